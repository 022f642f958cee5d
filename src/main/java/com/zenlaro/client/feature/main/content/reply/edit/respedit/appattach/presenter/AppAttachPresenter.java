/*
 * Loads attachment material for its view by passing the request parameters and the result callback
 * straight to MaterialActions.submitRequest.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view.AppAttachView;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class AppAttachPresenter extends BasePresenter<Material, AppAttachView> {

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> requestParams, ResultCallback callback) {
        // The fragment's loadData builds the map with mtype set to "attach", so the caller picks
        // the filter and this method does not.
        MaterialActions.submitRequest(requestParams, callback);
    }

}
