/*
 * Response that adds a RecommendRecashData payload to the inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.recommend;

import com.zenlaro.client.model.bean.StatusResult;

public class RecommendRecash extends StatusResult {

    public RecommendRecashData data;

}
