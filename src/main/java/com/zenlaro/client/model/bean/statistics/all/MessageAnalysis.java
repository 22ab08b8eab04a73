/*
 * Wraps a list of Type entries and one float average. The list starts empty, and setTypes replaces
 * it outright, so a null passed to setTypes is stored as is.
 */
package com.zenlaro.client.model.bean.statistics.all;

import java.util.ArrayList;
import java.util.List;

/**
 * Message types of a group.
 */
public class MessageAnalysis {
    public List<Type> types = new ArrayList<>();
    public float average;

    public List<Type> getTypes() {
        return types;
    }

    public void setTypes(List<Type> types) {
        this.types = types;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }
}
