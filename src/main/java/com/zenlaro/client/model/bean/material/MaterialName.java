/*
 * Pairs a material id with a name, both plain strings with accessors and no checks.
 */
package com.zenlaro.client.model.bean.material;

/**
 * A new name for a material.
 */
public class MaterialName {
    public String mid;
    public String name;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
