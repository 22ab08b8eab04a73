/*
 * Lists one robot's groups in a RecyclerView and forwards delete taps to an OnGroupDeleteListener.
 * Each row shows the group name and either a paid icon or a delete button. The groups come from
 * the inherited model, which the caller fills with setModel. RobotsGroupAdapterBinderImpl inflates
 * GroupViewHolder rows through this adapter's inflater and calls bindGroupHolder for each
 * position.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class RobotsGroupAdapter extends BasePresenter<List<Group>> implements View.OnClickListener, RobotsGroupAdapterBinder {

    /**
     * This is the only view type. RobotsGroupAdapterBinderImpl switches on this constant, so a new
     * value also needs a case there.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.robots_group_item_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.group_paid, name = "groupPaid"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.group_name, name = "groupName"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.delete, name = "delete")
            }
    )
    public static final int GROUP_VIEW_TYPE = 0;

    private OnGroupDeleteListener listener;

    public RobotsGroupAdapter(Context context, OnGroupDeleteListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ResUtils.sizeOf(model);
    }

    @Override
    public void bindGroupHolder(RobotsGroupHolders.GroupViewHolder holder, final int position) {
        Group group = model.get(position);
        // Groups that UserDataManager reports as not senior admin get the paid icon and no delete
        // button. Holders are recycled, so both branches set both visibilities to clear a previous
        // row's state.
        if (UserDataManager.isNotSeniorAdminGroup(group)) {
            holder.groupPaidIcon.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.groupPaidIcon.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The Group rides on the button tag so that one shared click listener can tell which
            // row was tapped.
            holder.deleteButton.setTag(group);
            holder.deleteButton.setOnClickListener(this);
        }

        holder.groupNameView.setText(group.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                // The Group is the one stored in bindGroupHolder for that row.
                listener.onGroupDelete((Group) v.getTag());
                break;
        }
    }

    /**
     * RobotsActivity implements this by asking its presenter to confirm the group deletion.
     */
    public interface OnGroupDeleteListener {
        void onGroupDelete(Group group);
    }
}
