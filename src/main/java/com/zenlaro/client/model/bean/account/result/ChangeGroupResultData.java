/*
 * Holds a list of ChangeGroup pairs, each an old and a new gid.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.account.params.ChangeGroup;

import java.util.List;

public class ChangeGroupResultData {
    public List<ChangeGroup> groups;
}
