/*
 * Shows the group verification screen. The user types a code, ok sends it through the presenter,
 * and the presenter's callback answers with either a message or success. Success closes the
 * screen. An empty code is caught here and never sent.
 */
package com.zenlaro.client.feature.addgroupverify.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.addgroupverify.presenter.AddGroupVerifyPresenter;

/**
 * 群验证界面
 */
public class AddGroupVerifyActivity extends BaseMvpCompatActivity implements AddGroupVerifyView {
    @Bind(R.id.verify_code_input)
    EditText mVerifyCodeInput;
    @Bind(R.id.verify_code_tips)
    TextView mVerifyCodeTips;
    @Bind(R.id.verify_code_source)
    TextView mVerifyCodeSource;

    @NonNull
    @Override
    public AddGroupVerifyPresenter createPresenter() {
        return new AddGroupVerifyPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_verify);
        // Views are found in the content set just above, so this must follow setContentView, and
        // the fields stay null until it runs.
        ButterKnife.bind(this);

        mVerifyCodeInput.addTextChangedListener(new VerifyCodeTextWatcher(this));
        // The source text is stored as HTML markup and rendered as styled text.
        mVerifyCodeSource.setText(Html.fromHtml(ResourceHelper.getString(R.string.verify_code_source)));
    }

    @OnClick({R.id.back, R.id.ok, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                String code = mVerifyCodeInput.getText().toString();
                // Only null or zero-length input is rejected; a code made of spaces passes and is
                // sent.
                if (TextUtils.isEmpty(code)) {
                    mVerifyCodeInput.setBackgroundResource(R.drawable.rect_solid_ff_stroke_yellow_bg);
                    mVerifyCodeTips.setText(ResourceHelper.getString(R.string.verify_code_empty));
                } else {
                    ((AddGroupVerifyPresenter) presenter).submitCode(code);
                }
                break;
            case R.id.customer_service:
                ((AddGroupVerifyPresenter) presenter).contactService(this);
                break;
        }
    }

    @Override
    public void onVerifySuccess() {
        UiUtils.showToastRes(R.string.verify_code_success);
        // The toast is shown before finishing, so it stays on screen over whatever screen comes
        // back.
        finish();
    }

    @Override
    public void showVerifyResult(boolean success, int status, String msg) {
        // A true flag shows msg under the input with the highlighted border, the same styling as
        // the empty-code case; false shows msg as a toast instead.
        if (success) {
            mVerifyCodeInput.setBackgroundResource(R.drawable.rect_solid_ff_stroke_yellow_bg);
            mVerifyCodeTips.setText(msg);
        } else {
            UiUtils.showToastText(msg);
        }
    }
}
