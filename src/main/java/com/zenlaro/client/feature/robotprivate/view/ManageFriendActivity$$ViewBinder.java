/*
 * Connects the views of ManageFriendActivity's layout to its fields and attaches click listeners,
 * in the form ButterKnife's ViewBinder expects. bind resolves each id in turn: findRequiredView
 * throws if the id is missing, and castView converts the view to the field's type. The quoted
 * description appears in the error message. unbind clears the same five fields afterwards.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class ManageFriendActivity$$ViewBinder<T extends ManageFriendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
            Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title,"field 'mTitle'");

        view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
        target.mTips = finder.castView(view, R.id.tips,"field 'mTips'");

        view = finder.findRequiredView(source, R.id.friend_name_input, "field 'mFriendNameInput'");
        target.mFriendNameInput = finder.castView(view, R.id.friend_name_input,"field 'mFriendNameInput'");

        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view,"field 'mRecyclerView'");

        // select_all is both a bound field and a click target, so the same view is used for the
        // field assignment and for the listener below.
        view = finder.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
        target.mSelectAll = finder.castView(view, R.id.select_all,"field 'mSelectAll'");
        // Every clickable view gets its own ManageFriendClickListener, built from this binder and
        // the target activity.
        view.setOnClickListener(new ManageFriendClickListener(this, target));

        // back, search, refresh and confirm are looked up only to attach a listener and are not
        // stored on the activity.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new ManageFriendClickListener(this,target));

        view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
        view.setOnClickListener(new ManageFriendClickListener(this,target));

        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new ManageFriendClickListener(this,target));

        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view.setOnClickListener(new ManageFriendClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mTips = null;
        target.mFriendNameInput = null;
        target.mRecyclerView = null;
        target.mSelectAll = null;
    }
}
