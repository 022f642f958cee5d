/*
 * Loads a group's file data and carries out the screen's actions: toggling the group-file switch
 * on the server, opening a file's URL and confirming deletes. Server replies go to
 * SetStatusCallback or, through DeleteClickListener, to DeleteCallback, and both push results back
 * into the attached GroupFileView. Between attachView and detachView the presenter is registered
 * on the default EventBus, so a SwitchEvent from the switch row reaches the view as
 * onSwitchChanged.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.view.SwitchEvent;
import com.zenlaro.client.feature.main.content.groupfile.view.GroupFileView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.groupfile.File;
import com.zenlaro.client.model.bean.groupfile.GroupFile;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class GroupFilePresenter extends BasePresenter<GroupFile, GroupFileView> {

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> params, ResultCallback callback) {
        // params carries the gid set by GroupFileFragment.loadData.
        WyzsApi.getGroupFileList(params, callback);
    }

    public void setSwitch(String gid, boolean status) {
        int s = status ? 1 : 0;
        try {
            WyzsApi.toggleGroupFile(gid, s, new SetStatusCallback(this, status));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void downloadFile(Context context, File file) {
        Navigator.openWebPage(context, "", file.file_url);
    }

    public void confirmDelete(Context context, String gid, File file) {
        // Cancel has no listener, so it only closes the dialog; OK hands gid and file to
        // DeleteClickListener.
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.ok, new DeleteClickListener(this, gid, file))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void attachView(GroupFileView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregistering here matches the register in attachView, so the bus stops delivering
        // events once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SwitchEvent event) {
        if (isViewAttached()) {
            switch (event.id) {
                case R.id.group_file_switch_item_view:
                    getView().onSwitchChanged(event.checked);
                    break;
            }
        }
    }
}
