/*
 * Builds a two-tab pager of CheckInReplyFragments, one for ongoing and one for ended check-ins.
 * onCreateView returns a bare SlidingTabView, and onViewCreated fills it with the tabs from
 * createTabs. It uses the child fragment manager, so the tab fragments belong to this fragment.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

import java.util.ArrayList;
import java.util.List;

public class CheckInTabFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tab view is the whole layout, which is why onViewCreated can cast its view straight
        // to SlidingTabView.
        return new SlidingTabView(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // tabs
        List<SlidingTabItem> tabs = createTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        tabView.setTabs(getChildFragmentManager(), tabs);
        // The offscreen page limit is taken from the tab count, so the tab pages stay in memory
        // rather than being recreated while swiping.
        tabView.setOffscreenPageLimit(ResourceHelper.getListSize(tabs));
    }

    private List<SlidingTabItem> createTabs() {
        List<SlidingTabItem> tabs = new ArrayList<>();

        CheckInReplyFragment ongoingFragment = new CheckInReplyFragment();
        // Each tab gets its own copy of this fragment's arguments plus an ongoing flag, so the two
        // fragments never share one Bundle.
        Bundle ongoingArguments = new Bundle(getArguments());
        ongoingArguments.putBoolean("ongoing", true);
        ongoingFragment.setArguments(ongoingArguments);
        CheckInReplyFragment endedFragment = new CheckInReplyFragment();
        Bundle endingArguments = new Bundle(getArguments());
        endingArguments.putBoolean("ongoing", false);
        endedFragment.setArguments(endingArguments);

        // Tab ids 0 and 1 follow list order: ongoing first, ended second.
        tabs.add(new SlidingTabItem(0, getString(R.string.check_in_ongoing), ongoingFragment));
        tabs.add(new SlidingTabItem(1, getString(R.string.check_in_end), endedFragment));

        return tabs;
    }

}
