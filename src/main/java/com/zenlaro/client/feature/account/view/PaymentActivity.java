/*
 * Shows the plan purchase screen and hands the payment outcome to the presenter. onCreate reads
 * the plan id, the renew flag, the group lists and the robot ids from the intent. It then picks
 * one of two layouts: the four plan tabs with the version table image, or the single
 * PaymentPermView form. When showGoods receives the placed order, every other view is hidden and
 * PaymentPermConfirmView takes over. showPaymentResult passes its payment details to
 * presenter.createOrder together with the renew flag kept here.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.account.presenter.OrderPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.result.OrderData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Buying a plan. A new basic, advanced, ultimate or enterprise plan is chosen on tabs; a renewal,
 * an upgrade, change-group tickets and the private robot plan get a single order form. Once the
 * order is placed the confirm view offers WeChat Pay and Alipay.
 */
public class PaymentActivity extends BaseMvpCompatActivity<PaymentView, OrderPresenter> implements PaymentView {

    /**
     * Image for the version table shown under the tabs; it is loaded only in tab mode.
     */
    private static final String TABLE_IMAGE_URL = "http://assets.example/images/pay/version_table.png";

    @Bind(R.id.sliding_tab_view)
    SlidingTabView mSlidingTabView;
    @Bind(R.id.payment_perm_view)
    PaymentPermView mPaymentPermView;
    @Bind(R.id.payment_perm_confirm_view)
    PaymentPermConfirmView mPaymentPermConfirmView;
    @Bind(R.id.payment_version_table)
    PaymentVersionTable mPaymentVersionTable;

    /**
     * Defaults to 2 when the intent has no permId, and in tab mode that selects the ultimate tab
     * at index 2.
     */
    private int permId;
    /**
     * False when absent. A renewal always uses the single form, whatever the plan id, and the flag
     * is also passed to the confirm view and to createOrder.
     */
    private boolean renew;

    @NonNull
    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        permId = getIntent().getIntExtra("permId", 2);
        renew = getIntent().getBooleanExtra("renew", false);
        ArrayList<Group> groups = getIntent().getParcelableArrayListExtra("groups");
        ArrayList<Group> selectedGroups = getIntent().getParcelableArrayListExtra("selectedGroups");
        ArrayList<String> rids = getIntent().getStringArrayListExtra("rids");

        // The confirm view stays hidden until showGoods has an order to show.
        mPaymentPermConfirmView.setVisibility(View.GONE);
        // Tab mode applies only to a new purchase of a plan that has a tab: a basic id, 6, 2 or
        // 10. For example, renew true with permId 6 goes to the form.
        if (!renew && (AccountManager.isBasicPermId(permId) || permId == 6 || permId == 2 || permId == 10)) {
            mPaymentPermView.setVisibility(View.GONE);
            List<SlidingTabItem> items = createTabs(groups, selectedGroups);
            mSlidingTabView.setTabs(getSupportFragmentManager(), items);
            mSlidingTabView.setOffscreenPageLimit(items.size());
            mSlidingTabView.addOnPageChangeListener(new PaymentPageListener(this));
            // Maps the plan id to the position createTabs gives it: a basic id to 0, 6 to 1, 2 to
            // 2, and anything else to 3. In this branch that can only be 10.
            int tab = AccountManager.isBasicPermId(permId) ? 0 : permId == 6 ? 1 : permId == 2 ? 2 : 3;
            mSlidingTabView.setCurrentItem(tab);
            trackTabEntry(tab);
            ImageLoader.load(this, TABLE_IMAGE_URL, new PaymentBitmapCallback(this));
        } else {
            mSlidingTabView.setVisibility(View.GONE);
            mPaymentVersionTable.setVisibility(View.GONE);
            mPaymentPermView.setVisibility(View.VISIBLE);
            trackFormEntry();
            // Every intent extra goes to the form; a list the caller did not put in the intent
            // arrives as null.
            mPaymentPermView.setPermData(permId, renew, rids, groups, selectedGroups);
        }
    }

    /**
     * The tabs keep the order basic, advanced, ultimate, enterprise; trackTabEntry relies on it.
     */
    private List<SlidingTabItem> createTabs(ArrayList<Group> groups, ArrayList<Group> selectedGroups) {
        List<SlidingTabItem> items = new ArrayList<>();
        // Each plan tab gets its own fragment with its plan id (1 basic, 6 advanced, 2 ultimate)
        // and the same group lists; the enterprise fragment takes no arguments.
        items.add(new SlidingTabItem(0, getString(R.string.perm_name_basic), createPaymentFragment(1, groups, selectedGroups)));
        items.add(new SlidingTabItem(1, getString(R.string.perm_name_advanced), createPaymentFragment(6, groups, selectedGroups)));
        items.add(new SlidingTabItem(2, getString(R.string.perm_name_ultimate), createPaymentFragment(2, groups, selectedGroups)));
        items.add(new SlidingTabItem(3, getString(R.string.perm_name_enterprise), new PaymentEnterpriseFragment()));
        return items;
    }

    /**
     * Values are passed as fragment arguments, so they survive when the system re-creates the
     * fragment, unlike constructor parameters.
     */
    private PaymentFragment createPaymentFragment(int permId, ArrayList<Group> groups, ArrayList<Group> selectedGroups) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putInt("permId", permId);
        args.putParcelableArrayList("groups", groups);
        args.putParcelableArrayList("selectedGroups", selectedGroups);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the analytics event for the tab at this position. Positions follow createTabs, and
     * any other value records nothing.
     */
    void trackTabEntry(int position) {
        switch (position) {
            case 0:
                UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_STARTER);
                break;
            case 1:
                UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_PREMIUM);
                break;
            case 2:
                UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_ULTIMATE);
                break;
            case 3:
                UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_ENTERPRISE);
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order, so a renewal is always recorded as renew, even for an upgrade id;
     * an id that matches none of the checks records nothing.
     */
    private void trackFormEntry() {
        if (renew) {
            UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_RENEW);
        } else if (AccountManager.isPerm7To9(permId)) {
            UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_UPDATE);
        } else if (AccountManager.isChangeGroupTicketId(permId)) {
            UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_CHANGEGROUPS);
        } else if (AccountManager.isPerm21(permId)) {
            UmengHelper.trackEvent(UmengHelper.ENTRY_ORDER_PAGE_PERSONAL);
        }
    }

    @OnClick({R.id.back, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer_service:
                // Customer service is handed to the presenter, with this activity as context.
                presenter.recordPageView(this);
                break;
            default:
                break;
        }
    }

    /**
     * The order is placed: the form gives way to the confirm view. The goods' own id is shown, so a
     * basic order names the variant that was picked.
     */
    @Override
    public void showGoods(List<GoodsDetail> details, List<String> groupNames, List<String> ridNames, OrderData order) {
        // The total goods count across all details: for example, details with counts 1 and 3 give
        // 4. The same total is passed twice to the confirm view.
        int count = 0;
        for (GoodsDetail detail : details) {
            count += detail.count;
        }
        // An empty detail list falls back to the plan id from the intent, with a count of 0.
        int orderPermId = details.isEmpty() ? permId : details.get(0).id;

        // All three other views are hidden, whichever mode onCreate chose, so only the confirm
        // view remains.
        mSlidingTabView.setVisibility(View.GONE);
        mPaymentPermView.setVisibility(View.GONE);
        mPaymentVersionTable.setVisibility(View.GONE);
        mPaymentPermConfirmView.setVisibility(View.VISIBLE);
        mPaymentPermConfirmView.setPermInfo(orderPermId, renew, count, count, groupNames, ridNames, order);
    }

    @Override
    public void showPaymentResult(int payType, String orderId, int permId, int groupCount, List<String> gids) {
        // The permId parameter shadows the field, so the presenter gets the caller's plan id; only
        // renew is taken from this screen.
        presenter.createOrder(this, payType, orderId, renew, permId, groupCount, gids);
    }
}
