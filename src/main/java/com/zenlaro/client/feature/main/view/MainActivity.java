/*
 * Main screen activity with a right-hand drawer that holds the menu fragment, a content container
 * that shows whichever fragment switchContent last placed there, and a title bar with pay, help,
 * menu and customer service buttons. onCreate binds the views, asks MainPresenter to check first
 * launch and request an upgrade, then picks a start path from the launch intent and posts the help
 * web page as the first content. The MainView callbacks show the promotion and upgrade dialogs.
 * pageName is shared between switchContent, getTitleText and the page analytics calls, and the
 * help page's script can call back into showXiaomiDialog.
 */
package com.zenlaro.client.feature.main.view;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.dialog.CustomDialog;
import com.zenlaro.client.common.util.AppInfo;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.menu.view.MenuFragment;
import com.zenlaro.client.feature.main.presenter.MainPresenter;
import com.zenlaro.client.feature.webview.WebViewUrls;
import com.zenlaro.client.feature.webview.view.WebViewFragment;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.RenewData;
import com.zenlaro.client.model.bean.userdata.UserData;

public class MainActivity extends BaseMvpCompatActivity<MainView, MainPresenter> implements MainView {

    /**
     * Name of the current content page; only switchContent assigns it.
     */
    private String pageName;

    /**
     * Customer service icons; switchContent makes them visible only while the help title is shown.
     */
    @Bind(R.id.customer_service_offline)
    ImageView mCustomerServiceOffline;
    @Bind(R.id.customer_service)
    ImageView mCustomerService;
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.title)
    TextView mTitle;

    /**
     * Mosby's hook for the activity's presenter; delegates to buildPresenter, which returns a new
     * MainPresenter on each call.
     */
    @Override
    @NonNull
    public MainPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before handleLaunchIntent, which opens the drawer through
        // mDrawerLayout.
        ButterKnife.bind(this);

        presenter.checkFirstLaunch();
        presenter.requestUpgrade();
        resetStoredVersionIfNeeded();
        handleLaunchIntent();
    }

    private void handleLaunchIntent() {
        // The "register" extra selects the new-registration path: the registration time is
        // recorded and the red packet dialog is shown, and that dialog opens the drawer and loads
        // menu data itself. Without the extra, the drawer opens and menu data loads right away.
        if (getIntent().getBooleanExtra("register", false)) {
            AppPrefs.setRegisterTime(System.currentTimeMillis());
            showRedPacketDialog();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
            loadMenuData();
            // When the launch also carries fromOpenVipSuccess, a confirmation is shown; its
            // message resource is parsed as HTML before display.
            if (getIntent().getBooleanExtra("fromOpenVipSuccess", false)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title)
                        .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.open_vip_success_dialog_message)))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }
        // Both paths end with the help page as content; the posted runnable runs later, so it
        // re-checks isCreated() before touching the activity.
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                if (isCreated()) {
                    showWebView(false);
                }
            }
        });
    }

    /**
     * Loads the red packet background image and builds a sized dialog with the register text at
     * its bottom. If the image is missing or the activity is no longer created, it goes straight
     * to opening the drawer and loading menu data.
     */
    public void showRedPacketDialog() {
        UmengHelper.trackEvent("red_packet_dialog_1_show");
        String url = "http://sample.example/images/activities/hongbao/new_hb_bg1.png";
        ImageLoader.load(this, url, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (bitmap != null && isCreated()) {
                    final CustomDialog customDialog = new CustomDialog(MainActivity.this, bitmap);
                    customDialog.setSize(
                            ResourceHelper.getDimensionPixelSize(R.dimen.x536),
                            ResourceHelper.getDimensionPixelSize(R.dimen.x638)
                    );
                    View cv = LayoutInflater.from(MainActivity.this)
                            .inflate(R.layout.register_dialog_view, null);
                    TextView text = (TextView) cv.findViewById(R.id.text);
                    TextView tips = (TextView) cv.findViewById(R.id.tips);
                    TextView confirm = (TextView) cv.findViewById(R.id.confirm);
                    text.setText(R.string.register_dialog_text1);
                    tips.setVisibility(View.GONE);
                    confirm.setText(R.string.register_dialog_confirm1);
                    // The confirm button only records the event and dismisses; the follow-up work
                    // is left to the dismiss listener.
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengHelper.trackEvent("red_packet_dialog_1_create");
                            customDialog.dismiss();
                        }
                    });
                    // Full width and content height, pinned to the bottom of the dialog's
                    // container.
                    FrameLayout.LayoutParams lpContent = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                    );
                    customDialog.getContainer().addView(cv, lpContent);
                    customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissal by any means lands here, so the register path ends in the
                            // same state as the normal path: drawer open and menu data requested.
                            MainActivity.this.mDrawerLayout.openDrawer(Gravity.RIGHT);
                            MainActivity.this.loadMenuData();
                        }
                    });
                    customDialog.show();
                } else {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                    loadMenuData();
                }
            }
        });
    }

    /**
     * Returns the page name from the last switchContent, or null before any switch has happened.
     */
    @Override
    public String getTitleText() {
        return pageName;
    }

    @NonNull
    public MainPresenter buildPresenter() {
        return new MainPresenter();
    }

    /**
     * Asks the presenter to open the main page; it runs at startup together with opening the
     * drawer, directly or after the red packet dialog.
     */
    final void loadMenuData() {
        presenter.openMainPage();
    }


    /**
     * One handler for the five title bar views, chosen by view id. customer_service_offline opens
     * customer service directly, and customer_service goes through the presenter's help flow. pay
     * records an event and opens the purchase flow, help reloads the help page, and menu opens the
     * drawer.
     */
    @OnClick({R.id.customer_service, R.id.pay, R.id.help, R.id.menu, R.id.customer_service_offline})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer_service_offline:
                UmengHelper.trackEvent("click_drop_notice_in_helppage");
                Navigator.openCustomerService(this);
                break;
            case R.id.customer_service:
                presenter.openHelp(this);
                break;
            case R.id.pay:
                UmengHelper.trackEvent("click_pay_button_in_titlebar");
                presenter.openBuy(this);
                break;
            case R.id.help:
                showWebView(false);
                break;
            case R.id.menu:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpgradeCheckFinished() {

    }

    /**
     * Upgrade now first asks for external storage write permission, and the upgrade service starts
     * only if it is granted. A forced upgrade makes the dialog non-cancelable with no later
     * button, and the activity finishes after the permission answer, whether it was granted or
     * denied.
     */
    @Override
    public void showUpgradeDialog(final Upgrade upgrade, final boolean isForceUpgrade) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(upgrade.title)
                .setMessage(upgrade.des)
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is asynchronous: PermissionsManager calls onGranted or
                        // onDenied once the system result has been forwarded to it.
                        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(MainActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                presenter.startUpgradeService(MainActivity.this, upgrade);
                                if (isForceUpgrade) {
                                    MainActivity.this.finish();
                                }
                            }

                            @Override
                            public void onDenied(String s) {
                                UiUtils.showToastRes(R.string.no_write_sdcard_permission);
                                if (isForceUpgrade) {
                                    MainActivity.this.finish();
                                }
                            }
                        });
                    }
                });
        if (isForceUpgrade) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.upgrade_next_time, null);
        }
        builder.show();
    }

    /**
     * Forwarding here is what lets PermissionsManager resolve the pending action from
     * showUpgradeDialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Show Web frame fragment
     *
     * @param showTutorial show tutorial or not
     */
    public void showWebView(boolean showTutorial) {
        // Tutorial mode picks the tutorial title and URL; otherwise the help title and URL are
        // used, which also makes switchContent show the customer service icons.
        String titleText = getString(showTutorial ? R.string.tutorial
                : R.string.help_fragment_title);
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", WebViewUrls.buildHelpUrl
                (showTutorial));
        fragment.setArguments(bundle);
        // Registers this activity under the name AndroidFunction so the page's script can call its
        // @JavascriptInterface methods, such as showXiaomiDialog.
        fragment.addJsInterface(this, "AndroidFunction");
        // The same text goes to the title bar and to the analytics page name; afterwards the menu
        // fragment's selection is cleared.
        switchContent(titleText, titleText, fragment);

        ((MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment)).clearSelection();
    }

    /**
     * title is shown in the title bar and title1 becomes pageName. The previous page is ended in
     * analytics before the new one starts, so each onPageStart is paired with an onPageEnd.
     * Example: switching to the tutorial sets a title that differs from the help title, so both
     * customer service icons are hidden. The replace is committed, so the fragment is swapped when
     * the fragment manager runs the transaction, not during this call.
     */
    public void switchContent(String title, String title1, Fragment fragment) {
        UmengHelper.onPageEnd(pageName);
        pageName = title1;
        UmengHelper.onPageStart(pageName);
        mTitle.setText(title);
        mCustomerServiceOffline.setVisibility(TextUtils.equals(title, getString(R.string.help_fragment_title)) ? View.VISIBLE : View.GONE);
        mCustomerService.setVisibility(TextUtils.equals(title, getString(R.string.help_fragment_title)) ? View.VISIBLE : View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_fragment_container, fragment)
                .commit();
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawers();
    }

    /**
     * Back closes the right drawer when it is open; otherwise it asks before leaving.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawers();
        } else {
            showExitConfirm();
        }
    }

    private void showExitConfirm() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.exit_confirm)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Calls the superclass directly, because going through this class's
                        // onBackPressed would only show the confirmation again.
                        MainActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Shows the renew promotion, which showRenewData reads from AccountManager.getRenewData().
     */
    @Override
    public void showUserData(UserData data) {
        showRenewData(data);
    }

    /**
     * Shows a promotion image at most once per message id: the id is compared with the last one
     * stored in AppPrefs and saved before the image is requested. Example: with A stored and renew
     * data carrying B, B is saved and its image loaded, and a later call that again carries B
     * shows nothing.
     */
    public void showRenewData(UserData data) {
        RenewData renewData = AccountManager.getRenewData();
        if (renewData == null) {
            Log.d("MainActivity", "renewData is null");
        } else {
            String msg_id = renewData.msg_id;
            String img_url = renewData.img_url;
            final String jump_url = renewData.jump_url;
            if (!TextUtils.equals(AppPrefs.getLastPromotionMsgId(), msg_id)) {
                AppPrefs.setLastPromotionMsgId(msg_id);
                ImageLoader.load(this, img_url, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        // Not cancelable by back or an outside tap; the dialog closes only through
                        // the close button, or through a tap on the image, which also passes
                        // jump_url to the presenter's deep link handling.
                        if (bitmap != null && isCreated()) {
                            final CloseableImageDialog dialog = new CloseableImageDialog(MainActivity.this, bitmap);
                            dialog.setImageSize(
                                    ResourceHelper.getDimensionPixelSize(R.dimen.x540),
                                    ResourceHelper.getDimensionPixelSize(R.dimen.y745)
                            );
                            dialog.setCancelable(false);
                            dialog.getCloseButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.getImageView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    presenter.handleDeepLink(MainActivity.this, jump_url);
                                    UmengHelper.trackEvent("click_renew_card_notice");
                                }
                            });
                            dialog.show();
                            // The show event is recorded only when a dialog has actually been
                            // displayed.
                            UmengHelper.trackEvent("show_renew_card_notice");
                        }
                    }
                });
            }
        }
    }

    // Clears the stored token once after the app version has changed
    private void resetStoredVersionIfNeeded() {
        // Example: a stored version of 5 and a current code of 6 clear the token and store 6, so
        // later launches with version 6 skip this block.
        if (AppPrefs.getLastVersion() < AppInfo.getVersionCode()) {
            AppPrefs.setAccessToken("");
            AppPrefs.setLastVersion(AppInfo.getVersionCode());
        }
    }

    // The help page calls this on the web view's bridge thread, so the dialog opens on the UI thread.
    @JavascriptInterface
    public void showXiaomiDialog() {
        // Each call builds a new dialog and records a show event before displaying it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XiaomiDialog dialog = new XiaomiDialog(MainActivity.this);
                UmengHelper.trackEvent("show_download_dialog");
                dialog.show();
            }
        });
    }
}
