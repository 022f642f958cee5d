/*
 * Dialog button handler that asks WyzsApi to remove one material by its id and passes the given
 * callback along, so the server's reply goes to whoever built the dialog.
 */
package com.zenlaro.client.feature.material;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final String materialId;
    final ResultCallback listener;

    DeleteConfirmListener(String materialId, ResultCallback listener) {
        this.materialId = materialId;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A JSONException raised while building the request is only printed, so the callback hears
        // nothing from this path.
        try {
            WyzsApi.removeMaterial(materialId, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
