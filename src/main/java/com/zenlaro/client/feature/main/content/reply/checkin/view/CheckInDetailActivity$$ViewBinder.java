/*
 * Binds CheckInDetailActivity's views and click handlers from a layout source. bind looks up each
 * view by id, casts it and stores it in the activity's fields, then attaches listeners to the back
 * button and the ranking "more" link; unbind clears the fields again. Both listeners forward to
 * the activity's onClick, which picks its action by view id. bind must run after the layout is in
 * place, as CheckInDetailActivity.onCreate does.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class CheckInDetailActivity$$ViewBinder<T extends CheckInDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Extends ButterKnife's DebouncingOnClickListener, so rapid repeated clicks are collapsed
     * before doClick forwards the view to onClick.
     */
    class CheckInDetailClickListener extends DebouncingOnClickListener {
        final CheckInDetailActivity target;

        CheckInDetailClickListener(CheckInDetailActivity target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            this.target.onClick(v);
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the source; the quoted description only
        // feeds that error message.
        target.mTrigger = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.trigger, "field 'mTrigger'"), R.id.trigger, "field 'mTrigger'");
        target.mSummary = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summary, "field 'mSummary'"), R.id.summary, "field 'mSummary'");
        target.mDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'mDate'"), R.id.date, "field 'mDate'");
        target.mTodayMemberCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.today_member_count, "field 'mTodayMemberCount'"), R.id.today_member_count, "field 'mTodayMemberCount'");
        target.mTotalMemberCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_member_count, "field 'mTotalMemberCount'"), R.id.total_member_count, "field 'mTotalMemberCount'");
        target.mTotalCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_count, "field 'mTotalCount'"), R.id.total_count, "field 'mTotalCount'");
        target.mRanking = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ranking, "field 'mRanking'"), R.id.ranking, "field 'mRanking'");
        // ranking_more is looked up once and used twice: it is cast into mRankingMore and also
        // given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.ranking_more, "field 'mRankingMore' and method 'onClick'");
        target.mRankingMore = (TextView) finder.castView(view, R.id.ranking_more, "field 'mRankingMore'");
        view.setOnClickListener(new CheckInDetailClickListener(target));
        target.mTodayUsersTable = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.today_users_table, "field 'mTodayUsersTable'"), R.id.today_users_table, "field 'mTodayUsersTable'");
        ((View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new CheckInDetailAltClickListener(target));
    }

    /**
     * Second listener, used for the back button, which has no field and is only wired for clicks;
     * it behaves the same as CheckInDetailClickListener.
     */
    class CheckInDetailAltClickListener extends DebouncingOnClickListener {
        final CheckInDetailActivity target;

        CheckInDetailAltClickListener(CheckInDetailActivity target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            this.target.onClick(v);
        }
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the back button never had one.
        target.mTrigger = null;
        target.mSummary = null;
        target.mDate = null;
        target.mTodayMemberCount = null;
        target.mTotalMemberCount = null;
        target.mTotalCount = null;
        target.mRanking = null;
        target.mRankingMore = null;
        target.mTodayUsersTable = null;
    }
}
