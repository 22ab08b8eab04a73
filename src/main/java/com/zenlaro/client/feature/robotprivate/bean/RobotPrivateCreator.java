/*
 * Untyped Parcelable.Creator for RobotPrivate. createFromParcel builds each object through
 * RobotPrivate's Parcel constructor and newArray returns a RobotPrivate array, each through a
 * typed helper.
 */
package com.zenlaro.client.feature.robotprivate.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class RobotPrivateCreator implements Parcelable.Creator {
    public RobotPrivate readRobotPrivate(Parcel parcel) {
        return new RobotPrivate(parcel);
    }

    public RobotPrivate[] buildArray(int i) {
        return new RobotPrivate[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readRobotPrivate(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return buildArray(i);
    }
}
