/*
 * Declares the load-content-error view contract for a screen whose content is one CheckInDetail.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;

public interface CheckInDetailView extends MvpLceView<CheckInDetail> {
}
