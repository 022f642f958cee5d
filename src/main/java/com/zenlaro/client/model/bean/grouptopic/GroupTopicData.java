/*
 * Group topic record made of seven strings, an int example and a list of Message items, passed as
 * a Parcelable. writeToParcel writes the strings, then the messages as a typed list, and then
 * example. The Parcel constructor, called by CREATOR, reads back in that same order rather than in
 * the order the fields are declared. Messages are rebuilt with Message.CREATOR.
 */
package com.zenlaro.client.model.bean.grouptopic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupTopicData implements Parcelable {

    public String talk_id;// id
    public String creator;// 创建者
    public String title;// 标题
    public String img_url;// 图片地址
    public String thumb;// 缩略图
    public String read_count;// 阅读量
    public String share_link;// 分享链接
    public int example;// 是否为示例数据
    public List<Message> messages;

    public GroupTopicData() {

    }

    protected GroupTopicData(Parcel in) {
        talk_id = in.readString();
        creator = in.readString();
        title = in.readString();
        img_url = in.readString();
        thumb = in.readString();
        read_count = in.readString();
        share_link = in.readString();
        // The messages are read before example even though example is declared first. This has to
        // mirror writeToParcel; moving example up on one side alone would read the list header as
        // an int.
        messages = in.createTypedArrayList(Message.CREATOR);
        example = in.readInt();
    }

    public static final Parcelable.Creator<GroupTopicData> CREATOR = new Parcelable.Creator<GroupTopicData>() {
        @Override
        public GroupTopicData createFromParcel(Parcel in) {
            return new GroupTopicData(in);
        }

        @Override
        public GroupTopicData[] newArray(int size) {
            return new GroupTopicData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(talk_id);
        dest.writeString(creator);
        dest.writeString(title);
        dest.writeString(img_url);
        dest.writeString(thumb);
        dest.writeString(read_count);
        dest.writeString(share_link);
        // The typed list goes before example so that the reader, which expects messages first,
        // stays in step.
        dest.writeTypedList(messages);
        dest.writeInt(example);
    }
}
