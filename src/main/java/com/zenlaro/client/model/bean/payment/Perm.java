/*
 * Holds integer type, count and duration plus an array of gid strings.
 */
package com.zenlaro.client.model.bean.payment;

public class Perm {
    public int type;
    public String[] gid;
    public int count;
    public int duration;
}
