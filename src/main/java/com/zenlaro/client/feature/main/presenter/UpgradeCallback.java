/*
 * Decides from the Upgrade reply whether to show the upgrade dialog; failures reported through
 * onStatus are ignored.
 */
package com.zenlaro.client.feature.main.presenter;

import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.callback.ResultCallback;

class UpgradeCallback implements ResultCallback {

    final MainPresenter presenter;

    UpgradeCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object obj) {
        if (presenter.isViewAttached()) {
            Upgrade upgrade = (Upgrade) obj;
            // Type 0 shows nothing, type 2 shows the dialog with true on every check, and any
            // other type shows it with false once per version code. For example, with 5 cached, a
            // type 1 reply with code 6 stores 6 and shows the dialog; a later reply with code 6
            // shows nothing.
            if (upgrade.upgradeType != 0) {
                if (upgrade.upgradeType == 2) {
                    presenter.getView().showUpgradeDialog(upgrade, true);
                } else {
                    int vc = AppPrefs.getCachedVersionCode();
                    if (vc != upgrade.versionCode) {
                        AppPrefs.setCachedVersionCode(upgrade.versionCode);
                        presenter.getView().showUpgradeDialog(upgrade, false);
                    }
                }
            }
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {

    }
}
