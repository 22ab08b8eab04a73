/*
 * Holds one permission's int id, its deadline and left days as strings, and perm_days as an int,
 * and parcels them for passing between Android components. Group reads perm_days of its first
 * permission to decide expiry, so that int, not the leftDays string, drives those checks.
 */
package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One paid permission of a group or robot.
 */
public class Permission implements Parcelable {
    public int id;
    public String deadline;
    public String leftDays;
    public int perm_days;

    public Permission() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getLeftDays() {
        return leftDays;
    }

    public void setLeftDays(String leftDays) {
        this.leftDays = leftDays;
    }

    public int getPerm_days() {
        return perm_days;
    }

    public void setPerm_days(int perm_days) {
        this.perm_days = perm_days;
    }

    /**
     * Must read in the same order writeToParcel writes: int, string, string, int. Group's Parcel
     * constructor rebuilds its permission list through CREATOR, so a mismatch here corrupts every
     * unparceled Group.
     */
    protected Permission(Parcel in) {
        id = in.readInt();
        deadline = in.readString();
        leftDays = in.readString();
        perm_days = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(deadline);
        dest.writeString(leftDays);
        dest.writeInt(perm_days);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };
}
