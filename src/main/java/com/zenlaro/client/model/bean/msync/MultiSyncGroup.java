/*
 * Group with a gid and nickname that can pass between Android components as a Parcelable, written
 * and read one field at a time.
 */
package com.zenlaro.client.model.bean.msync;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiSyncGroup implements Parcelable {

    public String gid;
    public String nickname;

    /**
     * Reads gid and then nickname, the same order writeToParcel writes them, so reordering either
     * side mixes the two fields up.
     */
    protected MultiSyncGroup(Parcel in) {
        gid = in.readString();
        nickname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gid);
        dest.writeString(nickname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiSyncGroup> CREATOR = new Creator<MultiSyncGroup>() {
        @Override
        public MultiSyncGroup createFromParcel(Parcel in) {
            return new MultiSyncGroup(in);
        }

        @Override
        public MultiSyncGroup[] newArray(int size) {
            return new MultiSyncGroup[size];
        }
    };
}
