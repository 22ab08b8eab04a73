/*
 * Despite its name, this is a recycler-view annotated adapter that also keeps a public Context and
 * an optional model, which getModel returns as null until setModel is called.
 */
package com.zenlaro.client.base;

import android.content.Context;

public abstract class BasePresenter<M> extends com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter {

    public Context context;
    protected M model;

    public BasePresenter(Context context) {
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
