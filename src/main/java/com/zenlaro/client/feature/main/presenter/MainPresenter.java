/*
 * Drives the main screen: first-launch and upgrade checks, starting the upgrade download service,
 * loading account data, and routing deep links to the account, purchase, robot and group screens.
 * Between attachView and detachView it is registered on the default EventBus. It forwards the user
 * data of each UserDataEvent to the view.
 */
package com.zenlaro.client.feature.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.feature.addrobot.view.AddRobotActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.feature.main.view.MainView;
import com.zenlaro.client.feature.upgrade.UpgradeService;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.UserData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPresenter extends MvpBasePresenter<MainView> {

    private static final int TYPE_ROBOT = 0;
    private static final int TYPE_BUY = 1;
    private static final int TYPE_GROUP = 2;

    /**
     * Acts only while AppPrefs reports a first launch. The view is told the upgrade check finished
     * before the flag is cleared. getView is used without an attached check, so call this only
     * while the view is attached.
     */
    public void checkFirstLaunch() {
        if (AppPrefs.isFirstLaunch()) {
            getView().onUpgradeCheckFinished();
            AppPrefs.setFirstLaunchDone();
        }
    }

    public void requestUpgrade() {
        WyzsApi.getUpgrade(new UpgradeCallback(this));
    }

    public void startUpgradeService(Context context, Upgrade upgrade) {
        // The service receives the version code and the download URL as the extras versionCode and
        // downloadUrl.
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("versionCode", upgrade.versionCode);
        intent.putExtra("downloadUrl", upgrade.downloadUrl);
        context.startService(intent);
    }

    public void openHelp(Context context) {
        MeiqiaHelper.openCustomerService(context, "help");
    }

    public void openMainPage() {
        AccountManager.loadUserData();
        AccountManager.loadReplyNumConfig();
    }

    public void openBuy(Context context) {
        AccountManager.openPaymentFlow(context, 2, null);
    }

    public void handleDeepLink(Context context, String link) {
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            if (TextUtils.equals(uri.getScheme(), "weiyou")) {
                String name = uri.getHost();
                if (TextUtils.equals(name, "profile")) {
                    AccountManager.openAccountPage(context);
                } else if (TextUtils.equals(name, "buy")) {
                    openBuy(context);
                } else if (TextUtils.equals(name, "robot")) {
                    Navigator.navigate(context, TYPE_ROBOT);
                } else if (TextUtils.equals(name, "addRobot")) {
                    context.startActivity(new Intent(context, AddRobotActivity.class));
                } else if (TextUtils.equals(name, "addGroup")) {
                    Navigator.navigate(context, TYPE_GROUP);
                }
            }
        }
    }

    @Override
    public void attachView(MainView view) {
        super.attachView(view);
        // Registering twice throws in EventBus, so each attachView needs a detachView before the
        // next one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(UserDataEvent event) {
        if (isViewAttached()) {
            UserData userData = event.userData;
            getView().showUserData(userData);
        }
    }
}
