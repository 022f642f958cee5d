/*
 * Lists the groups of one sent message in four sections by group status: 0 not sent, 1 sending, 2
 * failed, 3 succeeded. Each section shows a header, up to three group rows and, when it holds more
 * than three groups, an expand or collapse footer. setModel sorts the groups into four lists and
 * collapses every section; getItemCount recomputes each section's row count and header position,
 * and getItemViewType and the bind methods read those cached values. Tapping a footer flips that
 * section's flag and notifies, which makes the list ask for the count again and shifts the later
 * sections.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class MassMessageRecordGroupAdapter extends BaseModelAdapter<List<MassMessageGroupInfo>> implements View.OnClickListener, MassMessageRecordGroupBinder {

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.mass_message_record_group_header_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.header, name = "header")
    )
    public static final int HEADER_TYPE = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.mass_message_record_group_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.group_name, name = "groupName")
    )
    public static final int ITEM_TYPE = 1;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.mass_message_record_group_footer_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.expand, name = "expand"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.text, name = "text"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.arrow, name = "arrow")
            }
    )
    public static final int FOOTER_TYPE = 2;

    /**
     * 待发群列表
     */
    private List<MassMessageGroupInfo> notSendGroups = new ArrayList<>();
    /**
     * 发送中群列表
     */
    private List<MassMessageGroupInfo> sendingGroups = new ArrayList<>();
    /**
     * 发送失败
     */
    private List<MassMessageGroupInfo> failedGroups = new ArrayList<>();
    /**
     * 发送成功
     */
    private List<MassMessageGroupInfo> successGroups = new ArrayList<>();

    /**
     * Per-section expand flags; when a flag is true, its section shows all groups instead of the
     * first three. setModel resets all four to false.
     */
    private boolean notSendExpanded;
    private boolean sendingExpanded;
    private boolean failedExpanded;
    private boolean successExpanded;

    /**
     * Absolute adapter position of each section's header, or -1 when the section is empty and
     * takes no rows.
     */
    private int notSendHeaderPos, sendingHeaderPos, failedHeaderPos, successHeaderPos;
    /**
     * Rows each section occupies, counted as header plus visible groups plus footer; an empty
     * section counts 0.
     */
    private int notSendRowCount, sendingRowCount, failedRowCount, successRowCount;

    public MassMessageRecordGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<MassMessageGroupInfo> model) {
        // The section lists are cleared before they are filled, so calling setModel again replaces
        // the previous grouping instead of adding to it.
        super.setModel(model);
        notSendGroups.clear();
        sendingGroups.clear();
        failedGroups.clear();
        successGroups.clear();
        notSendExpanded = sendingExpanded = failedExpanded = successExpanded = false;

        // A null model leaves all four sections empty, which gives zero rows.
        if (this.model != null) {
            int status;
            for (MassMessageGroupInfo groupInfo : this.model) {
                status = groupInfo.status;
                // A status outside 0 to 3 puts the group in no section, so it is neither shown nor
                // counted in any header.
                switch (status) {
                    case 0:
                        notSendGroups.add(groupInfo);
                        break;
                    case 1:
                        sendingGroups.add(groupInfo);
                        break;
                    case 2:
                        failedGroups.add(groupInfo);
                        break;
                    case 3:
                        successGroups.add(groupInfo);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Recomputing here keeps the cached positions in step with the lists and expand flags;
        // getItemViewType and the bind methods rely on getItemCount having run after the last
        // change.
        recomputePositions();
        return notSendRowCount + sendingRowCount + failedRowCount + successRowCount;
    }

    /**
     * 计算各分组的行数及其标题位置，空分组不占行
     */
    private void recomputePositions() {
        notSendRowCount = countNotSendRows();
        sendingRowCount = countSendingRows();
        failedRowCount = countFailedRows();
        successRowCount = countSuccessRows();

        notSendHeaderPos = -1;
        sendingHeaderPos = -1;
        failedHeaderPos = -1;
        successHeaderPos = -1;

        // Each header sits right after the nearest earlier non-empty section. For example, 5
        // collapsed not-sent groups give 3 + 1 + 1 = 5 rows with header 0; no sending groups leave
        // sendingHeaderPos at -1; 2 failed groups give 2 + 1 + 0 = 3 rows with header 0 + 5 = 5;
        // the total is 8.
        if (notSendRowCount > 0) {
            notSendHeaderPos = 0;
        }

        if (sendingRowCount > 0) {
            if (notSendHeaderPos != -1) {
                sendingHeaderPos = notSendHeaderPos + notSendRowCount;
            } else {
                sendingHeaderPos = 0;
            }
        }

        // Falls back through the earlier sections because an empty section has header -1 and
        // cannot anchor the next one.
        if (failedRowCount > 0) {
            if (sendingHeaderPos != -1) {
                failedHeaderPos = sendingHeaderPos + sendingRowCount;
            } else if (notSendHeaderPos != -1) {
                failedHeaderPos = notSendHeaderPos + notSendRowCount;
            } else {
                failedHeaderPos = 0;
            }
        }

        if (successRowCount > 0) {
            if (failedHeaderPos != -1) {
                successHeaderPos = failedHeaderPos + failedRowCount;
            } else if (sendingHeaderPos != -1) {
                successHeaderPos = sendingHeaderPos + sendingRowCount;
            } else if (notSendHeaderPos != -1) {
                successHeaderPos = notSendHeaderPos + notSendRowCount;
            } else {
                successHeaderPos = 0;
            }
        }
    }

    /**
     * 待发群列表
     */
    private int countNotSendRows() {
        return countNotSendItems() + countNotSendHeaders() + countNotSendFooters();
    }

    private int countNotSendItems() {
        int size = ResourceHelper.getListSize(notSendGroups);
        // A collapsed section shows at most three groups: with 5 groups this gives 3, or 5 when
        // expanded.
        return notSendExpanded ? size : Math.min(size, 3);
    }

    private int countNotSendHeaders() {
        // An empty section gets no header, which is what brings its row count to 0.
        return ResourceHelper.isListEmpty(notSendGroups) ? 0 : 1;
    }

    private int countNotSendFooters() {
        // The footer depends on the full list size rather than on the expand flag, so it stays
        // after expanding and lets the user collapse again.
        return ResourceHelper.getListSize(notSendGroups) > 3 ? 1 : 0;
    }

    /**
     * 发送中群列表
     */
    private int countSendingRows() {
        return countSendingItems() + countSendingHeaders() + countSendingFooters();
    }

    private int countSendingItems() {
        int size = ResourceHelper.getListSize(sendingGroups);
        return sendingExpanded ? size : Math.min(size, 3);
    }

    private int countSendingHeaders() {
        return ResourceHelper.isListEmpty(sendingGroups) ? 0 : 1;
    }

    private int countSendingFooters() {
        return ResourceHelper.getListSize(sendingGroups) > 3 ? 1 : 0;
    }

    /**
     * 发送失败
     */
    private int countFailedRows() {
        return countFailedItems() + countFailedHeaders() + countFailedFooters();
    }

    private int countFailedItems() {
        int size = ResourceHelper.getListSize(failedGroups);
        return failedExpanded ? size : Math.min(size, 3);
    }

    private int countFailedHeaders() {
        return ResourceHelper.isListEmpty(failedGroups) ? 0 : 1;
    }

    private int countFailedFooters() {
        return ResourceHelper.getListSize(failedGroups) > 3 ? 1 : 0;
    }

    /**
     * 发送成功
     */
    private int countSuccessRows() {
        return countSuccessItems() + countSuccessHeaders() + countSuccessFooters();
    }

    private int countSuccessItems() {
        int size = ResourceHelper.getListSize(successGroups);
        return successExpanded ? size : Math.min(size, 3);
    }

    private int countSuccessHeaders() {
        return ResourceHelper.isListEmpty(successGroups) ? 0 : 1;
    }

    private int countSuccessFooters() {
        return ResourceHelper.getListSize(successGroups) > 3 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are checked first; an empty section's -1 never equals a valid position.
        if (position == notSendHeaderPos
                || position == sendingHeaderPos
                || position == failedHeaderPos
                || position == successHeaderPos) {
            return HEADER_TYPE;
        }

        // A footer is the last row of its section, at header plus row count minus 1; in the
        // example above that is 0 + 5 - 1 = 4. The footer-count check stops a section of three or
        // fewer groups from treating its last group row as a footer.
        if ((countNotSendFooters() > 0 && position == notSendHeaderPos + notSendRowCount - 1)
                || (countSendingFooters() > 0 && position == sendingHeaderPos + sendingRowCount - 1)
                || (countFailedFooters() > 0 && position == failedHeaderPos + failedRowCount - 1)
                || (countSuccessFooters() > 0 && position == successHeaderPos + successRowCount - 1)) {
            return FOOTER_TYPE;
        }
        // Any other position lies between a header and the end of its section, so it is a group
        // row.
        return ITEM_TYPE;
    }

    @Override
    public void bindHeaderViewHolder(MassMessageGroupHolders.GroupHeaderViewHolder viewHolder, int position) {
        if (position == notSendHeaderPos) {
            // The header shows the full number of groups in the section, not the number currently
            // visible.
            viewHolder.headerView.setText(ResourceHelper.getStringFormatted(R.string.mass_message_not_send_groups, ResourceHelper.getListSize(notSendGroups)));
        } else if (position == sendingHeaderPos) {
            viewHolder.headerView.setText(ResourceHelper.getStringFormatted(R.string.mass_message_sending_groups, ResourceHelper.getListSize(sendingGroups)));
        } else if (position == failedHeaderPos) {
            viewHolder.headerView.setText(ResourceHelper.getStringFormatted(R.string.mass_message_send_failed_groups, ResourceHelper.getListSize(failedGroups)));
        } else if (position == successHeaderPos) {
            viewHolder.headerView.setText(ResourceHelper.getStringFormatted(R.string.mass_message_send_success_groups, ResourceHelper.getListSize(successGroups)));
        }
    }

    @Override
    public void bindGroupItemViewHolder(MassMessageGroupHolders.GroupItemViewHolder viewHolder, int position) {
        MassMessageGroupInfo entity = null;
        // A group row comes after its header and no later than header plus the visible item count;
        // the index into the section list is the offset past the header. For example, with the
        // failed header at 5 and two items, positions 6 and 7 map to failedGroups indexes 0 and 1.
        if (notSendHeaderPos != -1 && position > notSendHeaderPos && position <= notSendHeaderPos + countNotSendItems()) {
            entity = notSendGroups.get(position - notSendHeaderPos - 1);
        } else if (sendingHeaderPos != -1 && position > sendingHeaderPos && position <= sendingHeaderPos + countSendingItems()) {
            entity = sendingGroups.get(position - sendingHeaderPos - 1);
        } else if (failedHeaderPos != -1 && position > failedHeaderPos && position <= failedHeaderPos + countFailedItems()) {
            entity = failedGroups.get(position - failedHeaderPos - 1);
        } else if (successHeaderPos != -1 && position > successHeaderPos && position <= successHeaderPos + countSuccessItems()) {
            entity = successGroups.get(position - successHeaderPos - 1);
        }

        // entity stays null for a position outside every item range, which leaves the row's text
        // as it was.
        if (entity != null) {
            viewHolder.groupNameView.setText(entity.getName());
        }
    }

    @Override
    public void bindExpandViewHolder(MassMessageGroupHolders.GroupExpandViewHolder viewHolder, int position) {
        boolean expanded = false;
        int sectionType = -1;
        // Finds which section ends with this footer; sectionType 0 to 3 follows the same order as
        // the statuses and the cases in onClick.
        if (countNotSendFooters() > 0 && position == notSendHeaderPos + notSendRowCount - 1) {
            expanded = notSendExpanded;
            sectionType = 0;
        } else if (countSendingFooters() > 0 && position == sendingHeaderPos + sendingRowCount - 1) {
            expanded = sendingExpanded;
            sectionType = 1;
        } else if (countFailedFooters() > 0 && position == failedHeaderPos + failedRowCount - 1) {
            expanded = failedExpanded;
            sectionType = 2;
        } else if (countSuccessFooters() > 0 && position == successHeaderPos + successRowCount - 1) {
            expanded = successExpanded;
            sectionType = 3;
        }
        // The tag tells onClick which flag to flip; -1 matches no case there.
        viewHolder.expandLayout.setTag(sectionType);
        viewHolder.expandLayout.setOnClickListener(this);
        // The text and arrow reflect the current flag, so an expanded section shows the collapse
        // label with the up arrow.
        viewHolder.textView.setText(expanded ? R.string.mass_message_collapse : R.string.mass_message_expand);
        viewHolder.arrowView.setImageResource(expanded ? R.drawable.arrow_up : R.drawable.arrow_down);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.expand) {
            // Unboxes the Integer tag set in bindExpandViewHolder.
            int type = (int) v.getTag();
            switch (type) {
                case 0:
                    notSendExpanded = !notSendExpanded;
                    break;
                case 1:
                    sendingExpanded = !sendingExpanded;
                    break;
                case 2:
                    failedExpanded = !failedExpanded;
                    break;
                case 3:
                    successExpanded = !successExpanded;
                    break;
            }
            // A full refresh is used because expanding or collapsing changes row counts and shifts
            // the header of every later section.
            notifyDataSetChanged();
        }
    }
}
