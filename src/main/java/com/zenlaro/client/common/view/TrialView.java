/*
 * Banner that either offers a purchase during a trial, offers renewal of an expiring group, or
 * hides itself. updateTrial picks the mode, sets the button label and message, and stores the
 * group and page source. onClick later uses those stored values to record an analytics event and
 * open either the renew payment page or the purchase flow.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class TrialView extends LinearLayout {

    @Bind(R.id.trial_left_days)
    TextView mTrialLeftDays;

    @Bind(R.id.buy_now)
    Button mBuyNow;

    private Group group;
    private int pageSource;

    public TrialView(Context context) {
        this(context, null);
    }

    public TrialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.trial_view, this);
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_white_color_alpha_100));
        int padding = ResourceHelper.getDimensionPixelSize(R.dimen.card_content_padding);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * The trial branch wins over the expiring branch when show is true. In the expiring branch the
     * message uses perm_days of the first permission, so the group needs at least one permission.
     * When the view is hidden, the previously stored group and pageSource are kept.
     */
    public void updateTrial(Group group, boolean show, int pageSource) {
        if (show) {
            mBuyNow.setText(R.string.payment_buy_now);
            setVisibility(VISIBLE);
            this.group = group;
            this.pageSource = pageSource;
            mTrialLeftDays.setText(Html.fromHtml(
                    ResourceHelper.getStringFormatted(R.string.trial_left_days, AccountManager.getTrialLeftDays())));

        } else if (group != null && group.isExpiring()) {
            mBuyNow.setText(R.string.renew_now);
            setVisibility(VISIBLE);
            this.group = group;
            this.pageSource = pageSource;
            mTrialLeftDays.setText(Html.fromHtml(
                    ResourceHelper.getStringFormatted(R.string.renew_tips_group_expiring,
                            group.permission.get(0).perm_days)));

        } else {
            setVisibility(GONE);
        }
    }

    @OnClick(R.id.buy_now)
    public void onClick() {
        // renew group
        if (group != null && group.isExpiring()) {
            UmengHelper.trackEvent("click_renew_card_notice");
            List<Group> groups = new ArrayList<>();
            groups.add(group);
            // The single-group list is passed for both list arguments.
            AccountManager.openPaymentPage(getContext(), pageSource, true, groups, groups);
            return;
        }

        // buy now
        UmengHelper.trackEvent("click_pay_button_in_notice");
        // Reached when no group is stored or it is not expiring, so group may be null here.
        AccountManager.openPaymentFlow(getContext(), pageSource, group);
    }

}
