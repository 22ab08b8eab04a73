package com.zenlaro.client.model.bean.member.inviter;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Inviters of a group.
 */
public class MemberInviter extends StatusResult {
    public List<Inviter> result = new ArrayList<>();

    public List<Inviter> getResult() {
        return result;
    }

    public void setResult(List<Inviter> result) {
        this.result = result;
    }
}
