package com.zenlaro.client.feature.main.content.groupfile.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.groupfile.File;

import org.json.JSONException;

/**
 * OK-button handler for the delete confirmation. It asks the server to remove the file, sent by
 * its url as the path, and DeleteCallback reloads the list.
 */
class DeleteClickListener implements DialogInterface.OnClickListener {
    final GroupFilePresenter presenter;
    final String gid;
    final File file;

    DeleteClickListener(GroupFilePresenter presenter, String gid, File file) {
        this.presenter = presenter;
        this.gid = gid;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            WyzsApi.removeGroupFile(gid, file.file_url, new DeleteCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
