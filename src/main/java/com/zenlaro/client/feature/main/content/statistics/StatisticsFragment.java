/*
 * Hosts three swipeable tabs, today, yesterday and history, each a child fragment that gets a copy
 * of this fragment's arguments plus its own flags. onViewCreated reads group, trial and permId
 * from the arguments and checks whether the group has feature 106. It then lets resolvePermId
 * replace permId with the plan to offer, before createTabs copies it into every tab. When the
 * group lacks the feature and is not on trial, TabPageListener sends any move away from the first
 * tab back and calls showPaymentGuideDialog, whose button PayNoticeClickListener handles using
 * permId and group.
 */
package com.zenlaro.client.feature.main.content.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.statistics.all.view.StatisticsAllFragment;
import com.zenlaro.client.feature.main.content.statistics.history.view.StatisticsHistoryFragment;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseFragment {

    /**
     * group and permId are package-private because PayNoticeClickListener reads them.
     */
    Group group;

    private boolean hasPermission;
    private boolean trial;

    int permId;
    private PermInfo permInfo;
    private String featureName;
    private int groupType;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new SlidingTabView(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created with arguments holding group, trial and permId.
        group = getArguments().getParcelable("group");
        trial = getArguments().getBoolean("trial");
        permId = getArguments().getInt("permId");

        groupType = AccountManager.getPermissionId(group);
        permInfo = AccountManager.findPermInfo(groupType);
        hasPermission = AccountManager.hasFeature(permInfo, 106);

        // Must run after groupType is set and before createTabs, because the tabs copy permId into
        // their arguments.
        resolvePermId();

        List<SlidingTabItem> tabs = createTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        tabView.setTabs(getChildFragmentManager(), tabs);
        // A page limit equal to the tab count keeps all three child fragments alive while swiping.
        tabView.setOffscreenPageLimit(ResourceHelper.getListSize(tabs));

        // Only groups without the feature and not on trial get the listener; trial users can open
        // every tab.
        if (!hasPermission) {
            if (!trial) {
                tabView.addOnPageChangeListener(new TabPageListener(this, tabView));
            }
        }
    }

    // Picks the plan to offer for statistics, based on the group's current permission.
    private void resolvePermId() {
        // If no plan owns feature 106, plan id 2 is the fallback. Group type 0 is offered that
        // plan directly. A basic group gets 7 when the plan is 6 and 8 when it is 2, and group
        // type 6 gets 9 when the plan is 2. Every other combination keeps the permId from the
        // arguments.
        PermInfo permInfoWithStatistics = AccountManager.findPermInfoByFeatureBelong(106);

        int permIdWithStatistics;
        if (permInfoWithStatistics == null) {
            permIdWithStatistics = 2;
        } else {
            permIdWithStatistics = permInfoWithStatistics.id;
        }

        if (groupType == 0) {
            permId = permIdWithStatistics;
        } else if (AccountManager.isBasicPermId(groupType)) {
            if (permIdWithStatistics == 6) {
                permId = 7;
            } else if (permIdWithStatistics == 2) {
                permId = 8;
            }
        } else if (groupType == 6) {
            if (permIdWithStatistics == 2) {
                permId = 9;
            }
        }

        // featureName comes from the plan that owns the feature, not from the resolved permId, and
        // fills the dialog message.
        featureName = AccountManager.getPermName(permIdWithStatistics);
    }

    private List<SlidingTabItem> createTabs() {
        // Tabs are told trial only when the group lacks the feature, so a group that has it sees
        // full content even if trial was passed.
        boolean trialArg = !hasPermission && trial;

        StatisticsAllFragment todayFragment = new StatisticsAllFragment();
        // Copying the arguments keeps group and the other keys for the child, while the put calls
        // override yesterday, trial and permId.
        Bundle todayArgs = new Bundle(getArguments());
        todayArgs.putBoolean("yesterday", false);
        todayArgs.putBoolean("trial", trialArg);
        todayArgs.putInt("permId", permId);
        todayFragment.setArguments(todayArgs);

        StatisticsAllFragment yesterdayFragment = new StatisticsAllFragment();
        Bundle yesterdayArgs = new Bundle(getArguments());
        yesterdayArgs.putBoolean("yesterday", true);
        yesterdayArgs.putBoolean("trial", trialArg);
        yesterdayArgs.putInt("permId", permId);
        yesterdayFragment.setArguments(yesterdayArgs);

        StatisticsHistoryFragment historyFragment = new StatisticsHistoryFragment();
        Bundle historyArgs = new Bundle(getArguments());
        historyArgs.putBoolean("trial", trialArg);
        historyArgs.putInt("permId", permId);
        historyFragment.setArguments(historyArgs);

        List<SlidingTabItem> tabs = new ArrayList<>();
        tabs.add(new SlidingTabItem(0, getString(R.string.statistics_today), todayFragment));
        tabs.add(new SlidingTabItem(1, getString(R.string.statistics_yesterday), yesterdayFragment));
        tabs.add(new SlidingTabItem(2, getString(R.string.statistics_history), historyFragment));
        return tabs;
    }

    /**
     * Called by TabPageListener; the dialog's left button carries the pay action.
     */
    final void showPaymentGuideDialog() {
        PaymentGuideDialog paymentGuideDialog = new PaymentGuideDialog(getContext());
        paymentGuideDialog.setTitle(R.string.payment_guide_dialog_title);
        paymentGuideDialog.setMessageText(ResourceHelper.getStringFormatted(R.string.payment_guide_dialog_message_feature, featureName));
        paymentGuideDialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PayNoticeClickListener(this, paymentGuideDialog));
        paymentGuideDialog.show();
    }

}
