/*
 * Wires a RobotsActivity to its layout. bind looks up each required view by its resource ID and
 * casts it into the matching field. For clickable views it also installs a debouncing listener
 * that forwards to the activity's single onClick. unbind clears the same fields, so bind must run
 * before the activity reads them. The description strings given to the finder only show up in the
 * error raised when a view is missing or has the wrong type.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

/**
 * Typed on T so the binder can fill any RobotsActivity subclass; the fields are package-visible,
 * which is why they can be assigned directly from this class in the same package.
 */
public class RobotsActivity$$ViewBinder<T extends RobotsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * With ButterKnife.bind(this) in the activity, source is the activity itself. Each
     * findRequiredView throws if the ID is absent, so the layout must contain every ID listed
     * here, including the three click-only views at the end.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.robot_text, "field 'mRobotText'");
        target.mRobotText = finder.castView(view, R.id.robot_text, "field 'mRobotText'");
        view = finder.findRequiredView(source, R.id.robot_spinner, "field 'mRobotSpinner'");
        target.mRobotSpinner = finder.castView(view, R.id.robot_spinner, "field 'mRobotSpinner'");
        // robot_tips is both stored in a field and made clickable, so its description names both
        // the field and the method.
        view = finder.findRequiredView(source, R.id.robot_tips, "field 'mRobotTips' and method 'onClick'");
        target.mRobotTips = finder.castView(view, R.id.robot_tips, "field 'mRobotTips'");
        // Every listener in this method forwards to the same target.onClick, which chooses the
        // action by view ID, so a new clickable ID added here also needs a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.robot_add, "field 'mRobotAdd' and method 'onClick'");
        target.mRobotAdd = finder.castView(view, R.id.robot_add, "field 'mRobotAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.robot, "field 'mRobot'");
        target.mRobot = finder.castView(view, R.id.robot, "field 'mRobot'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
        target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
        view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
        target.mStatus = finder.castView(view, R.id.status, "field 'mStatus'");
        view = finder.findRequiredView(source, R.id.status_button, "field 'mStatusButton' and method 'onClick'");
        target.mStatusButton = finder.castView(view, R.id.status_button, "field 'mStatusButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.private_robot_settings, "field 'mPrivateRobotSettings'");
        target.mPrivateRobotSettings = finder.castView(view, R.id.private_robot_settings, "field 'mPrivateRobotSettings'");
        view = finder.findRequiredView(source, R.id.config, "field 'mConfig' and method 'onClick'");
        target.mConfig = finder.castView(view, R.id.config, "field 'mConfig'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.change_robot, "field 'mChangeRobot' and method 'onClick'");
        target.mChangeRobot = finder.castView(view, R.id.change_robot, "field 'mChangeRobot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.official_robot_settings, "field 'mOfficialRobotSettings'");
        target.mOfficialRobotSettings = finder.castView(view, R.id.official_robot_settings, "field 'mOfficialRobotSettings'");
        view = finder.findRequiredView(source, R.id.group_container, "field 'mGroupContainer'");
        target.mGroupContainer = finder.castView(view, R.id.group_container, "field 'mGroupContainer'");
        // back, customer_service_offline and customer_service only get a click listener and are
        // stored in no field, which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.customer_service_offline, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClick(v);
          }
        });
      }

      /**
       * Nulls each field that bind set so the activity stops holding the views; the click
       * listeners remain attached to the views themselves.
       */
      @Override public void unbind(T target) {
        target.mRobotText = null;
        target.mRobotSpinner = null;
        target.mRobotTips = null;
        target.mRobotAdd = null;
        target.mRobot = null;
        target.mAvatar = null;
        target.mNickname = null;
        target.mStatus = null;
        target.mStatusButton = null;
        target.mDelete = null;
        target.mPrivateRobotSettings = null;
        target.mConfig = null;
        target.mChangeRobot = null;
        target.mOfficialRobotSettings = null;
        target.mGroupContainer = null;
    }
}
