/*
 * Recash method, account and tip, together with a list of past RecommendRecashHistory entries.
 */
package com.zenlaro.client.model.bean.recommend;

import java.util.List;

public class RecommendRecashData {

    public String method;
    public String account;
    public String tip;

    public List<RecommendRecashHistory> history;

}
