package com.zenlaro.client.base;

import android.content.Context;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;

/**
 * Annotated adapter over one data object; setData replaces it and redraws the list.
 */
public abstract class BaseRecyclerAdapter<T> extends SupportAnnotatedAdapter {

    public Context context;
    protected T data;

    public BaseRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Any change, even to one row, rebinds every visible row, because no changed positions are
     * given.
     */
    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
