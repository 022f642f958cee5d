/*
 * Shows the private-robot feature cards for the user's owned robots, together with a trial or
 * payment line and a buy button. loadRobots reads the owned robots from AccountManager and picks
 * the current robot id, either from the only robot or from a spinner whose choice is saved in
 * AppPrefs. It then rebuilds one RobotsPrivateItemView per feature. updateTrialAndBuyButton then
 * reads that robot's pay status. robotId and fullOfFriends are the state these methods share, and
 * the spinner selection updates them too.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;
import com.zenlaro.client.feature.robots.adapter.RobotSpinnerAdapter;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.userdata.Robot;

import java.util.ArrayList;
import java.util.List;

public class RobotsPrivateFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    @Bind(R.id.content)
    LinearLayout mContent;
    @Bind(R.id.trial_view)
    LinearLayout mTrialView;
    @Bind(R.id.trial_text)
    TextView mTrialText;
    @Bind(R.id.buy_now)
    Button mBuyNow;

    @Bind(R.id.robots)
    LinearLayout mRobotList;
    @Bind(R.id.robot_text)
    TextView mRobotNickname;
    @Bind(R.id.robot_spinner)
    Spinner mRobotSpinner;

    /**
     * Registered with AccountManager in onViewCreated; its callback reruns loadRobots and then
     * updateTrialAndBuyButton.
     */
    AccountManager.RobotsListener robotsChangeListener = new RobotsPrivateFragmentCallback(this);
    /**
     * Null when the user owns no robot, and then each card opens the create-robot dialog instead
     * of the feature.
     */
    private String robotId;
    private Boolean fullOfFriends;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.robots_private_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Set before the first load, so a later robots load rebuilds this view.
        AccountManager.setRobotsListener(robotsChangeListener);

        loadRobots();
        updateTrialAndBuyButton();
    }

    /**
     * Resets robotId and fullOfFriends, then chooses by robot count. With none, the trial line and
     * the robot row are hidden. With one, the online/offline label is shown. With two or more, a
     * spinner is shown. The feature cards are rebuilt from the resource arrays in every case.
     */
    final void loadRobots() {
        robotId = null;
        fullOfFriends = false;

        List<RobotData> robots = AccountManager.getOwnedRobotsData();
        // A null list counts as zero robots.
        int robotCount = robots != null ? ResourceHelper.getListSize(robots) : 0;

        if (robotCount == 0) {
            mTrialView.setVisibility(View.GONE);
            mRobotList.setVisibility(View.GONE);
        } else if (robotCount == 1) {
            mTrialView.setVisibility(View.VISIBLE);
            mRobotList.setVisibility(View.GONE);
            robotId = robots.get(0).robot.rid;
            fullOfFriends = (robots.get(0).robot.fullOfFriends == 1);
            mRobotNickname.setText(buildRobotLabel(robots.get(0)));
        } else if (ResourceHelper.getListSize(robots) > 1) {
            mTrialView.setVisibility(View.VISIBLE);
            mRobotList.setVisibility(View.VISIBLE);
            mRobotNickname.setVisibility(View.GONE);
            mRobotSpinner.setVisibility(View.VISIBLE);

            mRobotSpinner.setAdapter(new RobotSpinnerAdapter(getContext(), robots));
            mRobotSpinner.setOnItemSelectedListener(this);

            // Restores the saved choice and falls back to the first robot, index 0, when the saved
            // id matches none. For example, with three robots and the saved id on the third,
            // position is 2.
            int position = findRobotIndex(robots, AppPrefs.getSelectedRobotId());
            mRobotSpinner.setSelection(position);
            mRobotNickname.setText(robots.get(position).robot.nickname);
            robotId = robots.get(position).robot.rid;
            fullOfFriends = (robots.get(position).robot.fullOfFriends == 1);
        }

        // The six arrays are read in parallel by index i, so each must have at least as many
        // entries as ids.
        int[] ids = getResources().getIntArray(R.array.robot_private_ids);
        int[] icons = ResourceHelper.getResourceIds(R.array.robot_private_icons);
        int[] titles = ResourceHelper.getResourceIds(R.array.robot_private_titles);
        int[] descriptions = ResourceHelper.getResourceIds(R.array.robot_private_descriptions);
        int[] tips = ResourceHelper.getResourceIds(R.array.robot_private_tips);
        int[] samples = ResourceHelper.getResourceIds(R.array.robot_private_samples);

        int height = ResourceHelper.getDimensionPixelSize(R.dimen.x200);

        // Cleared first so that a reload replaces the cards instead of adding a second set.
        mContent.removeAllViews();
        for (int i = 0; i < ids.length; i++) {
            RobotPrivate robotPrivate = new RobotPrivate(ids[i], icons[i], titles[i], descriptions[i], tips[i], samples[i]);
            RobotsPrivateItemView itemView = new RobotsPrivateItemView(getContext());
            // Every card gets the same robot id and flag; onItemSelected rebinds them when the
            // spinner choice changes.
            itemView.bind(robotId, robotPrivate, fullOfFriends);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            params.bottomMargin = ResourceHelper.getDimensionPixelSize(R.dimen.card_content_padding);

            mContent.addView(itemView, params);
        }
    }

    /**
     * Reads robotId, so it must run after loadRobots or onItemSelected has set it. Status 0 shows
     * the trial days left, 1 shows the deadline with a renew label, 2 shows the expired text, and
     * any other value shows the trial-finished text.
     */
    void updateTrialAndBuyButton() {
        switch (AccountManager.getRobotPayStatus(robotId)) {
            case 0:
                int days = AccountManager.getTrialLeftDays();
                String trialLeft = ResourceHelper.getStringFormatted(R.string.trial_left_days, days);

                // fromHtml renders any markup in the formatted string.
                mTrialText.setText(Html.fromHtml(trialLeft));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_buy_now));
                break;
            case 1:
                Robot robot =  AccountManager.findRobot(robotId);
                String trialDate = ResourceHelper.getStringFormatted(R.string.private_robot_perm_deadline, AccountManager.getRobotDeadlineDate(robot));

                mTrialText.setText(trialDate);
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_renew));
                break;
            case 2:
                mTrialText.setText(ResourceHelper.getString(R.string.perm_name_expired));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_buy_now));
                break;
            default:
                mTrialText.setText(Html.fromHtml(ResourceHelper.getString(R.string.trial_finished)));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_buy_now));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Opens the payment screen for the current robot only: rids holds that single id, which is
     * null when no robot is owned, and permId carries 21.
     */
    @OnClick(R.id.buy_now)
    public void onClick() {
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("permId", 21);

        ArrayList<String> rids = new ArrayList<>();
        rids.add(robotId);
        intent.putStringArrayListExtra("rids", rids);

        startActivity(intent);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the robot from the spinner and saves its id, so the next load reselects it. The
        // cards are bound again so that they open the chosen robot.
        RobotData robot = (RobotData) mRobotSpinner.getSelectedItem();
        robotId = robot.robot.rid;
        fullOfFriends = (robot.robot.fullOfFriends == 1);

        AppPrefs.setSelectedRobotId(robot.robot.rid);
        // Each child of mContent is a RobotsPrivateItemView because loadRobots adds nothing else,
        // so the cast holds; each card keeps its own feature and gets the new robot.
        for (int i = 0; i < mContent.getChildCount(); i++) {
            RobotsPrivateItemView itemView = (RobotsPrivateItemView) mContent.getChildAt(i);
            itemView.bind(robotId, itemView.robotPrivate, fullOfFriends);
        }
        // Pay status is per robot, so the text and the button follow the new choice.
        updateTrialAndBuyButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Linear search; TextUtils.equals also matches when both ids are null. Returns 0 when no robot
     * matches, including for an empty list.
     */
    private int findRobotIndex(List<RobotData> robots, String rid) {
        int count = ResourceHelper.getListSize(robots);
        for (int i = 0; i < count; i++) {
            if (TextUtils.equals(robots.get(i).robot.rid, rid)) {
                return i;
            }
        }

        return 0;
    }

    private String buildRobotLabel(RobotData robotData) {
        // Status 0 picks the online text and any other value picks the offline text; for example,
        // status 0 with nickname Rex gives the online text, a space, then Rex.
        final int resId = robotData.robot.status == 0 ? R.string.robot_status_online : R.string.robot_status_offline;
        return ResourceHelper.getString(resId) + " " + robotData.robot.nickname;
    }
}
