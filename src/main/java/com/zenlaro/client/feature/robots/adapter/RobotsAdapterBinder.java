package com.zenlaro.client.feature.robots.adapter;

/**
 * The callbacks RobotsAdapter implements to bind its robot rows and its footer.
 */
public interface RobotsAdapterBinder {
  void bindRobotViewHolder(RobotsAdapterHolders.RobotViewHolder holder, int position);

  /**
   * Footer rows bind here, apart from robot rows. position is the adapter position.
   */
  void bindFooterViewHolder(RobotsAdapterHolders.FooterViewHolder holder, int position);
}
