/*
 * Wraps the reply listing mass message settings: a StatusResult plus a list of MassMessageListData
 * and a max_mass_content_count.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Mass message settings.
 */
public class MassMessageList extends StatusResult {
    /**
     * Starts as an empty list, so looping over it before data is set does nothing instead of
     * failing on null.
     */
    public List<MassMessageListData> data = new ArrayList<>();
    public int max_mass_content_count;

    public List<MassMessageListData> getData() {
        return data;
    }

    public void setData(List<MassMessageListData> data) {
        this.data = data;
    }

    public int getMax_mass_content_count() {
        return max_mass_content_count;
    }

    public void setMax_mass_content_count(int max_mass_content_count) {
        this.max_mass_content_count = max_mass_content_count;
    }
}
