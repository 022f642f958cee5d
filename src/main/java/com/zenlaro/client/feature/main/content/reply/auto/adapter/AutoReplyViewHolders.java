/*
 * Holds one RecyclerView holder per row type of the auto-reply list. Each holder looks up its
 * child views once at creation, so bind calls can reach them through public fields.
 * AutoReplyDelegate builds the holders from the inflated layouts, and AutoReplyAdapter fills them.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyView;

public class AutoReplyViewHolders {
    /**
     * The private constructor means the class only groups the nested holders and cannot be
     * instantiated.
     */
    private AutoReplyViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {

        public TrialView trialView;

        public TrialViewHolder(View itemView) {
            super(itemView);
            // The id has to exist in the layout inflated for this type; otherwise findViewById
            // returns null, and the adapter fails when it uses the field.
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up, but the adapter's empty-row binding never writes to it, so the layout's own
         * text shows.
         */
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class AutoReplyItemViewHolder extends RecyclerView.ViewHolder {

        public AutoReplyView autoReplyView;

        public AutoReplyItemViewHolder(View itemView) {
            super(itemView);
            autoReplyView = (AutoReplyView) itemView.findViewById(R.id.auto_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * The footer controls are the add button and remaining-count text, the two sync buttons,
         * the tips text, and the tutorial entry with its title, message and thumbnail.
         */
        public Button addButton;
        public TextView addLeftCountText;
        public Button syncGroupingButton;
        public Button syncButton;
        public TextView tipsText;
        public LinearLayout tutorialLayout;
        public TextView tutorialTitleText;
        public TextView tutorialMessageText;
        public ImageView tutorialThumbImage;

        public FooterViewHolder(View itemView) {
            super(itemView);
            addButton = (Button) itemView.findViewById(R.id.add);
            addLeftCountText = (TextView) itemView.findViewById(R.id.add_left_count);
            syncGroupingButton = (Button) itemView.findViewById(R.id.sync_grouping);
            syncButton = (Button) itemView.findViewById(R.id.sync);
            tipsText = (TextView) itemView.findViewById(R.id.tips);
            tutorialLayout = (LinearLayout) itemView.findViewById(R.id.tutorial);
            tutorialTitleText = (TextView) itemView.findViewById(R.id.tutorial_title);
            tutorialMessageText = (TextView) itemView.findViewById(R.id.tutorial_message);
            tutorialThumbImage = (ImageView) itemView.findViewById(R.id.tutorial_thumb);
        }
    }

}
