/*
 * Shows groups as check boxes, or a single empty row when there are none. The selection lives in
 * selectedGroups, apart from the model, so it carries over to a new model and each bind re-derives
 * the checked state from it. A click toggles membership and tells the listener whether every shown
 * group is now selected. selectAll changes the selection in bulk and redraws without calling the
 * listener.
 */
package com.zenlaro.client.feature.addgroup.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkable list of a robot's groups. The selection survives a new model, so filtering by name
 * keeps what was already picked; the listener hears whether every shown group is selected.
 */
public class AddGroupGroupAdapter extends BaseModelAdapter<List<Group>>
        implements View.OnClickListener, AddGroupGroupAdapterBinder {

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_group_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckBox.class, id = R.id.group, name = "group"))
    public static final int VIEW_TYPE_GROUP = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int VIEW_TYPE_EMPTY = 1;

    /**
     * Matched with contains and remove, so group equality decides which rows show as checked; a
     * group that drops out of the model stays selected.
     */
    private List<Group> selectedGroups = new ArrayList<>();
    /**
     * May be null; clicks still toggle the selection, but nothing is notified.
     */
    private OnSelectionChangeListener listener;

    public AddGroupGroupAdapter(Context context, OnSelectionChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns the live list of picked groups, in the order they were picked.
     */
    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * Selects every shown group, or clears the whole selection.
     */
    public void selectAll(boolean selected) {
        if (selected) {
            if (model != null) {
                for (Group group : model) {
                    // The contains check stops duplicates when some shown groups were already
                    // picked: for example, 3 shown groups with 1 already picked adds 2.
                    if (!selectedGroups.contains(group)) {
                        selectedGroups.add(group);
                    }
                }
            }
        } else {
            // Clearing also drops selected groups that are not in the current model, not just the
            // shown ones.
            selectedGroups.clear();
        }
        notifyDataSetChanged();
    }

    private boolean isAllSelected() {
        // An empty or null model never counts as all selected, even though containsAll on an empty
        // list would be true.
        return !ResourceHelper.isListEmpty(model) && selectedGroups.containsAll(model);
    }

    @Override
    public int getItemCount() {
        // With no groups, one row remains for the empty message, so the count is never 0.
        return ResourceHelper.isListEmpty(model) ? 1 : model.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ResourceHelper.isListEmpty(model) ? VIEW_TYPE_EMPTY : VIEW_TYPE_GROUP;
    }

    @Override
    public void bindGroupViewHolder(AddGroupGroupViewHolders.GroupViewHolder groupViewHolder, int position) {
        // Only group rows reach this method, and they exist only when the model is non-empty.
        Group group = model.get(position);
        groupViewHolder.checkBox.setText(group.getName());
        // Reset on every bind, since holders are recycled.
        groupViewHolder.checkBox.setChecked(selectedGroups.contains(group));
        groupViewHolder.checkBox.setTag(group);
        // The tag carries the group to onClick, and the adapter itself is the click handler for
        // every row.
        groupViewHolder.checkBox.setOnClickListener(this);
    }

    @Override
    public void bindEmptyViewHolder(AddGroupGroupViewHolders.EmptyViewHolder emptyViewHolder, int position) {
        emptyViewHolder.emptyText.setText(R.string.add_group_empty);
    }

    @Override
    public void onClick(View v) {
        // The id check limits the handler to group check boxes. The CheckBox has already flipped
        // its own state when onClick runs, so the list is toggled to match without a redraw.
        if (v.getId() == R.id.group) {
            Group group = (Group) v.getTag();
            if (selectedGroups.contains(group)) {
                selectedGroups.remove(group);
            } else {
                selectedGroups.add(group);
            }
            if (listener != null) {
                // Reported after every toggle: for example, picking 2 of 2 shown groups gives
                // true, and unticking one of them gives false.
                listener.onSelectAllChanged(isAllSelected());
            }
        }
    }

    public interface OnSelectionChangeListener {
        void onSelectAllChanged(boolean selected);
    }
}
