/*
 * Wires RobotPrivateActivity's layout to its fields and click handlers: bind looks up each view by
 * id, casts it into the matching field, and attaches listeners that forward clicks to the
 * activity's onClick, while unbind clears the fields again. bind must run after the activity's
 * content view is set, because every lookup is required.
 */
package com.zenlaro.client.feature.robotprivate;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivateActivity$$ViewBinder<T extends RobotPrivateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error; castView converts the view to the field's declared type.
    target.mTrialView = finder.castView(finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'"), R.id.trial_view, "field 'mTrialView'");
    target.mTrialText = finder.castView(finder.findRequiredView(source, R.id.trial_text, "field 'mTrialText'"), R.id.trial_text, "field 'mTrialText'");
    // For clickable views one lookup feeds both the field and the listener, so the view is held in
    // the local variable between the two steps.
    view = finder.findRequiredView(source, R.id.buy_now, "field 'mBuyNow' and method 'onClick'");
    target.mBuyNow = finder.castView(view, R.id.buy_now, "field 'mBuyNow'");
    view.setOnClickListener(new BuyNowClickListener(this, target));
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mPrivateTitle = finder.castView(finder.findRequiredView(source, R.id.private_title, "field 'mPrivateTitle'"), R.id.private_title, "field 'mPrivateTitle'");
    target.mPrivateTips = finder.castView(finder.findRequiredView(source, R.id.private_tips, "field 'mPrivateTips'"), R.id.private_tips, "field 'mPrivateTips'");
    target.mSample = finder.castView(finder.findRequiredView(source, R.id.sample, "field 'mSample'"), R.id.sample, "field 'mSample'");
    target.mImage = finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.tutorial, "field 'mTutorial' and method 'onClick'");
    target.mTutorial = finder.castView(view, R.id.tutorial, "field 'mTutorial'");
    view.setOnClickListener(new TutorialClickListener(this, target));
    target.mTutorialTitle = finder.castView(finder.findRequiredView(source, R.id.tutorial_title, "field 'mTutorialTitle'"), R.id.tutorial_title, "field 'mTutorialTitle'");
    target.mTutorialMessage = finder.castView(finder.findRequiredView(source, R.id.tutorial_message, "field 'mTutorialMessage'"), R.id.tutorial_message, "field 'mTutorialMessage'");
    target.mTutorialThumb = finder.castView(finder.findRequiredView(source, R.id.tutorial_thumb, "field 'mTutorialThumb'"), R.id.tutorial_thumb, "field 'mTutorialThumb'");
    // back and delete have no fields; they are looked up only to attach their listeners.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete, "method 'onClick'");
    view.setOnClickListener(new DeleteClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the listeners attached in bind stay on their views, and back
    // and delete need nothing because no field holds them.
    target.mTrialView = null;
    target.mTrialText = null;
    target.mBuyNow = null;
    target.mTitle = null;
    target.mPrivateTitle = null;
    target.mPrivateTips = null;
    target.mSample = null;
    target.mImage = null;
    target.mTutorial = null;
    target.mTutorialTitle = null;
    target.mTutorialMessage = null;
    target.mTutorialThumb = null;
  }
}
