/*
 * Plain holder of a permission account id, duration and count.
 */
package com.zenlaro.client.model.bean.userdata;

public class PermAccount {

    public int id;

    public int duration;  // 单位 - 天。已失效前置逻辑。

    /**
     * 拥有数量。已失效前置逻辑。
     */
    public int count;
}
