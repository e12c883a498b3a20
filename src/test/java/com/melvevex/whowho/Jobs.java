package com.melvevex.whowho;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import localserver.LocalServer;
import one.adconnection.sdk.internal.SettingsListBinding;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Steps the job tests share: the user's sign-up, the host's permission grant, waiting for answers. */
final class Jobs {

    private Jobs() {
    }

    /** Launches the app, on a host with a network as a phone has, and signs up through the first-run screen's view model. */
    static MainActivity signUp() {
        Start.forgetEarlierApplication();
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        asPhone(app);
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

    /** The running local server: what its operators do (e.g. setUserMode) and its SMS outbox, which holds the codes a phone receives. */
    static LocalServer server;

    /** The local server of stubs/localserver for a test class: started before its tests, shut down after. */
    static ExternalResource localServer() {
        return new ExternalResource() {
            private LocalServer server;

            @Override
            protected void before() throws IOException {
                server = LocalServer.start();
                Jobs.server = server;
            }

            @Override
            protected void after() {
                try {
                    server.shutdown();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    static NavHostFragment host(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (NavHostFragment) fragment;
            }
        }
        throw new IllegalStateException("no navigation host");
    }

    /** The first view under the given one that shows the text, or null. */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap on the view, as a user gives it: the view is scrolled into view, must be
     * shown with a size on the screen, and gets a down and an up touch at the centre of what shows
     * of it, sent through its window's root view, so the touch reaches whatever a finger there
     * reaches.
     */
    static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Start.settle();
        sweep(view.getRootView());
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("a finger can't reach " + view + ": not shown on the screen (" + shown.toShortString() + ")");
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        Start.settle();
    }

    /**
     * Every shown view of the window that the code listens on must be a tap target a finger
     * finds: it has a size, and shows an image or a word (an image its drawable, a text view other
     * than an edit field its text, hint or a drawable).
     */
    static void sweep(View root) {
        StringBuilder found = new StringBuilder();
        sweep(root, found);
        if (found.length() > 0) {
            throw new AssertionError("tap targets no finger finds:" + found);
        }
    }

    private static void sweep(View view, StringBuilder found) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners() || listens(view, "mOnLongClickListener")) {
            String lack = view.getWidth() == 0 || view.getHeight() == 0 ? "no size"
                    : view instanceof ImageView && ((ImageView) view).getDrawable() == null ? "no image"
                    : view instanceof TextView && !(view instanceof EditText) && blank((TextView) view) ? "no word"
                    : null;
            if (lack != null) {
                found.append("\n  ").append(name(view)).append(": ").append(lack);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sweep(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static boolean blank(TextView text) {
        for (android.graphics.drawable.Drawable drawable : text.getCompoundDrawables()) {
            if (drawable != null) {
                return false;
            }
        }
        return text.getText().length() == 0 && (text.getHint() == null || text.getHint().length() == 0)
                && !(text instanceof CompoundButton && ((CompoundButton) text).getButtonDrawable() != null)
                && !(text instanceof SwitchCompat && ((SwitchCompat) text).getThumbDrawable() != null);
    }

    private static boolean listens(View view, String listener) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return false;
            }
            Field field = listeners.getClass().getDeclaredField(listener);
            field.setAccessible(true);
            return field.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view's id or tag, the ids of the views it sits in, and the binding and screen that hold it. */
    private static String name(View view) {
        StringBuilder name = new StringBuilder(id(view)).append(" (").append(view.getClass().getSimpleName())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(") in");
        for (View in = view; in.getParent() instanceof View && name.length() < 160; ) {
            in = (View) in.getParent();
            if (in.getId() != View.NO_ID) {
                name.append(' ').append(id(in));
            }
        }
        Object binding = DataBindingUtil.findBinding(view);
        name.append(", ").append(binding == null ? "no binding" : binding.getClass().getSimpleName());
        try {
            name.append(" on ").append(androidx.fragment.app.FragmentManager.findFragment(view).getClass().getSimpleName());
        } catch (IllegalStateException e) {
            name.append(" outside a screen");
        }
        return name.toString();
    }

    private static String id(View view) {
        String id = view.getTag() instanceof String ? "tag " + view.getTag() : "no id";
        try {
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // a view without an id is named by its tag
        }
        return id;
    }

    /** A finger's tap on the text that a view under the given one shows. */
    static void tap(View under, String text) {
        View found = findText(under, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        tap(found);
    }

    /** The tappable half of the settings tab's list row that shows the given title, scrolled into the list. */
    static View settingsRow(Activity activity, String title) {
        Fragment main = host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment setting = main.getChildFragmentManager().findFragmentByTag("Setting");
        SettingsListBinding binding = DataBindingUtil.getBinding(setting.requireView());
        // Rows below the list's height are scrolled to, as a user does.
        View text = findText(binding.secondaryList, title);
        for (int i = 0; text == null && i < binding.secondaryList.getAdapter().getItemCount(); i++) {
            binding.secondaryList.scrollToPosition(i);
            Start.settle();
            text = findText(binding.secondaryList, title);
        }
        if (text == null) {
            throw new AssertionError("no settings row " + title);
        }
        return (View) text.getParent();
    }

    /**
     * WorkManager schedules only in the app's main process, which a phone names after the package
     * when the manifest names none; the host leaves the name empty.
     */
    static void asMainProcess(Application app) {
        app.getApplicationInfo().processName = app.getPackageName();
    }

    /** A phone in use has a network: the host's active network gets internet over Wi-Fi. */
    static void online(Application app) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Readers of the older network info (WorkManager's network constraint) see it connected too.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * A phone has an ANDROID_ID and a line number; the host has neither, and the push library's id
     * and the SIM steps read them.
     */
    static void asPhone(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f6c2a9b8e1d4075");
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("01012345678");
    }
}
