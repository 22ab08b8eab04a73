/*
 * Holds one limit as an option name, an enable int, and count and sec strings, with plain getters
 * and setters.
 */
package com.zenlaro.client.model.bean.kickout;

/**
 * One limit of the scamper kick-out: option is lineCount, charCount or msgSpeed.
 */
public class KickOutSettingDetail {
    public String option;
    public int enable;
    /**
     * count and sec are strings, so any numeric use must parse them; nothing here checks their
     * format.
     */
    public String count;
    public String sec;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }
}
