/*
 * A list row that shows and edits one private auto-reply rule. Depending on item.editing, it shows
 * either a summary row (label, on/off switch, edit and delete icons) or an edit form with keyword,
 * group and trigger-type controls. All edits go into item.edited, a clone of item.original, so
 * cancelling can restore the original. Changes are announced with RobotPrivateReplyEvent on the
 * default EventBus: code 0 carries the item after a save or status change, 1 carries it for
 * deletion, and 2 with null follows purely local edits. The keyword and group editors are separate
 * activities whose results return as events while the view is attached. showReply must run before
 * any click handler, because every handler dereferences item.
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

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.GroupEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.view.GroupEditActivity;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordTextUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyGroupContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.robotprivate.RobotPrivateReplyEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotPrivate4ReplyView extends LinearLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Passed to both the keyword container and the keyword editor, so each rule holds at most one
     * keyword.
     */
    private static final int MAX_KEYWORD_COUNT = 1;

    /**
     * Set by showReply and shared with the caller; edits made here change that same object, not a
     * copy.
     */
    private RobotPrivate4ReplyItem item;

    /**
     * Passed to the group editor as the "rid" extra.
     */
    private String replyId;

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

    @Bind(R.id.group_container)
    ReplyGroupContainerView mGroupContainer;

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

    public RobotPrivate4ReplyView(Context context) {
        this(context, null);
    }

    public RobotPrivate4ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout has to be inflated into this view before ButterKnife.bind, because binding looks
     * the ids up among the children; reversing the order fails on the first required view.
     */
    public RobotPrivate4ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.robot_private_4_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * Safe to call repeatedly for row reuse: the edited copy is cloned from original only when
     * absent, so unsaved edits survive a rebind. A blank trigger shows the custom-title string. A
     * multi-line trigger such as "hi\nhello" is shown as "hi hello". The action row and the edit
     * form are toggled by editing, so only one of them is visible at a time.
     */
    public void showReply(RobotPrivate4ReplyItem item, String replyId) {
        this.replyId = replyId;
        this.item = item;
        if (this.item.edited == null) {
            this.item.edited = this.item.original.clone();
        }
        String title = this.item.edited.trigger;
        title = TextUtils.isEmpty(title) ? ResourceHelper.getString(R.string.auto_reply_custom_title) : title.replace("\n", " ");
        mLabel.setText(title);
        mActionContainer.setVisibility(this.item.editing ? GONE : VISIBLE);
        // Only status 1 counts as on; any other value shows the off icon and keeps the open button
        // visible.
        int icon = this.item.edited.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off;
        mSwitchView.setImageResource(icon);
        mEditContainer.setVisibility(this.item.editing ? VISIBLE : GONE);
        mTriggerTypeGroup.setVisibility(VISIBLE);
        mTriggerTypeGroup.check(this.item.edited.triggerType == 0 ? R.id.trigger_type_accurate : R.id.trigger_type_inaccurate);
        // On the first call the programmatic check above happens before this listener exists, so
        // it does not write triggerType back. On later calls the listener from the earlier call is
        // already set, but it writes the same value that was read.
        mTriggerTypeGroup.setOnCheckedChangeListener(this);
        mKeywordContainer.setKeywords(this.item.edited.trigger, MAX_KEYWORD_COUNT, this);
        // Only the first group is shown; an empty or null list shows an empty name.
        String groupName = ResourceHelper.isListEmpty(this.item.edited.groups) ? "" : this.item.edited.groups.get(0).getName();
        this.mGroupContainer.setGroups(groupName, this);

        mTips.setText(ResourceHelper.getString(R.string.auto_reply_resp_trigger_tips));

        mOpenButton.setVisibility(this.item.edited.status == 1 ? GONE : VISIBLE);
        // The cancel button is hidden when edited.pid is empty.
        mCancelButton.setVisibility(TextUtils.isEmpty(this.item.edited.pid) ? GONE : VISIBLE);

    }

    /**
     * keyword_add, group_add, group_edit and keyword are not in this annotation; this view is
     * handed as the listener to the keyword and group containers in showReply. The delete icon and
     * the delete button both end in deleteReply.
     */
    @OnClick({R.id.save_button, R.id.cancel_button, R.id.delete_button, R.id.open_button, R.id.switch_view, R.id.edit, R.id.delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.keyword_add:
                openKeywordEditor();
                break;
            case R.id.group_add:
            case R.id.group_edit:
                openGroupEditor();
                break;
            case R.id.keyword:
                // The keyword view must carry an Integer tag under reply_tag_index; a missing tag
                // makes the unboxing throw.
                int index = (Integer) v.getTag(R.id.reply_tag_index);
                removeKeyword(index);
                break;
            case R.id.edit:
                startEditing();
                break;
            case R.id.save_button:
                saveReply();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.open_button:
                openReply();
                break;
            case R.id.delete_button:
                deleteReply();
                break;
            case R.id.delete:
                deleteReply();
                break;
            default:
                break;
        }
    }

    /**
     * The keyword and group checks come first so a rule cannot change status without both. The
     * flip maps 1 to 0 and every other value to 1, e.g. status 2 becomes 1.
     */
    private void toggleStatus() {
        if (TextUtils.isEmpty(item.edited.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
            return;
        }
        if (ResourceHelper.isListEmpty(item.edited.groups) || TextUtils.isEmpty(item.edited.groups.get(0).gid)) {
            UiUtils.showToastRes(R.string.reply_group_empty);
            return;
        }
        item.edited.status = item.edited.status == 1 ? 0 : 1;
        EventBus.getDefault().post(new RobotPrivateReplyEvent(0, item));
    }

    /**
     * Marks only the item; the row redraws in edit mode once the event-2 receiver rebinds it.
     */
    private void startEditing() {
        item.editing = true;
        EventBus.getDefault().post(new RobotPrivateReplyEvent(2, null));
    }

    private void deleteReply() {
        EventBus.getDefault().post(new RobotPrivateReplyEvent(1, item));
    }

    /**
     * Uses the same checks as toggleStatus, but always sets status to 1 instead of flipping it.
     */
    private void openReply() {
        if (TextUtils.isEmpty(item.edited.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
            return;
        }
        if (ResourceHelper.isListEmpty(item.edited.groups) || TextUtils.isEmpty(item.edited.groups.get(0).gid)) {
            UiUtils.showToastRes(R.string.reply_group_empty);
            return;
        }
        item.edited.status = 1;
        EventBus.getDefault().post(new RobotPrivateReplyEvent(0, item));
    }

    /**
     * Status is left untouched; the whole edited item goes out as a code-0 event.
     */
    private void saveReply() {
        if (TextUtils.isEmpty(item.edited.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
            return;
        }
        if (ResourceHelper.isListEmpty(item.edited.groups) || TextUtils.isEmpty(item.edited.groups.get(0).gid)) {
            UiUtils.showToastRes(R.string.reply_group_empty);
            return;
        }

        EventBus.getDefault().post(new RobotPrivateReplyEvent(0, item));
    }

    /**
     * Discards every unsaved change by recloning original, then leaves edit mode.
     */
    private void cancelEdit() {
        item.edited = item.original.clone();
        item.editing = false;
        EventBus.getDefault().post(new RobotPrivateReplyEvent(2, null));
    }

    /**
     * index must lie within the newline-split trigger, or this throws. For "a\nb" and index 0 the
     * array becomes ["", "b"] before KeywordTextUtils.join.
     */
    private void removeKeyword(int index) {
        String keywordText = item.edited.trigger;
        String[] keywords = keywordText.split("\n");
        keywords[index] = "";
        item.edited.trigger = KeywordTextUtils.join(keywords);
        EventBus.getDefault().post(new RobotPrivateReplyEvent(2, null));
    }

    // Set while an editor opened from this view is showing, so only this view takes its result.
    private boolean editing;

    /**
     * this.editing must be set before the activity starts, or the returning KeywordEditEvent is
     * ignored.
     */
    private void openKeywordEditor() {
        this.editing = true;
        Intent intent = new Intent(getContext(), KeywordEditActivity.class);
        intent.putExtra("trigger", this.item.edited.trigger);
        intent.putExtra("keywordMaxCount", MAX_KEYWORD_COUNT);
        this.getContext().startActivity(intent);

    }

    private void openGroupEditor() {
        this.editing = true;
        Intent intent = new Intent(getContext(), GroupEditActivity.class);
        intent.putExtra("rid", replyId);
        this.getContext().startActivity(intent);
    }

    /**
     * Registration is tied to attach and detach so the view receives events only while on screen.
     * greenrobot EventBus rejects registering the same subscriber twice, so pairing with detach
     * keeps this balanced.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The trigger is replaced whole by the editor's result. this.editing is left set until a
     * ReplyEditEvent arrives.
     */
    @Subscribe
    public void onEvent(KeywordEditEvent event) {
        if (this.editing) {
            this.item.edited.trigger = event.trigger;
            EventBus.getDefault().post(new RobotPrivateReplyEvent(2, null));
        }
    }

    /**
     * Assumes groups is a non-null list. The rule ends up with exactly the one group chosen.
     */
    @Subscribe
    public void onEvent(GroupEditEvent event) {
        if (this.editing) {
            this.item.edited.groups.clear();
            this.item.edited.groups.add(event.group);
            EventBus.getDefault().post(new RobotPrivateReplyEvent(2, null));
        }
    }

    /**
     * Any ReplyEditEvent, whatever its origin, ends this view's claim on editor results.
     */
    @Subscribe
    public void onEvent(ReplyEditEvent event) {
        this.editing = false;
    }

    /**
     * Any id other than the accurate button maps to 1, including -1 when the selection is cleared.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.item.edited.triggerType = checkedId == R.id.trigger_type_accurate ? 0 : 1;
    }
}
