/*
 * Caches the views of the three row kinds in the group topic list: a trial view, a settings block
 * and a topic item. GroupTopicAdapterDelegate creates each holder from its own layout. Each
 * constructor looks up its views once with findViewById and keeps them in public fields for the
 * adapter's bind methods.
 */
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

public class GroupTopicViewHolders {
    /**
     * Only groups the nested holder classes.
     */
    private GroupTopicViewHolders() {
        // private
    }

    @SuppressLint({"ResourceType"})
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        public TrialViewHolder(View itemView) {
            super(itemView);
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);

        }
    }

    @SuppressLint({"ResourceType"})
    public static class GroupTopicSettingViewHolder extends RecyclerView.ViewHolder {
        public SwitchItemView groupTopicSettingView;
        public LinearLayout groupTopicSettingDetail;
        public RecyclerView settingTable;
        public Button add;
        public Button sync;

        public GroupTopicSettingViewHolder(View itemView) {
            super(itemView);
            groupTopicSettingView = (SwitchItemView) itemView.findViewById(R.id.group_topic_setting_view);
            groupTopicSettingDetail = (LinearLayout) itemView.findViewById(R.id.group_topic_setting_detail);
            settingTable = (RecyclerView) itemView.findViewById(R.id.setting_table);
            add = (Button) itemView.findViewById(R.id.add);
            sync = (Button) itemView.findViewById(R.id.sync);
        }
    }

    @SuppressLint({"ResourceType"})
    public static class GroupTopicItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView delete;
        public TextView message;
        public ImageView thumb;

        public GroupTopicItemViewHolder(View itemView) {
            // Each cast must match the widget class in group_topic_item_view, and a missing id
            // leaves the field null.
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            message = (TextView) itemView.findViewById(R.id.message);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
        }
    }
}
