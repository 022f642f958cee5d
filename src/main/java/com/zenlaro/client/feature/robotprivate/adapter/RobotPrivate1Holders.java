/*
 * Keeps the three row holders of a reply list: a header text found by R.id.header, an empty-state
 * text found by R.id.empty, and a reply row whose content is one RobotPrivate1ReplyView. Each
 * constructor looks its view up once, so bindHeader, bindEmpty and bindReply can write to the
 * public field directly.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyView;

public class RobotPrivate1Holders {

    /**
     * Prevent external classes from instantiating the {@link RobotPrivate1Holders} class.
     */
    private RobotPrivate1Holders() {
    }

    /**
     * Would be used in {@link RobotPrivate1ViewBinder}
     */

    @SuppressLint("ResourceType")
    public static class RobotPrivate1HeaderHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public RobotPrivate1HeaderHolder(View itemView) {
            super(itemView);

            headerText = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class RobotPrivate1EmptyHolder extends RecyclerView.ViewHolder {

        public TextView emptyText;

        public RobotPrivate1EmptyHolder(View itemView) {
            super(itemView);

            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class RobotPrivate1ReplyHolder extends RecyclerView.ViewHolder {

        public RobotPrivate1ReplyView replyView;

        public RobotPrivate1ReplyHolder(View itemView) {
            super(itemView);

            // If the view under this id is of another class, the cast throws ClassCastException.
            replyView = (RobotPrivate1ReplyView) itemView.findViewById(R.id.robot_private_1_reply_view);
        }
    }

}
