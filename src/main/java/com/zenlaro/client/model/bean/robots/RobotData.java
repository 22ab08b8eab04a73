/*
 * Pairs a Robot with its list of Group objects and implements Parcelable, so both travel together
 * between Android components. writeToParcel writes the robot and then the group list, and the
 * Parcel constructor reads them back in that order. This depends on Robot being Parcelable and on
 * Group exposing a CREATOR.
 */
package com.zenlaro.client.model.bean.robots;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.Robot;

import java.util.List;

/**
 * A robot with the groups it serves.
 */
public class RobotData implements Parcelable {
    public Robot robot;
    public List<Group> groups;

    public RobotData() {
    }

    public Robot getRobot() {
        return robot;
    }

    public void setRobot(Robot robot) {
        this.robot = robot;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    protected RobotData(Parcel in) {
        // readParcelable uses Robot's class loader to find its creator; a null robot written by
        // writeParcelable reads back as null.
        robot = in.readParcelable(Robot.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList, or gives null when writeTypedList was
        // handed a null list, so the order here must match writeToParcel.
        groups = in.createTypedArrayList(Group.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(robot, flags);
        dest.writeTypedList(groups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when rebuilding RobotData objects or arrays
     * from a Parcel.
     */
    public static final Creator<RobotData> CREATOR = new Creator<RobotData>() {
        @Override
        public RobotData createFromParcel(Parcel in) {
            return new RobotData(in);
        }

        @Override
        public RobotData[] newArray(int size) {
            return new RobotData[size];
        }
    };
}
