/*
 * Presenter for the text reply editor. loadMaterials asks MaterialActions for materials and lets
 * MaterialsLoadCallback show the picker dialog with the given context.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.text.view.RespEditTextView;

import java.util.HashMap;
import java.util.Map;

public class RespEditTextPresenter extends MvpBasePresenter<RespEditTextView> {

    public void loadMaterials(Context context) {
        Map<String, Object> param = new HashMap<>();
        // The mtype parameter requests text materials.
        param.put("mtype", "text");
        MaterialActions.submitRequest(param, new MaterialsLoadCallback(this, context));
    }
}
