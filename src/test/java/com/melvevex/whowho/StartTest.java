package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvevex.whowho.extension.FragmentKt;
import com.melvevex.whowho.layer.presenters.main.DefaultCallSchemeActivity;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.main.MainFragment;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import one.adconnection.sdk.internal.ButtonListBinding;
import one.adconnection.sdk.internal.DeepLinkBuilder;
import one.adconnection.sdk.internal.DeepLinkUri;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start as the phone runs it: the manifest's WhoWhoApp and launcher
 * MainActivity, their Hilt graph, and the local server of stubs/localserver for the app's servers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void firstRunShowsIntroThenPermissionScreen() {
        ActivityController<? extends Activity> controller = launcher().setup();
        List<String> visited = new ArrayList<>();
        NavController nav = navController(controller.get());
        nav.addOnDestinationChangedListener((c, destination, args) ->
                visited.add(controller.get().getResources().getResourceEntryName(destination.getId())));
        Start.settle();

        assertEquals("intro_fragment", visited.get(0));
        assertEquals("permission_fragment", visited.get(visited.size() - 1));
        // The host is a phone that is not rooted: the intro's root check lets it through.
        assertFalse(ShadowToast.showedToast("정상적인 기기에서 실행해주시기 바랍니다."));

        // Refusing the prompt shows the refused permissions by name; the dialog's "종료" ends
        // the app, and started again the user refuses only the contacts.
        Activity activity = controller.get();
        String[] phone = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS};
        assertEquals(activity.getString(R.string.permission_alertMessage, "전화, 통화 기록, 연락처"), refuse(activity, phone));
        FirstRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "종료");
        assertTrue(activity.isFinishing());
        Activity again = launcher().setup().get();
        Start.settle();
        assertEquals(activity.getString(R.string.permission_alertMessage, "연락처"),
                refuse(again, Manifest.permission.READ_CONTACTS));
    }

    /** Confirm on the permission screen; the prompt refused for the given permissions: the dialog's message. */
    private static String refuse(Activity activity, String... refused) {
        Jobs.tap(((ButtonListBinding) FirstRun.screenBinding(activity)).btnConfirm);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (!Arrays.asList(refused).contains(request.requestedPermissions[i])) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Start.settle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_text)).getText().toString();
    }

    @Test
    public void firstRunThroughTheAccountStepsReachesTheMainTabsAndTheNextLaunchGoesStraightThere() {
        // Intro, permissions, the default-caller tutorial, terms, e-mail, point terms, SMS check,
        // location, overlay and notification-access steps, sign-up: the app's own screens.
        // An uncaught exception fails the test with its cause (Crashlytics' handler would end the JVM).
        Throwable[] uncaught = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught[0] = uncaught[0] == null ? e : uncaught[0]);
        Activity first = FirstRun.toMainScreen();
        assertEquals("main_fragment", Start.destination(first));

        ActivityController<? extends Activity> controller = launcher().setup();
        NavController nav = navController(controller.get());
        List<Integer> visited = new ArrayList<>();
        nav.addOnDestinationChangedListener((c, destination, args) -> visited.add(destination.getId()));
        Start.settle();

        // The next launch goes from the intro to the main screen; a first visit may open the
        // server's newest notice over it, which back closes.
        assertTrue(visited.contains(R.id.main_fragment));
        assertTrue(!visited.contains(R.id.permission_fragment));
        assertTrue(!visited.contains(R.id.overlay_permission_fragment));
        if (nav.getCurrentDestination().getId() == R.id.full_webview_fragment) {
            ((FragmentActivity) controller.get()).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        assertEquals(R.id.main_fragment, nav.getCurrentDestination().getId());
        MainFragment main = mainFragment(controller.get());
        assertNotNull(main);
        BottomNavigationView tabs = find(main.requireView(), BottomNavigationView.class);
        assertEquals(5, tabs.getMenu().size());
        assertTrue(main.getChildFragmentManager().findFragmentByTag("Home").isVisible());

        // Each tab of the bottom menu, tapped, opens its screen in the main screen's container.
        String[] tags = {"Recent", "Keypad", "Contact", "Setting"};
        for (int i = 0; i < tags.length; i++) {
            Jobs.tap(tabs.findViewById(tabs.getMenu().getItem(i + 1).getItemId()));
            Fragment tab = main.getChildFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], tab);
            assertTrue(tags[i], tab.isVisible());
        }
        // The recent tab's sort label shows its first-shown filter (전체), so a tap on it opens the pop-up.
        Fragment recent = main.getChildFragmentManager().findFragmentByTag("Recent");
        assertEquals(recent.getResources().getStringArray(R.array.recent_filter)[0],
            ((TextView) recent.requireView().findViewById(R.id.titleText)).getText().toString());

        // One screen of each other area opens from the main screen with the destination or link its
        // caller navigates with (FragmentKt's default animations): the home's search result and the
        // wallet (HomeFragment's search event and gold NFT sell), a call's number detail (RecentFragment's
        // recent-detail link), the protect service (SettingFragment's protect link) and the coupon box
        // (the coupon gate starts MainActivity again with EXTRA_TYPE "CouponMainFragment").
        Activity activity = controller.get();
        NavOptions options = FragmentKt.defaultNavOptions();
        assertOpens(activity, () -> nav.navigate(R.id.fragment_home_search, null, options), R.id.fragment_home_search);
        assertOpens(activity, () -> nav.navigate(R.id.nav_wallet_graph, null, options), R.id.nft_sell_fragment);
        assertOpens(activity, () -> nav.navigate(link(DeepLinkUri.INSTANCE.goRecentDetail("01012345678")), options),
                R.id.fragment_line_detail);
        assertOpens(activity, () -> nav.navigate(link(DeepLinkBuilder.INSTANCE.getProtectDeepLink(PROTECT_TYPE.BASIC)),
                options), R.id.protectMainFragment);
        assertOpens(activity, () -> controller.newIntent(new Intent(activity, MainActivity.class)
                .putExtra("EXTRA_TYPE", "CouponMainFragment")), R.id.couponMainFragment);

        // The contacts permission taken away while the app was away: coming back (through
        // another app's dial, whose hand-over screen resumes first) opens the permission screen,
        // and allowing it again goes back to the main screen.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        controller.pause();
        Activity dial = Robolectric.buildActivity(DefaultCallSchemeActivity.class,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01098765432"))).setup().get();
        controller.newIntent(shadowOf(dial).getNextStartedActivity()).resume();
        Start.settle();
        FirstRun.grantPermissions(activity);
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.main_fragment);

        // A cold launch with the call log permission off: the launch's own flow asks for it
        // on the permission screen, which stays, and allowing it goes on to the main screen.
        // Back there leaves the app.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_CALL_LOG);
        Activity cold = launcher().setup().get();
        Start.settle();
        assertEquals("permission_fragment", Start.destination(cold));
        FirstRun.grantPermissions(cold);
        Jobs.waitFor(() -> "main_fragment".equals(Start.destination(cold)));
        ((FragmentActivity) cold).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertTrue(cold.isFinishing());

        // "Draw over other apps" turned off in the phone's settings: the next launch's overlay
        // step asks for it on the overlay screen. Left off there, the screen offers to ask again;
        // allowed, the notification step ("later") goes on to the main screen, and back there
        // leaves the app.
        ShadowSettings.setCanDrawOverlays(false);
        Activity overlayOff = launcher().setup().get();
        Start.settle();
        assertEquals("overlay_permission_fragment", Start.destination(overlayOff));
        // The guide over the system screen (closed by its X) gives the setting's names on other
        // makers' phones the first time, not when asked again.
        String makers = "제조사별로 권한 명칭이 다를 수 있습니다.\nex) [부동 윈도우 관리], [돌출 창 관리]";
        assertTrue(AccountJobsTest.answerOverlay(overlayOff, false).contains(makers));
        assertEquals("overlay_permission_fragment", Start.destination(overlayOff));
        assertTrue(Start.texts(overlayOff).contains(overlayOff.getString(R.string.permission_retry)));
        assertFalse(AccountJobsTest.answerOverlay(overlayOff, true).contains(makers));
        FirstRun.expect(overlayOff, "notify_permission_fragment");
        // The notification-access step says what it asks for. 허용 opens the phone's
        // notification-access screen with the app's guide over it, closed by its X; back from there
        // with the access still off, the step stays.
        assertTrue(Start.texts(overlayOff).containsAll(List.of(overlayOff.getString(R.string.special_permission_title_3),
                overlayOff.getString(R.string.dialog_noti_permission_message))));
        FirstRun.tap(overlayOff.getWindow().getDecorView(), overlayOff.getString(R.string.permission_location_positive));
        assertTrue(AccountJobsTest.closeGuide(overlayOff).contains("알림 접근 허용\n허허를 설정 해주세요"));
        Intent access = FirstRun.startedFor(overlayOff, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        shadowOf(overlayOff).receiveResult(access, Activity.RESULT_CANCELED, null);
        Start.settle();
        assertEquals("notify_permission_fragment", Start.destination(overlayOff));
        FirstRun.tap(overlayOff.getWindow().getDecorView(), "나중에");
        Jobs.waitFor(() -> "main_fragment".equals(Start.destination(overlayOff)));
        ((FragmentActivity) overlayOff).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertTrue(overlayOff.isFinishing());
        if (uncaught[0] != null) {
            throw new AssertionError("uncaught exception", uncaught[0]);
        }
    }

    /** Navigates from the main screen, checks the screen's view is made, and goes back to main. */
    private static void assertOpens(Activity activity, Runnable navigate, int destinationId) {
        String name = activity.getResources().getResourceEntryName(destinationId);
        NavController nav = navController(activity);
        navigate.run();
        Start.settle();
        assertEquals(name, destinationId, nav.getCurrentDestination().getId());
        Fragment screen = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(name, screen);
        assertNotNull(name, screen.getView());
        nav.popBackStack(R.id.main_fragment, false);
        Start.settle();
    }

    private static NavDeepLinkRequest link(String uri) {
        return NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build();
    }

    private static ActivityController<? extends Activity> launcher() {
        Start.forgetEarlierApplication();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    private static NavController navController(Activity activity) {
        return Jobs.host(activity).getNavController();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static MainFragment mainFragment(Activity activity) {
        for (Fragment fragment : Jobs.host(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
        }
        return null;
    }
}
