/*
 * Wraps a reply listing materials: a StatusResult plus the materials, a MaterialConfig with list
 * limits, and float total_size and used_size.
 */
package com.zenlaro.client.model.bean.material;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * Materials of one type with the space used.
 */
public class Material extends StatusResult {
    /**
     * Unlike the mass-message beans, data and config have no initializer, so both stay null until
     * set and must be checked before use.
     */
    public List<MaterialData> data;
    public MaterialConfig config;
    /**
     * The two sizes are stored apart; nothing here works out free space or checks that used_size
     * stays within total_size.
     */
    public float total_size;
    public float used_size;

    public List<MaterialData> getData() {
        return data;
    }

    public void setData(List<MaterialData> data) {
        this.data = data;
    }

    public MaterialConfig getConfig() {
        return config;
    }

    public void setConfig(MaterialConfig config) {
        this.config = config;
    }

    public float getTotal_size() {
        return total_size;
    }

    public void setTotal_size(float total_size) {
        this.total_size = total_size;
    }

    public float getUsed_size() {
        return used_size;
    }

    public void setUsed_size(float used_size) {
        this.used_size = used_size;
    }
}
