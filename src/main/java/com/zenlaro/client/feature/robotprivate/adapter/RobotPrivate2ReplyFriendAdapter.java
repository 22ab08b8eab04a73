/*
 * Shows up to ten friend names followed by a tappable manage link, or a single empty row when
 * there are no friends. getItemCount sizes the list and getItemViewType picks the empty or friend
 * layout. bindFriendItem then decides per position between a name, an ellipsis and the manage
 * link. A tap on the link is passed to the FriendClickListener given at construction.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.List;

public class RobotPrivate2ReplyFriendAdapter extends BasePresenter<List<RobotPrivate2FriendData>> implements View.OnClickListener, RobotPrivate2ReplyFriendAdapterBinder {
    /**
     * Each annotation pairs a type constant with its layout and the text view its holder exposes.
     */
    @ViewType(layout = R.layout.robot_private_2_friend_item_view, views = @ViewField(type = TextView.class, id = R.id.text, name = "text"))
    public static final int TYPE_FRIEND_ITEM = 0;
    @ViewType(layout = R.layout.empty_item_view, views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 1;

    /**
     * Receives the manage tap; it is called without a null check in onClick.
     */
    private FriendClickListener listener;

    public interface FriendClickListener {
        void onManageClick();
    }

    public RobotPrivate2ReplyFriendAdapter(Context context, FriendClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = ResUtils.sizeOf(model);
        // 空
        if (count == 0) {
            // Just the single empty row.
            return 1;
        }
        // 大于十个
        if (count > 10) {
            // Ten names, an ellipsis row and the manage row; with 15 friends, for example, the
            // last five names are never shown.
            return 12;
        }
        // 小于等于十个
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: with no friends every row is empty, otherwise every row, the manage
        // row included, uses the friend layout.
        return ResUtils.isEmpty(model) ? TYPE_EMPTY : TYPE_FRIEND_ITEM;
    }

    @Override
    public void bindFriendItem(RobotPrivate2ViewHolders2.FriendViewHolder holder, int position) {
        // 管理
        if (position == getItemCount() - 1) {
            // The last row is the manage link, styled blue and underlined, and it is the only row
            // that listens for clicks.
            holder.friendNameText.setText(R.string.robot_private_2_reply_friend_manage);
            holder.friendNameText.setTextColor(ResUtils.getColor(R.color.common_blue_color));
            holder.friendNameText.getPaint().setFlags(holder.friendNameText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.friendNameText.setOnClickListener(this);
        } else {
            // With more than ten friends, the second-to-last row (position 10) shows an ellipsis
            // instead of the eleventh name.
            if (ResUtils.sizeOf(model) > 10 && position == getItemCount() - 2) {
                holder.friendNameText.setText("...");
            } else {
                // Here position is below ten or below the friend count, so the get stays in range.
                RobotPrivate2FriendData data = model.get(position);
                holder.friendNameText.setText(data.name);
            }
            holder.friendNameText.setTextColor(ResUtils.getColor(R.color.common_color_40));
            // Ordinary rows clear the underline and the click listener because a recycled holder
            // may have shown the manage link before.
            holder.friendNameText.getPaint().setFlags(holder.friendNameText.getPaint().getFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            holder.friendNameText.setOnClickListener(null);
        }
    }

    @Override
    public void bindEmptyItem(RobotPrivate2ViewHolders2.EmptyViewHolder holder, int position) {
        // A null model shows the load-failed text; an empty list shows the plain empty text.
        holder.emptyText.setText(model == null ? R.string.load_failed : R.string.empty);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Only the manage row registers this listener, so a click from this id means manage.
            case R.id.text:
                listener.onManageClick();
                break;
        }
    }
}
