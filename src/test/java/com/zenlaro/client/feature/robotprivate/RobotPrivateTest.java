/*
 * Tests the private-robot functions that open from the side menu's private-robot button. Most
 * tests go through openFunction, which seeds robot "r-rp-1", logs in and opens a function by its
 * menu label. Each function screen carries a "rid" extra, and SERVER keeps that function's data
 * under this rid in tables such as "rp0", "rp1", "rp2", "rp2time" and "rp4". The tests read those
 * tables back through rid() and search them with has(). Saves are polled with Screens.waitFor, and
 * pickers and editors are opened from the intent the screen started.
 */
package com.zenlaro.client.feature.robotprivate;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.zenlaro.client.Screens.clickId;
import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The private-robot functions, from the side menu's private-robot button. */
@RunWith(AppTestRunner.class)
public class RobotPrivateTest {

    /** The menu shows the functions and the robot's unpaid state; a row opens its function; paying opens its payment. */
    @Test
    public void menuListsFunctionsAndOpensOne() {
        SERVER.seedRobot("r-rp-1", "Private bot");
        MainActivity main = Screens.logIn();
        Screens.click(main, "私人机器人");
        Screens.click(main, "私聊自动回复");

        Intent intent = Screens.nextStarted(main);
        // The first function row starts RobotPrivateActivity and passes the robot id as "rid".
        assertEquals(RobotPrivateActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("rid"));
        // The regex's ".+" stands in for the robot name shown before the unpaid state.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("机器人：.+，私人机器人未开通")));
        Screens.click(main, "开通"); // the private robot for 6 months at 30 a month
        Activity pay = Screens.open(Screens.nextStarted(main));
        Screens.waitFor(() -> Screens.find(pay.getWindow().getDecorView(), "应付：¥180.00") != null);
    }

    /** Add a group that new friends are invited into; it starts with no one invited yet. */
    @Test
    public void newFriendsGroupIsAdded() {
        // The group is seeded for "r-rp-1" before openFunction seeds that robot.
        SERVER.seedGroup("g-rp0-1", "Invite club", "r-rp-1");
        Activity screen = openFunction("新好友自动拉群");
        Screens.click(screen, "添加群");
        Activity pick = Screens.open(Screens.nextStarted(screen));
        Screens.click(pick, "Invite club");
        Screens.tap(pick.findViewById(R.id.add));

        // The group is checked both in SERVER's "groups" array for the rid and on screen.
        Screens.waitFor(() -> has(SERVER.object("rp0", rid(screen)).getAsJsonArray("groups"), "Invite club"));
        Screens.waitFor(() -> Screens.find(screen.getWindow().getDecorView(), "Invite club") != null);
        assertNotNull(Screens.find(screen.getWindow().getDecorView(), "正在邀请"));
    }

    /** With two groups allowed and one added, a group ticked after the picker's refresh takes the free slot. */
    @Test
    public void newFriendsGroupTickedAfterRefreshIsAdded() {
        for (String name : new String[]{"A", "B", "C"}) SERVER.seedGroup("g-rp0-" + name, "Club " + name, "r-rp-1");
        Activity screen = openFunction("新好友自动拉群");
        // The function's object must exist before max_groups can be set in it. The limit of 2
        // leaves one free slot once Club A is added.
        Screens.waitFor(() -> SERVER.object("rp0", rid(screen)) != null);
        SERVER.object("rp0", rid(screen)).addProperty("max_groups", 2);
        Screens.click(screen, "添加群");
        Activity first = Screens.open(Screens.nextStarted(screen));
        Screens.click(first, "Club A");
        Screens.tap(first.findViewById(R.id.add));
        Screens.waitFor(() -> Screens.find(screen.getWindow().getDecorView(), "Club A") != null);

        Screens.click(screen, "添加群");
        Activity pick = Screens.open(Screens.nextStarted(screen));
        Screens.click(pick, "Club B");
        // The ticked row's view is kept so the refresh can be detected when that view leaves the
        // hierarchy.
        TextView ticked = Screens.find(pick.getWindow().getDecorView(), "Club B");
        Screens.tap(pick.findViewById(R.id.refresh));
        // A null parent shows the refresh rebuilt the rows, so the earlier tick on Club B is gone.
        Screens.waitFor(() -> ticked.getParent() == null);
        Screens.click(pick, "Club C");
        assertTrue(((CheckBox) Screens.find(pick.getWindow().getDecorView(), "Club C")).isChecked());
        Screens.tap(pick.findViewById(R.id.add));

        Screens.waitFor(() -> Screens.find(screen.getWindow().getDecorView(), "Club C") != null);
        // Only A and C are stored; the tick given to B before the refresh takes no slot.
        assertEquals(2, SERVER.object("rp0", rid(screen)).getAsJsonArray("groups").size());
    }

    /** The greeting for accepted friends is saved; switching it on needs the private-robot plan: unpaid, it offers payment and stays off. */
    @Test
    public void greetingIsSavedAndUnpaidSwitchOnOffersPayment() {
        Activity screen = openFunction("好友验证通过自动打招呼");
        // edit has to be tapped before an answer can be added.
        clickId(screen, R.id.edit);
        clickId(screen, R.id.resp_add);
        Screens.writeResp(screen, "Paid greeting");
        clickId(screen, R.id.save_button);
        Screens.waitFor(() -> has(SERVER.list("rp1", rid(screen)), "Paid greeting"));
        clickId(screen, R.id.open_button);

        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去开通"));
        // The stored greeting's status is still 0 after the unpaid switch tap, so the switch stays
        // off.
        assertEquals(0, SERVER.list("rp1", rid(screen)).get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** Add a private auto reply: keyword and answer, saved for the robot; a new start of the reply hours is saved. */
    @Test
    public void privateAutoReplyIsSaved() {
        Activity screen = openFunction("私聊自动回复");
        Screens.click(screen, "添加自动回复");
        clickId(screen, R.id.keyword_add);
        // The keyword editor opens as its own activity through Screens.open; tapping save returns
        // the keyword to the rule.
        Activity keyword = Screens.open(Screens.nextStarted(screen));
        ((EditText) keyword.findViewById(R.id.input)).setText("price");
        Screens.tap(keyword.findViewById(R.id.save));
        clickId(screen, R.id.resp_add);
        Screens.writeResp(screen, "It is free");
        clickId(screen, R.id.save_button);

        Screens.waitFor(() -> has(SERVER.list("rp2", rid(screen)), "It is free"));

        clickId(screen, R.id.start_time_select);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 9:30 directly and confirmed with its positive button.
        picker.updateTime(9, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> Screens.find(screen.getWindow().getDecorView(), "09:30") != null);
        // The stored start time must equal DateUtils.getTime for the same hour and minute.
        assertEquals(DateUtils.getTime(9, 30), SERVER.object("rp2time", rid(screen)).get("startTime").getAsLong());
    }

    /** A keyword rule inviting friends into a group is saved; the group picker lists only the robot's groups. */
    @Test
    public void keywordInvitationIsSaved() {
        SERVER.seedGroup("g-rp4-1", "Keyword club", "r-rp-1");
        // This group belongs to a different robot, so the picker must not list it.
        SERVER.seedGroup("g-rp4-2", "Other robot's club", "r-rp-2");
        SERVER.seedGroup("g-rp4-3", "Second club", "r-rp-1");
        Activity screen = openFunction("关键词邀请进群");
        Screens.click(screen, "添加规则");
        clickId(screen, R.id.keyword_add);
        Activity keyword = Screens.open(Screens.nextStarted(screen));
        ((EditText) keyword.findViewById(R.id.input)).setText("join");
        Screens.tap(keyword.findViewById(R.id.save));
        clickId(screen, R.id.group_add);
        Activity groups = Screens.open(Screens.nextStarted(screen));
        Screens.click(groups, "Second club");
        assertNull(Screens.find(groups.getWindow().getDecorView(), "Other robot's club"));
        ((EditText) groups.findViewById(R.id.group_name_input)).setText("Keyword");
        // Searching "Keyword" narrows the list to Keyword club.
        Screens.tap(groups.findViewById(R.id.search));
        Screens.tap(groups.findViewById(R.id.add)); // the search dropped the tick: add asks for a group
        Screens.click(groups, "Keyword club");
        Screens.tap(groups.findViewById(R.id.add));
        clickId(screen, R.id.save_button);

        // The rule is matched by the group id it stores.
        Screens.waitFor(() -> has(SERVER.list("rp4", rid(screen)), "g-rp4-1"));
    }

    private static Activity openFunction(String title) {
        SERVER.seedRobot("r-rp-1", "Private bot");
        MainActivity main = Screens.logIn();
        Screens.click(main, "私人机器人");
        Screens.click(main, title);
        return Screens.open(Screens.nextStarted(main));
    }

    private static String rid(Activity screen) {
        return screen.getIntent().getStringExtra("rid");
    }

    private static boolean has(JsonArray list, String text) {
        // Each element's JSON text is searched for the substring, so a match can come from any key
        // or nested value, e.g. the group id "g-rp4-1" or the answer text "It is free".
        for (JsonElement e : list) if (e.toString().contains(text)) return true;
        return false;
    }
}
