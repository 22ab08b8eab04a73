package com.zenlaro.client.feature.main.content.reply.auto;

import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;

/**
 * Posted by the auto reply rows to the presenter of the same type. action: 0 save, 1 update,
 * 2 delete, 3 refresh the list, 4 sync by grouping, 5 sync; data is the rule, or null.
 */
public class AutoReplyEvent {
    public final int action;
    public final int type;
    public final AutoReplyDraft data;

    /**
     * data is the caller's draft, not a copy, so later edits to that draft show through in the
     * event.
     */
    public AutoReplyEvent(int action, int type, AutoReplyDraft data) {
        this.action = action;
        this.type = type;
        this.data = data;
    }
}
