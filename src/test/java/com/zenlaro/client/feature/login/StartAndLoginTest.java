/*
 * Drives the launcher GuideActivity under Robolectric against the shared SERVER and checks which
 * screen it starts next. Time passes only when the main looper is idled, so each test idles it for
 * a set span, two seconds or more, before reading the next started intent. openLogin reaches the
 * log-in screen the same way the app does, from the splash. submit fills the phone and password
 * fields, ticks the terms box and presses submit, so a test can vary only the two inputs.
 */
package com.zenlaro.client.feature.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.feature.guide.view.GuideActivity;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import server.StandInServer;

import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StartAndLoginTest {

    /** The splash screen moves on by itself to the log-in screen when nobody is logged in. */
    @Test
    public void splashOpensLoginWithoutSession() {
        // Nobody has logged in here, so the splash should start the log-in screen once its
        // countdown ends.
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Two seconds of looper time is what every test in this file allows for the splash
        // countdown to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = Screens.nextStarted(splash);
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A splash seeded on the server is fetched unseen, shown on the next start, and its tap opens its link; the countdown waits meanwhile. */
    @Test
    public void seededSplashIsShownOnNextStart() throws IOException {
        // An 8x8 RGB image encoded as PNG gives the server real image bytes to serve at the seeded
        // path.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        SERVER.seedFile("/files/splash.png", png.toByteArray());
        // The splash record points its image at this server's own URL, so the client's download
        // reaches the seeded file.
        SERVER.seed("splash", "android", "{url:'" + SERVER.url() + "/files/splash.png',jumpUrl:'http://ads.example/spring'}");
        ActivityController<GuideActivity> first = Robolectric.buildActivity(GuideActivity.class).setup();
        // The preview getting a drawable shows the image was downloaded during the first start,
        // even though this start still goes straight on to log-in.
        Screens.waitFor(() -> ((ImageView) first.get().findViewById(R.id.ad_content_preview)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginRegisterActivity.class.getName(), Screens.nextStarted(first.get()).getComponent().getClassName());
        first.pause();

        // This second build of the splash should use the image saved by the first, so the ad view
        // is expected to be visible at once.
        ActivityController<GuideActivity> second = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity splash = second.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_content).getVisibility());
        Screens.tap(splash.findViewById(R.id.ad_content));
        // The ad intent was taken off the queue by nextStarted here, so the null check below sees
        // only what the countdown might start.
        assertEquals("http://ads.example/spring", Screens.nextStarted(splash).getDataString());
        second.pause();
        // Six paused seconds with nothing started show that the countdown is held while the
        // activity is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(Screens.nextStarted(splash));
        second.resume();
        // Once resumed, the countdown carries on and ends with the log-in screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(LoginRegisterActivity.class.getName(), Screens.nextStarted(splash).getComponent().getClassName());
    }

    /** Log in from the launcher's flow, reach the main screen, see the user's groups in the menu. */
    @Test
    public void loginShowsGroupsOfTheUser() {
        AppTestRunner.SERVER.seedRobot("r1", "Helper robot");
        AppTestRunner.SERVER.seedGroup("g1", "Book club", "r1");

        MainActivity main = Screens.logIn();

        // The seeded group's name appearing in the menu texts shows that the groups arrived from
        // the server after log-in.
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains("Book club"));
    }

    /** An empty phone number is refused and the log-in screen stays; in register mode so are an SMS code without phone and an empty password. */
    @Test
    public void emptyPhoneOrPasswordIsRefused() {
        LoginRegisterActivity login = openLogin();

        // The password is filled in, so an empty phone number is the only thing that should be
        // refused.
        submit(login, "", "secret");

        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        // No activity may start after a refused submit.
        assertNull(shadowOf(login).getNextStartedActivity());
        Screens.clickId(login, R.id.to_register);
        // The phone field is still empty, so asking for an SMS code in register mode must be
        // refused with its own toast.
        Screens.clickId(login, R.id.get_verify_code);
        Screens.waitFor(() -> "phone number missing".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.verify_code)).setText(StandInServer.SMS_CODE);
        // With a valid phone and the server's SMS code in place, the empty password is the one
        // field left to refuse.
        submit(login, "13900000001", "");
        Screens.waitFor(() -> "password missing".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    private static LoginRegisterActivity openLogin() {
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Screens.open(Screens.nextStarted(splash));
    }

    private static void submit(LoginRegisterActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.user_terms)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
    }
}
