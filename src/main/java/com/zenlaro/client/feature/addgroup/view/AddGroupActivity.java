/*
 * Lets the user pick groups to add for one robot, whose id and name arrive as the "rid" and
 * "rname" intent extras. onCreate binds views, sets up the adapter and list, and asks
 * AddGroupPresenter to load groups. showGroups stores the full Groups result in the shared groups
 * field and gives the adapter a list filtered by the text in mGroupNameInput. Confirm passes the
 * adapter's selected groups to the presenter, whose success callback either opens the success
 * guide for a result or finishes with RESULT_OK.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.CustomDialog;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.ClearableEditText;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.addgroup.adapter.AddGroupGroupAdapter;
import com.zenlaro.client.feature.addgroup.presenter.AddGroupPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class AddGroupActivity extends BaseMvpCompatActivity implements AddGroupGroupAdapter.OnSelectionChangeListener, AddGroupView {

    /**
     * Request code for AddGroupSuccessGuideActivity; onActivityResult tests this code but never
     * the result code.
     */
    private static final int REQUEST_CODE_GUIDE = 0;

    @Bind(R.id.register_progress) ImageView mRegisterProgress;
    @Bind(R.id.add_group_description) TextView mAddGroupDescription;
    @Bind(R.id.add_group_left_count) TextView mAddGroupLeftCont;
    @Bind(R.id.group_name_input) ClearableEditText mGroupNameInput;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.find_more_groups) Button mFindMoreGroups;
    @Bind(R.id.select_all) CheckBox mSelectAll;

    private AddGroupGroupAdapter groupAdapter;
    private String robotId;
    private String robotName;
    /**
     * Package-visible and unfiltered, so GroupNameClearedListener can pass it back into showGroups
     * when the input is cleared.
     */
    Groups groups;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group);
        ButterKnife.bind(this);
        UmengHelper.trackEvent("entry_add_group_page");

        robotId = getIntent().getStringExtra("rid");
        robotName = getIntent().getStringExtra("rname");
        // Defaults to false. When true, the description and the image dialog are shown, and the
        // flag is passed to the first load.
        boolean fromAddRobot = getIntent().getBooleanExtra("fromAddRobot", false);

        // The progress image appears only for a user registered today who has not yet seen the
        // success guide.
        if (!AppPrefs.isAddGroupSuccessGuideShown() && AppPrefs.isRegisteredToday()) {
            mRegisterProgress.setVisibility(View.VISIBLE);
        }
        if (fromAddRobot) {
            mAddGroupDescription.setVisibility(View.VISIBLE);
            mAddGroupDescription.setText(Html.fromHtml(ResourceHelper.getString(R.string.add_group_description)));

            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height, a quarter of the pixels; for
            // example, 800x1200 becomes 400x600.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_group_dialog, options);
            CustomDialog dialog = new CustomDialog(this, bitmap);
            // Back presses and outside taps do not close it; the view added below dismisses it
            // instead.
            dialog.setCancelable(false);
            // Invisible tap area in the top-right corner that closes the dialog
            View view = new View(this);
            view.setOnClickListener(new DismissDialogListener(this, dialog));

            int size = ResourceHelper.getDimensionPixelSize(R.dimen.x100);
            // A square x100 pixels on each side, placed with Gravity.RIGHT only, so FrameLayout
            // keeps it at the default top edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, Gravity.RIGHT);
            dialog.getContainer().addView(view, layoutParams);
            dialog.show();
        }

        groupAdapter = new AddGroupGroupAdapter(this, this);
        mAddGroupLeftCont.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.add_group_left_count, AccountManager.getGroupRemainingCount())));
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(groupAdapter);
        mGroupNameInput.setTextClearedListener(new GroupNameClearedListener(this));

        loadGroups(fromAddRobot);
    }

    @NonNull
    public AddGroupPresenter createAddGroupPresenter() {
        return new AddGroupPresenter();
    }

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return createAddGroupPresenter();
    }


    /**
     * Package-visible and final so RetryLoadDialogListener can call it; the list itself changes
     * only when showGroups is called.
     */
    final void loadGroups(boolean fromAddRobot) {
        ((AddGroupPresenter) presenter).loadGroups(fromAddRobot, robotId);
    }

    @OnClick({R.id.back, R.id.search, R.id.customer_service, R.id.refresh, R.id.confirm, R.id.find_more_groups, R.id.select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer_service:
                ((AddGroupPresenter) presenter).openAddGroupsGuide(this);
                break;
            case R.id.search:
                // Search fetches nothing; it re-applies the current input text to the stored
                // groups.
                showGroups(groups);
                break;
            case R.id.refresh:
                // Refresh reloads with fromAddRobot false, as does the OK button of the
                // find-more-groups dialog.
                loadGroups(false);
                break;
            case R.id.find_more_groups:
                UmengHelper.trackEvent("more_groups_btn");
                new AlertDialog.Builder(this).setTitle(R.string.robot_find_more_groups_title).setMessage(R.string.robot_find_more_groups_detail).setPositiveButton(R.string.ok, new RetryLoadDialogListener(this)).show();
                break;
            case R.id.select_all:
                CheckBox checkBox = (CheckBox) view;
                // The CheckBox has already toggled when the click arrives, so isChecked is the new
                // state passed to selectAll.
                boolean selected = checkBox.isChecked();
                UmengHelper.trackEvent(selected ? "select_all_groups" : "cancel_all_groups");
                groupAdapter.selectAll(selected);
                break;
            case R.id.confirm:
                ((AddGroupPresenter) presenter).submitGroups(robotId, groupAdapter.getSelectedGroups());
                break;
        }
    }

    @Override
    public void onSelectAllChanged(boolean selected) {
        mSelectAll.setChecked(selected);
    }

    @Override
    public void showGroups(Groups groups) {
        // Stored before filtering because filterGroups reads this field.
        this.groups = groups;
        groupAdapter.setModel(filterGroups());
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null if nothing is loaded, and the original list itself if the input is empty.
     * Otherwise it builds a new list of the groups whose name contains the input as a
     * case-sensitive substring, in their original order; input "ab" keeps "Tab club" but not "AB
     * club".
     */
    private List<Group> filterGroups() {
        List<Group> filteredGroups = null;
        if (groups != null) {
            String filterName = mGroupNameInput.getText().toString();
            if (TextUtils.isEmpty(filterName)) {
                filteredGroups = groups.groups;
            } else {
                filteredGroups = new ArrayList<>();
                for (Group group : groups.groups) {
                    if (group.name.contains(filterName)) {
                        filteredGroups.add(group);
                    }
                }
            }
        }
        return filteredGroups;
    }

    @Override
    public void onAddGroupSuccess() {
        UmengHelper.trackEvent("add_group_success");
        // The flag is set right after starting the guide, so the guide opens once; later successes
        // finish at once with RESULT_OK.
        if (!AppPrefs.isAddGroupSuccessGuideShown()) {
            Intent intent = new Intent(this, AddGroupSuccessGuideActivity.class);
            intent.putExtra("rname", robotName);
            startActivityForResult(intent, REQUEST_CODE_GUIDE);
            AppPrefs.setAddGroupSuccessGuideShown();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the guide, cancel included, ends this screen with RESULT_OK.
        if (requestCode == REQUEST_CODE_GUIDE) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
