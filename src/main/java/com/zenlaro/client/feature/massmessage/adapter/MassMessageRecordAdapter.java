/*
 * Lists mass-message records, one row per record, or a single empty row when there are none. Each
 * row shows the record's time, its reply content, and its groups through a nested
 * MassMessageRecordGroupAdapter. It also shows any failure reason rendered as HTML, plus a status
 * text and one action button chosen by setStatusView. The delete and action buttons carry their
 * record as a tag, and onClick turns a tap into one of the four OperationListener callbacks based
 * on the button and the record's status.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseRecyclerAdapter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

public class MassMessageRecordAdapter
        extends BaseRecyclerAdapter<MassMessage>
        implements View.OnClickListener, OperationCallback {

    @ViewType(
            layout = R.layout.empty_item_view,
            views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
    )
    public static final int TYPE_EMPTY = 0;

    @ViewType(
            layout = R.layout.mass_message_record_item_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.time, name = "time"),
                    @ViewField(type = TextView.class, id = R.id.status, name = "status"),
                    @ViewField(type = ReplyRespContainerView.class, id = R.id.resp_container, name = "respContainer"),
                    @ViewField(type = RecyclerView.class, id = R.id.group_container, name = "groupContainer"),
                    @ViewField(type = Button.class, id = R.id.button1, name = "button1"),
                    @ViewField(type = Button.class, id = R.id.delete, name = "delete"),
                    @ViewField(type = TextView.class, id = R.id.failed_tips, name = "failedTips")
            }
    )
    public static final int TYPE_ITEM = 1;

    /**
     * Receives every row action; the adapter itself changes no record.
     */
    private OperationListener listener;

    public MassMessageRecordAdapter(Context context, OperationListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row for the empty message when there are no records, otherwise exactly one row per
        // record with no header or footer; for example, 3 records give 3 rows.
        return data == null || ResUtils.isEmpty(data.data) ? 1 : ResUtils.sizeOf(data.data);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the empty row, and only when the record list is missing or empty.
        return (position == 0 && (data == null || ResUtils.isEmpty(data.data))) ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public void bindEmpty(RecordViewHolder.RecordEmptyHolder holder, int position) {
        holder.empty.setText(R.string.mass_message_empty);
    }

    @Override
    public void bindItem(RecordViewHolder.RecordItemHolder holder, int position) {
        // The local shadows the adapter's data field, and positions map straight to list indices
        // because there is no header row.
        MassMessageData data = this.data.data.get(position);
        // The value is multiplied by 1000 before formatting, so a stored 60 is passed as 60000.
        // The long literal makes the product a long, so large values cannot overflow an int.
        holder.time.setText(DateUtils.format("yyyy-MM-dd HH:mm", data.time * 1000L));
        holder.respContainer.setResp(data.resp, false, null);

        // A new layout manager is set on every bind, and each row gets its own group adapter
        // holding this record's groups.
        holder.groupContainer.setLayoutManager(new FullyLinearLayoutManager(context));
        MassMessageRecordGroupAdapter groupAdapter = new MassMessageRecordGroupAdapter(context);
        holder.groupContainer.setAdapter(groupAdapter);
        groupAdapter.setData(data.groups);
        groupAdapter.notifyDataSetChanged();

        // The tip is shown only when a reason is present and hidden otherwise, so a recycled row
        // never keeps an earlier record's reason.
        if (!TextUtils.isEmpty(data.reason)) {
            holder.failedTips.setVisibility(View.VISIBLE);
            // The reason is inserted into a formatted string and parsed as HTML; image tags are
            // resolved through a UrlImageGetter built on this adapter, and no tag handler is
            // given.
            holder.failedTips.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.mass_message_group_send_failed_tips, data.reason),
                    new UrlImageGetter(this), null));
        } else {
            holder.failedTips.setVisibility(View.GONE);
        }

        // Tags are set again on every bind, so a recycled button always reports the record it now
        // shows.
        holder.delete.setTag(data);
        holder.delete.setOnClickListener(this);

        setStatusView(data.status, holder.status, holder.button1);
        holder.button1.setTag(data);
        holder.button1.setOnClickListener(this);
    }

    /**
     * Maps a status to a label and an action button: 0 shows edit, 1 shows refresh, 4 and 5 show
     * resend, and 3 shows no button. These pairs mirror the dispatch in onClick, so changing one
     * requires the same change in the other.
     */
    private void setStatusView(int status, TextView statusView, Button actionButton) {
        // Status 2 and any unlisted value clear the status text and hide the button, so a recycled
        // view does not keep the previous row's.
        switch (status) {
            case 0:
                statusView.setText(R.string.mass_message_status_0);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.edit);
                break;

            case 1:
                statusView.setText(R.string.mass_message_status_1);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.refresh);
                break;

            case 3:
                statusView.setText(R.string.mass_message_status_3);
                actionButton.setVisibility(View.GONE);
                break;

            case 4:
                statusView.setText(R.string.mass_message_status_4);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.mass_message_resend);
                break;

            case 5:
                statusView.setText(R.string.mass_message_status_5);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.mass_message_resend);
                break;

            default:
                statusView.setText("");
                actionButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons carry the record set as their tag in bindItem.
        MassMessageData data = (MassMessageData) view.getTag();
        switch (view.getId()) {
            case R.id.button1:
                // The record's status is read at tap time; statuses without a case do nothing, and
                // their button is hidden by setStatusView in any case.
                switch (data.status) {
                    case 1:
                        listener.onRefresh(data);
                        break;

                    case 4:
                    case 5:
                        listener.onResend(data);
                        break;

                    case 0:
                        listener.onEdit(data);
                        break;
                }
                break;

            case R.id.delete:
                listener.onDelete(data);
                break;
        }
    }

    /**
     * Implemented by the owner; each method receives the tapped record.
     */
    public interface OperationListener {

        void onRefresh(MassMessageData data);

        void onResend(MassMessageData data);

        void onDelete(MassMessageData data);

        void onEdit(MassMessageData data);
    }
}
