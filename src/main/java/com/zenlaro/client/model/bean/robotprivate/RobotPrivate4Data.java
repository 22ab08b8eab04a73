/*
 * Join-group keyword rule holding triggers, match mode and target groups, cloneable with its own
 * Group list.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群关键词。
 */
public class RobotPrivate4Data implements Cloneable {

    public String pid;
    public int triggerType;  // 0 - 精确；1 - 包含；2 - 正则。
    public String trigger;  // 逗号分隔。
    public List<Group> groups;
    public int status;  // 0 - 关闭；1 - 打开；2 - 草稿；3 - 已删除。

    /**
     * Shallow-copies fields with Object.clone, then fills a new list with each Group's clone so
     * the copy's group list is independent. A null groups stays null, and a clone failure prints
     * the trace and returns null.
     */
    @Override
    public RobotPrivate4Data clone() {
        try {
            RobotPrivate4Data data = (RobotPrivate4Data) super.clone();
            if (groups != null) {
                data.groups = new ArrayList<>();
                for (Group group : groups) {
                    data.groups.add(group.clone());
                }
            }
            return data;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
