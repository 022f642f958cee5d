/*
 * Groups the five view-holder classes for the check-in reply list, one for each layout that
 * CheckInReplyBinder inflates. Each constructor looks up its child views once by ID and keeps them
 * in public fields. CheckInReplyAdapter's bind methods then set text, listeners and enabled state
 * without searching the view tree again. The private constructor means the outer class serves only
 * as a namespace.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInReplyView;

public class CheckInReplyHolders {
    private CheckInReplyHolders() {
    }

    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        public TrialViewHolder(View convertView) {
            super(convertView);

            // The cast requires the view with ID trial_view in trial_item_view to be a TrialView.
            // Any other view class there throws ClassCastException when the holder is built.
            trialView = (TrialView) convertView.findViewById(R.id.trial_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View convertView) {
            super(convertView);

            emptyText = (TextView) convertView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class CheckInReplyViewHolder extends RecyclerView.ViewHolder {
        public CheckInReplyView replyView;

        public CheckInReplyViewHolder(View convertView) {
            super(convertView);

            // bindReplyViewHolder hands this view one CheckInItem and the editable flag on every
            // bind.
            replyView = (CheckInReplyView) convertView.findViewById(R.id.check_in_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button addButton;
        public TextView addLeftCountText;
        public Button syncButton;
        public TextView tipsText;

        public FooterViewHolder(View convertView) {
            super(convertView);

            // All four IDs must exist in reply_item_footer_view. A missing one leaves its field
            // null, and bindFooterViewHolder then fails when it uses that field.
            addButton = (Button) convertView.findViewById(R.id.add);
            addLeftCountText = (TextView) convertView.findViewById(R.id.add_left_count);
            syncButton = (Button) convertView.findViewById(R.id.sync);
            tipsText = (TextView) convertView.findViewById(R.id.tips);
        }
    }

    @SuppressLint("ResourceType")
    public static class AdsViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionText;
        public TextView tipsText;

        public AdsViewHolder(View convertView) {
            super(convertView);

            // This tips view is looked up inside the ads layout, so it is separate from the
            // footer's view with the same ID.
            descriptionText = (TextView) convertView.findViewById(R.id.description);
            tipsText = (TextView) convertView.findViewById(R.id.tips);
        }
    }
}
