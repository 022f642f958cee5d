/*
 * MVP presenter for the robot management screen. It starts robot loading and user-data refreshes,
 * and builds the confirm dialogs whose OK buttons start delete or stop requests through listener
 * and callback classes that call back into it. While a view is attached it is registered on the
 * default EventBus and forwards each UserDataEvent to the view. Every callback checks
 * isViewAttached first, so replies arriving after detachView are dropped.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.feature.robots.view.RobotsView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.UserData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotsPresenter extends MvpBasePresenter<RobotsView> {
    /**
     * Callbacks call this after a successful delete or stop to reload account data.
     */
    public void refreshUserData() {
        AccountManager.loadUserData();
    }

    /**
     * The result reaches the view through RobotsLoadCallback, not through a return value.
     */
    public void loadRobots() {
        WyzsApi.getRobotInfo(new RobotsLoadCallback(this));
    }

    /**
     * Nothing is sent until OK; its RobotDeleteListener carries the robot id, and cancel only
     * closes the dialog.
     */
    public void showDeleteRobotDialog(Context context, String rid) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.robot_delete_confirm)
                .setPositiveButton(R.string.ok, new RobotDeleteListener(this, rid))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void showDeleteGroupDialog(Context context, Group group) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.robot_group_delete_confirm, group.getName())))
                .setPositiveButton(R.string.ok, new GroupDeleteListener(this, group))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Same flow as robot deletion, but OK runs RobotStopListener for this rid.
     */
    public void showStopRobotDialog(Context context, String rid) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.robot_stop_confirm)
                .setPositiveButton(R.string.ok, new RobotStopListener(this, rid))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Opens customer service tagged with the source manage_robot.
     */
    public void openCustomerService(Context context) {
        MeiqiaHelper.openCustomerService(context, "manage_robot");
    }

    @Override
    public void attachView(RobotsView view) {
        super.attachView(view);
        // Registered after super.attachView, so isViewAttached already holds when the first event
        // arrives; calling attachView twice without detachView makes EventBus throw on the second
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregistering here pairs with attachView and stops events once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(UserDataEvent event) {
        if (this.isViewAttached()) {
            UserData userData = event.userData;
            this.getView().showUserData(userData);
        }
    }
}
