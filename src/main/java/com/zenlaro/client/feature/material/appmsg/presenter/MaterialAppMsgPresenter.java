/*
 * Presenter for the appmsg material screen. It loads the material list through
 * MaterialActions.submitRequest and hands collect and delete actions on one item to
 * MaterialActions. Their callbacks reload the view on success.
 */
package com.zenlaro.client.feature.material.appmsg.presenter;

import android.content.Context;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.appmsg.view.MaterialAppMsgView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class MaterialAppMsgPresenter extends BasePresenter<Material, MaterialAppMsgView> {

    @Override
    protected void doLoad(boolean refresh, Map<String, Object> params, ResultCallback callback) {
        // The refresh flag is not passed on here; the request is shaped by params, which the
        // fragment fills with mtype set to appmsg.
        MaterialActions.submitRequest(params, callback);
    }

    /**
     * Collects the given material.
     */
    public void collect(MaterialData data) {
        MaterialActions.collect(data.mid, new AddMaterialCallback(this));
    }

    /**
     * Deletes the given material.
     */
    public void delete(Context context, MaterialData data) {
        // confirmDelete gets the caller's Context and the item's mid.
        MaterialActions.confirmDelete(context, data.mid, new DeleteMaterialCallback(this));
    }
}
