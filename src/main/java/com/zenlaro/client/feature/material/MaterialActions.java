/*
 * Static helpers that forward material requests to WyzsApi, handing each ResultCallback through
 * unchanged so replies reach the caller through it. Most wrappers catch JSONException and only
 * print it. The two delete helpers first show an AlertDialog whose OK button owns a listener
 * holding the id and callback. The request goes out only on OK, and Cancel has no listener, so it
 * just dismisses the dialog.
 */
package com.zenlaro.client.feature.material;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.json.JSONException;

public class MaterialActions {

    /**
     * Passes the caller's query map straight to getMaterialList; the presenter's doLoad uses this
     * for every list load.
     */
    public static void submitRequest(Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getMaterialList(params, callback);
    }

    public static void fetchList(String mtype, String filter, ResultCallback callback) {
        try {
            WyzsApi.addMaterial(mtype, filter, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void addItem(String filePath, String url, String mtype, ResultCallback callback) {
        try {
            WyzsApi.updateMaterial(filePath, url, mtype, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void uploadImage(String filePath, Bitmap bitmap, ResultCallback callback) {
        WyzsApi.addMaterialPic(filePath, bitmap, callback);
    }

    /**
     * No request is made here; DeleteConfirmListener sends it only when OK is pressed.
     */
    public static void confirmDelete(Context context, String materialId, ResultCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.ok, new DeleteConfirmListener(materialId, callback))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Same flow as confirmDelete, but the message is an HTML string parsed by Html.fromHtml; the
     * fragment picks this dialog when an item's needAlert is 1.
     */
    public static void confirmDeleteUsed(Context context, String materialId, ResultCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.material_delete_used_warning)))
                .setPositiveButton(R.string.ok, new DeleteUsedListener(materialId, callback))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Each of the three id-only helpers from here down calls its own WyzsApi method and uses the
     * same print-and-swallow JSONException handling.
     */
    public static void collect(String materialId, ResultCallback callback) {
        try {
            WyzsApi.addMaterialAppmsg(materialId, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void uncollect(String materialId, ResultCallback callback) {
        try {
            WyzsApi.addMaterialAttach(materialId, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void rename(String materialId, ResultCallback callback) {
        try {
            WyzsApi.addMaterialVoice(materialId, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
