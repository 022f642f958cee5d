/*
 * Shows the account's robots and lets the user add, log in, stop, configure, delete or change
 * them. onStart calls the presenter's refreshUserData, and showUserData and showRobots are the
 * RobotsView callbacks that draw the results. showRobots filters the list and shows either an
 * empty message, a single robot, or a spinner whose choice is remembered in AppPrefs. showRobot
 * then lays out either the official robot's group list or the private robot's settings with a
 * RobotsGroupFragment. The add-robot then add-group flow is chained through startActivityForResult
 * and onActivityResult, keyed by startType.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.addgroup.view.AddGroupActivity;
import com.zenlaro.client.feature.addrobot.view.AddRobotActivity;
import com.zenlaro.client.feature.changerobot.view.ChangeRobotActivity;
import com.zenlaro.client.feature.configrobot.ConfigRobotActivity;
import com.zenlaro.client.feature.loginrobot.view.LoginRobotActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.robots.adapter.RobotSpinnerAdapter;
import com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapter;
import com.zenlaro.client.feature.robots.presenter.RobotsPresenter;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the spinner's selection listener and as the group-delete listener for both its own group
 * adapter and the fragment, which forwards to onGroupDelete.
 */
public class RobotsActivity extends BaseMvpCompatActivity
        implements AdapterView.OnItemSelectedListener, RobotsGroupAdapter.OnGroupDeleteListener, RobotsView {

    /**
     * Request codes that onActivityResult uses to tell the add-robot result from the add-group
     * result.
     */
    private static final int REQUEST_ADD_ROBOT = 0;
    private static final int REQUEST_ADD_GROUP = 1;

    @Bind(R.id.avatar)
    ImageView mAvatar;

    @Bind(R.id.robot)
    LinearLayout mRobot;

    @Bind(R.id.robot_add)
    Button mRobotAdd;

    @Bind(R.id.nickname)
    TextView mNickname;

    @Bind(R.id.robot_spinner)
    Spinner mRobotSpinner;

    @Bind(R.id.robot_text)
    TextView mRobotText;

    @Bind(R.id.robot_tips)
    ImageView mRobotTips;

    @Bind(R.id.delete)
    ImageView mDelete;

    @Bind(R.id.status)
    TextView mStatus;

    @Bind(R.id.status_button)
    TextView mStatusButton;

    @Bind(R.id.private_robot_settings)
    LinearLayout mPrivateRobotSettings;

    @Bind(R.id.config)
    TextView mConfig;

    @Bind(R.id.change_robot)
    TextView mChangeRobot;

    @Bind(R.id.official_robot_settings)
    LinearLayout mOfficialRobotSettings;

    @Bind(R.id.group_container)
    RecyclerView mGroupContainer;

    /**
     * Holds the unfiltered list from the last showRobots call.
     */
    private Robots robots;

    /**
     * Launch mode read from the intent. Values 1 and 2 start the add flow right away in onCreate
     * and close the activity once a group is added; any other value, including the default 0, does
     * neither.
     */
    private int startType;

    /**
     * The (RobotsPresenter) casts elsewhere in this class depend on this returning a
     * RobotsPresenter.
     */
    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return createRobotsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robots);
        ButterKnife.bind(this);

        startType = getIntent().getIntExtra("startType", 0);
        if (startType == 1 || startType == 2) {
            // With an owned robot, group setup starts with an empty rid and name. Without one, the
            // user adds a robot first, and onActivityResult then chains into group setup for it.
            if (AccountManager.hasOwnedRobot()) {
                startAddGroupActivity("", "", false);
            } else {
                startAddRobotActivity();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the list is redrawn after returning from any activity launched
        // here.
        loadRobots();
    }

    @NonNull
    public RobotsPresenter createRobotsPresenter() {
        return new RobotsPresenter();
    }

    /**
     * Calls the presenter's refreshUserData; used from onStart and before finishing an
     * auto-started flow.
     */
    private void loadRobots() {
        ((RobotsPresenter) presenter).refreshUserData();
    }

    /**
     * Calls the presenter's loadRobots; showUserData uses it to request the list once the account
     * state is drawn.
     */
    private void loadUserData() {
        ((RobotsPresenter) presenter).loadRobots();
    }

    @OnClick({
            R.id.back,
            R.id.customer_service_offline,
            R.id.customer_service,
            R.id.robot_add,
            R.id.delete,
            R.id.robot_tips,
            R.id.status_button,
            R.id.config,
            R.id.change_robot})
    public void onClick(View view) {
        // Only status_button, delete and config carry a RobotData tag, set in showRobot. For other
        // IDs this is null and must not be dereferenced.
        RobotData robot = (RobotData) view.getTag();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer_service_offline:
                // The offline variant records an analytics event and opens customer service
                // through Navigator; the other variant goes through the presenter instead.
                UmengHelper.trackEvent("click_drop_notice_in_robotpage");
                Navigator.openCustomerService(this);
                break;
            case R.id.customer_service:
                ((RobotsPresenter) presenter).openCustomerService(this);
                break;
            case R.id.robot_add:
                startAddRobotActivity();
                break;
            case R.id.robot_tips:
                // Shows the robot tips in a dialog
                new AlertDialog.Builder(this)
                        .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.robot_tips)))
                        .show();
                break;
            case R.id.delete:
                ((RobotsPresenter) presenter).showDeleteRobotDialog(this, robot.robot.rid);
                break;
            case R.id.status_button:
                // Status 0 is the state labelled online and logout elsewhere, so the button offers
                // to stop the robot; any other status opens the login screen with the robot's ID
                // and avatar URL.
                if (robot.robot.status == 0) {
                    ((RobotsPresenter) presenter).showStopRobotDialog(this, robot.robot.rid);
                } else {
                    startLoginRobotActivity(robot.robot.rid, robot.robot.headImgUrl);
                }
                break;
            case R.id.config:
                startConfigRobotActivity(robot.robot.rid, robot.robot.nickname);
                break;
            case R.id.change_robot:
                startChangeRobotActivity();
                break;
            default:
        }
    }

    @Override
    public void showUserData(final UserData data) {
        // The tips icon turns to the red warning only while AccountManager reports an active owned
        // robot.
        mRobotTips.setImageResource(AccountManager.hasActiveOwnedRobot()
                ? R.drawable.warning_round_red
                : R.drawable.question_gray);
        // Adding a robot is allowed only while quota remains.
        mRobotAdd.setEnabled(AccountManager.hasRemainingQuota());
        loadUserData();
    }

    @Override
    public void showRobots(Robots robots) {
        this.robots = robots;

        // Keeps robots with a non-empty nickname that are either private (owner not 0) or have at
        // least one group. For example, an official robot (owner 0) with no groups is dropped, as
        // is any robot with an empty nickname.
        List<RobotData> list = new ArrayList<>();
        for (RobotData data : this.robots.robots) {
            if (!TextUtils.isEmpty(data.robot.nickname) &&
                    (data.robot.owner != 0 || !ResourceHelper.isListEmpty(data.groups))) {
                list.add(data);
            }
        }

        int robotsCount = ResourceHelper.getListSize(list);
        // The count chooses the layout: 0 shows only the empty message, 1 shows a status line plus
        // the robot panel, and 2 or more swap the text for a spinner.
        if (robotsCount == 0) {
            mRobotText.setVisibility(View.VISIBLE);
            mRobotSpinner.setVisibility(View.GONE);
            mRobot.setVisibility(View.GONE);
            mRobotText.setText(R.string.robot_empty);
        } else if (robotsCount == 1) {
            mRobotText.setVisibility(View.VISIBLE);
            mRobotSpinner.setVisibility(View.GONE);
            mRobot.setVisibility(View.VISIBLE);

            // With one robot there is no spinner, so showRobot is called directly and the selected
            // ID in AppPrefs is left unchanged.
            RobotData data = list.get(0);
            String text = ResourceHelper.getString(
                    data.robot.status == 0 ? R.string.robot_status_online : R.string.robot_status_offline);
            mRobotText.setText(text + " " + data.robot.nickname);

            showRobot(data);
        } else {
            mRobotText.setVisibility(View.GONE);
            mRobotSpinner.setVisibility(View.VISIBLE);
            mRobot.setVisibility(View.VISIBLE);

            // A new adapter is built on each call. The robot panel in this branch is filled only
            // through onItemSelected.
            mRobotSpinner.setAdapter(new RobotSpinnerAdapter(this, list));
            mRobotSpinner.setOnItemSelectedListener(this);

            String robotId = AppPrefs.getSelectedRobotId();
            // Restores the earlier choice. If the stored ID is no longer in the filtered list,
            // index 0 is used. For example, with three robots and a stale ID, the first robot is
            // shown.
            int robotIndex = findRobotIndex(list, robotId);

            mRobotSpinner.setSelection(robotIndex);
            // Will set AppPrefs in callback `onItemSelected`
        }
    }

    /**
     * Linear search by rid. TextUtils.equals tolerates null on either side, and the result is 0
     * when nothing matches, so a non-empty list always yields a valid index.
     */
    private int findRobotIndex(List<RobotData> robots, String rid) {
        int listSize = ResourceHelper.getListSize(robots);
        for (int i = 0; i < listSize; i++) {
            if (TextUtils.equals(robots.get(i).robot.rid, rid)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the spinner rather than using position, then stores its rid so the
        // next showRobots call restores this choice.
        RobotData robot = (RobotData) mRobotSpinner.getSelectedItem();
        showRobot(robot);
        AppPrefs.setSelectedRobotId(robot.robot.rid);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }

    private void showRobot(RobotData robot) {
        int status = robot.robot.status;
        // Owner 0 marks an official robot, which has no status button, delete icon or private
        // settings.
        boolean isOfficial = robot.robot.owner == 0;

        ImageLoader.loadImage(this, mAvatar, robot.robot.headImgUrl);
        mNickname.setText(robot.robot.nickname);
        // Status strings go through Html.fromHtml, so the resources may carry markup.
        mStatus.setText(Html.fromHtml(getStatusText(status, isOfficial)));

        mStatusButton.setVisibility(isOfficial ? View.GONE : View.VISIBLE);
        mStatusButton.setText(status == 0 ? R.string.robot_status_button_logout : R.string.robot_status_button_login);
        // These tags are what onClick reads back for the status, delete and config actions.
        mStatusButton.setTag(robot);

        if (isOfficial) {
            // Official
            mDelete.setVisibility(View.GONE);
            mPrivateRobotSettings.setVisibility(View.GONE);
            mOfficialRobotSettings.setVisibility(View.VISIBLE);

            // An official robot's groups are listed directly in this activity's RecyclerView, with
            // this activity handling group deletes.
            mGroupContainer.setLayoutManager(new FullyLinearLayoutManager(this));

            RobotsGroupAdapter adapter = new RobotsGroupAdapter(this, this);
            adapter.setModel(robot.groups);
            mGroupContainer.setAdapter(adapter);
        } else {
            // Private
            mDelete.setTag(robot);
            // The delete icon is hidden whenever AccountManager.hasGroupOutsideUnpaid is true for
            // this robot.
            mDelete.setVisibility(AccountManager.hasGroupOutsideUnpaid(robot) ? View.GONE : View.VISIBLE);
            mPrivateRobotSettings.setVisibility(View.VISIBLE);
            mOfficialRobotSettings.setVisibility(View.GONE);

            mConfig.setTag(robot);
            mConfig.setText(Html.fromHtml(ResourceHelper.getString(R.string.robot_config)));
            mChangeRobot.setText(Html.fromHtml(ResourceHelper.getString(R.string.robot_change)));

            prepareGroupFragment(robot);
            // A new fragment receives the robot as a parcelable under "robot", the key
            // RobotsGroupFragment reads. replace drops any fragment already in group_management,
            // so switching robots in the spinner does not stack them.
            RobotsGroupFragment robotsGroupFragment = new RobotsGroupFragment();

            Bundle args = new Bundle();
            args.putParcelable("robot", robot);
            robotsGroupFragment.setArguments(args);
            // Puts the robot's group list into the group management container
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.group_management, robotsGroupFragment)
                    .commit();
        }
    }

    private void prepareGroupFragment(RobotData robot) {
        RobotsGroupFragment robotsGroupFragment = new RobotsGroupFragment();

        Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        robotsGroupFragment.setArguments(args);
    }

    /**
     * Maps statuses 0 to 4 to strings, and only status 3 has a separate official wording. Any
     * other value leaves textId at 0 and returns an empty string; for example, status 7 gives "".
     */
    private String getStatusText(int status, boolean isOfficial) {
        int textId = 0;
        switch (status) {
            case 0:
                textId = R.string.robot_status_0;
                break;
            case 1:
                textId = R.string.robot_status_1;
                break;
            case 2:
                textId = R.string.robot_status_2;
                break;
            case 3:
                textId = isOfficial ? R.string.robot_status_official_3 : R.string.robot_status_3;
                break;
            case 4:
                textId = R.string.robot_status_4;
                break;
        }
        return textId == 0 ? "" : ResourceHelper.getString(textId);
    }

    /**
     * Its result is handled under REQUEST_ADD_ROBOT, which continues into group setup.
     */
    private void startAddRobotActivity() {
        startActivityForResult(new Intent(this, AddRobotActivity.class), REQUEST_ADD_ROBOT);
    }

    private void startLoginRobotActivity(String rid, String ravatar) {
        Intent intent = new Intent(this, LoginRobotActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("ravatar", ravatar);
        startActivity(intent);
    }

    private void startConfigRobotActivity(String rid, String rname) {
        Intent intent = new Intent(this, ConfigRobotActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("rname", rname);
        startActivity(intent);
    }

    private void startChangeRobotActivity() {
        Intent intent = new Intent(this, ChangeRobotActivity.class);
        startActivity(intent);
    }

    /**
     * Public so RobotsGroupFragment can start it for its robot. fromAddRobot tells the add-group
     * screen whether it follows a robot that was just added.
     */
    public void startAddGroupActivity(String rid, String rname, boolean fromAddRobot) {
        Intent intent = new Intent(this, AddGroupActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("rname", rname);
        intent.putExtra("fromAddRobot", fromAddRobot);
        startActivityForResult(intent, REQUEST_ADD_GROUP);
    }

    /**
     * Shared by the official-robot adapter and RobotsGroupFragment; the presenter shows the
     * confirmation dialog.
     */
    @Override
    public void onGroupDelete(Group group) {
        ((RobotsPresenter) presenter).showDeleteGroupDialog(this, group);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling either screen just returns here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_ROBOT: {
                    // Reads the new robot's rid and rname from the result intent, which must be
                    // non-null on RESULT_OK, and opens group setup with fromAddRobot set.
                    startAddGroupActivity(
                            data.getStringExtra("rid"),
                            data.getStringExtra("rname"),
                            true);
                    break;
                }
                case REQUEST_ADD_GROUP: {
                    // Only the auto-started flows close here. The user data is reloaded before
                    // finishing.
                    if (startType == 1 || startType == 2) {
                        loadRobots();
                        finish();
                    }
                    break;
                }
            }
        }
    }
}
