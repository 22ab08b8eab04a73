/*
 * Holds a pair of old and new gid strings as public fields.
 */
package com.zenlaro.client.model.bean.account.params;

public class ChangeGroup {
    public String oldGid;
    public String newGid;
}
