/*
 * List of AutoData rules, plus max_auto_num and extra_auto_num counts, on top of StatusResult.
 */
package com.zenlaro.client.model.bean.reply.auto;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class Auto extends StatusResult {

    public int extra_auto_num;
    public int max_auto_num;

    public List<AutoData> data;

}
