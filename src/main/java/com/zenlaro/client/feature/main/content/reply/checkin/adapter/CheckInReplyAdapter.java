/*
 * Lays out the check-in reply list in a RecyclerView: an optional trial row, then the reply rows,
 * then a footer with add and sync buttons in edit mode, and finally an ads row. setModel wraps
 * each CheckInData from the model into savedItems. Items created by the add button go into
 * newItems until markAsSaved moves them across or removeItem drops them. Positions are derived
 * from both lists plus the hasTrial and editable flags, so getItemCount, getItemViewType and
 * bindReplyViewHolder must agree on the same order.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInEvent;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInReplyView;
import com.zenlaro.client.model.bean.reply.Resp;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.bean.reply.checkin.CheckInData;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CheckInReplyAdapter extends BaseModelAdapter<CheckIn> implements View.OnClickListener, CheckInReplyAdapterBinder {
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.trial_item_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView"))
    public static final int VIEW_TYPE_TRIAL = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int VIEW_TYPE_EMPTY = 1;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.check_in_reply_item_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckInReplyView.class, id = R.id.check_in_reply_view, name = "checkInReplyView"))
    public static final int VIEW_TYPE_REPLY = 2;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.reply_item_footer_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.add, name = "add"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.sync, name = "sync"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.tips, name = "tips"),
            }
    )
    public static final int VIEW_TYPE_FOOTER = 3;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.check_in_reply_ads_item_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.description, name = "description"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.tips, name = "tips"),
            }
    )
    public static final int VIEW_TYPE_ADS = 4;

    /**
     * Passed only to the trial view.
     */
    private Group group;
    /**
     * When true, position 0 is the trial row and every later index shifts by one.
     */
    private boolean hasTrial;
    /**
     * Passed only to TrialView.updateTrial.
     */
    private int mode;

    /**
     * 表示是否处于编辑状态
     */
    private boolean editable;

    /**
     * 已保存的数据
     */
    private List<CheckInItem> savedItems = new ArrayList<>();

    /**
     * 新加的数据
     */
    private List<CheckInItem> newItems = new ArrayList<>();

    /**
     * All flags are fixed here. The model arrives later through setModel, and until then
     * getItemCount is 0.
     */
    public CheckInReplyAdapter(
            Context context,
            Group group,
            boolean hasTrial,
            int mode,
            boolean editable
    ) {
        super(context);

        this.group = group;
        this.hasTrial = hasTrial;
        this.mode = mode;
        this.editable = editable;
    }

    @Override
    public void setModel(CheckIn data) {
        super.setModel(data);

        // A null model leaves both lists untouched. A non-null model rebuilds savedItems from
        // model.data and discards any unsaved newItems. model.data must be non-null, or the loop
        // throws NullPointerException.
        if (model != null) {
            savedItems.clear();
            newItems.clear();

            for (CheckInData item : model.data) {
                CheckInItem checkInItem = new CheckInItem();

                // The item refers to the same CheckInData object held in model.data; no copy is
                // made.
                checkInItem.saved = item;

                savedItems.add(checkInItem);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count;

        // With no model there are no rows at all, not even the trial or ads rows.
        if (model == null) {
            count = 0;
        } else {
            int mainCount;

            // In edit mode the main part is the saved rows, the new rows and the footer row, which
            // is counted inside getNewCount. Otherwise it is the saved rows, or one placeholder
            // row when none are saved. Example: editable, trial, 2 saved and 1 new gives 2 + (1 +
            // 1) + 1 + 1 = 6 rows.
            if (editable) {
                mainCount = getSavedCount() + getNewCount();
            } else {
                mainCount = getSavedCount() == 0 ? 1 : getSavedCount();
            }

            count = mainCount + getTrialCount() + getFooterCount();
        }

        return count;
    }

    private int getTrialCount() {
        return hasTrial ? 1 : 0;
    }

    private int getSavedCount() {
        return ResourceHelper.getListSize(savedItems);
    }

    /**
     * The extra 1 when editable is the footer row with the add and sync buttons, not a list item.
     */
    private int getNewCount() {
        return ResourceHelper.getListSize(newItems) + (editable ? 1 : 0);
    }

    /**
     * Always 1. This counts the ads row at the end, and also serves as the offset that places the
     * footer just above it.
     */
    private int getFooterCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // The checks run in order: trial first, then the last row (ads), then the second-to-last
        // row in edit mode (footer). Everything else is a reply row, or the placeholder when not
        // editing and nothing is saved. In the 6-row example: 0 is trial, 1 to 3 are replies, 4 is
        // the footer and 5 is ads.
        if (hasTrial && position == 0) {
            viewType = VIEW_TYPE_TRIAL;
        } else if (getFooterCount() == 1 && position == getItemCount() - 1) {
            viewType = VIEW_TYPE_ADS;
        } else if (editable && position == getItemCount() - 1 - getFooterCount()) {
            viewType = VIEW_TYPE_FOOTER;
        } else if (editable || getSavedCount() != 0) {
            viewType = VIEW_TYPE_REPLY;
        } else {
            viewType = VIEW_TYPE_EMPTY;
        }

        return viewType;
    }

    @Override
    public void bindTrialViewHolder(CheckInReplyHolders.TrialViewHolder holder, int position) {
        holder.trialView.updateTrial(group, hasTrial, mode);
    }

    @Override
    public void bindEmptyViewHolder(CheckInReplyHolders.EmptyViewHolder holder, int position) {

    }

    @Override
    public void bindReplyViewHolder(CheckInReplyHolders.CheckInReplyViewHolder holder, int position) {
        CheckInItem item;

        // Rows after the trial row index savedItems first, then newItems. With a trial row and 2
        // saved items, position 3 maps to newItems index 0. This is valid only for positions that
        // getItemViewType marks as reply rows.
        if (position < getTrialCount() + getSavedCount()) {
            item = savedItems.get(position - getTrialCount());
        } else {
            item = newItems.get(position - getTrialCount() - getSavedCount());
        }

        holder.replyView.bindReply(item, editable);
    }

    @Override
    public void bindFooterViewHolder(CheckInReplyHolders.FooterViewHolder holder, int position) {
        // Remaining slots are maxCheckinNum minus saved and unsaved items; for example, 5 − 2 − 1
        // = 2. The result goes negative when the limit is below the current total.
        int addLeftCount = model.maxCheckinNum - ResourceHelper.getListSize(savedItems) - ResourceHelper.getListSize(newItems);

        // Add is enabled only when slots are left and no unsaved item is pending, so the button
        // never creates a second new item. A disabled button is dimmed to 54% opacity.
        holder.addButton.setEnabled(addLeftCount > 0 && ResourceHelper.getListSize(newItems) == 0);
        holder.addButton.setAlpha(holder.addButton.isEnabled() ? 1.0f : 0.54f);
        holder.addButton.setOnClickListener(this);
        holder.addButton.setText(R.string.check_in_reply_add);
        holder.addLeftCountText.setText(ResourceHelper.getStringFormatted(R.string.reply_add_left_count, addLeftCount));
        holder.syncButton.setOnClickListener(this);
        // Sync requires at least one saved item.
        holder.syncButton.setEnabled(!ResourceHelper.isListEmpty(savedItems));
        holder.tipsText.setText(Html.fromHtml(ResourceHelper.getString(R.string.check_in_tips)));
    }

    @Override
    public void bindAdsViewHolder(CheckInReplyHolders.AdsViewHolder holder, int position) {
        // Both texts are string resources rendered as HTML. The position is not used.
        holder.descriptionText.setText(Html.fromHtml(ResourceHelper.getString(R.string.check_in_ads_description)));
        holder.tipsText.setText(Html.fromHtml(ResourceHelper.getString(R.string.check_in_ads_tips)));
    }

    @Override
    public void onClick(View v) {
        // This adapter is the listener for both footer buttons, so the view ID selects the action.
        switch (v.getId()) {
            case R.id.add:
                CheckInItem newItem = new CheckInItem();
                CheckInData checkInData = new CheckInData();

                // Dates are in Unix seconds. The end date is 29 days, or 29 × 86400 = 2,505,600
                // seconds, after the start.
                checkInData.startDate = DateUtils.currentTimeMillis() / 1000L;
                checkInData.endDate = checkInData.startDate + 60L * 60 * 24 * 29;
                checkInData.startTime = DateUtils.getTimeOfDay(7, 30);
                checkInData.endTime = DateUtils.getTimeOfDay(12, 0);
                checkInData.respType = "composite";
                checkInData.resp = new ArrayList<>();

                Resp defaultResp = new Resp();

                defaultResp.type = "text";
                defaultResp.content = ResourceHelper.getString(R.string.check_in_resp_default);

                checkInData.resp.add(defaultResp);
                checkInData.trigger = ResourceHelper.getString(R.string.check_in_trigger_default);
                checkInData.triggerResp = ResourceHelper.getString(R.string.check_in_trigger_resp_default);
                checkInData.replyResult = 1;
                newItem.saved = checkInData;
                // The new item starts in edit mode and stays in newItems until markAsSaved moves
                // it.
                newItem.editing = true;

                newItems.add(newItem);

                // A full refresh is used because adding shifts the footer and ads positions and
                // changes the remaining count shown in the footer.
                notifyDataSetChanged();

                break;
            case R.id.sync:
                // The sync request goes to EventBus subscribers, carrying the editable flag. This
                // adapter does not perform the sync itself.
                EventBus.getDefault().post(new CheckInEvent(3, editable, null));
                break;
        }
    }

    /**
     * Moves the item to the end of savedItems. An item not found in newItems is left alone, but
     * the list still refreshes.
     */
    public void markAsSaved(CheckInItem item) {
        if (newItems.contains(item)) {
            newItems.remove(item);
            savedItems.add(item);
        }

        notifyDataSetChanged();
    }

    /**
     * savedItems is searched first. An item in neither list is ignored, yet the list is still
     * refreshed.
     */
    public void removeItem(CheckInItem item) {
        if (savedItems.contains(item)) {
            savedItems.remove(item);
        } else if (newItems.contains(item)) {
            newItems.remove(item);
        }

        notifyDataSetChanged();
    }
}
