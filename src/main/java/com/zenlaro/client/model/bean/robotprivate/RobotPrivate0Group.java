/*
 * One group entry, with a display name that falls back when blank.
 */
package com.zenlaro.client.model.bean.robotprivate;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

public class RobotPrivate0Group {

    public String gid;
    public String nickname;
    public int status;
    public int added;


    /**
     * A null or empty nickname yields the empty_group_name resource string instead.
     */
    public String getName() {
        return TextUtils.isEmpty(nickname) ? ResUtils.getString(R.string.empty_group_name) : nickname;
    }

}
