/*
 * Mosby presenter for the robots screen. It loads the robot list, shows confirm dialogs whose OK
 * listeners send delete or restart requests, and lets those request callbacks reach the view
 * through runIfViewAttached. While a view is attached it is registered on the default EventBus and
 * passes each UserDataEvent's user data on to the view. attachView and detachView must be called
 * in pairs, since registration follows them.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.robots.view.RobotsView;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotsPresenter extends MvpBasePresenter<RobotsView> {
    public void refreshMainData() {
        // Used after a successful robot or group delete.
        UserDataManager.loadUserData();
    }

    public void loadRobots() {
        // RobotsLoadCallback stores and shows the result once the request completes.
        WeiyouApi.getRobots(new RobotsLoadCallback(this));
    }

    public void confirmDeleteRobot(Context context, String robotId) {
        // Nothing is sent until the user presses OK; Cancel only closes the dialog.
        new AlertDialog.Builder(context).setTitle(R.string.dialog_title).setMessage(R.string.robot_delete_confirm).setPositiveButton(R.string.ok, new DeleteRobotClickListener(this, robotId)).setNegativeButton(R.string.cancel, null).show();
    }

    public void confirmDeleteGroup(Context context, Group group) {
        // The group name is formatted into the string resource and the result is parsed as HTML,
        // so markup in the resource is rendered.
        new AlertDialog.Builder(context).setTitle(R.string.dialog_title).setMessage(Html.fromHtml(ResUtils.getFormattedString(R.string.robot_group_delete_confirm, new Object[]{group.getName()}))).setPositiveButton(R.string.ok, new DeleteGroupClickListener(this, group)).setNegativeButton(R.string.cancel, null).show();
    }

    public void confirmRestartRobot(Context context, String robotId, String robotName) {
        // OK starts the stop-then-start chain in RestartRobotClickListener; the robot name travels
        // with it for the final view action.
        new AlertDialog.Builder(context).setTitle(R.string.confirm_restart).setMessage(Html.fromHtml(ResUtils.getString(R.string.robot_restart_confirm))).setPositiveButton(R.string.ok, new RestartRobotClickListener(this, robotId, robotName)).setNegativeButton(R.string.cancel, null).show();
    }

    public void openHelpPage(Context context) {
        Navigator.openUrl(context, "", WebUrls.getHelpUrl());
    }

    @Override // com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
    public void attachView(RobotsView robotsView) {
        super.attachView(robotsView);
        // Greenrobot EventBus rejects registering the same subscriber twice, so each attach needs
        // a matching detach first.
        EventBus.getDefault().register(this);
    }

    @Override // com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregisters so no more events reach this presenter once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Widened to public so the request callbacks of this package can reach the view.
     */
    public void runIfViewAttached(ViewAction<RobotsView> action) {
        // Mosby's ifViewAttached passes the current view to the action and skips it when no view
        // is attached.
        ifViewAttached(action);
    }

    @Subscribe
    public void onEvent(UserDataEvent userDataEvent) {
        // Events that arrive while no view is attached are ignored.
        if (isViewAttached()) {
            getView().onUserDataLoaded(userDataEvent.userData);
        }
    }
}
