/*
 * Shows one CheckInItem either as a compact row or, in detail mode, as a full editor for dates,
 * times, resps, send rate and trigger texts. bindReply fills the widgets from state.copy. The
 * radio group, the check box and resp edits write into state.copy as they happen, while the
 * trigger texts are read only on save. User actions go out as CheckInEvent codes: 0 on save, 1 on
 * delete, 2 after editing begins or ends or the resp list changes, and 4 to open the detail.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInEvent;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;

/**
 * Displays one check-in reply. Every edit goes to state.copy, and state.saved stays untouched
 * so it can be cloned again on cancel. Changes are announced by posting a CheckInEvent on the
 * default EventBus.
 */
public class CheckInReplyView extends LinearLayout implements View.OnClickListener, CheckBox.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.label)
    TextView mLabel;
    @Bind(R.id.action_container)
    LinearLayout mActionContainer;
    @Bind(R.id.detail)
    ImageView mDetail;
    @Bind(R.id.switch_view)
    ImageView mSwitchView;
    @Bind(R.id.edit)
    ImageView mEdit;
    @Bind(R.id.delete)
    ImageView mDelete;
    @Bind(R.id.edit_container)
    LinearLayout mEditContainer;
    @Bind(R.id.start_date)
    TextView mStartDate;
    @Bind(R.id.end_date)
    TextView mEndDate;
    @Bind(R.id.total_days)
    TextView mTotalDays;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @Bind(R.id.resp_send_rate_group)
    RadioGroup mRespSendRateGroup;
    @Bind(R.id.trigger)
    EditText mTrigger;
    @Bind(R.id.trigger_resp)
    EditText mTriggerResp;
    @Bind(R.id.reply_result)
    CheckBox mReplyResult;
    @Bind(R.id.open_button)
    Button mOpenButton;
    @Bind(R.id.save_button)
    Button mSaveButton;
    @Bind(R.id.cancel_button)
    Button mCancelButton;
    @Bind(R.id.delete_button)
    Button mDeleteButton;

    /**
     * Set by bindReply; clicks and events before the first bind would read null. The same object
     * is posted inside CheckInEvents, so changes made here through copy and editing are visible to
     * event receivers.
     */
    CheckInItem state;
    /**
     * Chosen on each bindReply and copied into every CheckInEvent this view posts.
     */
    private boolean detailMode;
    /**
     * Raised when this view opens the resp editor and cleared by the next ReplyEditEvent. While it
     * is false, RespEditEvents are ignored.
     */
    private boolean awaitingRespEdit;

    /**
     * The constructors chain down to the three-argument one, so every creation path inflates and
     * binds the same way.
     */
    public CheckInReplyView(Context context) {
        this(context, null);
    }

    public CheckInReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating attaches the layout's children to this view. ButterKnife.bind has to come
        // after it, because each @Bind id is required and would not exist yet.
        inflate(context, R.layout.check_in_reply_view, this);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * Can be called again for the same or another item. Each call replaces state and detailMode
     * and refreshes every widget from state.copy.
     */
    public void bindReply(CheckInItem state, boolean detailMode) {
        this.state = state;
        this.detailMode = detailMode;

        // On the first bind copy is null and gets a fresh clone of saved. Later binds keep the
        // existing copy, so unsaved edits survive a rebind. Dates are stored in seconds, hence the
        // * 1000L before formatting.
        if (state.copy == null) {
            state.copy = state.saved.clone();
        }

        // label
        mLabel.setText(state.copy.trigger);

        // start date
        mStartDate.setText(formatDate(state.copy.startDate * 1000L));

        // end date
        mEndDate.setText(formatDate(state.copy.endDate * 1000L));

        // total days
        updateTotalDays();

        // start time
        mStartTime.setText(DateUtils.formatTime(state.copy.startTime));

        // end time
        mEndTime.setText(DateUtils.formatTime(state.copy.endTime));

        // While state.editing is set, the action row is hidden and the edit container shown, and
        // the reverse when it is not. Resp rows get this view as their click listener, which is
        // how resp_add, resp_edit and resp_delete reach onClick.
        if (detailMode) {
            // action container
            mActionContainer.setVisibility(state.editing ? GONE : VISIBLE);

            // detail
            mDetail.setVisibility(VISIBLE);

            // switch view
            mSwitchView.setVisibility(GONE);

            // edit
            mEdit.setVisibility(detailMode ? VISIBLE : GONE);

            // edit container
            mEditContainer.setVisibility(state.editing ? VISIBLE : GONE);

            // resp container
            mRespContainer.setResps(state.copy.resp, true, this);

            // resp send rate
            mRespSendRateGroup.check(state.copy.ntcFreq == 0 ? R.id.resp_send_rate_everyday: R.id.resp_send_rate_first_day);
            // ntcFreq 0 checks the everyday button, and any other value checks the first-day one.
            // The listener is attached after check(), so on the first bind the initial selection
            // is not written back.
            mRespSendRateGroup.setOnCheckedChangeListener(this);

            // trigger
            mTrigger.setText(state.copy.trigger);

            // trigger resp
            mTriggerResp.setText(state.copy.triggerResp);

            // reply result
            mReplyResult.setChecked(state.copy.replyResult == 1);
            // A replyResult of 1 checks the box; any other value leaves it unchecked. The cancel
            // button that follows appears only when copy has a non-empty cid.
            mReplyResult.setOnCheckedChangeListener(this);

            // open button
            mOpenButton.setVisibility(GONE);

            // cancel button
            mCancelButton.setVisibility(!TextUtils.isEmpty(state.copy.cid) ? VISIBLE : GONE);
        } else {
            // detail
            mDetail.setVisibility(VISIBLE);

            // switch view
            mSwitchView.setVisibility(GONE);

            // edit
            mEdit.setVisibility(GONE);

            // edit container
            mEditContainer.setVisibility(GONE);
        }
    }

    /**
     * Takes milliseconds, not the seconds stored in CheckInItem.
     */
    String formatDate(long timestamp) {
        return DateUtils.format("yyyy-MM-dd", timestamp);
    }

    /**
     * Counts days inclusively from the stored second values, truncating partial days. For example,
     * startDate 0 and endDate 172800 give 172800 / 86400 + 1 = 3. The text passes through
     * Html.fromHtml, so the string resource may carry markup.
     */
    final void updateTotalDays() {
        int totalDays = (int) ((state.copy.endDate - state.copy.startDate) / 86400L) + 1;
        mTotalDays.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.check_in_total_days, totalDays)));
    }

    @OnClick({R.id.save_button, R.id.cancel_button, R.id.delete_button, R.id.delete, R.id.start_date, R.id.end_date, R.id.start_time_select, R.id.end_time_select, R.id.edit, R.id.detail, R.id.label_container})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_button:
                saveChanges();
                break;

            case R.id.cancel_button:
                cancelEditing();
                break;

            case R.id.delete_button:
                requestDelete();
                break;

            case R.id.delete:
                requestDelete();
                break;

            case R.id.start_date:
                // The picker opens on the current start date and cannot go earlier than today.
                // What happens on selection is left to StartDateSetListener, which receives this
                // view and the calendar.
                Calendar startCalendar = DateUtils.getCalendar();
                startCalendar.setTimeInMillis(state.copy.startDate * 1000L);
                DatePickerDialog startDatePickerDialog = new DatePickerDialog(getContext(), new StartDateSetListener(this, startCalendar), startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                startDatePickerDialog.getDatePicker().setMinDate(DateUtils.getTodayMillis());
                startDatePickerDialog.show();
                break;

            case R.id.end_date:
                Calendar endCalendar = DateUtils.getCalendar();
                endCalendar.setTimeInMillis(state.copy.endDate * 1000L);
                DatePickerDialog endDatePickerDialog = new DatePickerDialog(getContext(), new EndDateSetListener(this, endCalendar), endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                // The end date can't precede whichever is later, the start date or today. A start
                // date in the past leaves today as the minimum.
                endDatePickerDialog.getDatePicker().setMinDate(Math.max(state.copy.startDate * 1000L, DateUtils.getTodayMillis()));
                endDatePickerDialog.show();
                break;

            case R.id.start_time_select:
                // Relies on DateUtils.formatTime returning digits for hour and minute separated by
                // ':'. Otherwise the index access or Integer.valueOf throws. The picker runs in
                // 24-hour mode.
                String[] startTime = DateUtils.formatTime(state.copy.startTime).split(":");
                new TimePickerDialog(getContext(), new StartTimeSetListener(this), Integer.valueOf(startTime[0]), Integer.valueOf(startTime[1]), true).show();
                break;

            case R.id.end_time_select:
                String[] endTime = DateUtils.formatTime(state.copy.endTime).split(":");
                new TimePickerDialog(getContext(), new EndTimeSetListener(this), Integer.valueOf(endTime[0]), Integer.valueOf(endTime[1]), true).show();
                break;

            case R.id.edit:
                startEditing();
                break;

            case R.id.detail:
                // Code 4 carries the item so a receiver can show its detail.
                EventBus.getDefault().post(new CheckInEvent(4, detailMode, state));
                break;

            case R.id.label_container:
                // The label opens the detail only while the edit container is hidden, which is
                // always the case in compact mode.
                if (mEditContainer.getVisibility() == GONE) {
                    EventBus.getDefault().post(new CheckInEvent(4, detailMode, state));
                }
                break;

            case R.id.resp_add:
                // -1 marks a new resp. Existing rows carry their list index in the reply_tag_index
                // tag.
                openRespEditor(-1);
                break;

            case R.id.resp_edit:
                openRespEditor((Integer) v.getTag(R.id.reply_tag_index));
                break;

            case R.id.resp_delete:
                // The tagged index must still be within the resp list, or remove throws.
                removeResp((Integer) v.getTag(R.id.reply_tag_index));
                break;

            default:
                break;

        }
    }

    /**
     * Only sets the flag and posts code 2 without an item. The edit container appears once
     * bindReply runs again, because bindReply reads state.editing.
     */
    private void startEditing() {
        state.editing = true;
        EventBus.getDefault().post(new CheckInEvent(2, detailMode, null));
    }

    private void requestDelete() {
        EventBus.getDefault().post(new CheckInEvent(1, detailMode, state));
    }

    /**
     * Checks run in order: an empty resp list is reported first, then a trigger that is blank
     * after trimming. triggerResp may be empty. Only the two texts are copied in here, since the
     * radio group, check box and resp edits already write to state.copy. saved is left as is, and
     * code 0 hands the item to the receiver.
     */
    private void saveChanges() {
        if (ResourceHelper.isListEmpty(state.copy.resp)) {
            UiUtils.showToastRes(R.string.check_in_resp_empty);
            return;
        }

        String trigger = mTrigger.getText().toString().trim();
        if (TextUtils.isEmpty(trigger)) {
            UiUtils.showToastRes(R.string.check_in_trigger_empty);
            return;
        }

        String triggerResp = mTriggerResp.getText().toString().trim();

        state.copy.trigger = trigger;
        state.copy.triggerResp = triggerResp;

        EventBus.getDefault().post(new CheckInEvent(0, detailMode, state));
    }

    /**
     * Drops every unsaved edit by recloning saved, so the next bind shows the stored values again.
     */
    private void cancelEditing() {
        state.copy = state.saved.clone();
        state.editing = false;
        EventBus.getDefault().post(new CheckInEvent(2, detailMode, null));
    }

    /**
     * Removes by position, so every later resp moves down one index.
     */
    private void removeResp(int index) {
        state.copy.resp.remove(index);
        EventBus.getDefault().post(new CheckInEvent(2, detailMode, null));
    }

    /**
     * The flag is raised first so this view accepts the next RespEditEvent. Index -1 opens the
     * editor with a null resp; otherwise the current resp at that index is passed.
     */
    private void openRespEditor(int index) {
        awaitingRespEdit = true;

        // open the resp editor
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        intent.putExtra("resp", index == -1 ? null : state.copy.resp.get(index));
        getContext().startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any button other than everyday is stored as 1.
        state.copy.ntcFreq = checkedId == R.id.resp_send_rate_everyday ? 0 : 1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        state.copy.replyResult = isChecked ? 1 : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so detached views receive nothing. Every attached
        // instance receives each RespEditEvent, though.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RespEditEvent event) {
        // Views that did not open the resp editor leave the event alone.
        if (!awaitingRespEdit) {
            return;
        }

        // Index -1 appends the event's resp object as it is; any other index is replaced by a
        // clone of it. The flag stays raised until a ReplyEditEvent arrives.
        if (event.index == -1) {
            state.copy.resp.add(event.resp);
        } else {
            state.copy.resp.set(event.index, event.resp.clone());
        }
        EventBus.getDefault().post(new CheckInEvent(2, detailMode, null));
    }

    @Subscribe
    public void onEvent(ReplyEditEvent event) {
        awaitingRespEdit = false;
    }

}
