/*
 * Describes one managed group, with its ids, name, int levels and a list of Permission entries,
 * and can be parceled, cloned and compared. Equality and hashing look at gid alone, so HashSet
 * membership and list contains lookups match on gid even when the other fields differ. isExpired
 * and isExpiring read only the first permission's perm_days. The parcel code writes and reads the
 * fields in one fixed order.
 */
package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group the user manages. Equal by gid, so lists of groups from different loads match.
 */
public class Group implements Parcelable, Cloneable {
    public String gid;
    public String name;
    public String rid;
    public int level;
    public int robotType;
    public int invalidType;
    /**
     * Starts null; it stays null until it is set or unparceled, and the expiry checks treat null
     * the same as an empty list.
     */
    public List<Permission> permission;

    public Group() {
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRobotType() {
        return robotType;
    }

    public void setRobotType(int robotType) {
        this.robotType = robotType;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public void setInvalidType(int invalidType) {
        this.invalidType = invalidType;
    }

    public List<Permission> getPermission() {
        return permission;
    }

    public void setPermission(List<Permission> permission) {
        this.permission = permission;
    }

    /**
     * super.clone copies the fields one by one, so the clone shares the same permission list
     * object; changing that list through one copy shows in the other.
     */
    @Override
    public Group clone() {
        try {
            return (Group) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    protected Group(Parcel in) {
        gid = in.readString();
        name = in.readString();
        rid = in.readString();
        level = in.readInt();
        robotType = in.readInt();
        invalidType = in.readInt();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so permission
        // can be null after unparceling, which the expiry checks allow for.
        permission = in.createTypedArrayList(Permission.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gid);
        dest.writeString(name);
        dest.writeString(rid);
        dest.writeInt(level);
        dest.writeInt(robotType);
        dest.writeInt(invalidType);
        // Must stay last here and in the Parcel constructor, matching the read order: three
        // strings, three ints, then the permission list.
        dest.writeTypedList(permission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * The first permission's days left are used up.
     */
    public boolean isExpired() {
        // A null or empty permission list gives false. For example, perm_days 0 or -2 gives true,
        // and perm_days 1 gives false.
        return permission != null && !permission.isEmpty() && permission.get(0).perm_days <= 0;
    }

    /**
     * The first permission ends within 3 days (the span UserDataManager calls expiring soon).
     */
    public boolean isExpiring() {
        // perm_days 1, 2 or 3 gives true, while 0 counts as expired instead and 4 is not yet
        // expiring, so the two checks never both hold for one group.
        return permission != null && !permission.isEmpty()
                && permission.get(0).perm_days > 0 && permission.get(0).perm_days <= 3;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only gid; if this group's gid is null, the result is false whatever o is.
        return o instanceof Group && gid != null && gid.equals(((Group) o).gid);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so groups that are equal always share
        // a hash; a null gid hashes to 0.
        return gid == null ? 0 : gid.hashCode();
    }
}
