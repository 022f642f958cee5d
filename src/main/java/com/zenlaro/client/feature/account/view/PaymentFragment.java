/*
 * Shows a PaymentPermView for a permission purchase: onCreateView inflates the layout and binds
 * the view field, onViewCreated reads the permission id and two group lists from the fragment
 * arguments and passes them to the view, and onDestroyView releases the binding.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;

import java.util.ArrayList;

public class PaymentFragment extends BaseFragment {

    @Bind(R.id.payment_perm_view)
    PaymentPermView mPaymentPermView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.payment_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "permId" falls back to 2; if getArguments() returns null this line throws, so
        // the fragment needs an arguments bundle.
        int permType = getArguments().getInt("permId", 2);
        // Either list is null when its key is absent, and it is passed on unchanged.
        ArrayList groupInfoList = getArguments().getParcelableArrayList("groups");
        ArrayList selectedGroupList = getArguments().getParcelableArrayList("selectedGroups");
        mPaymentPermView.setPermData(permType, false, null, groupInfoList, selectedGroupList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
