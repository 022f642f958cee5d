/*
 * Caches the five widget lookups of one card row, so findViewById runs once per inflated row
 * rather than on every bind. The outer class only serves as a namespace for ViewHolder and cannot
 * be instantiated.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RespCardItemHolders {

    private RespCardItemHolders() {

    }

    @SuppressLint("ResourceType")
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;

        public ImageView typeImage;

        public TextView nameText;

        public TextView typeText;

        public ImageView deleteImage;

        /**
         * convertView must be an inflated resp_card_item_view. An id missing from it leaves the
         * matching field null, and a cast throws if the widget type differs.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            radioButton = (RadioButton) convertView.findViewById(R.id.card_radio_button);
            typeImage = (ImageView) convertView.findViewById(R.id.type_image);
            nameText = (TextView) convertView.findViewById(R.id.name);
            typeText = (TextView) convertView.findViewById(R.id.type);
            deleteImage = (ImageView) convertView.findViewById(R.id.delete);
        }
    }

}
