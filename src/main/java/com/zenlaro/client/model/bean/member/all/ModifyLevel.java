package com.zenlaro.client.model.bean.member.all;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * Result of a member level change.
 */
public class ModifyLevel extends StatusResult {
    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
