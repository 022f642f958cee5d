/*
 * Hosts two tabs, a member list and a blacklist, inside a sliding tab view, and records whether a
 * KickOutChangedEvent has arrived. It registers on the default EventBus when its view is created
 * and unregisters when the view is destroyed, so events arrive only while the view exists.
 * KickOutPageListener reads these flags to show a one-time warning when the second tab is
 * selected.
 */
package com.zenlaro.client.feature.main.content.kickout;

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
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistFragment;
import com.zenlaro.client.feature.main.content.kickout.view.KickOutMembersFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 踢人设置界面，包括 {@link KickOutMembersFragment} 和 {@link KickOutBlacklistFragment} 两个标签页
 */
public class KickOutFragment extends BaseFragment {

    /**
     * Set by onEvent and read by KickOutPageListener. The listener sets warningShown once the
     * dialog appears, so the dialog shows at most once per fragment instance.
     */
    boolean eventReceived = false;
    boolean warningShown = false;
    
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, 
                             @Nullable ViewGroup container, 
                             @Nullable Bundle savedInstanceState) {
        // register to event bus
        EventBus.getDefault().register(this);
        
        // sliding tab view for fragments
        return new SlidingTabView(getActivity());
    }

    @Override 
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initial fragment array list
        List<SlidingTabItem> items = buildTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        // The child fragment manager is needed because the tab pages are nested inside this
        // fragment. The offscreen limit set next equals the tab count, so both pages are kept
        // alive.
        tabView.setTabs(getChildFragmentManager(), items);
        // set limit to cache all pages
        tabView.setOffscreenPageLimit(ResourceHelper.getListSize(items));
        // set page listener
        tabView.addOnPageChangeListener(new KickOutPageListener(this));
    }
    
    private List<SlidingTabItem> buildTabs() {
        // initial fragment array list
        List<SlidingTabItem> items = new ArrayList<>();

        // initial the members页面
        KickOutMembersFragment membersFragment = new KickOutMembersFragment();
        // Each tab gets its own Bundle copy of this fragment's arguments, so one tab's bundle
        // changes do not reach the other.
        membersFragment.setArguments(new Bundle(getArguments()));
        
        KickOutBlacklistFragment blacklistFragment = new KickOutBlacklistFragment();
        blacklistFragment.setArguments(new Bundle(getArguments()));
    
        // add to tabs
        items.add(new SlidingTabItem(0, getString(R.string.kick_out_title), membersFragment));
        // This is the second item in the list, at index 1, which is the position
        // KickOutPageListener checks.
        items.add(new SlidingTabItem(2, getString(R.string.kick_out_blacklist_title), blacklistFragment));
        return items;
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // unregister from event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * This only sets the flag; the warning waits until the second tab is selected.
     */
    @Subscribe
    public void onEvent(KickOutChangedEvent event) {
        eventReceived = true;
    }
    
}
