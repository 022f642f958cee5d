/*
 * Binds RobotsGroupFragment's views inside the fragment's inflated view. bind casts the tips text,
 * add button and group list into their fields and routes add-button clicks through a debouncing
 * listener to the fragment's onClick. unbind nulls the same three fields, and the fragment calls
 * it when its view is destroyed.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class RobotsGroupFragment$$ViewBinder<T extends RobotsGroupFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.robot_group_tips, "field 'mRobotGroupTips'");
        target.mRobotGroupTips = finder.castView(view, R.id.robot_group_tips, "field 'mRobotGroupTips'");
        // A missing or wrongly typed view makes findRequiredView throw, so robots_group_fragment
        // must contain all three IDs.
        view = finder.findRequiredView(source, R.id.robot_group_add, "field 'mRobotGroupAdd' and method 'onClick'");
        target.mRobotGroupAdd = finder.castView(view, R.id.robot_group_add, "field 'mRobotGroupAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.group_container, "field 'mGroupContainer'");
        target.mGroupContainer = finder.castView(view, R.id.group_container, "field 'mGroupContainer'");
      }

      @Override public void unbind(T target) {
        target.mRobotGroupTips = null;
        target.mRobotGroupAdd = null;
        target.mGroupContainer = null;
    }
}
