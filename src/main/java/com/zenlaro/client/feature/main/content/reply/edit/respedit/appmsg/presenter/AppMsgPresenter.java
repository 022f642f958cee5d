/*
 * Loads app message material for its view by passing the request parameters and the result
 * callback on to MaterialActions.submitRequest.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view.AppMsgView;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class AppMsgPresenter extends BasePresenter<Material, AppMsgView> {

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> requestParams, ResultCallback callback) {
        // The fragment's loadData puts mtype "appmsg" into the map, so the caller decides which
        // material is fetched.
        MaterialActions.submitRequest(requestParams, callback);
    }

}
