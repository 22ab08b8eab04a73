/*
 * Adds an int status field, with a pass-through getter and setter, to what StatusResult already
 * carries; status defaults to 0.
 */
package com.zenlaro.client.model.bean.settings;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * Whether the morning diagnosis is sent.
 */
public class DiagnosticSend extends StatusResult {
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
