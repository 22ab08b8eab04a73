/*
 * Robolectric tests that drive the robot, group and grouping screens against the fake backend
 * SERVER, then check the intents, dialogs, texts and saved data that result. Each test seeds
 * robots and groups with ids of its own and logs in through Screens. It then walks the app by
 * hand: an activity started by another exists only after the test passes its intent to
 * Screens.open, and a result reaches the caller only through receiveResult. openRobots is the
 * shared way onto the robot screen for a rid, and find picks a saved grouping out of a server list
 * by title.
 */
package com.zenlaro.client.feature.robots;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.dialog.ImageDialog;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.addgroup.view.AddGroupActivity;
import com.zenlaro.client.feature.addgroup.view.AddGroupSuccessGuideActivity;
import com.zenlaro.client.feature.addrobot.view.AddRobotActivity;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingActivity;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingDetailActivity;
import com.zenlaro.client.feature.loginrobot.view.LoginRobotActivity;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.robots.view.RobotsActivity;
import com.zenlaro.client.model.bean.robots.RobotData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AppTestRunner also holds the static SERVER that every test here seeds and that
 * createGroupGrouping reads back.
 */
@RunWith(AppTestRunner.class)
public class RobotsTest {

    /** The robots icon opens the robot manager; restarting a robot leads to its log-in, which shows its code and ends once it is online, back to the main screen. */
    @Test
    public void restartRobotLogsItInAgain() {
        SERVER.seedRobot("r-rob-1", "Robot One");
        // The third argument is the rid of the robot managing the group; addGroupToRobotThenGuide
        // seeds another rid there and later finds the group under the user's robot.
        SERVER.seedGroup("g-rob-1", "Robot one club", "r-rob-1");
        RobotsActivity robots = openRobots(Screens.logIn(), "r-rob-1");

        Screens.click(robots, "重启机器人");
        // Accepts the confirmation the restart opens; the log-in screen may start only afterwards,
        // hence the wait on the next started activity.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // Polls with peek, which leaves the intent in place, so nextStarted below still finds it.
        Screens.waitFor(() -> shadowOf(robots).peekNextStartedActivity() != null);
        Intent login = Screens.nextStarted(robots);
        assertEquals(LoginRobotActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("r-rob-1", login.getStringExtra("rid"));
        LoginRobotActivity loginRobot = Screens.open(login);
        Screens.waitFor(() -> Screens.find(loginRobot.getWindow().getDecorView(), "请用作为机器人的微信号扫描二维码并确认登录") != null);
        Screens.waitFor(() -> ((ImageView) loginRobot.findViewById(R.id.qr_code)).getDrawable() != null);
        // Moves the main looper's clock three seconds on, so delayed tasks posted in that span
        // run; the log-in screen is expected to finish within it, which the next wait checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.waitFor(loginRobot::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(loginRobot).getResultCode());

        // Robolectric does not carry a result between activities created separately, so the test
        // delivers RESULT_OK for the log-in intent to the robot screen itself.
        shadowOf(robots).receiveResult(login, Activity.RESULT_OK, null);
        Intent back = Screens.nextStarted(robots); // the main screen under it, not a fresh task
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Masking both flags and comparing with CLEAR_TOP alone passes only when CLEAR_TOP is set
        // and CLEAR_TASK is not: CLEAR_TOP|NEW_TASK masks to CLEAR_TOP and passes,
        // CLEAR_TOP|CLEAR_TASK masks to both and fails.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** A group the robot manages is removed from it, and the list no longer shows it. */
    @Test
    public void removeGroupFromRobot() {
        SERVER.seedRobot("r-grp-1", "Group keeper");
        SERVER.seedGroup("g-grp-1", "Club to drop", "r-grp-1");
        // A second group under the same robot lets the last check show that only the tapped row
        // went away.
        SERVER.seedGroup("g-grp-2", "Club to keep", "r-grp-1");
        RobotsActivity robots = openRobots(Screens.logIn(), "r-grp-1");
        Screens.waitFor(() -> Screens.find(robots.getWindow().getDecorView(), "Club to drop") != null);

        // The row is taken as the direct parent of the title view, and its own delete button is
        // clicked; findViewById on the whole activity would return the first R.id.delete in the
        // tree, which need not be this row's.
        View row = (View) Screens.find(robots.getWindow().getDecorView(), "Club to drop").getParent();
        row.findViewById(R.id.delete).performClick();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor(() -> Screens.find(robots.getWindow().getDecorView(), "Club to drop") == null);
        assertTrue(Screens.texts(robots.getWindow().getDecorView()).contains("Club to keep"));
    }

    /** The official robot is added to a group by adding it as a friend: its QR code is shown. */
    @Test
    public void officialRobotShowsFriendQrCode() {
        SERVER.seedOfficialRobot("r-off-1", "Official helper");
        SERVER.seedGroup("g-off-1", "Official club", "r-off-1");
        // The unpaid-group test seeds no such grant and gets the payment dialog instead of the QR
        // code.
        SERVER.grantPermission("g-off-1", 1);
        RobotsActivity robots = openRobots(Screens.logIn(), "r-off-1");

        Screens.click(robots, "把官方机器人加入群");
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // getLatestDialog is the most recently created dialog; requiring both its type and
        // isShowing rejects the confirmation dialog just answered.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CloseableImageDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A group of the official robot not yet paid for: the dialog names it and offers the payment page. */
    @Test
    public void officialRobotWithUnpaidGroupOffersPayment() {
        SERVER.seedOfficialRobot("r-off-2", "Official payer");
        SERVER.seedGroup("g-off-2", "Unpaid club", "r-off-2");
        RobotsActivity robots = openRobots(Screens.logIn(), "r-off-2");

        Screens.click(robots, "把官方机器人加入群");
        // Read at once, with no wait: the unpaid dialog must already be up when the click returns,
        // and it names the group by its seeded title.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("群“Unpaid club”的高级功能尚未开通，开通后官方机器人才能管理该群。"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Intent pay = Screens.nextStarted(robots);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    }

    /** A robot without groups can be deleted; the screen then no longer shows it. */
    @Test
    public void deleteRobotWithoutGroups() {
        SERVER.seedRobot("r-del-1", "Robot to delete");
        RobotsActivity robots = openRobots(Screens.logIn(), "r-del-1");
        Screens.waitFor(() -> Screens.find(robots.getWindow().getDecorView(), "Robot to delete") != null);

        // With no groups seeded, the robot's own delete button is the first R.id.delete found; in
        // removeGroupFromRobot the group rows carry the same id.
        robots.findViewById(R.id.delete).performClick();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor(() -> Screens.find(robots.getWindow().getDecorView(), "Robot to delete") == null);
    }

    /** The side menu's 添加群, for a user with no robot, adds a robot: its log-in ends once it is online, then groups are added to it. */
    @Test
    public void addedRobotGoesOnToAddGroups() {
        // No robot is seeded here, so the robot screen opened from 添加群 starts AddRobotActivity by
        // itself, taken as the next started intent below.
        MainActivity main = Screens.logIn();
        Screens.click(main, "添加群");
        RobotsActivity robots = Screens.open(Screens.nextStarted(main));

        Intent addIntent = Screens.nextStarted(robots);
        AddRobotActivity add = Screens.open(addIntent);
        Screens.waitFor(() -> Screens.find(add.getWindow().getDecorView(), "请用作为机器人的微信号扫描二维码并确认登录") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.waitFor(add::isFinishing);
        // Hands back the add screen's own result intent, so the rid it returned is what reaches
        // AddGroupActivity, as the last assertion checks.
        shadowOf(robots).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        Intent addGroup = Screens.nextStarted(robots);
        assertEquals(AddGroupActivity.class.getName(), addGroup.getComponent().getClassName());
        assertEquals(shadowOf(add).getResultIntent().getStringExtra("rid"), addGroup.getStringExtra("rid"));
    }

    /** The side menu's 添加群 adds a found group to the user's robot; the success guide follows with the customer-service QR code, which it enlarges. */
    @Test
    public void addGroupToRobotThenGuide() {
        SERVER.seedRobot("r-add-1", "Adder robot");
        // The group starts under r-add-0, not the user's robot r-add-1; the final openRobots finds
        // it under r-add-1 once the add has gone through.
        SERVER.seedGroup("g-add-1", "Club to add", "r-add-0");
        MainActivity main = Screens.logIn();
        Screens.click(main, "添加群");
        RobotsActivity robots = Screens.open(Screens.nextStarted(main));

        // With a robot already seeded, the robot screen goes straight on to AddGroupActivity.
        AddGroupActivity addGroup = Screens.open(Screens.nextStarted(robots));
        ((EditText) addGroup.findViewById(R.id.search_text)).setText("to add");
        Screens.click(addGroup, "搜索");
        shadowOf(Looper.getMainLooper()).idle(); // the buttons take one tap per frame
        Screens.click(addGroup, "Club to add");
        Screens.click(addGroup, "添加选中的群");

        Screens.waitFor(addGroup::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(addGroup).getResultCode());
        // The success guide is started by the add-group screen, not by the robot screen.
        AddGroupSuccessGuideActivity guide = Screens.open(Screens.nextStarted(addGroup));
        assertTrue(Screens.texts(guide.getWindow().getDecorView()).contains("接下来做什么？"));
        Screens.waitFor(() -> ((ImageView) guide.findViewById(R.id.qr_code)).getDrawable() != null);
        Screens.click(guide, "放大客服二维码");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());

        // main is the activity logged in at the start; its robot icon opens a fresh robot screen.
        RobotsActivity again = openRobots(main, "r-add-1");
        Screens.waitFor(() -> Screens.find(again.getWindow().getDecorView(), "Club to add") != null);
    }

    /** The menu's group groupings: a new grouping with a title and a group is saved. */
    @Test
    public void createGroupGrouping() {
        SERVER.seedRobot("r-gg-1", "Grouping robot");
        SERVER.seedGroup("g-gg-1", "Grouped club", "r-gg-1");
        SERVER.grantPermission("g-gg-1", 1);
        MainActivity main = Screens.logIn();

        Screens.click(main, "群分组");
        GroupGroupingActivity list = Screens.open(Screens.nextStarted(main));
        Screens.click(list, "新建分组");
        GroupGroupingDetailActivity detail = Screens.open(Screens.nextStarted(list));
        ((EditText) detail.findViewById(R.id.grouping_title)).setText("Weekend clubs");
        Screens.click(detail, "Grouped club");
        Screens.click(detail, "保存");

        Screens.waitFor(detail::isFinishing);
        // Reads the grouping back from the server for the default user, so the check does not
        // depend on what the list screen shows.
        JsonElement saved = find(SERVER.list("grouping", SERVER.defaultUid()), "Weekend clubs");
        assertEquals("g-gg-1", saved.getAsJsonObject().getAsJsonArray("groups").get(0).getAsJsonObject().get("gid").getAsString());
    }

    /** Taps the menu's robots icon and shows the robot with this rid. */
    private static RobotsActivity openRobots(MainActivity main, String rid) {
        main.findViewById(R.id.manage_robot).performClick();
        RobotsActivity robots = Screens.open(Screens.nextStarted(main));
        Spinner spinner = robots.findViewById(R.id.robot_spinner);
        // The robot view turning visible marks the screen as loaded; the spinner is read only
        // after that.
        Screens.waitFor(() -> robots.findViewById(R.id.robot).getVisibility() == View.VISIBLE);
        // When the spinner is hidden, the screen's own choice of robot stands; a rid missing from
        // the list likewise changes nothing and raises no error.
        if (spinner.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < spinner.getCount(); i++) {
                // There is no break, so with repeated rids the last match is the one selected.
                if (rid.equals(((RobotData) spinner.getItemAtPosition(i)).robot.rid)) spinner.setSelection(i);
            }
            // Runs the main looper's queued work so that the screen reacts to the new selection
            // before the caller uses it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return robots;
    }

    /**
     * Returns the first element whose title matches and fails the test with an AssertionError when
     * none does; each element must be an object with a string title.
     */
    private static JsonElement find(JsonArray list, String title) {
        for (JsonElement e : list) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e;
        }
        throw new AssertionError("not saved: " + title);
    }
}
