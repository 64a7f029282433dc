/*
 * Runs the app from its launcher intent through to MainActivity under Robolectric on a 360x640 dp
 * xxhdpi screen, then prints the visible texts and saves a PNG of it. The loop advances the main
 * looper one second at a time; each recorded started intent is built into the next screen, and a
 * screen that starts nothing has its Skip view clicked. After a short wait for server answers, the
 * decor view is measured, laid out and drawn at full pixel size, and printTexts walks it depth
 * first.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldera.poetry.ui.activity.other.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import testsupport.ServerTest;

/**
 * README's start command (not one of the tests): starts the stand-in server, fires the launcher
 * intent at SplashActivity, follows the screens it opens (Skip on the first-run guide) to the
 * main screen, prints the texts it shows and writes target/main-screen.png, all at a phone's size.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends ServerTest {

    @Test
    public void launch() throws Exception {
        System.out.println("Stand-in API server: " + server.apiUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Stops once the screen built last is MainActivity.
        while (!screen.getClass().getSimpleName().equals("MainActivity")) {
            // Runs posts due within the next second, such as the delays screens wait for before
            // moving on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                View skip = screen.findViewById(com.weldera.poetry.R.id.tvSkip);
                // Without a Skip view nothing would move on, so the run fails instead of looping
                // forever.
                if (skip == null) throw new AssertionError(screen + " opened no screen");
                skip.performClick();
                continue;
            }
            System.out.println("Opened " + next.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        // 30 rounds of 100 ms idle plus 100 ms real sleep, about 3 s of wall time, give background
        // threads time to answer.
        for (int i = 0; i < 30; i++) { // let the tabs' server answers arrive
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = screen.getWindow().getDecorView();
        // 1080x1920 pixels is 360x640 dp at xxhdpi's factor of 3.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("The main screen shows:");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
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
