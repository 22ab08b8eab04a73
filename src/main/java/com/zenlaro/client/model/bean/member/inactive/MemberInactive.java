package com.zenlaro.client.model.bean.member.inactive;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.member.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * Inactive members of a group.
 */
public class MemberInactive extends StatusResult {
    public List<Member> data = new ArrayList<>();

    public List<Member> getData() {
        return data;
    }

    public void setData(List<Member> data) {
        this.data = data;
    }
}
