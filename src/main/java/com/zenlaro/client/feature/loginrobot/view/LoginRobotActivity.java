/*
 * Screen that takes a user through logging in the robot named by the rid intent extra. onCreate
 * reads rid and the avatar url, and restart then shows the avatar, loads the customer-service QR
 * and asks the presenter to start the login. Results arrive through setState, which finishes on 0
 * and shows progress texts on 1, 2 and 4, each followed by a one-second status poll through
 * RefreshQrCodeRunnable. On 3 it shows an offline text whose last four characters retry the login.
 * The QR image replaces the avatar once for each QrCodeData received, guarded by qrCodeShown.
 */
package com.zenlaro.client.feature.loginrobot.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.loginrobot.presenter.LoginRobotPresenter;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.bean.robots.QrCodeData;

public class LoginRobotActivity extends BaseMvpCompatActivity implements LoginRobotView {
    @Bind(R.id.answer1)
    TextView mAnswer1;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.qr_code)
    ImageView mQrCode;
    @Bind(R.id.text)
    TextView mText;
    @Bind(R.id.tips)
    TextView mTips;
    private String avatarUrl;
    private QrCodeData qrCodeData;
    /**
     * Set by showQrCodeData and cleared the first time state 2 shows the image, so later state-2
     * polls don't reload it.
     */
    private boolean qrCodeShown;
    /**
     * A single shared instance lets scheduleRefresh cancel a pending post before it posts again.
     */
    private Runnable refreshTask = new RefreshQrCodeRunnable(this);
    /**
     * Package-private so RefreshQrCodeRunnable can read it; null if the intent has no rid extra.
     */
    String rid;

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login_robot);
        ButterKnife.bind(this);
        this.rid = getIntent().getStringExtra("rid");
        this.avatarUrl = getIntent().getStringExtra("ravatar");
        // restart writes to the bound views, so it must run after ButterKnife.bind.
        restart();
    }

    private void restart() {
        showAvatar();
        this.mText.setText(R.string.login_robot_text_restarting);
        this.mTips.setVisibility(View.GONE);
        // An empty alias shows the default account text until showCustomerQr delivers the real
        // one.
        showCustomerService("");
        loadCustomerQr();
        checkLogin();
    }

    @NonNull
    public LoginRobotPresenter newPresenter() {
        return new LoginRobotPresenter();
    }

    @OnClick({R.id.back, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.customer_service:
                ((LoginRobotPresenter) this.presenter).contactCustomerService(this);
                return;
            default:
                return;
        }
    }

    private void loadCustomerQr() {
        ((LoginRobotPresenter) this.presenter).loadCustomerQr();
    }

    @Override
    public void showCustomerQr(CustomerQrCode customerQrCode) {
        showCustomerService(customerQrCode.alias);
    }

    private void showCustomerService(String str) {
        // A null or empty alias falls back to the default string resource.
        if (TextUtils.isEmpty(str)) {
            str = ResourceHelper.getString(R.string.customer_service_default_wx);
        }
        // Selectable so the user can copy the account text.
        this.mAnswer1.setTextIsSelectable(true);
        this.mAnswer1.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.login_robot_answer1, str)));
    }

    /**
     * Package-private so OfflineClickSpan can retry the login through it.
     */
    final void checkLogin() {
        ((LoginRobotPresenter) this.presenter).login(this.rid);
    }

    @Override
    public void showQrCodeData(QrCodeData qrCodeData) {
        // Stores the data only; the image itself is loaded when state 2 arrives.
        this.qrCodeData = qrCodeData;
        this.qrCodeShown = true;
        setState(1);
    }

    @Override
    public void showOffline() {
        setState(3);
    }

    private void scheduleRefresh() {
        // Cancelling first keeps at most one poll pending even if setState runs several times
        // within the second.
        UiUtils.cancelPosted(this.refreshTask);
        UiUtils.postDelayed(this.refreshTask, 1000);
    }

    @Override
    public void setState(int i) {
        // States 1, 2 and 4 post a new poll; 0 and 3 post none, so polling stops after them;
        // values outside 0 to 4 are ignored.
        switch (i) {
            case 0:
                finish();
                return;
            case 1:
                showAvatar();
                this.mText.setText(R.string.login_robot_text_restarting);
                this.mTips.setVisibility(View.GONE);
                scheduleRefresh();
                return;
            case 2:
                // Only the first state 2 after new QR data loads the image.
                if (this.qrCodeShown) {
                    this.qrCodeShown = false;
                    showQrCode();
                }
                this.mText.setText(Html.fromHtml(ResourceHelper.getString(R.string.login_robot_text_waiting_scan)));
                this.mTips.setVisibility(View.GONE);
                scheduleRefresh();
                return;
            case 3:
                showAvatar();
                OfflineClickSpan offlineClickSpan = new OfflineClickSpan(this);
                String string2 = ResourceHelper.getString(R.string.login_robot_text_offline);
                // The offline string must have at least four characters or setSpan gets a negative
                // start; a 10-character string gets the span over indices 6 to 10.
                SpannableString spannableString = new SpannableString(string2);
                // the last four characters of the offline text act as a retry link
                spannableString.setSpan(offlineClickSpan, string2.length() - 4, string2.length(), 33);
                this.mText.setText(spannableString);
                // The ClickableSpan only receives taps with LinkMovementMethod set, and highlight
                // color 0 hides the press highlight.
                this.mText.setMovementMethod(LinkMovementMethod.getInstance());
                this.mText.setHighlightColor(0);
                // The tips are shown only in the offline state; the other states hide them.
                this.mTips.setVisibility(View.VISIBLE);
                return;
            case 4:
                showAvatar();
                this.mText.setText(R.string.login_robot_text_waiting_confirm);
                this.mTips.setVisibility(View.GONE);
                scheduleRefresh();
                return;
            default:
                return;
        }
    }

    private void showQrCode() {
        this.mQrCode.setVisibility(View.VISIBLE);
        this.mAvatar.setVisibility(View.GONE);
        // Reached only from state 2 with qrCodeShown true, which showQrCodeData sets together with
        // qrCodeData, so qrCodeData is non-null here.
        ImageLoader.loadImage(this, this.mQrCode, this.qrCodeData.codeUrl);
    }

    private void showAvatar() {
        this.mQrCode.setVisibility(View.GONE);
        this.mAvatar.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, this.mAvatar, this.avatarUrl);
    }
}
