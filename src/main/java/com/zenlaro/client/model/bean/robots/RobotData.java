/*
 * Parcelable pairing of one Robot with its list of Group objects, used as the entries of Robots.
 */
package com.zenlaro.client.model.bean.robots;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.Robot;

import java.util.List;

public class RobotData implements Parcelable {

    public Robot robot;
    public List<Group> groups;

    public RobotData() {

    }

    /**
     * Reads robot then groups, the order writeToParcel writes them; createTypedArrayList with
     * Group.CREATOR matches writeTypedList, and a null list written comes back as null.
     */
    protected RobotData(Parcel in) {
        robot = in.readParcelable(Robot.class.getClassLoader());
        groups = in.createTypedArrayList(Group.CREATOR);
    }

    public static final Parcelable.Creator<RobotData> CREATOR = new Parcelable.Creator<RobotData>() {
        @Override
        public RobotData createFromParcel(Parcel in) {
            return new RobotData(in);
        }

        @Override
        public RobotData[] newArray(int size) {
            return new RobotData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(robot, flags);
        dest.writeTypedList(groups);
    }
}
