/*
 * Fills an account screen with four tier sections, an empty-state message, a pause/resume control
 * and the installed version, and reacts to taps on those controls. onCreateView inflates and binds
 * the views, and onViewCreated then draws them through updatePermState. Tier data, pause state and
 * navigation all come from the static AccountManager. Calling updatePermState again redraws the
 * screen from the current account state.
 */
package com.zenlaro.client.feature.account.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.util.AppInfo;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;

/**
 * Shows the account's paid sections, a pause/resume control, the app version and a logout action.
 * The view fields are only valid between binding in onCreateView and unbinding in onDestroyView().
 */
public class AccountPermPaidFragment extends BaseFragment {

    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.perm_basic)
    AccountPermView mPermBasic;
    @Bind(R.id.perm_advanced)
    AccountPermView mPermAdvanced;
    @Bind(R.id.perm_ultimate)
    AccountPermView mPermUltimate;
    @Bind(R.id.perm_enterprise)
    AccountPermView mPermEnterprise;
    @Bind(R.id.pause_resume)
    Button mPauseResume;
    @Bind(R.id.pause_resume_tips)
    TextView mPauseResumeTips;
    @Bind(R.id.version)
    TextView mVersion;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_perm_paid_fragment, container, false);
        // Binding must happen here, before onViewCreated calls updatePermState, which dereferences
        // every bound field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updatePermState();
    }

    public void updatePermState() {
        // Each value picks a branch in AccountPermView.loadPermType, where 6, 2 and 10 match its
        // explicit branches. A section with no groups sets itself to GONE, which the check below
        // relies on.
        mPermBasic.loadPerm(1);
        mPermAdvanced.loadPerm(6);
        mPermUltimate.loadPerm(2);
        mPermEnterprise.loadPerm(10);

        // The empty message shows only when all four sections hid themselves. A section whose type
        // matched no branch keeps its previous visibility.
        if (mPermBasic.getVisibility() == View.GONE &&
                mPermAdvanced.getVisibility() == View.GONE &&
                mPermUltimate.getVisibility() == View.GONE &&
                mPermEnterprise.getVisibility() == View.GONE) {
            mEmpty.setVisibility(View.VISIBLE);
            mEmpty.setText(Html.fromHtml(ResourceHelper.getString(R.string.account_perm_paid_empty)));
        } else {
            mEmpty.setVisibility(View.GONE);
        }

        boolean isPaused = AccountManager.isStatusPaused();
        // These texts must be set before any pause/resume tap, because onClick reuses the tips
        // text as the dialog message.
        mPauseResume.setText(isPaused ? R.string.resume : R.string.pause);
        mPauseResumeTips.setText(isPaused ? R.string.resume_tips : R.string.pause_tips);

        // If the package lookup fails, the stack trace is printed and mVersion keeps whatever text
        // it had.
        try {
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(AppInfo.getPackageName(), 0);
            mVersion.setText(ResourceHelper.getStringFormatted(R.string.version, pi.versionName, pi.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.empty, R.id.pause_resume, R.id.logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty:
                // With no accounts in the list, the payment page opens directly with type 2,
                // isRenew false and null group lists. Otherwise a one-button dialog hands the
                // action to AccountPermPaidBalanceDialogListener.
                if (ResourceHelper.isListEmpty(AccountManager.getPermAccounts())) {
                    // 列表为空时直接打开付费页
                    AccountManager.openPaymentPage(getActivity(), 2, false, null, null);
                } else {
                    // 否则弹出提示框
                    new android.support.v7.app.AlertDialog.Builder(getActivity())
                            .setTitle(R.string.dialog_title)
                            .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.has_balance_dialog_message)))
                            .setPositiveButton(R.string.ok, new AccountPermPaidBalanceDialogListener(this))
                            .show();
                }
                break;
            case R.id.pause_resume:
                // The dialog shows the current tips text, and only OK acts, through
                // AccountPermPaidPauseResumeDialogListener. Cancel just dismisses it.
                new android.support.v7.app.AlertDialog.Builder(getActivity())
                        .setTitle(R.string.dialog_title)
                        .setMessage(mPauseResumeTips.getText().toString())
                        .setPositiveButton(R.string.ok, new AccountPermPaidPauseResumeDialogListener(this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.logout:
                // Logout clears the stored access token and the robot list before navigating away.
                AppPrefs.setAccessToken("");
                AccountManager.setRobots(null);
                Navigator.navigateTo(0);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, so updatePermState must not run after this until the
        // view is created again.
        ButterKnife.unbind(this);
    }
}
