/*
 * Lists one private robot's groups and offers to add another. It reads the RobotData parcelable
 * under "robot" from its arguments once its view exists, so it needs those arguments, as
 * RobotsActivity supplies. Adding and deleting are handed to the host activity, which the casts
 * require to be a RobotsActivity.
 */
package com.zenlaro.client.feature.robots.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapter;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.userdata.Group;

public class RobotsGroupFragment extends BaseFragment implements View.OnClickListener, RobotsGroupAdapter.OnGroupDeleteListener {

    @Bind(R.id.robot_group_tips)
    TextView mRobotGroupTips;

    @Bind(R.id.robot_group_add)
    Button mRobotGroupAdd;

    @Bind(R.id.group_container)
    RecyclerView mGroupContainer;

    /**
     * Set in onViewCreated, so clicks handled before that point would find it null.
     */
    private RobotData robot;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.robots_group_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() and the "robot" entry must both be present, or robot.groups below throws
        // a NullPointerException.
        robot = getArguments().getParcelable("robot");

        // With no groups, a tip is shown and the add button's bottom margin is set to 0. The cast
        // requires the button's parent to be a LinearLayout.
        if (ResourceHelper.isListEmpty(robot.groups)) {
            mRobotGroupTips.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) mRobotGroupAdd.getLayoutParams()).bottomMargin = 0;
        }

        mGroupContainer.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

        // This fragment is the adapter's delete listener and passes deletes up to the activity.
        RobotsGroupAdapter adapter = new RobotsGroupAdapter(getActivity(), this);
        adapter.setModel(robot.groups);
        mGroupContainer.setAdapter(adapter);
    }

    /**
     * The robot's rid and nickname are passed so group setup targets this robot, with fromAddRobot
     * false.
     */
    @OnClick(R.id.robot_group_add)
    @Override
    public void onClick(View view) {
        ((RobotsActivity) getActivity()).startAddGroupActivity(robot.robot.rid, robot.robot.nickname, false);
    }

    /**
     * Forwards to the activity, which asks its presenter to confirm the delete.
     */
    @Override
    public void onGroupDelete(Group group) {
        ((RobotsActivity) getActivity()).onGroupDelete(group);
    }

    // Releases the ButterKnife view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
