/*
 * onCreate builds one radio button per owned robot and checks the one whose rid matches the stored
 * selection. On confirm, the checked button is mapped back to its robot by index. Only a confirm
 * with a button checked changes the stored id and returns RESULT_OK; back, or confirm with nothing
 * checked, just finishes.
 */
package com.zenlaro.client.feature.changerobot.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.robots.RobotData;

import java.util.List;

/**
 * Switches the robot that the robot screens work on: one of the account's own robots is picked
 * and stored as the selected robot, which RobotsActivity shows when it comes back.
 */
public class ChangeRobotActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup mRadioGroup;
    /**
     * Kept from onCreate so that onClick reads the same list the buttons were built from, because
     * each button id is an index into it.
     */
    private List<RobotData> robots;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_robot);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        TextView empty = (TextView) findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        robots = AccountManager.getOwnedRobotsData();
        int size = ResourceHelper.getListSize(robots);
        // An account without robots gets the empty text and no buttons, so confirm finds nothing
        // checked.
        empty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        String selectedRid = AppPrefs.getSelectedRobotId();
        for (int i = 0; i < size; i++) {
            RobotData robot = robots.get(i);
            RadioButton radioButton = new RadioButton(this);
            // The index is the id, so confirm can find the robot again.
            radioButton.setId(i);
            radioButton.setText(robot.robot.nickname);
            mRadioGroup.addView(radioButton);
            if (TextUtils.equals(robot.robot.rid, selectedRid)) {
                mRadioGroup.check(i);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm: {
                int index = mRadioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId gives -1 when no button is checked, for example when the
                // stored id matched none of the robots and the user picked none.
                if (index != -1) {
                    AppPrefs.setSelectedRobotId(robots.get(index).robot.rid);
                    setResult(RESULT_OK);
                }
                finish();
                break;
            }
            default:
                break;
        }
    }
}
