/*
 * Holders for the send record list: an empty-state text and a full record row. Each constructor
 * looks up its child views once so binds reuse the references; a record row also carries a
 * response container and a nested RecyclerView for its groups.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

/**
 * Static holders only. The private constructor prevents instances.
 */
public class MassMessageRecordHolders {

    private MassMessageRecordHolders() {
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.emptyView = (TextView) itemView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class MassMessageRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView statusView;
        public ReplyRespContainerView respContainer;
        /**
         * Nested list of the record's groups, separate from the outer RecyclerView that holds this
         * row.
         */
        public RecyclerView groupContainer;
        public Button resendButton;
        public Button deleteButton;
        public TextView failedTipsView;
        public TextView massTitleView;

        /**
         * Ids come from mass_message_record_item_view, the layout for view type 1.
         */
        public MassMessageRecordViewHolder(View itemView) {
            super(itemView);
            // Each lookup returns null if the layout lacks the id, and each cast requires the
            // found view to be of the declared type, or a ClassCastException is thrown when the
            // holder is created.
            this.timeView = (TextView) itemView.findViewById(R.id.time);
            this.statusView = (TextView) itemView.findViewById(R.id.status);
            this.respContainer = (ReplyRespContainerView) itemView.findViewById(R.id.resp_container);
            this.groupContainer = (RecyclerView) itemView.findViewById(R.id.group_container);
            // The resend button is found by the id button1, not by an id named after resending.
            this.resendButton = (Button) itemView.findViewById(R.id.button1);
            this.deleteButton = (Button) itemView.findViewById(R.id.delete);
            this.failedTipsView = (TextView) itemView.findViewById(R.id.failed_tips);
            this.massTitleView = (TextView) itemView.findViewById(R.id.mass_title);
        }
    }
}
