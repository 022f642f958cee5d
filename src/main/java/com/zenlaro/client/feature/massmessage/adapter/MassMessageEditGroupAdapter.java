/*
 * Shows a checkable list of message groups between a header row and a footer row, and keeps track
 * of the user's selection. setModel merges the two group lists of the loaded data into allGroups
 * and seeds selectedGroups from entries whose status is 1. Row binding then reads both lists.
 * Clicks on rows or on the select-all box edit selectedGroups and rebind everything. The refresh
 * button, shown only when no model is set, asks the OnRefreshListener to reload. Callers read the
 * final choice through getSelectedGroups.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class MassMessageEditGroupAdapter extends BaseModelAdapter<MassMessageGroupData> implements View.OnClickListener, GroupAdapterContract {

    /**
     * Every group in display order, with grouping entries first and then groups. Item row n maps
     * to index n - 1.
     */
    private List<MassMessageGroupInfo> allGroups = new ArrayList<>();

    /**
     * Groups currently ticked. Membership is tested with contains and remove, so it relies on
     * MassMessageGroupInfo's equals.
     */
    private List<MassMessageGroupInfo> selectedGroups = new ArrayList<>();

    private OnRefreshListener listener;

    @ViewType(layout = R.layout.mass_message_edit_group_header_view,
       views = {
               @ViewField(type = Button.class, id = R.id.refresh, name = "refresh"),
               @ViewField(type = CheckBox.class, id = R.id.select_all, name = "selectAll")
           })
    public static final int TYPE_HEADER = 0;

    @ViewType(layout = R.layout.mass_message_edit_group_item_view,
       views = {
               @ViewField(type = LinearLayout.class, id = R.id.group, name = "group"),
               @ViewField(type = CheckBox.class, id = R.id.checkbox, name = "checkbox"),
               @ViewField(type = ImageView.class, id = R.id.icon, name = "icon"),
               @ViewField(type = TextView.class, id = R.id.text, name = "text")
           })
    public static final int TYPE_ITEM = 1;

    @ViewType(layout = R.layout.empty_item_view,
       views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 2;

    @ViewType(layout = R.layout.mass_message_edit_group_footer_view,
       views = @ViewField(type = TextView.class, id = R.id.tips, name = "tips"))
    public static final int TYPE_FOOTER = 3;


    public MassMessageEditGroupAdapter(final Context context, OnRefreshListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void setModel(MassMessageGroupData data) {
        super.setModel(data);

        // Both lists are rebuilt from scratch, so any earlier selection is discarded on each new
        // model. A null model leaves both lists empty.
        allGroups.clear();
        selectedGroups.clear();

        if (data != null) {
            if (!ResourceHelper.isListEmpty(data.grouping)) {
                allGroups.addAll(data.grouping);
            }

            if (!ResourceHelper.isListEmpty(data.groups)) {
                allGroups.addAll(data.groups);
            }
        }

        // The initial selection comes from the loaded data: a group with status 1 starts ticked.
        for (MassMessageGroupInfo groupInfo : allGroups) {
            if (groupInfo.status == 1) {
                selectedGroups.add(groupInfo);
            }
        }
    }

    /**
     * Returns the field itself, so later clicks still change the list the caller holds.
     */
    public List<MassMessageGroupInfo> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * Empties the selection but keeps allGroups, then rebinds, so every row checkbox and the
     * select-all box show unchecked.
     */
    public void clearSelection() {
        selectedGroups.clear();
        notifyDataSetChanged();
    }

    // Header and footer around the groups; with no groups a single empty row sits between them.
    @Override
    public int getItemCount() {
        // For example, 4 groups give 6 rows (header, 4 items, footer), while 0 groups give 3 rows
        // (header, empty row, footer).
        int itemCount = ResourceHelper.getListSize(allGroups);
        if (itemCount == 0) {
            itemCount = 3;
        } else {
            itemCount += 2;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 is the header and the last position is the footer. Anything between is an
        // item when groups exist, otherwise the single empty row. With 2 groups, positions 0 to 3
        // are header, item, item, footer.
        return position == 0 ? TYPE_HEADER :
                position == getItemCount() - 1 ? TYPE_FOOTER :
                        !ResourceHelper.isListEmpty(allGroups) ? TYPE_ITEM : TYPE_EMPTY;
    }

    @Override
    public void bindHeader(final MassMessageEditGroupHolders.RefreshHolder holder, final int position) {
        // A null model means nothing was loaded, so the header offers refresh instead of
        // select-all.
        if (model == null) {
            holder.refresh.setVisibility(View.VISIBLE);
            holder.refresh.setOnClickListener(this);
            holder.selectAll.setVisibility(View.GONE);
        } else {
            holder.refresh.setVisibility(View.GONE);
            holder.selectAll.setVisibility(View.VISIBLE);

            // Select-all shows checked only for a non-empty group list whose size equals the
            // selection's size. For example, 3 groups with 3 selected is checked, and 3 groups
            // with 2 selected is not.
            holder.selectAll.setChecked(!ResourceHelper.isListEmpty(allGroups)
                                                        && ResourceHelper.getListSize(allGroups) == ResourceHelper.getListSize(selectedGroups));

            holder.selectAll.setOnClickListener(this);
        }
    }

    @Override
    public void bindItem(final MassMessageEditGroupHolders.GroupHolder holder, final int position) {
        // Offset by one because of the header row.
        MassMessageGroupInfo item = allGroups.get(position - 1);
        holder.text.setText(item.getName());

        holder.checkbox.setChecked(selectedGroups.contains(item));
        // The icon appears only for groups with a non-empty ggid.
        holder.icon.setVisibility(TextUtils.isEmpty(item.ggid) ? View.GONE : View.VISIBLE);

        // The tag carries the group to onClick, which toggles its membership in the selection.
        holder.group.setTag(item);
        holder.group.setOnClickListener(this);
    }

    @Override
    public void bindEmpty(final MassMessageEditGroupHolders.EmptyHolder holder, final int position) {
        // The empty row tells a null model, shown as a failed load, apart from loaded data that
        // has no groups.
        holder.emptyText.setText(model == null ? R.string.load_failed_refresh : R.string.empty);
    }

    @Override
    public void bindFooter(final MassMessageEditGroupHolders.TipsHolder holder, final int position) {
    }

    @Override
    public void onClick(View v) {
        // One listener serves the header and every row, and dispatches by view id.
        switch (v.getId()) {
            case R.id.refresh:
                listener.onRefresh();
                break;
            case R.id.group:
                MassMessageGroupInfo clicked = (MassMessageGroupInfo) v.getTag();
                // Toggles membership: a ticked group is removed, an unticked one is added.
                if (selectedGroups.contains(clicked)) {
                    selectedGroups.remove(clicked);
                } else {
                    selectedGroups.add(clicked);
                }
                notifyDataSetChanged();
                break;
            case R.id.select_all:
                selectedGroups.clear();

                // A CheckBox flips its own state before its click listener runs, so isChecked
                // gives the new value. Checked selects all groups, unchecked leaves the selection
                // empty.
                if (((CheckBox) v).isChecked()) {
                    selectedGroups.addAll(allGroups);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Called when the header's refresh button is tapped.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
