/*
 * Latest record made of five strings and an int repeal that is passed as a Parcelable.
 * writeToParcel writes action, recv_time, the two nicknames, blacklist_id and then repeal. The
 * Parcel constructor, which CREATOR calls, reads them back in exactly that order, so each field
 * comes back to its own slot.
 */
package com.zenlaro.client.model.bean.complaint.latest;

import android.os.Parcel;
import android.os.Parcelable;

public class Latest implements Parcelable {

    public String action;
    public String recv_time;
    public String receiver_nickname;
    public String sender_nickname;
    public String blacklist_id;
    public int repeal;

    /**
     * The no-argument constructor leaves every field null or zero, so code can fill the fields one
     * by one.
     */
    public Latest() {

    }

    /**
     * The read order here is tied to writeToParcel. If a field is added on only one side, repeal
     * and every field after it would be read from the wrong position.
     */
    protected Latest(Parcel in) {
        action = in.readString();
        recv_time = in.readString();
        receiver_nickname = in.readString();
        sender_nickname = in.readString();
        blacklist_id = in.readString();
        repeal = in.readInt();
    }

    public static final Creator<Latest> CREATOR = new Creator<Latest>() {
        @Override
        public Latest createFromParcel(Parcel in) {
            return new Latest(in);
        }

        @Override
        public Latest[] newArray(int size) {
            return new Latest[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(recv_time);
        dest.writeString(receiver_nickname);
        dest.writeString(sender_nickname);
        dest.writeString(blacklist_id);
        dest.writeInt(repeal);
    }
}
