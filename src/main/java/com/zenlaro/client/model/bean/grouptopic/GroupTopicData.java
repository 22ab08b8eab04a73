/*
 * Holds one topic's strings, a list of Message entries and two integer flags, and implements
 * Parcelable so it can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor handle a fixed subset of the fields in matching order, with messages rebuilt through
 * Message.CREATOR.
 */
package com.zenlaro.client.model.bean.grouptopic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupTopicData implements Parcelable {
    public String talk_id;
    public String creator;
    public String title;
    public String img_url;
    public String scanGuide;
    public String thumb;
    public String qrcodeUrl;
    public String read_count;
    public String advisorBrief;
    public String share_link;
    public String contentBrief;
    public List<Message> messages;
    public int example;
    public int showRecommend;

    public GroupTopicData() {
    }

    /**
     * The read order must mirror writeToParcel field for field; moving a single read shifts every
     * later value onto the wrong field.
     */
    protected GroupTopicData(Parcel in) {
        talk_id = in.readString();
        creator = in.readString();
        title = in.readString();
        img_url = in.readString();
        thumb = in.readString();
        read_count = in.readString();
        share_link = in.readString();
        messages = in.createTypedArrayList(Message.CREATOR);
        example = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(talk_id);
        dest.writeString(creator);
        dest.writeString(title);
        dest.writeString(img_url);
        dest.writeString(thumb);
        dest.writeString(read_count);
        dest.writeString(share_link);
        // Writes a length and then each Message; a null list is written so that
        // createTypedArrayList on the reading side returns null.
        dest.writeTypedList(messages);
        dest.writeInt(example);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupTopicData> CREATOR = new Creator<GroupTopicData>() {
        @Override
        public GroupTopicData createFromParcel(Parcel in) {
            return new GroupTopicData(in);
        }

        @Override
        public GroupTopicData[] newArray(int size) {
            return new GroupTopicData[size];
        }
    };
}
