/*
 * Response that adds a RecommendData payload to the inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.recommend;

import com.zenlaro.client.model.bean.StatusResult;

public class Recommend extends StatusResult {

    public RecommendData data;

}
