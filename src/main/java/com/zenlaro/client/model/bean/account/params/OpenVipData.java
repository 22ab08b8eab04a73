/*
 * Holds an id, a duration and a list of gid strings.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class OpenVipData {
    public int id;
    public int duration;
    public List<String> gids;
}
