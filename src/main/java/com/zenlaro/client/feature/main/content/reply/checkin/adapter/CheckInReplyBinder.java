/*
 * Creates and binds the five row kinds for CheckInReplyAdapter under the annotated-adapter
 * library's delegator contract. onCreateViewHolder maps each view-type code to its layout and
 * holder class. onBindViewHolder chooses by holder class and sends each holder back to the
 * adapter's matching bind method through CheckInReplyAdapterBinder. The codes 0 to 4 and the
 * layouts must match the ViewType annotations on CheckInReplyAdapter and the classes in
 * CheckInReplyHolders.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class CheckInReplyBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter annotatedAdapter) {
        // Throwing here exposes a missing binder interface early, instead of as a
        // ClassCastException on the first bind.
        if (!(annotatedAdapter instanceof CheckInReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class CheckInReplyAdapter must implement the binder interface" + " CheckInReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // One per VIEW_TYPE constant: trial, empty, reply, footer and ads, with codes 0 to 4.
        return 5;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType) {
        // The cast exists only to reach getInflater. Pairing this delegator with another adapter
        // class throws ClassCastException here.
        CheckInReplyAdapter adapter = (CheckInReplyAdapter) annotatedAdapter;
        RecyclerView.ViewHolder result;

        if (viewType == CheckInReplyAdapter.VIEW_TYPE_TRIAL) {
            // Each branch inflates without attaching to the parent, since RecyclerView attaches
            // item views itself. The parent still supplies the layout params.
            View convertView = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);

            result = new CheckInReplyHolders.TrialViewHolder(convertView);
        } else if (viewType == CheckInReplyAdapter.VIEW_TYPE_EMPTY) {
            View convertView = adapter.getInflater().inflate(R.layout.empty_item_view, parent, false);

            result = new CheckInReplyHolders.EmptyViewHolder(convertView);
        } else if (viewType == CheckInReplyAdapter.VIEW_TYPE_REPLY) {
            View convertView = adapter.getInflater().inflate(R.layout.check_in_reply_item_view, parent, false);

            result = new CheckInReplyHolders.CheckInReplyViewHolder(convertView);
        } else if (viewType == CheckInReplyAdapter.VIEW_TYPE_FOOTER) {
            View convertView = adapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);

            result = new CheckInReplyHolders.FooterViewHolder(convertView);
        } else if (viewType == CheckInReplyAdapter.VIEW_TYPE_ADS) {
            View convertView = adapter.getInflater().inflate(R.layout.check_in_reply_ads_item_view, parent, false);

            result = new CheckInReplyHolders.AdsViewHolder(convertView);
        } else {
            // Codes outside 0 to 4 fail here rather than producing a null holder.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return result;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        CheckInReplyAdapterBinder binder = (CheckInReplyAdapterBinder) annotatedAdapter;

        // Choosing by holder class means each holder is bound by the method for the layout it was
        // inflated from.
        if (viewHolder instanceof CheckInReplyHolders.TrialViewHolder) {
            binder.bindTrialViewHolder((CheckInReplyHolders.TrialViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CheckInReplyHolders.EmptyViewHolder) {
            binder.bindEmptyViewHolder((CheckInReplyHolders.EmptyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CheckInReplyHolders.CheckInReplyViewHolder) {
            binder.bindReplyViewHolder((CheckInReplyHolders.CheckInReplyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CheckInReplyHolders.FooterViewHolder) {
            binder.bindFooterViewHolder((CheckInReplyHolders.FooterViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CheckInReplyHolders.AdsViewHolder) {
            binder.bindAdsViewHolder((CheckInReplyHolders.AdsViewHolder) viewHolder, position);
        } else {
            // Reached only for a holder class that onCreateViewHolder above never creates.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
