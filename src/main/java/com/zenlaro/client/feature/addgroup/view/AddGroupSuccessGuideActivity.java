/*
 * Shows guidance after groups are added. The first answer uses the robot name from the "rname"
 * extra. The third answer shows a customer-service alias: it starts with the default string and is
 * replaced when GuidelinePresenter delivers a QR code through showQrCode. For users registered
 * today, it also shows the progress image and requests a remote image, which
 * RedPacketImageCallback turns into a dialog. Confirm navigates to the main screen through
 * Navigator.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.addgroup.presenter.GuidelinePresenter;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;

public class AddGroupSuccessGuideActivity extends BaseMvpCompatActivity implements GuidelineView {

    @Bind(R.id.register_progress) ImageView mRegisterProgress;
    @Bind(R.id.answer1) TextView mAnswer1;
    @Bind(R.id.answer3) TextView mAnswer3;

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return createGuidePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_success_guide);
        ButterKnife.bind(this);
        UmengHelper.trackEvent("entry_guideline_page");

        // A missing or empty name selects the no-name string; otherwise the name fills both
        // placeholders of the formatted string.
        String nickname = getIntent().getStringExtra("rname");
        if (TextUtils.isEmpty(nickname)) {
            mAnswer1.setText(R.string.add_group_success_guide_answer1_no_name);
        } else {
            mAnswer1.setText(ResourceHelper.getStringFormatted(R.string.add_group_success_guide_answer1, nickname, nickname));
        }

        // The empty alias makes showServiceAlias use the default, so the text is filled before the
        // presenter replies.
        showServiceAlias("");
        loadGuideContent();

        if (AppPrefs.isRegisteredToday()) {
            mRegisterProgress.setVisibility(View.VISIBLE);

            showRedPacketDialog();
        }
    }

    public void showRedPacketDialog() {
        UmengHelper.trackEvent("red_packet_dialog_2_show");
        // The dialog is built in RedPacketImageCallback once a bitmap is delivered, not here.
        ImageLoader.load(this, "http://assets.example/images/activities/hongbao/new_hb_bg2.png",
                new RedPacketImageCallback(this));
    }

    @NonNull
    public GuidelinePresenter createGuidePresenter() {
        return new GuidelinePresenter();
    }

    private void loadGuideContent() {
        ((GuidelinePresenter) presenter).loadCustomerQrCode();
    }

    @OnClick({R.id.back, R.id.confirm, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer_service:
                ((GuidelinePresenter) presenter).openGuideline(this);
                break;
            case R.id.confirm:
                UmengHelper.trackEvent("click_guideline_page_try_btn");
                // Unlike back, confirm does not call finish here.
                Navigator.navigateToMain(false, false);
                break;
        }
    }

    @Override
    public void showQrCode(CustomerQrCode qrCode) {
        // A null or empty alias leaves the default, because showServiceAlias tests it with
        // TextUtils.isEmpty.
        showServiceAlias(qrCode.alias);
    }

    private void showServiceAlias(String serviceAlias) {
        if (TextUtils.isEmpty(serviceAlias)) {
            serviceAlias = ResourceHelper.getString(R.string.customer_service_default_wx);
        }
        // Selectable so the user can copy the alias out of the text.
        mAnswer3.setTextIsSelectable(true);
        mAnswer3.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.add_group_success_guide_answer3, serviceAlias)));
    }

}
