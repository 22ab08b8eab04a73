/*
 * Wraps a reply of group mass message records: a StatusResult plus a list of
 * MassMessageRecordDataTypeGroup that starts empty rather than null.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Sent mass messages to groups.
 */
public class MassMessageRecordTypeGroup extends StatusResult {
    public List<MassMessageRecordDataTypeGroup> data = new ArrayList<>();

    public List<MassMessageRecordDataTypeGroup> getData() {
        return data;
    }

    public void setData(List<MassMessageRecordDataTypeGroup> data) {
        this.data = data;
    }
}
