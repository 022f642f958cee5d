/*
 * Binds LoginRegisterActivity's annotated fields to views found in a source and wires its click
 * handlers under the Butter Knife ViewBinder contract. bind looks up each id with
 * findRequiredView, so a missing view fails with the quoted description, and castView checks the
 * view's type before the field is set. Five ids get click listeners, matching the ids in the
 * activity's @OnClick list, and unbind clears each view field that bind set.
 */
package com.zenlaro.client.feature.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.UserTermsView;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached to the view from the
        // lookup just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.register_tips, "field 'mRegisterTips'");
        target.mRegisterTips = (TextView) finder.castView(view, R.id.register_tips, "field 'mRegisterTips'");
        view = (View) finder.findRequiredView(source, R.id.phone_input, "field 'mPhoneInput'");
        target.mPhoneInput = (EditText) finder.castView(view, R.id.phone_input, "field 'mPhoneInput'");
        view = (View) finder.findRequiredView(source, R.id.message_verify_code_container, "field 'mMessageVerifyCodeContainer'");
        // The cast and its description name the same id, so a type mismatch reports which field
        // failed.
        target.mMessageVerifyCodeContainer = (LinearLayout)
                finder.castView(view, R.id.message_verify_code_container, "field 'mMessageVerifyCodeContainer'");
        view = (View) finder.findRequiredView(source, R.id.message_verify_code_input, "field 'mMessageVerifyCodeInput'");
        target.mMessageVerifyCodeInput = (EditText) finder.castView(view, R.id.message_verify_code_input, "field 'mMessageVerifyCodeInput'");
        // The description names both the field and onClick because this id is bound to a field and
        // also receives clicks.
        view = (View) finder.findRequiredView(source, R.id.get_message_verify_code, "field 'mGetMessageVerifyCode' and method 'onClick'");
        target.mGetMessageVerifyCode = (TextView) finder.castView(view, R.id.get_message_verify_code, "field 'mGetMessageVerifyCode'");
        // Clicks on the code-send view reach onClick through LoginRegisterGetMessageVerifyCodeClickListener.
        view.setOnClickListener(new LoginRegisterGetMessageVerifyCodeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.password_container, "field 'mPasswordContainer'");
        target.mPasswordContainer = (LinearLayout) finder.castView(view, R.id.password_container, "field 'mPasswordContainer'");
        view = (View) finder.findRequiredView(source, R.id.password_input, "field 'mPasswordInput'");
        target.mPasswordInput = (EditText) finder.castView(view, R.id.password_input, "field 'mPasswordInput'");
        view = (View) finder.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword' and method 'onClick'");
        target.mForgetPassword = (TextView) finder.castView(view, R.id.forget_password, "field 'mForgetPassword'");
        // Clicking this view runs the forget_password branch of onClick, which switches the screen
        // to reset-password mode.
        view.setOnClickListener(new LoginRegisterForgetPasswordClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.register_gift, "field 'mRegisterGift'");
        target.mRegisterGift = (ImageView) finder.castView(view, R.id.register_gift, "field 'mRegisterGift'");
        view = (View) finder.findRequiredView(source, R.id.first_button, "field 'mFirstButton'");
        target.mFirstButton = (TextView) finder.castView(view, R.id.first_button, "field 'mFirstButton'");
        view = (View) finder.findRequiredView(source, R.id.use_terms, "field 'mUseTerms'");
        target.mUseTerms = (UserTermsView) finder.castView(view, R.id.use_terms, "field 'mUseTerms'");
        view = (View) finder.findRequiredView(source, R.id.second_button, "field 'mSecondButton' and method 'onClick'");
        target.mSecondButton = (TextView) finder.castView(view, R.id.second_button, "field 'mSecondButton'");
        view.setOnClickListener(new LoginRegisterSecondButtonClickListener(this, target));
        // first_button_container and customer_service have no field and are looked up only to
        // attach listeners; mFirstButton itself gets none, so the submit branch of onClick is
        // reached through the container's id.
        view = (View) finder.findRequiredView(source, R.id.first_button_container, "method 'onClick'");
        view.setOnClickListener(new LoginRegisterFirstButtonContainerClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        view.setOnClickListener(new LoginRegisterCustomerServiceClickListener(this, target));
    }

    /**
     * Nulls all twelve view fields so the activity no longer holds its views; the listeners set in
     * bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mRegisterTips = null;
        target.mPhoneInput = null;
        target.mMessageVerifyCodeContainer = null;
        target.mMessageVerifyCodeInput = null;
        target.mGetMessageVerifyCode = null;
        target.mPasswordContainer = null;
        target.mPasswordInput = null;
        target.mForgetPassword = null;
        target.mRegisterGift = null;
        target.mFirstButton = null;
        target.mUseTerms = null;
        target.mSecondButton = null;
    }
}
