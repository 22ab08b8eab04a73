package com.zenlaro.client.feature.robotprivate;

import java.util.List;

/**
 * Posted by RobotPrivate0GroupEditActivity with the gids of the groups picked for auto-invites.
 */
public class GroupSelectEvent {
    public List<String> groupIds;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public GroupSelectEvent(List<String> groupIds) {
        this.groupIds = groupIds;
    }
}
