/*
 * Mosby LCE view for GroupFile data, with two switch calls added: changeSwitch requests a new
 * state and setSwitchOn applies one.
 */
package com.zenlaro.client.feature.main.content.groupfile.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.groupfile.GroupFile;

public interface GroupFileView extends MvpLceView<GroupFile> {
    void changeSwitch(boolean newState);

    void setSwitchOn(boolean newState);
}
