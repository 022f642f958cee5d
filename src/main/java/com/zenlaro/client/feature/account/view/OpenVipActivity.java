/*
 * Lets the user pick groups and spend a plan balance on them. onCreate reads the plan id and
 * duration from the intent, then fills the balance text and the list of groups without a paid
 * plan. Confirm checks the selection against the current balance before asking the presenter to
 * submit the chosen group ids. hideLoading and showError each dismiss the shared loading dialog
 * first; hideLoading then reloads user data, opens the main screen and closes this one.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.account.adapter.AccountGroupAdapter;
import com.zenlaro.client.feature.account.presenter.AccountInfoPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermAccount;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses a bought, not yet assigned plan ("permId" for "duration" months) on groups that have no
 * paid plan. No more groups can be picked than the balance holds.
 */
public class OpenVipActivity extends BaseMvpCompatActivity<OpenVipView, AccountInfoPresenter> implements OpenVipView {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Both permId and duration default to 0 when the intent lacks the extra, and that 0 is then
     * passed on to findPermAccount and queryOrders.
     */
    private int permId;
    private int duration;
    private AccountGroupAdapter adapter;
    /**
     * Created on the first confirm that passes both checks and reused after that, so it can still
     * be null when hideLoading or showError runs.
     */
    private LoadingDialog progressDialog;

    @NonNull
    @Override
    public AccountInfoPresenter createPresenter() {
        return new AccountInfoPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        ButterKnife.bind(this);

        permId = getIntent().getIntExtra("permId", 0);
        duration = getIntent().getIntExtra("duration", 0);

        adapter = new AccountGroupAdapter(this);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Fills the balance text and the list once at start, from the user data AccountManager
        // already holds.
        showUserData(AccountManager.getUserData());
    }

    /**
     * How many groups the balance of this plan and duration still covers.
     */
    private int getBalanceCount() {
        // Looked up on every call, so the check on confirm uses the current balance; a missing
        // account counts as zero, so any non-empty selection fails that check.
        PermAccount permAccount = AccountManager.findPermAccount(permId, duration);
        return permAccount == null ? 0 : permAccount.count;
    }

    @Override
    public void showUserData(UserData userData) {
        mName.setText(ResourceHelper.getStringFormatted(R.string.open_vip_balance, AccountManager.getPermName(permId), getBalanceCount()));
        adapter.setModel(AccountManager.getUnpaidGroups());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm: {
                List<Group> selected = adapter.getSelectedGroups();
                // An empty selection stops here, and so does one larger than the balance: for
                // example, 3 groups picked against a count of 2 shows the not-enough toast and
                // sends nothing.
                if (ResourceHelper.isListEmpty(selected)) {
                    UiUtils.showToastRes(R.string.perm_no_group_select_tips);
                    return;
                } else if (selected.size() > getBalanceCount()) {
                    UiUtils.showToastRes(R.string.open_vip_balance_not_enough);
                    return;
                }
                // Only the group ids go to the presenter, in the order getSelectedGroups returns
                // them.
                List<String> gids = new ArrayList<>();
                for (Group group : selected) {
                    gids.add(group.gid);
                }
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(this);
                }
                progressDialog.show();
                // The dialog stays up until hideLoading or showError dismisses it.
                presenter.queryOrders(permId, duration, gids);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The plan is on the groups: the main screen opens with the success dialog.
     */
    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // User data is reloaded through AccountManager before the main screen opens, and finish
        // comes last so this screen leaves the stack.
        AccountManager.loadUserData();
        Navigator.navigateToMain(false, true);
        finish();
    }

    @Override
    public void showError(String errorMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok, new OpenVipDialogListener(this))
                .show();
    }
}
