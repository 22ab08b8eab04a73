/*
 * Carries one coupon's id, type, amounts, end and description, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * same seven fields in the same order and with the same types. CREATOR is the hook the platform
 * uses to rebuild an instance from a Parcel.
 */
package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon of the user: type 1 fixed discount, 2 rate (discount x destination), 3 immediate.
 */
public class CouponInfo implements Parcelable {
    /**
     * Starts as an empty string, but the Parcel constructor replaces it with what readString
     * returns, so a null written by writeToParcel comes back as null.
     */
    public String id = "";
    public int type;
    public float discount;
    public float destination;
    public long end;
    public String desc;
    public float order_discount;

    /**
     * A public no-argument constructor, kept beside the protected Parcel one; it leaves every
     * field except id at its default value.
     */
    public CouponInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getDestination() {
        return destination;
    }

    public void setDestination(float destination) {
        this.destination = destination;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getOrder_discount() {
        return order_discount;
    }

    public void setOrder_discount(float order_discount) {
        this.order_discount = order_discount;
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, float, float, long, string,
     * float. A new field must go in at the same place in both methods, or every later value is
     * read from the wrong bytes.
     */
    protected CouponInfo(Parcel in) {
        id = in.readString();
        type = in.readInt();
        discount = in.readFloat();
        destination = in.readFloat();
        end = in.readLong();
        desc = in.readString();
        order_discount = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeFloat(discount);
        dest.writeFloat(destination);
        dest.writeLong(end);
        dest.writeString(desc);
        dest.writeFloat(order_discount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild one coupon and newArray to size arrays when
     * unparceling lists or arrays.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };
}
