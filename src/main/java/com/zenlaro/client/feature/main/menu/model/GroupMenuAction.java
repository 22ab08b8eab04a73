/*
 * Data holder for one child row of the menu: icon, title resource, action code, summary and
 * new-tag flag.
 */
package com.zenlaro.client.feature.main.menu.model;

public class GroupMenuAction {

  public int           icon;
  public int           titleRes;
  public int action;
  public String        summary;
  public boolean       showNewTag;
}
