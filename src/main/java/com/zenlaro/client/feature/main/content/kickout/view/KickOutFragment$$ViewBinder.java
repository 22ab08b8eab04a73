/*
 * Binds KickOutFragment's seven views and its click handler. bind finds each required view by id
 * and casts it into the matching field on the target. It also attaches one click listener to the
 * button that calls target.onClick. unbind nulls the same seven fields. The listener stays
 * attached to the button view but no longer reaches any field.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class KickOutFragment$$ViewBinder<T extends KickOutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.kick_out_tips, "field 'mKickOutTips'");
    target.mKickOutTips = finder.castView(view, R.id.kick_out_tips, "field 'mKickOutTips'");
    view = finder.findRequiredView(source, R.id.robot_icon, "field 'mRobotIcon'");
    target.mRobotIcon = finder.castView(view, R.id.robot_icon, "field 'mRobotIcon'");
    view = finder.findRequiredView(source, R.id.robot, "field 'mRobot'");
    target.mRobot = finder.castView(view, R.id.robot, "field 'mRobot'");
    // The description names both the field and onClick, so an error for a missing R.id.button
    // reports both members that depend on it.
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'");
    // ButterKnife's debouncing listener drops clicks that come in quickly after one already
    // handled. A rapid double tap therefore runs onClick and its save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.kick_out_setting_table, "field 'mKickOutSettingTable'");
    target.mKickOutSettingTable = finder.castView(view, R.id.kick_out_setting_table, "field 'mKickOutSettingTable'");
    view = finder.findRequiredView(source, R.id.kick_out_member_table, "field 'mKickOutMemberTable'");
    target.mKickOutMemberTable = finder.castView(view, R.id.kick_out_member_table, "field 'mKickOutMemberTable'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here. The order matches bind, which makes it easy to
    // check that none are missing.
    target.mTrialView = null;
    target.mKickOutTips = null;
    target.mRobotIcon = null;
    target.mRobot = null;
    target.mButton = null;
    target.mKickOutSettingTable = null;
    target.mKickOutMemberTable = null;
  }
}
