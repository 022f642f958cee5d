/*
 * Connects a RobotPrivate2ReplyFragment to its inflated layout through ButterKnife's binder
 * contract. bind finds each required view by id in the source, casts it to the field's widget type
 * and stores it on the target, then attaches click listeners for four ids. unbind clears the six
 * view fields again, so bind must run before any of them is read.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivate2ReplyFragment$$ViewBinder<T extends RobotPrivate2ReplyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field in that error; castView reports the same description when the view has the wrong
        // type.
        target.mStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'"), R.id.start_time, "field 'mStartTime'");
        target.mEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'"), R.id.end_time, "field 'mEndTime'");
        target.mFriendCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.friend_count, "field 'mFriendCount'"), R.id.friend_count, "field 'mFriendCount'");
        target.mFriendRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.friend_recycler_view, "field 'mFriendRecyclerView'"), R.id.friend_recycler_view, "field 'mFriendRecyclerView'");
        // friend_status is both a bound field and a click source, so the view is looked up once,
        // kept in a local and reused for the cast and the listener.
        View view = (View) finder.findRequiredView(source, R.id.friend_status, "field 'mFriendStatus' and method 'onClick'");
        target.mFriendStatus = (CheckBox) finder.castView(view, R.id.friend_status, "field 'mFriendStatus'");
        view.setOnClickListener(new RobotPrivate2ReplyFragmentFriendStatusClickListener(this, target));
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        ((View) finder.findRequiredView(source, R.id.start_time_select, "method 'onClick'")).setOnClickListener(new RobotPrivate2ReplyFragmentStartTimeSelectClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.end_time_select, "method 'onClick'")).setOnClickListener(new RobotPrivate2ReplyFragmentEndTimeSelectClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.friend_add, "method 'onClick'")).setOnClickListener(new RobotPrivate2ReplyFragmentFriendAddClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared here; the listeners attached in bind stay on their
        // views.
        target.mStartTime = null;
        target.mEndTime = null;
        target.mFriendCount = null;
        target.mFriendRecyclerView = null;
        target.mFriendStatus = null;
        target.mRecyclerView = null;
    }
}
