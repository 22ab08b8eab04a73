/*
 * Holds static helpers that turn GroupTopicData into display text: titles with a fallback, a
 * summary of the first messages, and the label for a rule code. All text comes from the data or
 * from string resources through ResUtils.
 */
package com.zenlaro.client.feature.main.content.grouptopic;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.Message;

public class GroupTopicUtils {

    /**
     * Returns the topic's title when it is non-empty; a null or "" title returns defaultTitle
     * unchanged.
     */
    public static String getTitleOrDefault(GroupTopicData groupTopicData, String defaultTitle) {
        if (!TextUtils.isEmpty(groupTopicData.title)) {
            return groupTopicData.title;
        } else {
            return defaultTitle;
        }
    }

    /**
     * Unlike getTitleOrDefault, the fallback here is not returned as is: it is inserted into the
     * group_topic_share_title format.
     */
    public static String getShareTitle(GroupTopicData groupTopicData, String shareTitleDefault) {
        if (TextUtils.isEmpty(groupTopicData.title)) {
            return ResUtils.getFormattedString(R.string.group_topic_share_title, shareTitleDefault);
        } else {
            return groupTopicData.title;
        }
    }

    public static String buildSummary(GroupTopicData groupTopicData) {
        StringBuilder summary = new StringBuilder();

        // at most the first three messages
        int size = Math.min(3, ResUtils.sizeOf(groupTopicData.messages));
        // size is at most 3, so a topic with 5 messages summarises only messages 0 to 2.
        for (int i = 0; i < size; i++) {
            Message message = groupTopicData.messages.get(i);
            // Any type outside the five known ones keeps "", which yields a line reading just
            // "username:".
            String content = "";
            if (TextUtils.equals(message.type, GroupTopicConstants.TYPE_TEXT)) {
                // Only TEXT messages show their own content; the other known types show a fixed
                // resource label.
                content = message.detail.content;
            } else if (TextUtils.equals(message.type, GroupTopicConstants.TYPE_IMAGE)) {
                content = ResUtils.getString(R.string.group_topic_message_image);
            } else if (TextUtils.equals(message.type, GroupTopicConstants.TYPE_LINK)) {
                content = ResUtils.getString(R.string.group_topic_message_link);
            } else if (TextUtils.equals(message.type, GroupTopicConstants.TYPE_EMOTION)) {
                content = ResUtils.getString(R.string.group_topic_message_emotion);
            } else if (TextUtils.equals(message.type, GroupTopicConstants.TYPE_VOICE)) {
                content = ResUtils.getString(R.string.group_topic_message_voice);
            }
            // Every line ends in "\n". For example, TEXT messages from a and b give "a:hi\nb:yo\n"
            // before the trim below.
            summary.append(message.username).append(":").append(content).append("\n");
        }
        // Removes the final newline. When there are no messages the builder is empty, and the
        // guard avoids deleteCharAt(-1), which would throw.
        if (summary.length() > 0) {
            summary.deleteCharAt(summary.length() - 1);
        }

        return summary.toString();
    }

    /**
     * Maps RULE_ONE and RULE_TWO to their resource text; any other code returns "".
     */
    public static String getSettingRule(int rule) {
        switch (rule) {
            case GroupTopicConstants.RULE_ONE:
                return ResUtils.getString(R.string.group_topic_setting_rule_1);
            case GroupTopicConstants.RULE_TWO:
                return ResUtils.getString(R.string.group_topic_setting_rule_2);
            default:
                return "";
        }
    }
}
