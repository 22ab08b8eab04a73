/*
 * Tests three group features, statistics, smart chat and complaints, each reached from the group's
 * row in the side menu after Screens.openGroupRow logs in. Every test first seeds a robot and a
 * group on SERVER through seedGroup, and the paid features also get a level 2 permission. Each
 * test then acts on the screen and waits, through Screens.waitFor, for either the server's stored
 * records or the shown texts to change. scrollUntilShown and recyclers work together to bring list
 * rows into view that a RecyclerView has not laid out yet.
 */
package com.zenlaro.client.feature.main.content;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.feature.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertTrue;

/** Statistics, smart chat and complaints of a group, each opened from the group's row in the menu. */
@RunWith(AppTestRunner.class)
public class GroupFeaturesTest {

    /** The statistics screen shows the members who left the group today and the labelled morning-report switch; with nothing counted yet, the history chart stands upright. */
    @Test
    public void statisticsShowMembersWhoLeft() {
        seedGroup("g-stat-1", "Stat club");
        // Seeds one exit record for the group, with repeal 1, so the statistics list has a member
        // who left.
        SERVER.seed("exits", "g-stat-1", "{nickname:'Leaver stat',username:'wx-ls',time:1700000000,repeal:1}");

        MainActivity main = Screens.openGroupRow("Stat club", "群统计");

        // The left member and the report switch may sit below the first screen of the lists, hence
        // the scrolling.
        scrollUntilShown(main, "Leaver stat");
        scrollUntilShown(main, "每日早报");

        Screens.click(main, "历史");
        Screens.waitFor(() -> Screens.shown(main.getWindow().getDecorView(), R.id.line_chart_view) != null);
        Viewport viewport = ((LineChartView) Screens.shown(main.getWindow().getDecorView(), R.id.line_chart_view)).getCurrentViewport();
        // The message holds both viewport values, so a failing run shows how the chart was
        // flipped.
        assertTrue(viewport.top + " < " + viewport.bottom, viewport.top >= viewport.bottom);
    }

    /** Turning smart chat on is saved and the open button goes away. */
    @Test
    public void smartChatIsTurnedOn() {
        seedGroup("g-chat-1", "Chat club");
        // Smart chat needs the group to hold a permission, and level 2 is granted here.
        SERVER.grantPermission("g-chat-1", 2);
        MainActivity main = Screens.openGroupRow("Chat club", "智能聊天");

        Screens.waitFor(() -> main.findViewById(R.id.open_button) != null && main.findViewById(R.id.open_button).isShown());
        main.findViewById(R.id.open_button).performClick();

        // The server's smartchat status turning to 1 proves the switch was saved before the UI
        // check.
        Screens.waitFor(() -> SERVER.object("smartchat", "g-chat-1").get("status").getAsInt() == 1);
        Screens.waitFor(() -> main.findViewById(R.id.open_button).getVisibility() == View.GONE);
    }

    /** A member who left is complained about with a reason; the row then offers the repeal. */
    @Test
    public void complaintAboutMemberWhoLeft() {
        seedGroup("g-comp-1", "Complaint club");
        SERVER.grantPermission("g-comp-1", 2);
        SERVER.seed("exits", "g-comp-1", "{nickname:'Leaver comp',username:'wx-lc',time:1700000000,repeal:1}");
        MainActivity main = Screens.openGroupRow("Complaint club", "投诉处理");

        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "Leaver comp") != null);
        // From the text cell, the loop climbs to the ancestor tagged with table_column_index; that
        // cell's parent is the table row, and its child at index 1 is the action cell that opens
        // the complaint dialog.
        View cell = Screens.find(main.getWindow().getDecorView(), "Leaver comp");
        while (cell.getTag(R.id.table_column_index) == null) cell = (View) cell.getParent();
        ((ViewGroup) cell.getParent()).getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The seeded exit record is read once, and the wait below polls its repeal field until it
        // drops from 1 to 0.
        JsonObject exit = SERVER.list("exits", "g-comp-1").get(0).getAsJsonObject();
        Screens.waitFor(() -> exit.get("repeal").getAsInt() == 0);
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains("撤销投诉"));
    }

    /** Scrolls the shown lists a row further until the text is shown. */
    private static void scrollUntilShown(Activity screen, String text) {
        // The step counter lives in a one-element array because the lambda can only capture an
        // effectively final variable.
        int[] step = {0};
        Screens.waitFor(() -> {
            if (Screens.texts(screen.getWindow().getDecorView()).contains(text)) return true;
            for (RecyclerView list : recyclers(screen.getWindow().getDecorView(), new ArrayList<>())) {
                // Lists with no adapter or no items are skipped, which also keeps the modulo below
                // from dividing by zero.
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                // Each failed check moves every list to the next position, wrapping around: with 3
                // items the positions run 0, 1, 2, 0, and so on, until the text shows up.
                if (count > 0) list.scrollToPosition(step[0] % count);
            }
            step[0]++;
            return false;
        });
    }

    /**
     * Walks the view tree depth-first and returns the same list it was given, so the caller can
     * pass a fresh ArrayList inline.
     */
    private static List<RecyclerView> recyclers(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) recyclers(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void seedGroup(String gid, String name) {
        // The robot id comes from the group id, so g-stat-1 gets robot r-g-stat-1, named Robot of
        // Stat club.
        SERVER.seedRobot("r-" + gid, "Robot of " + name);
        SERVER.seedGroup(gid, name, "r-" + gid);
    }

}
