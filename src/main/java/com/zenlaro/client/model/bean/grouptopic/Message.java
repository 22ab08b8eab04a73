/*
 * Represents one group message that Android can pass between components by flattening it into a
 * Parcel. writeToParcel writes the seven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both must change together. The
 * detail object travels as a nested Parcelable and the playing flag travels as one byte.
 */
package com.zenlaro.client.model.bean.grouptopic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group message that can join a topic.
 */
public class Message implements Parcelable {
    public String msg_id;
    public String type;
    public String username;
    public String headImgUrl;
    public String recvtime;
    public MessageDetail detail;
    /**
     * This flag goes through the Parcel with the other fields, so its value survives being passed
     * along.
     */
    public boolean playing;

    public Message() {
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getRecvtime() {
        return recvtime;
    }

    public void setRecvtime(String recvtime) {
        this.recvtime = recvtime;
    }

    public MessageDetail getDetail() {
        return detail;
    }

    public void setDetail(MessageDetail detail) {
        this.detail = detail;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Reads must follow the order of writeToParcel exactly; if two strings were swapped, their
     * values would land silently in the wrong fields.
     */
    protected Message(Parcel in) {
        msg_id = in.readString();
        type = in.readString();
        username = in.readString();
        headImgUrl = in.readString();
        recvtime = in.readString();
        // Uses the class loader of MessageDetail so that the nested object can be rebuilt.
        detail = in.readParcelable(MessageDetail.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 1 or 0 written for it.
        playing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg_id);
        dest.writeString(type);
        dest.writeString(username);
        dest.writeString(headImgUrl);
        dest.writeString(recvtime);
        dest.writeParcelable(detail, flags);
        dest.writeByte((byte) (playing ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
