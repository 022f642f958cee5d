/*
 * Defines the two row holders of the mass-message list; each caches its child views by id in its
 * constructor so the bind callbacks can fill them.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MassMessageListHolders {

    /**
     * Never instantiated; only the nested holders are used.
     */
    private MassMessageListHolders() {
    }

    @SuppressLint("ResourceType")
    public static class AddButtonHolder extends RecyclerView.ViewHolder {
        public Button addButton;

        public AddButtonHolder(View itemView) {
            super(itemView);
            this.addButton = (Button) itemView.findViewById(R.id.add);
        }
    }

    @SuppressLint("ResourceType")
    public static class ThreeRowHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView label1;
        public TextView label2;
        /**
         * Declared as ImageView, so the view with id switch_view in the layout must be an
         * ImageView or a subclass of it, or the cast below throws ClassCastException.
         */
        public ImageView switchView;
        public ImageView editButton;
        public ImageView deleteButton;

        public ThreeRowHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.label1 = (TextView) itemView.findViewById(R.id.label1);
            this.label2 = (TextView) itemView.findViewById(R.id.label2);
            this.switchView = (ImageView) itemView.findViewById(R.id.switch_view);
            this.editButton = (ImageView) itemView.findViewById(R.id.edit);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        }
    }
}
