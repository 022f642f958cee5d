/*
 * Shows one reply item as a vertical block, with a status switch, an edit mode and a list of
 * responses. Edits are made on the item's current copy, while original stays as the state to reset
 * to. Each handler changes the shared item and posts a RobotPrivateOption on EventBus: code 0 with
 * the item for status changes and saves, and code 1 with null otherwise. None of the handlers
 * update child views, so changes appear only when setRobotPrivate1Reply runs again. Response edits
 * go out to RespEditActivity and come back as RespEditEvent while the view is attached.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.Context;
import android.content.Intent;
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
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.robotprivate.RobotPrivateOption;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotPrivate1ReplyView extends LinearLayout implements View.OnClickListener {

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
    @Bind(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @Bind(R.id.edit_container)
    LinearLayout mEditContainer;
    @Bind(R.id.open_button)
    Button mOpenButton;
    @Bind(R.id.save_button)
    Button mSaveButton;
    @Bind(R.id.cancel_button)
    Button mCancelButton;
    @Bind(R.id.delete_button)
    Button mDeleteButton;

    /**
     * Holds the caller's object itself, not a copy, so every change made by the handlers is
     * visible to whoever passed it in.
     */
    private RobotPrivate1Item replyBean;
    /**
     * Set when RespEditActivity is launched and cleared by ReplyEditEvent; RespEditEvents that
     * arrive while it is false are ignored.
     */
    private boolean editingResp;

    public RobotPrivate1ReplyView(Context context) {
        this(context, null);
    }

    public RobotPrivate1ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotPrivate1ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated with this view as its parent, so its children attach here
        // directly, and ButterKnife can only find them after that.
        inflate(context, R.layout.robot_private_1_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setRobotPrivate1Reply(RobotPrivate1Item replyBean) {
        this.replyBean = replyBean;
        // current is cloned from original only the first time, so later calls keep edits that are
        // in progress.
        if (this.replyBean.current == null) this.replyBean.current = this.replyBean.original.clone();

        mLabel.setText(R.string.robot_private_title_1);

        // The action row and the edit container are shown by opposite values of editing, so only
        // one of them is ever visible.
        mActionContainer.setVisibility(replyBean.editing ? GONE : VISIBLE);
        mSwitchView.setImageResource(replyBean.current.status == 1 ?
                R.drawable.switch_round_on : R.drawable.switch_round_off);
        // The delete icon and the delete button are always hidden for this item.
        mDelete.setVisibility(GONE);

        mEditContainer.setVisibility(replyBean.editing ? VISIBLE : GONE);
        // This view is passed to the response container; the resp_add, resp_edit and resp_delete
        // cases in onClick are not wired by the binder.
        mRespContainer.setResps(replyBean.current.resp, true, this);
        mOpenButton.setVisibility(replyBean.current.status == 1 ? GONE : VISIBLE);
        mDeleteButton.setVisibility(GONE);
    }

    @OnClick({R.id.save_button, R.id.cancel_button, R.id.edit, R.id.switch_view, R.id.open_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_button:
                saveReply();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.edit:
                enterEdit();
                break;
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.open_button:
                enableReply();
                break;
            case R.id.resp_add:
                editResp(-1);
                break;
            case R.id.resp_edit:
                // Views for resp_edit and resp_delete must carry an Integer under reply_tag_index;
                // a missing tag fails when the cast unboxes it.
                editResp((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_delete:
                deleteResp((int) v.getTag(R.id.reply_tag_index));
                break;
            default:
                break;
        }
    }

    private void toggleStatus() {
        // A switch with no responses is refused with a toast; otherwise status 1 becomes 0, and
        // any other value, 0 included, becomes 1.
        if (ResourceHelper.isListEmpty(replyBean.current.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            replyBean.current.status = replyBean.current.status == 1 ? 0 : 1;
            EventBus.getDefault().post(new RobotPrivateOption(0, replyBean));
        }
    }

    private void enterEdit() {
        replyBean.editing = true;
        // Only the flag changes here; the switch into edit mode shows up when the listener rebinds
        // the item.
        EventBus.getDefault().post(new RobotPrivateOption(1, null));
    }

    private void enableReply() {
        if (ResourceHelper.isListEmpty(replyBean.current.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // Unlike toggleStatus, this always sets the status to 1, but it also requires at least
            // one response.
            replyBean.current.status = 1;
            EventBus.getDefault().post(new RobotPrivateOption(0, replyBean));
        }
    }

    private void saveReply() {
        if (ResourceHelper.isListEmpty(replyBean.current.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // A save posts the same code-0 event as a status change and leaves editing set.
            EventBus.getDefault().post(new RobotPrivateOption(0, replyBean));
        }
    }

    private void cancelEdit() {
        // Discards every change by cloning original again, so current and original are separate
        // objects once more.
        replyBean.current = replyBean.original.clone();
        replyBean.editing = false;
        EventBus.getDefault().post(new RobotPrivateOption(1, null));
    }

    private void deleteResp(int index) {
        // Removes by position, using the index read from the clicked view's tag.
        replyBean.current.resp.remove(index);
        EventBus.getDefault().post(new RobotPrivateOption(1, null));
    }

    private void editResp(int index) {
        editingResp = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        // Index -1 means a new response, so no response is passed; otherwise the existing response
        // at that index goes along.
        intent.putExtra("resp", index == -1 ? null : replyBean.current.resp.get(index));
        getContext().startActivity(intent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is subscribed only while attached, so RespEditEvents posted while it is
        // detached never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RespEditEvent event) {
        if (editingResp) {
            // A new response (index -1) is appended as received, while an edited one replaces its
            // slot with a clone. editingResp is not cleared here, so later events also apply.
            if (event.index == -1)
                replyBean.current.resp.add(event.resp);
            else
                replyBean.current.resp.set(event.index, event.resp.clone());

            EventBus.getDefault().post(new RobotPrivateOption(1, null));
        }
    }

    @Subscribe
    public void onEvent(ReplyEditEvent event) {
        // After a ReplyEditEvent, this view ignores RespEditEvents until editResp sets the flag
        // again.
        editingResp = false;
    }
}
