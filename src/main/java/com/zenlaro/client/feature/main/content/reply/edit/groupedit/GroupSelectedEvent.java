/*
 * Event that carries the group the user confirmed on the group picker screen.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit;

import com.zenlaro.client.model.bean.userdata.Group;

// 选择指定群事件
public class GroupSelectedEvent {
    public Group group;

    public GroupSelectedEvent(Group group) {
        this.group = group;
    }
}
