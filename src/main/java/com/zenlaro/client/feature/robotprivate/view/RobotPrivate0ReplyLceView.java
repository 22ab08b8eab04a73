/*
 * Mosby load-content-error view whose loaded content is a single RobotPrivate0.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;

public interface RobotPrivate0ReplyLceView extends MvpLceView<RobotPrivate0> {
}
