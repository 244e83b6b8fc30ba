/*
 * Boots the app inside Robolectric with native graphics and saves one screenshot. It starts the
 * local weather server on a fixed port, resolves the launcher activity from the package manager,
 * and drives it through setup. It then drains the main looper and draws the decor view, plus any
 * showing dialog, into one bitmap written as PNG. The server is stopped in finally whether or not
 * a step fails.
 */
package com.elderix.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import standin.weather.WeatherStandInServer;

/**
 * Starts the app as Android would, with Robolectric as the host: the weather stand-in server first, then the
 * manifest's launcher activity, and writes what a user then sees to target/screen.png.
 * Not a test (plain `mvn test` skips it): run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        WeatherStandInServer server = new WeatherStandInServer(Paths.get("src/main/assets/China-City-List-latest.csv"));
        server.start(8788);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Picks the first launcher activity of this package; with none declared, get(0)
            // throws.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            // Makes the intent explicit so the activity built below receives the same intent a
            // launch would carry.
            launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup() runs create, start, post-create, resume and visible in turn, as a real
            // launch does.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs main-thread tasks posted during startup so the screenshot shows their results.
            ShadowLooper.idleMainLooper();

            View screen = activity.getWindow().getDecorView();
            // Sized to the laid-out decor view; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                // Dims the screen with black at alpha 120 of 255, then centres the dialog: a
                // 1080×1920 screen and an 800×400 dialog translate by (140, 760).
                canvas.drawColor(Color.argb(120, 0, 0, 0));
                canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            File out = new File("target/screen.png");
            // Creates target/ if it is missing, relative to the working directory.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Started " + info.activityInfo.name + "; screen written to " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
