/*
 * Compound view for the reply group section. The constructor inflates its layout, binds the add
 * button and display container, and gives the button a fixed-size add icon. setGroups then redraws
 * the section on each call from one group name: with no name the add button is active and the
 * container is empty; with a name the button is disabled and faded, and one row shows the name
 * with an edit control. A single listener serves both the add button and the edit control.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class ReplyGroupContainerView extends LinearLayout {

    @Bind(R.id.group_add)
    TextView mGroupAdd;
    @Bind(R.id.group_display_container)
    LinearLayout mGroupDisplayContainer;

    public ReplyGroupContainerView(Context context) {
        this(context, null);
    }

    public ReplyGroupContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplyGroupContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view makes the layout's children its own, which must happen before
        // ButterKnife.bind looks up the ids.
        LayoutInflater.from(context).inflate(R.layout.reply_group_container_view, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_color_ee));
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is first
        // sized to an x24-by-x24 square.
        int boundsSize = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
        Drawable drawableAdd = ResourceHelper.getDrawable(R.drawable.add);
        drawableAdd.setBounds(0, 0, boundsSize, boundsSize);
        mGroupAdd.setCompoundDrawables(drawableAdd, null, null, null);
    }

    public void setGroups(String name, OnClickListener listener) {
        // Despite its name, the flag is true when a group name is present. For example, "Sales"
        // disables the add button at 0.54 alpha and shows one row, while null or "" leaves the
        // button enabled at full alpha and shows no row.
        boolean showEmptyStyle = !TextUtils.isEmpty(name);
        mGroupAdd.setEnabled(!showEmptyStyle);
        mGroupAdd.setAlpha(showEmptyStyle ? 0.54f : 1f);
        // The same listener later goes to the edit control, so a caller tells the two clicks apart
        // by the clicked view.
        mGroupAdd.setOnClickListener(listener);
        // Cleared on each call so repeated calls replace the row instead of stacking rows.
        mGroupDisplayContainer.removeAllViews();
        if (showEmptyStyle) {
            View displayView = LayoutInflater.from(getContext()).inflate(R.layout.reply_group_view, null);
            TextView groupName = ButterKnife.findById(displayView, R.id.group_name);
            groupName.setText(name);
            View groupEdit = displayView.findViewById(R.id.group_edit);
            groupEdit.setOnClickListener(listener);
            mGroupDisplayContainer.addView(displayView);
        }
    }

}
