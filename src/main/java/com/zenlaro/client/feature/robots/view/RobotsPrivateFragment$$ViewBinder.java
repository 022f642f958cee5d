/*
 * Binds the seven views of RobotsPrivateFragment by resource id and connects the buy-now button to
 * the fragment's onClick. ButterKnife.bind calls bind from the fragment's onCreateView, and
 * ButterKnife.unbind calls unbind from onDestroyView.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotsPrivateFragment$$ViewBinder<T extends RobotsPrivateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout does not have this id, and uses the quoted text to
    // name the field in the error; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.trial_text, "field 'mTrialText'");
    target.mTrialText = finder.castView(view, R.id.trial_text, "field 'mTrialText'");
    view = finder.findRequiredView(source, R.id.buy_now, "field 'mBuyNow' and method 'onClick'");
    target.mBuyNow = finder.castView(view, R.id.buy_now, "field 'mBuyNow'");
    // The listener is set on the raw view, so every click passes through the debounce before it
    // reaches the fragment's onClick.
    view.setOnClickListener(new RobotsPrivateFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.robots, "field 'mRobotList'");
    target.mRobotList = finder.castView(view, R.id.robots, "field 'mRobotList'");
    view = finder.findRequiredView(source, R.id.robot_text, "field 'mRobotNickname'");
    target.mRobotNickname = finder.castView(view, R.id.robot_text, "field 'mRobotNickname'");
    view = finder.findRequiredView(source, R.id.robot_spinner, "field 'mRobotSpinner'");
    target.mRobotSpinner = finder.castView(view, R.id.robot_spinner, "field 'mRobotSpinner'");
  }

  /**
   * Clearing the fields drops references to the destroyed view hierarchy; the fragment must not
   * touch these views until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mContent = null;
    target.mTrialView = null;
    target.mTrialText = null;
    target.mBuyNow = null;
    target.mRobotList = null;
    target.mRobotNickname = null;
    target.mRobotSpinner = null;
  }
}
