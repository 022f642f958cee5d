/*
 * Holds the child view references for the two item layouts, looked up once by id when a holder is
 * created so binding does not search the view tree again.
 */
package com.zenlaro.client.feature.material.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class ViewHolders {
    /**
     * Private constructor: the class only groups the two holder types and is never instantiated.
     */
    private ViewHolders() {

    }

    @SuppressLint("ResourceType")
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView deleteButton;
        public TextView nameView;

        public ImageViewHolder(View view) {
            super(view);
            // These ids must exist in material_image_item_view; a missing id leaves the field null
            // and the matching bind call then fails.
            imageView = (ImageView) view.findViewById(R.id.image);
            deleteButton = (ImageView) view.findViewById(R.id.delete);
            nameView = (TextView) view.findViewById(R.id.image_name);
        }

    }

    @SuppressLint("ResourceType")
    public static class AddViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout addButton;

        public AddViewHolder(View view) {
            super(view);
            addButton = (FrameLayout) view.findViewById(R.id.add);
        }

    }
}
