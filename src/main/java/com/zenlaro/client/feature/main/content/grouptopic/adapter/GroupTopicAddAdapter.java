/*
 * Lists chat messages so the user can pick some for a new group topic, with one row per message or
 * a single empty-state row. Tapping a row toggles it in selectedMessages. Tapping an image opens a
 * gallery of every image and emotion message. Tapping a voice box marks that message as playing.
 * Playback is not started in onClick: the click marks the message and refreshes the list, and
 * bindItem then starts SoundPlayer for the row marked playing, using startedVoice so the same
 * message is not started twice.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.SoundPlayer;
import com.zenlaro.client.model.bean.grouptopic.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupTopicAddAdapter extends BaseModelAdapter<List<Message>>
        implements View.OnClickListener, GroupTopicAddAdapterBinder {
    /**
     * The message layout has views for every supported type; bindItem shows the one that matches
     * the message type and hides the rest.
     */
    @ViewType(
            layout = R.layout.group_topic_message_item_view,
            views = {
                    @ViewField(type = LinearLayout.class, id = R.id.group_topic_item,
                            name = "groupTopicItem"),
                    @ViewField(type = CheckBox.class, id = R.id.checkbox,
                            name = "checkbox"),
                    @ViewField(type = ImageView.class, id = R.id.avatar,
                            name = "avatar"),
                    @ViewField(type = TextView.class, id = R.id.name,
                            name = "name"),
                    @ViewField(type = TextView.class, id = R.id.time,
                            name = "time"),
                    @ViewField(type = TextView.class, id = R.id.content,
                            name = "content"),
                    @ViewField(type = ImageView.class, id = R.id.image,
                            name = "image"),
                    @ViewField(type = LinearLayout.class, id = R.id.link,
                            name = "link"),
                    @ViewField(type = TextView.class, id = R.id.link_title,
                            name = "linkTitle"),
                    @ViewField(type = TextView.class, id = R.id.link_desc,
                            name = "linkDesc"),
                    @ViewField(type = ImageView.class, id = R.id.link_thumb,
                            name = "linkThumb"),
                    @ViewField(type = LinearLayout.class, id = R.id.voice,
                            name = "voice"),
                    @ViewField(type = LinearLayout.class, id = R.id.voice_box,
                            name = "voiceBox"),
                    @ViewField(type = ImageView.class, id = R.id.voice_icon,
                            name = "voiceIcon"),
                    @ViewField(type = TextView.class, id = R.id.voice_size,
                            name = "voiceSize")
            }
    )
    public static final int MESSAGE_VIEW_TYPE = 0;

    /**
     * Used only when the model has no messages, as the list's single row.
     */
    @ViewType(
            layout = R.layout.empty_item_view,
            views = @ViewField(type = TextView.class, id = R.id.empty,
                    name = "empty")
    )
    public static final int EMPTY_VIEW_TYPE = 1;


    /**
     * Holds the picked messages in tap order; membership is by Message equality, and the getter
     * returns this same live list.
     */
    private List<Message> selectedMessages = new ArrayList<>();
    /**
     * The shared SoundPlayer instance, so stopping it halts whichever voice is playing.
     */
    private SoundPlayer voicePlayer = SoundPlayer.INSTANCE;
    /**
     * Message whose playback was already started, so rebinding its row does not start it again.
     */
    private Message startedVoice;

    public GroupTopicAddAdapter(Context context) {
        super(context);
    }

    public List<Message> getSelectedMessages() {
        return selectedMessages;
    }

    @Override
    public int getItemCount() {
        // An empty or missing model still gives one row, the empty-state message.
        return getMessageCount() == 0 ? 1 : getMessageCount();
    }

    private int getMessageCount() {
        return ResourceHelper.getListSize(model);
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The type is chosen for the whole list, not per position: when any messages exist, every
        // row is a message row.
        if (getMessageCount() == 0) {
            type = EMPTY_VIEW_TYPE;
        } else {
            type = MESSAGE_VIEW_TYPE;
        }
        return type;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindItem(GroupTopicAddViewHolders.GroupTopicAddItemViewHolder viewHolder, int position) {
        // The position is a direct model index because this list has no header row.
        Message message = model.get(position);
        viewHolder.groupTopicItem.setTag(message);
        viewHolder.groupTopicItem.setOnClickListener(this);
        // The checkbox state is recomputed from selectedMessages on every bind, so a recycled row
        // never keeps another message's tick.
        viewHolder.checkbox.setChecked(selectedMessages.contains(message));
        ImageLoader.loadImage(context, viewHolder.avatar, message.headImgUrl);
        viewHolder.name.setText(Html.fromHtml(message.username));
        viewHolder.time.setText(message.recvtime);
        // Each branch sets the visibility of all four content areas, because a recycled row may
        // last have shown a different type.
        if (TextUtils.equals(message.type, "TEXT")) {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.link.setVisibility(View.GONE);
            viewHolder.voice.setVisibility(View.GONE);
            viewHolder.content.setText(Html.fromHtml(message.detail.content));
        } else if (TextUtils.equals(message.type, "IMAGE") ||
                TextUtils.equals(message.type, "EMOTION")) {
            viewHolder.content.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.link.setVisibility(View.GONE);
            viewHolder.voice.setVisibility(View.GONE);
            ImageLoader.load(context, viewHolder.image, message.detail.img_url,
                    R.drawable.default_group_topic_message_image, true,
                    ResourceHelper.getDimensionPixelSize(R.dimen.x300));
            // Stores the row position so onClick can find this message in the model.
            viewHolder.image.setTag(R.id.image_index, position);
            viewHolder.image.setOnClickListener(this);
        } else if (TextUtils.equals(message.type, "LINK")) {
            viewHolder.content.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.link.setVisibility(View.VISIBLE);
            viewHolder.voice.setVisibility(View.GONE);
            viewHolder.linkTitle.setText(message.detail.title);
            // Description and thumbnail are hidden when empty rather than shown as blank space.
            if (TextUtils.isEmpty(message.detail.desc)) {
                viewHolder.linkDesc.setVisibility(View.GONE);
            } else {
                viewHolder.linkDesc.setVisibility(View.VISIBLE);
                viewHolder.linkDesc.setText(message.detail.desc);
            }
            if (TextUtils.isEmpty(message.detail.thumb)) {
                viewHolder.linkThumb.setVisibility(View.GONE);
            } else {
                viewHolder.linkThumb.setVisibility(View.VISIBLE);
                ImageLoader.load(context, viewHolder.linkThumb, message.detail.thumb,
        R.drawable.default_group_topic_message_image, true, ResourceHelper.getDimensionPixelSize(R.dimen.x120));
            }
        } else if (TextUtils.equals(message.type, "VOICE")) {
            viewHolder.content.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.link.setVisibility(View.GONE);
            viewHolder.voice.setVisibility(View.VISIBLE);
            // Sets the animated icon on every bind and takes its AnimationDrawable so it can be
            // started or reset.
            viewHolder.voiceIcon.setBackgroundResource(R.drawable.material_voice_icon_animation);
            AnimationDrawable animation = (AnimationDrawable) viewHolder.voiceIcon.getBackground();
            // Playback starts from bind, once per selection, so it begins when a row marked playing
            // is rebound, as happens after the refresh that follows a tap.
            if (message.playing) {
                animation.start();
                // startedVoice prevents a second play call when this row is rebound while the same
                // message is still marked playing.
                if (startedVoice != message) {
                    startedVoice = message;
                    try {
                        voicePlayer.play(message.detail.url, new VoicePlaybackCallback(this, message, animation));
                    } catch (IOException e) {
                        // If play throws, the message flag and startedVoice are cleared and the
                        // icon is reset, so the row shows as stopped and a later tap can try
                        // again.
                        e.printStackTrace();
                        startedVoice = null;
                        message.playing = false;
                        animation.stop();
                        animation.selectDrawable(0);
                    }
                }
            } else {
                // selectDrawable(0) puts the icon back on its first frame so a stopped row does
                // not freeze mid-animation.
                animation.stop();
                animation.selectDrawable(0);
            }
            viewHolder.voiceBox.setTag(message);
            viewHolder.voiceBox.setOnClickListener(this);
            // Shows the size value followed by a double-prime sign.
            viewHolder.voiceSize.setText(message.detail.size + "″");
        }
    }

    @Override
    public void bindEmpty(GroupTopicAddViewHolders.GroupTopicEmptyViewHolder viewHolder, int index) {
        viewHolder.empty.setText(R.string.group_topic_message_empty);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_topic_item:
                // Toggles membership, then redraws every row so the checkboxes follow the
                // selection.
                Message message = (Message) view.getTag();
                if (selectedMessages.contains(message)){
                    selectedMessages.remove(message);
                } else {
                    selectedMessages.add(message);
                }
                notifyDataSetChanged();
                break;
            case R.id.image:
                int position = (int) view.getTag(R.id.image_index);
                int size = ResourceHelper.getListSize(model);
                // clickPosition is the tapped image's index among image and emotion messages, not
                // its model position.
                int clickPosition = 0;
                ArrayList<String> urls = new ArrayList<>();
                Message clickMessage;
                // For types TEXT, IMAGE, EMOTION, VOICE, IMAGE and a tap at position 4, urls gets
                // three entries and clickPosition becomes 2.
                for (int i = 0; i < size; i++) {
                    clickMessage = model.get(i);
                    if (TextUtils.equals(clickMessage.type, "IMAGE") ||
                            TextUtils.equals(clickMessage.type, "EMOTION")) {
                        urls.add(clickMessage.detail.img_url);
                        if (position == i) {
                            clickPosition = ResourceHelper.getListSize(urls) - 1;
                        }
                    }
                }
                Navigator.showImages(context, urls, clickPosition);
                break;
            case R.id.voice_box:
                Message clickMessage1 = (Message) view.getTag();
                // Tapping the playing message clears its flag and stops the player, with no
                // redraw.
                if (clickMessage1.playing){
                    clickMessage1.playing = false;
                    voicePlayer.stop();
                } else {
                    // Only the tapped voice message is marked as playing
                    for (int i = 0; i < model.size(); i++){
                        Message message1 = model.get(i);
                        // Messages are matched by msg_id using ==; every message with the tapped
                        // id is marked playing and all others are cleared, which resets their
                        // icons on the redraw.
                        if (clickMessage1.msg_id == message1.msg_id){
                            message1.playing = true;
                        } else  {
                            message1.playing = false;
                        }
                    }
                    // Clearing startedVoice lets the rebind of the newly marked row start
                    // playback, even if that message was the last one started.
                    startedVoice = null;
                    notifyDataSetChanged();
                }
                break;
        }
    }

}
