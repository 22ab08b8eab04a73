/*
 * Holds one mass-message target with gid, ggid, name and status. Equality is defined on the two
 * ids, so lists, sets and maps treat entries with the same ids as the same target.
 */
package com.zenlaro.client.model.bean.massmessage;

/**
 * A group or a grouping (ggid set) a mass message goes to. Equal by gid and ggid.
 */
public class MassMessageGroupInfo {
    public String gid;
    public String ggid;
    public String groupName;
    public int status;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGgid() {
        return ggid;
    }

    public void setGgid(String ggid) {
        this.ggid = ggid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns groupName under a second name; both getters read the same field.
     */
    public String getName() {
        return groupName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MassMessageGroupInfo)) return false;
        MassMessageGroupInfo other = (MassMessageGroupInfo) o;
        // TextUtils.equals treats two nulls as equal, so two entries both lacking ggid match on
        // gid alone; groupName and status play no part.
        return android.text.TextUtils.equals(gid, other.gid) && android.text.TextUtils.equals(ggid, other.ggid);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields equals uses, a null counting as 0, so equal objects hash
        // alike; for gid "a" and ggid null the result is 97 * 31 = 3007.
        return (gid == null ? 0 : gid.hashCode()) * 31 + (ggid == null ? 0 : ggid.hashCode());
    }
}
