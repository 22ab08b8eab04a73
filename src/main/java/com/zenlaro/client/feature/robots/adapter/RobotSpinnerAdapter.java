/*
 * Feeds a Spinner with one row per RobotData from a list kept by reference. The closed view and
 * the drop-down rows differ only in their layout. Both inflate a new row on every call and take
 * its text from buildLabel. Item ids are just positions.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.robots.RobotData;

import java.util.List;

public class RobotSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<RobotData> robots;

    public RobotSpinnerAdapter(Context context, List<RobotData> robots) {
        this.context = context;
        this.robots = robots;
    }


    @Override
    public int getCount() {
        return ResUtils.sizeOf(this.robots);
    }

    @Override
    public Object getItem(int position) {
        return this.robots.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not robot ids, so an id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RobotData robotData = this.robots.get(position);
        View contextView = LayoutInflater.from(this.context).inflate(R.layout.spinner_view, null);
        TextView textView = (TextView) contextView.findViewById(R.id.text);
        textView.setText(buildLabel(robotData));
        return contextView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        RobotData robotData = this.robots.get(position);
        View contextView = LayoutInflater.from(this.context).inflate(R.layout.spinner_drop_view, null);
        TextView textView = (TextView) contextView.findViewById(R.id.text);
        textView.setText(buildLabel(robotData));
        return contextView;
    }

    /**
     * Label is type prefix + status + space + nickname. For example, owner 0, status 0 and
     * nickname "Bot" give the official string, the online string, then " Bot". Any nonzero owner
     * counts as user and any nonzero status as offline.
     */
    private String buildLabel(RobotData robotData) {
        return ResUtils.getString(robotData.robot.owner == 0 ? R.string.robot_type_official : R.string.robot_type_user) + ResUtils.getString(robotData.robot.status == 0 ? R.string.robot_status_online : R.string.robot_status_offline) + " " +robotData.robot.nickname;
    }
}
