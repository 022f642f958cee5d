/*
 * Shows the balance tab: four AccountBalanceView sections, each loaded with one permission type
 * code, plus a buy button that opens the payment page. Views are bound in onCreateView and cleared
 * in onDestroyView. The sections are filled when the view is created and again whenever the
 * hosting activity calls refreshPermViews.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.feature.main.AccountManager;

public class AccountBalanceFragment extends BaseFragment {

    @Bind(R.id.perm_basic)
    AccountBalanceView mPermBasic;
    @Bind(R.id.perm_advanced)
    AccountBalanceView mPermAdvanced;
    @Bind(R.id.perm_ultimate)
    AccountBalanceView mPermUltimate;
    @Bind(R.id.perm_enterprise)
    AccountBalanceView mPermEnterprise;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_balance_fragment, container, false);
        // Binds against the inflated view, not the activity, so the fields point into this
        // fragment's layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the sections as soon as the views exist, so the tab has content before any refresh
        // from the activity.
        refreshPermViews();
    }

    /**
     * Passes the codes 1, 6, 2 and 10 in display order; each section hides itself when its account
     * list is empty.
     */
    public void refreshPermViews() {
        mPermBasic.showPermissions(1);
        mPermAdvanced.showPermissions(6);
        mPermUltimate.showPermissions(2);
        mPermEnterprise.showPermissions(10);
    }

    @OnClick(R.id.buy)
    public void onClick() {
        // The fixed arguments are passed through unchanged to AccountManager.openPaymentPage, with
        // the hosting activity as the first argument.
        AccountManager.openPaymentPage(getActivity(), 2, false, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView() and clears the bound view fields. A later refreshPermViews call
        // would then dereference null.
        ButterKnife.unbind(this);
    }
}
