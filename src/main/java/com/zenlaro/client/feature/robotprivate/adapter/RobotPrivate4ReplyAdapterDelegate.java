/*
 * Creates and binds the reply list's rows on behalf of an annotated RecyclerView adapter, using
 * four fixed view types: 0 header, 1 empty placeholder, 2 reply row, 3 footer. onCreateViewHolder
 * inflates the layout for the type and wraps it in the matching holder from ReplyViewHolders.
 * onBindViewHolder then hands that holder to the adapter's matching bind method. The adapter must
 * be a RobotPrivate4ReplyAdapter that also implements RobotPrivate4ReplyAdapterBinder, because
 * both methods cast it.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class RobotPrivate4ReplyAdapterDelegate implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // This fails fast, when the adapter is checked, if it lacks the binder interface, rather
        // than failing later with a ClassCastException during binding.
        if (!(adapter instanceof RobotPrivate4ReplyAdapterBinder)) {
            throw new  RuntimeException("The adapter class RobotPrivate4ReplyAdapter must implement the binder interface RobotPrivate4ReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // The count must match the number of branches in onCreateViewHolder, which accepts only
        // types 0 to 3.
        return 4;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter delegateAdapter, ViewGroup parent, int viewtype) {
        RecyclerView.ViewHolder viewHolder;
        // The adapter supplies the LayoutInflater, and the cast throws if some other adapter class
        // uses this delegate.
        RobotPrivate4ReplyAdapter adapter = (RobotPrivate4ReplyAdapter) delegateAdapter;
        if (viewtype == 0) {
            // Passing the parent with false applies the parent's layout params without attaching
            // the view, because RecyclerView attaches the row itself.
            View view = adapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            viewHolder = new ReplyViewHolders.HeaderViewHolder(view);
        } else if (viewtype == 1) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            viewHolder = new ReplyViewHolders.EmptyViewHolder(view);
        } else if (viewtype == 2) {
            View view = adapter.getInflater().inflate(R.layout.robot_private_4_reply_item_view, parent, false);
            viewHolder = new ReplyViewHolders.ReplyViewHolder(view);
        } else if (viewtype == 3) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            viewHolder = new ReplyViewHolders.FooterViewHolder(view);
        } else {
            // Any type outside 0 to 3, for example 4, ends here rather than returning a null
            // holder.
            throw new IllegalArgumentException("Unknown view type " + viewtype);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter delegateAdapter, RecyclerView.ViewHolder holder, int pos) {
        RobotPrivate4ReplyAdapterBinder binder = (RobotPrivate4ReplyAdapterBinder) delegateAdapter;
        // Binding dispatches on the holder's class rather than on the view type. The holder
        // created for a type therefore decides which bind method runs. The four classes are
        // unrelated, so the order of these checks does not matter.
        if (holder instanceof ReplyViewHolders.HeaderViewHolder) {
            binder.bindHeader((ReplyViewHolders.HeaderViewHolder) holder, pos);
        } else if (holder instanceof ReplyViewHolders.EmptyViewHolder) {
            binder.bindEmpty((ReplyViewHolders.EmptyViewHolder) holder, pos);
        } else if (holder instanceof ReplyViewHolders.ReplyViewHolder) {
            binder.bindReply((ReplyViewHolders.ReplyViewHolder) holder, pos);
        } else if (holder instanceof ReplyViewHolders.FooterViewHolder) {
            binder.bindFooter((ReplyViewHolders.FooterViewHolder) holder, pos);
        } else {
            // This branch is reached only if a holder from outside this delegate is passed in.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
