/*
 * Group-grouping entry made of an id string, a title and a list of Group items, passed as a
 * Parcelable. writeToParcel writes the two strings and then the list as a typed list. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order and rebuilds each Group
 * with Group.CREATOR.
 */
package com.zenlaro.client.model.bean.groupgrouping;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class GroupGroupingData implements Parcelable {

    public String ggid;
    public String title;
    public List<Group> groups;

    /**
     * The no-argument constructor leaves groups null until a caller assigns a list.
     */
    public GroupGroupingData() {

    }

    protected GroupGroupingData(Parcel in) {
        ggid = in.readString();
        title = in.readString();
        // This call reverses writeTypedList. A null list written there reads back as null, and an
        // empty list reads back as an empty ArrayList.
        groups = in.createTypedArrayList(Group.CREATOR);
    }

    public static final Parcelable.Creator<GroupGroupingData> CREATOR = new Parcelable.Creator<GroupGroupingData>() {
        @Override
        public GroupGroupingData createFromParcel(Parcel in) {
            return new GroupGroupingData(in);
        }

        @Override
        public GroupGroupingData[] newArray(int size) {
            return new GroupGroupingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ggid);
        dest.writeString(title);
        // The typed list is written last to match the read in the Parcel constructor. Each element
        // is written by its own writeToParcel.
        dest.writeTypedList(groups);
    }
}
