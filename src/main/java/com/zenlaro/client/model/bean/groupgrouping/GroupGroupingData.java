/*
 * Holds a ggid, a title and a list of Group entries, and implements Parcelable so the whole
 * structure can be written to an Android Parcel and rebuilt from it through CREATOR.
 */
package com.zenlaro.client.model.bean.groupgrouping;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class GroupGroupingData implements Parcelable {

    public String ggid;
    public String title;
    public List<Group> groups;

    public GroupGroupingData() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; a groups list written as
     * null comes back as null.
     */
    protected GroupGroupingData(Parcel in) {
        ggid = in.readString();
        title = in.readString();
        groups = in.createTypedArrayList(Group.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ggid);
        dest.writeString(title);
        dest.writeTypedList(groups);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<GroupGroupingData> CREATOR = new Creator<GroupGroupingData>() {
        @Override
        public GroupGroupingData createFromParcel(Parcel in) {
            return new GroupGroupingData(in);
        }

        @Override
        public GroupGroupingData[] newArray(int size) {
            return new GroupGroupingData[size];
        }
    };
}
