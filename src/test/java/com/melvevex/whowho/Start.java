package com.melvevex.whowho;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start on its host (GUIDE decision 8): Robolectric creates the application the merged
 * manifest names (WhoWhoApp, with its Hilt graph) and this class launches the manifest's launcher
 * activity the way a phone's launcher does, lets the main looper run the first-run flow, saves a
 * screenshot and prints the texts on the screen and the navigation destination. The app's servers
 * are the local stand-in of stubs/localserver, started before the application is created.
 *
 * <p>Run after the build: {@code mvn -B -q -pl app surefire:test -Dtest=Start}; the picture goes to
 * {@code app/target/start-screen.png} (or the path in the system property {@code start.screenshot}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void start() throws IOException {
        Activity activity = launch();
        File picture = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        screenshot(activity, picture);
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Destination: " + destination(activity));
        System.out.println("Texts on the screen:");
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + picture.getAbsolutePath());
    }

    /**
     * AndroidViewModelFactory keeps the first application it is given in a static field, which
     * outlives a test in Robolectric's shared class loader: each test's activities start from its
     * own application, as on a device, once that field is cleared.
     */
    static void forgetEarlierApplication() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity the manifest marks as the launcher and runs the looper until it settles. */
    static Activity launch() {
        forgetEarlierApplication();
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asPhone(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("launcher activity not in the build", e);
        }
        controller.setup();
        settle();
        return controller.get();
    }

    /**
     * Runs the main looper through a few seconds of app time, pausing between steps so that the
     * answers of requests on background threads (the local server's) reach it.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The label, else the id name, of the current destination of the activity's navigation host. */
    static String destination(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return "(no navigation host)";
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                NavDestination current = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
                if (current == null) {
                    return "(none)";
                }
                return current.getLabel() != null ? current.getLabel().toString()
                        : activity.getResources().getResourceEntryName(current.getId());
            }
        }
        return "(no navigation host)";
    }

    /** The non-empty texts of the visible text views, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window's views into a bitmap with Robolectric's native graphics and saves it as PNG. */
    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
