package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.List;
import one.adconnection.sdk.internal.AppScanBindingBase;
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
 * Bundled libraries, app scan: the settings tab's bad-app entry opens the app-scan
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
        Jobs.tap(activity.findViewById(R.id.setting_fragment));
        View row = Jobs.settingsRow(activity, "\uc545\uc131 \uc571 \uac80\uc0ac");
        assertTrue("settings row not laid out", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        Jobs.tap(row, "\uc545\uc131 \uc571 \uac80\uc0ac");
        assertEquals(R.id.appScanMainFragment, nav.getCurrentDestination().getId());

        // The screen shows its heading and both scan cards with their texts; the notes' title
        // hides the notes.
        AppScanBindingBase scan = FirstRun.screenBinding(activity);
        assertTrue(scan.layoutAppScanVguard.getHeight() > 0 && scan.checkPackageCard.getHeight() > 0);
        assertTrue(Start.texts(activity).containsAll(List.of("악성 앱이 있는지 검사해 보세요",
                "원격 제어 앱과 전화 가로채기 앱을 검사해요", "검사에는 인터넷 연결이 필요해요.")));
        Jobs.tap(scan.layoutAppScanInfoTitle);
        assertFalse(scan.layoutAppScanMsg.isShown());

        // The engine scan's card (the layout's binding_1 view) starts the engine scan on the next screen.
        FirstRun.tap(scan.layoutAppScanVguard, "백신으로 위험한 앱과 파일을 검사해요");

        assertTrue("scan screen not opened", visited.contains(R.id.appScanSearchFragment));
        assertEquals(app.getString(R.string.vguard_msg_fail_license), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.appScanMainFragment, nav.getCurrentDestination().getId());
    }
}
