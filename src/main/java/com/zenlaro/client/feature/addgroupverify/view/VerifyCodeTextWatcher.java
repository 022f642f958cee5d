package com.zenlaro.client.feature.addgroupverify.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenlaro.client.R;

/**
 * Typing clears a shown error: the input gets its normal border back and the tip is emptied.
 */
class VerifyCodeTextWatcher implements TextWatcher {
    final AddGroupVerifyActivity activity;

    VerifyCodeTextWatcher(AddGroupVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mVerifyCodeInput.setBackgroundResource(R.drawable.rect_solid_ff_stroke_e0_bg);
        activity.mVerifyCodeTips.setText("");
    }
}
