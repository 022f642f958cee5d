/*
 * Lets the user pair groups to replace ("old") with replacement groups ("new"), one pair per row,
 * and submits the pairs to ChangeGroupPresenter. onCreate reads permId and chooses one of two
 * modes: migration (permId -2), with one fixed old group and replacement groups loaded for its
 * rid, or normal mode, using group lists passed in the intent; any other id closes the screen.
 * Each row is a ChangeGroupView in mGroupContainer. Choosing a side records the row in pendingView
 * and the side in chooseOld, launches ChangeGroupSelectActivity with a filtered list, and
 * onActivityResult writes the pick back into that row. Confirm validates the rows, sends old/new
 * gid pairs and shows a loading dialog, which showChanges, showAddSuccess and showError close.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.presenter.ChangeGroupPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class ChangeGroupActivity extends BaseMvpCompatActivity implements ChangeGroupView.ChangeGroupListener, ChangeGroupMvpView {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.buy_ticket)
    Button mBuyTicket;
    @Bind(R.id.ticket)
    TextView mTicket;
    @Bind(R.id.group_container)
    LinearLayout mGroupContainer;
    @Bind(R.id.add)
    Button mAddChange;
    @Bind(R.id.confirm)
    Button mConfirmChange;
    @Bind(R.id.tips)
    TextView mTips;

    /**
     * Pool of old groups shown in the old-side picker; in migration mode it is the same list
     * object as selectedGroups.
     */
    List<Group> groups;
    /**
     * Pool for the new-side picker; starts from AccountManager or empty and is refilled in place
     * by showGroups.
     */
    List<Group> candidateGroups;
    /**
     * Only 2, 6, 10, 1 and -2 get past onCreate; the value picks the page loaded, the payment
     * extra and the ticket rules.
     */
    private int permId;
    /**
     * Old groups already placed in rows, removed from the old-side picker so no group appears in
     * two rows.
     */
    private List<Group> selectedGroups;
    /**
     * New groups already placed in rows, excluded from the new-side picker in the same way.
     */
    private List<Group> newSelectedGroups;
    /**
     * Rows allowed by tickets; -1 disables the ticket check in confirm. Set only through
     * showGroupCount.
     */
    private int ticketCount;
    // 记录当前用户在点击“选择”按钮时的view对象
    private ChangeGroupView pendingView;
    /**
     * Which side of pendingView the next picker result fills: true for old, false for new.
     */
    private boolean chooseOld;
    /**
     * True only for permId -2; it skips the ticket check and is passed to rows, the picker and the
     * presenter.
     */
    private boolean migrating = false;

    private LoadingDialog progressDialog;

    private static final int REQUEST_REFRESH = 0;
    private static final int REQUEST_SELECT_GROUP = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra behaves like permId 2.
        permId = getIntent().getIntExtra("permId", 2);

        if (permId != 2 && permId != 6 && permId != 10 &&
                permId != 1 && permId != -2) {
            // The return stops onCreate before setContentView and binding, so no unbound view is
            // touched.
            finish();
            return;
        }
        setContentView(R.layout.activity_change_group);
        // Must run before any of the bound fields below are used.
        ButterKnife.bind(this);

        if (permId == -2) {
            migrating = true;
            // The group from "exceptionGroup" is dereferenced for its rid below, so the extra must
            // be present.
            Group unpaidGroup = getIntent().getParcelableExtra("exceptionGroup");
            List<Group> temp = new ArrayList<>();
            temp.add(unpaidGroup);
            // Both fields share one list, so changes to selectedGroups also change groups; the
            // old-side picker list, built as groups minus selectedGroups, is therefore always
            // empty in this mode.
            groups = selectedGroups = temp;
            candidateGroups = new ArrayList<>();
            newSelectedGroups = new ArrayList<>();
            mName.setText(ResourceHelper.getString(R.string.perm_migrate_ipad_group));
            mTicket.setVisibility(View.GONE);
            mBuyTicket.setVisibility(View.GONE);
            mAddChange.setVisibility(View.GONE);

            // The cast requires the confirm button's layout params to be LinearLayout params; all
            // four margins are set to zero.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mConfirmChange.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            mConfirmChange.setLayoutParams(params);

            mTips.setText(ResourceHelper.getString(R.string.perm_migrate_ipad_group_tips));

            // 加载群列表用于填充替换群列表
            ((ChangeGroupPresenter) presenter).loadGroups(unpaidGroup.rid);

            // The single prefilled row carries the fixed old group.
            addGroupRow(unpaidGroup);
            // requestGroups handles only 2, 6 and 1, so for -2 this loads nothing; replacement
            // groups come from loadGroups above.
            requestGroups();
        } else {
            groups = getIntent().getParcelableArrayListExtra("groups");
            selectedGroups = getIntent().getParcelableArrayListExtra("selectedGroups");
            if (selectedGroups == null) {
                selectedGroups = new ArrayList<>();
            }
            candidateGroups = AccountManager.getUnpaidGroups();
            newSelectedGroups = new ArrayList<>();
            mName.setText(ResourceHelper.getStringFormatted(R.string.perm_change_group, AccountManager.getPermName(permId)));
            // permId 10 hides the buy button, and the ticket count below is unlimited for it.
            mBuyTicket.setVisibility(permId == 10 ? View.GONE : View.VISIBLE);
            // selectedGroups may be empty, and then no rows are added.
            if (!ResourceHelper.isListEmpty(selectedGroups)) {
                for (Group group : selectedGroups) {
                    addGroupRow(group);
                }
            }
            // For permId 10 the count is -1 (no limit); otherwise 0 until the presenter reports a
            // count. Until then, confirming even one complete row fails the ticket check, because
            // 1 > 0.
            showGroupCount((permId == 10) ? -1 : 0);
            requestGroups();
        }
    }

    @NonNull
    public ChangeGroupPresenter newPresenter() {
        return new ChangeGroupPresenter();
    }

    @Override @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.back, R.id.buy_ticket, R.id.add, R.id.confirm, R.id.customer_service})
    public void onClick(View view) {
    	switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy_ticket: {
                // The payment page gets 10001, 10002 or 10003 for permId 2, 6 or 1; for any other
                // permId the extra is not set.
                Intent intent = new Intent(this, PaymentActivity.class);
                if (permId == 2) {
                    intent.putExtra("permId", 10001);
                } else if (permId == 6) {
                    intent.putExtra("permId", 10002);
                } else if (permId == 1) {
                    intent.putExtra("permId", 10003);
                }
                // On RESULT_OK, onActivityResult calls requestGroups to reload the page data.
                startActivityForResult(intent, REQUEST_REFRESH);
                break;
            }
            case R.id.add:
                // A null old group gives a blank row whose two sides are both chosen through the
                // picker.
                addGroupRow(null);
                break;
            case R.id.confirm: {
                // Checks run in this order: no rows, any row missing a side, then too few tickets.
                // Example: ticketCount 2 with three complete rows shows the not-enough toast,
                // while ticketCount -1 or migration mode lets the rows through.
                int size = mGroupContainer.getChildCount();
                if (size == 0) {
                    UiUtils.showToastRes(R.string.change_group_view_empty);
                    return;
                } else if (hasIncompleteGroup()) {
                    UiUtils.showToastRes(R.string.change_group_view_not_full);
                    return;
                } else if (ticketCount != -1 && size > ticketCount && !migrating) {
                    UiUtils.showToastRes(R.string.change_group_ticket_not_enough);
                    return;
                }
                List<ChangeGroup> changes = new ArrayList<>();
                // Every child is a ChangeGroupView added by addGroupRow, and hasIncompleteGroup
                // has ensured both groups are non-null; pairs follow row order.
                for (int i = 0; i < size; i++) {
                    ChangeGroupView changeGroup = (ChangeGroupView) mGroupContainer.getChildAt(i);
                    ChangeGroup change = new ChangeGroup();
                    change.oldGid = changeGroup.getOldGroup().gid;
                    change.newGid = changeGroup.getNewGroup().gid;
                    changes.add(change);
                }
                // The dialog stays up until a presenter callback calls hideProgress.
                showProgress();
                ((ChangeGroupPresenter) presenter).changeGroups(changes, migrating);
                break;
            }
            case R.id.customer_service:
                ((ChangeGroupPresenter) presenter).recordPageView(this);
                break;
            default:
                break;
    	}
    }

    @Override
    public void showGroupCount(int count) {
        ticketCount = count;
        mTicket.setText(ticketCount == -1 ?
                ResourceHelper.getString(R.string.change_group_ticket_count_infinity) :
                ResourceHelper.getStringFormatted(R.string.change_group_ticket_count, AccountManager.getPermName(permId), ticketCount));
    }

    @Override
    public void showChanges(List<ChangeGroup> changes, List<ChangeGroup> successful) {
        hideProgress();
        int size = ResourceHelper.getListSize(changes);
        // Failed count is submitted minus successful, e.g. 3 changes with 2 successful gives 1,
        // which shows the failure message with 1. The success event is tracked only when the count
        // is 0.
        int failedCount = size - ResourceHelper.getListSize(successful);
        if (failedCount == 0) {
            UmengHelper.trackEvent("change_groups_success");
        }
        String message = (failedCount > 0) ?
                ResourceHelper.getStringFormatted(R.string.change_group_failed, failedCount) :
                ResourceHelper.getString(R.string.change_group_success);
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new ChangeGroupConfirmListener(this, successful))
                .show();
    }

    @Override
    public void showAddSuccess() {
        hideProgress();
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.migrate_ipad_group_success)
                .setPositiveButton(R.string.ok, new ChangeGroupExitListener(this))
                .show();
    }

    @Override
    public void showError(String errorMessage) {
        hideProgress();
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok, new ChangeGroupCancelListener(this))
                .show();
    }

    /**
     * Maps permId 2, 6 and 1 to page ids 10001, 10002 and 10003; permId 10 and -2 load nothing.
     */
    final void requestGroups() {
        if (permId == 2) {
            ((ChangeGroupPresenter) presenter).loadPage(10001);
        } else if (permId == 6) {
            ((ChangeGroupPresenter) presenter).loadPage(10002);
        } else if (permId == 1) {
            ((ChangeGroupPresenter) presenter).loadPage(10003);
        }
    }

    @Override
    public void showGroups(Groups result) {
        // A null result leaves the current candidates unchanged.
        if (result == null) {
            return;
        }
        // The list is refilled in place, so the next new-side picker uses the loaded groups.
        candidateGroups.clear();
    	for (Group group : result.groups) {
    		candidateGroups.add(group);
    	}
    }

    /**
     * Rows are appended in order; this activity is the row listener, so delete and select events
     * come back to onDeleteGroup and onSelectGroup.
     */
    private void addGroupRow(Group group) {
        ChangeGroupView changeGroup = new ChangeGroupView(this);
        changeGroup.setChangeGroupListener(this);
        changeGroup.setOldGroup(group);
        changeGroup.setIPadMigrate(migrating);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ResourceHelper.getDimensionPixelSize(R.dimen.card_content_padding);
        mGroupContainer.addView(changeGroup, params);
    }

    @Override
    public void onDeleteGroup(ChangeGroupView changeGroup) {
        Group group = changeGroup.getOldGroup();
        if (group != null) {
            selectedGroups.remove(group);
        }
        group = changeGroup.getNewGroup();
        if (group != null) {
            newSelectedGroups.remove(group);
        }
        mGroupContainer.removeView(changeGroup);
    }

    @Override
    public void onSelectGroup(ChangeGroupView changeGroup, boolean old) {
        UmengHelper.trackEvent("click_choose_groups_btn");
        pendingView = changeGroup;
        chooseOld = old;
        Intent intent = new Intent(this, ChangeGroupSelectActivity.class);
        List<Group> filter;
        if (chooseOld) {
            filter = new ArrayList<>(groups);
            filter.removeAll(selectedGroups);
        } else {
            filter = new ArrayList<>(candidateGroups);
            filter.removeAll(newSelectedGroups);
        }
        intent.putExtra("old", chooseOld);
        // The cast holds because filter is always created as an ArrayList.
        intent.putParcelableArrayListExtra("groups", (ArrayList<Group>) filter);
        intent.putExtra("migrate", migrating);
        if (migrating) {
            // In migration mode the picker receives the rid of the first old group, so
            // selectedGroups must not be empty here.
            intent.putExtra("rid", selectedGroups.get(0).rid);
        }
        startActivityForResult(intent, REQUEST_SELECT_GROUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, for example from backing out of the picker, leaves rows
        // and lists unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_REFRESH:
                requestGroups();
                break;
            case REQUEST_SELECT_GROUP:
                Group selectedGroup = data.getParcelableExtra("selectedGroup");
                if (chooseOld) {
                    // Swaps the row's previous group for the new one in the selected list, so the
                    // old choice becomes pickable again. For a blank row the removed value is
                    // null, so nothing is removed.
                    selectedGroups.remove(pendingView.getOldGroup());
                    selectedGroups.add(selectedGroup);
                    pendingView.setOldGroup(selectedGroup);
                } else {
                    newSelectedGroups.remove(pendingView.getNewGroup());
                    newSelectedGroups.add(selectedGroup);
                    pendingView.setNewGroup(selectedGroup);
                }
                break;
        }
    }

    /**
     * Returns true at the first row missing either side, and false for an empty container.
     */
    private boolean hasIncompleteGroup() {
        boolean variable = false;
        final int count = mGroupContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            ChangeGroupView changeGroupView = (ChangeGroupView) mGroupContainer.getChildAt(i);
            if (changeGroupView.getOldGroup() == null || changeGroupView.getNewGroup() == null) {
                variable = true;
                break;
            }
        }
        return variable;
    }

    private void showProgress() {
        // The dialog is created on first use and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();
    }

    private void hideProgress() {
        // Does nothing if no dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
