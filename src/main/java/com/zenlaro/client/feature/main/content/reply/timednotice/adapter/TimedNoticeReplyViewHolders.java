/*
 * Holds one RecyclerView.ViewHolder class for each adapter view type. Each holder looks up its
 * child views by id once, when the delegate creates it, so later bindings reuse them. The
 * adapter's bindViewHolder overloads use the holders' public fields directly.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeReplyView;

public class TimedNoticeReplyViewHolders {
    /**
     * The private constructor keeps this class a container for the nested holders.
     */
    private TimedNoticeReplyViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        public TrialViewHolder(View view) {
            super(view);
            // findViewById returns null when the inflated layout lacks the id, which would only
            // show up as a NullPointerException at bind time.
            trialView = (TrialView) view.findViewById(R.id.trial_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderViewHolder(View view) {
            super(view);
            header = (TextView) view.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView empty;

        public EmptyViewHolder(View view) {
            super(view);
            // The empty text view is looked up, but the adapter binds nothing to it.
            empty = (TextView) view.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public TimedNoticeReplyView timedNoticeReplyView;

        public ReplyViewHolder(View view) {
            super(view);
            timedNoticeReplyView = (TimedNoticeReplyView) view.findViewById(R.id.timed_notice_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button add;
        public TextView addLeftCount;
        public Button syncGrouping;
        public Button sync;
        public TextView tips;

        public FooterViewHolder(View view) {
            super(view);
            // All five footer controls are cached, so the binder can reset their state and
            // listeners on each rebind without new lookups.
            add = (Button) view.findViewById(R.id.add);
            addLeftCount = (TextView) view.findViewById(R.id.add_left_count);
            syncGrouping = (Button) view.findViewById(R.id.sync_grouping);
            sync = (Button) view.findViewById(R.id.sync);
            tips = (TextView) view.findViewById(R.id.tips);
        }
    }
}
