/*
 * Builds a RecyclerView list of timed notice replies from a TimedNotice model. It splits the
 * model's entries into enabled and disabled lists, plus a list of unsaved new replies. Rows run in
 * a fixed order: an optional trial row, the enabled header, the enabled replies or a single empty
 * row, the disabled header, the disabled replies, the new replies, and a footer with add and sync
 * buttons. getItemCount, getItemViewType and the reply binder all work out positions from the same
 * section counts, so a change to one section's row count must be made in all three.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeReplyView;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;
import com.zenlaro.client.model.bean.reply.timednotice.Trigger;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the binder interface so the delegate can call the typed bindViewHolder overloads, and
 * acts as the click listener for the footer buttons.
 */
public class TimedNoticeReplyAdapter extends BaseModelAdapter<TimedNotice> implements TimedNoticeReplyAdapterBinder, View.OnClickListener {
    /**
     * group, showHeader and mode are passed unchanged to the trial row; showHeader also decides
     * whether that row exists, which shifts every other position by one.
     */
    private Group group;
    private boolean showHeader;
    private int mode;

    /**
     * Each list's order is its display order; a new reply stays in newReplies until
     * updateReplyState moves it into one of the other two.
     */
    private List<TimedNoticeItem> enabledReplies = new ArrayList<>();
    private List<TimedNoticeItem> disabledReplies = new ArrayList<>();
    private List<TimedNoticeItem> newReplies = new ArrayList<>();

    @Override
    public void setModel(TimedNotice model) {
        super.setModel(model);
        // A null model leaves the three lists as they were, but getItemCount() still reports 0 rows. A
        // rebuild drops any unsaved new replies.
        if (this.model != null) {
            enabledReplies.clear();
            disabledReplies.clear();
            newReplies.clear();
            for (TimedNoticeData data : this.model.data) {
                TimedNoticeItem item = new TimedNoticeItem();
                item.original = data;
                // Status 1 means enabled; any other value, not just 0, puts the entry in the
                // disabled list.
                if (data.status == 1) {
                    enabledReplies.add(item);
                } else {
                    disabledReplies.add(item);
                }
            }
        }
    }

    public TimedNoticeReplyAdapter(Context context, Group group, boolean showHeader, int mode) {
        super(context);
        this.group = group;
        this.showHeader = showHeader;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Example: with the header shown, 2 enabled, 1 disabled and 1 new reply, this gives 1 + 3
        // + 2 + 2 = 8 rows.
        return model == null ? 0 : getHeaderCount() + getEnabledCount() + getDisabledCount() + getNewCount();
    }

    private int getHeaderCount() {
        return showHeader ? 1 : 0;
    }

    /**
     * The enabled section never has fewer than two rows, so the disabled header keeps a fixed
     * offset even when no reply is enabled.
     */
    private int getEnabledCount() {
        int count = ResourceHelper.getListSize(enabledReplies);
        if (count == 0) {
            // section header plus the empty row
            return 2;
        } else {
            // +1 for the section header
            return count + 1;
        }
    }

    private int getDisabledCount() {
        // +1 for the section header
        return ResourceHelper.getListSize(disabledReplies) + 1;
    }

    /**
     * New replies have no header of their own; the footer is counted with them, so the last row
     * always falls in this section.
     */
    private int getNewCount() {
        // +1 for the footer
        return ResourceHelper.getListSize(newReplies) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so the trial row takes position 0 and the headers come before the
        // empty row. With the header shown and no enabled replies: 0 trial, 1 enabled header, 2
        // empty, 3 disabled header.
        int viewType = VIEW_TYPE_REPLY;
        if (showHeader && position == 0) {
            viewType = VIEW_TYPE_TRIAL;
        } else if (position == (showHeader ? 1 : 0) || position == (getHeaderCount() + getEnabledCount())) {
            viewType = VIEW_TYPE_HEADER;
        } else if (ResourceHelper.getListSize(enabledReplies) == 0 && position == (showHeader ? 2 : 1)){
            viewType = VIEW_TYPE_EMPTY;
        } else if (position == getItemCount() - 1) {
            viewType = VIEW_TYPE_FOOTER;
        }
        // Rows that match no branch are the enabled, disabled and new replies, and they keep
        // VIEW_TYPE_REPLY.
        return viewType;
    }

    @Override
    public void bindViewHolder(TimedNoticeReplyViewHolders.TrialViewHolder holder, int position) {
        holder.trialView.updateTrial(group, showHeader, mode);
    }

    @Override
    public void bindViewHolder(TimedNoticeReplyViewHolders.HeaderViewHolder holder, int position) {
        // Only the first section header sits right after the optional trial row; any other header
        // row is the disabled header.
        holder.header.setText(position == (showHeader ? 1 : 0) ? R.string.reply_switch_on : R.string.reply_switch_off);
    }

    @Override
    public void bindViewHolder(TimedNoticeReplyViewHolders.EmptyViewHolder holder, int position) {

    }

    @Override
    public void bindViewHolder(TimedNoticeReplyViewHolders.ReplyViewHolder holder, int position) {
        TimedNoticeItem item;
        // Each branch subtracts the rows before its section, plus one for the section header in
        // the enabled and disabled sections. With the header shown, 2 enabled, 1 disabled and 1
        // new: position 2 gives enabledReplies[0], 5 gives disabledReplies[0] (5 - 1 - 3 - 1), and
        // 6 gives newReplies[0] (6 - 1 - 3 - 2), since new replies have no header.
        if (position < getHeaderCount() + getEnabledCount()) {
            item = enabledReplies.get(position - getHeaderCount() - 1);
        } else if (position < getHeaderCount() + getEnabledCount() + getDisabledCount()) {
            item = disabledReplies.get(position - getHeaderCount() - getEnabledCount() - 1);
        } else {
            item = newReplies.get(position - getHeaderCount() - getEnabledCount() - getDisabledCount());
        }
        holder.timedNoticeReplyView.setTimedNoticeReply(item);
    }

    @Override
    public void bindViewHolder(TimedNoticeReplyViewHolders.FooterViewHolder holder, int position) {
        // Remaining slots count saved and unsaved replies alike; for example, a max of 5 with 2
        // enabled, 1 disabled and 1 new leaves 1.
        int leftCount = model.max_notice_num - ResourceHelper.getListSize(enabledReplies) - ResourceHelper.getListSize(disabledReplies) - ResourceHelper.getListSize(newReplies);
        // Adding is allowed only while slots remain and no unsaved new reply exists, so at most
        // one new reply is open at a time.
        boolean isAddEnabled = leftCount > 0 && ResourceHelper.getListSize(newReplies) == 0;
        holder.add.setEnabled(isAddEnabled);
        // The disabled state is also shown by dimming the button to 54% opacity.
        holder.add.setAlpha(isAddEnabled ? 1f : 0.54f);
        holder.add.setOnClickListener(this);
        holder.add.setText(R.string.timed_notice_reply_add);
        holder.addLeftCount.setText(ResourceHelper.getStringFormatted(R.string.reply_add_left_count, leftCount));

        // The sync buttons need at least one saved reply; unsaved new replies do not count.
        boolean isSyncEnabled = !ResourceHelper.isListEmpty(enabledReplies) || !ResourceHelper.isListEmpty(disabledReplies);
        holder.syncGrouping.setVisibility(View.VISIBLE);
        holder.syncGrouping.setOnClickListener(this);
        holder.syncGrouping.setEnabled(isSyncEnabled);
        holder.sync.setOnClickListener(this);
        holder.sync.setEnabled(isSyncEnabled);
        holder.tips.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The adapter listens to the add, sync and sync_grouping buttons set in the footer binder;
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.add:
                // a new reply stays in its own list until it has been saved
                TimedNoticeItem item = new TimedNoticeItem();
                // The new entry starts disabled, with type 0, a trigger at 08:00, a "composite"
                // response type and no responses, and it opens in editing mode.
                TimedNoticeData data = new TimedNoticeData();
                data.status = 0;
                data.ntc_type = 0;
                Trigger trigger = new Trigger();
                trigger.hour = "08";
                trigger.minute = "00";
                data.trigger = trigger;
                data.respType = "composite";
                data.resp = new ArrayList<>();
                item.original = data;
                item.editing = true;
                newReplies.add(item);
                // A full refresh is needed because the new row, the footer's remaining count and
                // the add button state all change.
                notifyDataSetChanged();
                break;
            case R.id.sync:
                // Both sync buttons only post a TimedNoticeEvent to the default EventBus, with
                // code 4 here and 3 below and no payload; the handling happens in whatever
                // subscribes to that event.
                EventBus.getDefault().post(new TimedNoticeEvent(4, null));
                break;
            case R.id.sync_grouping:
                EventBus.getDefault().post(new TimedNoticeEvent(3, null));
                break;
            default:
                break;
        }
    }

    /**
     * Moves an item whose status changed into the matching list. Sync-type items (ntc_type other
     * than 0) go to the top of their list and others go to the end. An item found in no list is
     * left alone, though notifyDataSetChanged() is still called.
     */
    public void updateReplyState(TimedNoticeItem timedNoticeItem) {
        boolean isSyncType = timedNoticeItem.original.ntc_type != 0;
        // An item already in the enabled or disabled list moves only when its status is exactly
        // the other list's value, 0 or 1; any other status leaves it where it is, and the list is
        // just refreshed.
        if(enabledReplies.contains(timedNoticeItem)) {
            if(timedNoticeItem.original.status == 0){
                enabledReplies.remove(timedNoticeItem);
                if (isSyncType) {
                    disabledReplies.add(0, timedNoticeItem);
                } else {
                    disabledReplies.add(timedNoticeItem);
                }
            }
        } else if (disabledReplies.contains(timedNoticeItem)) {
            if(timedNoticeItem.original.status == 1){
                disabledReplies.remove(timedNoticeItem);
                if (isSyncType) {
                    enabledReplies.add(0, timedNoticeItem);
                } else {
                    enabledReplies.add(timedNoticeItem);
                }
            }
        } else if (newReplies.contains(timedNoticeItem)) {
            // An item in the new list always leaves it, whatever its status, so the footer can
            // enable add again if slots remain.
            newReplies.remove(timedNoticeItem);
            if (timedNoticeItem.original.status == 1) {
                if (isSyncType) {
                    enabledReplies.add(0, timedNoticeItem);
                } else {
                    enabledReplies.add(timedNoticeItem);
                }
            } else {
                if (isSyncType) {
                    disabledReplies.add(0, timedNoticeItem);
                } else {
                    disabledReplies.add(timedNoticeItem);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the item from the first list that holds it; an item in no list changes nothing,
     * though the list is still refreshed.
     */
    public void removeReply(TimedNoticeItem timedNoticeItem) {
        if(enabledReplies.contains(timedNoticeItem)){
            enabledReplies.remove(timedNoticeItem);
        } else if (disabledReplies.contains(timedNoticeItem)) {
            disabledReplies.remove(timedNoticeItem);
        } else if (newReplies.contains(timedNoticeItem)) {
            newReplies.remove(timedNoticeItem);
        }
        notifyDataSetChanged();
    }

    /**
     * The five view type values, 0 to 4, must stay distinct. The layout and view ids declared on
     * each constant match what TimedNoticeReplyDelegate inflates and what
     * TimedNoticeReplyViewHolders looks up.
     */
    @ViewType(
            layout = R.layout.trial_item_view,
            views = @ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView")
    )
    public static final int VIEW_TYPE_TRIAL = 0;

    @ViewType(
            layout = R.layout.reply_item_header_view,
            views = @ViewField(type = TextView.class, id = R.id.header, name = "header")
    )
    public static final int VIEW_TYPE_HEADER = 1;

    @ViewType(
            layout = R.layout.reply_item_empty_view,
            views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
    )
    public static final int VIEW_TYPE_EMPTY = 2;

    @ViewType(
            layout = R.layout.timed_notice_reply_item_view,
            views = @ViewField(type = TimedNoticeReplyView.class, id = R.id.timed_notice_reply_view, name = "timedNoticeReplyView")
    )
    public static final int VIEW_TYPE_REPLY = 3;

    /**
     * The footer holds the add button with its remaining-count text, the two sync buttons, and a
     * tips view that the binder always hides.
     */
    @ViewType(
            layout = R.layout.reply_item_footer_view,
            views = {
                @ViewField(type = Button.class, id = R.id.add, name = "add"),
                @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
                @ViewField(type = Button.class, id = R.id.sync_grouping, name = "syncGrouping"),
                @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
                @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
            }
    )
    public static final int VIEW_TYPE_FOOTER = 4;
}
