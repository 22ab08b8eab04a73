/*
 * Drives the group auto-reply screens under Robolectric. Each test seeds a group and its own robot
 * in SERVER, opens the group's auto-reply or members page from MainActivity, and fills the keyword
 * and answer editors that the page starts as separate activities. Those editors are not launched
 * for the test, so editor() builds each one from the intent the page started, and close() finishes
 * and destroys it so its result returns to the page. Outcomes are read from what SERVER stored
 * under "auto" or "exitnotify" for the group id, polled with Screens.waitFor because the save can
 * land after the tap.
 */
package com.zenlaro.client.feature.main.content.reply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenlaro.client.Screens.clickId;
import static com.zenlaro.client.Screens.shown;
import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Auto replies of a group and the editors they open: keywords, reply content. */
@RunWith(AppTestRunner.class)
public class AutoReplyTest {

    /** A keyword rule with a text answer is added and saved; a blank keyword entry adds nothing. */
    @Test
    public void keywordRuleIsSaved() {
        MainActivity main = openAutoReply("g-ar-1", "Auto reply club");
        Screens.click(main, "添加回复");
        editKeywords(main, "hours");
        // A second keyword editor is given only spaces; the trigger asserted below is still
        // exactly "hours", so a blank entry must add nothing.
        clickId(main, R.id.keyword_add);
        ActivityController<Activity> blank = editor(main);
        ((EditText) blank.get().findViewById(R.id.input)).setText("   ");
        // The blank save uses Screens.tap rather than close(), so this test does not require that
        // save to finish the editor; the close button ends it instead.
        Screens.tap(blank.get().findViewById(R.id.save));
        close(blank, R.id.close);
        // The text input is filled without picking an answer type, unlike answerEditor.
        clickId(main, R.id.resp_add);
        ActivityController<Activity> editor = editor(main);
        ((EditText) editor.get().findViewById(R.id.resp_text_input)).setText("Nine to five");
        close(editor, R.id.save);
        clickId(main, R.id.save_button);

        JsonObject rule = savedRule("g-ar-1");
        // savedRule returns the first stored rule, which is the only one this test saves for
        // "g-ar-1".
        assertEquals("hours", rule.get("trigger").getAsString());
        assertEquals("Nine to five", rule.getAsJsonArray("resp").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** Several keywords typed at once become one keyword each; tapping one removes it. */
    @Test
    public void keywordsAreSplitAndRemoved() {
        MainActivity main = openAutoReply("g-ar-2", "Split keywords club");
        Screens.click(main, "添加回复");
        // Two words separated by two spaces must become exactly two keywords, with no empty
        // keyword between them.
        editKeywords(main, "price  cost");

        // The keyword rows must exist before one can be tapped, so the test waits for the second
        // one.
        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "cost") != null);
        Screens.click(main, "price");
        Screens.waitFor(() -> Screens.find(main.getWindow().getDecorView(), "price") == null);
        assertEquals("cost", Screens.find(main.getWindow().getDecorView(), "cost").getText().toString());
    }

    /** A picture of the material library is picked as the answer and saved with the rule. */
    @Test
    public void pictureAnswerFromMaterials() {
        SERVER.seed("material", SERVER.defaultUid(),
                "{mid:'m-ar-3',mtype:'pic',type:1,needAlert:0,mate:{title:'Logo',name:'Logo',url:'http://127.0.0.1/logo.png',thumb:'',text:'',size:0,length:0,time:0}}");
        MainActivity main = openAutoReply("g-ar-3", "Picture answer club");
        ActivityController<Activity> editor = answerEditor(main, "logo", R.id.resp_type_pic);
        clickId(editor.get(), R.id.image_material);
        // The material picker confirms through an AlertDialog, so the test waits until that dialog
        // is the latest one and is showing.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The editor finishes itself from the dialog's OK, so close() cannot be used; the
        // lifecycle is ended by hand once it is finishing.
        Screens.waitFor(() -> editor.get().isFinishing());
        editor.pause().stop().destroy();
        clickId(main, R.id.save_button);

        assertEquals("pic", savedRule("g-ar-3").getAsJsonArray("resp").get(0).getAsJsonObject().get("type").getAsString());
    }

    /** An article ticked before a refresh that empties the list is not chosen: confirm asks to pick one. */
    @Test
    public void articleGoneAfterRefreshIsNotPicked() {
        SERVER.seed("material", SERVER.defaultUid(),
                "{mid:'m-ar-5',mtype:'appmsg',type:1,needAlert:0,mate:{title:'News',name:'News',url:'http://127.0.0.1/news',thumb:'',text:'',size:0,length:0,time:0}}");
        MainActivity main = openAutoReply("g-ar-5", "Article answer club");
        ActivityController<Activity> editor = answerEditor(main, "news", R.id.resp_type_appmsg);
        Screens.click(editor.get(), "News");
        // The material is removed from SERVER directly, so the refresh below returns an empty list
        // while "News" is still ticked on screen.
        SERVER.list("material", SERVER.defaultUid()).remove(0);
        clickId(editor.get(), R.id.refresh);
        // error_view showing marks that the refreshed list came back empty.
        Screens.waitFor(() -> shown(editor.get().getWindow().getDecorView(), R.id.error_view) != null);
        clickId(editor.get(), R.id.confirm);

        assertEquals("请选择一条图文链接", ShadowToast.getTextOfLatestToast());
        // The editor must stay open after the refused confirm.
        assertEquals(false, editor.get().isFinishing());
    }

    /** The member-exit notice (members screen, exit tab) gets a text and is saved. */
    @Test
    public void memberExitNoticeIsSaved() {
        seedGroup("g-ar-4", "Exit notice club");
        SERVER.grantPermission("g-ar-4", 2);
        // The exit notice is reached through the members row, not through openAutoReply, so the
        // seeding is repeated here.
        MainActivity main = Screens.openGroupRow("Exit notice club", "群成员");
        Screens.click(main, "退群提醒");
        // edit has to be tapped before resp_add.
        clickId(main, R.id.edit);
        clickId(main, R.id.resp_add);
        ActivityController<Activity> editor = editor(main);
        ((EditText) editor.get().findViewById(R.id.resp_text_input)).setText("Goodbye");
        close(editor, R.id.save);
        clickId(main, R.id.save_button);

        // Both conditions are polled because the object can be null until the save lands.
        Screens.waitFor(() -> SERVER.object("exitnotify", "g-ar-4") != null
                && SERVER.object("exitnotify", "g-ar-4").getAsJsonArray("resp").size() == 1);
        assertEquals("Goodbye", SERVER.object("exitnotify", "g-ar-4").getAsJsonArray("resp").get(0).getAsJsonObject().get("content").getAsString());
    }

    private static MainActivity openAutoReply(String gid, String name) {
        seedGroup(gid, name);
        SERVER.grantPermission(gid, 2);
        // The permission value 2 is used the same way in every test of this group screen.
        return Screens.openGroupRow(name, "自动回复");
    }

    private static JsonObject savedRule(String gid) {
        // The list is fetched once and only its size is polled, so this works only if SERVER.list
        // returns the array that later saves append to.
        JsonArray saved = SERVER.list("auto", gid);
        Screens.waitFor(() -> saved.size() > 0);
        return saved.get(0).getAsJsonObject();
    }

    /** Opens the keyword editor of the shown rule, types the keywords and saves them. */
    private static void editKeywords(Activity screen, String keywords) {
        clickId(screen, R.id.keyword_add);
        ActivityController<Activity> editor = editor(screen);
        ((EditText) editor.get().findViewById(R.id.input)).setText(keywords);
        close(editor, R.id.save);
    }

    /** Adds a rule with the keyword and opens its answer editor on the given answer type. */
    private static ActivityController<Activity> answerEditor(MainActivity main, String keyword, int typeId) {
        Screens.click(main, "添加回复");
        editKeywords(main, keyword);
        clickId(main, R.id.resp_add);
        ActivityController<Activity> editor = editor(main);
        // The answer type is chosen by the type view's id before the editor is returned.
        editor.get().findViewById(typeId).performClick();
        return editor;
    }

    /** The editor the screen started, created as the system would. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> editor(Activity from) {
        // The intent's component class is loaded by name and built with setup(), which takes the
        // activity through create, start and resume as a launch would.
        Intent intent = Screens.nextStarted(from);
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so helpers need not declare a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Taps the button that ends the editor (after the frame that re-enables taps), then the system destroys it. */
    private static void close(ActivityController<Activity> editor, int button) {
        // Main-thread work is run first so the editor accepts the tap; otherwise the isFinishing
        // check below would fail.
        shadowOf(Looper.getMainLooper()).idle();
        editor.get().findViewById(button).performClick();
        assertEquals(true, editor.get().isFinishing());
        // pause, stop and destroy run in the order the framework uses when a finishing activity
        // goes away.
        editor.pause().stop().destroy();
    }

    private static void seedGroup(String gid, String name) {
        // The robot id is derived from the group id, e.g. "g-ar-1" gives "r-g-ar-1", so each group
        // gets its own robot.
        SERVER.seedRobot("r-" + gid, "Robot of " + name);
        SERVER.seedGroup(gid, name, "r-" + gid);
    }

}
