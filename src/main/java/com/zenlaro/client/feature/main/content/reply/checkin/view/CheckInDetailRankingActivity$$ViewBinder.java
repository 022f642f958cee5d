/*
 * Binds CheckInDetailRankingActivity's recycler view into mRecyclerView and wires the back button
 * to the activity's onClick through a debouncing listener; unbind clears the field.
 * findRequiredView throws if either id is missing from the layout.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class CheckInDetailRankingActivity$$ViewBinder<T extends CheckInDetailRankingActivity> implements ButterKnife.ViewBinder<T> {

    class CheckInDetailRankingClickListener extends DebouncingOnClickListener {
        final CheckInDetailRankingActivity target;

        CheckInDetailRankingClickListener(CheckInDetailRankingActivity target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            // The activity's onClick takes no arguments, so the clicked view is dropped here; the
            // only view wired to this listener is back.
            this.target.onClick();
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        ((View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new CheckInDetailRankingClickListener(target));
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
