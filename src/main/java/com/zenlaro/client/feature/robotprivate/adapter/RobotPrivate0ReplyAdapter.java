/*
 * Lists the groups a robot has joined, led by a summary row, with per-group switch and delete
 * controls whose taps go to GroupActionListener. An empty or null list gives one header row
 * showing a count of zero. A non-empty list gives one summary row plus one row per group, all
 * drawn with the group layout. Row 0 of that layout hides the controls and shows the total. The
 * adapter never changes a group itself; it only passes the requested status or the delete to the
 * listener.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import java.util.List;

public class RobotPrivate0ReplyAdapter extends BaseModelAdapter<List<RobotPrivate0Group>>
        implements RobotPrivate0ReplyAdapterBinder, View.OnClickListener {
    /**
     * Gets the tapped group and, for a switch, the status being asked for.
     */
    public interface GroupActionListener {
        void onGroupSwitch(RobotPrivate0Group group, int newStatus);
        void onGroupDelete(RobotPrivate0Group group);
    }

    @ViewType(layout = R.layout.robot_private_0_header,
            views = {
            @ViewField(type = TextView.class, id = R.id.label1, name = "label1")
    })
    public static final int headerViewType = 0;

    @ViewType(layout = R.layout.robot_private_0_group_container,
            views = {
            @ViewField(type = TextView.class, id = R.id.label1, name = "label1"),
            @ViewField(type = TextView.class, id = R.id.label2, name = "label2"),
            @ViewField(type = ImageView.class, id = R.id.switch_view, name = "switchView"),
            @ViewField(type = ImageView.class, id = R.id.delete, name = "delete")
    })
    public static final int groupViewType = 1;

    /**
     * Null when the adapter is built through the context-only constructor, in which case taps are
     * ignored.
     */
    private GroupActionListener listener;

    public RobotPrivate0ReplyAdapter(Context context, GroupActionListener listener) {
        super(context);
        this.listener = listener;
    }

    public RobotPrivate0ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<RobotPrivate0Group> data) {
        super.setModel(data);
    }

    @Override
    public int getItemCount() {
        // With 3 groups this returns 4, the summary row plus one row per group. With none it
        // returns 1.
        return ResourceHelper.getListSize(model) == 0
                ? 1 : ResourceHelper.getListSize(model) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header layout is used only when there are no groups. Otherwise every position,
        // including 0, gets the group layout and bindGroupItem decides what row 0 shows.
        return ResourceHelper.getListSize(model) == 0 ? headerViewType : groupViewType;
    }

    @Override
    public void bindHeader(RobotPrivate0Holders.RobotPrivate0HeaderHolder h, int pos) {
        h.titleText.setText(ResourceHelper.getStringFormatted(
                R.string.robot_private_0_added_groups, 0));
    }

    @Override
    public void bindGroupItem(RobotPrivate0Holders.RobotPrivate0GroupHolder h, int pos) {
        // Row 0 acts as the summary: it shows the group total and tips. It hides both controls
        // because holders are reused, and a group row may have made them visible.
        if (pos == 0) {
            h.label1.setText(ResourceHelper.getStringFormatted(
                    R.string.robot_private_0_added_groups, ResourceHelper.getListSize(model)));
            h.label2.setText(ResourceHelper.getString(R.string.robot_private_0_added_groups_tips));
            h.switchView.setVisibility(View.GONE);
            h.delete.setVisibility(View.GONE);
        } else {
            // Offset by one for the summary row, so position 1 shows the first group.
            RobotPrivate0Group group = model.get(pos - 1);
            h.label1.setText(group.nickname);

            // An added value of -1 or 0 gets a fixed message; any other value is shown as a
            // formatted count.
            switch (group.added) {
                case -1: // robot leave group
                    h.label2.setText(ResourceHelper.getString(R.string.robot_private_0_robot_leave_group));
                    break;

                case 0:
                    h.label2.setText(ResourceHelper.getString(R.string.robot_private_0_friend_adding));
                    break;

                default:
                    h.label2.setText(ResourceHelper.getStringFormatted(
                            R.string.robot_private_0_friend_added, group.added));
                    break;
            }

            // Reset to visible because this holder may have served as the summary row before.
            h.switchView.setVisibility(View.VISIBLE);
            h.delete.setVisibility(View.VISIBLE);
            // Only status 1 draws the switch as on.
            h.switchView.setImageResource(group.status == 1
                    ? R.drawable.switch_round_on : R.drawable.switch_round_off);
            h.switchView.setTag(group);
            h.switchView.setOnClickListener(this);
            h.delete.setTag(group);
            h.delete.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Both clickable views carry their group as the tag, set in bindGroupItem.
        RobotPrivate0Group g = (RobotPrivate0Group)v.getTag();

        switch (v.getId()) {
            case R.id.switch_view:
                if (listener != null) {
                    // Requests the opposite state: status 0 asks for 1, and any other value asks
                    // for 0.
                    listener.onGroupSwitch(g, g.status == 0 ? 1 : 0);
                }
                break;

            case R.id.delete:
                if (listener != null) {
                    listener.onGroupDelete(g);
                }
                break;
        }
    }
}
