package com.zenlaro.client.feature.main.content.reply.edit.keywordedit;

import android.text.TextUtils;

/**
 * Keyword helpers: a trigger holds its keywords as one newline-separated string.
 */
public class KeywordEditUtils {
    /**
     * Longest keyword accepted, in characters; R.string.reply_keyword_length_rule states it.
     */
    private static final int MAX_KEYWORD_LENGTH = 20;

    public static boolean isTooLong(String keyword) {
        // Null counts as not too long. A 20-character keyword is accepted and a 21-character one
        // is rejected.
        return keyword != null && keyword.length() > MAX_KEYWORD_LENGTH;
    }

    /**
     * Joins the keywords into one trigger with newlines, leaving out empty entries (callers blank
     * a keyword to remove it).
     */
    public static String join(String[] keywords) {
        StringBuilder trigger = new StringBuilder();
        for (String keyword : keywords) {
            // Skipped entries add no separator. {"a", "", "b"} gives "a\nb", and an array of only
            // empty entries gives "".
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            if (trigger.length() > 0) {
                trigger.append("\n");
            }
            trigger.append(keyword);
        }
        return trigger.toString();
    }
}
