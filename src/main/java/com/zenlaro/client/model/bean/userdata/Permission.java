/*
 * Makes a plan entry parcelable, so it can travel between Android components inside a Robot's
 * permission list. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One permission (plan) entry of a group or a robot; callers read only the first of the list.
 */
public class Permission implements Parcelable {

    public int id;
    public String deadline;
    public String leftDays;
    public int perm_days;

    public Permission() {

    }

    /**
     * Reads int, string, string, int in writeToParcel's order; reordering only one side would
     * shift every later field.
     */
    protected Permission(Parcel in) {
        id = in.readInt();
        deadline = in.readString();
        leftDays = in.readString();
        perm_days = in.readInt();
    }

    public static final Parcelable.Creator<Permission> CREATOR = new Parcelable.Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(deadline);
        dest.writeString(leftDays);
        dest.writeInt(perm_days);
    }
}
