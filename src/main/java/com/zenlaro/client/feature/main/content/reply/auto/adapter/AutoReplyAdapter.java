/*
 * Backs the auto-reply list by sorting a loaded Auto model's rules into enabled and disabled
 * lists, with unsaved drafts kept in a third list. Rows run in a fixed order: an optional trial
 * row, then an on-header with its rules or an empty row, then an off-header with disabled rules,
 * then drafts, then one footer. The constructor computes permission state once, and that state
 * decides the trial row, the footer controls and whether clicks open a payment dialog.
 * AutoReplyDelegate creates the holders and calls the bind methods here. onItemStatusChanged and
 * removeItem move or drop items and refresh the whole list.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.reply.auto.AutoReplyEvent;
import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyView;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.reply.auto.AutoData;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AutoReplyAdapter extends BaseModelAdapter<Auto> implements View.OnClickListener, AutoReplyAdapterBinder {

    /**
     * Each TYPE_ constant pairs a layout with the views its holder needs; AutoReplyDelegate and
     * AutoReplyViewHolders use the same values 0 to 4, so a change here has to be made there too.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.trial_item_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView"))
    public static final int TYPE_TRIAL = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.reply_item_header_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.header, name = "header"))
    public static final int TYPE_HEADER = 1;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.reply_item_empty_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 2;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.auto_reply_item_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = AutoReplyView.class, id = R.id.auto_reply_view, name = "autoReplyView"))
    public static final int TYPE_AUTO_REPLY = 3;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.reply_item_footer_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.add, name = "add"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.sync_grouping, name = "syncGrouping"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.sync, name = "sync"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.tips, name = "tips"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.tutorial, name = "tutorial"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.tutorial_title, name = "title"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.tutorial_message, name = "message"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.tutorial_thumb, name = "thumb")
    })
    public static final int TYPE_FOOTER = 4;

    /**
     * Together with hasPermission, this decides whether the trial row shows and whether clicks go
     * to the payment dialog.
     */
    private boolean isManageable;
    private int adapterType;

    private PermInfo permInfo;
    /**
     * Starts as the value passed in and may be replaced in initState; it is package-private
     * because PaymentDialogListener passes it as the payment flow code.
     */
    int replyLimitType;
    /**
     * Set from adapterType in initPermission; it stays 0 when adapterType is outside 0 to 3.
     */
    private int permType;
    private boolean hasPermission;

    /**
     * Rules with status 1 from the model, plus items moved in by onItemStatusChanged.
     */
    private List<AutoReplyItem> enabledItems = new ArrayList<>();
    private List<AutoReplyItem> disabledItems = new ArrayList<>();
    /**
     * Drafts created by the add button; they are dropped each time a non-null model is set.
     */
    private List<AutoReplyItem> newItems = new ArrayList<>();

    private String featureName;

    /**
     * Package-private so AddLeftCountSpan and PaymentDialogListener can pass it to the payment
     * flow.
     */
    Group group;
    int groupType;


    public AutoReplyAdapter(Context context, int adapterType, Group group, boolean isManageable, int replyLimitType) {
        super(context);
        this.adapterType = adapterType;
        this.group = group;
        this.isManageable = isManageable;
        this.replyLimitType = replyLimitType;
        // Order matters here: initPermission needs groupType and permInfo, and initState reads the
        // permType that initPermission sets.
        groupType = AccountManager.getPermissionId(this.group);
        permInfo = AccountManager.findPermInfo(groupType);
        initPermission();
        initState();
    }

    private void initPermission() {
        // Maps adapterType to a feature code, which is handed to AccountManager unchanged.
        switch (adapterType) {
            case 0:
                permType = 102;
                break;
            case 1:
                permType = 103;
                break;
            case 2:
                permType = 104;
                break;
            case 3:
                permType = 101;
                break;
        }
        hasPermission = AccountManager.hasFeature(permInfo, permType);
    }

    private void initState() {
        // Looks up the permission that owns this feature; when none is found, the bar id falls
        // back to 2.
        PermInfo permInfo = AccountManager.findPermInfoByFeatureBelong(permType);
        int barId = permInfo == null ? 2 : permInfo.id;
        int replyType = replyLimitType;
        // Only three group cases rewrite the limit type. For example, groupType 6 with barId 2
        // gives 9, while groupType 6 with barId 6 keeps the passed replyLimitType.
        if (groupType == 0) {
            replyType = barId;
        } else if(AccountManager.isBasicPermId(groupType)) {
            if (barId == 6) {
                replyType = 7;
            } else if (barId == 2) {
                replyType = 8;
            }
        } else if (groupType == 6) {
            if (barId == 2) {
                replyType = 9;
            }
        }
        replyLimitType = replyType;
        featureName = AccountManager.getPermName(barId);
    }

    @Override
    public void setModel(Auto data) {
        super.setModel(data);
        // The lists are rebuilt only for a non-null model; with a null model getItemCount returns
        // 0, so stale lists are not shown.
        if (model != null) {
            enabledItems.clear();
            disabledItems.clear();
            newItems.clear();

            for (AutoData autoData : model.data) {
                AutoReplyItem item = new AutoReplyItem();
                item.savedRule = autoData;
                // Any status other than 1 counts as disabled.
                if (autoData.status == 1) {
                    enabledItems.add(item);
                } else {
                    disabledItems.add(item);
                }
            }
        }
    }

    private boolean isTypeZero() {
        return adapterType == 0;
    }

    @Override
    public int getItemCount() {
        // Worked example: a trial row, 2 enabled rules, 1 disabled rule and no drafts give 1 + 3 +
        // 2 + 1 = 7 rows.
        return model == null ? 0 : getTrialCount() + getEnabledCount() + getDisabledCount() + getNewCount();
    }

    private int getTrialCount() {
        // The trial row appears only for a manageable list that lacks the feature.
        return !hasPermission && isManageable ? 1 : 0;
    }

    private int getEnabledCount() {
        int count = ResourceHelper.getListSize(enabledItems);
        // An empty enabled section still takes two rows, its header and the empty placeholder;
        // otherwise it is the header plus one row per rule.
        if (count == 0) {
            return 2;
        } else {
            return count + 1;
        }
    }

    private int getDisabledCount() {
        // The extra row is the off-header.
        return ResourceHelper.getListSize(disabledItems) + 1;
    }

    private int getNewCount() {
        // The extra row is the footer, which always sits last.
        return ResourceHelper.getListSize(newItems) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With the 7-row example: 0 is the trial row, 1 the on-header, 2 and 3 enabled rules, 4
        // the off-header, 5 the disabled rule and 6 the footer. The checks run in this order, so
        // the header and empty tests win over the footer test.
        int viewType;
        if (getTrialCount() == 1 && position == 0) {
            viewType = TYPE_TRIAL;
        } else if (((getTrialCount() == 1) ? 1 : 0) == position || position == getTrialCount() + getEnabledCount()) {
            viewType = TYPE_HEADER;
        } else if (ResourceHelper.getListSize(enabledItems) == 0 && position == ((getTrialCount() == 1) ? 2 : 1)) {
            viewType = TYPE_EMPTY;
        } else if (position == this.getItemCount() - 1) {
            viewType = TYPE_FOOTER;
        } else {
            viewType = TYPE_AUTO_REPLY;
        }
        return viewType;
    }

    @Override
    public void bindTrialViewHolder(AutoReplyViewHolders.TrialViewHolder holder, int position) {
        holder.trialView.updateTrial(group, getTrialCount() == 1, replyLimitType);
    }

    @Override
    public void bindHeaderViewHolder(AutoReplyViewHolders.HeaderViewHolder holder, int position) {
        // The first header (position 0, or 1 after a trial row) gets the on text; the header after
        // the enabled section gets the off text.
        holder.headerText.setText(position == ((getTrialCount() == 1) ? 1 : 0) ? R.string.reply_switch_on : R.string.reply_switch_off);

    }

    @Override
    public void bindEmptyViewHolder(AutoReplyViewHolders.EmptyViewHolder holder, int position) {

    }

    @Override
    public void bindAutoReplyViewHolder(AutoReplyViewHolders.AutoReplyItemViewHolder holder, int position) {
        AutoReplyItem replyItem;
        // Each list index is the position minus the section's start and its header. Drafts have no
        // header of their own, so their index is the position minus all preceding rows; for
        // example, position 6 with counts 1, 3 and 2 is draft 0.
        if (position < getTrialCount() + getEnabledCount()) {
            replyItem = enabledItems.get(position - getTrialCount() - 1);
        } else if (position < getTrialCount() + getEnabledCount() + getDisabledCount()) {
            replyItem = disabledItems.get(position - getTrialCount() - getEnabledCount() - 1);
        } else {
            replyItem = newItems.get(position - getTrialCount() - getEnabledCount() - getDisabledCount());
        }

        holder.autoReplyView.setData(adapterType, group, getTrialCount() == 1, replyLimitType, featureName, hasPermission, replyItem);
    }

    @Override
    public void bindFooterViewHolder(AutoReplyViewHolders.FooterViewHolder holder, int position) {

        if (isTypeZero()) {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.addLeftCountText.setVisibility(View.VISIBLE);

            // Remaining slots are the model's maximum minus all rules, drafts included; for
            // example, a max of 5 with 2 enabled and 1 disabled leaves 2.
            int lCount = model.max_auto_num - ResourceHelper.getListSize(enabledItems) - ResourceHelper.getListSize(disabledItems) - ResourceHelper.getListSize(newItems);

            // Adding is allowed only while slots remain and no draft is open, so only one draft
            // exists at a time.
            boolean enabled = lCount > 0 && ResourceHelper.getListSize(newItems) == 0;

            holder.addButton.setEnabled(enabled);
            holder.addButton.setAlpha(enabled ? 1f : 0.54f);
            holder.addButton.setOnClickListener(this);
            holder.addButton.setText(R.string.auto_reply_add);

            // When extra slots exist, the text after the first full-width comma becomes a link
            // handled by AddLeftCountSpan. If no such comma is found, indexOf gives -1, the start
            // becomes 0 and the whole text is clickable.
            if (model.extra_auto_num > 0) {
                AddLeftCountSpan span = new AddLeftCountSpan(this);
                String addLeftCountStr = ResourceHelper.getStringFormatted(R.string.auto_reply_custom_reply_add_left_count, lCount, model.extra_auto_num);
                SpannableString clickableLeftCountStr = new SpannableString(addLeftCountStr);
                clickableLeftCountStr.setSpan(span, addLeftCountStr.indexOf("，") + 1, addLeftCountStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.addLeftCountText.setText(clickableLeftCountStr);
                // LinkMovementMethod lets the TextView deliver taps to the span, and the
                // transparent highlight hides the pressed-state fill.
                holder.addLeftCountText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.addLeftCountText.setHighlightColor(Color.TRANSPARENT);
            } else {
                holder.addLeftCountText.setText(ResourceHelper.getStringFormatted(R.string.reply_add_left_count, lCount));
            }
        } else {
            holder.addButton.setVisibility(View.GONE);
            holder.addLeftCountText.setVisibility(View.GONE);
        }

        // The sync buttons are enabled only when at least one saved rule exists; drafts do not
        // count.
        boolean showBottomButtons = !(ResourceHelper.isListEmpty(enabledItems) && ResourceHelper.isListEmpty(disabledItems));
        holder.syncGroupingButton.setVisibility(View.VISIBLE);
        holder.syncGroupingButton.setOnClickListener(this);
        holder.syncGroupingButton.setEnabled(showBottomButtons);
        holder.syncButton.setOnClickListener(this);
        holder.syncButton.setEnabled(showBottomButtons);

        holder.tipsText.setVisibility(View.GONE);

        // The tutorial entry is shown only for feature codes 101 and 102, which come from
        // adapterType 3 and 0.
        if (permType == 101 || permType == 102) {
            holder.tutorialTitleText.setText(ResourceHelper.getString(R.string.tutorial_new_response_type_title));
            holder.tutorialMessageText.setText(ResourceHelper.getString(R.string.tutorial_new_response_type_subtitle));
            holder.tutorialThumbImage.setImageDrawable(ResourceHelper.getDrawable(R.drawable.tutorial_new_type));
            holder.tutorialLayout.setOnClickListener(this);
            holder.tutorialLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without the feature on a non-manageable list, every click opens the payment dialog
        // instead, whichever view was tapped.
        if (!hasPermission && !isManageable) {
            showPaymentDialog();
        } else {
            switch (v.getId()) {
                case R.id.add:
                    // A draft starts disabled, empty and in editing mode. The re-bind after
                    // notifyDataSetChanged disables the add button until the draft leaves
                    // newItems.
                    AutoReplyItem newItem = new AutoReplyItem();
                    AutoData data = new AutoData();
                    data.status = 0;
                    data.auto_type = 0;
                    data.triggerType = 0;
                    data.trigger = "";
                    data.respType = "composite";
                    data.resp = new ArrayList<>();
                    newItem.savedRule = data;
                    newItem.editing = true;
                    newItems.add(newItem);

                    notifyDataSetChanged();
                    break;
                case R.id.tutorial:
                    Navigator.openWebPage(context, ResourceHelper.getString(R.string.tutorial_new_response_type_title), "https://mp.weixin.qq.com/s/HsVmOLc2P9blGjXWyfQg6g");
                    break;
                case R.id.sync:
                    // The sync buttons only post events tagged with the adapter type; the code 5
                    // or 4 tells receivers which button was pressed.
                    EventBus.getDefault().post(new AutoReplyEvent(5, adapterType, null));
                    break;
                case R.id.sync_grouping:
                    EventBus.getDefault().post(new AutoReplyEvent(4, adapterType, null));
                    break;
                default:
                    break;
            }
        }
    }

    private void showPaymentDialog() {
        PaymentGuideDialog dialog = new PaymentGuideDialog(context);
        dialog.setTitle(R.string.payment_guide_dialog_title);
        dialog.setMessageText(ResourceHelper.getStringFormatted(R.string.payment_guide_dialog_message_feature, featureName));
        // The left button hands off to PaymentDialogListener, which opens the payment flow with
        // replyLimitType and dismisses the dialog.
        dialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PaymentDialogListener(this, dialog));
        dialog.show();
    }

    public void onItemStatusChanged(AutoReplyItem item) {
        // Moves the item to the list that matches its saved status: on type 0 it goes to the end,
        // on other types to the front. An item already in the right list stays where it is.
        if (enabledItems.contains(item)) {
            if (item.savedRule.status == 0) {
                enabledItems.remove(item);
                if (isTypeZero()) {
                    disabledItems.add(item);
                } else {
                    disabledItems.add(0, item);
                }
            }
        } else if (disabledItems.contains(item)) {
            if (item.savedRule.status == 1) {
                disabledItems.remove(item);
                if (isTypeZero()) {
                    enabledItems.add(item);
                } else {
                    enabledItems.add(0, item);
                }
            }
        } else if (newItems.contains(item)) {
            newItems.remove(item);
            if (item.savedRule.status == 1) {
                if (isTypeZero()) {
                    enabledItems.add(item);
                } else {
                    enabledItems.add(0, item);
                }
            } else {
                if (isTypeZero()) {
                    disabledItems.add(item);
                } else {
                    disabledItems.add(0, item);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Removes the item from the first list that holds it; an item in none of them only triggers a
     * refresh.
     */
    public void removeItem(AutoReplyItem item) {
        if (enabledItems.contains(item)) {
            enabledItems.remove(item);
        } else if (disabledItems.contains(item)) {
            disabledItems.remove(item);
        } else if (newItems.contains(item)) {
            newItems.remove(item);
        }
        notifyDataSetChanged();
    }

}
