package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ListView;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.main.MainFragment;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import one.adconnection.sdk.internal.ContactBottomSheetBinding;
import one.adconnection.sdk.internal.DeepLinkUtil;
import one.adconnection.sdk.internal.DialogMemoBinding;
import one.adconnection.sdk.internal.DialogShortCutBinding;
import one.adconnection.sdk.internal.FragmentSearchBinding;
import one.adconnection.sdk.internal.MainBinding;
import one.adconnection.sdk.internal.MainBindingBase;
import one.adconnection.sdk.internal.MainKeyPadBinding;
import one.adconnection.sdk.internal.MainTabsBinding;
import one.adconnection.sdk.internal.MemoBinding;
import one.adconnection.sdk.internal.ProfileBindingBase;
import one.adconnection.sdk.internal.SearchLogItemBase;
import one.adconnection.sdk.internal.ShopInfoDetailBinding;
import one.adconnection.sdk.internal.SmishingBindingBase;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone tabs of the main screen: the recent calls and their row actions, the keypad's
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
    private static final String SMS_SENDER = "01077778888";
    private static final String SMS_TEXT = "택배가 문 앞에 도착했습니다";
    private static final String MMS_SENDER = "01099990000";
    private static final String MMS_TEXT = "사진 보내드려요";
    /** A shop's number that no call or contact of this class has (shared names show on a number's rows). */
    private static final String SHOP = "01024246868";
    /** Where the app sends a text shared on a number (ReportViewModel.postShareAdd). */
    private static final String SHARE_PATH = "/whowho_app/ver2/app2_share_req_enc.jsp";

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
        // The messages are listed among the calls, newest first.
        List<String> all = List.of("call " + NEWEST, "sms " + SMS_SENDER, "call " + OLDER, "mms " + MMS_SENDER,
                "sms " + NEWEST, "call " + OLDEST);
        assertEquals(all, entries(list));
        // A call's row leaves room for others, and so does a message's: its profile art is a call
        // row's avatar.
        View callRow = row(list, NEWEST);
        assertTrue(callRow.getHeight() * 2 < list.getHeight());
        for (int i : new int[] {1, 3, 4}) {
            View messageRow = entryRow(list, i);
            ImageView art = messageRow.findViewById(R.id.iv_profile);
            Jobs.waitFor(() -> art.getDrawable() != null);
            Start.settle();
            assertEquals(callRow.findViewById(R.id.iv_profile).getHeight(), art.getHeight());
            assertTrue(entryRow(list, i).getHeight() * 2 < list.getHeight());
        }
        // A message's row shows its text and its sender: the number, or a contact's name.
        assertTrue(shows(entryRow(list, 1), SMS_TEXT));
        Jobs.waitFor(() -> shows(entryRow(list, 1), "010-7777-8888"));
        assertTrue(shows(entryRow(list, 3), MMS_TEXT));
        assertTrue(shows(entryRow(list, 3), "010-9999-0000"));
        Jobs.waitFor(() -> shows(entryRow(list, 4), "홍길동"));
        // A contact's call shows the name, an unknown number's its number.
        Jobs.waitFor(() -> Jobs.findText(row(list, OLDEST), "010-5555-6666") != null);
        assertNotNull(Jobs.findText(row(list, NEWEST), "홍길동"));

        // The label above the list shows the filter; its pop-up narrows the list to the calls, to
        // the messages and back to all.
        MainTabsBinding recent = DataBindingUtil.getBinding(
                mainFragment(activity).getChildFragmentManager().findFragmentByTag("Recent").requireView());
        String[] filters = activity.getResources().getStringArray(R.array.recent_filter);
        Jobs.waitFor(() -> filters[0].contentEquals(recent.titleText.getText()));
        pickFilter(recent, filters[1]);
        Jobs.waitFor(() -> entries(list).equals(List.of(all.get(0), all.get(2), all.get(5))));
        assertEquals(filters[1], recent.titleText.getText().toString());
        pickFilter(recent, filters[6]);
        Jobs.waitFor(() -> entries(list).equals(List.of(all.get(1), all.get(3), all.get(4))));
        assertEquals(filters[6], recent.titleText.getText().toString());
        pickFilter(recent, filters[0]);
        Jobs.waitFor(() -> entries(list).equals(all));
        assertEquals(filters[0], recent.titleText.getText().toString());

        // A message's row (an SMS, then an MMS) opens its sender's detail, as a call's row does.
        NavController nav = Jobs.host(activity).getNavController();
        String[][] messages = {{"1", SMS_TEXT, SMS_SENDER}, {"3", MMS_TEXT, MMS_SENDER}};
        for (String[] message : messages) {
            RecyclerView shown = find(tab(activity, "Recent").requireView(), RecyclerView.class);
            Jobs.waitFor(() -> entries(shown).equals(all));
            Jobs.tap(Jobs.findText(entryRow(shown, Integer.parseInt(message[0])), message[1]));
            Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_line_detail);
            Jobs.waitFor(() -> Start.texts(activity).contains(message[2]));
            // Its buttons show their words, and a finger on 통화 calls the sender.
            NumberDetailJobsTest.callFromDetail(activity, Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment(), message[2]);
            nav.popBackStack();
            Start.settle();
        }
        RecyclerView calls = find(tab(activity, "Recent").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> entries(calls).equals(all));

        rowMenu(activity, row(calls, OLDER), R.id.recent_meno);
        DialogMemoBinding memo = DataBindingUtil.getBinding(dialog(activity).requireView());
        memo.etMemo.setText("택배 기사님");
        Jobs.tap(memo.tvMemoConfirm);
        Jobs.waitFor(() -> memoRows(app, "택배 기사님") == 1);

        rowMenu(activity, row(calls, OLDEST), R.id.recent_delete_history);
        tapInDialog(activity, "기록 삭제");
        Jobs.waitFor(() -> rows(calls).size() == 2);
        assertEquals(2, PhoneStore.calls.size());
        // Deleting a message's row hides it and leaves the call of the same id in the call log.
        rowMenu(activity, entryRow(calls, 1), R.id.recent_delete_history);
        tapInDialog(activity, "기록 삭제");
        Jobs.waitFor(() -> entries(calls).equals(List.of(all.get(0), all.get(2), all.get(3), all.get(4))));
        assertEquals(2, PhoneStore.calls.size());

        // A tap on a row opens its number's detail, with the memo typed above.
        Jobs.tap(row(calls, OLDER));
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_line_detail);
        Jobs.waitFor(() -> Start.texts(activity).contains("택배 기사님"));

        // The memo list's add button offers the phone's contacts; an empty memo is refused,
        // a typed one stored, and editing it from the list changes it in place.
        Jobs.host(activity).getNavController().navigate(NavDeepLinkRequest.Builder
                .fromUri(Uri.parse(DeepLinkUtil.INSTANCE.getMemoListLink(null))).build());
        Start.settle();
        // With two contacts the sheet offers both; a typed name is kept and
        // narrows them, a blank search lists both again.
        PhoneStore.contacts.add(PhoneStore.row("_id", "9", "contact_id", "9", "display_name", "김철수",
                "data1", "010-5959-8080", "mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
        Jobs.tap(((MemoBinding) DataBindingUtil.getBinding(Jobs.host(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView())).actionText);
        DialogFragment sheetDialog = dialog(activity);
        ContactBottomSheetBinding sheet = DataBindingUtil.getBinding(sheetDialog.requireView());
        // The sheet names what it offers and what its search field takes.
        assertEquals(activity.getString(R.string.contact_select_title), sheet.tvContactSelectTitle.getText().toString());
        assertEquals(activity.getString(R.string.contact_search_hint), sheet.searchEditText.getHint().toString());
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") != null && Jobs.findText(sheet.recyclerView, "김철수") != null);
        sheet.searchEditText.setText("김");
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") == null);
        assertEquals("김", sheet.searchEditText.getText().toString());
        assertNotNull(Jobs.findText(sheet.recyclerView, "김철수"));
        // The field's clear button empties it, and both are offered again.
        Jobs.tap(find(sheet.layoutContactSearch, ImageView.class));
        assertEquals("", sheet.searchEditText.getText().toString());
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") != null && Jobs.findText(sheet.recyclerView, "김철수") != null);
        sheet.searchEditText.setText(" ");
        Jobs.waitFor(() -> Jobs.findText(sheet.recyclerView, "홍길동") != null && Jobs.findText(sheet.recyclerView, "김철수") != null);
        // Its X closes it.
        Jobs.tap(sheet.ivContactSelectClosee);
        assertFalse(sheetDialog.isAdded());
        // An empty memo can't be confirmed: the button stays off, and a tap on it stores nothing.
        DialogMemoBinding empty = addMemo(activity, "");
        assertFalse(empty.tvMemoConfirm.isEnabled());
        assertTrue(empty.getRoot().isShown());
        empty.etMemo.setText("생일 선물");
        Jobs.waitFor(() -> empty.tvMemoConfirm.isEnabled());
        Jobs.tap(empty.tvMemoConfirm);
        Jobs.waitFor(() -> memoRows(app, "생일 선물") == 1);
        View memos = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Jobs.waitFor(() -> shows(memos, "생일 선물"));
        Jobs.tap(shownText(memos, "생일 선물"));
        DialogMemoBinding edit = DataBindingUtil.getBinding(dialog(activity).requireView());
        edit.etMemo.setText("생일 선물 케이크");
        Jobs.tap(edit.tvMemoConfirm);
        Jobs.waitFor(() -> memoRows(app, "생일 선물 케이크") == 1);
        assertEquals(0, memoRows(app, "생일 선물"));
    }

    /** The memo list's add button, the contact picked in its sheet, the memo typed and confirmed. */
    private static DialogMemoBinding addMemo(Activity activity, String text) {
        Jobs.tap(((MemoBinding) DataBindingUtil.getBinding(Jobs.host(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView())).actionText);
        DialogFragment picker = dialog(activity);
        View sheet = picker.requireView();
        Jobs.waitFor(() -> Jobs.findText(sheet, "홍길동") != null);
        Jobs.tap(sheet, "홍길동");
        // The picked contact closes the sheet.
        assertFalse(picker.isAdded());
        DialogMemoBinding memo = DataBindingUtil.getBinding(dialog(activity).requireView());
        memo.etMemo.setText(text);
        Jobs.tap(memo.tvMemoConfirm);
        return memo;
    }

    /**
     * Blocking a recent row writes the block row the call blocker reads, and the tab's
     * block-history row opens the block manage screen on its history tab; the row's menu then
     * offers unblock, which removes it.
     */
    @Test
    public void recentRowBlocksAndUnblocksItsNumber() {
        // A phone with no messages: the tab lists its calls all the same.
        Application app = signedUp().getApplication();
        PhoneStore.sms.clear();
        PhoneStore.mms.clear();
        Activity activity = open(app, 1);
        RecyclerView list = find(tab(activity, "Recent").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> rows(list).size() == 3);
        assertEquals(List.of("call " + NEWEST, "call " + OLDER, "call " + OLDEST), entries(list));

        rowMenu(activity, row(list, OLDEST), R.id.recent_block_number);
        tapInDialog(activity, "차단");
        Jobs.waitFor(() -> blockRows(app, "010-5555-6666") == 1);
        View recent = tab(activity, "Recent").requireView();
        Jobs.waitFor(() -> recent.findViewById(R.id.option_info_container).getVisibility() == View.VISIBLE);
        Jobs.tap(recent.findViewById(R.id.block_go_detail));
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
        Jobs.tap(bottom.findViewById(bottom.getMenu().getItem(3).getItemId()));
        RecyclerView list = find(tab(activity, "Contact").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> Jobs.findText(list, "홍길동") != null);

        Jobs.tap(Jobs.findText(list, "홍길동"));
        NavController nav = Jobs.host(activity).getNavController();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_line_detail);
        nav.popBackStack();
        Start.settle();

        // The block goes into the block list the call-screening service reads (CallBlockingTest).
        rowMenu(activity, rowOf(Jobs.findText(list, "홍길동")), R.id.contact_block);
        Jobs.waitFor(() -> blockRows(activity.getApplication(), "010-1111-2222") == 1);

        // The profile picture opens the profile, which shows no army part to a user who isn't a soldier.
        Jobs.tap(((MainBinding) DataBindingUtil.getBinding(tab(activity, "Contact").requireView())).searchButton);
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.profile_fragment);
        Start.settle();
        assertTrue(Start.texts(activity).stream().noneMatch(text -> text.startsWith("전역일")));
        // Nor does its editor ask for the enlist date and unit.
        Jobs.tap(((ProfileBindingBase) DataBindingUtil.getBinding(Jobs.host(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView())).profileEditButton);
        assertTrue(Start.texts(activity).toString(), Collections.disjoint(Start.texts(activity), List.of(
                activity.getString(R.string.profileSetting_join_date_hint), activity.getString(R.string.profileSetting_grouping_hint))));
        nav.popBackStack();
        nav.popBackStack();
        Start.settle();
        // The shortcut button opens the shortcut menu.
        Fragment contact = tab(activity, "Contact");
        FloatingActionButton round = find(contact.requireView(), FloatingActionButton.class);
        // The round button's face is its animated icon, on it.
        View face = contact.requireView().findViewById(R.id.shortcut_anim);
        assertTrue(face.isShown() && round.getDrawable() != null);
        Jobs.tap(round);
        Jobs.waitFor(() -> contact.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShortCutDialog));
        // The menu's close shuts it, and the round button is back.
        Fragment menu = contact.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ShortCutDialog)
                .findFirst().orElseThrow();
        Jobs.tap(((DialogShortCutBinding) DataBindingUtil.getBinding(menu.requireView())).btnShortCutClose);
        assertFalse(menu.isAdded());
        Jobs.waitFor(round::isShown);
    }

    @Test
    public void aContactMatchedOnTheKeypadFillsItsInput() {
        Activity activity = mainScreen(2);
        MainKeyPadBinding keypad = DataBindingUtil.getBinding(tab(activity, "Keypad").requireView());
        // The contact's whole number typed on the keys shows its row (photo and name); a tap on
        // the name picks it.
        for (char digit : "01011112222".toCharArray()) {
            Jobs.tap(key(keypad, digit - '0'));
        }
        Jobs.waitFor(() -> keypad.constraintLayout.isShown() && Jobs.findText(keypad.constraintLayout, "홍길동") != null);
        Jobs.tap(Jobs.findText(keypad.constraintLayout, "홍길동"));

        MainKeyPadBinding filled = DataBindingUtil.getBinding(tab(activity, "Keypad").requireView());
        assertEquals("010-1111-2222", filled.textView2.getText().toString());

        // Delete removes the last digit, a long press on it clears the number.
        Jobs.tap(filled.imageView1);
        assertEquals("0101111222", filled.textView2.getText().toString().replace("-", ""));
        longPress(filled.imageView1);
        assertEquals("", filled.textView2.getText().toString());

        // With four contacts on the phone, digits whose letters begin two names list those two
        // (the matched part of each name marked, its number), and digits that begin all four list
        // three and "외 1명".
        PhoneStore.contacts.add(contact("8", "한가득", "010-2323-4545"));
        PhoneStore.contacts.add(contact("9", "허경민", "010-6767-8989"));
        PhoneStore.contacts.add(contact("10", "황기철", "010-3030-7070"));
        type(filled, "013");
        Jobs.waitFor(() -> shows(filled.contactMatchList.getRoot(), "한가득"));
        View list = filled.contactMatchList.getRoot();
        assertTrue(shows(list, "홍길동") && shows(list, "01011112222") && shows(list, "01023234545"));
        assertFalse(shows(list, "허경민") || filled.textView3.isShown());
        Spanned name = (Spanned) ((TextView) shownText(list, "한가득")).getText();
        ForegroundColorSpan[] marked = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, marked.length);
        assertEquals(3, name.getSpanEnd(marked[0]) - name.getSpanStart(marked[0]));
        longPress(filled.imageView1);
        type(filled, "01");
        Jobs.waitFor(() -> shows(list, "허경민") && filled.textView3.isShown());
        assertEquals("외 1명", filled.textView3.getText().toString());
        assertTrue(shows(list, "홍길동") && shows(list, "한가득") && !shows(list, "황기철"));
        // A finger on a row picks its contact.
        Jobs.tap(shownText(list, "허경민"));
        MainKeyPadBinding picked = DataBindingUtil.getBinding(tab(activity, "Keypad").requireView());
        Jobs.waitFor(() -> "010-6767-8989".equals(picked.textView2.getText().toString()));

        // The call button calls the typed number.
        Jobs.tap(picked.imageView2);
        Intent call = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("01067678989", call.getData().getSchemeSpecificPart().replace("-", ""));

        // "#" after digits is shown as typed.
        for (String digits : new String[] {"1234#", "*123#"}) {
            longPress(picked.imageView1);
            type(picked, digits);
            assertEquals(digits, picked.textView2.getText().toString());
        }
    }

    /** A contact row of the phone's contacts, as the first one. */
    static Map<String, Object> contact(String id, String name, String number) {
        return PhoneStore.row("_id", id, "contact_id", id, "display_name", name, "data1", number,
                "data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, "starred", 0,
                "has_phone_number", 1, "mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                "contact_last_updated_timestamp", String.valueOf(System.currentTimeMillis()));
    }

    /** A finger on the keypad's keys, one for each character. */
    private static void type(MainKeyPadBinding keypad, String keys) {
        for (char key : keys.toCharArray()) {
            Jobs.tap(((ViewGroup) keypad.keyPadBase.getRoot()).getChildAt("123456789*0#".indexOf(key)));
        }
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Start.settle();
        Jobs.sweep(view.getRootView());
        Rect shown = new Rect();
        assertTrue("a finger can't reach " + view, view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, shown.exactCenterX(),
                    shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            if (action == MotionEvent.ACTION_DOWN) {
                ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100,
                        TimeUnit.MILLISECONDS);
            }
        }
        Start.settle();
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
        Jobs.tap(Jobs.findText(slots, "등록"));
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.speedDialSearchFragment);
        Start.settle();
        Fragment search = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        Jobs.waitFor(() -> Jobs.findText(search.requireView(), "홍길동") != null);
        Jobs.tap(Jobs.findText(search.requireView(), "홍길동"));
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
        // A second place, and the addresses the place directory keeps for both.
        int shares = Jobs.server.received(SHARE_PATH);
        report.getSearchText().setValue("Town 치킨");
        report.postShareAdd(SHOP);
        Jobs.waitFor(() -> Jobs.server.received(SHARE_PATH) == shares + 1);
        Jobs.server.setPlaceAddress(OLDER, "서울 중구 세종대로 110");
        Jobs.server.setPlaceAddress(SHOP, "서울 종로구 종로 1");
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
        Dialog offer = ShadowDialog.getLatestDialog();
        Jobs.tap(offer.getWindow().getDecorView(), activity.getString(R.string.close));
        assertFalse(offer.isShowing());
        View bar = HomeJobsTest.homeFragment(activity).requireView().findViewById(R.id.layout_home_search);
        Jobs.tap(((MainBindingBase) DataBindingUtil.getBinding(bar)).searchInput);
        assertEquals(R.id.search_fragment, nav.getCurrentDestination().getId());
        Fragment search = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentSearchBinding screen = DataBindingUtil.getBinding(search.requireView());
        EditText input = screen.etSearch;
        // The search is typed into the field a finger reaches.
        Jobs.tap(input);
        int logged = count(app, "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?", "Pizza");
        // A search without a word asks for one.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
        assertEquals(activity.getString(R.string.search_fail_word_plz), ShadowToast.getTextOfLatestToast());
        for (String word : new String[] {"한입", "Pizza"}) {
            search(screen, word, "Pizza 한입");
        }
        // The field, the auto-save switch and the result list lie apart.
        assertApart(input, screen.btnRecentAutoRecord);
        assertApart(input, screen.rvSearch);
        assertApart(screen.btnRecentAutoRecord, screen.rvSearch);

        Jobs.tap(Jobs.findText(search.requireView(), "Pizza 한입"));
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.search_result_detail_fragment);
        Start.settle();
        // The detail shows the place the list gave: its name and number.
        View detail = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Jobs.waitFor(() -> Jobs.findText(detail, "Pizza 한입") != null);
        assertNotNull(Jobs.findText(detail, "010-3333-4444"));
        // The number is in the detail's phone field.
        assertEquals("010-3333-4444", ((ShopInfoDetailBinding) DataBindingUtil.getBinding(detail)).phoneText.getText().toString());
        // The search is kept in the search history.
        assertEquals(logged + 1, count(app, "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?", "Pizza"));
        // The detail's call, share and address copy, by finger.
        placeActions(activity, detail, "Pizza 한입", "010-3333-4444", "서울 중구 세종대로 110");

        // The detail's back arrow leads back to the search; the second place is found and opened.
        Jobs.tap(RewardsJobsTest.navigationButton(((ShopInfoDetailBinding) DataBindingUtil.getBinding(detail)).toolbar));
        assertEquals(R.id.search_fragment, nav.getCurrentDestination().getId());
        View back = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        FragmentSearchBinding again = DataBindingUtil.getBinding(back);
        search(again, "Town", "Town 치킨");
        Jobs.tap(Jobs.findText(again.rvSearch, "Town 치킨"));
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.search_result_detail_fragment);
        Start.settle();
        View second = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Jobs.waitFor(() -> Jobs.findText(second, "Town 치킨") != null);
        placeActions(activity, second, "Town 치킨", "010-2424-6868", "서울 종로구 종로 1");

        // A search history row's delete, the view with its id, removes that row.
        Jobs.tap(RewardsJobsTest.navigationButton(((ShopInfoDetailBinding) DataBindingUtil.getBinding(second)).toolbar));
        View history = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        FragmentSearchBinding last = DataBindingUtil.getBinding(history);
        // The searched word is deleted from the field, which shows the history.
        Jobs.tap(last.etSearch);
        last.etSearch.setText("");
        Start.settle();
        assertEquals(1, count(app, "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?", "한입"));
        Jobs.waitFor(() -> Jobs.findText(last.rvSearchLog, "한입") != null);
        View logRow = rowOf(Jobs.findText(last.rvSearchLog, "한입"));
        Jobs.tap(logRow.findViewById(R.id.btnSearchListItemDelete));
        Jobs.waitFor(() -> Jobs.findText(last.rvSearchLog, "한입") == null);
        assertEquals(0, count(app, "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?", "한입"));
        assertNotNull(Jobs.findText(last.rvSearchLog, "Town"));
        // Deleting the last rows empties the history: no rows stay and the empty part shows.
        for (String word : new String[] {"Pizza", "Town"}) {
            int rows = last.rvSearchLog.getAdapter().getItemCount();
            Jobs.tap(((SearchLogItemBase) DataBindingUtil.getBinding(rowOf(Jobs.findText(last.rvSearchLog, word)))).btnSearchListItemDelete);
            Jobs.waitFor(() -> last.rvSearchLog.getAdapter().getItemCount() == rows - 1);
        }
        assertFalse(last.rvSearchLog.isShown());
        assertTrue(Jobs.findText(last.emptyLayout, app.getString(R.string.search_log_empty)).getGlobalVisibleRect(new Rect()));
        // Two searches again, then 전체 삭제: the same.
        search(last, "Pizza", "Pizza 한입");
        search(last, "Town", "Town 치킨");
        Jobs.tap(last.etSearch);
        last.etSearch.setText("");
        Start.settle();
        Jobs.waitFor(() -> last.rvSearchLog.isShown() && last.rvSearchLog.getAdapter().getItemCount() == 2);
        Jobs.tap(last.btnRecentClearAll);
        Jobs.waitFor(() -> last.rvSearchLog.getAdapter().getItemCount() == 0);
        assertFalse(last.rvSearchLog.isShown());
        assertTrue(Jobs.findText(last.emptyLayout, app.getString(R.string.search_log_empty)).getGlobalVisibleRect(new Rect()));
    }

    /**
     * On a place's detail, a finger on the call image dials the shop, on share opens the
     * chooser with the shop's name, number and address, and on the address copy puts the address on
     * the clipboard with its toast.
     */
    private static void placeActions(Activity activity, View detail, String name, String number, String address) {
        Application app = activity.getApplication();
        ShopInfoDetailBinding shop = DataBindingUtil.getBinding(detail);
        Jobs.tap(shop.btnCall);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(number, dial.getData().getSchemeSpecificPart());
        Jobs.tap(shop.btnShare);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(name + "\n" + number + "\n" + address + "\n"));
        int toasts = ShadowToast.shownToastCount();
        Jobs.tap(shop.btnAddressSave);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.upjong_save), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An SMS with a link goes from the system's broadcast through the smishing check into the
     * smishing library's results; the recent tab's smishing page lists it and opens its detail,
     * where 정밀 분석 starts the re-check.
     */
    @Test
    public void smishingInboxListsAReceivedLinkSmsAndOpensItsDetail() {
        Application app = signedUp().getApplication();
        Jobs.asMainProcess(app);
        String older = "Your card is locked: http://card-lock.example/open";
        SmsSmishingTest.receive(app, "50", "01066667777", older);
        String text = "Parcel on hold: http://parcel-hold.example/track";
        SmsSmishingTest.receive(app, "51", "01077778888", text);

        Activity activity = open(app, 1);
        Fragment recent = mainFragment(activity).getChildFragmentManager().findFragmentByTag("Recent");
        TabLayout tabs = find(recent.requireView(), TabLayout.class);
        Jobs.tap(tabs.getTabAt(1).view);
        RecyclerView list = find(recent.getChildFragmentManager().findFragmentByTag("f1").requireView(),
                RecyclerView.class);
        Jobs.waitFor(() -> Jobs.findText(list, text) != null);
        // The page's AdFit view is inside its ad view, where the SDK looks.
        InAppAdsTest.assertAdFitViewInside(recent.getChildFragmentManager().findFragmentByTag("f1").requireView());
        // The filter sheet lists its options; a short drag of its handle springs back, a finger on
        // 전체 (the current filter) closes it, and a drag down past half its height closes it too.
        View filterButton = recent.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.btn_filter);
        Jobs.tap(filterButton);
        Dialog filter = ShadowDialog.getLatestDialog();
        View sheet = filter.findViewById(R.id.view_contents);
        for (String option : new String[] {"전체", "안전", "주의", "스팸", "위험", "미확인", "URL 포함", "문자 내용 포함", "닫기"}) {
            assertNotNull(option, Jobs.findText(sheet, option));
        }
        dragDown(filter.findViewById(R.id.view_touchable), 20);
        assertTrue(filter.isShowing());
        assertEquals(0f, sheet.getTranslationY(), 0f);
        Jobs.tap(sheet, "전체");
        assertFalse(filter.isShowing());
        Jobs.tap(filterButton);
        filter = ShadowDialog.getLatestDialog();
        dragDown(filter.findViewById(R.id.view_touchable), filter.findViewById(R.id.view_contents).getHeight() / 2 + 20);
        assertFalse(filter.isShowing());
        // The newest message heads the page with its "view" button.
        Jobs.tap(Jobs.findText(list, "보기"));
        NavController nav = Jobs.host(activity).getNavController();
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_phishing_detail);
        Start.settle();
        Fragment detail = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        Jobs.waitFor(() -> Jobs.findText(detail.requireView(), text) != null);
        // The message's link is listed with its grade.
        assertNotNull(Jobs.findText(detail.requireView(), "http://parcel-hold.example/track"));
        recheck(activity);

        // Back in the inbox, a finger on the older message's row opens that message.
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        RecyclerView inbox = find(recent.getChildFragmentManager().findFragmentByTag("f1").requireView(), RecyclerView.class);
        Jobs.waitFor(() -> inboxRow(inbox, older) != null);
        Jobs.tap(inboxRow(inbox, older).tvMessage);
        Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_phishing_detail);
        Start.settle();
        View opened = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Jobs.waitFor(() -> Jobs.findText(opened, older) != null);
        assertNotNull(Jobs.findText(opened, "http://card-lock.example/open"));
        recheck(activity);
    }

    /** The word typed into the search field a finger reaches and searched; returns once a result shows the text. */
    private static void search(FragmentSearchBinding screen, String word, String shown) {
        Jobs.tap(screen.etSearch);
        screen.etSearch.setText(word);
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
        Jobs.waitFor(() -> Jobs.findText(screen.rvSearch, shown) != null);
    }

    /** A finger put on the view's centre, moved down by dy and lifted, each touch sent through its window's root view. */
    private static void dragDown(View view, int dy) {
        Rect shown = new Rect();
        assertTrue("a finger can't reach " + view, view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, shown.exactCenterX(),
                    shown.exactCenterY() + (action == MotionEvent.ACTION_DOWN ? 0 : dy), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            Start.settle();
        }
    }

    /**
     * A message not yet analysed in depth offers 정밀 분석; a finger on it starts the re-check.
     * Here the request fails (before it is sent), and once that answer is in, the analyzing
     * indicator (분석중) is gone and 정밀 분석 is offered again.
     */
    private static void recheck(Activity activity) {
        Jobs.tap(activity.getWindow().getDecorView(), "정밀 분석");
        List<String> shown = Start.texts(activity);
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("분석중")));
        assertTrue(shown.toString(), shown.contains("정밀 분석"));
    }

    /** The inbox's message row (not the newest message's header) that shows the text, or null. */
    private static SmishingBindingBase inboxRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof SmishingBindingBase && text.contentEquals(((SmishingBindingBase) row).tvMessage.getText())) {
                return (SmishingBindingBase) row;
            }
        }
        return null;
    }

    /** The two views, both shown, don't overlap on the screen. */
    private static void assertApart(View one, View other) {
        Rect a = new Rect();
        Rect b = new Rect();
        assertTrue(one + " not shown", one.getGlobalVisibleRect(a));
        assertTrue(other + " not shown", other.getGlobalVisibleRect(b));
        assertFalse(a.toShortString() + " covers " + b.toShortString(), Rect.intersects(a, b));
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
        Robolectric.setupContentProvider(PhoneStore.class, "sms");
        Robolectric.setupContentProvider(PhoneStore.class, "mms");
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
        Jobs.tap(tabs.findViewById(tabs.getMenu().getItem(tabIndex).getItemId()));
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

    /** Each row the list shows, top to bottom, as its kind (call, sms, mms, rcs) and number. */
    private static List<String> entries(RecyclerView list) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            Object item = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(i);
            if (item instanceof CallLogBaseData) {
                CallLogBaseData data = (CallLogBaseData) item;
                if (data.getCallLogTypeCode() >= 0) {
                    entries.add(data.getCallLogType().name().toLowerCase(java.util.Locale.ROOT) + " " + data.getPhoneNumber());
                }
            }
        }
        return entries;
    }

    /** Whether a view under the given one shows the text on the screen. */
    private static boolean shows(View view, String text) {
        return shownText(view, text) != null;
    }

    /** The view under the given one that shows the text on the screen, or null. */
    private static View shownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() && view.getHeight() > 0 ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list's entry at the index (as {@link #entries} counts), scrolled into view. */
    private static View entryRow(RecyclerView list, int index) {
        List<?> items = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        int position = -1;
        for (int i = 0, entry = -1; i < items.size() && position < 0; i++) {
            if (items.get(i) instanceof CallLogBaseData && ((CallLogBaseData) items.get(i)).getCallLogTypeCode() >= 0
                    && ++entry == index) {
                position = i;
            }
        }
        list.scrollToPosition(position);
        Start.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger on the recent tab's filter label, then on the pop-up's choice. */
    private static void pickFilter(MainTabsBinding recent, String choice) {
        Jobs.tap(recent.titleText);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no filter pop-up", popup != null && popup.isShowing());
        Jobs.tap(popup.getContentView(), choice);
        assertFalse(popup.isShowing());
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
        Jobs.tap(items, ((MenuItem) items.getAdapter().getItem(position[0])).getTitle().toString());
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
        Jobs.tap(button);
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

    static int count(Application app, String sql, String value) {
        try (Cursor cursor = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query(sql, new Object[] {value})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The phone's call log (three calls, newest first), its SMS and MMS stores (two SMS and an MMS
     * between the calls) and contacts (one with the newest caller's number), answering each query
     * with the columns it asks for.
     */
    public static class PhoneStore extends ContentProvider {
        static final List<Map<String, Object>> calls = new ArrayList<>();
        static final List<Map<String, Object>> contacts = new ArrayList<>();
        static final List<Map<String, Object>> sms = new ArrayList<>();
        /** MMS rows (date in seconds, as the store keeps it), each with its sender and text part. */
        static final List<Map<String, Object>> mms = new ArrayList<>();

        static void fill() {
            calls.clear();
            contacts.clear();
            sms.clear();
            mms.clear();
            long now = System.currentTimeMillis();
            calls.add(row("_id", "3", "number", NEWEST, "date", now - 600_000L, "type", CallLog.Calls.INCOMING_TYPE,
                    "duration", "40"));
            calls.add(row("_id", "2", "number", OLDER, "date", now - 7_200_000L, "type", CallLog.Calls.OUTGOING_TYPE,
                    "duration", "65"));
            calls.add(row("_id", "1", "number", OLDEST, "date", now - 86_400_000L, "type", CallLog.Calls.MISSED_TYPE,
                    "duration", "0"));
            // Ids the calls have too: a message row is no call row.
            sms.add(row("_id", "3", "thread_id", 1, "address", SMS_SENDER, "body", SMS_TEXT,
                    "date", String.valueOf(now - 1_800_000L), "type", 1));
            sms.add(row("_id", "2", "thread_id", 2, "address", NEWEST, "body", "내일 봬요",
                    "date", String.valueOf(now - 36_000_000L), "type", 2));
            mms.add(row("_id", "1", "thread_id", 3, "m_type", 132, "ct_t", "application/vnd.wap.multipart.related",
                    "date", (now - 18_000_000L) / 1000, "address", MMS_SENDER, "ct", "text/plain", "text", MMS_TEXT));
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
            } else if ("sms".equals(uri.getAuthority())) {
                rows.addAll(sms);
            } else if ("mms".equals(uri.getAuthority())) {
                // content://mms, content://mms/<id>/addr and content://mms/part (mid = ?).
                String id = path.endsWith("/addr") ? uri.getPathSegments().get(0)
                        : path.startsWith("/part") && args != null ? args[0] : null;
                for (Map<String, Object> message : mms) {
                    if (id == null || id.equals(message.get("_id"))) {
                        rows.add(message);
                    }
                }
                if (path.endsWith("/addr") && !rows.isEmpty()) {
                    // The sender and the phone's own number, the recipient.
                    rows = new ArrayList<>(List.of(row("address", rows.get(0).get("address"), "type", 137),
                            row("address", "01012345678", "type", 151)));
                }
            } else if (path.startsWith("/data") && (args == null || List.of(args)
                    .contains(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) || path.contains("phones"))) {
                String filter = path.contains("/filter/") ? uri.getLastPathSegment() : "";
                for (Map<String, Object> contact : contacts) {
                    if (((String) contact.get("display_name")).contains(filter)
                            || initials((String) contact.get("display_name")).contains(filter)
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

        /** The name's initial consonants ("홍길동": "ㅎㄱㄷ"), which a Korean phone's contacts match too. */
        private static String initials(String name) {
            StringBuilder initials = new StringBuilder();
            for (char c : name.toCharArray()) {
                initials.append(c >= 0xAC00 && c < 0xD7A4 ? "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ".charAt((c - 0xAC00) / 588) : c);
            }
            return initials.toString();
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
