/*
 * Id and name pair that is either built directly through the public constructor or rebuilt from a
 * Parcel through CREATOR.
 */
package com.zenlaro.client.model.bean.msync;

import android.os.Parcel;
import android.os.Parcelable;

public class  MultiSyncItem implements Parcelable {

    public String id;

    public String name;

    public MultiSyncItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id and then name, matching the order in writeToParcel; the two methods must stay in
     * step or the fields swap.
     */
    protected MultiSyncItem(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiSyncItem> CREATOR = new Creator<MultiSyncItem>() {
        @Override
        public MultiSyncItem createFromParcel(Parcel in) {
            return new MultiSyncItem(in);
        }

        @Override
        public MultiSyncItem[] newArray(int size) {
            return new MultiSyncItem[size];
        }
    };
}
