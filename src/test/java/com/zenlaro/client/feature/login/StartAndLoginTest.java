package com.zenlaro.client.feature.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.feature.guide.view.GuideActivity;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StartAndLoginTest {

    /** J01: the splash screen moves on by itself to the log-in screen when nobody is logged in. */
    @Test
    public void splashOpensLoginWithoutSession() {
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = Screens.nextStarted(splash);
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J02: log in from the launcher's flow, reach the main screen, see the user's groups in the menu. */
    @Test
    public void loginShowsGroupsOfTheUser() {
        AppTestRunner.SERVER.seedRobot("r1", "Helper robot");
        AppTestRunner.SERVER.seedGroup("g1", "Book club", "r1");

        MainActivity main = Screens.logIn();

        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains("Book club"));
    }

    /** An empty phone number is refused and the log-in screen stays. */
    @Test
    public void emptyPhoneIsRefused() {
        LoginRegisterActivity login = openLogin();

        submit(login, "", "secret");

        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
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
