package com.zenlaro.client.feature.robots.adapter;

/**
 * The callback RobotGroupAdapter implements to bind each group row.
 */
public interface RobotGroupAdapterBinder {
  /**
   * position is the adapter position of the group row to fill.
   */
  void bindGroupViewHolder(RobotGroupAdapterHolders.GroupViewHolder holder, int position);
}
