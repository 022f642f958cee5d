/*
 * Button handler for the warning dialog shown before deleting a flagged material; on press it
 * sends the same removeMaterial request as DeleteConfirmListener, with the stored id and callback.
 */
package com.zenlaro.client.feature.material;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

final class DeleteUsedListener implements DialogInterface.OnClickListener {

    final String materialId;
    final ResultCallback listener;

    DeleteUsedListener(String materialId, ResultCallback listener) {
        this.materialId = materialId;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The JSONException is printed and swallowed, and the callback gets no call from here.
        try {
            WyzsApi.removeMaterial(materialId, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
