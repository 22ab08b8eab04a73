/*
 * Holds a named item's score and fscore as floats. The two values are stored separately, so a
 * score above fscore is kept exactly as given.
 */
package com.zenlaro.client.model.bean.statistics.all;

/**
 * One health item and its full score.
 */
public class HealthDetail {
    public String name;
    public float score;
    public float fscore;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getFscore() {
        return fscore;
    }

    public void setFscore(float fscore) {
        this.fscore = fscore;
    }
}
