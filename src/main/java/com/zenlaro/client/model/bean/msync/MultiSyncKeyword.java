/*
 * Keyword with an id and trigger text that can travel both as a Parcelable and through Java
 * serialization.
 */
package com.zenlaro.client.model.bean.msync;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MultiSyncKeyword implements Parcelable, Serializable {

    public String id;
    public String trigger;

    /**
     * Reads id and then trigger in the order writeToParcel writes them; Java serialization does
     * not go through this constructor.
     */
    protected MultiSyncKeyword(Parcel in) {
        id = in.readString();
        trigger = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(trigger);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiSyncKeyword> CREATOR = new Creator<MultiSyncKeyword>() {
        @Override
        public MultiSyncKeyword createFromParcel(Parcel in) {
            return new MultiSyncKeyword(in);
        }

        @Override
        public MultiSyncKeyword[] newArray(int size) {
            return new MultiSyncKeyword[size];
        }
    };
}
