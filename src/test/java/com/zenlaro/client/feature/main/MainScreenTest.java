/*
 * Robolectric tests that drive the logged-in main screen against the shared test SERVER from
 * AppTestRunner: the help page and back handling, group menu search, locked features, release
 * upgrade, the renew card, the web page's JS bridge and the terms page. Tests that need server
 * data seed SERVER before calling Screens.logIn. The search helper waits until the loaded user
 * data lists a group, then filters and expands it. The started helper takes started intents off
 * the activity until one matches. The shownDialog helper looks up a visible dialog by class and
 * returns null otherwise, so it can be polled inside Screens.waitFor.
 */
package com.zenlaro.client.feature.main;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;


import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.span.UserTermsSpan;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.guide.view.GuideActivity;
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatFragment;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.main.view.XiaomiDialog;
import com.zenlaro.client.feature.upgrade.UpgradeService;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.feature.webview.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainScreenTest {

    /** The help page is the first content; customer service opens it outside; back asks before leaving. */
    @Test
    public void mainScreenShowsHelpAndAsksBeforeExit() {
        MainActivity main = Screens.logIn();
        TextView title = main.findViewById(R.id.title);
        // The web view's last loaded URL is checked only after the title switches to the help
        // fragment's title.
        Screens.waitFor(() -> main.getString(R.string.help_fragment_title).equals(title.getText().toString()));
        assertEquals(WebUrls.getHelpUrl(), shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());

        main.findViewById(R.id.customer_service).performClick();
        // Customer service leaves the app through an ACTION_VIEW intent carrying the same help
        // URL, rather than loading it in the app's own web view.
        assertEquals(WebUrls.getHelpUrl(), started(main, i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        // The latest dialog is kept by identity, so the next assertSame shows that back with the
        // right drawer open created no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        assertSame(before, ShadowDialog.getLatestDialog());
        drawer.closeDrawer(Gravity.RIGHT, false); // ends the close animation, which needs frames Robolectric does not draw
        main.onBackPressed();
        // With the drawer closed, back shows an AlertDialog whose texts contain the exit_confirm
        // string.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(exit.getWindow().getDecorView()).contains(main.getString(R.string.exit_confirm)));
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted to the main looper before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** Search the side menu for a group, open a feature its plan includes. */
    @Test
    public void menuSearchOpensGroupFeature() {
        // Both groups hang off one robot; only g-menu-1 gets permission 2, which lets smart chat
        // open instead of payment.
        SERVER.seedRobot("r-menu-1", "Menu robot");
        SERVER.seedGroup("g-menu-1", "Chess club", "r-menu-1");
        SERVER.seedGroup("g-menu-2", "Garden club", "r-menu-1");
        SERVER.grantPermission("g-menu-1", 2);
        MainActivity main = Screens.logIn();
        View root = main.getWindow().getDecorView();

        search(main, "Chess", "Chess club");
        assertNull(Screens.find(root, "Garden club"));
        // A count of exactly 1 shows the filtered list renders the matching group once, while the
        // other group is absent.
        assertEquals(1, Collections.frequency(Screens.texts(root), "Chess club"));

        Screens.click(main, main.getString(R.string.group_menu_smart_chat));
        // Smart chat replaces the content fragment, and the title then shows the group's name.
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_fragment_container) instanceof SmartChatFragment);
        assertEquals("Chess club", ((TextView) main.findViewById(R.id.title)).getText().toString());
    }

    /** A feature the group's plan lacks, with no trial days, goes to payment for the plan that has it. */
    @Test
    public void lockedFeatureWithoutTrialOpensPayment() {
        // No grantPermission call is made here, so smart chat is locked for this group.
        SERVER.seedRobot("r-menu-3", "Menu robot");
        SERVER.seedGroup("g-menu-3", "Locked club", "r-menu-3");
        MainActivity main = Screens.logIn();

        search(main, "Locked", "Locked club");
        Screens.click(main, main.getString(R.string.group_menu_smart_chat));

        Intent pay = started(main, i -> i.getComponent() != null && i.getComponent().getClassName().equals(PaymentActivity.class.getName()));
        // permId 2 is the same permission id that menuSearchOpensGroupFeature grants to unlock
        // smart chat.
        assertEquals(2, pay.getIntExtra("permId", -1));
    }

    /** A newer release is offered; accepting downloads it and opens the installer. */
    @Test
    public void newVersionIsDownloadedAndInstalled() throws Exception {
        // The test only inspects the MIME type of the installer intent, so a four-byte file body
        // is enough.
        SERVER.seedFile("/files/zenlaro-99999.apk", new byte[]{'P', 'K', 3, 4});
        SERVER.seed("release", "android", "{versionCode:99999,versionName:'9.9',downloadUrl:'" + SERVER.url()
                + "/files/zenlaro-99999.apk',title:'Version 9.9',des:'Faster menus',upgradeType:1}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Screens.logIn();
        // The upgrade dialog is identified by the release description "Faster menus" appearing
        // among its texts.
        Screens.waitFor(() -> shownDialog(AlertDialog.class) != null
                && Screens.texts(shownDialog(AlertDialog.class).getWindow().getDecorView()).contains("Faster menus"));
        shownDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow only records the service intent, so the test builds UpgradeService from it
        // and delivers a start command with flags 0 and startId 1.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpgradeService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UpgradeService.class, service).create().startCommand(0, 1);

        // peekNextStartedActivity leaves the intent queued, so each poll sees the newest started
        // activity without taking it off the activity.
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && "application/vnd.android.package-archive".equals(shadowOf(main).peekNextStartedActivity().getType()));
    }

    /** The renew card from user data shows once; tapping it follows its deep link to payment. */
    @Test
    public void renewCardOpensItsLink() throws IOException {
        // A real PNG gives the card an image to load from the seeded URL.
        SERVER.seedFile("/files/renew-card.png", png());
        // The renew entry is keyed by the default user id, and its jump_url is expected to lead to
        // PaymentActivity.
        SERVER.seed("renew", SERVER.defaultUid(), "{type:1,msg_id:'renew-m-1',img_url:'" + SERVER.url()
                + "/files/renew-card.png',jump_url:'weiyou://buy'}");
        MainActivity main = Screens.logIn();
        Screens.waitFor(() -> shownDialog(CloseableImageDialog.class) != null);
        CloseableImageDialog card = shownDialog(CloseableImageDialog.class);
        card.getImage().performClick();

        // Tapping the image dismisses the card as well as following its link.
        assertFalse(card.isShowing());
        started(main, i -> i.getComponent() != null && i.getComponent().getClassName().equals(PaymentActivity.class.getName()));
    }

    /** The help page's JS bridge, called off the UI thread, offers the companion app; when installed, the button opens it. */
    @Test
    public void xiaomiDialogOpensInstalledApp() throws InterruptedException {
        MainActivity main = Screens.logIn();
        Screens.waitFor(() -> main.findViewById(R.id.web_view) != null);
        // A fake installed package with a MAIN/LAUNCHER filter lets the package manager resolve a
        // launch intent to com.jx.wsxm.MainActivity.
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        PackageInfo xiaomi = new PackageInfo();
        xiaomi.packageName = "com.jx.wsxm";
        pm.installPackage(xiaomi);
        ComponentName launcher = new ComponentName("com.jx.wsxm", "com.jx.wsxm.MainActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);

        // The object registered as "AndroidFunction" on the web view is the MainActivity itself.
        MainActivity bridge = (MainActivity) shadowOf((WebView) main.findViewById(R.id.web_view)).getJavascriptInterface("AndroidFunction");
        // The page's script reaches the bridge on the web view's own thread, not the UI thread.
        Thread bridgeThread = new Thread(bridge::showXiaomiDialog);
        bridgeThread.start();
        // Joining ensures the bridge call has finished, so the following idle runs any work it
        // posted to the main looper.
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        XiaomiDialog dialog = shownDialog(XiaomiDialog.class);
        dialog.findViewById(R.id.install).performClick();

        assertFalse(dialog.isShowing());
        // The first started intent with a component must target the registered launcher activity.
        assertEquals(launcher, started(main, i -> i.getComponent() != null).getComponent());
    }

    /** The terms link of the log-in screen opens the web screen as a modal page with only a close button. */
    @Test
    public void termsOpenInWebScreen() {
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Advancing the main looper clock by two seconds runs delayed work on the splash screen,
        // after which the next started screen is opened as the log-in screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        android.app.Activity login = Screens.open(Screens.nextStarted(splash));
        TextView terms = login.findViewById(R.id.user_terms);
        Spanned text = (Spanned) terms.getText();
        // Calling the first UserTermsSpan's onClick on the terms view stands in for tapping the
        // link.
        text.getSpans(0, text.length(), UserTermsSpan.class)[0].onClick(terms);

        WebViewActivity web = Screens.open(Screens.nextStarted(login));
        assertEquals(web.getString(R.string.user_terms), ((TextView) web.findViewById(R.id.title)).getText().toString());
        // Back is GONE, so close is the only way out, and tapping it must finish the web screen.
        assertEquals(View.GONE, web.findViewById(R.id.back).getVisibility());
        assertEquals("http://client.example/blog/agreement.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    /** Waits for the user data to list the group, searches its name and opens its row. */
    private static void search(MainActivity main, String words, String name) {
        // Until the user data contains a managed group with this exact name, the search could run
        // against an empty list.
        Screens.waitFor(() -> UserDataManager.getUserData() != null
                && UserDataManager.getUserData().group.manageGroups.stream().anyMatch(g -> name.equals(g.name)));
        ((EditText) main.findViewById(R.id.group_name_input)).setText(words);
        Screens.click(main, main.getString(R.string.search));
        layOut();
        // Group index 0 is expected to be the searched group after filtering; tapping the name
        // expands it if the list left it collapsed.
        if (!((ExpandableListView) main.findViewById(R.id.group_list)).isGroupExpanded(0)) {
            Screens.click(main, name);
            layOut();
        }
    }

    /** Lets the next frame lay out the changed lists. */
    private static void layOut() {
        // Advancing the main looper clock by 100 ms runs posted work and the layout passes that
        // update the expanded lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first started screen (newest first) that matches; the others are dropped. */
    private static Intent started(android.app.Activity from, Predicate<Intent> match) {
        // Each call to nextStarted takes one intent off the activity, so intents that do not match
        // are consumed and lost to later checks.
        for (Intent i = Screens.nextStarted(from); i != null; i = Screens.nextStarted(from)) {
            if (match.test(i)) return i;
        }
        // Running out of started intents without a match fails the test.
        throw new AssertionError("not started");
    }

    /**
     * Dialogs that were shown but have since been dismissed are skipped; the first visible
     * instance of the type wins.
     */
    private static <T extends Dialog> T shownDialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8×8 RGB image, all black by default, is encoded as PNG in memory with ImageIO.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
