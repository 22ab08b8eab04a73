/*
 * Holds a single int limit, maxAppmsgCount, read and written through plain accessors.
 */
package com.zenlaro.client.model.bean.material;

/**
 * Limits of the material lists.
 */
public class MaterialConfig {
    public int maxAppmsgCount;

    public int getMaxAppmsgCount() {
        return maxAppmsgCount;
    }

    public void setMaxAppmsgCount(int maxAppmsgCount) {
        this.maxAppmsgCount = maxAppmsgCount;
    }
}
