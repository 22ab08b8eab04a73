package com.zenlaro.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zenlaro.client.feature.guide.view.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as its host does: the stand-in server on 127.0.0.1 (api.host points at it),
 * then the launcher GuideActivity, following the app's own flow (splash, then the log-in screen).
 * Prints what each screen shows and saves a PNG of it under target/screens/.
 * Run: mvn -B test -Dtest=StartProgram
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws IOException {
        // The address is printed first so the log shows which server api.host sends the app's
        // calls to.
        System.out.println("stand-in server: " + AppTestRunner.SERVER.url());
        GuideActivity splash = Robolectric.buildActivity(GuideActivity.class).setup().get();
        show("01-splash", splash);

        // Two seconds of main-looper time let the splash's delay run out; before that no next
        // screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity login = Screens.open(Screens.nextStarted(splash));
        show("02-login", login);
    }

    private static void show(String name, Activity activity) throws IOException {
        // Idling first runs pending layout and posted work, so the printed texts and the picture
        // match the screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println(name + " (" + activity.getClass().getSimpleName() + "): " + Screens.texts(root));
        // The bitmap takes the laid-out decor size; createBitmap throws on a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run; later runs overwrite files with the same
        // name.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
