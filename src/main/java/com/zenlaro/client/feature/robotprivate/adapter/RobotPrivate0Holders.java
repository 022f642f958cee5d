/*
 * Keeps the row holders for a list of a header followed by group rows. The header holds one title
 * text; the group row holds two text labels and two images, found by R.id.switch_view and
 * R.id.delete. Each constructor looks its views up once and stores them in public fields for the
 * binder's bind methods to fill.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RobotPrivate0Holders {

    /**
     * Prevent external classes from instantiating the {@link RobotPrivate0Holders} class.
     */
    private RobotPrivate0Holders() {}

    /**
     * Would be used in {@link RobotPrivate0ViewBinder}
     */

    @SuppressLint("ResourceType")
    public static class RobotPrivate0HeaderHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public RobotPrivate0HeaderHolder(View itemView) {
            super(itemView);

            // The title is looked up by R.id.label1, the same id as the group row's first label;
            // each lookup searches only its own row.
            titleText = (TextView) itemView.findViewById(R.id.label1);
        }
    }

    @SuppressLint("ResourceType")
    public static class RobotPrivate0GroupHolder extends RecyclerView.ViewHolder {

        public TextView label1;
        public TextView label2;
        public ImageView switchView;
        public ImageView delete;

        public RobotPrivate0GroupHolder(View itemView) {
            super(itemView);

            label1 = (TextView) itemView.findViewById(R.id.label1);
            label2 = (TextView) itemView.findViewById(R.id.label2);
            switchView = (ImageView) itemView.findViewById(R.id.switch_view);
            delete = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

}
