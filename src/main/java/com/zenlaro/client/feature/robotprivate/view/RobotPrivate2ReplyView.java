/*
 * Shows one auto-reply rule as a row with a title, an on/off switch and edit/delete icons, plus an
 * inline editor for its keywords, trigger type and responses. setRobotPrivate2Reply must be called
 * before any click, because every handler works on the ReplyEditState it stores. Edits go to
 * reply.edited, while reply.original is kept as the copy to revert to. Changes are reported
 * through EventBus as ReplyChangeEvent. Results from the keyword and response edit screens come
 * back as events, and the editing flag decides which view applies them.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordTextUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.robotprivate.ReplyChangeEvent;
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;

public class RobotPrivate2ReplyView extends LinearLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Upper limit passed both to the keyword container and to KeywordEditActivity as
     * "keywordMaxCount".
     */
    private static final int KEYWORD_MAX_COUNT = 5;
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
    @Bind(R.id.keyword_container)
    ReplyKeywordContainerView mKeywordContainer;
    @Bind(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @Bind(R.id.trigger_type_group)
    RadioGroup mTriggerTypeGroup;
    @Bind(R.id.tips)
    TextView mTips;
    @Bind(R.id.open_button)
    Button mOpenButton;
    @Bind(R.id.save_button)
    Button mSaveButton;
    @Bind(R.id.cancel_button)
    Button mCancelButton;
    @Bind(R.id.delete_button)
    Button mDeleteButton;
    private ReplyEditState reply;
    // Set while a keyword or resp edit screen started from this view is open
    private boolean editing;

    public RobotPrivate2ReplyView(Context context) {
        this(context, null);
    }

    public RobotPrivate2ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * inflate attaches the layout under this view before ButterKnife.bind, which needs the child
     * ids to already exist.
     */
    public RobotPrivate2ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.robot_private_2_reply_view, this);
        this.setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setRobotPrivate2Reply(ReplyEditState reply) {
        this.reply = reply;
        // edited is created from original only on the first bind, so rebinding the same state
        // keeps pending edits and cancelEditing can still restore from original.
        if (this.reply.edited == null) {
            this.reply.edited = this.reply.original.clone();
        }

        // auto_type 0 marks a custom rule. Only custom rules show keywords, trigger type, tips and
        // delete controls, and only they take their label from the keywords instead of ruleName.
        boolean isCustom = reply.edited.auto_type == 0;
        String label = reply.edited.ruleName;
        if (isCustom) {
            String trigger = reply.edited.trigger;
            if (TextUtils.isEmpty(trigger)) {
                label = ResourceHelper.getString(R.string.auto_reply_custom_title);
            } else {
                // A custom rule with trigger "hi\nhello" is labelled "hi hello"; an empty trigger
                // falls back to the custom title string instead.
                label = trigger.replace("\n", " ");
            }
        }
        mLabel.setText(label);
        // The header actions and the edit container are always shown opposite each other,
        // depending on reply.editing.
        mActionContainer.setVisibility(reply.editing ? GONE : VISIBLE);
        mSwitchView.setImageResource(reply.edited.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mDelete.setVisibility(isCustom ? VISIBLE : GONE);

        mEditContainer.setVisibility(reply.editing ? VISIBLE : GONE);
        if (isCustom) {
            mTriggerTypeGroup.setVisibility(VISIBLE);
            // triggerType 0 maps to the accurate button and any other value to inaccurate. The
            // listener is set after check(), so on the first bind the programmatic check does not
            // write back to triggerType.
            mTriggerTypeGroup.check(reply.edited.triggerType == 0 ? R.id.trigger_type_accurate : R.id.trigger_type_inaccurate);
            mTriggerTypeGroup.setOnCheckedChangeListener(this);

            mKeywordContainer.setVisibility(VISIBLE);
            // This view is handed to both containers as their click listener, which is how the
            // keyword and resp ids can reach onClick.
            mKeywordContainer.setKeywords(reply.edited.trigger, KEYWORD_MAX_COUNT, this);
        } else {
            mTriggerTypeGroup.setVisibility(GONE);
            mKeywordContainer.setVisibility(GONE);
        }

        mRespContainer.setResps(reply.edited.resp, true, this);

        if (isCustom) {
            String tipsText = ResourceHelper.getString(R.string.auto_reply_resp_trigger_tips);
            mTips.setText(tipsText);
            mTips.setVisibility(VISIBLE);
        } else {
            mTips.setVisibility(GONE);
        }

        // Open is offered only while status is not 1; cancel is offered only when aid is
        // non-empty.
        mOpenButton.setVisibility(reply.edited.status == 1 ? GONE : VISIBLE);
        mCancelButton.setVisibility(TextUtils.isEmpty(reply.edited.aid) ? GONE : VISIBLE);
        mDeleteButton.setVisibility(isCustom ? VISIBLE : GONE);
    }

    @Override
    @OnClick({R.id.switch_view, R.id.edit, R.id.delete, R.id.open_button, R.id.save_button, R.id.cancel_button, R.id.delete_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_button:
                saveReply();
                break;
            case R.id.cancel_button:
                cancelEditing();
                break;
            case R.id.delete_button:
                deleteReply();
                break;
            // The header delete icon and the edit-mode delete button post the same delete event.
            case R.id.delete:
                deleteReply();
                break;
            case R.id.edit:
                startEditing();
                break;
            case R.id.keyword:
                deleteKeyword((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.open_button:
                enableReply();
                break;
            case R.id.keyword_add:
                addKeyword();
                break;
            case R.id.resp_add:
                editResp(-1);
                break;
            case R.id.resp_edit:
                editResp((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_delete:
                deleteResp((int) v.getTag(R.id.reply_tag_index));
                break;
        }
    }

    private void toggleStatus() {
        // Same checks as enableReply and saveReply. A visible keyword container, which means a
        // custom rule, needs a non-empty trigger, and every rule needs at least one response. A
        // failed check only shows a toast.
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(reply.edited.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
        } else if (ResourceHelper.isListEmpty(reply.edited.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // Flips 1 to 0 and any other value to 1, so status 0 becomes 1, then posts type 0
            // carrying the rule.
            reply.edited.status = reply.edited.status == 1 ? 0 : 1;
            EventBus.getDefault().post(new ReplyChangeEvent(0, reply));
        }
    }

    private void startEditing() {
        reply.editing = true;
        // Type 2 with no rule is posted after each change made only to local state: here, in the
        // keyword, resp and cancel paths, and in the edit-screen event handlers.
        EventBus.getDefault().post(new ReplyChangeEvent(2, null));
    }

    private void deleteReply() {
        // Type 1 carries the rule; this method does no validation before posting.
        EventBus.getDefault().post(new ReplyChangeEvent(1, reply));
    }

    private void enableReply() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(reply.edited.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
        } else if (ResourceHelper.isListEmpty(reply.edited.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // Unlike toggleStatus, this always sets status to 1, even if it was already on.
            reply.edited.status = 1;
            EventBus.getDefault().post(new ReplyChangeEvent(0, reply));
        }
    }

    private void saveReply() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(reply.edited.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
        } else if (ResourceHelper.isListEmpty(reply.edited.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else {
            // Posts the edited state as it is; neither status nor reply.editing is changed here.
            EventBus.getDefault().post(new ReplyChangeEvent(0, reply));
        }
    }

    private void cancelEditing() {
        // Replaces edited with a fresh clone of original, dropping every pending change, including
        // trigger type and responses.
        reply.edited = reply.original.clone();
        reply.editing = false;
        EventBus.getDefault().post(new ReplyChangeEvent(2, null));
    }

    private void deleteKeyword(int index) {
        // For trigger "a\nb\nc" and index 1 the array becomes {"a", "", "c"}, which
        // KeywordTextUtils.join turns back into the trigger string. The index must fall inside the
        // split array.
        String[] triggers = reply.edited.trigger.split("\n");
        triggers[index] = "";
        reply.edited.trigger = KeywordTextUtils.join(triggers);
        EventBus.getDefault().post(new ReplyChangeEvent(2, null));
    }

    private void deleteResp(int index) {
        // List.remove(int) removes by position, so each later response shifts down by one index.
        reply.edited.resp.remove(index);
        EventBus.getDefault().post(new ReplyChangeEvent(2, null));
    }

    private void addKeyword() {
        // Marks this view as the one waiting for the KeywordEditEvent, since every registered view
        // receives it.
        editing = true;
        Intent intent = new Intent(getContext(), KeywordEditActivity.class);
        intent.putExtra("trigger", reply.edited.trigger);
        intent.putExtra("keywordMaxCount", KEYWORD_MAX_COUNT);
        getContext().startActivity(intent);
    }

    /**
     * index -1 means a new response: no existing resp is sent, and onEvent appends the result
     * instead of replacing one.
     */
    private void editResp(int index) {
        editing = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        intent.putExtra("resp", index == -1 ? null : reply.edited.resp.get(index));
        getContext().startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the accurate button stores 1.
        reply.edited.triggerType = checkedId == R.id.trigger_type_accurate ? 0 : 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so events posted while this view is detached are not
        // received. Pairing it with unregister on detach keeps the view from being registered
        // twice when it is attached again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(KeywordEditEvent event) {
        // Applied only when this view opened the keyword screen; the trigger string is stored as
        // returned.
        if (editing) {
            reply.edited.trigger = event.trigger;
            EventBus.getDefault().post(new ReplyChangeEvent(2, null));
        }
    }

    @Subscribe
    public void onEvent(RespEditEvent event) {
        if (editing) {
            if (event.index == -1) {
                // New responses are appended as received, while replacements store a clone of the
                // event's resp at the given index.
                reply.edited.resp.add(event.resp);
            } else {
                reply.edited.resp.set(event.index, event.resp.clone());
            }
            EventBus.getDefault().post(new ReplyChangeEvent(2, null));
        }
    }

    @Subscribe
    public void onEvent(ReplyEditEvent event) {
        // Clears the flag so keyword or resp results from screens this view did not open are
        // ignored.
        editing = false;
    }
}
