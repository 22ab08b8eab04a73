/*
 * Holds a group's float score and average beside a list of HealthDetail items. The details list
 * starts as an empty ArrayList, and getDetails returns that same list, so callers can add to it in
 * place.
 */
package com.zenlaro.client.model.bean.statistics.all;

import java.util.ArrayList;
import java.util.List;

/**
 * Health of a group.
 */
public class Health {
    public float score;
    public float average;
    public List<HealthDetail> details = new ArrayList<>();

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public List<HealthDetail> getDetails() {
        return details;
    }

    public void setDetails(List<HealthDetail> details) {
        this.details = details;
    }
}
