package com.melvevex.whowho;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Steps the job tests share: the user's sign-up, the host's permission grant, waiting for answers. */
final class Jobs {

    private Jobs() {
    }

    /** Launches the app from its launcher intent and signs up through the first-run screen's view model. */
    static MainActivity signUp() {
        Start.forgetEarlierApplication();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Start.settle();
        boolean[] answered = new boolean[2];
        activity.getMainViewModel().getKeywordText().setValue("user@example.com");
        activity.getMainViewModel().signUp(() -> {
            answered[0] = true;
            return Unit.INSTANCE;
        }, () -> {
            answered[1] = true;
            return Unit.INSTANCE;
        });
        waitFor(() -> answered[0] || answered[1]);
        assertFalse("sign-up refused", answered[1]);
        return activity;
    }

    /** Grants every permission the manifest requests, as the user does on the permission screens. */
    static void grantRequestedPermissions(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            shadowOf(app).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep(50);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The popup is started by a background worker; the main looper is run while it works. */
    static Intent awaitStartedService(Application app, String className) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep(50);
            Intent next;
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        return null;
    }
}
