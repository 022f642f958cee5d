/*
 * Feeds a RecyclerView with one header row, one row per grouping in model.data, and a footer row
 * that shows how many more groupings may still be added. GroupGroupingRecyclerBinder creates the
 * holders and calls back into bindHeader, bindItem and bindFooter. The edit, delete and add
 * buttons all use this adapter as their click listener. onClick reads the grouping stored on the
 * button's tag and forwards it to the GroupGroupingActionListener passed to the constructor.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.userdata.Group;

public class GroupGroupingAdapter extends BaseModelAdapter<GroupGrouping> implements View.OnClickListener,
        GroupGroupingBinder {

    /**
     * The view-type constants are the values getItemViewType returns and
     * GroupGroupingRecyclerBinder compares when it picks a layout; the header layout declares no
     * child views.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_header_view, views = {})
    public static final int TYPE_HEADER = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_item_view,
            views = {@com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.title, name = "title"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.group_container, name =
                            "groupContainer"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.edit, name = "edit"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.delete, name = "delete")})
    public static final int TYPE_ITEM = 1;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_footer_view,
            views = {@com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.add, name = "add"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount")})
    public static final int TYPE_FOOTER = 2;

    /**
     * Receives every row action; it is set once in the constructor and called from onClick without
     * a null check.
     */
    private GroupGroupingActionListener listener;

    public GroupGroupingAdapter(Context context, GroupGroupingActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds two rows, header and footer, to the grouping count: 3 groupings give 5 rows. A null
        // model gives 0, so not even the header or footer is shown.
        return model == null ? 0 : ResourceHelper.getListSize(model.data) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, the last position is the footer, and everything between is an
        // item. With no groupings the count is 2, so position 1 is already the footer.
        return position == 0 ? TYPE_HEADER : position == getItemCount() - 1 ? TYPE_FOOTER :
                TYPE_ITEM;
    }

    @Override
    public void bindHeader(GroupGroupingViewHolders.HeaderViewHolder holder, int position) {

    }

    @Override
    public void bindItem(GroupGroupingViewHolders.ItemViewHolder holder, int position) {
        // Subtracts one to skip the header row, so adapter position 1 reads data index 0.
        GroupGroupingData data = model.data.get(position - 1);
        holder.titleView.setText(data.title);
        // Holders are recycled, so group labels from the row previously bound here must be cleared
        // before new ones are added.
        holder.groupContainer.removeAllViews();

        for (Group group : data.groups) {
            TextView groupView = new TextView(context);
            // The size is applied in raw pixels because getDimensionPixelSize has already
            // converted the dimension.
            groupView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper
                    .getDimensionPixelSize(R.dimen.x28));
            groupView.setTextColor(ResourceHelper.getColor(R.color.common_color_40));
            groupView.setText(group.getName());
            holder.groupContainer.addView(groupView);
        }

        // The tag carries the grouping to onClick, which has only the clicked view to work from.
        holder.editButton.setTag(data);
        holder.editButton.setOnClickListener(this);
        holder.deleteButton.setTag(data);
        holder.deleteButton.setOnClickListener(this);
    }

    @Override
    public void bindFooter(GroupGroupingViewHolders.FooterViewHolder holder, int position) {
        // The add button never gets a tag, so onClick reads null data for it and calls
        // onAddOrEdit(null).
        holder.addButton.setOnClickListener(this);
        // Remaining slots are maxNum minus the current count; for example, a maxNum of 10 with 3
        // groupings shows 7.
        holder.addLeftCountView.setText(ResourceHelper.getStringFormatted(R.string
                .group_grouping_add_left_count, model.maxNum - ResourceHelper.getListSize(model
                .data)));
    }

    @Override
    public void onClick(View v) {
        GroupGroupingData data = (GroupGroupingData) v.getTag();
        switch (v.getId()) {
            // Add and edit share one callback; the listener tells them apart by data being null
            // (add) or a grouping (edit).
            case R.id.add:
            case R.id.edit:
                listener.onAddOrEdit(data);
                break;

            case R.id.delete:
                listener.onDelete(data);
                break;
        }
    }

    public interface GroupGroupingActionListener {

        void onAddOrEdit(GroupGroupingData data);

        void onDelete(GroupGroupingData data);
    }
}
