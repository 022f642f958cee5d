/*
 * RecyclerView adapter listing a user's groups, each row showing the group name plus either a paid
 * icon or a delete button. Row creation and dispatch run through RobotsGroupAdapterBinder, which
 * builds RobotsGroupViewHolder and calls bindViewHolder here. Taps on delete return to onClick,
 * which hands the tagged Group to the OnGroupDeleteListener given at construction.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class RobotsGroupAdapter extends BaseModelAdapter<List<Group>> implements View.OnClickListener, RobotsGroupBinder {
    /**
     * Annotation-declared row type 0 with its layout and three views; RobotsGroupAdapterBinder's
     * case 0 builds the matching holder.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.robots_group_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.group_paid, name = "groupPaid"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.group_name, name = "groupName"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.delete, name = "delete")})
    public static final int VIEW_TYPE_GROUP = 0;
    private OnGroupDeleteListener deleteListener;

    public RobotsGroupAdapter(Context context, OnGroupDeleteListener deleteListener) {
        super(context);
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return ResourceHelper.getListSize(this.model);
    }

    @Override
    public void bindViewHolder(RobotsGroupViewHolders.RobotsGroupViewHolder holder, int position) {
        Group group = this.model.get(position);
        // Groups that pass isNotUnpaidGroup show the paid icon and cannot be deleted here; all
        // others get a visible delete button.
        if (AccountManager.isNotUnpaidGroup(group)) {
            holder.paidIcon.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.paidIcon.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The Group is stored on the button so onClick can recover it without a position
            // lookup; a recycled holder's button is hidden on the paid branch, so its stale tag is
            // not reachable.
            holder.deleteButton.setTag(group);
            holder.deleteButton.setOnClickListener(this);
        }
        holder.nameText.setText(group.getName());
    }

    @Override
    public void onClick(View view) {
        // Only the delete button registers this listener, but the id check keeps other views from
        // reaching the Group cast.
        if(view.getId() == R.id.delete) {
            this.deleteListener.onGroupDelete((Group) view.getTag());

        }
    }

    public interface OnGroupDeleteListener {
        void onGroupDelete(Group group);
    }
}
