/*
 * A Parcelable value of six ints: the card id and five resource ids. The fields are written and
 * read in one fixed order, so a card can be put into a Bundle or Intent and rebuilt unchanged.
 */
package com.zenlaro.client.feature.robotprivate.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One private-robot feature card: its id and the resource ids of its icon, title, description,
 * tips and sample image.
 */
public class RobotPrivate implements Parcelable {

    public int id;
    public int icon;
    public int title;
    public int description;
    public int tips;
    public int sample;

    public RobotPrivate(int id, int icon, int title, int description, int tips, int sample) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.tips = tips;
        this.sample = sample;
    }

    /**
     * Read order mirrors writeToParcel.
     */
    protected RobotPrivate(Parcel in) {
        // All six fields are ints, so a read out of step with writeToParcel would not fail. It
        // would quietly put, for example, the title resource into description.
        id = in.readInt();
        icon = in.readInt();
        title = in.readInt();
        description = in.readInt();
        tips = in.readInt();
        sample = in.readInt();
    }

    public static final Parcelable.Creator<RobotPrivate> CREATOR = new Parcelable.Creator<RobotPrivate>() {
        @Override
        public RobotPrivate createFromParcel(Parcel in) {
            return new RobotPrivate(in);
        }

        @Override
        public RobotPrivate[] newArray(int size) {
            // The framework asks for an array of this size; its slots start as null.
            return new RobotPrivate[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds only ints and no file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the Parcel constructor at the same
        // position in both.
        dest.writeInt(id);
        dest.writeInt(icon);
        dest.writeInt(title);
        dest.writeInt(description);
        dest.writeInt(tips);
        dest.writeInt(sample);
    }
}
