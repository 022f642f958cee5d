/*
 * Side-menu content for MainActivity: it shows the nickname, a robots icon and an expandable list
 * of groups with per-group entries, and turns taps into navigation. Data arrives through
 * showUserData, which MenuPresenter calls on each UserDataEvent and which this class also calls
 * after searches, clears and taps on new-tagged entries; each call rebuilds the list using the
 * current search text. Child taps go through handleChildClick, which keeps the adapter's
 * highlighted pair in step, checks the entry's status, and then opens a group fragment in
 * MainActivity, starts the payment flow or shows a dialog. isFirstLoad gives the first non-null
 * load extra behaviour.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BasePresenter;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.ClearableEditText;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.client.feature.main.menu.model.GroupItem;
import com.zenlaro.client.feature.main.menu.model.GroupMenuEntry;
import com.zenlaro.client.feature.main.menu.presenter.MenuPresenter;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.massmessage.view.MassMessageActivity;
import com.zenlaro.client.feature.material.view.MaterialActivity;
import com.zenlaro.client.feature.recommend.view.RecommendActivity;
import com.zenlaro.client.feature.robots.view.RobotsPrivateFragment;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.User;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.List;

public class MenuFragment extends BasePresenter implements ExpandableListView.OnChildClickListener, MenuView {
    /**
     * Created in onViewCreated. showUserData and handleChildClick use it, so both rely on the view
     * existing.
     */
    private MenuListAdapter adapter;
    /**
     * Stays true until a call to showUserData with non-null data completes. It gates the no-group
     * navigation and the auto-expansion of group 0.
     */
    private boolean isFirstLoad = true;

    /**
     * These fields are filled in onCreateView and nulled in onDestroyView. Package access lets the
     * view binder write them and lets SearchClearListener read mSearch.
     */
    @Bind(R.id.nickname) TextView mNickname;
    @Bind(R.id.robots_icon) ImageView mRobotsIcon;
    @Bind(R.id.new_tag) ImageView mNewTag;
    @Bind(R.id.group_list) ExpandableListView mGroupList;
    @Bind(R.id.group_name_input) ClearableEditText mSearchKeywords;
    @Bind(R.id.search) Button mSearch;

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_fragment, container, false);
        // Must run before onViewCreated, which uses mNewTag, mGroupList and mSearchKeywords.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MenuListAdapter(getActivity());
        // The new tag stays visible until the robots button is tapped, which records the flag in
        // AppPrefs.
        if (!AppPrefs.isRobotsNewShown()) {
            mNewTag.setVisibility(View.VISIBLE);
        }
        mGroupList.setAdapter(adapter);
        mGroupList.setOnChildClickListener(this);
        // Clearing the box through its clear control reloads the unfiltered list and resets the
        // button label.
        mSearchKeywords.setTextClearedListener(new SearchClearListener(this));
    }

    public MenuPresenter newPresenter() {
        return new MenuPresenter();
    }

    @Override
    public void showUserData(UserData userData) {
        // Checked before the null test, so this navigation can happen even when no user data
        // exists yet.
        if (isFirstLoad && !AccountManager.hasAnyGroup()) {
            Navigator.navigate(getContext(), 1);
        }

        // Returning here skips the reset at the end, so isFirstLoad stays true and the next call
        // is still treated as the first load.
        if (userData == null) {
            return;
        }

        User user = userData.user;
        if (user != null) {
            mNickname.setText(user.nickname);
        }
        // Re-chosen on every refresh from hasActiveOwnedRobot.
        mRobotsIcon.setImageResource(AccountManager.hasActiveOwnedRobot() ? R.drawable.robots_red : R.drawable.robots_blue);

        UserDataGroup menuGroups = userData.group;
        if (menuGroups != null) {
            // The live search text is the filter on every refresh, so an event that arrives while
            // a search is active keeps the list filtered.
            List<GroupItem> items = ((MenuPresenter) presenter).buildFilteredGroups(menuGroups, mSearchKeywords.getText().toString());
            adapter.setGroups(items);
            // setGroups only swaps the reference. The notify makes the list rebind its rows.
            adapter.notifyDataSetChanged();

            // Only the first load calls expandGroup, and only when at least one group was built.
            if (isFirstLoad && adapter.getGroupCount() > 0) {
                mGroupList.expandGroup(0);
            }
        }

        // All three conditions must hold: no trial days left, not VIP, and the flag not yet set.
        // The flag is written right after showing the dialog, so later refreshes skip it.
        if (AccountManager.getTrialLeftDays() == 0 && !AccountManager.isVip() && !AppPrefs.isTrialFinishedDialogShown()) {
            showFreePeriodEndedDialog();
            AppPrefs.setTrialFinishedDialogShown();
        }

        isFirstLoad = false;
    }

    private void showFreePeriodEndedDialog() {
        // The analytics event is recorded before the dialog is built. Its button records a second
        // event when tapped.
        UmengHelper.trackEvent("show_free_period_ended_dialog");

        PaymentGuideDialog dialog = new PaymentGuideDialog(getActivity());
        dialog.setTitle(R.string.payment_guide_dialog_title);
        dialog.setMessageText(ResourceHelper.getString(R.string.payment_guide_dialog_message_trail_finished));
        // Only the left button is configured. PayDialogClickListener opens the payment flow and
        // then dismisses the dialog.
        dialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PayDialogClickListener(this, dialog));
        dialog.show();
    }

    @OnClick({R.id.search, R.id.account, R.id.recommend, R.id.robots, R.id.robot_private,
            R.id.mass_message, R.id.material, R.id.group_grouping, R.id.group_add, R.id.tutorial_menu})
    public void onClick(View v) {
        // Every bound listener routes here, and each case is chosen by the id of the tapped view.
        switch (v.getId()) {
            case R.id.group_add:
                Navigator.navigate(getActivity(), 2);
                break;
            case R.id.search:
                // The button label doubles as state. For example, with "abc" typed and the label
                // showing Search, a tap filters by "abc" and the label becomes Cancel. A second
                // tap clears the box, reloads the list unfiltered and sets the label back to
                // Search.
                if (TextUtils.equals(mSearch.getText(), ResourceHelper.getString(R.string.search))) {
                    showUserData(AccountManager.getUserData());
                    // With an empty box the list is already unfiltered, so the label stays Search.
                    if (!TextUtils.isEmpty(mSearchKeywords.getText().toString())) {
                        mSearch.setText(R.string.cancel);
                    }
                } else {
                    // Restore the contents to the original state
                    mSearchKeywords.setText(null);
                    // This runs after the box is cleared, so the reload reads an empty filter.
                    showUserData(AccountManager.getUserData());
                    mSearch.setText(R.string.search);
                }
                break;
            case R.id.account:
                AccountManager.openAccountPage(getActivity());
                break;
            case R.id.recommend:
                startActivity(new Intent(getActivity(), RecommendActivity.class));
                break;
            case R.id.robots:
                // The tag is hidden and the flag is stored only when the tag is still visible.
                // INVISIBLE keeps the tag's space in the layout.
                Navigator.navigate(getActivity(), 0);
                if (mNewTag.getVisibility() == View.VISIBLE) {
                    mNewTag.setVisibility(View.INVISIBLE);
                    AppPrefs.setRobotsNewShown();
                }
                break;
            case R.id.robot_private:
                // This case and the tutorial case cast the host to MainActivity, so the fragment
                // must be hosted there.
                RobotsPrivateFragment fragment = new RobotsPrivateFragment();
                ((MainActivity) getActivity()).switchContent(ResourceHelper.getString(R.string.robot_private_config), "robot_private", fragment);
                ((MainActivity) getActivity()).closeDrawer();
                break;
            case R.id.mass_message:
                startActivity(new Intent(getActivity(), MassMessageActivity.class));
                break;
            case R.id.material:
                startActivity(new Intent(getActivity(), MaterialActivity.class));
                break;
            case R.id.group_grouping:
                startActivity(new Intent(getActivity(), GroupGroupingActivity.class));
                break;
            case R.id.tutorial_menu:
                ((MainActivity) getActivity()).showWebView(true);
                ((MainActivity) getActivity()).closeDrawer();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning true marks the click as handled for the list.
        handleChildClick(groupPosition, childPosition, false);
        return true;
    }

    public void openSelectedGroup() {
        // Uses the adapter's current group with the fixed child position 6 and setAdmin true. With
        // no selection the index is -1 and getGroupItem throws.
        handleChildClick(adapter.getSelectedGroupIndex(), 6, true);
    }

    private void handleChildClick(int groupPosition, int childPosition, boolean setAdmin) {
        // Recorded before the list is updated
        int oldGroupIndex = adapter.getSelectedGroupIndex();
        int oldChildIndex = adapter.getSelectedChildIndex();

        // The highlight moves before the status checks. Only the payment branch puts the old pair
        // back.
        updateSelection(groupPosition, childPosition);
        Group group = adapter.getGroupItem(groupPosition).group;

        // This dialog is informational only. The status handling below still runs for the same
        // tap.
        if (group.invalidType == 2) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.dialog_title)
                    .setMessage(ResourceHelper.getStringFormatted(R.string.group_robot_exited, group.name))
                    .setCancelable(false)
                    .setPositiveButton(R.string.i_know, null)
                    .show();
        }

        GroupMenuEntry item = adapter.getChildItem(groupPosition, childPosition);
        // Branches by status: 8 offers a dialog whose button goes to GroupDeleteClickListener, 1
        // opens with no trial and permission 0, 3 to 7 depend on remaining trial days, and 2 opens
        // with permission -1. Any other status opens nothing.
        if (item.status == 8) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.dialog_title)
                    .setMessage(ResourceHelper.getString(R.string.group_menu_tips_exception))
                    .setPositiveButton(R.string.do_exchange, new GroupDeleteClickListener(this, group))
                    .show();
        } else if (item.status == 1) {
            openGroupFragment(group, item, false, 0, setAdmin);
        } else if (item.status == 3 || item.status == 4 || item.status == 5 ||
                item.status == 6 || item.status == 7) {
            // Map the entry type to its permission id
            int permId;
            // Traced: status 3 gives permission 6, 4 gives 2, 5 gives 7, 6 gives 8, and 7 gives 9.
            if (item.status == 3) {
                permId = 6;
            } else if (item.status == 4) {
                permId = 2;
            } else if (item.status == 5) {
                permId = 7;
            } else if (item.status == 6) {
                permId = 8;
            } else {
                permId = 9;
            }

            // While trial days remain, the entry opens with trial true and its permission id. At
            // zero days the payment flow starts for that permission instead, and the selection
            // reverts because nothing was opened.
            if (AccountManager.getTrialLeftDays() > 0) {
                openGroupFragment(group, item, true, permId, setAdmin);
            } else {
                AccountManager.openPaymentFlow(getActivity(), permId, group);

                // Restore the last selection
                updateSelection(oldGroupIndex, oldChildIndex);
            }
        } else if (item.status == 2) {
            // The entry opens whatever the trial state is. The trial flag is true only while days
            // remain.
            openGroupFragment(group, item, AccountManager.getTrialLeftDays() > 0, -1, setAdmin);
        }

        // Runs after every status branch, including the payment path, and rebuilds the list from
        // the current user data.
        if (item.showNewTag) {
            // Reload the menu from the current user data
            showUserData(AccountManager.getUserData());
        }
    }

    private void openGroupFragment(Group group, GroupMenuEntry item, boolean trial, int perm, boolean setAdmin) {
        // When createFragment returns null, no content is switched, but the drawer below still
        // closes.
        Fragment fragment = ((MenuPresenter) presenter).createFragment(item);
        if (fragment != null) {
            Bundle args = new Bundle();
            // The receiving fragment must read these four values under the same keys: group,
            // trial, permId and setAdmin.
            args.putParcelable("group", group);
            args.putBoolean("trial", trial);
            args.putInt("permId", perm);
            args.putBoolean("setAdmin", setAdmin);

            fragment.setArguments(args);
            ((MainActivity) getActivity()).switchContent(group.getName(), getString(item.text), fragment);
        }
        ((MainActivity) getActivity()).closeDrawer();
    }

    public void clearSelection() {
        // (-1, -1) is the adapter's no-selection state.
        updateSelection(-1, -1);
    }

    private void updateSelection(int groupIndex, int childIndex) {
        adapter.setSelectedPosition(groupIndex, childIndex);
        // Notifying right away redraws the highlight on the new row and removes it from the old
        // one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until the next onCreateView.
        ButterKnife.unbind(this);
    }
}
