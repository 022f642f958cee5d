/*
 * Walks the user through adding a robot: it asks the presenter for a QR code, then polls the
 * robot's status once a second until the robot is added or something fails. showQrCode and
 * showStatus are the presenter's answers. Each poll result schedules the next poll, so the chain
 * stops on status 0, status 3, a failed fetch or any unlisted code. The robot id starts as the
 * unnamed robot's rid and is replaced by the rid from fetched QR data, so later polls and
 * refreshes use that id. On success the rid and nickname go back to the caller as the activity
 * result.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.span.AliveSpan;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.addrobot.presenter.AddRobotPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.robots.QrCodeData;

/**
 * 添加机器人页面
 */
public class AddRobotActivity extends BaseMvpCompatActivity implements View.OnLongClickListener, AddRobotView {
    @Bind(R.id.register_progress)
    ImageView mRegisterProgress;
    @Bind(R.id.qr_code)
    ImageView mQrCode;
    @Bind(R.id.refresh_container)
    LinearLayout mRefreshContainer;
    @Bind(R.id.add_robot_tips)
    TextView mAddRobotTips;

    /**
     * A single shared runnable, so cancelling it in schedulePoll and onDestroy removes any pending
     * poll.
     */
    private Runnable pollRunnable = new PollStatusRunnable(this);
    private QrCodeData qrCodeData;
    /**
     * True from the arrival of new QR data until its image is first loaded, so each fetched code's
     * image is loaded once.
     */
    private boolean qrCodeShown;
    /**
     * Package-visible because PollStatusRunnable reads it each time it runs; when it is null or
     * empty, the next fetch creates a new robot instead of starting one.
     */
    String robotId;

    @NonNull
    @Override
    public AddRobotPresenter createPresenter() {
        return new AddRobotPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_robot);

        ButterKnife.bind(this);

        UmengHelper.trackEvent("entry_create_robot_page");

        robotId = AccountManager.getUnnamedRobotRid();
        setupViews();
    }

    private void setupViews() {
        if (!AppPrefs.isAddGroupSuccessGuideShown() && AppPrefs.isRegisteredToday()) {
            mRegisterProgress.setVisibility(View.VISIBLE);
        }
        mQrCode.setOnLongClickListener(this);

        String tipsText = ResourceHelper.getString(R.string.add_robot_tips);
        SpannableString span = new SpannableString(tipsText);
        // The span covers the last nine characters, so the string must be at least nine long or
        // setSpan throws; for example, a 20-character text gets a span from 11 to 20.
        span.setSpan(new AliveSpan(this), tipsText.length() - 9, tipsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAddRobotTips.setText(span);
        // LinkMovementMethod lets clickable spans in the text receive taps, and the transparent
        // highlight hides the pressed colour.
        mAddRobotTips.setMovementMethod(LinkMovementMethod.getInstance());
        mAddRobotTips.setHighlightColor(Color.TRANSPARENT);

        refreshQrCode();
    }

    @OnClick({R.id.register_progress, R.id.qr_code, R.id.refresh, R.id.back, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refresh:
                refreshQrCode();
                break;
            case R.id.qr_code:
            case R.id.register_progress:
                showQrHelpDialog();
                break;
            case R.id.customer_service:
                ((AddRobotPresenter) presenter).contactService(this);
                break;
        }
    }

    /**
     * 刷新二维码
     */
    private void refreshQrCode() {
        // The refresh control stays hidden while a fetch runs; showQrCode(null) or status 3 shows
        // it again.
        mRefreshContainer.setVisibility(View.GONE);
        ((AddRobotPresenter) presenter).fetchQrCode(robotId);
    }

    @Override
    public void showQrCode(QrCodeData qrCode) {
        qrCodeData = qrCode;
        if (qrCodeData == null) {
            mRefreshContainer.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(qrCodeData.rid)) {
                robotId = qrCodeData.rid;
            }
            qrCodeShown = true;
            schedulePoll();
        }
    }

    private void schedulePoll() {
        // Cancelling first keeps at most one poll pending, for example when a refresh overlaps a
        // running poll chain.
        UiUtils.cancelPosted(pollRunnable);
        UiUtils.postDelayed(pollRunnable, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Keeps a pending poll from calling the presenter after the screen is gone.
        UiUtils.cancelPosted(pollRunnable);
        super.onDestroy();
    }

    @Override
    public void showStatus(int status, String nickname) {
        switch (status) {
            // Status 0 ends the flow and returns rid and rname with RESULT_OK.
            case 0:
                UmengHelper.trackEvent("create_robot_success");
                Intent data = new Intent();
                data.putExtra("rid", robotId);
                data.putExtra("rname", nickname);
                setResult(RESULT_OK, data);
                finish();
                break;
            case 1:
                schedulePoll();
                break;
            case 2:
            case 4:
                // 首次进入该状态时加载二维码图片
                if (qrCodeData != null && qrCodeShown) {
                    qrCodeShown = false;
                    // The image is loaded only here, so it appears once the status first reaches 2
                    // or 4, not when the QR data arrives.
                    ImageLoader.loadImage(this, mQrCode, qrCodeData.codeUrl);
                }
                schedulePoll();
                break;
            // Status 3 stops polling and offers a refresh; any unlisted code also stops polling
            // but changes nothing on screen.
            case 3:
                mRefreshContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == mQrCode) {
            showQrHelpDialog();
            // Returning true consumes the long press, so no click also fires on the QR code.
            return true;
        }
        return false;
    }

    /**
     * 显示二维码帮助
     */
    private void showQrHelpDialog() {
        UmengHelper.trackEvent("show_qrcode_help_dialog");
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.add_robot_qrcode_tips)))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
