/*
 * Extends StatusResult with a FileData payload in its data field.
 */
package com.zenlaro.client.model.bean.groupfile;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupFile extends StatusResult {
    public FileData data;
}
