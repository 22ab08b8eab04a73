/*
 * Holds two integers and copies them with a field-by-field clone.
 */
package com.zenlaro.client.model.bean.grouptopic;

public class GroupTopicSetting implements Cloneable {
    public int switch_type;
    public int status;

    @Override
    public GroupTopicSetting clone() {
        // Because the class implements Cloneable, super.clone does not throw here, so the method
        // does not return null.
        GroupTopicSetting gts = null;
        try {
            gts = (GroupTopicSetting) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return gts;
    }
}
