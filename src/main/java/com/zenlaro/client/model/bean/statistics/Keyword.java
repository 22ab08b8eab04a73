/*
 * Holds a word and an int count; count starts at 0, and the setters store whatever value they are
 * given.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * A hot keyword.
 */
public class Keyword {
    public String word;
    public int count;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
