/*
 * Builds one permission section: a title plus a recycler list of accounts that it reads from
 * AccountManager for a given type code. The constructors chain to the three-argument one, which
 * inflates the layout into this view, binds the children and attaches the adapter. showPermissions
 * picks the account list for the code, hides the section when that list is empty, and otherwise
 * sets the title and hands the list to the adapter. The adapter is then always told to refresh.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.account.adapter.AccountBalanceAdapter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.PermAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountBalanceView extends LinearLayout {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created once in the constructor and reused; each showPermissions call replaces its model
     * only when a non-empty list is found.
     */
    private AccountBalanceAdapter adapter;
    /**
     * Stores the last code passed to showPermissions; only that method reads it.
     */
    private int permType; // 1，基础权限；6，高级权限；2，终极权限；10，顶尖权限；

    public AccountBalanceView(Context context) {
        this(context, null);
    }

    public AccountBalanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating into this attaches the layout's children directly, so ButterKnife.bind(this)
        // can then find them by id among this view's children.
        inflate(context, R.layout.account_balance_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        adapter = new AccountBalanceAdapter(context);
        // The layout manager is built from getContext(), while the adapter gets the constructor's
        // context.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Accepts 1, 6, 2 or 10. Any other value leaves visibility, title and data unchanged but still
     * reaches adapter.notifyDataSetChanged().
     */
    public void showPermissions(int permType) {
        this.permType = permType;

        // For the basic code the list is merged from four AccountManager sources, in the order
        // perm1, perm3, perm4, perm5. Only this section calls setExpanded(true).
        if (AccountManager.isBasicPermId(this.permType)) {
            List<PermAccount> accountList = new ArrayList<>();
            accountList.addAll(AccountManager.getPerm1Accounts());
            accountList.addAll(AccountManager.getPerm3Accounts());
            accountList.addAll(AccountManager.getPerm4Accounts());
            accountList.addAll(AccountManager.getPerm5Accounts());
            // With an empty result the section is hidden and the adapter keeps whatever model it
            // held before.
            if (ResourceHelper.getListSize(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_basic);
                adapter.setModel(accountList);
                adapter.setExpanded(true);
            }
        } else if (this.permType == 6) {
            List<PermAccount> accountList = AccountManager.getAdvancedAccounts();
            if (ResourceHelper.getListSize(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_advanced);
                adapter.setModel(accountList);
            }
        } else if (this.permType == 2) {
            List<PermAccount> accountList = AccountManager.getUltimateAccounts();
            if (ResourceHelper.getListSize(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_ultimate);
                adapter.setModel(accountList);
            }
        } else if (this.permType == 10) {
            List<PermAccount> accountList = AccountManager.getEnterpriseAccounts();
            if (ResourceHelper.getListSize(accountList) == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                mName.setText(R.string.perm_name_enterprise);
                adapter.setModel(accountList);
            }
        }
        // Runs on every path, including a hidden section or an unmatched code.
        adapter.notifyDataSetChanged();
    }

}
