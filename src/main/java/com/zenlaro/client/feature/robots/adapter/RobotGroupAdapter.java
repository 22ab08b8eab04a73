/*
 * Lists the groups of one robot, each row showing a paid marker, the group name and a delete icon.
 * The row list lives in the inherited data field, which is set through setData, while the data
 * field declared here holds the owning robot. A delete tap passes both the robot and the tapped
 * group to the shared RobotActionListener.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseRecyclerAdapter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataHelper;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class RobotGroupAdapter extends BaseRecyclerAdapter<List<Group>>
        implements View.OnClickListener, RobotGroupAdapterBinder {

    /**
     * Declares the single row type: its layout and the three views its holder exposes by these
     * names to bindGroupViewHolder.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.robot_group_item_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class,
                            id = R.id.group_paid,
                            name = "groupPaid"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class,
                            id = R.id.group_name,
                            name = "groupName"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class,
                            id = R.id.delete,
                            name = "delete"
                    )
            }
    )
    public static final int TYPE_GROUP = 0;

    /**
     * The robot that owns the groups. It hides the inherited list field, which is why list access
     * goes through super.data.
     */
    private RobotData data;
    private RobotsAdapter.RobotActionListener listener;

    public RobotGroupAdapter(Context context, RobotData data,
                             RobotsAdapter.RobotActionListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ResUtils.sizeOf(super.data);
    }

    @Override
    public void bindGroupViewHolder(RobotGroupAdapterHolders.GroupViewHolder holder, int position) {
        Group group = super.data.get(position);
        holder.groupPaid.setVisibility(UserDataHelper.isGroupPaid(group.gid) ? View.VISIBLE : View.GONE);

        holder.groupName.setText(group.getName());

        // The group rides on the delete view's tag so onClick can report it without a position
        // lookup.
        holder.delete.setTag(group);
        holder.delete.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View view) {
        if (view.getId() == R.id.delete) {
            listener.onRemoveGroup(data, (Group) view.getTag());
        }
    }
}
