/*
 * Holds the one view holder type for an image picker cell. Its constructor looks up the thumbnail,
 * the check icon and the name text once, so each bind reuses those references.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RespEditImageSelectViewHolders {
    @SuppressLint("ResourceType")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView selectedIcon;
        public TextView nameText;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
            selectedIcon = (ImageView) view.findViewById(R.id.selected);
            nameText = (TextView) view.findViewById(R.id.image_name);
        }
    }

    /**
     * The private constructor means the class serves only as a container for the nested holder.
     */
    private RespEditImageSelectViewHolders() {
    }
}
