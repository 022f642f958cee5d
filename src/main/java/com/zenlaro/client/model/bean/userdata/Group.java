package com.zenlaro.client.model.bean.userdata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class Group implements Parcelable, Cloneable {

    public String gid;
    public String name;
    public String rid;
    public int level;
    public int robotType;
    public int invalidType;
    public List<Permission> permission;

    public Group() {

    }

    protected Group(Parcel in) {
        gid = in.readString();
        name = in.readString();
        rid = in.readString();
        level = in.readInt();
        robotType = in.readInt();
        invalidType = in.readInt();
        permission = in.createTypedArrayList(Permission.CREATOR);
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * Never returns empty: a null or empty name falls back to the placeholder group name.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? ResourceHelper.getString(R.string.empty_group_name) : name;
    }

    /**
     * The first permission entry has no days left. A group without permission entries never
     * expires.
     */
    public boolean isExpired() {
        return !ResourceHelper.isListEmpty(permission) && permission.get(0).perm_days <= 0;
    }

    /**
     * The first permission entry has one to three days left.
     */
    public boolean isExpiring() {
        return !ResourceHelper.isListEmpty(permission) && permission.get(0).perm_days > 0
                && permission.get(0).perm_days <= 3;
    }

    @Override
    public Group clone() {
        Group group = null;
        try {
            group = (Group) super.clone();
            if (this.permission != null) {
                group.permission = new ArrayList<>(this.permission);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return group;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gid);
        dest.writeString(name);
        dest.writeString(rid);
        dest.writeInt(level);
        dest.writeInt(robotType);
        dest.writeInt(invalidType);
        dest.writeTypedList(permission);
    }

    /**
     * Groups are the same group when their gids match, also across a trip through an Intent.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Group && TextUtils.equals(gid, ((Group) o).gid);
    }

    @Override
    public int hashCode() {
        return gid == null ? 0 : gid.hashCode();
    }
}
