/*
 * Presenter for the attachment material screen. List loads go through
 * MaterialActions.submitRequest. Each item action sends the item's mid together with a callback
 * object that holds this presenter, so a reply can refresh the view or show a toast only while a
 * view is attached.
 */
package com.zenlaro.client.feature.material.appattach.presenter;

import android.content.Context;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.appattach.view.MaterialAppAttachView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class AppAttachPresenter extends BasePresenter<Material, MaterialAppAttachView> {

    @Override
    protected void doLoad(boolean refresh, Map<String, Object> params, ResultCallback callback) {
        MaterialActions.submitRequest(params, callback);
    }

    /**
     * Routes through MaterialActions.uncollect; AttachAddCallback reloads the list once a result
     * arrives.
     */
    public void markAsDefault(MaterialData item) {
        MaterialActions.uncollect(item.mid, new AttachAddCallback(this));
    }

    public void confirmDelete(Context context, MaterialData item) {
        MaterialActions.confirmDelete(context, item.mid, new AttachDeleteCallback(this));
    }

    public void confirmDeleteUsed(Context context, MaterialData item) {
        MaterialActions.confirmDeleteUsed(context, item.mid, new AttachDeleteUsedCallback(this));
    }

}
