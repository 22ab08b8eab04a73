/*
 * Screen for adding reply keywords to a trigger. It reads the current trigger and a keyword limit
 * from the intent. On save it splits the input on any whitespace and rejects the batch if the
 * combined count passes the limit or any keyword is too long. Otherwise it appends the new
 * keywords to the existing trigger on a new line and posts the result as a KeywordSelectedEvent.
 * Closing or saving finishes the screen, and every destroy posts ReplyEditClosedEvent.
 */
package com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordSelectedEvent;

import org.greenrobot.eventbus.EventBus;

public class KeywordEditActivity extends BaseActivity {

    @BindView(R.id.input) EditText mInput;

    /**
     * Newline-separated keywords already in the trigger; null or empty when there are none.
     */
    private String existingTrigger;
    private int maxKeywordCount;
    private int existingKeywordCount;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword_edit);
        ButterKnife.bind(this);
        existingTrigger = getIntent().getStringExtra("trigger");
        // Defaults to one keyword when the extra is missing.
        maxKeywordCount = getIntent().getIntExtra("keywordMaxCount", 1);
        // Counts lines, e.g. "a\nb" gives 2. Trailing empty lines are not counted, since
        // String.split drops trailing empty strings.
        existingKeywordCount = TextUtils.isEmpty(existingTrigger) ? 0 : existingTrigger.split("\n").length;

        mInput.setHint(maxKeywordCount == 1 ? R.string.reply_keyword_edit_input_hint_1 : R.string.reply_keyword_edit_input_hint);
    }

    @OnClick({R.id.close, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.save:
                String text = mInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // Blank input is ignored silently and the screen stays open.
                    return;
                }
                // 多个关键词以换行符分割
                String[] keywords = text.replaceAll("\\s+", "\n").split("\n");
                // Whitespace runs become single newlines and trim leaves no edge whitespace, so no
                // empty keyword appears; "a  b\tc" yields 3.
                int newKeywordCount = keywords.length;

                // Example: with a limit of 3 and 2 existing keywords, one new keyword is accepted
                // and two are rejected.
                if (existingKeywordCount + newKeywordCount > maxKeywordCount) {
                    String keywordCountRule = ResUtils.getFormattedString(R.string.reply_keyword_count_rule, maxKeywordCount);
                    UiUtils.showToast(keywordCountRule);
                    return;
                }

                // Length is checked only after the count passes, and one overlong keyword rejects
                // the whole batch.
                for (String keyword : keywords) {
                    if (KeywordEditUtils.isTooLong(keyword)) {
                        UiUtils.showToast(R.string.reply_keyword_length_rule);
                        return;
                    }
                }

                String trigger = KeywordEditUtils.join(keywords);
                // New keywords go after the existing ones, starting on their own line.
                if (!TextUtils.isEmpty(existingTrigger)) {
                    trigger = existingTrigger + "\n" + trigger;
                }

                EventBus.getDefault().post(new KeywordSelectedEvent(trigger));
                finish();
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new ReplyEditClosedEvent());  // 通知编辑界面已关闭
    }
}
