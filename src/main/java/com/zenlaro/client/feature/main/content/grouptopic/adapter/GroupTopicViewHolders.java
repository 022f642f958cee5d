package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;

/**
 * Holder classes for the rows that GroupTopicAdapterDelegate creates. The class only groups them
 * and cannot be instantiated.
 */
public class GroupTopicViewHolders {
    private GroupTopicViewHolders() {
        // private
    }

    /**
     * trial_view is looked up in trial_item_view. If the id is missing, findViewById returns null
     * and the field stays null.
     */
    @SuppressLint({"ResourceType"})
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        public TrialViewHolder(View itemView) {
            super(itemView);
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);

        }
    }

    /**
     * Setting row with a switch, a detail panel holding a nested RecyclerView, and add and sync
     * buttons. Every id must exist in group_topic_setting_item.
     */
    @SuppressLint({"ResourceType"})
    public static class GroupTopicSettingViewHolder extends RecyclerView.ViewHolder {
        public SwitchItemView settingView;
        public LinearLayout settingDetail;
        public RecyclerView settingTable;
        public Button addButton;
        public Button syncButton;

        public GroupTopicSettingViewHolder(View itemView) {
            super(itemView);
            settingView = (SwitchItemView) itemView.findViewById(R.id.group_topic_setting_view);
            settingDetail = (LinearLayout) itemView.findViewById(R.id.group_topic_setting_detail);
            settingTable = (RecyclerView) itemView.findViewById(R.id.setting_table);
            addButton = (Button) itemView.findViewById(R.id.add);
            syncButton = (Button) itemView.findViewById(R.id.sync);
        }
    }

    /**
     * Topic row. If a view with one of these ids has another type, the cast throws
     * ClassCastException during construction.
     */
    @SuppressLint({"ResourceType"})
    public static class GroupTopicItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView deleteView;
        public TextView messageView;
        public ImageView thumbView;

        public GroupTopicItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            deleteView = (ImageView) itemView.findViewById(R.id.delete);
            messageView = (TextView) itemView.findViewById(R.id.message);
            thumbView = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
