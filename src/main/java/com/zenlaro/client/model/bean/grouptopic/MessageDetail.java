/*
 * Message detail made of six strings and an int size, passed as a Parcelable. It has no
 * no-argument constructor, only the protected Parcel one that CREATOR uses. writeToParcel and that
 * constructor both follow the order content, img_url, title, desc, thumb, url and then size, which
 * differs from the order the fields are declared.
 */
package com.zenlaro.client.model.bean.grouptopic;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {

    public String title;// 标题
    public String desc;// 描述
    public String img_url;// 图片地址
    public String thumb;// 缩略图
    public String url;// 地址
    public String content;// 内容
    public int size;// 大小

    /**
     * The reads start with content, not title, to mirror writeToParcel. Reordering this to match
     * the field declarations would swap the string values between fields.
     */
    protected MessageDetail(Parcel in) {
        content = in.readString();
        img_url = in.readString();
        title = in.readString();
        desc = in.readString();
        thumb = in.readString();
        url = in.readString();
        size = in.readInt();
    }

    public static final Creator<MessageDetail> CREATOR = new Creator<MessageDetail>() {
        @Override
        public MessageDetail createFromParcel(Parcel in) {
            return new MessageDetail(in);
        }

        @Override
        public MessageDetail[] newArray(int size) {
            return new MessageDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(img_url);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(thumb);
        dest.writeString(url);
        // The int size is written last, matching the final readInt in the constructor.
        dest.writeInt(size);
    }
}
