/*
 * Shows the free-permission tab: two AccountPermView sections loaded with type 0, one with the
 * flag true and one with false, plus an empty message. refreshFreeState runs when the view is
 * created and when the hosting activity calls it. It shows the empty message only when both
 * sections ended up hidden. Tapping that message opens RobotsActivity with startType 2.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.robots.view.RobotsActivity;

public class AccountPermFreeFragment extends BaseFragment {

    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.perm_expired)
    AccountPermView mPermExpired;
    @Bind(R.id.perm_free)
    AccountPermView mPermFree;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_perm_free_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshFreeState();
    }

    public void refreshFreeState() {
        // Both sections load type 0 and differ only in the boolean flag. They must load before the
        // visibility check below, because that check reads the visibility each load leaves.
        mPermExpired.loadPermType(0, true);
        mPermFree.loadPermType(0, false);

        // The empty message is shown only when both sections are GONE; a section that is merely
        // INVISIBLE still counts as present and hides the message.
        if (mPermExpired.getVisibility() == View.GONE && mPermFree.getVisibility() == View.GONE) {
            mEmpty.setVisibility(View.VISIBLE);
            mEmpty.setText(Html.fromHtml(ResourceHelper.getString(R.string.account_perm_free_empty)));
        } else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.empty)
    public void onClick() {
        // The startType extra is the only data passed; RobotsActivity is started from the hosting
        // activity's context.
        Intent intent = new Intent(getActivity(), RobotsActivity.class);
        intent.putExtra("startType", 2);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView() and clears the bound fields, so refreshFreeState must
        // not run after this until the view is created again.
        ButterKnife.unbind(this);
    }
}
