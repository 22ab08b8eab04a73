package com.zenlaro.client.feature.massmessage;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.zenlaro.client.Screens.clickId;
import static com.zenlaro.client.AppTestRunner.SERVER;

/** Mass messages to groups (side menu) and to a robot's friends (private-robot menu). */
@RunWith(AppTestRunner.class)
public class MassMessageTest {

    /** A new mass message with a text to one group is saved and listed; its record shows under today, with its time, and not the day before. */
    @Test
    public void groupMassMessageIsSavedAndListed() {
        // No permission is granted here; the group only has to be a choice on the edit screen.
        SERVER.seedRobot("r-mm-1", "Mass bot");
        SERVER.seedGroup("g-mm-1", "Mass group", "r-mm-1");
        MainActivity main = Screens.logIn();
        Screens.click(main, "群发消息");
        Activity mass = Screens.open(Screens.nextStarted(main));
        Screens.click(mass, "新增群发");
        Activity edit = Screens.open(Screens.nextStarted(mass));
        Screens.click(edit, "Mass group");
        clickId(edit, R.id.resp_add);
        Screens.writeResp(edit, "Meeting at eight");
        clickId(edit, R.id.save);

        // The whole saved list is matched as text, so any record naming the group counts.
        Screens.waitFor(() -> SERVER.list("mass", SERVER.defaultUid()).toString().contains("g-mm-1"));
        Screens.waitFor(() -> Screens.texts(mass.getWindow().getDecorView()).toString().contains("Meeting at eight"));
        Screens.waitFor(() -> madeToday(mass));
        // The previous day must show the empty-day text, so the record is filed only under today.
        clickId(mass, R.id.prev_day);
        Screens.waitFor(() -> Screens.find(mass.getWindow().getDecorView(), "当天没有群发记录") != null);
    }

    /** The robot's mass message to a chosen friend grouping is saved; its record shows the time it was made. */
    @Test
    public void friendMassMessageIsSaved() {
        SERVER.seedRobot("r-mm-1", "Mass bot");
        MainActivity main = Screens.logIn();
        Screens.click(main, "私人机器人");
        Screens.click(main, "好友群发");
        Activity screen = Screens.open(Screens.nextStarted(main));
        // The friend grouping is seeded under the rid the screen was opened with, after the screen
        // opens and before the friend picker loads it.
        String rid = screen.getIntent().getStringExtra("rid");
        SERVER.seed("friendgrouping", rid, "{groupingNum:1,groupingName:'Classmates',list:[{cid:'c-mm-1',name:'Ann',headImgUrl:'',status:0}]}");
        Screens.click(screen, "新增群发");
        Activity edit = Screens.open(Screens.nextStarted(screen));
        clickId(edit, R.id.select_friends);
        Activity friends = Screens.open(Screens.nextStarted(edit));
        // "(0/1)" means none of the grouping's one friend is chosen yet.
        Screens.waitFor(() -> Screens.find(friends.getWindow().getDecorView(), "Classmates (0/1)") != null);
        // The select-all control is in the same row as the grouping title, so the test looks it up
        // in the title's parent.
        Screens.tap(((View) Screens.find(friends.getWindow().getDecorView(), "Classmates (0/1)").getParent()).findViewById(R.id.select_all));
        Screens.tap(friends.findViewById(R.id.confirm));
        clickId(edit, R.id.resp_add);
        Screens.writeResp(edit, "Hello friends");
        clickId(edit, R.id.save);

        Screens.waitFor(() -> {
            JsonArray saved = SERVER.list("pmass", SERVER.defaultUid());
            return saved.toString().contains("c-mm-1") && saved.toString().contains("Hello friends");
        });
        Screens.waitFor(() -> madeToday(screen));
    }

    /** Whether the screen shows a record time of today ("yyyy-MM-dd HH:mm"). */
    private static boolean madeToday(Activity screen) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // This matches only a whole text of today's date, a space and HH:mm.
        return Screens.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.matches(today + " \\d{2}:\\d{2}"));
    }
}
