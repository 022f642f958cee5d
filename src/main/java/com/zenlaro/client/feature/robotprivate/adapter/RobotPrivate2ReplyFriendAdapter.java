/*
 * Shows a short preview of friends followed by a manage link row whose taps go to ManageListener,
 * or a single empty row when there are no friends. At most ten names are shown; longer lists put
 * an ellipsis row before the link. Every non-empty row uses the same text layout, so
 * bindFriendItem sets colour, underline and click handler on each bind. This undoes whatever a
 * recycled holder last showed.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.List;

public class RobotPrivate2ReplyFriendAdapter extends BaseModelAdapter<List<RobotPrivate2FriendData>>
        implements RobotPrivate2ReplyFriendAdapterBinder, View.OnClickListener {
    public interface ManageListener {
        void onManageClick();
    }

    @ViewType(layout = R.layout.robot_private_2_friend_item_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.text, name = "text")
            })
    public static final int friendViewType = 0;

    @ViewType(layout = R.layout.empty_item_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
            })
    public static final int emptyViewType = 1;

    private ManageListener listener;

    public RobotPrivate2ReplyFriendAdapter(Context context, ManageListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // 0 friends gives 1 empty row, and 1 to 10 give each name plus the link. More than 10
        // gives 12 rows: ten names, the ellipsis and the link. With 15 friends, positions 0 to 9
        // are names, 10 is the ellipsis and 11 is the link.
        int c = ResourceHelper.getListSize(model);
        if (c == 0) {
            c = 1;
        } else if (c > 10) {
            c = 12;
        } else {
            c = c + 1;
        }

        return c;
    }

    @Override
    public int getItemViewType(int position) {
        return ResourceHelper.isListEmpty(model) ? emptyViewType : friendViewType;
    }

    @Override
    public void bindFriendItem(RobotPrivate2FriendHolders.RobotPrivate2FriendItemHolder h, int pos) {
        // When the list is non-empty, the last row is always the manage link.
        if (pos == getItemCount() - 1) {
            h.text.setText(R.string.robot_private_2_reply_friend_manage);
            h.text.setTextColor(ResourceHelper.getColor(R.color.common_blue_color));
            h.text.getPaint().setFlags(h.text.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            h.text.setOnClickListener(this);
        } else {
            // Only lists of more than ten have the ellipsis, at the second-to-last position; with
            // exactly 10 friends, position 9 is still a name.
            if (ResourceHelper.getListSize(model) > 10 && pos == getItemCount() - 2) {
                h.text.setText("...");
            } else {
                RobotPrivate2FriendData f = model.get(pos);
                h.text.setText(f.name);
            }

            h.text.setTextColor(ResourceHelper.getColor(R.color.common_color_40));
            // Clears the underline flag that a recycled link row may carry.
            h.text.getPaint().setFlags(h.text.getPaint().getFlags()
                    & (~ Paint.UNDERLINE_TEXT_FLAG));
            // Removes the manage handler so that only the link row responds to taps.
            h.text.setOnClickListener(null);
        }
    }

    @Override
    public void bindEmptyItem(RobotPrivate2FriendHolders.RobotPrivate2FriendEmptyHolder h, int pos) {
        // A null model means the load failed; an empty list shows the empty text.
        h.emptyText.setText(model == null ? R.string.load_failed : R.string.empty);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text:
                // The listener is used without a null check, so the constructor needs a non-null
                // one.
                listener.onManageClick();
                break;
        }
    }
}
