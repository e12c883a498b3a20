package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import com.melvevex.whowho.layer.presenters.home.HomeFragment;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchFragment;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import one.adconnection.sdk.internal.ContactBindingBase;
import one.adconnection.sdk.internal.FullWebViewFragmentArgs;
import one.adconnection.sdk.internal.HomeSearchBoxBinding;
import one.adconnection.sdk.internal.IntroPagerBinding;
import one.adconnection.sdk.internal.ListLayoutBinding;
import one.adconnection.sdk.internal.MainFragmentArgs;
import one.adconnection.sdk.internal.SearchItemBinding;
import one.adconnection.sdk.internal.SearchResultItemBinding;
import one.adconnection.sdk.internal.WebViewDataBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The home tab and its search, on a signed-up phone with the local server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void homeShowsTheServersBannerNoticeRankAndGrade() {
        MainActivity first = FirstRun.signedUp();
        ReportViewModel report = new ViewModelProvider(first).get(ReportViewModel.class);
        report.postSpamGroupInfoUseCase("01099998888");
        Jobs.waitFor(() -> report.getReportEnabled().getValue() != null);
        ServerJobsTest.collect(report.postSpamAdd(report.getReportEnabled().getValue().getSpamInfoList().get(0),
                "01099998888", "loan"));

        Activity activity = home(first);
        ListLayoutBinding home = content(activity);

        // The ad-free offer over the home tab says what it gives; "닫기" closes it.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(Jobs.findText(offer.getWindow().getDecorView(), activity.getString(R.string.main_ad_free_info_message)));
        FirstRun.tap(offer.getWindow().getDecorView(), activity.getString(R.string.close));
        assertFalse(offer.isShowing());

        assertNotNull(Jobs.findText(home.bannerPager, "스팸 번호를 신고해 주세요"));
        assertEquals("로컬 서버가 시작되었습니다", home.noticeText.getText().toString());
        assertEquals("스팸 가능성 낮음", home.spamGradeText.getText().toString());
        assertEquals(1, home.spamRank.getAdapter().getItemCount());

        // The refresh icon by finger turns and shows the points the server credited since.
        assertEquals("0P", homeFragment(activity).getBinding().point.myPointText.getText().toString());
        Jobs.server.givePoints(FirstRun.EMAIL, "SE", 100);
        Jobs.tap(home.refreshIcon);
        assertEquals(360f, home.refreshIcon.getRotation(), 0f);
        View tabs = homeFragment(activity).requireView();
        FirstRun.tap(tabs, activity.getString(R.string.home_point_tab));
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("100P"));
        FirstRun.tap(tabs, "MY");
        // The rank's more link opens real-time spam.
        Jobs.tap(home.getRoot(), activity.getString(R.string.label_more));
        assertEquals("fragment_realtime_spam", Start.destination(activity));
        back(activity);
        // Each of two notices the server posts shows once the point tab has reloaded home,
        // back on the MY tab, and opens its link.
        for (int i = 1; i <= 2; i++) {
            Jobs.server.postNotice("공지 " + i, "https://notice.example/" + i);
            FirstRun.tap(tabs, activity.getString(R.string.home_point_tab));
            FirstRun.tap(tabs, "MY");
            assertEquals("공지 " + i, home.noticeText.getText().toString());
            Jobs.tap(home.noticeText);
            assertEquals("full_webview_fragment", Start.destination(activity));
            assertEquals("https://notice.example/" + i, FullWebViewFragmentArgs.fromBundle(
                    Jobs.host(activity).getNavController().getCurrentBackStackEntry().getArguments()).getUrl());
            back(activity);
        }

        // A finger on the home tab's content (inside its pull-to-refresh) leaves the app on
        // the main screen; the content pulled down starts the refresh (whose spinner animation,
        // and with it the reload, runs only as the screen is drawn, which the host doesn't do).
        Jobs.tap(home.spamGradeText);
        assertEquals("main_fragment", Start.destination(activity));
        pullDown(home.spamGradeText);
        assertTrue(homeFragment(activity).getBinding().refreshLayout.isRefreshing());
    }

    /**
     * Each later start asks the server's event list before the app check, and the home
     * tab opens the event pop-up with the events' pages: the server's own event (no box), then with
     * two published events their boxes, labels and close by finger; the one closed with its box
     * ticked stays away at the next launch, a page whose image fails stays shown and a page whose
     * load fails shows the error notice; back on main after a revoked permission is allowed again,
     * the pop-up shows each event once.
     * With the event list down the start goes on to the app check, whose end-of-service message
     * shows and whose confirm ends the app.
     */
    private static void eventPopUp() {
        int asked = Jobs.server.received("/manage/event/event-list");
        Activity activity = relaunch().get();
        IntroPagerBinding popUp = eventPages(activity, "");
        assertEquals(asked + 1, Jobs.server.received("/manage/event/event-list"));
        assertFalse(popUp.dontShowToggle.isShown());
        Jobs.tap(popUp.closeImage);
        assertEquals("main_fragment", Start.destination(activity));

        Jobs.server.publishEvent("2", "/pages/EVENT2", "3");
        Jobs.server.publishEvent("3", "/pages/EVENT3", "N");
        activity = relaunch().get();
        popUp = eventPages(activity, "", "2", "3");
        swipeLeft(popUp.introPager);
        assertPage(popUp, "2");
        assertEquals(activity.getString(R.string.no_see_web_view_for_3), popUp.skipText.getText().toString());
        Jobs.tap(popUp.dontShowToggle);
        assertTrue(popUp.dontShowToggle.isChecked());
        Jobs.tap(popUp.skipText);
        assertFalse(popUp.dontShowToggle.isChecked());
        swipeLeft(popUp.introPager);
        assertPage(popUp, "3");
        assertEquals(activity.getString(R.string.no_see_web_view), popUp.skipText.getText().toString());
        Jobs.tap(popUp.skipText);
        assertTrue(popUp.dontShowToggle.isChecked());
        int noSee = Jobs.server.received("/manage/event/event-list");
        Jobs.tap(popUp.closeImage);
        Jobs.waitFor(() -> Jobs.server.received("/manage/event/event-list") > noSee);

        ActivityController<MainActivity> launched = relaunch();
        activity = launched.get();
        popUp = eventPages(activity, "", "2");
        WebView page = page(popUp);
        // An image of the shown event page fails to load (the WebView reports its sub-resource
        // request): the event page stays shown.
        shadowOf(page).getWebViewClient().onReceivedError(page, imageRequest(Jobs.server.url() + "/images/event.png"), null);
        assertPage(popUp, "");
        shadowOf(page).getWebViewClient().onReceivedError(page, null, null);
        assertEquals("file:///android_asset/Html/ErrorNotice.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(asset(activity, "Html/ErrorNotice.html").contains(activity.getString(R.string.network_instability)));
        Jobs.tap(popUp.closeImage);
        // A permission taken away while the app was away and allowed again: main, built again
        // in the same activity, asks the events again, and its pop-up shows each event once.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        launched.pause().resume();
        Start.settle();
        FirstRun.grantPermissions(activity);
        eventPages(activity, "", "2");

        Jobs.server.setEventsDown(true);
        Jobs.server.setEmergencyNotice("서비스가 종료되었습니다.");
        int checks = Jobs.server.received("/whowho_app/v4/check/app/android");
        Activity ended = relaunch().get();
        Jobs.waitFor(() -> FirstRun.dialogTexts(ended).contains("서비스가 종료되었습니다."));
        assertEquals(checks + 1, Jobs.server.received("/whowho_app/v4/check/app/android"));
        FirstRun.tapInDialog(ended, ended.getString(R.string.confirm));
        assertTrue(ended.isFinishing());
        Jobs.server.setEventsDown(false);
        Jobs.server.setEmergencyNotice("");
    }

    /** The app started again from the launcher, as it opens (nothing closed over it). */
    private static ActivityController<MainActivity> relaunch() {
        Application app = RuntimeEnvironment.getApplication();
        Start.forgetEarlierApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Start.settle();
        return launched;
    }

    /** The event pop-up over the home tab, with a page for each event (by id, "" for the server's own), on the first one. */
    private static IntroPagerBinding eventPages(Activity activity, String... events) {
        // The pop-up opens once the event list and the app check have answered.
        Jobs.waitFor(() -> "event_webview_fragment".equals(Start.destination(activity)));
        IntroPagerBinding popUp = FirstRun.screenBinding(activity);
        assertEquals(events.length, popUp.introPager.getAdapter().getCount());
        assertPage(popUp, events[0]);
        return popUp;
    }

    /** The pop-up's current page loads the event's page of the server (with the app's query). */
    private static void assertPage(IntroPagerBinding popUp, String event) {
        String url = shadowOf(page(popUp)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Jobs.server.url() + "/pages/EVENT" + event + "?"));
    }

    private static WebView page(IntroPagerBinding popUp) {
        Fragment page = ((FragmentStatePagerAdapter) popUp.introPager.getAdapter()).getItem(popUp.introPager.getCurrentItem());
        return ((WebViewDataBinding) DataBindingUtil.getBinding(page.requireView())).webView;
    }

    /** A page's image request, as the WebView hands it to its client: a GET, not for the main frame. */
    private static WebResourceRequest imageRequest(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static String asset(Activity activity, String name) {
        try (java.io.InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A finger swiping the view from right to left, as to turn to the next page. */
    private static void swipeLeft(View view) {
        Rect shown = shown(view);
        drag(view, shown.right - 0.1f * shown.width(), shown.exactCenterY(), -0.7f * shown.width(), 0);
        Start.settle();
    }

    @Test
    public void homeSearchShowsResultsOnTheResultScreen() {
        MainActivity first = FirstRun.signedUp();
        ReportViewModel report = new ViewModelProvider(first).get(ReportViewModel.class);
        report.getSearchText().setValue("Pizza House");
        report.postShareAdd("0212345678");
        Start.settle();
        report.getSearchText().setValue("Pizza Hut");
        report.postShareAdd("0298765432");
        Start.settle();
        for (int i = 1; i <= 5; i++) {
            report.getSearchText().setValue("Town Shop " + i);
            report.postShareAdd("031555000" + i);
            Start.settle();
        }
        // The phone's contacts, two of them named 김민.
        PhoneTabsJobsTest.PhoneStore.fill();
        PhoneTabsJobsTest.PhoneStore.contacts.add(PhoneTabsJobsTest.contact("21", "김민수", "010-2222-3333"));
        PhoneTabsJobsTest.PhoneStore.contacts.add(PhoneTabsJobsTest.contact("22", "김민지", "010-4444-5555"));
        Robolectric.setupContentProvider(PhoneTabsJobsTest.PhoneStore.class, ContactsContract.AUTHORITY);
        Activity activity = home(first);
        HomeSearchBoxBinding box = content(activity).search;

        // The offer's "광고 제거" opens a sheet with a close image, whose labelled button opens
        // the ad-free screen.
        FirstRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.inapp_title));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(sheet.findViewById(R.id.btn_close).getWidth() > 0);
        FirstRun.tap(sheet, activity.getString(R.string.inapp_title));
        assertEquals("ad_free_fragment", Start.destination(activity));
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();

        // An empty number search shows its message (the first run's location page took the
        // location use, so no notice asks for it).
        search(activity, box.numberSearch, "");
        Jobs.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.search_text_empty)));

        search(activity, box.shopSearch, "Pizza");
        // Both shops' rows are as tall as their texts.
        RecyclerView rows = ((HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().listView;
        int shops = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (DataBindingUtil.getBinding(row) instanceof SearchResultItemBinding) {
                assertTrue(row.getHeight() > 0);
                shops++;
            }
        }
        assertEquals(2, shops);
        // The app's own results list the names shared under "Pizza" with their numbers.
        assertEquals(List.of("Pizza House 02-1234-5678", "Pizza Hut 02-9876-5432"), ownRows(activity, false));
        // A shop's row shows its place part only, and its call button by finger calls
        // that shop's number.
        callShop(activity, "Pizza House", "02-1234-5678");
        callShop(activity, "Pizza Hut", "02-9876-5432");
        // Each own row's call icon calls that row's number, not the typed word.
        callNumber(activity, "02-1234-5678");
        callNumber(activity, "02-9876-5432");
        assertResult(activity, "Pizza Hut", false);
        // Five names shared under "Town" list three, then all five after the last one's footer.
        search(activity, box.shopSearch, "Town");
        String more = activity.getString(R.string.label_more);
        assertEquals(List.of("Town Shop 1 031-555-0001", "Town Shop 2 031-555-0002", "Town Shop 3 031-555-0003", more), ownRows(activity, true));
        assertEquals(List.of("Town Shop 1 031-555-0001", "Town Shop 2 031-555-0002", "Town Shop 3 031-555-0003",
                "Town Shop 4 031-555-0004", "Town Shop 5 031-555-0005"), ownRows(activity, false));
        callNumber(activity, "031-555-0005");
        callNumber(activity, "031-555-0001");
        assertResult(activity, "Town Shop 1", false);
        // An empty name search is refused with its message.
        search(activity, box.shopSearch, "");
        assertEquals(activity.getString(R.string.search_text_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("main_fragment", Start.destination(activity));
        // Each number's result row fits the list, and its call icon by finger calls that number.
        search(activity, box.numberSearch, "0212345678");
        callNumber(activity, "0212345678");
        assertResult(activity, "0212345678", false);
        search(activity, box.numberSearch, "0298765432");
        callNumber(activity, "0298765432");
        assertResult(activity, "0298765432", false);
        search(activity, box.urlSearch, "h");
        Jobs.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.search_text_length_small)));
        search(activity, box.urlSearch, "http://bad.example");
        assertResult(activity, "http://bad.example", true);
        // A name search lists the two contacts named with it; each row's call button by
        // finger says its number, and a finger on its name opens the keypad with that number.
        search(activity, box.shopSearch, "김민");
        assertEquals(List.of("김민수", "김민지"), contactRows(activity));
        openContact(activity, "김민수", "010-2222-3333");
        openContact(activity, "김민지", "010-4444-5555");

        // Kept in the class's first test: the app's PreferenceHolder keeps the first test's preferences.
        eventPopUp();
    }

    /**
     * A finger pulling the view down from its centre, as to refresh what it shows: a down, moves
     * of 300 px in all and an up, sent through its window's root view.
     */
    private static void pullDown(View view) {
        Rect shown = shown(view);
        drag(view, shown.exactCenterX(), shown.exactCenterY(), 0, 300);
    }

    /** The part of the view on the screen; it must show. */
    private static Rect shown(View view) {
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown));
        return shown;
    }

    /** A finger's drag from (x, y) by dx and dy: a down, ten moves and an up through the view's window's root view. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 16L, action,
                    x + dx * Math.min(step, 10) / 10, y + dy * Math.min(step, 10) / 10, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void back(Activity activity) {
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
    }

    /** What the user does: signed up, permissions and overlay granted, the app started again. */
    static Activity home(MainActivity first) {
        return launchMain(first).get();
    }

    static ActivityController<MainActivity> launchMain(MainActivity first) {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        Start.forgetEarlierApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity activity = controller.get();
        Start.settle();
        // The newest notice opens over the main screen on a first visit; back closes it.
        if (!"main_fragment".equals(Start.destination(activity))) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        return controller;
    }

    static HomeFragment homeFragment(Activity activity) {
        Fragment main = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        return (HomeFragment) main.getChildFragmentManager().findFragmentByTag("Home");
    }

    private static ListLayoutBinding content(Activity activity) {
        return homeFragment(activity).getBinding().content;
    }

    private static void search(Activity activity, View mode, String keyword) {
        HomeSearchBoxBinding box = content(activity).search;
        Jobs.tap(mode);
        box.searchEdit.setText(keyword);
        box.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
    }

    /** The call button of the result row that shows the shop, tapped: the screen says the number it calls. */
    private static void callShop(Activity activity, String shop, String number) {
        RecyclerView rows = ((HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().listView;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (DataBindingUtil.getBinding(row) instanceof SearchResultItemBinding && Jobs.findText(row, shop) != null) {
                SearchResultItemBinding item = DataBindingUtil.getBinding(row);
                // The header's location line and sorts are not on a place's row.
                assertFalse(item.tvTime.isShown());
                assertFalse(item.tvTag.isShown());
                assertNotNull("the call button shows no image", item.btnSearchStoreCall.getDrawable());
                Jobs.tap(item.btnSearchStoreCall);
                assertEquals(number, ShadowToast.getTextOfLatestToast());
                return;
            }
        }
        throw new AssertionError("no row shows " + shop);
    }

    /** The call icon of the own result row showing the number, tapped: the row fits the list and the screen says the number it calls. */
    private static void callNumber(Activity activity, String number) {
        RecyclerView rows = ((HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().listView;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (DataBindingUtil.getBinding(row) instanceof SearchItemBinding
                    && number.equals(((SearchItemBinding) DataBindingUtil.getBinding(row)).timeView.getText().toString())) {
                SearchItemBinding item = DataBindingUtil.getBinding(row);
                assertTrue(row.getHeight() + " of " + rows.getHeight(), row.getHeight() < rows.getHeight());
                assertNotNull("the call icon shows no image", item.iconView.getDrawable());
                Jobs.tap(item.iconView);
                assertEquals(number, ShadowToast.getTextOfLatestToast());
                return;
            }
        }
        throw new AssertionError("no number row for " + number + ": " + Start.texts(activity));
    }

    /** The names of the contact rows the result screen lists, each row as tall as its name and picture. */
    private static List<String> contactRows(Activity activity) {
        RecyclerView rows = ((HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().listView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (DataBindingUtil.getBinding(row) instanceof ContactBindingBase) {
                ContactBindingBase item = DataBindingUtil.getBinding(row);
                assertTrue(item.contactItemLayout.getHeight() + " holds " + item.iconContactItemUserProfile.getHeight(),
                        item.contactItemLayout.getHeight() >= item.iconContactItemUserProfile.getHeight()
                        && item.iconContactItemUserProfile.getHeight() > 0 && item.tvName.getHeight() > 0);
                names.add(item.tvName.getText().toString());
            }
        }
        return names;
    }

    /**
     * The contact row showing the name: its call button by finger says the contact's number, and a
     * finger on the name opens a new main screen on its keypad tab with that number; the results
     * are then shown again.
     */
    private static void openContact(Activity activity, String name, String number) {
        RecyclerView rows = ((HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().listView;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (DataBindingUtil.getBinding(row) instanceof ContactBindingBase
                    && name.contentEquals(((ContactBindingBase) DataBindingUtil.getBinding(row)).tvName.getText())) {
                ContactBindingBase item = DataBindingUtil.getBinding(row);
                assertNotNull("the call button shows no image", item.btnSearchContactCall.getDrawable());
                Jobs.tap(item.btnSearchContactCall);
                assertEquals(number, ShadowToast.getTextOfLatestToast());
                Jobs.tap(item.tvName);
                // The row opens a new main screen on its keypad tab, which shows that number.
                NavController nav = Jobs.host(activity).getNavController();
                MainFragmentArgs opened = MainFragmentArgs.fromBundle(nav.getBackStackEntry(R.id.main_fragment).getArguments());
                assertEquals("keypad", opened.getType());
                assertEquals(number, opened.getPhoneNumber());
                Jobs.waitFor(() -> "Keypad".equals(SettingsJobsTest.shownTab(activity)) && Start.texts(activity).contains(number));
                nav.popBackStack(R.id.fragment_home_search, false);
                Start.settle();
                assertEquals("fragment_home_search", Start.destination(activity));
                return;
            }
        }
        throw new AssertionError("no contact row for " + name + ": " + Start.texts(activity));
    }

    /**
     * The app's own result rows as "name number", and the footer's word where the last one's
     * footer shows; with tapFooter a finger taps that footer.
     */
    private static List<String> ownRows(Activity activity, boolean tapFooter) {
        RecyclerView rows = ((HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().listView;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (DataBindingUtil.getBinding(row) instanceof SearchItemBinding) {
                SearchItemBinding item = DataBindingUtil.getBinding(row);
                shown.add(item.nameView.getText() + " " + item.timeView.getText());
                if (item.actionButton.isShown()) {
                    shown.add(item.actionButton.getText().toString());
                    if (tapFooter) {
                        Jobs.tap(item.actionButton);
                        return shown;
                    }
                }
            }
        }
        return shown;
    }

    /** The result screen opened and shows the result: a listed one in its rows, a URL's check in the URL panel. */
    private static void assertResult(Activity activity, String text, boolean url) {
        assertEquals(text, "fragment_home_search", Start.destination(activity));
        HomeSearchFragment results = (HomeSearchFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        String shown = Start.texts(activity).toString();
        assertTrue(shown, shown.contains(text));
        assertEquals(shown, url, results.getBinding().hintText.isShown());
        Jobs.host(activity).getNavController().popBackStack();
        Start.settle();
    }
}
