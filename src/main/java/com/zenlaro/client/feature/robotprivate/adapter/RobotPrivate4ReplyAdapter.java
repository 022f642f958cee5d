/*
 * Shows a robot's replies as one RecyclerView list in three sections: enabled replies under a
 * header, disabled replies under a second header, and unsaved new replies followed by a footer.
 * setModel wraps each RobotPrivate4Data in a RobotPrivate4ReplyItem and files it by status.
 * getItemViewType and bindReply map a flat position back onto the three lists using the section
 * sizes. The footer's add button appends an editing item, and updateReply or removeReply move or
 * drop an item, each followed by notifyDataSetChanged.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4ReplyView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;

import java.util.ArrayList;
import java.util.List;

/**
 * <strong>{@link RobotPrivate4} 持有的 {@link RobotPrivate4Data} 数据分类：</strong>
 * <ul>
 *     <li>status == 1 生效的
 *     <li>其余为已停用的
 * </ul>
 * 另需额外维护：新添加的项目（设置状态后按status移入对应分段）
 */
public class RobotPrivate4ReplyAdapter extends BaseModelAdapter<RobotPrivate4> implements View.OnClickListener, RobotPrivate4ReplyAdapterBinder {

    /**
     * These values are the literals getItemViewType returns (0 header, 1 empty, 2 reply, 3
     * footer), so renumbering one means changing those returns too.
     */
    @ViewType(
            layout = R.layout.reply_item_header_view,
            views = {@ViewField(type = TextView.class, id = R.id.header, name = "header")})
    public static final int headerType = 0;
    @ViewType(
            layout = R.layout.reply_item_empty_view,
            views = {@ViewField(type = TextView.class, id = R.id.empty, name = "empty")})
    public static final int emptyType = 1;
    @ViewType(
            layout = R.layout.robot_private_4_reply_item_view,
            views = {@ViewField(type = RobotPrivate4ReplyView.class, id = R.id.robot_private_4_reply_view, name = "robotPrivate4ReplyView")}
    )
    public static final int replyType = 2;
    @ViewType(
            layout = R.layout.reply_item_footer_view,
            views = {
                    @ViewField(type = Button.class, id = R.id.add, name = "add"),
                    @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
                    @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
                    @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
            }
    )
    public static final int footerType = 3;

    private List<RobotPrivate4ReplyItem> enabledReplies = new ArrayList<>();
    private List<RobotPrivate4ReplyItem> disabledReplies = new ArrayList<>();
    private List<RobotPrivate4ReplyItem> newReplies = new ArrayList<>();

    private String robotId;

    public RobotPrivate4ReplyAdapter(Context context, String robotId) {
        super(context);
        this.robotId = robotId;
    }

    @Override
    public void setModel(RobotPrivate4 replies) {
        super.setModel(replies);
        // A null model leaves the lists as they were, and getItemCount then reports 0 rows anyway.
        if (model != null) {
            enabledReplies.clear();
            disabledReplies.clear();
            // Pending new items are dropped on every non-null model, so unsaved additions do not
            // survive a reload.
            newReplies.clear();
            for (RobotPrivate4Data data : model.data) {
                RobotPrivate4ReplyItem item = new RobotPrivate4ReplyItem();
                item.original = data;
                // Only status 1 counts as enabled; 0 and any other value land in the disabled
                // list.
                if (data.status == 1) {
                    enabledReplies.add(item);
                } else {
                    disabledReplies.add(item);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 enabled, 1 disabled and no new replies give 3 + 2 + 1 = 6 rows: header, two
        // replies, header, one reply, footer.
        return model == null ? 0 : getEnabledSectionSize() + getDisabledSectionSize() + getNewSectionSize();
    }

    /**
     * <ul>
     * <li>无数据时为 header + 空视图，共2项
     * <li>否则为 header + 各项
     */
    private int getEnabledSectionSize() {
        int listRealSize = ResourceHelper.getListSize(enabledReplies);
        // Example: an empty enabled list still takes 2 rows, header and empty row, so the disabled
        // header sits at position 2.
        return listRealSize == 0 ? 2 : listRealSize + 1;
    }

    /**
     * <ul>
     * <li>由于分段header，所以至少有1项
     */
    private int getDisabledSectionSize() {
        return ResourceHelper.getListSize(disabledReplies) + 1;
    }

    /**
     * <ul>
     * <li>由于footer，所以至少有1项
     */
    private int getNewSectionSize() {
        return ResourceHelper.getListSize(newReplies) + 1;
    }

    /**
     * <ul>
     * <li>pos：[0, {@link #getItemCount()} )
     */
    @Override
    public int getItemViewType(int pos) {
        // 分段header
        if (pos == 0 || pos == getEnabledSectionSize()) {
            return 0;
        }

        // 特例：enabledReplies.size() == 0 说明无数据，header下方应显示其中的空区域
        if (ResourceHelper.getListSize(enabledReplies) == 0 && pos == 1) {
            return 1;
        }

        // The footer is always the last row; it cannot collide with the disabled header, because
        // the total is at least the enabled size plus 2.
        if (pos == getItemCount() - 1) {
            return 3;
        }

        return 2;
    }

    @Override
    public void bindHeader(ReplyViewHolders.HeaderViewHolder holder, int pos) {
        holder.headerView.setText(pos == 0 ? R.string.reply_switch_on : R.string.reply_switch_off);
    }

    @Override
    public void bindEmpty(ReplyViewHolders.EmptyViewHolder holder, int pos) {
    }

    @Override
    public void bindReply(ReplyViewHolders.ReplyViewHolder holder, int pos) {
        RobotPrivate4ReplyItem replyItem;
        // Example with 2 enabled, 1 disabled and 1 new (enabled size 3, disabled size 2): position
        // 2 gives enabled index 1, position 4 gives disabled index 4 - 3 - 1 = 0, and position 5
        // gives new index 5 - 3 - 2 = 0.
        if (pos < getEnabledSectionSize()) {
            replyItem = enabledReplies.get(pos - 1);
        } else if (pos < getEnabledSectionSize() + getDisabledSectionSize()) {
            replyItem = disabledReplies.get(pos - getEnabledSectionSize() - 1);
        } else {
            replyItem = newReplies.get(pos - getEnabledSectionSize() - getDisabledSectionSize());
        }
        holder.replyView.showReply(replyItem, robotId);
    }

    @Override
    public void bindFooter(ReplyViewHolders.FooterViewHolder holder, int pos) {
        // Remaining slots: for maxNum 5 with 2 enabled, 1 disabled and 0 new, left is 2; it can
        // reach zero or below, which disables adding.
        int left = model.maxNum - ResourceHelper.getListSize(enabledReplies) - ResourceHelper.getListSize(disabledReplies) - ResourceHelper.getListSize(newReplies);
        // Adding is also blocked while a new item is pending, so this button creates at most one
        // unsaved item at a time.
        boolean enabled = left > 0 && ResourceHelper.getListSize(newReplies) == 0;

        holder.addButton.setEnabled(enabled);
        holder.addButton.setAlpha(enabled ? 1f : 0.54f);
        // The listener is this adapter; onClick reacts only to R.id.add, the id the footer's add
        // button carries.
        holder.addButton.setOnClickListener(this);
        holder.addButton.setText(R.string.robot_private_4_reply_add);
        holder.addLeftCount.setText(ResourceHelper.getStringFormatted(R.string.reply_add_left_count, left));
        holder.syncButton.setVisibility(View.GONE);
        holder.tipsView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add: {
                // A new item starts with status 0, an empty trigger and an empty group list, and
                // opens in edit mode.
                RobotPrivate4ReplyItem replyItem = new RobotPrivate4ReplyItem();
                RobotPrivate4Data data = new RobotPrivate4Data();
                data.status = 0;
                data.trigger = "";
                data.groups = new ArrayList<>();
                replyItem.original = data;
                replyItem.editing = true;
                // Appended last, the new row appears just above the footer; the full refresh also
                // re-binds the footer, which then disables the add button.
                newReplies.add(replyItem);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void updateReply(RobotPrivate4ReplyItem replyItem) {
        // Membership uses List.contains, so it depends on RobotPrivate4ReplyItem's equals; a moved
        // item is appended to the end of its new list.
        if (enabledReplies.contains(replyItem)) {
            if (replyItem.original.status == 0) {
                enabledReplies.remove(replyItem);
                disabledReplies.add(replyItem);
            }
        } else if (disabledReplies.contains(replyItem)) {
            if (replyItem.original.status == 1) {
                disabledReplies.remove(replyItem);
                enabledReplies.add(replyItem);
            }
        } else {
            // A saved new item leaves the new section for good: status 1 goes to enabled, anything
            // else to disabled.
            if (newReplies.contains(replyItem)) {
                newReplies.remove(replyItem);
                if (replyItem.original.status == 1) {
                    enabledReplies.add(replyItem);
                } else {
                    disabledReplies.add(replyItem);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void removeReply(RobotPrivate4ReplyItem replyItem) {
        // The item is removed from the first list that contains it; a miss changes nothing except
        // the refresh below.
        if (enabledReplies.contains(replyItem)) {
            enabledReplies.remove(replyItem);
        } else if (disabledReplies.contains(replyItem)) {
            disabledReplies.remove(replyItem);
        } else if (newReplies.contains(replyItem)) {
            newReplies.remove(replyItem);
        }
        notifyDataSetChanged();
    }

}
