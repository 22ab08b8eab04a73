/*
 * When the clearable search field is emptied, this listener re-runs the activity's filterGroups on
 * the activity's groups field.
 */
package com.zenlaro.client.feature.addgroup.view;

import com.zenlaro.client.common.view.ClearableEditText;

class ClearTextListener implements ClearableEditText.OnTextClearedListener {
    final AddGroupActivity activity;

    ClearTextListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextCleared() {
        activity.filterGroups(activity.groups);
    }
}
