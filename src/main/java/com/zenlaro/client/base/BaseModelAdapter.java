package com.zenlaro.client.base;

import android.content.Context;

/**
 * Holds one model of type M, which stays null until setModel is called.
 */
public abstract class BaseModelAdapter<M> extends com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter {
    public Context context;
    protected M model;

    public BaseModelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setModel(M model) {
        this.model = model;
    }

    public M getModel() {
        return model;
    }
}
