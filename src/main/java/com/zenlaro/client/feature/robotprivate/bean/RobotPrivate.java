/*
 * Carries one private-robot function, its type and five resource ids, between screens as a
 * Parcelable. writeToParcel and the Parcel constructor move the six ints in the same fixed order.
 */
package com.zenlaro.client.feature.robotprivate.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One private-robot function: its type (0, 1, 2, 4, 5 are live) and the resource ids of its icon
 * and texts, taken from the robot_private_* arrays.
 */
public class RobotPrivate implements Parcelable {
    /**
     * The Parcel constructor is package-private, so a creator class in this package can rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new RobotPrivateCreator();

    public int type;
    public int iconRes;
    public int title;
    public int description;
    public int tips;
    public int sample;

    public RobotPrivate(int type, int iconRes, int title, int description, int tips, int sample) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.tips = tips;
        this.sample = sample;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering only one side would shift every
     * value into the wrong field.
     */
    RobotPrivate(Parcel in) {
        type = in.readInt();
        iconRes = in.readInt();
        title = in.readInt();
        description = in.readInt();
        tips = in.readInt();
        sample = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(iconRes);
        dest.writeInt(title);
        dest.writeInt(description);
        dest.writeInt(tips);
        dest.writeInt(sample);
    }
}
