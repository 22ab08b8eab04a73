/*
 * Creates and binds the view holders for TimedNoticeReplyAdapter on behalf of the
 * annotated-adapter support library. onCreateViewHolder inflates the layout for each numeric view
 * type. onBindViewHolder then hands each holder to the matching TimedNoticeReplyBinder method,
 * chosen by the holder's class.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class TimedNoticeReplyDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails early when the adapter cannot receive the bind calls that onBindViewHolder makes.
        if (!(adapter instanceof TimedNoticeReplyBinder)) {
            throw new RuntimeException("The adapter class TimedNoticeReplyAdapter must implement the binder interface TimedNoticeReplyAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter _adapter, ViewGroup parent, int viewType) {
        // The cast ties this delegate to TimedNoticeReplyAdapter; an adapter of any other type
        // throws ClassCastException.
        TimedNoticeReplyAdapter adapter = (TimedNoticeReplyAdapter) _adapter;
        // These numbers match the adapter's viewType constants and their layouts; for example,
        // type 3 inflates the notice row. Inflating with attachToRoot false leaves attaching the
        // view to the RecyclerView.
        if (viewType == 0) {
            View view = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            return new TimedNoticeReplyViewHolders.TrialViewHolder(view);
        }
        else if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            return new TimedNoticeReplyViewHolders.HeaderViewHolder(view);
        }
        else if (viewType == 2) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            return new TimedNoticeReplyViewHolders.EmptyViewHolder(view);
        }
        else if (viewType == 3) {
            View view = adapter.getInflater().inflate(R.layout.timed_notice_reply_item_view, parent, false);
            return new TimedNoticeReplyViewHolders.TimedNoticeViewHolder(view);
        }
        else if (viewType == 4) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            return new TimedNoticeReplyViewHolders.FooterViewHolder(view);
        }
        else {
            // Reached only if getItemViewType returns a value outside 0 to 4.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter _adapter, RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's class rather than the view type. The five holder classes are
        // unrelated, so the order of these checks does not matter.
        TimedNoticeReplyBinder binder = (TimedNoticeReplyBinder) _adapter;
        if (holder instanceof TimedNoticeReplyViewHolders.TrialViewHolder) {
            binder.bindTrialViewHolder((TimedNoticeReplyViewHolders.TrialViewHolder) holder, position);
        }
        else if (holder instanceof TimedNoticeReplyViewHolders.HeaderViewHolder) {
            binder.bindHeaderViewHolder((TimedNoticeReplyViewHolders.HeaderViewHolder) holder, position);
        }
        else if (holder instanceof TimedNoticeReplyViewHolders.EmptyViewHolder) {
            binder.bindEmptyViewHolder((TimedNoticeReplyViewHolders.EmptyViewHolder) holder, position);
        }
        else if (holder instanceof TimedNoticeReplyViewHolders.TimedNoticeViewHolder) {
            binder.bindNoticeViewHolder((TimedNoticeReplyViewHolders.TimedNoticeViewHolder) holder, position);
        }
        else if (holder instanceof TimedNoticeReplyViewHolders.FooterViewHolder) {
            binder.bindFooterViewHolder((TimedNoticeReplyViewHolders.FooterViewHolder) holder, position);
        }
        else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of viewType constants, 0 through 4.
        return 5;
    }
}
