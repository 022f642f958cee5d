/*
 * Shows a checkbox list of friends and tracks which ones the user has ticked, or a single empty
 * row when the list is null or empty. Tapping a checkbox adds or removes that friend in
 * selectedFriends. It then tells SelectionListener whether every friend is now selected and
 * redraws the list. selectAll replaces the selection wholesale. Loading a new model through
 * setModel clears the selection and reports false, so a selection never outlives the list it came
 * from.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.ArrayList;
import java.util.List;

public class ManageFriendAdapter extends BaseModelAdapter<List<RobotPrivate2FriendData>>
        implements ManageFriendAdapterBinder, View.OnClickListener {
    /**
     * Receives true when the selection count equals the friend count after a tap, and false after
     * a model reload.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean selectAll);
    }

    @ViewType(layout = R.layout.manage_friend_item_view,
            views = {
            @ViewField(type = CheckBox.class, id = R.id.friend, name = "friend")
    })
    public static final int friendViewType = 0;

    @ViewType(layout = R.layout.empty_item_view,
            views = {
            @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
    })
    public static final int emptyViewType = 1;


    /**
     * Used without a null check in setModel and onClick, so the constructor must be given a
     * non-null listener.
     */
    private SelectionListener listener;
    /**
     * Membership is tested with contains and remove, so matching follows RobotPrivate2FriendData
     * equality. getSelectedFriends returns this list itself, so callers share it.
     */
    private List<RobotPrivate2FriendData> selectedFriends = new ArrayList<>();

    @Override
    public void bindFriendItem(ManageFriendHolders.ManageFriendItemHolder h, int pos) {
        RobotPrivate2FriendData f = model.get(pos);
        h.friend.setText(f.name);
        h.friend.setChecked(selectedFriends.contains(f));
        // The tag carries the friend to onClick, since one listener serves every row.
        h.friend.setTag(f);
        h.friend.setOnClickListener(this);
    }

    @Override
    public void bindEmptyItem(ManageFriendHolders.ManageFriendEmptyHolder h, int pos) {
        // A null model marks a failed load and shows the refresh prompt. An empty list shows the
        // plain empty text.
        h.emptyText.setText(model == null ? R.string.load_failed_refresh : R.string.empty);
    }

    public ManageFriendAdapter(Context context, SelectionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void setModel(List<RobotPrivate2FriendData> data) {
        super.setModel(data);
        selectedFriends.clear();
        listener.onSelectionChanged(false);
    }

    public List<RobotPrivate2FriendData> getSelectedFriends() {
        return selectedFriends;
    }

    public List<RobotPrivate2FriendData> getFriends() {
        return model;
    }

    @Override
    public int getItemCount() {
        // One row is kept for the empty message, otherwise there is one row per friend: 0 friends
        // or a null list gives 1, and 4 friends gives 4.
        return ResourceHelper.isListEmpty(model) ? 1 : ResourceHelper.getListSize(model);
    }

    @Override
    public int getItemViewType(int position) {
        return ResourceHelper.isListEmpty(model) ? emptyViewType : friendViewType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.friend:
                RobotPrivate2FriendData f = (RobotPrivate2FriendData)v.getTag();
                if (selectedFriends.contains(f)) {
                    selectedFriends.remove(f);
                } else {
                    selectedFriends.add(f);
                }
                // The sizes are compared after the toggle: with 3 friends and 3 selected this
                // reports true, and unticking one then reports false.
                listener.onSelectionChanged(ResourceHelper.getListSize(model)
                        == ResourceHelper.getListSize(selectedFriends));

                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Unlike onClick, this does not notify the listener. With a null model the selection is only
     * cleared.
     */
    public void selectAll(boolean select) {
        selectedFriends.clear();
        if (model != null && select) {
            selectedFriends.addAll(model);
        }

        notifyDataSetChanged();
    }
}
