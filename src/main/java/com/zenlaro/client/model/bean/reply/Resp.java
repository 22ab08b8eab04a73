/*
 * Holds one reply item, with string type, content, url, thumb and mid and int size and cardType.
 * It can be copied two ways: clone() makes an in-memory field copy, and Parcelable lets it pass
 * between Android components. writeToParcel and the Parcel constructor must keep the same field
 * order, since a Parcel is read back by position, and CREATOR builds instances through that
 * constructor.
 */
package com.zenlaro.client.model.bean.reply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One reply item: type is text, pic, voice, video, appmsg, attach, card or weapp.
 */
public class Resp implements Parcelable, Cloneable {
    public String type;
    public String content;
    public String url;
    public String thumb;
    public int size;
    public int cardType;
    public String mid;

    public Resp() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    @Override
    public Resp clone() {
        // super.clone copies each field as it is; every field is a string or an int, and strings
        // are immutable, so the copy shares nothing that can change.
        try {
            return (Resp) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot occur because the class implements Cloneable, so the checked exception is
            // turned into an AssertionError instead of being declared by clone.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: type, content, url, thumb, size, cardType,
     * mid; a new field has to be added at the same position in both methods.
     */
    protected Resp(Parcel in) {
        type = in.readString();
        content = in.readString();
        url = in.readString();
        thumb = in.readString();
        size = in.readInt();
        cardType = in.readInt();
        mid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(thumb);
        dest.writeInt(size);
        dest.writeInt(cardType);
        dest.writeString(mid);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild single Resp objects and arrays of
     * them from a Parcel.
     */
    public static final Creator<Resp> CREATOR = new Creator<Resp>() {
        @Override
        public Resp createFromParcel(Parcel in) {
            return new Resp(in);
        }

        @Override
        public Resp[] newArray(int size) {
            return new Resp[size];
        }
    };
}
