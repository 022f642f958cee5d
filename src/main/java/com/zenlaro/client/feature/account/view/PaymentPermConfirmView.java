/*
 * Confirmation card shown before paying for a permission order. setPermInfo saves the order id,
 * type, group count and chosen groups, then picks one of four layouts (renewal, upgrade, free
 * personal request or normal purchase) and shows the order total. A tap on either pay button logs
 * analytics and checks the terms box. If the box is checked, it posts an OrderSubmitEvent on the
 * default EventBus built from the saved state, so setPermInfo must be called before any tap.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.UserTermsView;
import com.zenlaro.client.feature.account.OrderSubmitEvent;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.account.result.OrderData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PaymentPermConfirmView extends LinearLayout {

    @Bind(R.id.buy_group_info)
    LinearLayout mBuyGroupInfo;
    @Bind(R.id.group_count)
    TextView mGroupCount;
    @Bind(R.id.total_price)
    TextView mTotalPrice;
    @Bind(R.id.use_terms)
    UserTermsView mUseTerms;

    @Bind(R.id.name)
    TextView mName;

    // 显示需要更新的或者需要续费的群列表
    @Bind(R.id.update_renew_group_info)
    LinearLayout mUpdateRenewGroupInfo;
    // 正在更新，正在续费
    @Bind(R.id.update_renew_group_label)
    TextView mUpdateRenewGroupLabel;
    @Bind(R.id.update_renew_group_container)
    LinearLayout mUpdateRenewGroupContainer;

    /**
     * These fields are set by setPermInfo and hold null, 0 or false until then. orderId, permType,
     * groupCount and selectedGroups are copied into the OrderSubmitEvent.
     */
    private String orderId;
    private int permType;
    private boolean renewMode;

    private int groupCount;
    private List<String> selectedGroups;

    public PaymentPermConfirmView(Context context) {
        this(context, null);
    }

    public PaymentPermConfirmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentPermConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout's children to this LinearLayout, which
        // ButterKnife.bind at the end needs in order to find them by id.
        inflate(context, R.layout.payment_perm_confirm_view, this);
        setOrientation(VERTICAL);

        int padding = ResourceHelper.getDimensionPixelSize(R.dimen.card_content_padding);
        setPadding(padding, padding, padding, padding);

        setBackgroundColor(ResourceHelper.getColor(R.color.common_white_color_alpha_100));

        ButterKnife.bind(this);
    }

    /**
     * @param permType       权限ID
     * @param renewMode      续费模式
     * @param groupCount     购买权限群个数
     * @param totalCount     总群个数
     * @param selectedGroups 已经选定的购买的群列表
     * @param expireGroups   过期的群列表
     * @param orderData      订单信息
     */
    public void setPermInfo(int permType, boolean renewMode, int groupCount, int totalCount,
                            List<String> selectedGroups, List<String> expireGroups, OrderData orderData) {
        // orderData must be non-null: its orderId is kept for the submit event, and its totalFee
        // fills the price line at the end.
        this.orderId = orderData.orderId;

        this.permType = permType;
        this.renewMode = renewMode;
        // Stores totalCount, not groupCount, so the submit event carries the total count while the
        // purchase text further down shows the groupCount argument.
        this.groupCount = totalCount;
        this.selectedGroups = selectedGroups;

        // renewMode is checked first, so a renewal uses the renew layout whatever permType is; the
        // remaining branches choose by permType.
        if (renewMode) {
            mName.setText(AccountManager.getPermName(this.permType));

            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(VISIBLE);
            mUpdateRenewGroupLabel.setText(R.string.perm_group_renew);
            renderRenewGroups(expireGroups);
        } else if (AccountManager.isPerm7To9(this.permType)) {
            // 权限升级引导的更新
            String oldPermName = ResourceHelper.getString(permType == 9 ? R.string.perm_name_advanced : R.string.perm_name_basic);
            // Together with the line above, permType 7 reads basic to advanced, 8 reads basic to
            // ultimate, and 9 reads advanced to ultimate.
            String newPermName = ResourceHelper.getString(this.permType == 7 ? R.string.perm_name_advanced : R.string.perm_name_ultimate);
            mName.setText(ResourceHelper.getStringFormatted(R.string.perm_update, oldPermName, newPermName));

            mBuyGroupInfo.setVisibility(GONE);
            // Upgrades reuse the renew group list area, filled from expireGroups, with only the
            // label text changed.
            mUpdateRenewGroupInfo.setVisibility(VISIBLE);
            mUpdateRenewGroupLabel.setText(R.string.perm_group_update);
            renderRenewGroups(expireGroups);
        } else if (AccountManager.isPerm21(this.permType)) {
            // 个人使用申请免费使用
            mName.setVisibility(GONE);
            // The name and both group sections are hidden here; the price below is still set.
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(GONE);
        } else {
            mName.setText(AccountManager.getPermName(this.permType));

            // 正常的购买申请
            mBuyGroupInfo.setVisibility(VISIBLE);
            // Uses the groupCount argument, not the stored total.
            mGroupCount.setText(ResourceHelper.getStringFormatted(R.string.perm_count, groupCount));

            mUpdateRenewGroupInfo.setVisibility(GONE);
        }

        // Runs in every branch: the fee is formatted to two decimals, and the yuan sign is
        // appended after the number.
        mTotalPrice.setText(ResourceHelper.formatTwoDecimals(orderData.totalFee) + "￥");
    }

    private void renderRenewGroups(List<String> expireGroups) {
        // Clearing first keeps repeated setPermInfo calls from stacking old rows. When isListEmpty
        // reports the list empty, the container stays blank.
        mUpdateRenewGroupContainer.removeAllViews();

        if (!ResourceHelper.isListEmpty(expireGroups)) {
            for (String g : expireGroups) {
                TextView tv = new TextView(getContext());
                // getDimensionPixelSize already returns pixels, so the size is set in PX units to
                // avoid scaling it again.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.x28));
                tv.setTextColor(ResourceHelper.getColor(R.color.common_color_40));

                tv.setText(g);
                mUpdateRenewGroupContainer.addView(tv);
            }
        }
    }

    @OnClick({R.id.confirm_pay_wx, R.id.confirm_pay_ali})
    public void onClick(View view) {
        // Order analytics are logged before the terms check, so a tap with the terms unchecked is
        // still counted.
        logPayOrder();

        switch (view.getId()) {
            case R.id.confirm_pay_wx:
                UmengHelper.trackEvent("pay_type_wechat_clicked");
                break;

            case R.id.confirm_pay_ali:
                UmengHelper.trackEvent("pay_type_alipay_clicked");
                break;

            default:
                break;
        }

        // Nothing is posted until the terms box is checked; the user gets a toast and can tap
        // again.
        if (!mUseTerms.isChecked()) {
            UiUtils.showToastRes(R.string.use_terms_not_check_tips);
        } else {
            // Subscribers get the pay type from getPayType (1 for the WeChat button, 2 for Alipay)
            // plus the fields stored by setPermInfo.
            EventBus.getDefault().post(new OrderSubmitEvent(getPayType(view.getId()), orderId,
                    permType, groupCount, selectedGroups));
        }
    }

    private void logPayOrder() {
        // The checks run in order and the first match wins, so 6 logs premium only when
        // isBasicPermId rejects it. A type that matches none of them logs nothing.
        if (AccountManager.isBasicPermId(permType)) {
            UmengHelper.trackEvent("pay_order_starter");
        } else if (permType == 6) {
            UmengHelper.trackEvent("pay_order_premium");
        } else if (permType == 2) {
            UmengHelper.trackEvent("pay_order_ultimate");
        } else if (AccountManager.isPerm7To9(permType)) {
            UmengHelper.trackEvent("pay_order_update");
        } else if (AccountManager.isChangeGroupTicketId(permType)) {
            // 有条件的更换群
            UmengHelper.trackEvent("pay_order_changegroups");
        } else if (AccountManager.isPerm21(permType)) {
            // 免费使用申请
            UmengHelper.trackEvent("pay_order_personal");
        }
    }

    // 微信支付返回 1，其余返回 2
    public int getPayType(int id) {
        int payType = 2;
        switch (id) {
            case R.id.confirm_pay_wx:
                payType = 1;
                break;
            default:
                break;
        }

        return payType;
    }
}
