package com.zenlaro.client.feature.groupgrouping.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingKickDuplicate;

/**
 * View of the duplicate-member kick of a grouping.
 */
public interface KickDuplicateLceView extends MvpLceView<GroupGroupingKickDuplicate> {
}
