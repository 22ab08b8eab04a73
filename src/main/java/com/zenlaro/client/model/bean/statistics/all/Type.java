/*
 * Holds a type label with its count and a float percentage. Nothing here computes one value from
 * the other or keeps them consistent. MessageAnalysis and UserAnalysis both keep lists of these.
 */
package com.zenlaro.client.model.bean.statistics.all;

/**
 * A message or user type and its share.
 */
public class Type {
    public String type;
    public int count;
    public float percentage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
}
