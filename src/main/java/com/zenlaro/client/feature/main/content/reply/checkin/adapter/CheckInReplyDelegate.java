/*
 * Implements the annotatedadapter delegator for the check-in reply list. It verifies the adapter
 * implements CheckInReplyBinder, inflates one of five layouts according to the view type from
 * CheckInReplyAdapter.getItemViewType, and sends each bind to the binder method that matches the
 * holder class. Each branch pairs a TYPE_ constant with the layout named in that constant's
 * @ViewType annotation, so adding a row type means changing the adapter constants, this creation
 * chain, the bind dispatch, the holder classes and getViewTypeCount together.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.AdsViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.CheckInViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.EmptyReplyViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.FooterViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.TrialViewHolder;

public class CheckInReplyDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails at setup when the adapter cannot take bind callbacks, instead of failing later
        // with a ClassCastException during binding.
        if (!(adapter instanceof CheckInReplyBinder)) {
            throw new RuntimeException("The adapter class CheckInReplyAdapter must implement the binder interface CheckInReplyAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast assumes the delegate is only paired with CheckInReplyAdapter; the adapter is
        // used here only for its inflater.
        CheckInReplyAdapter presenter = (CheckInReplyAdapter) adapter;

        // An unmatched type reaches the IllegalArgumentException at the end, which happens if
        // getItemViewType returns a value with no branch here.
        if (viewType == CheckInReplyAdapter.TYPE_TRIAL) {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // only supplies layout params.
            View view = presenter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            return new TrialViewHolder(view);
        } else if (viewType == CheckInReplyAdapter.TYPE_EMPTY) {
            View view = presenter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new EmptyReplyViewHolder(view);
        } else if (viewType == CheckInReplyAdapter.TYPE_CHECK_IN) {
            View view = presenter.getInflater().inflate(R.layout.check_in_reply_item_view, parent, false);
            return new CheckInViewHolder(view);
        } else if (viewType == CheckInReplyAdapter.TYPE_FOOTER) {
            View view = presenter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == CheckInReplyAdapter.TYPE_ADS) {
            View view = presenter.getInflater().inflate(R.layout.check_in_reply_ads_item_view, parent, false);
            return new AdsViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        CheckInReplyBinder binder = (CheckInReplyBinder) adapter;

        // Dispatch goes by holder class rather than view type, so each of the five holder classes
        // must map to exactly one bind method and none may subclass another.
        if (holder instanceof TrialViewHolder) {
            binder.bindTrialViewHolder((TrialViewHolder) holder, position);
        } else if (holder instanceof EmptyReplyViewHolder) {
            binder.bindEmptyViewHolder((EmptyReplyViewHolder) holder, position);
        } else if (holder instanceof CheckInViewHolder) {
            binder.bindCheckInViewHolder((CheckInViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            binder.bindFooterViewHolder((FooterViewHolder) holder, position);
        } else if (holder instanceof AdsViewHolder) {
            binder.bindAdsViewHolder((AdsViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of @ViewType constants on CheckInReplyAdapter, TYPE_TRIAL through
        // TYPE_ADS.
        return 5;
    }
}
