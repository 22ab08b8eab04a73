package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.userdata.Group;

/**
 * One row of the change-group screen: the group the plan moves from, the group it moves to and a
 * delete button. Picking a group is left to the listener (the activity).
 */
public class ChangeGroupView extends LinearLayout {

    /**
     * Both calls come from onClick without a null check. The listener must be set before the row
     * can be tapped.
     */
    public interface OnChangeGroupListener {
        /**
         * old: true to pick the group the plan moves from, false the group it moves to.
         */
        void onChangeGroup(ChangeGroupView view, boolean old);

        void onDelete(ChangeGroupView view);
    }

    TextView mOldGroup;
    TextView mNewGroup;
    ImageView mDelete;

    OnChangeGroupListener listener;

    private Group oldGroup;
    private Group newGroup;
    /**
     * When true, tapping the old group does nothing and the delete button is hidden.
     */
    private boolean oldGroupFixed;

    public ChangeGroupView(Context context) {
        this(context, null);
    }

    public ChangeGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the children into this layout, then binds them, so the text views exist before
        // setOldGroup or setNewGroup.
        inflate(context, R.layout.change_group_view, this);
        ButterKnife.bind(this);
    }

    public void setOnChangeGroupListener(OnChangeGroupListener listener) {
        this.listener = listener;
    }

    /**
     * fixed: the group can't be picked again (the abnormal group the screen was opened for).
     */
    public void setOldGroup(Group group, boolean fixed) {
        // group must not be null, since its name is read below.
        oldGroup = group;
        oldGroupFixed = fixed;
        mOldGroup.setText(group.name);
        mDelete.setVisibility(fixed ? GONE : VISIBLE);
    }

    /**
     * group must not be null, since its name is read below.
     */
    public void setNewGroup(Group group) {
        newGroup = group;
        mNewGroup.setText(group.name);
    }

    public Group getOldGroup() {
        return oldGroup;
    }

    public Group getNewGroup() {
        return newGroup;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.old_group:
                if (!oldGroupFixed) {
                    listener.onChangeGroup(this, true);
                }
                break;
            case R.id.new_group:
                // A new group can be picked only once an old group is set. Until then the toast
                // asks for the old one first.
                if (oldGroup == null) {
                    UiUtils.showToast(R.string.change_group_select_old_first);
                    return;
                }
                // the old group loses the plan once the change is made: the user confirms first
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.dialog_title)
                        .setMessage(ResUtils.getFormattedString(R.string.change_group_new_group_tips, oldGroup.name))
                        .setPositiveButton(R.string.ok, new ChangeGroupDialogClickListener(this, this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.delete:
                // The row does not remove itself. The listener decides what delete does.
                listener.onDelete(this);
                break;
        }
    }
}
