/*
 * Shows one auto-reply rule as a row that switches between a compact line and an inline editor,
 * depending on item.editing. setData copies the item's savedRule into editRule the first time,
 * then fills every child view from editRule according to the rule type. Clicks validate editRule,
 * check the payment state, and post AutoReplyEvent codes on the EventBus instead of saving
 * anything themselves. Keyword and response edits open separate activities. Their results come
 * back as bus events, which only a view with waitingResult set will apply.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.span.OpenMenuSpan;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.reply.auto.AutoReplyEvent;
import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordTextUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.model.bean.reply.Resp;
import com.zenlaro.client.model.bean.userdata.Group;

/**
 * Acts as the shared listener for its own buttons, for the containers it passes itself to, and for
 * the trigger-type group and the random checkbox. Both onCheckedChanged overloads are therefore
 * implemented on this one class.
 */
public class AutoReplyView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * This cap is passed both to the keyword container and to KeywordEditActivity, so the
     * displayed and editable keyword limits stay the same.
     */
    private static final int MAX_KEYWORD_COUNT = 5;

    @Bind(R.id.label)
    TextView mLabel;
    @Bind(R.id.red_dot)
    ImageView mRedDot;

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

    @Bind(R.id.random_container)
    LinearLayout mRandomContainer;
    @Bind(R.id.random_title)
    CheckBox mRandomTitle;
    @Bind(R.id.random_image_container)
    LinearLayout mRandomImageContainer;
    @Bind(R.id.random_text)
    TextView mRandomText;

    @Bind(R.id.open_button)
    Button mOpenButton;
    @Bind(R.id.save_button)
    Button mSaveButton;
    @Bind(R.id.cancel_button)
    Button mCancelButton;
    @Bind(R.id.delete_button)
    Button mDeleteButton;

    @Bind(R.id.interval_box)
    LinearLayout mIntervalBox;
    @Bind(R.id.interval_switch)
    CheckBox mIntervalSwitch;
    @Bind(R.id.interval)
    EditText mInterval;

    /**
     * Selects the rule kind. 0 is the keyword type (trigger editing, at-user and delete). 3 adds
     * the interval box and the member-number response limit. 2 adds a tip with a clickable span.
     * Any other value gets no tip and a response limit of 2.
     */
    int type;
    Group group;
    /**
     * Read only by hasPermission, and there only for the keyword type.
     */
    private boolean enabled;
    int index;
    /**
     * The maximum number of responses handed to mRespContainer, chosen by type in setData.
     */
    private int respLimit;

    private String featureName;//功能名称
    private boolean paid;//是否为付费功能
    /**
     * Holds both the persisted savedRule and the working editRule. All edits in this view go to
     * editRule until cancelEdit replaces it with a fresh clone.
     */
    AutoReplyItem item;

    /**
     * Set when this view launches a keyword or response editor and cleared by any ReplyEditEvent.
     * Every attached row is subscribed to the bus, so this flag keeps a result from being applied
     * by rows that did not start the edit.
     */
    private boolean waitingResult;

    public AutoReplyView(Context context) {
        this(context, null);
    }

    public AutoReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding looks up the
     * ids among the children that were just added.
     */
    public AutoReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.auto_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * Can be called again on the same view. An existing editRule is kept, so unsaved edits survive
     * a redraw. If editRule is null, item.savedRule must not be null, because it is cloned.
     */
    public void setData(int type, Group group, boolean enabled, int index, String featureName, boolean paid, AutoReplyItem item) {
        this.type = type;
        this.group = group;
        this.enabled = enabled;
        this.index = index;
        this.featureName = featureName;
        this.paid = paid;
        this.item = item;

        if (item.editRule == null) {
            item.editRule = item.savedRule.clone();
        }

        //规则标题
        String label = isKeywordType() ? item.editRule.trigger : item.editRule.ruleName;
        if (isKeywordType()) {
            if (TextUtils.isEmpty(label)) {
                label = ResourceHelper.getString(R.string.auto_reply_custom_title);
            } else {
                label = label.replace("\n", " ");
            }
        }
        mLabel.setText(label);

        //普通行
        mActionContainer.setVisibility(item.editing ? GONE : VISIBLE);
        // Status 1 means the rule is on. Any other value shows the off switch.
        mSwitchView.setImageResource(item.editRule.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mDelete.setVisibility(isKeywordType() ? VISIBLE : GONE);

        //编辑行
        mEditContainer.setVisibility(item.editing ? VISIBLE : GONE);
        if (isKeywordType()) {
            mTriggerTypeGroup.setVisibility(VISIBLE);
            mTriggerTypeGroup.check(item.editRule.triggerType == 0 ? R.id.trigger_type_accurate : R.id.trigger_type_inaccurate);
            // On the first call, the listener is attached after check, so that programmatic check
            // does not fire it. On later calls it fires but writes back the triggerType that was
            // just read.
            mTriggerTypeGroup.setOnCheckedChangeListener(this);

            mKeywordContainer.setVisibility(VISIBLE);
            // This view is passed as the listener. The keyword and keyword_add cases in onClick
            // are not among the ids bound by @OnClick, so their clicks come in through this
            // argument.
            mKeywordContainer.setKeywords(item.editRule.trigger, MAX_KEYWORD_COUNT, this);
        } else {
            mTriggerTypeGroup.setVisibility(GONE);
            mKeywordContainer.setVisibility(GONE);
        }

        //设置respLimit
        if (this.type == 0) {
            respLimit = AccountManager.getKeywordNum();
        } else if (this.type == 3) {
            respLimit = AccountManager.getNewMemberNum();
        } else {
            respLimit = 2;
        }

        mRespContainer.setResps(item.editRule.resp, true, this, respLimit);
        if (this.type == 0) {
            // The at-user flag exists only for type 0, and saveRule reads it back from the
            // container for that type only.
            mRespContainer.setAtBackChecked(item.editRule.atUser == 1);
        }

        // Hidden by default so that a view reused for another type does not keep showing it. Only
        // the type 3 branch turns it back on.
        mIntervalBox.setVisibility(GONE);
        if (isKeywordType()) {
            String tips = ResourceHelper.getString(R.string.auto_reply_resp_trigger_tips);
            mTips.setText(tips);
            mTips.setVisibility(VISIBLE);
        } else if (this.type == 3) {
            String tips = ResourceHelper.getString(R.string.auto_reply_resp_user_join_tips);
            mTips.setText(tips);
            mTips.setVisibility(VISIBLE);
            mIntervalBox.setVisibility(VISIBLE);
            //初始化间隔
            mInterval.setText(item.savedRule.interval == 0 ? "30" : String.valueOf(item.savedRule.interval));
            mIntervalSwitch.setChecked(item.savedRule.interval != 0);
            mInterval.setTextColor(ResourceHelper.getColor(item.savedRule.interval != 0 ? R.color.common_color_40 : R.color.common_color_e0));
            mInterval.setEnabled(item.savedRule.interval != 0);
            mIntervalSwitch.setOnCheckedChangeListener(new IntervalSwitchListener(this));

        } else if (this.type == 2) {
            String tips = ResourceHelper.getString(R.string.auto_reply_resp_link_share_tips);
            SpannableString spannableString = new SpannableString(tips);
            // The clickable span covers only the last 7 characters of the tip. getContext() must
            // be a FragmentActivity here, or the cast throws.
            spannableString.setSpan(new OpenMenuSpan((FragmentActivity) getContext()), tips.length() - 7, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTips.setText(spannableString);
            // Spans react to taps only when a movement method is set. The transparent highlight
            // stops the pressed span from being tinted.
            mTips.setMovementMethod(LinkMovementMethod.getInstance());
            mTips.setHighlightColor(Color.TRANSPARENT);
            mTips.setVisibility(VISIBLE);
        } else {
            mTips.setVisibility(GONE);
        }

        if (item.editRule.random != null) {
            mRandomContainer.setVisibility(VISIBLE);
            mRandomTitle.setText(item.editRule.random.title);
            mRandomTitle.setChecked(item.editRule.random.status == 1);
            mRandomTitle.setOnCheckedChangeListener(this);
            // Cleared before adding, so repeated setData calls do not stack duplicate thumbnails.
            // Each picture URL becomes a square x120 image with an x10 right gap.
            mRandomImageContainer.removeAllViews();
            for (String url : item.editRule.random.piclist) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundColor(ResourceHelper.getColor(R.color.common_color_e0));
                ImageLoader.loadImage(getContext(), imageView, url);
                int size = ResourceHelper.getDimensionPixelSize(R.dimen.x120);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.x10);
                mRandomImageContainer.addView(imageView, layoutParams);
            }
            // Joins the random texts one per line and drops the trailing newline, so ["a","b"]
            // becomes "a\nb". An empty list leaves "".
            StringBuilder textBuilder = new StringBuilder();
            for (String str : item.editRule.random.text) {
                textBuilder.append(str).append("\n");
            }
            if (textBuilder.length() > 0) {
                textBuilder.deleteCharAt(textBuilder.length() - 1);
            }
            mRandomText.setText(textBuilder.toString());
        } else {
            mRandomContainer.setVisibility(GONE);
        }

        // The open button appears only while the rule is off. Cancel appears only when aid is
        // non-empty. The bottom delete button appears only for keyword rules.
        mOpenButton.setVisibility(item.editRule.status == 1 ? GONE : VISIBLE);
        mCancelButton.setVisibility(TextUtils.isEmpty(item.editRule.aid) ? GONE : VISIBLE);
        mDeleteButton.setVisibility(isKeywordType() ? VISIBLE : GONE);
    }

    private boolean isKeywordType() {
        return type == 0;
    }

    @Override
    @OnClick({R.id.save_button, R.id.open_button, R.id.delete_button, R.id.cancel_button, R.id.switch_view, R.id.edit, R.id.delete, R.id.interval_tip})
    public void onClick(View v) {
        // Ids with a reply_tag_index tag carry the list position of the keyword or response that
        // was tapped.
        switch (v.getId()) {
            case R.id.save_button:
                saveRule();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.delete_button:
                requestDelete();
                break;
            case R.id.delete:
                requestDelete();
                break;
            case R.id.interval_tip:
                showIntervalTip();
                break;
            case R.id.edit:
                startEdit();
                break;
            case R.id.keyword:
                removeKeyword((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.open_button:
                openRule();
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
                removeResp((int) v.getTag(R.id.reply_tag_index));
                break;
        }
    }

    //切换状态
    private void toggleStatus() {
        // The keyword check applies only while the keyword container is visible, which setData
        // allows only for type 0. The payment check runs only when switching on from status 0, and
        // turning a rule off is never blocked by it.
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(item.editRule.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
        } else if (ResourceHelper.isListEmpty(item.editRule.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else if (item.editRule.status == 0 && checkPayment(true)) {

        } else {
            item.editRule.status = item.editRule.status == 1 ? 0 : 1;
            // Code 0 is posted with the item after a status change or save. Code 2 requests
            // deletion, and code 3 with a null item follows edit-state changes.
            EventBus.getDefault().post(new AutoReplyEvent(0, type, item));
        }
    }

    //进入编辑模式
    private void startEdit() {
        // Only the flag changes here. The code 3 event is what follows, and no view is shown or
        // hidden in this method.
        item.editing = true;
        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    //请求删除
    private void requestDelete() {
        EventBus.getDefault().post(new AutoReplyEvent(2, type, item));
    }

    //开启规则
    private void openRule() {
        // Unlike toggleStatus, this does not look at the current status. It always runs the
        // payment check with statusOn true and sets status to 1.
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(item.editRule.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
        } else if (ResourceHelper.isListEmpty(item.editRule.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else if (checkPayment(true)) {

        } else {
            item.editRule.status = 1;
            EventBus.getDefault().post(new AutoReplyEvent(0, type, item));
        }
    }

    //保存规则
    private void saveRule() {
        // Uses checkPayment(false), which always reaches the hasPermission branch. So saving
        // without permission shows the pay dialog even for non-keyword types.
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(item.editRule.trigger)) {
            UiUtils.showToastRes(R.string.reply_keyword_empty);
        } else if (ResourceHelper.isListEmpty(item.editRule.resp)) {
            UiUtils.showToastRes(R.string.reply_resp_empty);
        } else if (checkPayment(false)) {

        } else {
            if (type == 3) {
                int interval;
                // Text that does not parse, including an empty field, becomes 0. That value falls
                // below 30 if the switch is on.
                try {
                    //保存间隔
                    interval = Integer.parseInt(mInterval.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    interval = 0;
                }
                // The accepted range is 30 to 2000 inclusive, checked only when the switch is on.
                // For example, "45" with the switch on saves 45, while any text with the switch
                // off saves 0.
                if (mIntervalSwitch.isChecked() && interval < 30) {
                    showIntervalMinTip();
                    return;
                } else if (mIntervalSwitch.isChecked() && interval > 2000) {
                    showIntervalMaxTip();
                    return;
                }
                item.editRule.interval = mIntervalSwitch.isChecked() ? interval : 0;
            }
            if (type == 0) {
                item.editRule.atUser = mRespContainer.getAtBackChecked() ? 1 : 0;
            }
            //保存
            EventBus.getDefault().post(new AutoReplyEvent(0, type, item));
        }
    }

    //取消编辑
    private void cancelEdit() {
        // Edits are discarded by re-cloning savedRule, which drops keyword, response, trigger-type
        // and random-status changes made since the last save.
        item.editRule = item.savedRule.clone();
        item.editing = false;
        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }


    //关键字编辑
    private void removeKeyword(int index) {
        // index is a position among the newline-separated keywords. The segment is blanked instead
        // of removed, and KeywordTextUtils.join rebuilds the trigger text from the array.
        String[] segments = item.editRule.trigger.split("\n");
        segments[index] = "";
        item.editRule.trigger = KeywordTextUtils.join(segments);
        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    //回复内容编辑
    private void removeResp(int index) {
        // index is an int, so List.remove(int) removes by position rather than by matching an
        // object.
        item.editRule.resp.remove(index);
        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    private void addKeyword() {
        // Set before starting the activity so that the KeywordEditEvent it produces is applied
        // here.
        waitingResult = true;
        Intent intent = new Intent(getContext(), KeywordEditActivity.class);
        intent.putExtra("trigger", item.editRule.trigger);
        intent.putExtra("keywordMaxCount", MAX_KEYWORD_COUNT);
        getContext().startActivity(intent);
    }

    private void editResp(int respIndex) {
        waitingResult = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        // -1 means a new response, and in that case no existing response is sent.
        intent.putExtra("respIndex", respIndex);
        intent.putExtra("resp", respIndex == -1 ? null : item.editRule.resp.get(respIndex));
        getContext().startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the accurate button maps to triggerType 1.
        item.editRule.triggerType = checkedId == R.id.trigger_type_accurate ? 0 : 1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Registered in setData only when random is non-null, so random is present whenever this
        // runs.
        item.editRule.random.status = isChecked ? 1 : 0;
    }

    //检查付费
    private boolean checkPayment(boolean statusOn) {
        // Returns true when a dialog was shown and the caller must stop. When turning on a
        // non-keyword rule, only need_reset is checked, for example a type 3 rule with need_reset
        // false passes regardless of paid. Every other call is decided by hasPermission.
        if (statusOn && !isKeywordType()) {
            if (item.editRule.need_reset) {
                showResetPayDialog();
                return true;
            }
        } else {
            if (!hasPermission()) {
                showPayDialog();
                return true;
            }
        }
        return false;
    }

    //是否已开通功能
    private boolean hasPermission() {
        // A paid feature always passes. A keyword rule also passes when enabled is true.
        return paid || (isKeywordType() && enabled);
    }

    /**
     * 重置价格
     */
    private void showResetPayDialog() {
        // The analytics event is recorded as soon as the dialog is built, before the user makes a
        // choice.
        UmengHelper.trackEvent("turn_on_notice_dialog_show");
        final PaymentGuideDialog dialog = new PaymentGuideDialog(getContext());
        dialog.setTitle(R.string.auto_reply_reset_pay_dialog_title);
        dialog.setMessageText(ResourceHelper.getStringFormatted(R.string.auto_reply_reset_pay_dialog_message, new Object[]{featureName}));
        dialog.setLeftButtonResource(R.string.auto_reply_reset_pay_dialog_left_button, new ResetPayConfirmListener(this, dialog));
        dialog.setRightButtonResource(R.string.auto_reply_reset_pay_dialog_right_button, new ResetPayCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * 显示购买对话框
     */
    private void showPayDialog() {
        UmengHelper.trackEvent("pay_notice_dialog_show");
        final PaymentGuideDialog dialog = new PaymentGuideDialog(getContext());
        dialog.setTitle(R.string.payment_guide_dialog_title);
        dialog.setMessageText(ResourceHelper.getStringFormatted(R.string.payment_guide_dialog_message_feature, new Object[]{featureName}));
        dialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PayGuideListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bus registration follows attachment, so a detached row stops receiving edit results
        // and is not held by the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(KeywordEditEvent event) {
        // Replaces the whole trigger with the text the editor returned.
        if (waitingResult) {
            item.editRule.trigger = event.trigger;
            EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
        }
    }

    @Subscribe
    public void onEvent(RespEditEvent event) {
        if (waitingResult) {
            // A new response (-1) is appended as received, while an edited one is stored as a
            // clone at its original position.
            if (event.index == -1) {
                item.editRule.resp.add(event.resp);
            } else {
                item.editRule.resp.set(event.index, event.resp.clone());
            }
            EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
        }
    }

    @Subscribe
    public void onEvent(ReplyEditEvent event) {
        // Clears the flag on every attached row, ending the wait for whichever row launched an
        // editor.
        waitingResult = false;
    }

    //点击"时间间隔"小标题弹出tip提示框
    public void showIntervalTip() {
        // Information only. The button has no listener and simply closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.auto_reply_interval_dialog_tips)
                .setPositiveButton(R.string.i_know, null)
                .show();
    }

    //间隔小于30时弹出提示框
    public void showIntervalMinTip() {
        // Shown when saveRule rejects an interval under 30. The save is abandoned, and the rule
        // keeps its previous interval.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.auto_reply_interval_min)
                .setPositiveButton(R.string.i_know, new IntervalMinListener(this))
                .show();
    }

    /**
     * Shown when saveRule rejects an interval over 2000. Nothing is saved, and the confirm button
     * carries its own listener.
     */
    public void showIntervalMaxTip() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.auto_reply_interval_max)
                .setPositiveButton(R.string.i_know, new ResetIntervalClickListener(this))
                .show();
    }
}
