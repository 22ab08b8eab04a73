/*
 * Plain holder of two integers, one for ios and one for android.
 */
package com.zenlaro.client.model.bean.userdata;

public class ThreeDay {

    public int ios;
    public int android;
}
