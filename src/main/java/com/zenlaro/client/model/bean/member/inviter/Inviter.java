package com.zenlaro.client.model.bean.member.inviter;

/**
 * Who invited whom and who stayed.
 */
public class Inviter {
    public String inviter;
    public String invitee_nickname;
    public int invitee_num;
    public String keep_nickname;
    public int keep_num;

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getInvitee_nickname() {
        return invitee_nickname;
    }

    public void setInvitee_nickname(String invitee_nickname) {
        this.invitee_nickname = invitee_nickname;
    }

    public int getInvitee_num() {
        return invitee_num;
    }

    public void setInvitee_num(int invitee_num) {
        this.invitee_num = invitee_num;
    }

    public String getKeep_nickname() {
        return keep_nickname;
    }

    public void setKeep_nickname(String keep_nickname) {
        this.keep_nickname = keep_nickname;
    }

    public int getKeep_num() {
        return keep_num;
    }

    public void setKeep_num(int keep_num) {
        this.keep_num = keep_num;
    }
}
