/*
 * Exit record made of four strings, a long uin and an int repeal that can be passed between
 * Android components as a Parcelable. writeToParcel writes the six fields in a fixed order, and
 * CREATOR rebuilds a copy through the Parcel constructor, which reads them back in that same
 * order.
 */
package com.zenlaro.client.model.bean.complaint.exit;

import android.os.Parcel;
import android.os.Parcelable;

public class Exit implements Parcelable {

    public String action;
    public String exitTime;
    public String displayname;
    public String nickname;
    public long uin;
    public int repeal;

    /**
     * The no-argument constructor leaves every field at its default value, so callers can then set
     * the fields directly.
     */
    public Exit() {

    }

    /**
     * The reads must match writeToParcel in both order and type; swapping any two of them shifts
     * every later field and corrupts the copy.
     */
    protected Exit(Parcel in) {
        action = in.readString();
        exitTime = in.readString();
        displayname = in.readString();
        nickname = in.readString();
        uin = in.readLong();
        repeal = in.readInt();
    }

    public static final Creator<Exit> CREATOR = new Creator<Exit>() {
        @Override
        public Exit createFromParcel(Parcel in) {
            return new Exit(in);
        }

        @Override
        public Exit[] newArray(int size) {
            return new Exit[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(exitTime);
        dest.writeString(displayname);
        dest.writeString(nickname);
        dest.writeLong(uin);
        dest.writeInt(repeal);
    }
}
