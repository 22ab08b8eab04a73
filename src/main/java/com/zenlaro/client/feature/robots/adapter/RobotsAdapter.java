/*
 * Shows the user's robots as cards, followed by one footer row with an add-robot button and tips.
 * Each robot card shows the avatar, nickname and a coloured status, and nests a RobotGroupAdapter
 * for the robot's groups. Robots whose owner is 0 are treated as official: their status is not
 * tappable, the offline tip is hidden and the three action buttons are disabled. Every click lands
 * in onClick, which reads the robot from the tapped view's tag and forwards it to the
 * RobotActionListener given at construction. The same listener also goes to each nested group
 * adapter.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseRecyclerAdapter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class RobotsAdapter extends BaseRecyclerAdapter<List<RobotData>>
        implements View.OnClickListener, RobotsAdapterBinder {

    /**
     * Robot card row: the layout plus the eight views its holder exposes to bindRobotViewHolder.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.robot_item_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class,
                            id = R.id.avatar,
                            name = "avatar"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class,
                            id = R.id.nickname,
                            name = "nickname"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class,
                            id = R.id.status,
                            name = "status"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class,
                            id = R.id.robot_offline_tips,
                            name = "robotOfflineTips"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class,
                            id = R.id.group_container,
                            name = "groupContainer"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class,
                            id = R.id.add_group_button,
                            name = "addGroupButton"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class,
                            id = R.id.config_button,
                            name = "configButton"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class,
                            id = R.id.delete_button,
                            name = "deleteButton"
                    )
            }
    )
    public static final int TYPE_ROBOT = 0;
    /**
     * Footer row, bound by bindFooterViewHolder at the last position only.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.robot_item_footer_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class,
                            id = R.id.robot_add,
                            name = "robotAdd"
                    ),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class,
                            id = R.id.robot_tips,
                            name = "robotTips"
                    )
            }
    )
    public static final int TYPE_FOOTER = 1;

    /**
     * Receives every robot action from this adapter and group removals from the nested adapters.
     */
    private RobotActionListener listener;

    public RobotsAdapter(Context context, RobotActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row is always added for the footer, even when the list is empty: 3 robots give 4
        // rows, with the footer at position 3.
        return ResUtils.sizeOf(this.data) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, so robot positions index the list directly.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ROBOT;
    }

    @Override
    public void bindRobotViewHolder(RobotsAdapterHolders.RobotViewHolder holder, int position) {
        // The local data is one robot and hides the list field, hence the explicit this.data.
        RobotData data = this.data.get(position);
        int status = data.robot.status;
        // Owner 0 marks an official robot. This flag drives the status text and colour, whether
        // the status is tappable, the offline tip and the buttons.
        boolean official = data.robot.owner == 0;

        // 头像 & 昵称
        ImageLoader.load(context, holder.avatar, data.robot.headImgUrl);
        holder.nickname.setText(data.robot.nickname);

        // 状态
        holder.status.setText(Html.fromHtml(ResUtils
                .getString(getStatusText(status, official))));
        holder.status.setTextColor(getStatusColor(status, official));
        holder.status.setTag(data);
        // Passing null for official robots clears a listener left by an earlier binding of this
        // recycled holder.
        holder.status.setOnClickListener(official ? null : this);

        // 离线提示
        holder.robotOfflineTips.setText(Html.fromHtml(ResUtils.getString(R.string.robot_offline_tips),
                new TipsImageGetter(this), null));
        holder.robotOfflineTips.setVisibility(!official ? View.VISIBLE : View.GONE);

        // 机器人群组
        holder.groupContainer.setLayoutManager(new FullyLinearLayoutManager(context));
        RobotGroupAdapter adapter = new RobotGroupAdapter(context, data, listener);
        adapter.setData(data.groups);
        holder.groupContainer.setAdapter(adapter);

        // 操作
        if (official) {
            holder.addGroupButton.setEnabled(false);
            holder.configButton.setEnabled(false);
            holder.deleteButton.setEnabled(false);
        } else {
            holder.addGroupButton.setEnabled(true);
            holder.addGroupButton.setTag(data);
            holder.addGroupButton.setOnClickListener(this);

            holder.configButton.setEnabled(true);
            holder.configButton.setTag(data);
            holder.configButton.setOnClickListener(this);

            holder.deleteButton.setEnabled(true);
            holder.deleteButton.setTag(data);
            holder.deleteButton.setOnClickListener(this);
        }
    }

    @Override
    public void bindFooterViewHolder(RobotsAdapterHolders.FooterViewHolder holder, int position) {
        // Quota is read only when the footer is bound, so the button state updates only when the
        // footer is rebound.
        holder.robotAdd.setEnabled(UserDataManager.hasAvailableQuota());
        holder.robotAdd.setOnClickListener(this);
        holder.robotTips.setText(Html.fromHtml(ResUtils.getString(R.string.robot_tips)));
    }

    @Override
    public void onClick(android.view.View view) {
        // The footer button has no tag, so it is handled before the cast below. Every other
        // clickable view was tagged with its RobotData in bindRobotViewHolder.
        if (view.getId() == R.id.robot_add) {
            listener.onAddRobot();
            return;
        }

        RobotData data = (RobotData) view.getTag();
        switch (view.getId()) {
            case R.id.status:
                // An online robot (status 0) is stopped; any other status starts it.
                if (data.robot.status != 0) {
                    listener.onStart(data);
                } else {
                    listener.onStop(data);
                }
                break;
            case R.id.add_group_button:
                listener.onAddGroup(data);
                break;
            case R.id.config_button:
                listener.onConfig(data);
                break;
            case R.id.delete_button:
                listener.onDelete(data);
                break;
            // Views outside the four handled ids do nothing.
            default:
                break;
        }
    }

    /**
     * Returns a string resource for statuses 0 to 3, with separate wording for official robots at
     * 0 and 3, and 0 for any other status; for example, status 3 on an official robot gives
     * robot_status_official_3.
     */
    private int getStatusText(int status, boolean official) {
        int resId = 0;
        switch (status) {
            case 0:
                resId = official ? R.string.robot_status_official_0 : R.string.robot_status_0;
                break;
            case 1:
                resId = R.string.robot_status_1;
                break;
            case 2:
                resId = R.string.robot_status_2;
                break;
            case 3:
                resId = official ? R.string.robot_status_official_3 : R.string.robot_status_3;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Status 0 is green, 1 and 2 are yellow, and 3 is red for user robots but yellow for official
     * ones; the resource id is resolved to a colour value before returning.
     */
    private int getStatusColor(int status, boolean official) {
        int colorId = 0;
        switch (status) {
            case 0:
                colorId = R.color.common_green_color;
                break;
            case 1:
            case 2:
                colorId = R.color.common_yellow_color;
                break;
            case 3:
                colorId = official ? R.color.common_yellow_color : R.color.common_red_color;
                break;
            default:
                break;
        }
        return ResUtils.getColor(colorId);
    }

    /**
     * Callbacks for card, footer and group actions. Every one except onAddRobot receives the robot
     * that the tapped view belongs to, and onRemoveGroup also gets the tapped group.
     */
    public interface RobotActionListener {
        void onStart(RobotData data);

        void onStop(RobotData data);

        void onConfig(RobotData data);

        void onDelete(RobotData data);

        void onAddGroup(RobotData data);

        void onRemoveGroup(RobotData data, Group group);

        void onAddRobot();
    }
}
