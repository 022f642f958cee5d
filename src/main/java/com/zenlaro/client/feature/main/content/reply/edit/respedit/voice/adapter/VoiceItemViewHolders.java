/*
 * Holds the row view holder for the voice list. The constructor looks up the five child views
 * once, so binding can reuse them without searching the row again. The outer class only groups the
 * holder and cannot be created.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlaro.client.R;

public class VoiceItemViewHolders {
    /**
     * Private, so the outer class is never instantiated; it serves only as a namespace for the
     * nested holder.
     */
    private VoiceItemViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class VoiceItemViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public LinearLayout voiceBox;
        public ImageView voiceIcon;
        public TextView sizeText;
        public TextView titleText;

        /**
         * The ids must match resp_voice_item_view. A view missing from that layout leaves its
         * field null, and bindVoiceItem would then fail on it.
         */
        public VoiceItemViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.voice_radio_button);
            voiceBox = (LinearLayout) itemView.findViewById(R.id.voice_box);
            voiceIcon = (ImageView) itemView.findViewById(R.id.voice_icon);
            sizeText = (TextView) itemView.findViewById(R.id.size);
            titleText = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
