/*
 * Parcelable robot record whose permission list is nested as typed Permission parcels, so a Robot
 * can pass through intents together with its plans. Both the Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Robot implements Parcelable {

    public String rid;
    public String nickname;
    public String headImgUrl;
    public int owner;// 0 为官方机器人
    public int status;// 0 为在线
    public int pay_status;
    public int fullOfFriends;
    public List<Permission> permission;

    public Robot() {

    }

    /**
     * Field order mirrors writeToParcel; the final list is rebuilt through Permission.CREATOR, so
     * Permission's own field order must match as well.
     */
    protected Robot(Parcel in) {
        rid = in.readString();
        nickname = in.readString();
        headImgUrl = in.readString();
        owner = in.readInt();
        status = in.readInt();
        pay_status = in.readInt();
        fullOfFriends = in.readInt();
        permission = in.createTypedArrayList(Permission.CREATOR);
    }

    public static final Parcelable.Creator<Robot> CREATOR = new Parcelable.Creator<Robot>() {
        @Override
        public Robot createFromParcel(Parcel in) {
            return new Robot(in);
        }

        @Override
        public Robot[] newArray(int size) {
            return new Robot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rid);
        dest.writeString(nickname);
        dest.writeString(headImgUrl);
        dest.writeInt(owner);
        dest.writeInt(status);
        dest.writeInt(pay_status);
        dest.writeInt(fullOfFriends);
        // writeTypedList writes a null list as length -1, which createTypedArrayList reads back as
        // null, so an absent list survives the round trip.
        dest.writeTypedList(permission);
    }
}
