/*
 * Data holder for one menu header: the Group it shows, whether its icon is visible, and its child
 * actions.
 */
package com.zenlaro.client.feature.main.menu.model;

import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class GroupMenuItem {

  public boolean showIcon;
  public Group  group;
  public List<GroupMenuAction> items;
}
