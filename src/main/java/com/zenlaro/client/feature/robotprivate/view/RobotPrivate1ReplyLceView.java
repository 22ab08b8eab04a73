/*
 * Mosby load-content-error view for RobotPrivate1 content, extended with the reply operations that
 * RobotPrivate1ReplyFragment implements: adding, updating, redrawing and confirming a sync.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;

public interface RobotPrivate1ReplyLceView extends MvpLceView<RobotPrivate1> {
    void addReply(RobotPrivate1Bean robotPrivate1Bean);

    void refreshAdapter();

    void showSyncConfirm();

    void updateReply(RobotPrivate1Bean robotPrivate1Bean);
}
