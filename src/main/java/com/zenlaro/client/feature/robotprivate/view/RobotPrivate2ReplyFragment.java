/*
 * Shows a robot's private-reply settings: a daily start/end time window, a friend list with an
 * on/off checkbox, and a list of reply rules, all driven through a FriendManagePresenter.
 * onViewCreated reads the robot id from the "rid" argument, sets up both lists and calls loadData.
 * The presenter answers with setData, which stores the model and starts the follow-up loads whose
 * results come back through the view callbacks below. User actions such as time picks, checkbox
 * toggles and rule edits go back to the presenter as save or delete calls keyed by the same robot
 * id.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyFriendAdapter;
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.feature.robotprivate.presenter.FriendManagePresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;

import java.util.HashMap;
import java.util.Map;

public class RobotPrivate2ReplyFragment extends BaseLoadView<View, RobotPrivate2, RobotPrivate2View, FriendManagePresenter>
		implements RobotPrivate2ReplyFriendAdapter.ManageListener, RobotPrivate2View {
	/**
	 * Request code that onActivityResult matches to recognise the return from
	 * ManageFriendActivity.
	 */
	private static final int REQUEST_MANAGE_FRIENDS = 0;
	@Bind(R.id.start_time) 		  TextView				mStartTime;
	@Bind(R.id.end_time)  		  TextView 				mEndTime;
	@Bind(R.id.friend_count)	  TextView  			mFriendCount;
	@Bind(R.id.friend_recycler_view)RecyclerView  		mFriendRecyclerView;
	@Bind(R.id.friend_status)	  CheckBox				mFriendStatus;
	@Bind(R.id.recycler_view)	  RecyclerView			mRecyclerView;

	private RobotPrivate2ReplyAdapter		replyAdapter;
	private RobotPrivate2ReplyFriendAdapter  replyFriendAdapter;
	/**
	 * Robot id taken from the fragment arguments; every presenter call and the friend-management
	 * intent carry it.
	 */
	String							 robotId;
	private RobotPrivate2 					 robotPrivate2;
	/**
	 * Both window bounds are seconds since midnight, as built by the time pickers, and each pick
	 * saves both bounds together.
	 */
	long 							 startTime;
	long							 endTime;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.robot_private_2_reply_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getArguments() must be non-null; a missing "rid" key makes getString return null, and
		// every later request then carries that null.
		robotId = getArguments().getString("rid");
		replyAdapter = new RobotPrivate2ReplyAdapter(getActivity());
		replyFriendAdapter = new RobotPrivate2ReplyFriendAdapter(getActivity(), this);

		mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
		mRecyclerView.addItemDecoration(new DividerItemDecoration());
		mRecyclerView.setAdapter(replyAdapter);
		mFriendRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
		mFriendRecyclerView.setAdapter(replyFriendAdapter);
		// Runs only after both adapters exist, because setData writes to replyAdapter.
		loadData(false);
	}

	@Override
	public FriendManagePresenter createPresenter() {
		return new FriendManagePresenter();
	}

	@Override
	public void loadData(boolean pull2refresh) {
		Map<String, Object> params = new HashMap<>();
		params.put("rid", robotId);
		presenter.loadData(pull2refresh, params);
	}

	@Override
	public void setData(RobotPrivate2 robotPrivate2) {
		// Stored so confirmDelete and showTimeDialog can change the data list of the model handed
		// to the adapter; both expect setData to have run first.
		this.robotPrivate2 = robotPrivate2;
		replyAdapter.setModel(this.robotPrivate2);
		replyAdapter.notifyDataSetChanged();

		loadRobotInfo();
		loadFriendList();
		loadReplyStatus();
	}

	private void loadRobotInfo() {
		presenter.loadTimeRange(robotId);
	}

	private void loadFriendList() {
		presenter.loadFriendStatus(robotId);
	}

	private void loadReplyStatus() {
		presenter.loadFriendList(robotId);
	}

	@OnClick({R.id.start_time_select, R.id.end_time_select, R.id.friend_status, R.id.friend_add})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.start_time_select:
				// The picker is seeded by splitting the formatted time on ':' and parsing the
				// first two parts as hour and minute, so Integer.valueOf throws if formatTime
				// yields any other shape.
				String[] startItems = DateUtils.formatTime(startTime).split(":");
				TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						// Converts the pick to seconds since midnight, e.g. 07:30 gives 7*3600 +
						// 30*60 = 27000; the unchanged end bound is sent with it.
						startTime = hourOfDay * 3600 + minute * 60;
						presenter.saveTimeRange(robotId, startTime, endTime);
					}
				}, Integer.valueOf(startItems[0]), Integer.valueOf(startItems[1]), true);
				timePickerDialog.show();
				break;
			case R.id.end_time_select:
				String[] endItems = DateUtils.formatTime(endTime).split(":");
				timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						endTime = hourOfDay * 3600 + minute * 60;
						presenter.saveTimeRange(robotId, startTime, endTime);
					}
				}, Integer.valueOf(endItems[0]), Integer.valueOf(endItems[1]), true);
				timePickerDialog.show();
				break;
			case R.id.friend_add:
				startManageFriend(true);
				break;
			case R.id.friend_status:
				// The checkbox has already toggled when the click arrives, so isChecked gives the
				// newly requested state.
				presenter.setFriendStatus(robotId, ((CheckBox) view).isChecked());
				break;
		}
	}

	@Override
	public void onManageClick() {
		startManageFriend(false);
	}

	private void startManageFriend(boolean add) {
		Intent intent = new Intent(getActivity(), ManageFriendActivity.class);
		intent.putExtra("rid", robotId);
		intent.putExtra("friendAdd", add);
		startActivityForResult(intent, REQUEST_MANAGE_FRIENDS);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled return reloads nothing; a RESULT_OK from friend management refreshes through
		// loadReplyStatus.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_MANAGE_FRIENDS:
					loadReplyStatus();
					break;
			}
		}
	}

	@Override
	public void showReplyItem(ReplyEditState state) {
		// An unchanged status is saved directly; only a switch to 1 can be blocked.
		if(state.original.status != state.edited.status) {
			// switching a rule on may be intercepted by the activity; the edited status is then reverted
			if(state.edited.status == 1) {
				if(((RobotPrivateActivity)getActivity()).showPaymentGuide()) {
					state.edited.status = state.original.status;
					// Returning here skips saveReplyRule, so a blocked change is never sent.
					return;
				}
			}
			presenter.saveReplyRule(robotId, state);
		} else {
			presenter.saveReplyRule(robotId, state);
		}
	}

	@Override
	public void confirmDelete(ReplyEditState state) {
		// Checked before original is overwritten: an empty aid marks a rule that is not yet in the
		// model list, and its new copy is appended there.
		boolean isEmpty = TextUtils.isEmpty(state.original.aid);
		state.original = state.edited.clone();
		if(isEmpty) {
			robotPrivate2.data.add(state.original);
		}
		replyAdapter.updateReplyStatus(state);
	}

	@Override
	public void showEditDialog(ReplyEditState state) {
		// A rule with an aid asks for confirmation and then a presenter delete; a rule without one
		// is only dropped from the adapter.
		if(!TextUtils.isEmpty(state.original.aid)) {
			new AlertDialog.Builder(getActivity()).setTitle(R.string.dialog_title)
					.setMessage(R.string.delete_confirm)
					.setPositiveButton(R.string.ok, (dialog, which) -> presenter.deleteReplyRule(robotId, state))
					.setNegativeButton(R.string.cancel, null)
					.show();
		} else {
			replyAdapter.removeReply(state);
		}
	}

	@Override
	public void showTimeDialog(ReplyEditState state) {
		// List.remove matches by equals, so nothing leaves the model list if no element equals the
		// original.
		robotPrivate2.data.remove(state.original);
		replyAdapter.removeReply(state);
	}

	@Override
	public void showEmptyState() {
		replyAdapter.notifyDataSetChanged();
	}

	@Override
	public void updateTimeRange(long start, long end) {
		startTime = start;
		// Storing the bounds lets the next picker open at the values just received.
		mStartTime.setText(DateUtils.formatTime(startTime));
		endTime = end;
		mEndTime.setText(DateUtils.formatTime(endTime));
	}

	@Override
	public void setLoading(boolean loading) {
		// The loading flag is written straight into the friend-status checkbox's checked state.
		mFriendStatus.setChecked(loading);
	}

	@Override
	public void showFriend(RobotPrivate2Friend data) {
		// A null result shows "0/0" and clears the friend list; otherwise status_on_num over
		// total_num, e.g. 3 and 10 give "3/10".
		String count = data == null ? "0/0" : data.status_on_num + "/" + data.total_num;
		mFriendCount.setText(ResourceHelper.getStringFormatted(R.string.robot_private_2_reply_friend_count, count));
		replyFriendAdapter.setModel(data == null ? null : data.data);
		replyFriendAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the six bound view fields through the generated binder's unbind.
		ButterKnife.unbind(this);
	}
}
