/*
 * Groups the four view holders that the reply list adapter creates: one each for the header, the
 * empty placeholder, a single reply row and the footer. Each holder looks up its child views once
 * in its constructor and exposes them as public fields, so binding code can fill them without
 * searching the view tree again.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4ReplyView;

public class ReplyViewHolders {
    /**
     * The private constructor means the class is never instantiated and only serves as a namespace
     * for the nested holders.
     */
    private ReplyViewHolders() {

    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout has no R.id.empty, and the cast
            // fails if that view is not a TextView, so the layout must match this holder.
            emptyView = (TextView) itemView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public RobotPrivate4ReplyView replyView;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            // The layout must contain a RobotPrivate4ReplyView with this id, or the cast throws
            // when the holder is built.
            replyView = (RobotPrivate4ReplyView) itemView.findViewById(R.id.robot_private_4_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button addButton;
        public TextView addLeftCount;
        public Button syncButton;
        public TextView tipsView;

        /**
         * The footer carries two buttons and two labels, all resolved here so the binder can wire
         * clicks and text in one place.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            addButton = (Button) itemView.findViewById(R.id.add);
            addLeftCount = (TextView) itemView.findViewById(R.id.add_left_count);
            syncButton = (Button) itemView.findViewById(R.id.sync);
            tipsView = (TextView) itemView.findViewById(R.id.tips);
        }
    }
}
