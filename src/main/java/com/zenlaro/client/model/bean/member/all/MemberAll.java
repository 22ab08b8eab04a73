package com.zenlaro.client.model.bean.member.all;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.member.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * All members of a group.
 */
public class MemberAll extends StatusResult {
    public List<Member> members = new ArrayList<>();
    public int modifyLevel;

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public int getModifyLevel() {
        return modifyLevel;
    }

    public void setModifyLevel(int modifyLevel) {
        this.modifyLevel = modifyLevel;
    }
}
