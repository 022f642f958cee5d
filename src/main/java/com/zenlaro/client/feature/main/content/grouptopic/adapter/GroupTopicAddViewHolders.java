package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holder classes for the two row types of GroupTopicAddAdapterDelegate. The class cannot be
 * instantiated.
 */
public class GroupTopicAddViewHolders {
    private GroupTopicAddViewHolders() {
        // private
    }

    /**
     * Placeholder row. The empty id must exist in empty_item_view, or emptyView is null.
     */
    @SuppressLint({"ResourceType"})
    public static class GroupTopicEmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyView;

        public GroupTopicEmptyViewHolder(View itemView) {
            super(itemView);
            emptyView = (TextView) itemView.findViewById(R.id.empty);

        }
    }

    /**
     * Mirrors GroupTopicDetailViewHolders.GroupTopicMessageViewHolder, since both inflate
     * group_topic_message_item_view, and adds groupTopicItem.
     */
    @SuppressLint({"ResourceType"})
    public static class GroupTopicAddItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout groupTopicItem;
        public CheckBox checkBox;
        public ImageView avatarView;
        public TextView nameView;
        public TextView timeView;
        public TextView contentView;
        public ImageView imageView;
        public LinearLayout linkLayout;
        public TextView linkTitleView;
        public TextView linkDescView;
        public ImageView linkThumbView;
        public LinearLayout voiceLayout;
        public LinearLayout voiceBoxLayout;
        public ImageView voiceIconView;
        public TextView voiceSizeView;

        public GroupTopicAddItemViewHolder(View itemView) {
            super(itemView);
            // group_topic_item is the only id this holder binds that the detail message holder
            // does not. If the layout lacks it, the field is null.
            groupTopicItem = (LinearLayout) itemView.findViewById(R.id.group_topic_item);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            nameView = (TextView) itemView.findViewById(R.id.name);
            timeView = (TextView) itemView.findViewById(R.id.time);
            contentView = (TextView) itemView.findViewById(R.id.content);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            linkLayout = (LinearLayout) itemView.findViewById(R.id.link);
            linkTitleView = (TextView) itemView.findViewById(R.id.link_title);
            linkDescView = (TextView) itemView.findViewById(R.id.link_desc);
            linkThumbView = (ImageView) itemView.findViewById(R.id.link_thumb);
            // voiceLayout is the outer voice panel, and voiceBoxLayout is the inner box inside it.
            voiceLayout = (LinearLayout) itemView.findViewById(R.id.voice);
            voiceBoxLayout = (LinearLayout) itemView.findViewById(R.id.voice_box);
            voiceIconView = (ImageView) itemView.findViewById(R.id.voice_icon);
            voiceSizeView = (TextView) itemView.findViewById(R.id.voice_size);
        }
    }
}
