/*
 * Holds a message's text, image and link fields plus an integer size, and implements Parcelable to
 * move them through an Android Parcel.
 */
package com.zenlaro.client.model.bean.grouptopic;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {

    public String content;
    public String img_url;
    public String title;
    public String desc;
    public String thumb;
    public String url;
    public int size;

    /**
     * This Parcel constructor is the only constructor, so code outside the package and its
     * subclasses obtains instances through CREATOR; the reads follow writeToParcel's order
     * exactly.
     */
    protected MessageDetail(Parcel in) {
        content = in.readString();
        img_url = in.readString();
        title = in.readString();
        desc = in.readString();
        thumb = in.readString();
        url = in.readString();
        size = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(img_url);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(thumb);
        dest.writeString(url);
        // size is written last as an int, matching the final readInt in the constructor.
        dest.writeInt(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageDetail> CREATOR = new Creator<MessageDetail>() {
        @Override
        public MessageDetail createFromParcel(Parcel in) {
            return new MessageDetail(in);
        }

        @Override
        public MessageDetail[] newArray(int size) {
            return new MessageDetail[size];
        }
    };
}
