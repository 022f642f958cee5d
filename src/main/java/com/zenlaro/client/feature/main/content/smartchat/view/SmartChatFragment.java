/*
 * Screen for a group's smart chat setting: a switch that turns it on or off, and an editor for its
 * start and end times. Loaded data becomes a SmartChatState that holds the saved settings and a
 * clone, and every control edits the clone. refreshViews redraws the whole screen from the clone
 * and the edit flag. Switching, opening and saving go through the presenter; its callback calls
 * onSaveSucceeded, which copies the clone into original. Cancel discards edits by cloning the
 * saved copy again.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.smartchat.presenter.SmartChatPresenter;
import com.zenlaro.client.feature.main.content.smartchat.state.SmartChatState;
import com.zenlaro.client.model.bean.settings.SmartChat;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class SmartChatFragment extends BaseLoadView<View, SmartChat, SmartChatView, SmartChatPresenter> implements SmartChatView {

    /**
     * Group id taken from the arguments in onViewCreated and sent with every load and save.
     */
    private String gid;

    /**
     * Also read and written by the time-set listeners, which change editState.edited directly.
     */
    SmartChatState editState;

    @Bind(R.id.trial_view)
    TrialView mTrialView;

    @Bind(R.id.label)
    TextView mLabel;

    @Bind(R.id.action_container)
    LinearLayout mActionContainer;

    @Bind(R.id.switch_view)
    ImageView mSwitchView;

    @Bind(R.id.edit)
    ImageView mEdit;

    @Bind(R.id.delete)
    ImageView mDelete;

    @Bind(R.id.edit_container)
    LinearLayout mEditContainer;

    @Bind(R.id.start_time)
    TextView mStartTime;

    @Bind(R.id.end_time)
    TextView mEndTime;

    @Bind(R.id.open_button)
    Button mOpenButton;

    @Bind(R.id.delete_button)
    Button mDeleteButton;

    @Bind(R.id.time)
    TextView mTime;

    @Bind(R.id.description)
    TextView mDescription;

    @Override
    public SmartChatPresenter createPresenter() {
        return new SmartChatPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_chat_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must include a "group" parcelable, a "trial" flag and a "permId"; gid must
        // be set before the first load.
        Group group = getArguments().getParcelable("group");
        boolean isTrial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        gid = group.gid;

        mTrialView.updateTrial(group, isTrial, permId);

        mLabel.setText(R.string.smart_chat_title);

        // This screen offers no delete action, so both delete controls are hidden.
        mDelete.setVisibility(View.GONE);
        mDeleteButton.setVisibility(View.GONE);

        mDescription.setText(Html.fromHtml(ResourceHelper.getString(R.string.smart_chat_description)));

        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", gid);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(SmartChat smartChat) {
        // A new state on each load drops any unsaved edit and leaves editing false. Because edited
        // is a clone, changes leave original untouched until a save succeeds.
        editState = new SmartChatState();
        editState.original = smartChat;
        editState.edited = editState.original.clone();
        refreshViews();
    }

    private void refreshViews() {
        // Edit mode hides the action row and the time summary and shows the editor. The open
        // button is visible only while the edited status is not 1.
        mActionContainer.setVisibility(editState.editing ? View.GONE : View.VISIBLE);
        mSwitchView.setImageResource(editState.edited.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mEditContainer.setVisibility(editState.editing ? View.VISIBLE : View.GONE);
        mStartTime.setText(DateUtils.formatTime(editState.edited.startTime));
        mEndTime.setText(DateUtils.formatTime(editState.edited.endTime));
        mOpenButton.setVisibility(editState.edited.status == 1 ? View.GONE : View.VISIBLE);
        mTime.setVisibility(editState.editing ? View.GONE : View.VISIBLE);
        // The summary is the label string followed by the start and end times joined by a hyphen.
        mTime.setText(ResourceHelper.getString(R.string.smart_chat_time) + DateUtils.formatTime(editState.edited.startTime)
                + "-" + DateUtils.formatTime(editState.edited.endTime));
    }

    @OnClick({R.id.switch_view, R.id.edit, R.id.start_time_select, R.id.end_time_select, R.id.save_button, R.id.open_button, R.id.cancel_button})
    public void onClick(View view) {
        String[] time;
        switch (view.getId()) {
            case R.id.switch_view:
                // Sets 1 to 0 and any other value to 1, then saves immediately. The views are
                // redrawn only when onSaveSucceeded runs.
                editState.edited.status = editState.edited.status == 1 ? 0 : 1;
                presenter.save(gid, editState);
                break;
            case R.id.edit:
                editState.editing = true;
                refreshViews();
                break;
            case R.id.start_time_select:
                // formatTime's text is split on the colon to preset the picker's hour and minute;
                // the final true selects 24-hour mode.
                time = DateUtils.formatTime(editState.edited.startTime).split(":");
                TimePickerDialog startDialog = new TimePickerDialog(getContext(), new StartTimeSetListener(this),
                        Integer.valueOf(time[0]), Integer.valueOf(time[1]), true);
                startDialog.show();
                break;
            case R.id.end_time_select:
                time = DateUtils.formatTime(editState.edited.endTime).split(":");
                TimePickerDialog endDialog = new TimePickerDialog(getContext(), new EndTimeSetListener(this),
                        Integer.valueOf(time[0]), Integer.valueOf(time[1]), true);
                endDialog.show();
                break;
            case R.id.save_button:
                // Sends the edited times and status. Edit mode stays on until the callback clears
                // the flag and onSaveSucceeded redraws.
                presenter.save(gid, editState);
                break;
            case R.id.open_button:
                // Always sets status to 1 instead of toggling it.
                editState.edited.status = 1;
                presenter.save(gid, editState);
                break;
            case R.id.cancel_button:
                // Cloning again discards edits, including times already shown in the start and end
                // fields.
                editState.edited = editState.original.clone();
                editState.editing = false;
                refreshViews();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveSucceeded() {
        // Clones again so that later edits to edited do not change the saved copy. The callback
        // has already cleared editing, so this redraw shows the summary.
        editState.original = editState.edited.clone();
        refreshViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after super.onDestroyView().
        ButterKnife.unbind(this);
    }
}
