/*
 * Plain holder for one goods entry: four integers and two string lists.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class GoodsDetail {
    public int id;
    public int count;
    public int renew;
    public int duration;
    public List<String> gids;
    public List<String> rids;
}
