/*
 * Keeps the four row holders of a reply list: a header text, an empty-state text, a reply row
 * holding one RobotPrivate2ReplyView, and a footer. The footer gathers an add button, a text for
 * the remaining add count, a sync button and a tips text. Each constructor looks its views up once
 * and stores them in public fields, which the adapter's bindHeader, bindEmpty, bindReplyItem and
 * bindFooter calls then fill.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2ReplyView;

public class RobotPrivate2Holders {

    /**
     * Prevent external classes from instantiating the {@link RobotPrivate2Holders} class.
     */
    private RobotPrivate2Holders() {}

    /**
     * Would be used in {@link RobotPrivate2ViewBinder}
     */

    @SuppressLint("ResourceType")
    public static class RobotPrivate2HeaderHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public RobotPrivate2HeaderHolder(View itemView) {
            super(itemView);

            headerText = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class RobotPrivate2EmptyHolder extends RecyclerView.ViewHolder {

        public TextView emptyText;

        public RobotPrivate2EmptyHolder(View itemView) {
            super(itemView);

            emptyText = (TextView) itemView.findViewById(R.id.empty);

        }
    }
    @SuppressLint("ResourceType")
    public static class RobotPrivate2ReplyHolder extends RecyclerView.ViewHolder {

        public RobotPrivate2ReplyView replyView;

        public RobotPrivate2ReplyHolder(View itemView) {
            super(itemView);

            // If the view under R.id.robot_private_2_reply_view is not a RobotPrivate2ReplyView,
            // this cast throws ClassCastException.
            replyView = (RobotPrivate2ReplyView) itemView.findViewById(R.id.robot_private_2_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class RobotPrivate2FooterHolder extends RecyclerView.ViewHolder {

        public Button add;
        public TextView addLeftCount;
        public Button syncButton;
        public TextView tipsView;

        public RobotPrivate2FooterHolder(View itemView) {
            super(itemView);

            // These four ids match those declared for reply_item_footer_view in
            // RobotPrivate4ReplyAdapter, the layout RobotPrivate2ViewBinder inflates for this
            // holder.
            add = (Button) itemView.findViewById(R.id.add);
            addLeftCount = (TextView) itemView.findViewById(R.id.add_left_count);
            syncButton = (Button) itemView.findViewById(R.id.sync);
            tipsView = (TextView) itemView.findViewById(R.id.tips);
        }
    }

}
