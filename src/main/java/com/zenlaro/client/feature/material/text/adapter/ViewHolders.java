/*
 * Holds the views of the two row kinds so that each lookup by id runs once, when RecyclerView
 * creates a holder, and binding only sets values. The casts must match the view classes declared
 * in the layouts, or holder creation fails with ClassCastException.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class ViewHolders {

    /**
     * The class only groups the nested holder classes, so it cannot be instantiated.
     */
    private ViewHolders() {}

    @SuppressLint("ResourceType")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout titleContainer;
        public TextView titleText;

        public LinearLayout actionContainer;
        public ImageView editIcon;
        public ImageView deleteIcon;

        public LinearLayout editContainer;
        public EditText titleInput;
        public EditText contentInput;
        public Button saveButton;
        public Button cancelButton;
        public Button deleteButton;

        public ItemViewHolder(View v) {
            super(v);

            // Fields follow the layout's three parts: the title header, the read-mode action
            // icons, and the edit form shown while editing.
            titleContainer = (LinearLayout) v.findViewById(R.id.title_container);
            titleText = (TextView) v.findViewById(R.id.title);

            actionContainer = (LinearLayout) v.findViewById(R.id.action_container);
            editIcon = (ImageView) v.findViewById(R.id.edit);
            deleteIcon = (ImageView) v.findViewById(R.id.delete);

            editContainer = (LinearLayout) v.findViewById(R.id.edit_container);
            titleInput = (EditText) v.findViewById(R.id.title_input);
            contentInput = (EditText) v.findViewById(R.id.content_input);
            saveButton = (Button) v.findViewById(R.id.save_button);
            cancelButton = (Button) v.findViewById(R.id.cancel_button);
            deleteButton = (Button) v.findViewById(R.id.delete_button);
        }
    }

    @SuppressLint("ResourceType")
    public static class AddViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout addContainer;
        public TextView addText;

        public AddViewHolder(View v) {
            super(v);
            // addContainer is the clickable area whose id, R.id.add, the adapter's onClick checks.
            addContainer = (LinearLayout) v.findViewById(R.id.add);
            addText = (TextView) v.findViewById(R.id.text);
        }
    }
}
