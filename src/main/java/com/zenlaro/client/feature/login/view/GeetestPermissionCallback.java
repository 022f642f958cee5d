/*
 * Result action for a permission request made before the Geetest dialog: on grant it hands the
 * stored GeettestVerifyCode to showGeetestDialog, and on denial it dismisses loading and shows a
 * toast from the no_read_phone_state_permission string.
 */
package com.zenlaro.client.feature.login.view;

import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;

class GeetestPermissionCallback extends PermissionsResultAction {
    final LoginRegisterActivity activity;
    final GeettestVerifyCode verifyCode;

    GeetestPermissionCallback(LoginRegisterActivity loginRegisterActivity, GeettestVerifyCode geettestVerifyCode) {
        this.activity = loginRegisterActivity;
        this.verifyCode = geettestVerifyCode;
    }

    @Override
    public void onGranted() {
        this.activity.showGeetestDialog(this.verifyCode);
    }

    @Override
    public void onDenied(String str) {
        // No dialog will open on this path, so the loading indicator has to be cleared here.
        this.activity.dismissLoading();
        UiUtils.showToastRes(R.string.no_read_phone_state_permission);
    }
}
