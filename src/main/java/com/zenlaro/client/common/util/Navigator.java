package com.zenlaro.client.common.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.robots.RobotConstants;
import com.zenlaro.client.feature.robots.view.RobotsActivity;
import com.zenlaro.client.feature.webview.view.WebViewActivity;

import java.util.ArrayList;

/**
 * Moves between screens. The methods without a context start a new task from the application
 * context, which closes every screen that was open before.
 */
public class Navigator {

    /**
     * Leaves the guide for the login screen; animOption 1 fades, 0 switches at once.
     */
    public static void navigateFromGuide(int animOption) {
        Context context = WechatHelperApplication.getInstance();
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.putExtra("type", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle options = animOption == 1 ? ActivityOptions.makeCustomAnimation(context,
                android.R.anim.fade_in, android.R.anim.fade_out).toBundle() : null;
        context.startActivity(intent, options);
    }

    /**
     * Opens the login screen in the given mode: 0 login, 1 register, 2 reset password.
     */
    public static void navigateTo(int type) {
        Context context = WechatHelperApplication.getInstance();
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void navigateToMain(boolean register, boolean fromOpenVipSuccess) {
        Context context = WechatHelperApplication.getInstance();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("register", register);
        intent.putExtra("fromOpenVipSuccess", fromOpenVipSuccess);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the robots screen; startType 0 shows the robots, 1 adds a robot, 2 adds a group.
     */
    public static void navigate(Context context, int startType) {
        Intent intent = new Intent(context, RobotsActivity.class);
        intent.putExtra(RobotConstants.START_TYPE_KEY, startType);
        context.startActivity(intent);
    }

    /**
     * Customer service for leaving a message, opened from the help and robots pages.
     */
    public static void openCustomerService(Context context) {
        MeiqiaHelper.openCustomerService(context, "offline");
    }

    public static void openWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Shows the image at index in the in-app web page.
     */
    public static void showImages(Context context, ArrayList<String> urls, int index) {
        if (index >= 0 && index < ResourceHelper.getListSize(urls)) {
            openWebPage(context, "", urls.get(index));
        }
    }
}
