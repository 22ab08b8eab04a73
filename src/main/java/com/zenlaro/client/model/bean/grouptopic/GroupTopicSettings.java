/*
 * Extends StatusResult with a list of GroupTopicSetting entries and gives it a deep clone.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

public class GroupTopicSettings extends StatusResult implements Cloneable {
    public List<GroupTopicSetting> data;

    @Override
    public GroupTopicSettings clone() {
        GroupTopicSettings gtss = null;
        try {
            gtss = (GroupTopicSettings) super.clone();
            // Replaces the shared list with a new list of element clones, so changes to the copy
            // leave the original untouched; a null list stays null.
            if (data != null) {
                gtss.data = new ArrayList<>();
                for (GroupTopicSetting gts : data) {
                    gtss.data.add(gts.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return gtss;
    }
}
