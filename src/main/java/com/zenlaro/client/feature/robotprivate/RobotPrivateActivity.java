/*
 * Shows one private reply feature for a robot: onCreate reads the robot id, the friend flag and a
 * RobotPrivate from the launching intent, resolves which permission the feature needs, then fills
 * the trial or purchase banner, the sample card and the tutorial card. It also embeds the reply
 * fragment chosen by RobotPrivate.id. Clicks on back, buy now, delete and tutorial all arrive in
 * onClick. Buying, whether directly or from the payment guide dialog, starts PaymentActivity for a
 * result, and a successful payment closes this screen.
 */
package com.zenlaro.client.feature.robotprivate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate0ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4ReplyFragment;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.ArrayList;

public class RobotPrivateActivity extends BaseActivity {


    /**
     * Request code for the payment screen; onActivityResult matches it so that other results do
     * not close the activity.
     */
    private static final int PAYMENT_REQUEST_CODE = 0;


    private String robotId;
    private boolean fullOfFriends;
    private RobotPrivate robotPrivate;
    private int     robotUserId;
    private PermInfo permInfo;
    /**
     * resolvePermission sets hasPerm, permCode and permId before the layout is built;
     * showPaymentGuide reads hasPerm and openPayment sends permId.
     */
    private boolean hasPerm;
    private int     permCode, permId;


    @Bind(R.id.trial_view) LinearLayout mTrialView;
    @Bind(R.id.trial_text) TextView     mTrialText;
    @Bind(R.id.buy_now) Button      mBuyNow;
    @Bind(R.id.title) TextView      mTitle;
    @Bind(R.id.private_title) TextView      mPrivateTitle;
    @Bind(R.id.private_tips) TextView      mPrivateTips;
    @Bind(R.id.sample) LinearLayout mSample;
    @Bind(R.id.image) ImageView     mImage;
    @Bind(R.id.tutorial) LinearLayout mTutorial;
    @Bind(R.id.tutorial_title) TextView      mTutorialTitle;
    @Bind(R.id.tutorial_message) TextView      mTutorialMessage;
    @Bind(R.id.tutorial_thumb) ImageView     mTutorialThumb;



    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        robotId = getIntent().getStringExtra("rid");
        fullOfFriends = getIntent().getBooleanExtra("fullOfFriends", false);
        // The robotPrivate extra is required: resolvePermission and the view setup below
        // dereference it without a null check.
        robotPrivate = getIntent().getParcelableExtra("robotPrivate");
        robotUserId = AccountManager.getRobotPermissionId(robotId);
        permInfo = AccountManager.findPermInfo(robotUserId);
        // Permission state is resolved before any view is touched so that the tutorial check
        // further down can read permCode.
        resolvePermission();
        setContentView(R.layout.activity_robot_private);
        // Binding must follow setContentView, because the binder looks up every field's view in
        // the inflated layout.
        ButterKnife.bind(this);

        // Each pay status sets the banner text and the button label: status 0, status 2 and any
        // unlisted value offer buying, while status 1 shows the deadline and offers renewal.
        switch (AccountManager.getRobotPayStatus(robotId)) {
            case 0: // 免费试用期内
                // Only the trial and finished-trial messages go through Html.fromHtml, so markup
                // in the other banner strings shows as plain text.
                int days = AccountManager.getTrialLeftDays();
                mTrialText.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.trial_left_days, days)));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_buy_now));
                break;
            case 1: // 已购买有效期内
                String deadline = AccountManager.getRobotDeadlineDate(AccountManager.findRobot(robotId));
                mTrialText.setText(ResourceHelper.getStringFormatted(R.string.private_robot_perm_deadline, deadline));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_renew));
                break;
            case 2: // 已过期
                mTrialText.setText(ResourceHelper.getString(R.string.perm_name_expired));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_buy_now));
                break;
            default: // 试用期结束
                mTrialText.setText(Html.fromHtml(ResourceHelper.getString(R.string.trial_finished)));
                mBuyNow.setText(ResourceHelper.getString(R.string.payment_buy_now));
                break;
        }

        mTitle.setText(robotPrivate.title);
        mPrivateTitle.setText(ResourceHelper.getStringFormatted(R.string.robot_private_title, ResourceHelper.getString(robotPrivate.title)));
        mPrivateTips.setText(robotPrivate.tips);
        // The sample card stays hidden once the delete button has recorded it as shown for this
        // RobotPrivate id, so dismissing it lasts across launches.
        mSample.setVisibility(AppPrefs.isRobotPrivateSampleShown(robotPrivate.id) ? View.GONE : View.VISIBLE);
        mImage.setImageResource(robotPrivate.sample);

        // createReplyFragment returns null for ids other than 0, 1, 2 and 4, and in that case the
        // container is left empty.
        Fragment fragment = createReplyFragment();
        if (fragment != null) {
            // The fragment receives the same rid and fullOfFriends values that this activity got
            // from its intent.
            Bundle args = new Bundle();
            args.putString("rid", robotId);
            args.putBoolean("fullOfFriends", fullOfFriends);
            fragment.setArguments(args);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_fragment_container, fragment)
                    .commit();
        }


        // permCode is 115 only when robotPrivate.id is 1, so only that case shows the tutorial
        // card.
        if (permCode == 115) {
            mTutorial.setVisibility(View.VISIBLE);
            mTutorialTitle.setText(ResourceHelper.getString(R.string.tutorial_new_response_type_title));
            mTutorialMessage.setText(ResourceHelper.getString(R.string.tutorial_new_response_type_subtitle));
            mTutorialThumb.setImageDrawable(ResourceHelper.getDrawable(R.drawable.tutorial_new_type));
        }
    }


    /**
     * Maps robotPrivate.id to a feature code: 0→118, 1→115, 2→117, 4→116. Any other value leaves
     * permCode at 0. hasPerm checks the code against permInfo, and permId falls back to 21 when no
     * PermInfo matches the code.
     */
    private void resolvePermission() {
        switch (robotPrivate.id) {
            case 0:
                permCode = 118;
                break;
            case 2:
                permCode = 117;
                break;
            case 1:
                permCode = 115;
                break;
            case 4:
                permCode = 116;
                break;
        }

        // hasPerm decides whether showPaymentGuide blocks the user; for example, with id 2 the
        // code 117 is checked against the PermInfo found for robotUserId.
        hasPerm = AccountManager.hasFeature(permInfo, permCode);
        PermInfo info = AccountManager.findPermInfoByFeatureBelong(permCode);
        permId = info == null ? 21 : info.id;
    }

    /**
     * Chooses the reply fragment from robotPrivate.id; the mapping covers the same ids as
     * resolvePermission, and any other id returns null.
     */
    private Fragment createReplyFragment() {
        BaseLoadView fragment = null;
        switch (robotPrivate.id) {
            case 0:
                fragment = new RobotPrivate0ReplyFragment();
                break;
            case 2:
                fragment = new RobotPrivate2ReplyFragment();
                break;
            case 4:
                fragment = new RobotPrivate4ReplyFragment();
                break;
            case 1:
                fragment = new RobotPrivate1ReplyFragment();
                break;
        }
        return fragment;
    }

    /**
     * Receives clicks for all four bound views through the forwarding listeners set by the view
     * binder.
     */
    @OnClick({R.id.back, R.id.buy_now, R.id.delete, R.id.tutorial})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy_now:
                openPayment();
                break;
            case R.id.delete:
                // Hiding the sample and saving the flag together keeps the card gone on this
                // screen and on later launches.
                mSample.setVisibility(View.GONE);
                AppPrefs.setRobotPrivateSampleShown(robotPrivate.id);
                break;
            case R.id.tutorial:
                // Opens a fixed web page through Navigator, titled with the tutorial heading
                // string.
                Navigator.openWebPage(this, ResourceHelper.getString(R.string.tutorial_new_response_type_title), "https://mp.weixin.qq.com/s/HsVmOLc2P9blGjXWyfQg6g");
                break;
        }
    }

    /**
     * Shows the payment guide only when the feature is not held and no trial days remain, and
     * returns true exactly when the dialog is shown. For example, hasPerm false with 0 days left
     * shows it, while hasPerm true or 3 days left returns false and shows nothing.
     */
    public boolean showPaymentGuide() {
        if (!hasPerm && AccountManager.getTrialLeftDays() == 0) {
            PaymentGuideDialog dialog = new PaymentGuideDialog(this);
            dialog.setTitle(R.string.payment_guide_dialog_title);
            dialog.setMessageText(ResourceHelper.getString(R.string.payment_guide_dialog_message_feature_pay));
            // The left button starts payment and then dismisses the dialog through
            // PaymentGuideClickListener.
            dialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PaymentGuideClickListener(this, dialog));
            dialog.show();
            return true;
        } else return false;
    }

    /**
     * Package-private so PaymentGuideClickListener can call it; the payment screen receives permId
     * and a one-element list holding only this robot's id.
     */
    final void openPayment() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("permId", permId);
        ArrayList<String> rids = new ArrayList<>();
        rids.add(robotId);
        intent.putStringArrayListExtra("rids", rids);

        startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment that returns RESULT_OK closes this screen; a cancelled payment or any other
        // request code leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == PAYMENT_REQUEST_CODE) {
            finish();
        }
    }
}
