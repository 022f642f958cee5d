/*
 * Loads the material list through BasePresenter and sends single-item create, update and delete
 * requests to MaterialActions. Each request carries a callback that reports back to the attached
 * view. createItem sends only the title and text, while update and delete also pass the item's
 * mid.
 */
package com.zenlaro.client.feature.material.text.presenter;

import android.content.Context;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.feature.material.text.view.MaterialTextView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class MaterialTextPresenter
        extends BasePresenter<Material, MaterialTextView> {

    @Override
    protected void doLoad(boolean forRefresh, Map<String, Object> params, ResultCallback callback) {
        // forRefresh is not passed on; params and callback go unchanged to
        // MaterialActions.submitRequest.
        MaterialActions.submitRequest(params, callback);
    }

    public void createItem(MaterialTextItem item) {
        MaterialActions.fetchList(item.data.mate.title, item.data.mate.text, new CreateCallback(this));
    }

    public void updateItem(MaterialTextItem item) {
        MaterialActions.addItem(item.data.mate.title, item.data.mate.text,
                item.data.mid, new UpdateCallback(this, item));
    }

    public void deleteItem(Context context, MaterialTextItem item) {
        // The Context is passed to MaterialActions.confirmDelete together with the mid; the list
        // only changes through DeleteCallback.
        MaterialActions.confirmDelete(context, item.data.mid, new DeleteCallback(this, item));
    }
}
