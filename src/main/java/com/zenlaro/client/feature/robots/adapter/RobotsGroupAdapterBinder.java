/*
 * Callback that fills a group row for a given adapter position.
 */
package com.zenlaro.client.feature.robots.adapter;

public interface RobotsGroupAdapterBinder {

  void bindGroupHolder(RobotsGroupHolders.GroupViewHolder holder, int position);
}
