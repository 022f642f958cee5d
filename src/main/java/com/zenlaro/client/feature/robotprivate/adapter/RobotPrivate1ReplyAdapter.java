/*
 * Splits a RobotPrivate1 reply list into enabled and disabled sections, each under its own header
 * row, and feeds each reply to a RobotPrivate1ReplyView. setModel wraps every entry in a
 * RobotPrivate1Item and files it by status. updateReplyStatus moves an item between the two lists
 * after its status changes. Positions are computed from the two list sizes, so getItemCount,
 * getItemViewType and bindReply must agree on one order: enabled header, enabled items or one
 * empty row, disabled header, disabled items.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate1ReplyAdapter extends BaseModelAdapter<RobotPrivate1>
        implements RobotPrivate1ReplyAdapterBinder {
    @ViewType(layout = R.layout.reply_item_header_view,
            views = {
            @ViewField(type = TextView.class, id = R.id.header, name = "header")
    })
    public static final int headerViewType = 0;

    @ViewType(layout = R.layout.reply_item_empty_view,
            views = {
            @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
    })
    public static final int emptyViewType = 1;

    @ViewType(layout = R.layout.robot_private_1_reply_item_view,
            views = {
            @ViewField(type = RobotPrivate1ReplyView.class, id = R.id.robot_private_1_reply_view,
                    name = "robotPrivate1ReplyView")
    })
    public static final int replyViewType = 2;


    /**
     * Holds the items whose status was 1 when sorted; disabledReplies holds the rest.
     */
    private List<RobotPrivate1Item> enabledReplies = new ArrayList<>();
    private List<RobotPrivate1Item> disabledReplies = new ArrayList<>();

    public RobotPrivate1ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(RobotPrivate1 data) {
        super.setModel(data);

        // A null model leaves the previous lists untouched, but getItemCount then reports no rows.
        if (model != null) {
            enabledReplies.clear();
            disabledReplies.clear();

            for (RobotPrivate1Data d : model.data) {
                RobotPrivate1Item item = new RobotPrivate1Item();
                item.original = d;

                // Only status 1 counts as enabled; any other value, not just 0, goes to the
                // disabled list.
                if (d.status == 1) {
                    enabledReplies.add(item);
                } else {
                    disabledReplies.add(item);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return model == null ? 0 : getEnabledCount() + getDisabledCount();
    }

    /**
     * Counts the rows in the enabled section: its header plus each item, or the header plus an
     * empty row when there are none. 0 items gives 2, and 3 items gives 4.
     */
    private int getEnabledCount() {
        int result = ResourceHelper.getListSize(enabledReplies);
        // 0     => 2
        // other => 1 + count
        if (result == 0) {
            result = 2;
        } else {
            result++;
        }

        return result;
    }

    /**
     * The disabled header plus one row per disabled reply, with no empty row.
     */
    private int getDisabledCount() {
        return 1 + ResourceHelper.getListSize(disabledReplies);
    }

    @Override
    public int getItemViewType(int position) {
        // getEnabledCount is also the index of the disabled header. With 2 enabled and 1 disabled:
        // 0 is a header, 1 and 2 are replies, 3 is a header, 4 is a reply.
        if (position == 0 || position == getEnabledCount()) {
            return headerViewType;
        } else if (ResourceHelper.getListSize(enabledReplies) == 0 && position == 1) {
            return emptyViewType;
        } else {
            return replyViewType;
        }
    }

    @Override
    public void bindHeader(RobotPrivate1Holders.RobotPrivate1HeaderHolder h, int pos) {
        h.headerText.setText(pos == 0 ? R.string.reply_switch_on : R.string.reply_switch_off);
    }

    @Override
    public void bindEmpty(RobotPrivate1Holders.RobotPrivate1EmptyHolder h, int pos) {
    }

    @Override
    public void bindReply(RobotPrivate1Holders.RobotPrivate1ReplyHolder h, int pos) {
        // Enabled rows start after header 0, and disabled rows start after their own header. In
        // the 2-and-1 example, position 4 maps to disabledReplies index 4 - 3 - 1 = 0.
        RobotPrivate1Item r = pos < getEnabledCount()
                ? enabledReplies.get(pos - 1)
                : disabledReplies.get(pos - getEnabledCount() - 1);

        h.replyView.setRobotPrivate1Reply(r);
    }

    /**
     * Expects r's status to have been changed already. The item moves only when its status no
     * longer matches its list, and the moved item goes to the end.
     */
    public void updateReplyStatus(RobotPrivate1Item r) {
        // 开启列表包含 r
        if (enabledReplies.contains(r)) {
            // 由启转禁
            if (r.original.status == 0) {
                enabledReplies.remove(r);
                disabledReplies.add(r);
            }
        } else if (disabledReplies.contains(r)) {
            // 有禁转启
            if (r.original.status == 1) {
                disabledReplies.remove(r);
                enabledReplies.add(r);
            }
        }

        // Redraws everything, since moving one item shifts the position of the disabled header.
        notifyDataSetChanged();
    }
}
