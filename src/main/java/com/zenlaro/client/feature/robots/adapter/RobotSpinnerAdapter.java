/*
 * Backs a Spinner with a list of robots, showing each as a status label followed by its nickname.
 * The closed spinner and its drop-down list use different layouts, but both fill the same text
 * view from formatRobotLabel.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.robots.RobotData;

import java.util.List;

public class RobotSpinnerAdapter extends BaseAdapter {
    private Context context;

    private List<RobotData> robots;

    public RobotSpinnerAdapter(Context context, List<RobotData> list) {
        this.context = context;

        this.robots = list;
    }

    @Override
    public int getCount() {
        // The item count comes from ResourceHelper.getListSize rather than robots.size(), while
        // getItem and getView index the list directly.
        return ResourceHelper.getListSize(this.robots);
    }

    @Override
    public Object getItem(int position){
        return this.robots.get(position);
    }

    @Override
    public long getItemId(int position){
        // Uses the position as the id, so ids follow list order rather than robot identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        RobotData data = this.robots.get(position);

        // A new view is inflated on every call and the recycled convertView is discarded; with a
        // null parent, the layout root's own layout params are not applied.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.spinner_view, null);

        ((TextView) convertView.findViewById(R.id.text)).setText(this.formatRobotLabel(data));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        RobotData data = this.robots.get(position);

        convertView = LayoutInflater.from(this.context).inflate(R.layout.spinner_drop_view, null);

        ((TextView) convertView.findViewById(R.id.text)).setText(this.formatRobotLabel(data));

        return convertView;
    }

    private String formatRobotLabel(RobotData data) {
        // Status 0 gives the online label and any other value, not only 1, gives offline; for
        // status 1 and nickname R1 the result is the offline string, a space, then R1.
        return ResourceHelper.getString(data.robot.status == 0 ? R.string.robot_status_online : R.string.robot_status_offline) + " " + data.robot.nickname;
    }
}
