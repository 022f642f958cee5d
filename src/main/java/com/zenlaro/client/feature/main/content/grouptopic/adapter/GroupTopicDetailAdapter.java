/*
 * Shows one group topic as a header row followed by one row per message, and handles taps on those
 * rows. The GroupTopicData model supplies the title, read count, cover image and message list.
 * Position 0 is the header, and position n is model.messages.get(n - 1). bindMessage chooses among
 * the text, image, link and voice panels by message.type. onClick opens links, opens an image
 * gallery or toggles voice playback. The two share voice state: onClick marks which message is
 * playing and asks for a full rebind, and bindMessage then starts that message's sound once.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.SoundPlayer;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicTextHelper;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.Message;
import com.zenlaro.client.model.bean.userdata.Group;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as its own click listener and binder, so every tap this adapter registers comes back to
 * onClick below.
 */
public class GroupTopicDetailAdapter extends BaseModelAdapter<GroupTopicData> implements View.OnClickListener, GroupTopicDetailAdapterBinder {
    /**
     * The value 0 here and the message value 1 must equal the ids that
     * GroupTopicDetailAdapterDelegate maps to layouts. The ViewField entries name the same ids the
     * holders in GroupTopicDetailViewHolders look up.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_topic_detail_header_item_view, views = {
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.title, name = "title"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.group_name, name = "groupName"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.read_count, name = "readCount"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.image, name = "image"),
    })
    public static final int headerViewType = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_topic_message_item_view, views = {
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckBox.class, id = R.id.checkbox, name = "checkbox"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.avatar, name = "avatar"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.name, name = "name"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.time, name = "time"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.content, name = "content"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.image, name = "image"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.link, name = "link"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.link_title, name = "linkTitle"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.link_desc, name = "linkDesc"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.link_thumb, name = "linkThumb"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.voice, name = "voice"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.voice_box, name = "voiceBox"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.voice_icon, name = "voiceIcon"),
        @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.voice_size, name = "voiceSize"),
    })
    public static final int messageViewType = 1;

    /**
     * Supplies the group name for the header, both as the title fallback and in the group name
     * line.
     */
    private Group group;
    /**
     * The single SoundPlayer.INSTANCE, not one per adapter; stop() in onClick acts on whatever it
     * is playing.
     */
    private SoundPlayer voicePlayer = SoundPlayer.INSTANCE;
    /**
     * Message whose playback was already started, so rebinding its row does not start it again.
     */
    private Message startedVoice;

    public GroupTopicDetailAdapter(Context context, Group group) {
        super(context);
        this.group = group;
    }

    @Override
    public int getItemCount() {
        // One row per message plus the header. For example, 3 messages give 4 rows, and positions
        // 1 to 3 hold messages 0 to 2.
        return ResourceHelper.getListSize(model.messages) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? headerViewType : messageViewType;
    }

    @Override
    public void bindHeader(GroupTopicDetailViewHolders.GroupTopicHeaderViewHolder holder, int position) {
        // The group name is handed to titleOrDefault as the fallback for the topic title.
        holder.titleView.setText(GroupTopicTextHelper.titleOrDefault(model, group.getName()));
        holder.groupNameView.setText(ResourceHelper.getStringFormatted(R.string.group_topic_detail_group_name, group.getName()));
        holder.readCountView.setText(ResourceHelper.getStringFormatted(R.string.group_topic_detail_read_count, model.read_count));

        ImageLoader.load(context, holder.imageView, model.img_url, 0.5625F);
    }

    @Override
    public void bindMessage(GroupTopicDetailViewHolders.GroupTopicMessageViewHolder holder, int position) {
        // Shift by one to skip the header row.
        Message message = model.messages.get(position - 1);
        // The add list inflates this same layout and uses its checkbox; detail rows always hide
        // it.
        holder.checkBox.setVisibility(View.GONE);

        ImageLoader.loadImage(context, holder.avatarView, message.headImgUrl);
        holder.nameView.setText(Html.fromHtml(message.username));
        holder.timeView.setText(message.recvtime);

        // Every branch sets all four panels, because a recycled holder keeps the visibility left
        // by whatever type it showed last.
        if (TextUtils.equals(message.type, "TEXT")) {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);

            holder.contentView.setText(Html.fromHtml(message.detail.content));
        } else if (TextUtils.equals(message.type, "IMAGE")
            || TextUtils.equals(message.type, "EMOTION")) {
            holder.contentView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.linkLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);

            ImageLoader.load(
                context,
                holder.imageView,
                message.detail.img_url,
                R.drawable.default_group_topic_message_image,
                true,
                ResourceHelper.getDimensionPixelSize(R.dimen.x300)
            );

            // Stores the message index, not the adapter position; onClick uses it to find where
            // this image falls among all images.
            holder.imageView.setTag(R.id.image_index, position - 1);
            holder.imageView.setOnClickListener(this);
        } else if (TextUtils.equals(message.type, "LINK")) {
            holder.contentView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.voiceLayout.setVisibility(View.GONE);

            // The message itself is the tag, so onClick can read its URL without a position
            // lookup.
            holder.linkLayout.setTag(message);
            holder.linkLayout.setOnClickListener(this);

            holder.linkTitleView.setText(message.detail.title);

            // The description and the thumbnail are each hidden when empty, so a link without them
            // shows only its title.
            if (TextUtils.isEmpty(message.detail.desc)) {
                holder.linkDescView.setVisibility(View.GONE);
            } else {
                holder.linkDescView.setVisibility(View.VISIBLE);
                holder.linkDescView.setText(message.detail.desc);
            }

            if (TextUtils.isEmpty(message.detail.thumb)) {
                holder.linkThumbView.setVisibility(View.GONE);
            } else {
                holder.linkThumbView.setVisibility(View.VISIBLE);
                ImageLoader.load(
                    context,
                    holder.linkThumbView,
                    message.detail.thumb,
                    R.drawable.default_group_topic_message_image,
                    true,
                    ResourceHelper.getDimensionPixelSize(R.dimen.x120)
                );
            }
        } else if (TextUtils.equals(message.type, "VOICE")) {
            holder.contentView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.VISIBLE);

            // Setting the background again gives this row an animation drawable to control. The
            // cast below needs material_voice_icon_animation to be a frame animation, or it throws
            // ClassCastException.
            holder.voiceIconView.setBackgroundResource(R.drawable.material_voice_icon_animation);
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.voiceIconView.getBackground();

            // onClick sets playing on at most one message. Binding that row starts the animation,
            // starts playback once per selection and hands the animation to the callback.
            if (message.playing) {
                animationDrawable.start(); // animate AnimationDrawable
                // The startedVoice check stops a rebind of the playing row, whether from
                // notifyDataSetChanged or from scrolling back into view, from starting the same
                // sound a second time.
                if (startedVoice != message) {
                    startedVoice = message;
                    try {
                        voicePlayer.play(message.detail.url, new VoicePlaybackCallback(this, message, animationDrawable));
                    } catch (IOException e) {
                        // On failure all state goes back to idle, so the row shows its first frame
                        // and a new tap can try again.
                        e.printStackTrace();
                        startedVoice = null;
                        message.playing = false;
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                }
            } else {
                // Rows that are not playing show the first frame, including recycled rows that
                // last showed a playing message.
                animationDrawable.stop(); // stop the animation
                animationDrawable.selectDrawable(0);
            }

            holder.voiceBoxLayout.setTag(message);
            holder.voiceBoxLayout.setOnClickListener(this);

            holder.voiceSizeView.setText(message.detail.size + "″");
        }
    }

    @Override
    public void onClick(View v) {
        // The link box, the image and the voice box all use this adapter as their listener, and
        // their view id tells them apart.
        switch (v.getId()) {
            case R.id.link:
                Message message = (Message) v.getTag();
                // The page is opened with an empty title.
                Navigator.openWebPage(context, "", message.detail.url);
                break;
            case R.id.image:
                // Builds a gallery of every image and emotion message in list order and finds the
                // tapped one's place in it. For types TEXT, IMAGE, LINK, EMOTION and a tap on
                // index 3, images holds the URLs of messages 1 and 3, and theIndex is 1.
                int index = (Integer) v.getTag(R.id.image_index);
                ArrayList<String> images = new ArrayList<>();
                int theIndex = 0;
                for (int i = 0; i < ResourceHelper.getListSize(model.messages); i++) {
                    Message message1 = model.messages.get(i);
                    if (TextUtils.equals(message1.type, "IMAGE")
                        || TextUtils.equals(message1.type, "EMOTION")) {
                        images.add(message1.detail.img_url);

                        if (index == i) {
                            theIndex = ResourceHelper.getListSize(images) - 1;
                        }
                    }
                }
                Navigator.showImages(context, images, theIndex);
                break;
            case R.id.voice_box:
                Message message1 = (Message) v.getTag();

                // A second tap on the playing message clears its flag and stops the shared player.
                if (message1.playing) {
                    message1.playing = false;
                    voicePlayer.stop();
                } else {
                    // Otherwise each message with the tapped msg_id is marked playing and every
                    // other message is cleared.
                    for (int i = 0; i < model.messages.size(); i++) {
                        if (message1.msg_id == model.messages.get(i).msg_id) {
                            model.messages.get(i).playing = true;
                        } else {
                            model.messages.get(i).playing = false;
                        }
                    }
                    // Clearing startedVoice lets bindMessage start playback even when the tapped
                    // message was the one started last. notifyDataSetChanged then rebinds every
                    // row, so rows no longer playing reset their animation.
                    startedVoice = null;
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
