/*
 * A card that lets the user set up a permission purchase, renewal or upgrade, and keeps a price
 * request in step with every choice. setPermData sets up the view after construction: it stores
 * the permission id, the renew flag and the group lists, then picks one of several layouts from
 * the id and the flag. Later changes to a radio group, group checkbox or the count control all go
 * through postPriceUpdate, which builds the goods list and posts it on EventBus with the mPrice
 * view. Tapping submit_order parses the amount shown in mPrice and posts a CreateOrderEvent built
 * from the same goods list and the selected groups.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.span.ServiceSpan;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.CountChangeView;
import com.zenlaro.client.feature.account.CreateOrderEvent;
import com.zenlaro.client.feature.account.PriceEvent;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PaymentPermView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, CountChangeView.OnCountChangeListener {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.feature)
    TextView mFeature;
    @Bind(R.id.feature_basic)
    RadioGroup mFeatureBasic;
    @Bind(R.id.feature_basic_1)
    RadioButton mFeatureBasic1;
    @Bind(R.id.feature_basic_2)
    RadioButton mFeatureBasic2;
    @Bind(R.id.feature_basic_3)
    RadioButton mFeatureBasic3;
    @Bind(R.id.feature_basic_4)
    RadioButton mFeatureBasic4;
    @Bind(R.id.duration_info)
    LinearLayout mDurationInfo;
    @Bind(R.id.duration)
    RadioGroup mDuration;
    @Bind(R.id.price_msg)
    TextView mPriceMsg;
    @Bind(R.id.buy_group_info)
    LinearLayout mBuyGroupInfo;
    @Bind(R.id.count_change_view)
    CountChangeView mCountChangeView;
    @Bind(R.id.discount)
    TextView mDiscount;
    @Bind(R.id.update_renew_group_info)
    LinearLayout mUpdateRenewGroupInfo;
    @Bind(R.id.update_renew_group_label)
    TextView mUpdateRenewGroupLabel;
    @Bind(R.id.update_renew_group_container)
    LinearLayout mUpdateRenewGroupContainer;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.tips)
    TextView mTips;

    /**
     * These fields are set by setPermData and read on every price rebuild. selectedGroups is the
     * view's own list: it is filled by copying from the caller's list and then edited by the group
     * checkboxes.
     */
    private int permId;
    private boolean renew;
    private List<String> selectedRids;
    private List<Group> groups;
    private List<Group> selectedGroups = new ArrayList<>();

    public PaymentPermView(Context context) {
        this(context, null);
    }

    public PaymentPermView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * ButterKnife.bind has to come after inflate, because the bound ids exist only once the layout
     * is attached to this view.
     */
    public PaymentPermView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.payment_perm_view, this);
        setOrientation(VERTICAL);
        final int padding = ResourceHelper.getDimensionPixelSize(R.dimen.card_content_padding);
        // Top padding is zero; only the sides and the bottom use the card content padding.
        setPadding(padding, 0, padding, padding);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_white_color_alpha_100));
        ButterKnife.bind(this);
    }

    /**
     * The fields are stored before any branch because refreshGroupBoxes and postPriceUpdate read
     * them. The branches are tried in order: renew, isPerm7To9, isChangeGroupTicketId, isPerm21,
     * then the default purchase layout. Each branch ends with postPriceUpdate, so a price is
     * requested right after setup. permInfo may be null, in which case price and feature texts
     * fall back to empty strings.
     */
    public void setPermData(int permId, boolean renew, List<String> selectedRids, List<Group> groups, List<Group> selectedGroups) {
        this.permId = permId;
        this.renew = renew;
        this.selectedRids = selectedRids;
        this.groups = groups;
        if (!ResourceHelper.isListEmpty(selectedGroups)) {
            for (Group g : selectedGroups) {
                this.selectedGroups.add(g);
            }
        }

        PermInfo permInfo = AccountManager.findPermInfo(permId);
        if (renew) {
            mName.setVisibility(VISIBLE);
            mName.setText(ResourceHelper.getStringFormatted(R.string.perm_renew, AccountManager.getPermName(permId)));
            mFeature.setVisibility(GONE);
            mFeatureBasic.setVisibility(GONE);
            mDurationInfo.setVisibility(VISIBLE);
            // The default twelve-month option is checked before the listener is attached, so this
            // initial selection does not post a price event of its own.
            mDuration.check(R.id.duration_12);
            mDuration.setOnCheckedChangeListener(this);
            mPriceMsg.setText(permInfo == null ? "" : permInfo.price);
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(VISIBLE);
            mUpdateRenewGroupLabel.setText(R.string.perm_group_renew);
            refreshGroupBoxes();
            mTips.setVisibility(GONE);
            postPriceUpdate();
            return;
        }

        if (AccountManager.isPerm7To9(permId)) {
            mName.setVisibility(VISIBLE);
            // For permId 9 the title reads advanced to ultimate, for 7 basic to advanced, and for
            // any other id in this branch basic to ultimate. The feature line shows the target
            // level's text, taken from perm 6 when permId is 7 and from perm 2 otherwise.
            String start = ResourceHelper.getString(permId == 9 ? R.string.perm_name_advanced : R.string.perm_name_basic);
            String end = ResourceHelper.getString(permId == 7 ? R.string.perm_name_advanced : R.string.perm_name_ultimate);
            mName.setText(ResourceHelper.getStringFormatted(R.string.perm_update, start, end));
            mFeature.setText(ResourceHelper.getStringFormatted(R.string.perm_feature, getFeatureText(permId == 7 ? 6 : 2)));
            mFeatureBasic.setVisibility(GONE);
            mDurationInfo.setVisibility(GONE);
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(VISIBLE);
            mUpdateRenewGroupLabel.setText(R.string.perm_group_update);
            refreshGroupBoxes();
            mTips.setVisibility(VISIBLE);

            // the last four characters of the tip become the link
            String str = ResourceHelper.getString(R.string.perm_update_tips);
            SpannableString ss = new SpannableString(str);
            // The span covers the last four characters, so the tip string needs at least four
            // characters or setSpan throws.
            ss.setSpan(new ServiceSpan(getContext(), "", "http://app.example/upgrade_info.html", ""), str.length() - 4, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTips.setText(ss);
            mTips.setMovementMethod(LinkMovementMethod.getInstance());
            mTips.setHighlightColor(Color.TRANSPARENT);

            postPriceUpdate();
            return;
        }

        if (AccountManager.isChangeGroupTicketId(permId)) {
            mName.setVisibility(VISIBLE);
            mName.setText(AccountManager.getPermName(permId));
            mFeature.setText(ResourceHelper.getStringFormatted(R.string.perm_feature, permInfo == null ? "" : permInfo.featureMsg));
            mFeatureBasic.setVisibility(GONE);
            mDurationInfo.setVisibility(GONE);
            mBuyGroupInfo.setVisibility(VISIBLE);
            // Here the count starts at one, and the count control, not group checkboxes, decides
            // the quantity.
            mCountChangeView.setCount(1);
            mCountChangeView.setOnCountChangeListener(this);
            // The discount line is shown only when a non-empty discount exists, and it is rendered
            // as HTML; otherwise it keeps the visibility the layout gives it.
            if (permInfo != null && !TextUtils.isEmpty(permInfo.discount)) {
                mDiscount.setVisibility(VISIBLE);
                mDiscount.setText(Html.fromHtml(permInfo.discount));
            }
            mUpdateRenewGroupInfo.setVisibility(GONE);
            mTips.setVisibility(GONE);

            postPriceUpdate();
            return;
        }

        if (AccountManager.isPerm21(permId)) {
            mName.setVisibility(GONE);
            String str = ResourceHelper.getStringFormatted(R.string.perm_feature_detail, permInfo == null ? "" : permInfo.featureMsg);
            ServiceSpan ss = new ServiceSpan(getContext(), "", "http://app.example/text_description/personal_tips.html", "");
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(ss, str.length() - 4, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mFeature.setText(spannableString);
            mFeature.setMovementMethod(LinkMovementMethod.getInstance());
            mFeature.setHighlightColor(Color.TRANSPARENT);
            mFeatureBasic.setVisibility(GONE);
            mDurationInfo.setVisibility(VISIBLE);
            // Perm 21 defaults to six months instead of twelve.
            mDuration.check(R.id.duration_6);
            mDuration.setOnCheckedChangeListener(this);
            mPriceMsg.setText(permInfo == null ? "" : permInfo.price);
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(GONE);
            mTips.setVisibility(VISIBLE);
            mTips.setText(R.string.perm_robot_private_tips);

            postPriceUpdate();
            return;
        }

        mName.setVisibility(GONE);
        ServiceSpan ss;
        String str;
        // Basic ids show a four-way radio choice whose options carry the feature texts of perms 1,
        // 3, 4 and 5. This is the same order in which getFinalPermId maps the buttons back to ids.
        if (AccountManager.isBasicPermId(permId)) {
            str = ResourceHelper.getStringFormatted(R.string.perm_feature_detail, "");
            ss = new ServiceSpan(getContext(), "", "http://app.example/text_description/group_detail1.html", "show_detail_in_starter_page");
            mFeatureBasic.setVisibility(VISIBLE);
            mFeatureBasic.check(R.id.feature_basic_1);
            mFeatureBasic.setOnCheckedChangeListener(this);
            mFeatureBasic1.setText(getFeatureText(1));
            mFeatureBasic2.setText(getFeatureText(3));
            mFeatureBasic3.setText(getFeatureText(4));
            mFeatureBasic4.setText(getFeatureText(5));
        } else {
            str = ResourceHelper.getStringFormatted(R.string.perm_feature_detail, permInfo == null ? "" : permInfo.featureMsg);
            // Non-basic ids pick their detail page by id: 6 gets one page and every other id gets
            // the second page.
            if (permId == 6) {
                ss = new ServiceSpan(getContext(), "", "http://app.example/text_description/group_detail1.html", "show_detail_in_premium_page");
            } else {
                ss = new ServiceSpan(getContext(), "", "http://app.example/text_description/group_detail2.html", "show_detail_in_ultimate_page");
            }
            mFeatureBasic.setVisibility(GONE);
        }
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(ss, str.length() - 4, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFeature.setText(spannableString);
        mFeature.setMovementMethod(LinkMovementMethod.getInstance());
        mFeature.setHighlightColor(Color.TRANSPARENT);
        mDurationInfo.setVisibility(VISIBLE);
        mDuration.check(R.id.duration_12);
        mDuration.setOnCheckedChangeListener(this);
        mPriceMsg.setText(permInfo == null ? "" : permInfo.price);
        mBuyGroupInfo.setVisibility(VISIBLE);
        // The counter starts at the number of preselected groups, or at 1 when none were passed;
        // for example, three preselected groups give a count of 3.
        mCountChangeView.setCount(ResourceHelper.isListEmpty(this.selectedGroups) ? 1 : ResourceHelper.getListSize(this.selectedGroups));
        mCountChangeView.setOnCountChangeListener(this);
        if (permInfo != null && !TextUtils.isEmpty(permInfo.discount)) {
            mDiscount.setVisibility(VISIBLE);
            mDiscount.setText(Html.fromHtml(permInfo.discount));
        }
        mUpdateRenewGroupInfo.setVisibility(GONE);
        mTips.setVisibility(GONE);
        postPriceUpdate();
    }

    private void refreshGroupBoxes() {
        // Old checkboxes are removed first so that repeated calls do not stack duplicates.
        mUpdateRenewGroupContainer.removeAllViews();
        if (ResourceHelper.isListEmpty(groups)) {
            return;
        }
        for (Group g : groups) {
            View v = inflate(getContext(), R.layout.account_group_item_view, null);
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.group);
            checkBox.setTag(g);
            checkBox.setText(g.getName());
            // The checked state is set before the listener is attached, so restoring a preselected
            // group does not add it to selectedGroups a second time. contains relies on Group
            // equality to match the caller's objects.
            checkBox.setChecked(selectedGroups.contains(g));
            checkBox.setOnCheckedChangeListener(this);
            mUpdateRenewGroupContainer.addView(checkBox);
        }
    }

    /**
     * Looks up another permission's info by id and returns its feature message, or an empty string
     * when the info or the message is missing.
     */
    private String getFeatureText(int permId) {
        PermInfo permInfo = AccountManager.findPermInfo(permId);
        return permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg) ? permInfo.featureMsg : "";
    }

    /**
     * Shared by the feature radio group and the duration radio group; a change in either alters
     * the goods list, so the price is requested again.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        postPriceUpdate();
    }

    /**
     * Only the group checkboxes from refreshGroupBoxes use this listener, and each one carries its
     * Group as the tag. Unchecking removes one matching entry from selectedGroups.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Group g = (Group) buttonView.getTag();
        if (isChecked) {
            selectedGroups.add(g);
        } else {
            selectedGroups.remove(g);
        }
        postPriceUpdate();
    }

    /**
     * Bound to both price and submit_order. Tapping the price only requests it again.
     */
    @OnClick({R.id.price, R.id.submit_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.price:
                postPriceUpdate();
                break;
            case R.id.submit_order:
                // The analytics event is reported before the price is checked, so it is sent even
                // when no order is created.
                reportOrderCreate();
                try {
                    // the price text holds the amount followed by the currency sign
                    String str = mPrice.getText().toString();
                    // The amount is the text before the marker character. A missing marker makes
                    // indexOf return -1 so substring throws, and a non-numeric prefix makes
                    // Float.valueOf throw; both end in the no-price toast. Example: 30.00 followed
                    // by the marker parses to 30.0 and posts the order, while a parsed 0 shows the
                    // no-group toast.
                    int index = str.indexOf("\uffe5");
                    str = str.substring(0, index);
                    float price = Float.valueOf(str);
                    if (Float.compare(price, 0) > 0) {
                        // getGroupIds and getGroupNames filter ids and names separately, so the
                        // two lists can differ in length.
                        EventBus.getDefault().post(new CreateOrderEvent(buildGoodsDetails(), getGroupIds(selectedGroups), getGroupNames(selectedGroups), price));
                    } else {
                        UiUtils.showToastRes(R.string.perm_no_group_select_tips);
                    }
                } catch (Exception e) {
                    UiUtils.showToastRes(R.string.payment_submit_order_no_price_tips);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in this order and only the first match is tracked, so an id that passes
     * several checks is reported under the earliest one. An id that matches none sends no event.
     */
    private void reportOrderCreate() {
        if (AccountManager.isBasicPermId(permId)) {
            UmengHelper.trackEvent("create_order_starter");
        }
        else if (permId == 6) {
            UmengHelper.trackEvent("create_order_premium");
        }
        else if (permId == 2) {
            UmengHelper.trackEvent("create_order_ultimate");
        }
        else if (AccountManager.isPerm7To9(permId)) {
            UmengHelper.trackEvent("create_order_update");
        }
        else if (AccountManager.isChangeGroupTicketId(permId)) {
            UmengHelper.trackEvent("create_order_changegroups");
        }
        else if (AccountManager.isPerm21(permId)) {
            UmengHelper.trackEvent("create_order_personal");
        }
    }

    @Override
    public void onCountChanged(int count) {
        postPriceUpdate();
    }

    /**
     * PriceEvent carries the newly built goods list and the mPrice view; submit later parses
     * whatever text mPrice then holds.
     */
    private void postPriceUpdate() {
        EventBus.getDefault().post(new PriceEvent(buildGoodsDetails(), mPrice));
    }

    /**
     * Duration is read once and shared by every detail built here.
     */
    private List<GoodsDetail> buildGoodsDetails() {
        final int duration = getDuration();
        List<GoodsDetail> details = new ArrayList<>();
        // Renewing a basic permission splits the selected groups by each group's own permission
        // id, giving one detail per level. Example: groups A and C at level 1 and B at level 3
        // give a level-1 detail with count 2 and gids A and C, plus a level-3 detail with count 1.
        // Groups at other levels are left out, and no selection gives an empty list.
        if (renew && AccountManager.isBasicPermId(permId)) {
            List<String> starterGids = new ArrayList<>();
            List<String> popGids = new ArrayList<>();
            List<String> socialGids = new ArrayList<>();
            List<String> ownerGids = new ArrayList<>();
            for (Group g : selectedGroups) {
                // This local permId is the group's level and hides the field inside the loop.
                int permId = AccountManager.getPermissionId(g);
                switch (permId) {
                    case 1:
                        starterGids.add(g.gid);
                        break;
                    case 3:
                        popGids.add(g.gid);
                        break;
                    case 4:
                        socialGids.add(g.gid);
                        break;
                    case 5:
                        ownerGids.add(g.gid);
                        break;
                    default:
                        break;
                }
            }
            if (!ResourceHelper.isListEmpty(starterGids)) {
                GoodsDetail starter = createGoodsDetail(1, ResourceHelper.getListSize(starterGids), duration, starterGids);
                details.add(starter);
            }
            if (!ResourceHelper.isListEmpty(popGids)) {
                GoodsDetail pop = createGoodsDetail(3, ResourceHelper.getListSize(popGids), duration, popGids);
                details.add(pop);
            }
            if (!ResourceHelper.isListEmpty(socialGids)) {
                GoodsDetail social = createGoodsDetail(4, ResourceHelper.getListSize(socialGids), duration, socialGids);
                details.add(social);
            }
            if (!ResourceHelper.isListEmpty(ownerGids)) {
                GoodsDetail owner = createGoodsDetail(5, ResourceHelper.getListSize(ownerGids), duration, ownerGids);
                details.add(owner);
            }
        } else if (AccountManager.isPerm21(permId)) {
            // Perm 21 sends one item with count 1 and the selected rids.
            GoodsDetail single = createGoodsDetail(getFinalPermId(), 1, duration, selectedRids);
            details.add(single);
        } else {
            int count;
            // Renewals and isPerm7To9 ids count the checked groups; other purchases use the
            // counter. A count of zero adds nothing, so the posted list is empty.
            if (renew || AccountManager.isPerm7To9(permId)) {
                count = ResourceHelper.getListSize(selectedGroups);
            } else {
                count = mCountChangeView.getCount();
            }
            if (count > 0) {
                GoodsDetail single = createGoodsDetail(getFinalPermId(), count, duration, getGroupIds(selectedGroups));
                details.add(single);
            }
        }
        return details;
    }

    /**
     * The permId checked here is the argument, not the field. Group ids are attached for renewals
     * and for ids passing isPerm7To9, and rids only for perm 21. Any other purchase gets neither
     * list, even though buildGoodsDetails passes group ids.
     */
    private GoodsDetail createGoodsDetail(int permId, int count, int duration, List<String> gidsOrRids) {
        GoodsDetail d = new GoodsDetail();
        d.id = permId;
        d.count = count;
        d.duration = duration;
        if (renew || AccountManager.isPerm7To9(permId)) {
            d.gids = gidsOrRids;
        } else if (AccountManager.isPerm21(permId)) {
            d.rids = gidsOrRids;
        }
        d.renew = renew ? 1 : 0;
        return d;
    }

    /**
     * For basic ids the checked feature button picks the level: buttons 1 to 4 map to 1, 3, 4 and
     * 5. With nothing checked, the field's value is returned unchanged.
     */
    private int getFinalPermId() {
        if (AccountManager.isBasicPermId(permId)) {
            int id = mFeatureBasic.getCheckedRadioButtonId();
            switch (id) {
                case R.id.feature_basic_1:
                    return 1;
                case R.id.feature_basic_2:
                    return 3;
                case R.id.feature_basic_3:
                    return 4;
                case R.id.feature_basic_4:
                    return 5;
                default:
                    return permId;
            }
        }

        return permId;
    }

    /**
     * Maps duration_3 to 3 and duration_6 to 6; duration_12 and any other state, including nothing
     * checked, give 12.
     */
    private int getDuration() {
        int id = mDuration.getCheckedRadioButtonId();
        int duration;
        if (id == R.id.duration_3) {
            duration = 3;
        } else if (id == R.id.duration_6) {
            duration = 6;
        } else {
            duration = 12;
        }
        return duration;
    }

    /**
     * Entries with empty names are skipped, so the result may be shorter than groups.
     */
    private List<String> getGroupNames(List<Group> groups) {
        List<String> names = new ArrayList<>();
        for (Group g : groups) {
            if (!TextUtils.isEmpty(g.name)) {
                names.add(g.name);
            }
        }
        return names;
    }

    /**
     * Entries with empty gids are skipped; the order follows the input list.
     */
    private List<String> getGroupIds(List<Group> groups) {
        List<String> gids = new ArrayList<>();
        for (Group g : groups) {
            if (!TextUtils.isEmpty(g.gid)) {
                gids.add(g.gid);
            }
        }
        return gids;
    }
}
