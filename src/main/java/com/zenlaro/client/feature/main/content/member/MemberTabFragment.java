/*
 * Hosts three member tabs in a SlidingTabView, created in code as this fragment's whole view. Each
 * child fragment gets its own Bundle copy of this fragment's arguments, so group, trial and
 * permission values reach every tab. A change to one tab's bundle does not affect the others. The
 * offscreen page limit equals the tab count, so every tab stays alive once it has been created.
 */
package com.zenlaro.client.feature.main.content.member;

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
import com.zenlaro.client.feature.main.content.member.all.view.MemberAllFragment;
import com.zenlaro.client.feature.main.content.member.inactive.view.MemberInactiveFragment;
import com.zenlaro.client.feature.main.content.member.inviter.view.MemberInviterFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * description : 群成员 Tab 装载 Fragment
 */
public class MemberTabFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new SlidingTabView(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<SlidingTabItem> tabs = createTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        // The child fragment manager makes the tab fragments children of this fragment rather than
        // of the activity.
        tabView.setTabs(getChildFragmentManager(), tabs);
        tabView.setOffscreenPageLimit(ResourceHelper.getListSize(tabs));

        // 开启管理员变更意识时，默认页面为成员列表
        if (getArguments().getBoolean("setAdmin")) tabView.setCurrentItem(0);
    }

    private List<SlidingTabItem> createTabs() {
        List<SlidingTabItem> tabs = new ArrayList<>();
        // 不活跃成员
        MemberInactiveFragment tab1 = new MemberInactiveFragment();
        // Copying the bundle means each tab owns its arguments independently of this fragment and
        // of its sibling tabs.
        tab1.setArguments(new Bundle(getArguments()));
        // 邀请统计
        MemberInviterFragment tab2 = new MemberInviterFragment();
        tab2.setArguments(new Bundle(getArguments()));
        // 群成员列表
        MemberAllFragment tab3 = new MemberAllFragment();
        tab3.setArguments(new Bundle(getArguments()));
        // 显示顺序：群成员 -> 不活跃 -> 邀请统计
        tabs.add(new SlidingTabItem(0, getString(R.string.member_all), tab3));
        tabs.add(new SlidingTabItem(1, getString(R.string.member_inactive), tab1));
        tabs.add(new SlidingTabItem(2, getString(R.string.member_invite), tab2));
        return tabs;
    }
}
