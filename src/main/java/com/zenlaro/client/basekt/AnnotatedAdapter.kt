package com.zenlaro.client.basekt

import android.content.Context
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter

/**
 * Annotated adapter over one data object of type T, which each adapter declares.
 */
abstract class AnnotatedAdapter<T>(val context: Context) : SupportAnnotatedAdapter(context) {

    /**
     * On the JVM this property's setter is setData(T), which is why the method below is named
     * updateData there.
     */
    abstract var data: T

    /**
     * Replaces the data and redraws the list.
     */
    @JvmName("updateData")
    fun setData(data: T) {
        this.data = data
        notifyDataSetChanged()
    }
}
