package com.zenlaro.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenlaro.client.feature.guide.view.GuideActivity;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Drives screens as a person would: waits for answers, follows started screens, reads texts. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds; answers of the stand-in arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The ten seconds are wall time, not looper time, so a hang fails instead of blocking the
        // run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling runs the posted work, including answers that other threads posted to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives the other threads time to answer instead of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen the given one started last, or null. */
    public static Intent nextStarted(Activity from) {
        // This removes the intent it returns, so each started screen is seen once.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name a component. An implicit intent has none and fails here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, as the system would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * From the launcher: the splash moves on to the log-in screen, the stand-in's user logs in, and
     * the side menu shows the user's data. A user with no group gets the robot manager on that first
     * load; it is dropped, as a person would close it.
     */
    public static MainActivity logIn() {
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // This advances the looper clock by two seconds so the splash's delayed move to log-in
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity login = open(nextStarted(splash));
        ((EditText) login.findViewById(R.id.phone)).setText(StandInServer.DEFAULT_PHONE);
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        ((CheckBox) login.findViewById(R.id.user_terms)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
        // peek leaves the intent for nextStarted to take on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = open(nextStarted(login));
        TextView nickname = main.findViewById(R.id.nickname);
        // The nickname shows the phone once the user's data has loaded.
        waitFor(() -> StandInServer.DEFAULT_PHONE.equals(nickname.getText().toString()));
        // This runs what the load posted, then takes and drops every screen main started, such as
        // the robot manager for a user with no group.
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted(main) != null) ;
        return main;
    }

    /**
     * Waits until the screen shows the text, then clicks it as a person would (a list row too), and
     * lets the main looper run what the click posts. Before it, the looper runs too: ButterKnife
     * takes one click per frame.
     */
    public static void click(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The text may arrive with an answer from the server, so wait for it.
        waitFor(() -> find(root, text) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The view is looked up again because the idle may have replaced the one found while
        // waiting.
        performClick(find(root, text), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void performClick(View view, String text) {
        // This walks up from the text. The first list row or clickable view on the way takes the
        // click, as a touch would.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            // A row needs performItemClick. performClick on the row itself does not reach the
            // list's item listener.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
        }
        // The walk reached the root without finding a list or a clickable view.
        throw new AssertionError("nothing to click on " + text);
    }

    /** Waits for a shown view with this id, then clicks it, a frame after the last click. */
    public static void clickId(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        // Like click, this waits for the view, which may come with an answer from the server.
        waitFor(() -> shown(root, id) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The view is looked up again because the idle may have rebuilt it.
        shown(root, id).performClick();
    }

    /** Clicks as a person would, a frame after the last click (ButterKnife drops clicks in one frame). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Waits for a shown alert dialog, taps its button (DialogInterface.BUTTON_POSITIVE, ...) and lets the click run. */
    public static void answer(int button) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the reply-content editor the screen started: type a text answer and save it. */
    public static void writeResp(Activity screen, String text) {
        Activity editor = open(nextStarted(screen));
        ((EditText) editor.findViewById(R.id.resp_text_input)).setText(text);
        tap(editor.findViewById(R.id.save));
    }

    /** The shown view with this id under root, or null. */
    public static View shown(View root, int id) {
        // A hidden view hides its whole subtree, so the search stops there. Both invisible and
        // gone count as hidden.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Logs in, finds the group with the side menu's search (a part of its name, so the search field
     * does not show the name itself), and opens the group's row of this title.
     */
    public static MainActivity openGroupRow(String group, String row) {
        MainActivity main = logIn();
        ((EditText) main.findViewById(R.id.group_name_input)).setText(group.substring(0, group.length() - 1));
        click(main, "搜索");
        ExpandableListView list = main.findViewById(R.id.group_list);
        // The search must leave exactly one group, which then sits at index 0.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Clicking the name expands the group, and clicking an expanded one would collapse it.
        if (!list.isGroupExpanded(0)) click(main, group);
        waitFor(() -> find(main.getWindow().getDecorView(), "群统计") != null);
        // A row below the visible part has no view yet. Selecting the last item scrolls it into
        // view.
        if (find(main.getWindow().getDecorView(), row) == null) list.setSelection(list.getCount() - 1);
        click(main, row);
        return main;
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only an exact match is found, not part of a text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field reports its hint, as a person sees it.
            if (text.length() == 0) text = ((TextView) view).getHint();
            // Views with neither text nor hint are left out.
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
