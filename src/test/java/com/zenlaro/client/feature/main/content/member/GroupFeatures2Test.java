/*
 * Tests the group features behind a group's side-menu rows: members, check-ins, timed notices,
 * group files, the blacklist and topics. Each test first seeds records on SERVER under the group's
 * id and then calls openRow. openRow seeds the robot and the group, grants permission level 2,
 * logs in and opens the named row through Screens.openGroupRow. The test then acts on the screen
 * and waits until SERVER's lists or objects show the change, or until the shown texts do. Table
 * actions are reached by climbing from a text cell to the ancestor tagged with table_column_index
 * and taking a sibling cell by index. firstToggle finds the switch inside a setting view.
 */
package com.zenlaro.client.feature.main.content.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group features opened from a group's row in the side menu. */
@RunWith(AppTestRunner.class)
public class GroupFeatures2Test {

    /** A member picked in the all-members tab is moved out of the group; one of level -1 shows the unknown marker. */
    @Test
    public void memberIsMovedOut() {
        SERVER.seed("members", "g-mem-1", "{username:'wx-m1',nickname:'Member m1',level:2}");
        // A level of -1 is what the test expects to be drawn with the unknown marker.
        SERVER.seed("members", "g-mem-1", "{username:'wx-m2',nickname:'Member m2',level:-1}");
        MainActivity main = openRow("g-mem-1", "群成员");

        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "Member m1") != null);
        Spanned unknown = (Spanned) Screens.find(main.getWindow().getDecorView(), "Member m2\n\uFFFC未知").getText();
        ImageSpan marker = unknown.getSpans(0, unknown.length(), ImageSpan.class)[0];
        // Only the first ImageSpan is checked, and it must have been created from the
        // member_unknown drawable.
        assertEquals(R.drawable.member_unknown, shadowOf(marker.getDrawable()).getCreatedFromResId());
        Screens.click(main, "全选");
        Screens.click(main, "批量移出");
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // Selecting all and moving out in a batch should empty the group's member list on the
        // server.
        Screens.waitFor(() -> SERVER.list("members", "g-mem-1").size() == 0);
    }

    /** A check-in added with its defaults is saved; its detail counts who checked in and ranks them; an ended one shows only on the ended tab. */
    @Test
    public void checkInIsAddedAndRanked() {
        // The seeded check-in ends 86400 seconds after it starts, so it is an ended one and
        // belongs on the second tab.
        SERVER.seed("checkin", "g-ci-1", "{cid:'c-ci-old',trigger:'Old checkin',startDate:1500000000,endDate:1500086400,startTime:0,endTime:0,"
                + "respType:'composite',resp:[]}");
        MainActivity main = openRow("g-ci-1", "签到");

        Screens.click(main, "添加签到");
        Screens.click(main, "保存");

        // Two entries means the seeded one plus the one just saved with its defaults.
        Screens.waitFor(() -> SERVER.list("checkin", "g-ci-1").size() == 2);
        // The tab view is read as the parent of the view pager, and fragment 0 and fragment 1 are
        // its two tabs.
        SlidingTabView tabs = (SlidingTabView) main.findViewById(R.id.sliding_tab_view_pager).getParent();
        Screens.waitFor(() -> Screens.texts(tabs.getFragment(1).getView()).contains("Old checkin"));
        assertFalse(Screens.texts(tabs.getFragment(0).getView()).contains("Old checkin"));
        // The test takes the entry at index 1 as the newly added check-in and seeds check-ins
        // under its cid.
        String cid = SERVER.list("checkin", "g-ci-1").get(1).getAsJsonObject().get("cid").getAsString();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SERVER.seed("checkins", cid, "{nickname:'Bob',time:'2020-01-01 09:00'}");
        SERVER.seed("checkins", cid, "{nickname:'Ann',time:'2020-01-01 08:00'}");
        // Only this record carries today's date, so exactly one person counts as checked in today.
        SERVER.seed("checkins", cid, "{nickname:'Ann',time:'" + today + " 08:00'}");
        Screens.clickId(main, R.id.detail);
        Activity detail = Screens.open(Screens.nextStarted(main));
        // Bob once and Ann twice make 2 people and 3 check-ins, with 1 of them today, which is the
        // summary line expected here.
        Screens.waitFor(() -> Screens.find(detail.getWindow().getDecorView(), "共 2 人签到 3 次，今日 1 人") != null);
        Screens.click(detail, "查看全部");
        View ranking = Screens.open(Screens.nextStarted(detail)).getWindow().getDecorView();
        // Ann has two check-ins and the earlier time on the shared day, and she must be listed
        // before Bob.
        assertEquals(Arrays.asList("Ann", "Bob"), Screens.texts(ranking).stream().filter(t -> t.equals("Ann") || t.equals("Bob")).collect(Collectors.toList()));
    }

    /** A timed notice without content is refused; a saved one is turned on. */
    @Test
    public void timedNoticeIsTurnedOn() {
        // The notice is seeded with status 0 and with reply content, so the switch below can turn
        // it on.
        SERVER.seed("notice", "g-tn-1", "{nid:'n-tn-1',ntc_type:0,status:0,trigger:{hour:'08',minute:'30',wkday:'1,2,3'},"
                + "resp:[{type:'text',content:'Morning tn1'}]}");
        MainActivity main = openRow("g-tn-1", "定时通知");

        Screens.waitFor(() -> main.findViewById(R.id.switch_view) != null && main.findViewById(R.id.switch_view).isShown());
        main.findViewById(R.id.switch_view).performClick();
        // The click should set the stored notice's status to 1.
        Screens.waitFor(() -> SERVER.list("notice", "g-tn-1").get(0).getAsJsonObject().get("status").getAsInt() == 1);

        Screens.click(main, "添加定时通知");
        Screens.click(main, "保存");
        Screens.waitFor(() -> "请添加回复内容".equals(ShadowToast.getTextOfLatestToast()));
        // The refused notice without content was not stored, so the list still holds only the
        // seeded one.
        assertEquals(1, SERVER.list("notice", "g-tn-1").size());
    }

    /** The group file switch turns group files on; a removed file no longer counts in the storage used. */
    @Test
    public void groupFilesAreTurnedOn() {
        SERVER.seed("groupfile", "g-gf-1", "{filename:'plan.pdf',file_url:'',size:1048576,path:'/f/plan.pdf',create_time:'2024-01-01'}");
        // The two sizes are 1048576 and 2097152 bytes, 1 MiB and 2 MiB, which add up to the 3M
        // shown below.
        SERVER.seed("groupfile", "g-gf-1", "{filename:'menu.pdf',file_url:'',size:2097152,path:'/f/menu.pdf',create_time:'2024-01-01'}");
        MainActivity main = openRow("g-gf-1", "群文件");

        // The toggle is clicked only after the server holds the group-file settings object,
        // because the wait below reads its status.
        Screens.waitFor(() -> SERVER.object("groupfile", "g-gf-1") != null);
        CompoundButton toggle = firstToggle(main.findViewById(R.id.group_file_switch_item_view));
        toggle.performClick();

        Screens.waitFor(() -> SERVER.object("groupfile", "g-gf-1").get("status").getAsInt() == 1);

        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "3M/100MB") != null);
        ((View) Screens.find(main.getWindow().getDecorView(), "plan.pdf").getParent()).findViewById(R.id.delete).performClick();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // After plan.pdf is deleted, only menu.pdf's 2 MiB still counts.
        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "2M/100MB") != null);
    }

    /** A member on the blacklist is taken off it; the tips' tutorial link opens the kick-out tutorial page. */
    @Test
    public void blacklistedMemberIsRemoved() {
        SERVER.seed("blacklist", "g-ko-1", "{uid:'wx-b1',nickname:'Black b1',name:'Black b1',addTime:1700000000}");
        MainActivity main = openRow("g-ko-1", "踢人");

        Screens.waitFor(() -> Screens.shown(main.getWindow().getDecorView(), R.id.kick_out_tips) != null);
        TextView tips = (TextView) Screens.shown(main.getWindow().getDecorView(), R.id.kick_out_tips);
        // The link span is found at the offset of its text and its onClick is called directly,
        // instead of simulating a touch on that offset.
        int at = tips.getText().toString().indexOf("使用教程");
        ((Spanned) tips.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tips);
        // The intent started for the link should carry a URL ending in /autokick.
        assertTrue(Screens.nextStarted(main).getDataString().endsWith("/autokick"));
        Screens.click(main, "黑名单");
        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "Black b1") != null);
        View cell = Screens.find(main.getWindow().getDecorView(), "Black b1");
        while (cell.getTag(R.id.table_column_index) == null) cell = (View) cell.getParent();
        ((ViewGroup) cell.getParent()).getChildAt(2).performClick();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // Confirming the dialog should empty the server's blacklist for this group.
        Screens.waitFor(() -> SERVER.list("blacklist", "g-ko-1").size() == 0);
    }

    /** With topics switched on, a chat message becomes a topic, which is listed and opens its detail. */
    @Test
    public void topicIsAddedFromChatAndOpened() {
        SERVER.seed("messages", "g-gt-1", "{msg_id:'m-gt-1',username:'Ann',type:'TEXT',recvtime:'10:00',detail:{content:'Picnic on Sunday'}}");
        MainActivity main = openRow("g-gt-1", "群话题");

        Screens.waitFor(() -> Screens.shown(main.getWindow().getDecorView(), R.id.group_topic_setting_view) != null);
        // Topics must be switched on before the add button is used.
        firstToggle(Screens.shown(main.getWindow().getDecorView(), R.id.group_topic_setting_view)).performClick();
        Screens.clickId(main, R.id.add);
        Intent addIntent = Screens.nextStarted(main);
        Activity add = Screens.open(addIntent);
        Screens.click(add, "Picnic on Sunday");
        add.findViewById(R.id.save).performClick();
        Screens.waitFor(add::isFinishing);
        // Robolectric does not hand the finished add screen's result back by itself, so RESULT_OK
        // is passed to the main screen here so that it reloads its topics.
        shadowOf(main).receiveResult(addIntent, Activity.RESULT_OK, null);

        // The new topic is listed as sender and content joined by a colon, and clicking it opens
        // the detail screen.
        Screens.click(main, "Ann:Picnic on Sunday");
        Activity detail = Screens.open(Screens.nextStarted(main));
        Screens.waitFor(() -> Screens.find(detail.getWindow().getDecorView(), "Picnic on Sunday") != null);
    }

    /**
     * Searches depth-first and returns the first CompoundButton found, which may be the view
     * itself, or null when the tree has none.
     */
    private static CompoundButton firstToggle(View view) {
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = firstToggle(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Seeds a paid group (ultimate plan), logs in, finds it with the menu's search, opens the row. */
    private static MainActivity openRow(String gid, String row) {
        // The group is named after its id, so g-mem-1 shows as Group g-mem-1, and that name is
        // what the menu search finds.
        String name = "Group " + gid;
        SERVER.seedRobot("r-" + gid, "Robot " + gid);
        SERVER.seedGroup(gid, name, "r-" + gid);
        SERVER.grantPermission(gid, 2);
        return Screens.openGroupRow(name, row);
    }
}
