/*
 * Drives the app's launch under Robolectric as a single JUnit test. A local backend starts first,
 * then the launcher activity is built and settled on the main looper, and its decor view is both
 * walked for visible text and drawn to a PNG. printTexts recurses through the view tree and skips
 * any hidden subtree.
 */
package com.fenrelor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrelor.fenrelor.LoginMasterViewController;
import com.fenrelor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (the README's start command runs it; its name keeps it out of `mvn test`): starts the
 * backend stand-in on 127.0.0.1, points the base URL setting (fenrelor.baseUrl) at it, launches the
 * launcher under Robolectric, prints the first screen's visible texts and saves a screenshot of it
 * as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Started before the activity is built, so any request sent during setup has a server to
        // reach.
        TestBackend.startWithSpiceService();
        System.out.println("Backend stand-in: " + System.getProperty("fenrelor.baseUrl"));

        LoginMasterViewController activity =
                Robolectric.buildActivity(LoginMasterViewController.class).setup().get();
        // Runs the tasks still queued on the main looper, such as posted UI updates, before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();

        System.out.println("First screen (" + activity.getClass().getSimpleName() + ") shows:");
        printTexts(screen);

        // The qualifiers give 360x640 dp at xhdpi (2x), so the screenshot is about 720x1280
        // pixels; the NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Texts of the text views (and buttons) that are on screen, in layout order. */
    private static void printTexts(View view) {
        // isShown checks this view and all its ancestors, and getGlobalVisibleRect is false when
        // the view is fully clipped; either way the whole subtree is skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
