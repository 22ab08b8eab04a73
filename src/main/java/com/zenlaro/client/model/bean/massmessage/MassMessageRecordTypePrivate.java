/*
 * Wraps a reply of private mass message records: a StatusResult plus a list of
 * MassMessageRecordDataTypePrivate that starts empty rather than null.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Sent mass messages to friends.
 */
public class MassMessageRecordTypePrivate extends StatusResult {
    public List<MassMessageRecordDataTypePrivate> data = new ArrayList<>();

    public List<MassMessageRecordDataTypePrivate> getData() {
        return data;
    }

    public void setData(List<MassMessageRecordDataTypePrivate> data) {
        this.data = data;
    }
}
