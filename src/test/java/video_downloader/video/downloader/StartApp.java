/*
 * Launches whichever activity the package manager reports as the launcher and accepts the
 * first-launch dialog if it shows. It then polls the main looper until the splash starts its next
 * activity and builds that activity as well. Each screen, and the dialog, is measured 1080 px wide
 * off-screen and drawn into a PNG, so the files show the layout without a device.
 */
package video_downloader.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): launches the app's launcher activity as Android does from the
 * manifest, runs it from the splash to the main screen and writes a PNG of each screen to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Relative to the working directory of the test run.
     */
    private final File dir = new File("target/screens");

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Launching " + launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        save(activity.getWindow().getDecorView(), "1-splash", View.MeasureSpec.EXACTLY);
        // A returning user gets no dialog, so the click happens only when one is up.
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), "2-first-launch-dialog", View.MeasureSpec.AT_MOST);
            dialog.findViewById(R.id.btn_accept).performClick();
        }
        Intent next = null;
        // Each of up to 200 rounds sleeps 50 ms of real time and advances the looper clock by 100
        // ms, about 20 s of simulated time for the splash's delayed start.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Splash started " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(main.getWindow().getDecorView(), "3-" + main.getClass().getSimpleName(), View.MeasureSpec.EXACTLY);
    }

    private void save(View view, String name, int heightMode) throws Exception {
        // The width is fixed at 1080. The height of 1920 is exact for whole screens and only an
        // upper bound with AT_MOST, so a dialog is sized to its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, heightMode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap rejects a zero height, so a view that measures empty still gets a one-pixel
        // row.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
