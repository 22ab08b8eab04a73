/*
 * Robot account record that can be passed between Android components as a Parcelable. The
 * protected Parcel constructor and writeToParcel handle the same eight fields in the same order.
 * CREATOR builds instances from a Parcel through that constructor and allocates typed arrays.
 */
package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Robot implements Parcelable {

    public String rid;

    public String headImgUrl;

    public String nickname;

    /**
     * 状态。0 - 在线；1 - 登录中；2 - 等待扫码；3 - 离线；4 - 登录失败（见 RobotsActivity.getStatusText）。
     */
    public int status;

    /**
     * 0 - not all fans；1 - full of fans。
     */
    public int fullOfFriends;

    /**
     * 0 - 其余；1 - 拥有者。
     */
    public int owner;

    /**
     * 0 - 可分享；1 - 不可分享。
     */
    public int pay_status;

    public List<Permission> permission;

    /**
     * No-argument constructor for building an instance and then filling its public fields one by
     * one.
     */
    public Robot() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other misreads every later field.
     */
    protected Robot(Parcel in) {
        rid = in.readString();
        headImgUrl = in.readString();
        nickname = in.readString();
        status = in.readInt();
        fullOfFriends = in.readInt();
        owner = in.readInt();
        pay_status = in.readInt();
        // The permission list is rebuilt through Permission.CREATOR, so Permission must itself be
        // Parcelable for this to work.
        permission = in.createTypedArrayList(Permission.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rid);
        dest.writeString(headImgUrl);
        dest.writeString(nickname);
        dest.writeInt(status);
        dest.writeInt(fullOfFriends);
        dest.writeInt(owner);
        dest.writeInt(pay_status);
        dest.writeTypedList(permission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Robot> CREATOR = new Creator<Robot>() {
        @Override
        public Robot createFromParcel(Parcel in) {
            return new Robot(in);
        }

        @Override
        public Robot[] newArray(int size) {
            return new Robot[size];
        }
    };
}
