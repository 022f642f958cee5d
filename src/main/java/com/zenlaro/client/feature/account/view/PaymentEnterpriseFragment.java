/*
 * Shows the enterprise plan's feature text and a contact button. onCreateView inflates and binds
 * the layout, and onViewCreated fills the feature text from AccountManager's plan info. A contact
 * click opens customer service. onDestroyView unbinds, so the view field does not outlive the
 * view.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.PermInfo;

/**
 * Enterprise tab of the payment screen. The enterprise plan (id 10) is not sold in the app: the
 * tab shows what it offers and leads to customer service.
 */
public class PaymentEnterpriseFragment extends BaseFragment {

    @Bind(R.id.feature)
    TextView mFeature;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.payment_enterprise_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the plan info or its feature message is missing, the text from the layout stays in
        // place.
        PermInfo permInfo = AccountManager.findPermInfo(10);
        if (permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg)) {
            mFeature.setText(permInfo.featureMsg);
        }
    }

    @OnClick(R.id.contact)
    public void onClick() {
        MeiqiaHelper.openCustomerService(getActivity(), "order_create");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound TextView once the view is gone, even though the
        // fragment object may live on.
        ButterKnife.unbind(this);
    }
}
