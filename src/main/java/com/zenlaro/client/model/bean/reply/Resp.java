/*
 * Reply item that can travel through an Android Parcel and be copied with clone(). Because a
 * Parcel is read back in sequence, the Parcel constructor and writeToParcel must handle the same
 * seven fields in the same order and with the same types.
 */
package com.zenlaro.client.model.bean.reply;

import android.os.Parcel;
import android.os.Parcelable;

public class Resp implements Parcelable, Cloneable {

    public String mid;
    public String type;
    public String content;
    public long size;
    public String url;
    public String cid;
    public int cardType;

    public Resp() {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods, or every value after it is read into the wrong field.
     */
    protected Resp(Parcel in) {
        mid = in.readString();
        type = in.readString();
        content = in.readString();
        size = in.readLong();
        url = in.readString();
        cid = in.readString();
        cardType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mid);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeLong(size);
        dest.writeString(url);
        dest.writeString(cid);
        dest.writeInt(cardType);
    }

    @SuppressWarnings("unused")
    public static final Creator<Resp> CREATOR = new Creator<Resp>() {
        @Override
        public Resp createFromParcel(Parcel in) {
            return new Resp(in);
        }

        @Override
        public Resp[] newArray(int size) {
            return new Resp[size];
        }
    };

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public Resp clone() {
        Resp cp = null;
        try {
            // A shallow copy is enough here: every field is a String or a primitive, so the copy
            // shares no mutable state with the original.
            cp = (Resp) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cp;
    }
}
