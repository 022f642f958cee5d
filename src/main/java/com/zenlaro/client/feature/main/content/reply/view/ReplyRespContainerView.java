/*
 * Compound view for the reply response section. The constructor inflates and binds the layout,
 * keeps the shared SoundPlayer instance and sizes the add icon. setResps clears the container and
 * inflates one row per response. Each row shows exactly one of a text, image, voice or card panel,
 * chosen by RespTypeUtils' type code. When editing is allowed, the row also gets edit and delete
 * controls tagged with its index. One listener serves the add button and every edit and delete
 * control. The at-back checkbox is separate: it is shown and set through setAtBackChecked and read
 * back through getAtBackChecked.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.SoundPlayer;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespTypeUtils;
import com.zenlaro.client.model.bean.reply.Resp;

import java.util.List;

public class ReplyRespContainerView extends LinearLayout {

    @Bind(R.id.resp_add)
    TextView mRespAdd;
    @Bind(R.id.resp_count_limit)
    TextView mRespCountLimit;
    @Bind(R.id.resp_display_container)
    LinearLayout mRespDisplayContainer;
    @Bind(R.id.at_back)
    CheckBox mAtBack;

    /**
     * Holds the SoundPlayer singleton assigned in the constructor.
     */
    SoundPlayer settings;

    //声音播放动画设置
    AnimationDrawable voiceAnimation;

    public ReplyRespContainerView(Context context) {
        this(context, null);
    }

    public ReplyRespContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplyRespContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before inflation so the field is ready once any row is built.
        this.settings = SoundPlayer.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.reply_resp_container_view, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_color_ee));
        int boundsSize = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
        Drawable drawableAdd = ResourceHelper.getDrawable(R.drawable.add);
        drawableAdd.setBounds(0, 0, boundsSize, boundsSize);
        mRespAdd.setCompoundDrawables(drawableAdd, null, null, null);
    }

    /**
     * Uses a default limit of 2. The boolean is passed on as the editable flag, so it controls the
     * add button and the row actions, not the checkbox.
     */
    public void setResps(List<Resp> resps, boolean showAtBack, OnClickListener listener) {
        setResps(resps, showAtBack, listener, 2);
    }

    /**
     * The count comes from ResourceHelper.getListSize and drives both the add-button check and the
     * row loop. When not editable, the add button is removed from the layout with GONE.
     */
    public void setResps(List<Resp> resps, boolean editable, OnClickListener listener, int replyLimit) {
        mRespCountLimit.setText(ResourceHelper.getStringFormatted(R.string.reply_resp_title, replyLimit));
        int size = ResourceHelper.getListSize(resps);
        if (editable) {
            mRespAdd.setVisibility(VISIBLE);
            mRespAdd.setEnabled(size < replyLimit);
            // Below the limit the button is enabled at full alpha. With limit 2 and two responses,
            // it is disabled and faded to 0.54.
            mRespAdd.setAlpha(size < replyLimit ? 1f : 0.54f);
            mRespAdd.setOnClickListener(listener);
        } else {
            mRespAdd.setVisibility(GONE);
        }
        // Cleared first so repeated calls replace the rows instead of appending to them.
        mRespDisplayContainer.removeAllViews();
        Resp resp;
        ImageView respImage;
        TextView respText;

        LinearLayout respVoice;
        ImageView voiceIcon;
        TextView size2;
        TextView title;

        LinearLayout respCard;
        ImageView typeImage;
        TextView name;
        TextView type;

        // Each iteration inflates a fresh row and looks up all four panels. The switch below then
        // shows one panel and hides the rest.
        for (int i = 0; i < size; i++) {
            resp = resps.get(i);
            View displayView = LayoutInflater.from(getContext()).inflate(R.layout.reply_resp_view, null);
            respImage = (ImageView) displayView.findViewById(R.id.resp_image);
            respText = (TextView) displayView.findViewById(R.id.resp_text);

            respVoice = (LinearLayout) displayView.findViewById(R.id.resp_voice);
            voiceIcon = ButterKnife.findById(respVoice, R.id.voice_icon);
            size2 = ButterKnife.findById(respVoice, R.id.size);
            title = ButterKnife.findById(respVoice, R.id.title);

            respCard = (LinearLayout) displayView.findViewById(R.id.resp_card);
            typeImage = ButterKnife.findById(respCard, R.id.type_image);
            name = ButterKnife.findById(respCard, R.id.name);
            type = ButterKnife.findById(respCard, R.id.type);
            //设置内容
            switch (RespTypeUtils.getTypeCode(resp)) {
                //消息
                case 0:
                    respText.setVisibility(VISIBLE);
                    respImage.setVisibility(GONE);
                    respVoice.setVisibility(GONE);
                    respCard.setVisibility(GONE);
                    // Multi-line mode lets long message text wrap instead of being cut to one
                    // line.
                    respText.setSingleLine(false);
                    respText.setText(resp.content);
                    break;
                //图片格式
                case 1:
                    respText.setVisibility(GONE);
                    respImage.setVisibility(VISIBLE);
                    respVoice.setVisibility(GONE);
                    respCard.setVisibility(GONE);
                    // The content string is handed to ImageLoader as the image source for this
                    // row.
                    ImageLoader.loadImage(getContext(), respImage, resp.content);
                    break;

                //语音格式
                case 2:
                    respText.setVisibility(GONE);
                    respImage.setVisibility(GONE);
                    respVoice.setVisibility(VISIBLE);
                    respCard.setVisibility(GONE);
                    final LinearLayout voiceBox = (LinearLayout) respVoice.findViewById(R.id.voice_box);
                    // The icon's background is the voice animation drawable. The click listener
                    // gets this view, the icon and the response, so playback can drive that icon.
                    voiceIcon.setBackgroundResource(R.drawable.material_voice_icon_animation);

                    // The length is shown as resp.size followed by a ″ mark, so 5 displays as 5″.
                    size2.setText(resp.size + "″");
                    title.setText(resp.content);

                    voiceBox.setOnClickListener(new AudioPlayClickListener(this, voiceIcon, resp));
                    break;
                //网页链接
                case 3:
                    respText.setVisibility(VISIBLE);
                    respImage.setVisibility(GONE);
                    respVoice.setVisibility(GONE);
                    respCard.setVisibility(GONE);
                    // Links show as plain text, with a fixed label placed before the content.
                    respText.setText("(图文链接)" + resp.content);
                    break;
                //附件
                case 4:
                    respText.setVisibility(VISIBLE);
                    respImage.setVisibility(GONE);
                    respVoice.setVisibility(GONE);
                    respCard.setVisibility(GONE);
                    // Attachments are likewise shown as text with a fixed label before the
                    // content.
                    respText.setText("(文件)" + resp.content);
                    break;
                //名片
                case 5:
                    respText.setVisibility(GONE);
                    respImage.setVisibility(GONE);
                    respVoice.setVisibility(GONE);
                    respCard.setVisibility(VISIBLE);

                    // A cardType of 1 selects the personal-card icon and label. Any other value
                    // selects the subscription-card icon and label.
                    typeImage.setBackgroundResource(resp.cardType == 1 ?
                            R.drawable.ic_card_person_photo : R.drawable.ic_card_subscription_photo);
                    name.setText(resp.content);
                    type.setText(ResourceHelper.getString(resp.cardType == 1 ?
                            R.string.reply_resp_edit_personal_card : R.string.reply_resp_edit_subscription_card));
                    break;
                // Unknown type codes fall back to wrapped text. Only the text and image panels are
                // set here, so the voice and card panels keep the visibility the layout gives
                // them.
                default:
                    //其他类型
                    respText.setVisibility(VISIBLE);
                    respImage.setVisibility(GONE);
                    respText.setSingleLine(false);
                    respText.setText(resp.content);
                    break;
            }

            View actionContainer = displayView.findViewById(R.id.action_container);
            if (editable) {
                actionContainer.setVisibility(VISIBLE);
                View respEdit = displayView.findViewById(R.id.resp_edit);
                // The tag is the row's index in resps, since no response is skipped, so the
                // listener can tell which response to edit or delete.
                respEdit.setTag(R.id.reply_tag_index, i);
                respEdit.setOnClickListener(listener);
                View respDelete = displayView.findViewById(R.id.resp_delete);
                respDelete.setTag(R.id.reply_tag_index, i);
                respDelete.setOnClickListener(listener);
            } else {
                actionContainer.setVisibility(GONE);
            }

            View divider = displayView.findViewById(R.id.divider);
            // Only the last row hides its divider. With three responses, rows 0 and 1 keep theirs.
            divider.setVisibility(i == size - 1 ? GONE : VISIBLE);
            mRespDisplayContainer.addView(displayView);
        }
    }

    /**
     * Makes the checkbox visible on each call; no code here hides it again.
     */
    public void setAtBackChecked(boolean atBack) {
        mAtBack.setVisibility(VISIBLE);
        mAtBack.setChecked(atBack);
    }

    /**
     * Returns the checkbox's current state, including any change the user made after
     * setAtBackChecked.
     */
    public boolean getAtBackChecked() {
        return mAtBack.isChecked();
    }

}
