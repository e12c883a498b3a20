package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvevex.whowho.dialog.ShortCutDialog;
import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.main.MainFragment;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import one.adconnection.sdk.internal.ContactBottomSheetBinding;
import one.adconnection.sdk.internal.DeepLinkUtil;
import one.adconnection.sdk.internal.DialogMemoBinding;
import one.adconnection.sdk.internal.MainBinding;
import one.adconnection.sdk.internal.MainBindingBase;
import one.adconnection.sdk.internal.MainKeyPadBinding;
import one.adconnection.sdk.internal.MemoBinding;
import one.adconnection.sdk.internal.ProfileBindingBase;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone tabs of the main screen (issue 25): the recent calls and their row actions, the keypad's
 * contact match and speed dial, the contacts tab and its menu, and the place search. The host's
 * call log and contacts are small providers ({@link PhoneStore}) filled as a phone in use has them.
 * A tall screen: the plain layouts stack every view, and a list lays out only the rows it has room
 * for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PhoneTabsJobsTest {

    private static final String NEWEST = "01011112222";
    private static final String OLDER = "01033334444";
    private static final String OLDEST = "01055556666";

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void recentTabListsTheCallsAndItsRowActionsTakeEffect() {
        Activity activity = mainScreen(1);
        Application app = activity.getApplication();
        RecyclerView list = find(tab(activity, "Recent").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> rows(list).size() == 3);
        assertEquals(List.of(NEWEST, OLDER, OLDEST), rows(list));
        // A call's row leaves room for others.
        assertTrue(row(list, NEWEST).getHeight() * 2 < list.getHeight());
        // A contact's call shows the name, an unknown number's its number.
        Jobs.waitFor(() -> Jobs.findText(row(list, OLDEST), "010-5555-6666") != null);
        assertNotNull(Jobs.findText(row(list, NEWEST), "홍길동"));

        rowMenu(activity, row(list, OLDER), R.id.recent_meno);
        DialogMemoBinding memo = DataBindingUtil.getBinding(dialog(activity).requireView());
        memo.etMemo.setText("택배 기사님");
        memo.tvMemoConfirm.performClick();
        Jobs.waitFor(() -> memoRows(app, "택배 기사님") == 1);

        rowMenu(activity, row(list, OLDEST), R.id.recent_delete_history);
        tapInDialog(activity, "기록 삭제");
        Jobs.waitFor(() -> rows(list).size() == 2);
        assertEquals(2, PhoneStore.calls.size());

        // A tap on a row opens its number's detail, with the memo typed above.
        row(list, OLDER).performClick();
        NavController nav = Jobs.host(activity).getNavController();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_line_detail);
        Jobs.waitFor(() -> Start.texts(activity).contains("택배 기사님"));

        // Job 52: the memo list's add button offers the phone's contacts; an empty memo is refused,
        // a typed one stored, and editing it from the list changes it in place.
        Jobs.host(activity).getNavController().navigate(NavDeepLinkRequest.Builder
                .fromUri(Uri.parse(DeepLinkUtil.INSTANCE.getMemoListLink(null))).build());
        Start.settle();
        // Jobs 18, 52: with two contacts the sheet offers both; a typed name is kept and
        // narrows them, a blank search lists both again.
        PhoneStore.contacts.add(PhoneStore.row("_id", "9", "contact_id", "9", "display_name", "김철수",
                "data1", "010-5959-8080", "mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
        ((MemoBinding) DataBindingUtil.getBinding(Jobs.host(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView())).actionText.performClick();
        ContactBottomSheetBinding sheet = DataBindingUtil.getBinding(dialog(activity).requireView());
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") != null && Jobs.findText(sheet.recyclerView, "김철수") != null);
        sheet.searchEditText.setText("김");
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") == null);
        assertEquals("김", sheet.searchEditText.getText().toString());
        assertNotNull(Jobs.findText(sheet.recyclerView, "김철수"));
        sheet.searchEditText.setText(" ");
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") != null && Jobs.findText(sheet.recyclerView, "김철수") != null);
        sheet.ivContactSelectClosee.performClick();
        Start.settle();
        addMemo(activity, "");
        assertEquals(activity.getString(R.string.no_input_item_memo_calendar), ShadowToast.getTextOfLatestToast());
        addMemo(activity, "생일 선물");
        Jobs.waitFor(() -> memoRows(app, "생일 선물") == 1);
        View memos = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Jobs.waitFor(() -> Jobs.findText(memos, "생일 선물") != null);
        rowOf(Jobs.findText(memos, "생일 선물")).performClick();
        DialogMemoBinding edit = DataBindingUtil.getBinding(dialog(activity).requireView());
        edit.etMemo.setText("생일 선물 케이크");
        edit.tvMemoConfirm.performClick();
        Jobs.waitFor(() -> memoRows(app, "생일 선물 케이크") == 1);
        assertEquals(0, memoRows(app, "생일 선물"));
    }

    /** The memo list's add button, the contact picked in its sheet, the memo typed and confirmed. */
    private static void addMemo(Activity activity, String text) {
        ((MemoBinding) DataBindingUtil.getBinding(Jobs.host(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView())).actionText.performClick();
        View sheet = dialog(activity).requireView();
        Jobs.waitFor(() -> Jobs.findText(sheet, "홍길동") != null);
        SettingsJobsTest.tap(sheet, "홍길동");
        DialogMemoBinding memo = DataBindingUtil.getBinding(dialog(activity).requireView());
        memo.etMemo.setText(text);
        memo.tvMemoConfirm.performClick();
        Start.settle();
    }

    /**
     * Job 14: blocking a recent row writes the block row the call blocker reads, and the tab's
     * block-history row opens the block manage screen on its history tab; the row's menu then
     * offers unblock, which removes it.
     */
    @Test
    public void recentRowBlocksAndUnblocksItsNumber() {
        Activity activity = mainScreen(1);
        Application app = activity.getApplication();
        RecyclerView list = find(tab(activity, "Recent").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> rows(list).size() == 3);

        rowMenu(activity, row(list, OLDEST), R.id.recent_block_number);
        tapInDialog(activity, "차단");
        Jobs.waitFor(() -> blockRows(app, "010-5555-6666") == 1);
        View recent = tab(activity, "Recent").requireView();
        Jobs.waitFor(() -> recent.findViewById(R.id.option_info_container).getVisibility() == View.VISIBLE);
        recent.findViewById(R.id.block_history_count_container).performClick();
        Start.settle();
        NavController nav = Jobs.host(activity).getNavController();
        assertEquals(R.id.fragment_block_number_manage, nav.getCurrentDestination().getId());
        View manage = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals(2, find(manage, ViewPager2.class).getCurrentItem());
        nav.popBackStack();
        Start.settle();

        RecyclerView shown = find(tab(activity, "Recent").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> rows(shown).size() == 3);
        rowMenu(activity, row(shown, OLDEST), R.id.recent_unblock_number);
        tapInDialog(activity, "확인하기");
        Jobs.waitFor(() -> blockRows(app, "010-5555-6666") == 0);
    }

    @Test
    public void contactsTabOpensAContactAndBlocksItFromItsMenu() {
        // The user looks at the recent calls first: each tab gets its own rows' events.
        Activity activity = mainScreen(1);
        BottomNavigationView bottom = find(mainFragment(activity).requireView(), BottomNavigationView.class);
        bottom.setSelectedItemId(bottom.getMenu().getItem(3).getItemId());
        Start.settle();
        RecyclerView list = find(tab(activity, "Contact").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> Jobs.findText(list, "홍길동") != null);

        rowOf(Jobs.findText(list, "홍길동")).performClick();
        NavController nav = Jobs.host(activity).getNavController();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_line_detail);
        nav.popBackStack();
        Start.settle();

        // The block goes into the block list the call-screening service reads (CallBlockingTest).
        rowMenu(activity, rowOf(Jobs.findText(list, "홍길동")), R.id.contact_block);
        Jobs.waitFor(() -> blockRows(activity.getApplication(), "010-1111-2222") == 1);

        // The profile picture opens the profile, which shows no army part to a user who isn't a soldier.
        ((MainBinding) DataBindingUtil.getBinding(tab(activity, "Contact").requireView())).searchButton.performClick();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.profile_fragment);
        Start.settle();
        assertTrue(Start.texts(activity).stream().noneMatch(text -> text.startsWith("전역일")));
        // Job 20: nor does its editor ask for the enlist date and unit.
        ((ProfileBindingBase) DataBindingUtil.getBinding(Jobs.host(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView())).profileEditButton.performClick();
        Start.settle();
        assertTrue(Start.texts(activity).toString(), Collections.disjoint(Start.texts(activity), List.of(
                activity.getString(R.string.profileSetting_join_date_hint), activity.getString(R.string.profileSetting_grouping_hint))));
        nav.popBackStack();
        nav.popBackStack();
        Start.settle();
        // The shortcut button opens the shortcut menu.
        Fragment contact = tab(activity, "Contact");
        find(contact.requireView(), FloatingActionButton.class).performClick();
        Start.settle();
        Jobs.waitFor(() -> contact.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShortCutDialog));
    }

    @Test
    public void aContactMatchedOnTheKeypadFillsItsInput() {
        Activity activity = mainScreen(2);
        MainKeyPadBinding keypad = DataBindingUtil.getBinding(tab(activity, "Keypad").requireView());
        for (char digit : "2222".toCharArray()) {
            key(keypad, digit - '0').performClick();
        }
        Jobs.waitFor(() -> Jobs.findText(keypad.getRoot(), "홍길동") != null);
        keypad.constraintLayout.performClick();
        Start.settle();

        MainKeyPadBinding filled = DataBindingUtil.getBinding(tab(activity, "Keypad").requireView());
        assertEquals("010-1111-2222", filled.textView2.getText().toString());
    }

    @Test
    public void speedDialSlotsAreListedAndSavingOneWritesItsRow() {
        Activity activity = mainScreen(2);
        MainKeyPadBinding keypad = DataBindingUtil.getBinding(tab(activity, "Keypad").requireView());
        key(keypad, 2).performLongClick();
        Start.settle();
        tapInDialog(activity, "확인");
        NavController nav = Jobs.host(activity).getNavController();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_speed_dial_setting);

        Fragment setting = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView slots = find(setting.requireView(), RecyclerView.class);
        Jobs.waitFor(() -> slots.getAdapter().getItemCount() == 9);
        Start.settle();
        Jobs.findText(slots, "등록").performClick();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.speedDialSearchFragment);
        Start.settle();
        Fragment search = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        Jobs.waitFor(() -> Jobs.findText(search.requireView(), "홍길동") != null);
        rowOf(Jobs.findText(search.requireView(), "홍길동")).performClick();
        Jobs.waitFor(() -> quickDialRows(activity.getApplication(), "010-1111-2222") == 1);
    }

    @Test
    public void placeSearchNearTheFixListsResultsAndOpensOne() {
        MainActivity first = signedUp();
        Application app = first.getApplication();
        // Another screen of the app shares a text on a number; the place search finds it.
        ReportViewModel report = new ViewModelProvider(first).get(ReportViewModel.class);
        report.getSearchText().setValue("Pizza 한입");
        report.postShareAdd(OLDER);
        Jobs.waitFor(() -> report.getUpdateEvent().getValue() != null);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Activity activity = open(app, 0);
        NavController nav = Jobs.host(activity).getNavController();
        // The home tab offers the ad-free subscription, which the user declines; its search bar opens
        // the place search.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)
                .performClick();
        View bar = HomeJobsTest.homeFragment(activity).requireView().findViewById(R.id.layout_home_search);
        ((MainBindingBase) DataBindingUtil.getBinding(bar)).searchInput.performClick();
        Start.settle();
        assertEquals(R.id.search_fragment, nav.getCurrentDestination().getId());
        Fragment search = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        EditText input = find(search.requireView(), EditText.class);
        int logged = count(app, "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?", "Pizza");
        // A search without a word asks for one.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
        assertEquals(activity.getString(R.string.search_fail_word_plz), ShadowToast.getTextOfLatestToast());
        input.setText("Pizza");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
        Jobs.waitFor(() -> Jobs.findText(search.requireView(), "Pizza 한입") != null);

        rowOf(Jobs.findText(search.requireView(), "Pizza 한입")).performClick();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.search_result_detail_fragment);
        Start.settle();
        // The detail shows the place the list gave: its name and number.
        View detail = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Jobs.waitFor(() -> Jobs.findText(detail, "Pizza 한입") != null);
        assertNotNull(Jobs.findText(detail, "010-3333-4444"));
        // The search is kept in the search history.
        assertEquals(logged + 1, count(app, "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?", "Pizza"));
    }

    /**
     * Job 15: an SMS with a link goes from the system's broadcast through the smishing check into the
     * smishing library's results; the recent tab's smishing page lists it and opens its detail.
     */
    @Test
    public void smishingInboxListsAReceivedLinkSmsAndOpensItsDetail() {
        Application app = signedUp().getApplication();
        Jobs.asMainProcess(app);
        String text = "Parcel on hold: http://parcel-hold.example/track";
        SmsSmishingTest.receive(app, "51", "01077778888", text);

        Activity activity = open(app, 1);
        Fragment recent = mainFragment(activity).getChildFragmentManager().findFragmentByTag("Recent");
        TabLayout tabs = find(recent.requireView(), TabLayout.class);
        tabs.getTabAt(1).select();
        Start.settle();
        RecyclerView list = find(recent.getChildFragmentManager().findFragmentByTag("f1").requireView(),
                RecyclerView.class);
        Jobs.waitFor(() -> Jobs.findText(list, text) != null);
        // Job 74: the page's AdFit view is inside its ad view, where the SDK looks.
        InAppAdsTest.assertAdFitViewInside(recent.getChildFragmentManager().findFragmentByTag("f1").requireView());
        // The newest message heads the page with its "view" button.
        Jobs.findText(list, "보기").performClick();
        NavController nav = Jobs.host(activity).getNavController();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_phishing_detail);
        Start.settle();
        Fragment detail = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        Jobs.waitFor(() -> Jobs.findText(detail.requireView(), text) != null);
        // The message's link is listed with its grade.
        assertNotNull(Jobs.findText(detail.requireView(), "http://parcel-hold.example/track"));
    }

    /** Signs up, fills the phone's call log and contacts and opens the main screen on the given tab. */
    private static Activity mainScreen(int tabIndex) {
        return open(signedUp().getApplication(), tabIndex);
    }

    /** A signed-up user who granted the app's permissions, on a phone with calls and contacts. */
    private static MainActivity signedUp() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity first = FirstRun.signedUp();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        PhoneStore.fill();
        Robolectric.setupContentProvider(PhoneStore.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(PhoneStore.class, ContactsContract.AUTHORITY);
        return first;
    }

    /** Launches the app again and opens the main screen's tab (0 home ... 4 more). */
    private static Activity open(Application app, int tabIndex) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Start.settle();
        NavController nav = Jobs.host(activity).getNavController();
        if (nav.getCurrentDestination().getId() == R.id.full_webview_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        BottomNavigationView tabs = find(mainFragment(activity).requireView(), BottomNavigationView.class);
        tabs.setSelectedItemId(tabs.getMenu().getItem(tabIndex).getItemId());
        Start.settle();
        return activity;
    }

    private static MainFragment mainFragment(Activity activity) {
        return (MainFragment) Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The main screen's tab by its tag; the recent tab's call list is the first page of its pager. */
    private static Fragment tab(Activity activity, String tag) {
        Fragment tab = mainFragment(activity).getChildFragmentManager().findFragmentByTag(tag);
        if ("Recent".equals(tag)) {
            return tab.getChildFragmentManager().findFragmentByTag("f0");
        }
        return tab;
    }

    /** The keypad's key for a digit: the grid holds 1-9, *, 0, #. */
    private static View key(MainKeyPadBinding keypad, int digit) {
        return ((ViewGroup) keypad.keyPadBase.getRoot()).getChildAt(digit == 0 ? 10 : digit - 1);
    }

    /** The numbers of the call rows the list shows, top to bottom. */
    private static List<String> rows(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            Object item = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(i);
            if (item instanceof CallData) {
                numbers.add(((CallData) item).getPhoneNumber());
            }
        }
        return numbers;
    }

    /** The list's row of the call from the number, scrolled into view. */
    private static View row(RecyclerView list, String number) {
        int position = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList()
                .indexOf(((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList().stream()
                        .filter(item -> item instanceof CallData && number.equals(((CallData) item).getPhoneNumber()))
                        .findFirst().orElseThrow());
        list.scrollToPosition(position);
        Start.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Long-presses the row and picks the item of the context menu the screen builds. */
    private static void rowMenu(Activity activity, View row, int itemId) {
        assertTrue("no menu", row.performLongClick());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        int[] position = {-1};
        Start.settle();
        Jobs.waitFor(() -> {
            position[0] = -1;
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                    position[0] = i;
                }
            }
            return position[0] >= 0;
        });
        items.performItemClick(null, position[0], 0);
        Start.settle();
    }

    private static DialogFragment dialog(Activity activity) {
        Start.settle();
        DialogFragment found = find(((FragmentActivity) activity).getSupportFragmentManager());
        assertNotNull("no dialog", found);
        return found;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DialogFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && fragment.getView() != null) {
                return (DialogFragment) fragment;
            }
            DialogFragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void tapInDialog(Activity activity, String text) {
        View button = Jobs.findText(dialog(activity).requireView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        Start.settle();
    }

    private static int blockRows(Application app, String number) {
        return count(app, "SELECT COUNT(*) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = ? AND PRE_FLAG = 'N'", number);
    }

    private static int memoRows(Application app, String memo) {
        return count(app, "SELECT COUNT(*) FROM TBL_MEMO_LIST WHERE MEMO = ?", memo);
    }

    private static int quickDialRows(Application app, String number) {
        return count(app, "SELECT COUNT(*) FROM TBL_WHOWHO_QUICK_DIAL WHERE NUMBER = ?", number);
    }

    private static int count(Application app, String sql, String value) {
        try (Cursor cursor = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query(sql, new Object[] {value})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The phone's call log (three calls, newest first) and contacts (one with the newest caller's
     * number), answering each query with the columns it asks for.
     */
    public static class PhoneStore extends ContentProvider {
        static final List<Map<String, Object>> calls = new ArrayList<>();
        static final List<Map<String, Object>> contacts = new ArrayList<>();

        static void fill() {
            calls.clear();
            contacts.clear();
            long now = System.currentTimeMillis();
            calls.add(row("_id", "3", "number", NEWEST, "date", now - 600_000L, "type", CallLog.Calls.INCOMING_TYPE,
                    "duration", "40"));
            calls.add(row("_id", "2", "number", OLDER, "date", now - 7_200_000L, "type", CallLog.Calls.OUTGOING_TYPE,
                    "duration", "65"));
            calls.add(row("_id", "1", "number", OLDEST, "date", now - 86_400_000L, "type", CallLog.Calls.MISSED_TYPE,
                    "duration", "0"));
            contacts.add(row("_id", "7", "contact_id", "7", "display_name", "홍길동", "data1", "010-1111-2222",
                    "data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, "starred", 0,
                    "has_phone_number", 1, "mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    "contact_last_updated_timestamp", String.valueOf(now)));
        }

        static Map<String, Object> row(Object... pairs) {
            Map<String, Object> row = new HashMap<>();
            for (int i = 0; i < pairs.length; i += 2) {
                row.put((String) pairs[i], pairs[i + 1]);
            }
            return row;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<Map<String, Object>> rows = new ArrayList<>();
            String path = uri.getPath();
            if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
                rows.addAll(calls);
            } else if (path.startsWith("/data") && (args == null || List.of(args)
                    .contains(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) || path.contains("phones"))) {
                String filter = path.contains("/filter/") ? uri.getLastPathSegment() : "";
                for (Map<String, Object> contact : contacts) {
                    if (((String) contact.get("display_name")).contains(filter)
                            || ((String) contact.get("data1")).replace("-", "").contains(filter)) {
                        rows.add(contact);
                    }
                }
            }
            String[] columns = projection != null ? projection
                    : rows.isEmpty() ? new String[] {"_id"} : rows.get(0).keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Map<String, Object> row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = calls.size();
            calls.removeIf(call -> args != null && args.length == 1 && args[0].equals(call.get("_id")));
            return before - calls.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
