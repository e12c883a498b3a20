package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Bundled libraries (issue 13), app scan: the settings tab's bad-app entry opens the app-scan
 * screen, whose scan start asks the virus engine for its licence; the engine refuses (no licence
 * key is issued to this build), so the scan screen says so and goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScanLicenceTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void scanFromTheSettingsEndsInTheLicenceRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        MainActivity first = FirstRun.signedUp();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity activity = controller.get();
        NavController nav = Jobs.host(activity).getNavController();
        List<Integer> visited = new ArrayList<>();
        nav.addOnDestinationChangedListener((c, destination, args) -> visited.add(destination.getId()));
        Start.settle();
        // A first run on the main screen opens the server's newest notice over it; back closes it.
        if (nav.getCurrentDestination().getId() != R.id.main_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        assertEquals(R.id.main_fragment, nav.getCurrentDestination().getId());

        // The bottom menu's settings tab, then its bad-app row (a half row of the settings list,
        // SettingMoreAdapter; the menu comes from assets/setting_menu.json).
        activity.findViewById(R.id.setting_fragment).performClick();
        Start.settle();
        View row = Jobs.settingsRow(activity, "\uc545\uc131 \uc571 \uac80\uc0ac");
        assertTrue("settings row not laid out", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        Start.settle();
        assertEquals(R.id.appScanMainFragment, nav.getCurrentDestination().getId());

        // The app-scan screen's scan row (the layout's binding_1 view, first in its list) starts
        // the engine scan on the next screen.
        View content = activity.findViewById(R.id.layout_app_scan_content);
        ((ViewGroup) content.getParent()).getChildAt(0).performClick();
        Start.settle();

        assertTrue("scan screen not opened", visited.contains(R.id.appScanSearchFragment));
        assertEquals(app.getString(R.string.vguard_msg_fail_license), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.appScanMainFragment, nav.getCurrentDestination().getId());
    }
}
