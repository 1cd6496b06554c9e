package app.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import backend.BackendStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the program": launches the manifest's MAIN/LAUNCHER Activity under Robolectric, follows
 * the Activities it starts (a few steps at most) and saves what each one shows as
 * target/screens/NN-ActivityName.png.
 *
 *   mvn -q test -Dtest=StartProgram
 *
 * Optional system properties (-D on the mvn command line):
 *   start.activity   class to start instead of the launcher (e.g. app.proto.ComposeActivity)
 *   start.qualifiers device qualifiers instead of the default below (e.g. w360dp-h640dp-hdpi, +night)
 *   start.steps      how many Activities to follow at most (default 5)
 *   start.waitMs     simulated time an Activity gets to start the next one / settle (default 3000)
 *   start.capture    pixelcopy (default: PixelCopy, drawn by HardwareRenderer) or draw (View.draw)
 *   start.out        output folder (default target/screens)
 *   start.prefs      entries put in the app's package-named preferences first: KEY=true|false a boolean,
 *                    KEY=s:TEXT a string (e.g. SHOW_INTRODUCTION=false,root_controled=s:true)
 *
 * Every runtime permission the manifest requests is granted first, as a user would answer.
 * The bank's and the shop's backends are the stand-in stubs/backend (backend.BackendStandIn),
 * started here on the port that the build reserved (parakod.backend.port), which the app's
 * base-URL setting (parakod.backend.url, see ApplicationConstants) names.
 *
 * Not part of the normal suite: Surefire's default includes (*Test, Test*, *Tests, *TestCase)
 * don't match this class name; -Dtest=StartProgram selects it (and only it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)                // real Skia pixels, not the legacy no-op canvas
@Config(qualifiers = "w411dp-h891dp-xhdpi")            // a phone: 822 x 1782 px
public class StartProgram {

    private static final long STEP_MS = 100;

    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("start.qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        int steps = Integer.getInteger("start.steps", 5);
        long waitMs = Long.getLong("start.waitMs", 3000);
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        File[] old = out.listFiles((d, n) -> n.endsWith(".png"));
        if (old != null) for (File f : old) f.delete();

        BackendStandIn backend = BackendStandIn.start(Integer.getInteger("parakod.backend.port", 0));
        System.out.println("StartProgram: backend stand-in at " + backend.url());
        try {
            run(steps, waitMs, out);
        } finally {
            backend.stop();
        }
    }

    private void run(int steps, long waitMs, File out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user answers yes to every runtime permission the app asks for (its manifest's list).
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        for (String pref : System.getProperty("start.prefs", "").split(",")) {   // e.g. a first run already seen
            String[] kv = pref.split("=");
            android.content.SharedPreferences.Editor prefs = app.getSharedPreferences(app.getPackageName(), 0).edit();
            if (kv.length == 2 && kv[1].startsWith("s:")) prefs.putString(kv[0], kv[1].substring(2)).commit();
            else if (kv.length == 2) prefs.putBoolean(kv[0], Boolean.parseBoolean(kv[1])).commit();
        }
        Intent intent = firstIntent(app);
        ActivityController<? extends Activity> previous = null;
        for (int n = 1; n <= steps && intent != null; n++) {
            Class<? extends Activity> cls = activityClass(app, intent);
            if (cls == null) break;
            System.out.println("StartProgram: " + n + ". " + cls.getName() + " <- " + intent);
            if (previous != null) previous.pause();                  // Android's order: old onPause,
            ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(cls, intent).setup();      // new create/start/resume/visible,
            if (previous != null) {                                  // then old onStop (+ onDestroy)
                previous.stop();
                if (previous.get().isFinishing()) previous.destroy();
            }
            previous = controller;
            Activity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.isFinishing()) {                // finished in onCreate: never shown
                intent = shadowOf(app).getNextStartedActivity();
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            for (long t = 0; next == null && t < waitMs; t += STEP_MS) {   // timers, splash delays...
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                Thread.sleep(STEP_MS / 2);                                  // real time for network threads
                next = shadowOf(app).getNextStartedActivity();
            }
            Bitmap bitmap = capture(activity);
            File png = new File(out, String.format("%02d-%s.png", n, cls.getSimpleName()));
            try (OutputStream os = new FileOutputStream(png)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("StartProgram: saved " + png.getAbsolutePath()
                + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
            assertTrue("blank bitmap: native graphics did not draw " + cls.getName(), hasPixels(bitmap));
            intent = next;
        }
        if (intent != null) System.out.println("StartProgram: stopped after " + steps + " steps; next was " + intent);
    }

    /** The Intent Android's launcher would send: MAIN/LAUNCHER of this package, from the merged manifest. */
    private static Intent firstIntent(Application app) {
        String explicit = System.getProperty("start.activity", "");
        if (!explicit.isEmpty()) {
            String name = explicit.startsWith(".") ? app.getPackageName() + explicit : explicit;
            return new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName(), launch);
        return launch;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Application app, Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (found.isEmpty() || !app.getPackageName().equals(found.get(0).activityInfo.packageName)) {
                System.out.println("StartProgram: not an activity of this app, stopping: " + intent);
                return null;
            }
            name = found.get(0).activityInfo.name;
        }
        return (Class<? extends Activity>) Class.forName(name);
    }

    /** What the window shows: PixelCopy (HardwareRenderer under NATIVE graphics) or View.draw. */
    private static Bitmap capture(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        if (!"draw".equals(System.getProperty("start.capture"))) {
            int[] result = {-1};
            PixelCopy.request(activity.getWindow(), bitmap, r -> result[0] = r, new Handler(Looper.getMainLooper()));
            shadowOf(Looper.getMainLooper()).idle();
            if (result[0] == PixelCopy.SUCCESS) return bitmap;
            System.out.println("StartProgram: PixelCopy result " + result[0] + ", using View.draw");
        }
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean hasPixels(Bitmap b) {
        int first = b.getPixel(0, 0);
        for (int y = 0; y < b.getHeight(); y += 7)
            for (int x = 0; x < b.getWidth(); x += 7)
                if (b.getPixel(x, y) != first) return true;
        return first != 0;
    }
}
