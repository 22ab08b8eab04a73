/*
 * Load-content-error view contract for one group topic's detail, with no extra methods.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;

public interface GroupTopicDetailView extends MvpLceView<GroupTopicDetail> {

}
