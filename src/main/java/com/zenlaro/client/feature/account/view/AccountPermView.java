/*
 * Shows one tier of the account's groups as a titled list with up to four action buttons, and
 * turns button taps into payment or change-group requests. loadPermType fetches the groups for the
 * requested type from AccountManager and hides the whole view when there are none. Otherwise it
 * sets the title, the adapter data and each button's label and integer tag. onClick later reads
 * the tag as the type to open and uses the label to choose the page, passing along the adapter's
 * full and selected groups.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.account.adapter.AccountGroupAdapter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class AccountPermView extends LinearLayout {

    /**
     * Last type passed to loadPermType.
     */
    private int permType;

    @Bind(R.id.name) TextView mName;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.button_container) LinearLayout mButtonContainer;
    @Bind(R.id.button1) Button mButton1;
    @Bind(R.id.button2) Button mButton2;
    @Bind(R.id.button3) Button mButton3;
    @Bind(R.id.button4) Button mButton4;

    /**
     * Holds the groups shown in mRecyclerView; onClick reads both its full and its selected group
     * lists from it.
     */
    private AccountGroupAdapter adapter;

    public AccountPermView(Context context) {
        this(context, null);
    }

    public AccountPermView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountPermView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children directly, so
        // ButterKnife.bind(this) finds them and the fields are usable before the constructor
        // returns.
        inflate(context, R.layout.account_perm_view, this);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);

        this.adapter = new AccountGroupAdapter(context);
        // The adapter is created once here, and later loadPermType calls only swap its model.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this.getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Always loads the non-expired variant, which only changes anything for type 0.
     */
    public void loadPerm(int permType){
        loadPermType(permType, false);
    }

    public void loadPermType(int permType, boolean isExpired){
        this.permType = permType;

        // Type 0 lists the groups from getExpiredUnpaidGroups or getActiveUnpaidGroups depending
        // on isExpired. Both paths label their buttons through bindButtons.
        if(permType == 0){
            if(isExpired){
                // 过期的免费等级
                List<Group> groups = AccountManager.getExpiredUnpaidGroups();
                int expireUnpaidGroupsSize = ResourceHelper.getListSize(groups);
                if (expireUnpaidGroupsSize > 0){
                    this.setVisibility(View.VISIBLE);
                    // The title is the tier name followed by a count string: for example, three
                    // groups give perm_name_expired plus perm_type_count formatted with 3.
                    mName.setText(ResourceHelper.getString(R.string.perm_name_expired) + ResourceHelper.getStringFormatted(R.string.perm_type_count, expireUnpaidGroupsSize));
                    adapter.setModel(groups);
                    bindButtons();
                }else {
                    this.setVisibility(View.GONE);
                }
            }else {
                // 未过期的免费等级
                List<Group> groups = AccountManager.getActiveUnpaidGroups();
                int activeUnpaidGroupsSize = ResourceHelper.getListSize(groups);
                if (activeUnpaidGroupsSize > 0) {
                    this.setVisibility(View.VISIBLE);
                    mName.setText(ResourceHelper.getString(R.string.perm_name_free) + ResourceHelper.getStringFormatted(R.string.perm_type_count, activeUnpaidGroupsSize));
                    adapter.setModel(groups);
                    bindButtons();
                }else {
                    this.setVisibility(View.GONE);
                }
            }
        }else if(AccountManager.isBasicPermId(permType)){
            // Merges four group lists into one new list. ArrayList.addAll throws
            // NullPointerException if any of these getters returns null.
            List<Group> groups = new ArrayList<>();
            groups.addAll(AccountManager.getBasicGroups());
            groups.addAll(AccountManager.getGroupsPerm3());
            groups.addAll(AccountManager.getGroupsPerm4());
            groups.addAll(AccountManager.getGroupsPerm5());

            int basicGroupsSize = ResourceHelper.getListSize(groups);
            if (basicGroupsSize == 0){
                this.setVisibility(View.GONE);
            }else {
                this.setVisibility(View.VISIBLE);
                mName.setText(ResourceHelper.getString(R.string.perm_name_basic) + ResourceHelper.getStringFormatted(R.string.perm_type_count, basicGroupsSize));
                adapter.setModel(groups);
                // Only this tier switches the adapter to expanded mode.
                adapter.setExpanded(true);

                // perm_update is formatted with a blank first argument and the target tier's name.
                // The two upgrade buttons carry tags 7 and 8, while renew and change group carry
                // this section's own type.
                mButton1.setText(ResourceHelper.getStringFormatted(R.string.perm_update, "", ResourceHelper.getString(R.string.perm_name_advanced)));
                mButton1.setTag(7);
                mButton2.setText(ResourceHelper.getStringFormatted(R.string.perm_update, "",ResourceHelper.getString(R.string.perm_name_ultimate)));
                mButton2.setTag(8);
                mButton3.setText(ResourceHelper.getString(R.string.renew));
                mButton3.setTag(permType);
                mButton4.setText(ResourceHelper.getString(R.string.change_group));
                mButton4.setTag(permType);
            }
        }else if(permType == 6){
            List<Group> groups = AccountManager.getAdvancedGroups();
            int advancedGroupsSize = ResourceHelper.getListSize(groups);
            if (advancedGroupsSize == 0){
                this.setVisibility(View.GONE);
            }else {
                this.setVisibility(View.VISIBLE);
                mName.setText(ResourceHelper.getString(R.string.perm_name_advanced) + ResourceHelper.getStringFormatted(R.string.perm_type_count, advancedGroupsSize));
                adapter.setModel(groups);
                // Example: loadPerm(6) ends with button1 as an upgrade tagged 9, button2 renew and
                // button3 change group both tagged 6, and button4 hidden.
                mButton1.setText(ResourceHelper.getStringFormatted(R.string.perm_update, "", ResourceHelper.getString(R.string.perm_name_ultimate)));
                mButton1.setTag(9);
                mButton2.setText(ResourceHelper.getString(R.string.renew));
                mButton2.setTag(permType);
                mButton3.setText(ResourceHelper.getString(R.string.change_group));
                mButton3.setTag(permType);
                mButton4.setVisibility(View.GONE);
            }
        }else if(permType == 2){
            List<Group> groups = AccountManager.getUltimateGroups();
            int ultimateGroupSize = ResourceHelper.getListSize(groups);
            if (ultimateGroupSize == 0){
                this.setVisibility(View.GONE);
            }else {
                this.setVisibility(View.VISIBLE);
                mName.setText(ResourceHelper.getString(R.string.perm_name_ultimate) + ResourceHelper.getStringFormatted(R.string.perm_type_count, ultimateGroupSize));
                adapter.setModel(groups);
                // This tier offers only renew and change group, so buttons 3 and 4 are hidden.
                mButton1.setText(ResourceHelper.getString(R.string.renew));
                mButton1.setTag(permType);
                mButton2.setText(ResourceHelper.getString(R.string.change_group));
                mButton2.setTag(permType);
                mButton3.setVisibility(View.GONE);
                mButton4.setVisibility(View.GONE);
            }
        }else if(permType == 10){
            List<Group> groups = AccountManager.getEnterpriseGroups();
            int enterpriseGroupsSize = ResourceHelper.getListSize(groups);
            if (enterpriseGroupsSize == 0){
                this.setVisibility(View.GONE);
            }else {
                this.setVisibility(View.VISIBLE);
                mName.setText(ResourceHelper.getString(R.string.perm_name_enterprise) + ResourceHelper.getStringFormatted(R.string.perm_type_count, enterpriseGroupsSize));
                adapter.setModel(groups);
                // Type 10 leaves a single change-group button.
                mButton1.setText(ResourceHelper.getString(R.string.change_group));
                mButton1.setTag(permType);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                mButton4.setVisibility(View.GONE);
            }
        }
        // Runs for every type, including one that matched no branch; in that case visibility,
        // title and buttons stay as they were.
        adapter.notifyDataSetChanged();
    }

    /**
     * Labels three open buttons with tags 1, 6 and 2, the same values AccountPermPaidFragment
     * passes to loadPerm, and hides the fourth.
     */
    private void bindButtons(){
        mButton1.setText(ResourceHelper.getStringFormatted(R.string.perm_open, ResourceHelper.getString(R.string.perm_name_basic)));
        mButton1.setTag(1);
        mButton2.setText(ResourceHelper.getStringFormatted(R.string.perm_open, ResourceHelper.getString(R.string.perm_name_advanced)));
        mButton2.setTag(6);
        mButton3.setText(ResourceHelper.getStringFormatted(R.string.perm_open, ResourceHelper.getString(R.string.perm_name_ultimate)));
        mButton3.setTag(2);
        mButton4.setVisibility(View.GONE);
    }

    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.button4})
    public void onClick(View view) {
        UmengHelper.trackEvent("click_pay_button_in_myaccount");
        // The tag must have been set as an Integer by loadPermType or bindButtons before any tap,
        // otherwise the cast or unboxing fails.
        int permType = (Integer) view.getTag();
        // The route is chosen by comparing the button's label with the renew and change_group
        // strings, so the labels set in loadPermType decide it. Any other label opens the payment
        // page with isRenew false.
        boolean isRenew = TextUtils.equals(((Button) view).getText(), ResourceHelper.getString(R.string.renew));
        if(TextUtils.equals(((Button) view).getText(), ResourceHelper.getString(R.string.change_group))){
            UmengHelper.trackEvent("click_change_groups_btn");
            // Both pages receive the adapter's full group list and its current selection alongside
            // the type taken from the tag.
            AccountManager.openChangeGroupPage(getContext(), permType, this.adapter.getGroups(), this.adapter.getSelectedGroups());
        }else {
            AccountManager.openPaymentPage(getContext(), permType, isRenew, this.adapter.getGroups(), this.adapter.getSelectedGroups());
        }
    }
}
