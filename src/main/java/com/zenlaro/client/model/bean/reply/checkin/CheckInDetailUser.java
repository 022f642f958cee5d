/*
 * Parcelable entry holding a nickname, a time string and an int count, used in the rank and today
 * lists of CheckInDetailData.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInDetailUser implements Parcelable {

    public String nickname;
    public String time;
    public int count;

    public CheckInDetailUser() {

    }

    /**
     * Reads nickname, time, then count, the same order writeToParcel writes them; both sides must
     * change together or later fields read the wrong values.
     */
    protected CheckInDetailUser(Parcel in) {
        nickname = in.readString();
        time = in.readString();
        count = in.readInt();
    }

    public static final Parcelable.Creator<CheckInDetailUser> CREATOR = new Parcelable.Creator<CheckInDetailUser>() {
        @Override
        public CheckInDetailUser createFromParcel(Parcel in) {
            return new CheckInDetailUser(in);
        }

        @Override
        public CheckInDetailUser[] newArray(int size) {
            return new CheckInDetailUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(time);
        dest.writeInt(count);
    }
}
