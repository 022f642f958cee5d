/*
 * Caches the views of the detail list's header and message rows so that GroupTopicDetailAdapter
 * can fill them without repeated lookups. Each holder calls findViewById once in its constructor
 * and exposes the results as public fields. The adapter reads and changes those fields directly
 * during binding. The outer class only groups the two holders.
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

public class GroupTopicDetailViewHolders {
    private GroupTopicDetailViewHolders() {
        // private
    }

    @SuppressLint({"ResourceType"})
    public static class GroupTopicHeaderViewHolder extends RecyclerView.ViewHolder {
        // Filled by bindHeader with the title text, the group name line, the read count and the
        // cover image.
        public TextView titleView;
        public TextView groupNameView;
        public TextView readCountView;
        public ImageView imageView;

        public GroupTopicHeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            groupNameView = (TextView) itemView.findViewById(R.id.group_name);
            readCountView = (TextView) itemView.findViewById(R.id.read_count);
            imageView = (ImageView) itemView.findViewById(R.id.image);

        }
    }

    /**
     * Built on group_topic_message_item_view, the same layout the add list uses. It reads the same
     * ids except group_topic_item, and it finds the checkbox even though bindMessage always hides
     * it.
     */
    @SuppressLint({"ResourceType"})
    public static class GroupTopicMessageViewHolder extends RecyclerView.ViewHolder {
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

        public GroupTopicMessageViewHolder(View itemView) {
            super(itemView);
            // A missing id leaves its field null, and a widget of another class throws
            // ClassCastException at the cast.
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
            // voiceLayout is the panel shown for voice messages. voiceBoxLayout inside it carries
            // the click listener, and voiceIconView carries the playback animation.
            voiceLayout = (LinearLayout) itemView.findViewById(R.id.voice);
            voiceBoxLayout = (LinearLayout) itemView.findViewById(R.id.voice_box);
            voiceIconView = (ImageView) itemView.findViewById(R.id.voice_icon);
            voiceSizeView = (TextView) itemView.findViewById(R.id.voice_size);

        }
    }
}
