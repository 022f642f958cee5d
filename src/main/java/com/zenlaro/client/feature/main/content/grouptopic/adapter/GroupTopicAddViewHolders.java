/*
 * Holds the views of the two row kinds used by the add-message list, looked up once per row so
 * that binding does not search the view tree again. Each holder runs findViewById for its ids in
 * its constructor and keeps the results in public fields, which the adapter writes to directly.
 * The outer class only groups the holders and cannot be created.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class GroupTopicAddViewHolders {
    /**
     * Only groups the nested holder classes.
     */
    private GroupTopicAddViewHolders() {
        // private
    }

    /**
     * Placeholder row. The empty id must exist in empty_item_view, or empty is null.
     */
    @SuppressLint({"ResourceType"})
    public static class GroupTopicEmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView empty;

        public GroupTopicEmptyViewHolder(View itemView) {
            super(itemView);
            empty = (TextView) itemView.findViewById(R.id.empty);

        }
    }

    @SuppressLint({"ResourceType"})
    public static class GroupTopicAddItemViewHolder extends RecyclerView.ViewHolder {
        // groupTopicItem is looked up only here; the other fields cover the same ids that
        // GroupTopicDetailViewHolders.GroupTopicMessageViewHolder reads from this same layout.
        public LinearLayout groupTopicItem;
        public CheckBox checkbox;
        public ImageView avatar;
        public TextView name;
        public TextView time;
        public TextView content;
        public ImageView image;
        public LinearLayout link;
        public TextView linkTitle;
        public TextView linkDesc;
        public ImageView linkThumb;
        public LinearLayout voice;
        public LinearLayout voiceBox;
        public ImageView voiceIcon;
        public TextView voiceSize;

        public GroupTopicAddItemViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the widget class the layout uses for that id. A missing id leaves
            // the field null, and a different class throws ClassCastException here.
            groupTopicItem = (LinearLayout) itemView.findViewById(R.id.group_topic_item);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            content = (TextView) itemView.findViewById(R.id.content);
            image = (ImageView) itemView.findViewById(R.id.image);
            link = (LinearLayout) itemView.findViewById(R.id.link);
            linkTitle = (TextView) itemView.findViewById(R.id.link_title);
            linkDesc = (TextView) itemView.findViewById(R.id.link_desc);
            linkThumb = (ImageView) itemView.findViewById(R.id.link_thumb);
            // voice is the outer voice panel, and voiceBox is the inner box inside it.
            voice = (LinearLayout) itemView.findViewById(R.id.voice);
            // voiceIcon and voiceSize complete the voice panel. The detail adapter puts its click
            // listener on the inner box and plays a frame animation through the icon's background.
            voiceBox = (LinearLayout) itemView.findViewById(R.id.voice_box);
            voiceIcon = (ImageView) itemView.findViewById(R.id.voice_icon);
            voiceSize = (TextView) itemView.findViewById(R.id.voice_size);
        }
    }
}
