/*
 * Message entry that can travel in a Parcel, written and read field by field.
 */
package com.zenlaro.client.model.bean.grouptopic;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {

    public String msg_id;
    public String type;// TEXT, IMAGE, LINK, EMOTION, VOICE
    public String username;
    public String headImgUrl;
    public String recvtime;
    public MessageDetail detail;
    public boolean playing;// 语音是否正在播放, not sent by the server

    public Message() {

    }

    /**
     * Reads msg_id, type, username, headImgUrl, recvtime, then detail, the order writeToParcel
     * writes them; changing one side without the other shifts every later field.
     */
    protected Message(Parcel in) {
        msg_id = in.readString();
        type = in.readString();
        username = in.readString();
        headImgUrl = in.readString();
        recvtime = in.readString();
        // MessageDetail's class loader is passed so the nested Parcelable can be found while
        // reading.
        detail = in.readParcelable(MessageDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // playing is not written, so a Message rebuilt from a parcel starts with playing false.
        dest.writeString(msg_id);
        dest.writeString(type);
        dest.writeString(username);
        dest.writeString(headImgUrl);
        dest.writeString(recvtime);
        dest.writeParcelable(detail, flags);
    }
}
