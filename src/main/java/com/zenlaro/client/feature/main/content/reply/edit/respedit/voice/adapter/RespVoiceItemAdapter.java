/*
 * Adapts a list of VoiceItem objects to RecyclerView rows, one row per item, each showing a radio
 * button, an animated voice icon, a size label and a title. The row views are declared through the
 * ViewType annotation. RespVoiceItemDelegate inflates them and hands each holder back to
 * bindVoiceItem. Row clicks are wrapped in listener objects that carry this adapter and the row's
 * item, and the item's checked and playing flags decide how the row is drawn.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.material.voice.VoiceItem;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

public class RespVoiceItemAdapter extends BaseModelAdapter<List<VoiceItem>> implements RespVoiceItemAdapterBinder {
    /**
     * View type 0, the only one. The delegate switches on this constant to inflate
     * resp_voice_item_view, so the value and the layout must stay in step with it.
     */
    @ViewType(
        layout = R.layout.resp_voice_item_view,
        views = {
                @ViewField(
                    type = RadioButton.class,
                    id = R.id.voice_radio_button,
                    name = "voiceRadioButton"
                ),
                @ViewField(
                    type = LinearLayout.class,
                    id = R.id.voice_box,
                    name = "voiceBox"
                ),
                @ViewField(
                    type = ImageView.class,
                    id = R.id.voice_icon,
                    name = "voiceIcon"
                ),
                @ViewField(
                    type = TextView.class,
                    id = R.id.size,
                    name = "size"
                ),
                @ViewField(
                    type = TextView.class,
                    id = R.id.title,
                    name = "title"
                )
        }
    )
    public static final int VIEW_TYPE_VOICE = 0;
    /**
     * Host callback given at construction. In this document RespEditVoiceFragment implements it
     * and owns the VoiceItem list that the rows reflect.
     */
    VoiceItemListener listener;

    public RespVoiceItemAdapter(Context context, VoiceItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ResourceHelper.getListSize(model);
    }

    @Override
    public void bindVoiceItem(VoiceItemViewHolders.VoiceItemViewHolder holder, final int position) {
        // Returns before get(position) so an empty model never reaches the list lookup.
        if (ResourceHelper.isListEmpty(model)) return;
        final VoiceItem item = model.get(position);
        holder.radioButton.setChecked(item.checked);

        // Fresh listeners are made on every bind, so a recycled holder always acts on the item now
        // at this position and not on the one it showed before.
        holder.radioButton.setOnClickListener(new RadioClickListener(this, item));
        holder.voiceBox.setOnClickListener(new BoxClickListener(this, item));

        // The animation background is reset on each bind before the cast below, which needs an
        // AnimationDrawable or it throws ClassCastException.
        holder.voiceIcon.setBackgroundResource(R.drawable.material_voice_icon_animation);
        AnimationDrawable drawable = (AnimationDrawable) holder.voiceIcon.getBackground();
        if (item.playing) {
            drawable.start();
        } else {
            // Stopping alone leaves the frame where playback halted; selecting frame 0 puts a
            // stopped or recycled row back on its first frame.
            drawable.stop();
            drawable.selectDrawable(0);
        }
        // The cast drops any fraction, so a size of 12.7 shows as "12″".
        holder.sizeText.setText((int) item.material.mate.size + "\u2033");
        holder.titleText.setText(item.material.mate.title);
    }

    /**
     * Row callbacks to the host; the fragment treats onVoiceItemClick as a play or stop toggle and
     * onMaterialSelected as the single choice.
     */
    public interface VoiceItemListener {
        void onVoiceItemClick(VoiceItem item);

        void onMaterialSelected(MaterialData material);
    }
}
