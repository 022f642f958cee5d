/*
 * Renders one timed-notice row and lets the user edit it in place. The row works on item.edited, a
 * clone of item.original, and shows either the action row or the edit form depending on
 * item.editing. User actions don't call the presenter. Instead they post a TimedNoticeEvent on the
 * event bus: type 0 to save, 1 to delete, 2 to redraw the list. Response edits come back as a
 * RespEditEvent. The view is on the bus only while it is attached to a window.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;

import org.greenrobot.eventbus.Subscribe;

public class TimedNoticeReplyView extends LinearLayout implements View.OnClickListener,
        ReplyWeekdayContainerView.OnWeekdaysChangedListener {

    /**
     * The bound row model; edits go into item.edited, and only a successful save copies them into
     * item.original.
     */
    TimedNoticeItem item;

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
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.weekday_container)
    ReplyWeekdayContainerView mWeekdayContainer;
    @Bind(R.id.edit_container)
    LinearLayout mEditContainer;
    @Bind(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @Bind(R.id.open_button)
    Button mOpenButton;
    @Bind(R.id.save_button)
    Button mSaveButton;
    @Bind(R.id.cancel_button)
    Button mCancelButton;
    @Bind(R.id.delete_button)
    Button mDeleteButton;
    /**
     * True once this row has opened the response editor, so only this row applies the editor's
     * result; it is cleared on ReplyEditEvent.
     */
    private boolean respEditPending;

    public TimedNoticeReplyView(Context context) {
        this(context, null);
    }

    public TimedNoticeReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimedNoticeReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before ButterKnife.bind, and the weekday
        // listener set after it; otherwise the fields are still null.
        inflate(context, R.layout.timed_notice_reply_view, this);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);
        mWeekdayContainer.setOnWeekdaySelectedChangeListener(this);
    }

    public void setTimedNoticeReply(TimedNoticeItem item) {
        this.item = item;
        // The first bind of an item makes the working copy, and later binds keep any pending
        // edits.
        if (item.edited == null) {
            item.edited = item.original.clone();
        }
        // ntc_type 0 marks an ordinary notice. Any other type is a default notice that can't be
        // deleted and whose label adds ruleName.
        boolean isDefault = item.edited.ntc_type != 0;
        // Plain concatenation without padding: hour 8 and minute 5 give "8:5".
        String time = item.edited.trigger.hour + ":" + item.edited.trigger.minute;
        String labelText = item.edited.ntc_type == 0 ? time :
                time + item.edited.ruleName;

        mLabel.setText(labelText);
        mActionContainer.setVisibility(item.editing ? GONE : VISIBLE);
        mSwitchView.setImageResource(item.edited.status == 1 ?
                R.drawable.switch_round_on : R.drawable.switch_round_off);
        mDelete.setVisibility(isDefault ? GONE : VISIBLE);

        mEditContainer.setVisibility(item.editing ? VISIBLE : GONE);
        mTime.setText(time);
        mWeekdayContainer.setWeekdays(item.edited.trigger.wkday);
        // The response rows call back into onClick with the resp ids; the flag passed is false
        // only for ntc_type 1.
        mRespContainer.setResps(item.edited.resp, item.edited.ntc_type != 1,
                this);
        mOpenButton.setVisibility(item.edited.status == 1 ? GONE : VISIBLE);
        mCancelButton.setVisibility(TextUtils.isEmpty(item.edited.nid) ? GONE : VISIBLE);
        mDeleteButton.setVisibility(isDefault ? GONE : VISIBLE);
    }

    @OnClick({R.id.save_button, R.id.cancel_button, R.id.delete_button, R.id.delete, R.id.edit,
            R.id.time_select, R.id.switch_view, R.id.open_button})
    @Override
    public void onClick(final View view) {
        // Besides the annotated ids, resp_delete, resp_add and resp_edit arrive from the response
        // rows, with the row index stored under reply_tag_index.
        switch (view.getId()) {
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.edit:
                startEdit();
                break;
            case R.id.delete:
                requestDelete();
                break;
            case R.id.delete_button:
                requestDelete();
                break;
            case R.id.time_select:
                // Integer.valueOf turns the trigger's hour and minute into the picker's start
                // values, and the picker runs in 24-hour mode.
                int selectedHour = Integer.valueOf(item.edited.trigger.hour);
                int selectedMinute = Integer.valueOf(item.edited.trigger.minute);
                TimePickerDialog dialog = new TimePickerDialog(getContext(),
                        new TimedNoticeTimeSetListener(this),
                        selectedHour,
                        selectedMinute,
                        true);
                dialog.show();
                break;
            case R.id.save_button:
                saveNotice();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.open_button:
                enableNotice();
                break;
            case R.id.resp_delete:
                removeResp((int) view.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_add:
                openRespEditor(-1);
                break;
            case R.id.resp_edit:
                openRespEditor((int) view.getTag(R.id.reply_tag_index));
                break;
        }
    }

    @Override
    public void onWeekdaysChanged(String weekdays) {
        item.edited.trigger.wkday = weekdays;
    }

    private void toggleStatus() {
        // A notice with no responses can't be switched or saved; only a toast is shown.
        if (ResourceHelper.isListEmpty(item.edited.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // Status 1 becomes 0 and any other value becomes 1. The type-0 event then saves the
            // change, and a failed save rolls it back.
            item.edited.status = item.edited.status == 1 ? 0 : 1;
            org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(0, item));
        }
    }

    private void startEdit() {
        // editing is set before the type-2 event so that the redraw shows the edit form.
        item.editing = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }

    private void requestDelete() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(1, item));
    }

    private void enableNotice() {
        if (ResourceHelper.isListEmpty(item.edited.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // Unlike toggleStatus, this always sets status 1, then saves through the same type-0
            // event.
            item.edited.status = 1;
            org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(0, item));
        }
    }

    private void saveNotice() {
        if (ResourceHelper.isListEmpty(item.edited.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(0, item));
        }
    }

    private void cancelEdit() {
        // Discards all pending edits by recloning the last committed copy.
        item.edited = item.original.clone();
        item.editing = false;
        org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }

    private void removeResp(int index) {
        // The index comes from the response row's tag, and the list then redraws.
        item.edited.resp.remove(index);
        org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }

    private void openRespEditor(int index) {
        // Index -1 asks the editor to add a response, so no existing resp is passed.
        respEditPending = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        intent.putExtra("resp", index == -1 ? null : item.edited.resp.get(index));
        getContext().startActivity(intent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to the window, so detached rows stop receiving events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RespEditEvent event) {
        // Every attached row receives this event, so the pending flag limits it to the row that
        // opened the editor. Index -1 appends; any other index replaces that entry with a clone.
        if (respEditPending) {
            if (event.index == -1) {
                item.edited.resp.add(event.resp);
            } else {
                item.edited.resp.set(event.index, event.resp.clone());
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new TimedNoticeEvent(2, null));
        }
    }

    @Subscribe
    public void onEvent(ReplyEditEvent event) {
        // Any ReplyEditEvent ends the pending state for every row.
        respEditPending = false;
    }
}
