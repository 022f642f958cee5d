/*
 * Hosts the account center: a sliding tab view with three fixed pages (paid, free, balance), a
 * dismissible tips bar, and an optional balance dialog. onCreate builds the tabs, then asks the
 * presenter for data. When the presenter calls showUserData, each page is refreshed by looking up
 * its fragment by position. The code relies on positions 0, 1 and 2 matching the order set in
 * createTabs, both here and in selectBalanceTab. The tips bar depends on the current tab and on
 * close times stored in AppPrefs; closing it writes the time for tab 0 or tab 1.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.account.presenter.AccountCenterPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity
        extends BaseMvpCompatActivity<AccountCenterView, AccountCenterPresenter>
        implements AccountCenterView {

    @Bind(R.id.sliding_tab_view)
    SlidingTabView mSlidingTabView;
    @Bind(R.id.tips_bar)
    LinearLayout mTipsBar;
    @Bind(R.id.tips)
    TextView mTipsTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account);
        // Binding must come after setContentView so the ids resolve, and before the tabs are set
        // up, because mSlidingTabView is used right after.
        ButterKnife.bind(this);

        List<SlidingTabItem> items = createTabs();
        mSlidingTabView.setTabs(getSupportFragmentManager(), items);
        // The page limit equals the tab count, 3 here, so the view is asked to keep every tab's
        // page alive instead of recreating it on swipe.
        mSlidingTabView.setOffscreenPageLimit(ResourceHelper.getListSize(items));
        mSlidingTabView.addOnPageChangeListener(new AccountActivityPageListener(this));

        // 判断是否需要显示余额提示dialog
        if (getIntent().getBooleanExtra("fromStartPay", false)) {
            // Shown only when the launching intent sets fromStartPay to true; the message is an
            // HTML string resource. The dialog listener is built with this activity.
            new AlertDialog.Builder(this).setTitle(R.string.dialog_title)
                    .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.has_balance_dialog_message)))
                    .setPositiveButton(R.string.ok, new AccountActivityDialogListener(this)).show();
        }

        // Runs last, after the tabs and the optional dialog exist, so any result delivered to
        // showUserData finds the tab view in place.
        loadAccountData();
    }

    /**
     * The first argument of each SlidingTabItem matches the position later passed to getFragment
     * and setCurrentItem: 0 paid, 1 free, 2 balance. Reordering here breaks the casts in
     * showUserData.
     */
    private List<SlidingTabItem> createTabs() {
        List<SlidingTabItem> items = new ArrayList<>();

        AccountPermPaidFragment paidFragment = new AccountPermPaidFragment();
        AccountPermFreeFragment freeFragment = new AccountPermFreeFragment();
        AccountBalanceFragment balanceFragment = new AccountBalanceFragment();
        items.add(new SlidingTabItem(0, getString(R.string.account_perm_paid), paidFragment));
        items.add(new SlidingTabItem(1, getString(R.string.account_perm_free), freeFragment));
        items.add(new SlidingTabItem(2, getString(R.string.account_balance), balanceFragment));

        return items;
    }

    @NonNull
    @Override
    public AccountCenterPresenter createPresenter() {
        return new AccountCenterPresenter();
    }

    private void loadAccountData() {
        presenter.refreshMain();
    }

    @Override
    public void showUserData(UserData userData) {
        // Each cast assumes the fragment at that index has the type createTabs put there; a
        // different order would throw ClassCastException.
        AccountPermPaidFragment paidFragment = (AccountPermPaidFragment) mSlidingTabView.getFragment(0);
        AccountPermFreeFragment freeFragment = (AccountPermFreeFragment) mSlidingTabView.getFragment(1);
        AccountBalanceFragment balanceFragment = (AccountBalanceFragment) mSlidingTabView.getFragment(2);
        paidFragment.updatePermState();
        freeFragment.refreshFreeState();
        balanceFragment.refreshPermViews();

        updateTips();
    }

    /**
     * Updates the bar only for tab 0 with an expiring group or tab 1 with an expired group. If
     * such a tab's stored close time fails the check, visibility is left as it was. Any other
     * case, including tab 2 or a tab without such a group, hides the bar.
     */
    public void updateTips() {
        int index = mSlidingTabView.getCurrentItem();

        if (index == 0 && AccountManager.hasExpiringManageGroup()) {
            long lastCloseTime = AppPrefs.getLastTimeCloseExpiringTips();
            // A stored time of 0 means the bar was never closed, so it is shown; otherwise it is
            // shown only when the stored time is greater than DateUtils.normalizeTime of that same
            // time.
            if (lastCloseTime == 0 || lastCloseTime > DateUtils.normalizeTime(lastCloseTime)) {
                mTipsTextView.setText(R.string.renew_tips_expiring);
                mTipsBar.setVisibility(View.VISIBLE);
            }
        } else if (index == 1 && AccountManager.hasExpiredManageGroup()) {
            long lastCloseTime = AppPrefs.getLastTimeCloseExpiredTips();
            if (lastCloseTime == 0 || lastCloseTime > DateUtils.normalizeTime(lastCloseTime)) {
                mTipsTextView.setText(R.string.renew_tips_expired);
                mTipsBar.setVisibility(View.VISIBLE);
            }
        } else {
            mTipsBar.setVisibility(View.GONE);
        }
    }

    public void selectBalanceTab() {
        mSlidingTabView.setCurrentItem(2);
    }

    @OnClick({R.id.back, R.id.customer_service, R.id.close_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.customer_service:
                presenter.recordPageView(this);
                break;

            // The bar is hidden on every tab, but a close time is stored only for tabs 0 and 1; on
            // tab 2 nothing is written, so updateTips is unaffected.
            case R.id.close_tips:
                mTipsBar.setVisibility(View.GONE);
                int index = mSlidingTabView.getCurrentItem();
                if (index == 0) {
                    AppPrefs.setLastTimeCloseExpiringTips(System.currentTimeMillis());
                } else if (index == 1) {
                    AppPrefs.setLastTimeCloseExpiredTips(System.currentTimeMillis());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Delegates entirely to the presenter; the activity changes no views here.
     */
    public void refreshAccount() {
        presenter.toggleAccountState();
    }
}
