/*
 * Shows a RobotPrivate2 reply list in three groups: enabled replies, disabled replies, and replies
 * added in this session but not yet filed. A footer follows with an add button and the number of
 * replies still allowed. setModel builds ReplyEditState wrappers and counts entries with a
 * non-zero auto_type. Tapping add appends a blank reply in edit mode to newReplies.
 * updateReplyStatus files a reply by its current status, and removeReply drops it from whichever
 * list holds it. Row positions come from the three list sizes, so the counting and binding methods
 * must stay in step.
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
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2ReplyView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate2ReplyAdapter extends BaseModelAdapter<RobotPrivate2>
        implements RobotPrivate2ReplyAdapterBinder, View.OnClickListener {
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

    @ViewType(layout = R.layout.robot_private_2_reply_item_view,
            views = {
            @ViewField(type = RobotPrivate2ReplyView.class, id = R.id.robot_private_2_reply_view,
                    name = "robotPrivate2ReplyView")
    })
    public static final int replyViewType = 2;

    @ViewType(layout = R.layout.reply_item_footer_view,
            views = {
            @ViewField(type = Button.class, id = R.id.add, name = "add"),
            @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
            @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
            @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
    })
    public static final int footerViewType = 3;

    private List<ReplyEditState> enabledReplies = new ArrayList<>();
    private List<ReplyEditState> disabledReplies = new ArrayList<>();
    /**
     * Replies created with the add button that have not yet been placed by updateReplyStatus.
     */
    private List<ReplyEditState> newReplies = new ArrayList<>();
    /**
     * The number of loaded entries whose auto_type is non-zero. bindFooter adds it to the
     * remaining allowance.
     */
    private int autoAddCount;

    public RobotPrivate2ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(RobotPrivate2 data) {
        super.setModel(data);

        // When model is null the lists keep their old content, but getItemCount reports no rows.
        if (model != null) {
            enabledReplies.clear();
            disabledReplies.clear();
            newReplies.clear();

            autoAddCount = 0;

            for (RobotPrivate2Data d : model.data) {
                if (d.auto_type != 0) {
                    autoAddCount++;
                }

                ReplyEditState reply = new ReplyEditState();
                reply.original = d;

                if (d.status == 1) {
                    enabledReplies.add(reply);
                } else {
                    disabledReplies.add(reply);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Enabled section, then disabled section, then the new replies and the footer.
        return model == null ? 0 : getEnabledCount() + getDisabledCount() + getNewCount();
    }

    /**
     * The header plus each enabled reply, or the header plus an empty row when there are none: 0
     * gives 2, and 3 gives 4.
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

    private int getDisabledCount() {
        return 1 + ResourceHelper.getListSize(disabledReplies);
    }

    /**
     * New replies have no header; the extra row counted here is the footer.
     */
    private int getNewCount() {
        return 1 + ResourceHelper.getListSize(newReplies);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 1 enabled, 2 disabled and 1 new: 0 is a header, 1 a reply, 2 a header, 3
        // and 4 disabled, 5 new, 6 the footer. getItemCount is 2 + 3 + 2 = 7.
        if (position == 0 || position == getEnabledCount()) {
            return headerViewType;
        } else if (ResourceHelper.getListSize(enabledReplies) == 0 && position == 1) {
            return emptyViewType;
        } else if (position == getItemCount() - 1) {
            return footerViewType;
        } else {
            return replyViewType;
        }
    }

    @Override
    public void bindHeader(RobotPrivate2Holders.RobotPrivate2HeaderHolder h, int pos) {
        h.headerText.setText(pos == 0 ? R.string.reply_switch_on : R.string.reply_switch_off);
    }

    @Override
    public void bindEmpty(RobotPrivate2Holders.RobotPrivate2EmptyHolder h, int pos) {
    }

    @Override
    public void bindReplyItem(RobotPrivate2Holders.RobotPrivate2ReplyHolder h, int pos) {
        ReplyEditState reply = null;
        // The ranges follow getItemCount. The new section has no header, so its index is pos minus
        // both section counts with no extra one subtracted. In the example above, position 5 maps
        // to newReplies index 5 - 2 - 3 = 0.
        if (pos < getEnabledCount()) {
            reply = enabledReplies.get(pos - 1);
        } else if (pos < getEnabledCount() + getDisabledCount()) {
            reply = disabledReplies.get(pos - getEnabledCount() - 1);
        } else {
            reply = newReplies.get(pos - getEnabledCount() - getDisabledCount());
        }

        h.replyView.setRobotPrivate2Reply(reply);
    }

    @Override
    public void bindFooter(RobotPrivate2Holders.RobotPrivate2FooterHolder h, int pos) {
        // Manual slots left are max_auto_num minus every reply shown. With max_auto_num 10, 3
        // enabled, 2 disabled, 0 new and 1 auto entry, manual is 5 and addLeftCount is 6.
        int manual = model.max_auto_num
                - ResourceHelper.getListSize(enabledReplies)
                - ResourceHelper.getListSize(disabledReplies)
                - ResourceHelper.getListSize(newReplies);

        int addLeftCount = manual + autoAddCount;
        // Adding is turned off when no allowance is left and while any unfiled new reply exists,
        // so at most one draft can be pending.
        boolean editable = addLeftCount > 0 && ResourceHelper.getListSize(newReplies) == 0;

        h.add.setEnabled(editable);
        h.add.setAlpha(editable ? 1f : 0.52f);
        h.add.setOnClickListener(this);
        h.add.setText(R.string.robot_private_2_reply_add);

        h.addLeftCount.setText(ResourceHelper.getStringFormatted(
                R.string.reply_add_left_count, addLeftCount));

        // The footer layout is shared with other lists; the sync button and tips are hidden here.
        h.syncButton.setVisibility(View.GONE);
        h.tipsView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Builds a blank draft with status 0, an empty trigger, composite type and an
                // empty resp list, opened straight into editing.
                ReplyEditState reply = new ReplyEditState();

                RobotPrivate2Data r = new RobotPrivate2Data();
                r.status = 0;
                r.trigger = "";
                r.respType = "composite";
                r.resp = new ArrayList<>();

                reply.original = r;
                reply.editing = true;

                newReplies.add(reply);

                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Expects the reply's status to be updated first. Loaded replies move only when their status
     * no longer matches their list. A new reply leaves newReplies and joins the list matching its
     * status, which also re-enables the add button.
     */
    public void updateReplyStatus(ReplyEditState reply) {
        // 开启列表包含 r
        if (enabledReplies.contains(reply)) {
            // 由启转禁
            if (reply.original.status == 0) {
                enabledReplies.remove(reply);
                disabledReplies.add(reply);
            }
        } else if (disabledReplies.contains(reply)) {
            // 有禁转启
            if (reply.original.status == 1) {
                disabledReplies.remove(reply);
                enabledReplies.add(reply);
            }
        } else {
            if (newReplies.contains(reply)) {
                newReplies.remove(reply);

                if (reply.original.status == 1) {
                    enabledReplies.add(reply);
                } else {
                    disabledReplies.add(reply);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Checks the lists in order and removes the reply from the first one holding it. A reply found
     * in none is ignored, but the list still redraws.
     */
    public void removeReply(ReplyEditState reply) {
        if (enabledReplies.contains(reply)) {
            enabledReplies.remove(reply);
        } else if (disabledReplies.contains(reply)) {
            disabledReplies.remove(reply);
        } else if (newReplies.contains(reply)) {
            newReplies.remove(reply);
        }

        notifyDataSetChanged();
    }
}
