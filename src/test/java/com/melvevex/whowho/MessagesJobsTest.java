package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.data.callui.PopupCallButton;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.receiver.RcsReceiver;
import com.melvevex.whowho.service.CallScreeningService;
import com.melvevex.whowho.service.PopupNotificationService;
import com.melvevex.whowho.service.WhoWhoNotificationListenerService;
import com.melvevex.whowho.service.callui.PopupCallService;
import com.whox2.lguplus.R;
import dagger.hilt.EntryPoints;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import localserver.LocalServer;
import one.adconnection.sdk.internal.BaseBinding;
import one.adconnection.sdk.internal.BlockNumberListBindingBase;
import one.adconnection.sdk.internal.CategoryOptionBindingBase;
import one.adconnection.sdk.internal.ItemBlockHistoryBinding;
import one.adconnection.sdk.internal.NumberManageBinding;
import one.adconnection.sdk.internal.NumberManageBinding3;
import one.adconnection.sdk.internal.NumberManageBindingBase;
import one.adconnection.sdk.internal.PopupCallBinding;
import one.adconnection.sdk.internal.RecyclerListBinding;
import one.adconnection.sdk.internal.ViewDataBindingBase2;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages, block lists and registered numbers, as the phone and the user drive them
 * against the local server: SMS and messenger notifications with links, the uploads that follow
 * them, the block list, block history, the RCS check switch and the registered spam list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    private static LocalServer local;
    private static int sent;

    /** The local server of stubs/localserver, kept to see what reached it. */
    @ClassRule
    public static final ExternalResource server = new ExternalResource() {
        @Override
        protected void before() throws IOException {
            local = LocalServer.start();
            // The first run (SettingsJobsTest.mainScreen) reads the SMS code from Jobs.server.
            Jobs.server = local;
        }

        @Override
        protected void after() {
            try {
                local.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };

    /** A link the server knows from an SMS-phishing report is Danger, another link Safe. */
    @Test
    public void linkSmsIsGradedByTheUrlCheck() {
        MainActivity activity = smsReady();
        // The report screen refuses texts with a scheme, so the link is reported without one.
        SettingsJobsTest.reportSpam(activity, "01044445555", 12, "parcel scam bad-parcel.example/track");

        assertEquals("Danger", receiveSms("61", "01012340001", "Parcel held: http://bad-parcel.example/track"));
        PopupCallBinding popup = messagePopup();
        assertEquals("Parcel held: http://bad-parcel.example/track", popup.tvNameOne.getText().toString());
        assertEquals("위험", popup.tvNumberOne.getText().toString());
        // The popup's card is drawn by the message's grade.
        CallPopupJobsTest.onCard(popup, R.drawable.bg_popup_call_spam);
        assertEquals("Safe", receiveSms("62", "01012340002", "Sale today: http://good-shop.example/sale"));
        PopupCallBinding safe = messagePopup();
        assertEquals("Sale today: http://good-shop.example/sale", safe.tvNameOne.getText().toString());
        CallPopupJobsTest.onCard(safe, R.drawable.bg_popup_call_none);
    }

    /** The message popup the worker started, as Android starts it, once its view is in the window. */
    private static PopupCallBinding messagePopup() {
        Intent started = Jobs.awaitStartedService(RuntimeEnvironment.getApplication(), PopupCallService.class.getName());
        assertNotNull("no message popup", started);
        PopupCallService service = Robolectric.buildService(PopupCallService.class, started).create().startCommand(0, 1).get();
        Jobs.waitFor(() -> service.binding != null && service.binding.getRoot().isAttachedToWindow());
        return service.binding;
    }

    /** A message's record, its log entry and its links' collection reach the server. */
    @Test
    public void messageRecordsAndUrlsReachTheServer() {
        smsReady();
        receiveSms("63", "01012340003", "Your order: http://shop-order.example/item");
        Jobs.waitFor(() -> local.received("/whowho_app/v5/collection/url") > 0);
        assertTrue(local.received("/whowho_app/v4/collection/textmessage") > 0);
        assertTrue(local.received("/whowho_app/v4/collection/textmessage/log") > 0);

        // An MMS: the WAP push announces it (m-notification-ind, transaction id "T63"), the store
        // holds it. Robolectric registers the manifest's receivers by their actions alone, so the
        // push goes without its MIME type.
        int records = local.received("/whowho_app/v4/collection/textmessage");
        MmsStore.sender = "01012340004";
        Robolectric.setupContentProvider(MmsStore.class, "mms");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.WAP_PUSH_RECEIVED")
                .putExtra("data", new byte[] {(byte) 0x8C, (byte) 0x82, (byte) 0x98, 'T', '6', '3', 0}));
        Jobs.waitFor(() -> local.received("/whowho_app/v4/collection/textmessage") > records);
        // Its popup follows the SMS's, as Android starts the services the worker asks for.
        boolean[] popup = new boolean[1];
        Jobs.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            popup[0] |= next != null && "01012340004".equals(next.getStringExtra("PHONE_NUMBER"));
            return popup[0];
        });
    }

    /** The phone's MMS store holding one received message: its row, sender address and text part. */
    public static class MmsStore extends ReadOnlyProvider {
        static String sender;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Map<String, Object> row = Map.of("_id", "9", "thread_id", 2, "m_type", 132, "date", System.currentTimeMillis() / 1000,
                    "address", sender, "ct", "text/plain", "text", "Coupon: http://mms-coupon.example/get");
            String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(Arrays.stream(columns).map(row::get).toArray());
            return cursor;
        }
    }

    /**
     * A messenger notification with a number and a link opens the notification popup, which
     * reads 닫기 and 자세히보기; 자세히보기 opens the message's detail with its text (two messages).
     */
    @Test
    public void messengerNotificationWithALinkOpensThePopup() {
        Application app = RuntimeEnvironment.getApplication();
        smsReady();
        WhoWhoNotificationListenerService listener =
                Robolectric.buildService(WhoWhoNotificationListenerService.class).create().get();
        String[] texts = {"Call 010-2222-3333 or see http://gift-card.example/win",
                "Call 010-4444-5555 for http://free-coupon.example/get"};
        for (int i = 0; i < texts.length; i++) {
            Notification notification = new Notification.Builder(app, "chat")
                    .setCategory(Notification.CATEGORY_MESSAGE).setAutoCancel(true)
                    .setContentTitle("Friend").setContentText(texts[i]).build();
            listener.onNotificationPosted(new StatusBarNotification("com.kakao.talk", "com.kakao.talk", 1, null,
                    Process.myUid(), 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()));

            Intent popup = Jobs.awaitStartedService(app, PopupNotificationService.class.getName());
            assertNotNull("no notification popup started", popup);
            assertEquals(PopupCallService.TypePopup.Notification, popup.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));
            View shown = Robolectric.buildService(PopupNotificationService.class, popup).create().startCommand(0, 1).get()
                    .binding().getRoot();
            Jobs.waitFor(shown::isAttachedToWindow);
            assertTrue(Jobs.findText(shown, "닫기").isShown());
            Jobs.tap(shown, "자세히보기");
            assertFalse(shown.isAttachedToWindow());
            Activity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            Start.settle();
            if (i == 0) {
                // This user signed up without the first run's permission screens: the app asks first.
                FirstRun.bindsHistoryService(app);
                FirstRun.grantPermissions(activity);
                FirstRun.grantCallScreening(activity);
            }
            String text = texts[i];
            Jobs.waitFor(() -> "fragment_phishing_detail".equals(Start.destination(activity))
                    && Jobs.findText(activity.getWindow().getDecorView(), text) != null);
        }
    }

    /**
     * A blocked number shows in the block list with its plain number and date at once, and
     * again after its detail is left by back; deleting it removes it from the list and from the
     * server. The delete asks for a ticked row first; a ticked row goes, the other stays. Two,
     * then three of five numbers ticked, then the last two all selected, are deleted together
     * (편집 holding right after 차단 내역 → 차단 목록).
     */
    @Test
    public void blockListShowsAndDeletesTheNumber() {
        Activity activity = SettingsJobsTest.mainScreen();
        block(activity, "01033334444", "01033335555");

        BlockNumberListBindingBase list = blockList(activity);
        assertTrue(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-3333-4444"));
        assertTrue(rejects("01033334444"));
        // A row opens its number's detail; back shows the block list again.
        Jobs.tap(Jobs.findText(list.rcBlockNumber, "010-3333-5555"));
        assertEquals(R.id.fragment_line_detail, SettingsJobsTest.nav(activity).getCurrentDestination().getId());
        activity.onBackPressed();
        Start.settle();
        assertEquals(R.id.fragment_block_number_manage, SettingsJobsTest.nav(activity).getCurrentDestination().getId());
        assertTrue(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-3333-5555"));
        Jobs.tap(list.tvEdit);
        refusesNoSelection(activity, list.btnBlockNumberDelete);
        Jobs.tap(((BaseBinding) DataBindingUtil.findBinding(
                Jobs.findText(list.rcBlockNumber, "010-3333-4444"))).checkBox);
        Jobs.tap(list.btnBlockNumberDelete);
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(R.string.recent_delete));
        assertFalse(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-3333-4444"));
        assertTrue(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-3333-5555"));
        activity.onBackPressed();
        Start.settle();
        blockList(activity);
        assertFalse(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-3333-4444"));
        // The deleted number rings again.
        assertFalse(rejects("01033334444"));

        block(activity, "01033336666", "01033337777", "01033338888", "01033339999");
        deletes(activity, 5, "010-3333-9999", "010-3333-8888");
        block(activity, "01033330000", "01033331111");
        deletes(activity, 5, "010-3333-1111", "010-3333-0000", "010-3333-7777");
        deletes(activity, 2, "010-3333-6666", "010-3333-5555");
    }

    /** What a number's block does (ReportViewModel.blockNumber), for each number in turn. */
    private static void block(Activity activity, String... numbers) {
        for (String number : numbers) {
            boolean[] blocked = new boolean[1];
            new ViewModelProvider((MainActivity) activity).get(ReportViewModel.class).blockNumber(number, () -> {
                blocked[0] = true;
                return Unit.INSTANCE;
            });
            Jobs.waitFor(() -> blocked[0]);
        }
    }

    /**
     * The block list, opened again and reached from 차단 내역, shows the blocked count; its 편집
     * holds, the numbers ticked (select-all when they are all) and 삭제 delete them together, and
     * the list reloads without them, whose calls ring again.
     */
    private static void deletes(Activity activity, int blocked, String... numbers) {
        activity.onBackPressed();
        Start.settle();
        Jobs.tap(Jobs.settingsRow(activity, "차단 번호 관리"), "차단 번호 관리");
        selectTab(activity, "차단 내역");
        selectTab(activity, "차단 목록");
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("차단 목록 관리 (" + blocked + ")"));
        BlockNumberListBindingBase list = page(activity, BlockNumberListBindingBase.class);
        // Scrolled down, the list asks its next page; its rows still show each number once.
        List<String> rows = rowNumbers(list.rcBlockNumber);
        assertTrue(rows.toString(), rows.size() == blocked && new HashSet<>(rows).size() == blocked);
        Jobs.tap(list.tvEdit);
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("차단 번호 편집") && list.btnBlockNumberAll.isShown());
        if (numbers.length == blocked) {
            Jobs.tap(list.btnBlockNumberAll);
        } else {
            for (String number : numbers) {
                Jobs.tap(((BaseBinding) DataBindingUtil.findBinding(row(list.rcBlockNumber, number))).checkBox);
            }
        }
        Jobs.tap(list.btnBlockNumberDelete);
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(R.string.recent_delete));
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("차단 목록 관리 (" + (blocked - numbers.length) + ")"));
        for (String number : numbers) {
            assertFalse(Start.texts(activity).toString(), showsNumberAndDate(activity, number));
            assertFalse(rejects(number.replace("-", "")));
        }
    }

    /** The delete, with no row selected, asks for one and deletes nothing. */
    private static void refusesNoSelection(Activity activity, View delete) {
        ShadowToast.reset();
        Jobs.tap(delete);
        assertEquals(activity.getString(R.string.select_item_for_delete), ShadowToast.getTextOfLatestToast());
    }

    /** The row of the list that shows the number, scrolled into the list. */
    private static View row(RecyclerView list, String number) {
        for (int i = 0; Jobs.findText(list, number) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        View shown = Jobs.findText(list, number);
        while (shown.getParent() != list) {
            shown = (View) shown.getParent();
        }
        return shown;
    }

    /** The numbers of the list's rows after a scroll down it, each row scrolled into the list. */
    private static List<String> rowNumbers(RecyclerView list) {
        list.scrollBy(0, list.getHeight());
        Start.settle();
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            numbers.add(((BaseBinding) DataBindingUtil.findBinding(list.findViewHolderForAdapterPosition(i).itemView)).phoneNumberText.getText().toString());
        }
        return numbers;
    }

    /** Whether the call-screening service rejects a ringing call from the number. */
    private static boolean rejects(String number) {
        CallScreeningService screening = Robolectric.buildService(CallScreeningService.class).create().get();
        try {
            screening.onScreenCall(CallBlockingTest.incomingCall(number));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Jobs.waitFor(() -> shadowOf(screening).getLastRespondToCallInput().isPresent());
        return shadowOf(screening).getLastRespondToCallInput().get().getCallResponse().getRejectCall();
    }

    private static boolean showsNumberAndDate(Activity activity, String number) {
        List<String> texts = Start.texts(activity);
        boolean dated = false;
        for (String text : texts) {
            dated |= text.matches("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d");
        }
        return dated && (texts.contains(number) || texts.contains(number.replace("-", "")));
    }

    /** More, then the block management's block list tab. */
    private static BlockNumberListBindingBase blockList(Activity activity) {
        Jobs.tap(Jobs.settingsRow(activity, "차단 번호 관리"), "차단 번호 관리");
        selectTab(activity, "차단 목록");
        return page(activity, BlockNumberListBindingBase.class);
    }

    /** The binding of the screen's tab page of the given kind. */
    private static <T> T page(Activity activity, Class<T> kind) {
        for (Fragment child : Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments()) {
            if (child.getView() != null && kind.isInstance(DataBindingUtil.getBinding(child.getView()))) {
                return kind.cast(DataBindingUtil.getBinding(child.getView()));
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in " + Start.texts(activity));
    }

    private static void selectTab(Activity activity, String title) {
        TabLayout tabs = findTabs(SettingsJobsTest.screen(activity));
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                Jobs.tap(tabs.getTabAt(i).view);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static TabLayout findTabs(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TabLayout found = findTabs(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A call from a blocked number is rejected and written to the block history, which the
     * block management's history tab shows at once; its row, ticked, is deleted (not before one
     * is ticked).
     */
    @Test
    public void blockedCallShowsInTheBlockHistory() throws Exception {
        // The call is screened as in CallBlockingTest: the phone's call log holds an earlier call.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        Robolectric.setupContentProvider(CallBlockingTest.EarlierCall.class, android.provider.CallLog.AUTHORITY);
        Deferred<Object> blocked = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> EntryPoints.get(app, InsertUserPhoneBlockInterface.class)
                        .insertUserPhoneBlockUseCase().insertUserPhoneBlock("01088889999", "N", -1L, c));
        Jobs.waitFor(blocked::isCompleted);
        CallScreeningService screening = Robolectric.buildService(CallScreeningService.class).create().get();
        screening.onScreenCall(CallBlockingTest.incomingCall("01088889999"));
        // The history is written in the background once the call is rejected.
        Jobs.waitFor(() -> historyRows(app) > 0);

        Activity activity = SettingsJobsTest.mainScreen();
        Jobs.tap(Jobs.settingsRow(activity, "차단 번호 관리"), "차단 번호 관리");
        selectTab(activity, "차단 내역");
        assertTrue(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-8888-9999"));
        NumberManageBinding3 history = page(activity, NumberManageBinding3.class);
        Jobs.tap(history.countText);
        refusesNoSelection(activity, history.btnBlockHistoryDelete);
        Jobs.tap(((ItemBlockHistoryBinding) DataBindingUtil.findBinding(
                history.numberList.getChildAt(0))).checkBox);
        Jobs.tap(history.btnBlockHistoryDelete);
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(R.string.recent_delete));
        Jobs.waitFor(() -> !showsNumberAndDate(activity, "010-8888-9999"));
    }

    /**
     * Reported numbers show in the registered spam list with their plain number and date at
     * once, safe numbers in the safe list; in edit mode, a spam and the two safe numbers, each ticked
     * by a finger on its row, are deleted, the other spam number stays, and the safe list opened
     * again shows neither. Each delete asks for a selection first.
     */
    @Test
    public void registeredSpamListShowsTheReport() {
        Activity activity = SettingsJobsTest.mainScreen();
        SettingsJobsTest.reportSpam((MainActivity) activity, "01066667777", 7, "asked for a transfer");
        SettingsJobsTest.reportSpam((MainActivity) activity, "01066668888", 12, "parcel scam");
        for (String number : new String[] {"01077770000", "01077771111"}) {
            boolean[] safe = new boolean[1];
            new ViewModelProvider((MainActivity) activity).get(ReportViewModel.class).postSafeAdd(number, () -> {
                safe[0] = true;
                return Unit.INSTANCE;
            });
            Jobs.waitFor(() -> safe[0]);
        }

        Jobs.tap(Jobs.settingsRow(activity, "등록 번호 관리"), "등록 번호 관리");
        selectTab(activity, "안심번호 관리");
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("안심번호 목록 (2)"));
        selectTab(activity, "스팸 목록 관리");
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("스팸 목록 관리 (2)")
                && showsNumberAndDate(activity, "010-6666-8888"));
        NumberManageBinding spam = page(activity, NumberManageBinding.class);
        deletesByFinger(activity, spam.tvSpamEdit, spam.btnSpamDelete, spam.recyclerList, "010-6666-8888");
        Jobs.waitFor(() -> Start.texts(activity).contains("스팸 목록 관리 (1)"));
        assertFalse(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-6666-8888"));
        assertTrue(Start.texts(activity).toString(), showsNumberAndDate(activity, "010-6666-7777"));

        selectTab(activity, "안심번호 관리");
        NumberManageBindingBase safeList = page(activity, NumberManageBindingBase.class);
        deletesByFinger(activity, safeList.tvSafeEdit, safeList.btnSafeDelete, safeList.recyclerView, "010-7777-0000", "010-7777-1111");
        Jobs.waitFor(() -> Start.texts(activity).contains("안심번호 목록 (0)"));
        activity.onBackPressed();
        Start.settle();
        Jobs.tap(Jobs.settingsRow(activity, "등록 번호 관리"), "등록 번호 관리");
        selectTab(activity, "안심번호 관리");
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("안심번호 목록 (0)")
                && !Start.texts(activity).contains("010-7777-0000") && !Start.texts(activity).contains("010-7777-1111"));
    }

    /** Edit mode, the delete refused with nothing ticked, the numbers' rows ticked by finger, deleted and confirmed. */
    private static void deletesByFinger(Activity activity, View edit, View delete, RecyclerView list, String... numbers) {
        Jobs.tap(edit);
        refusesNoSelection(activity, delete);
        for (String number : numbers) {
            Jobs.tap(row(list, number));
        }
        Jobs.tap(delete);
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(R.string.recent_delete));
    }

    /**
     * The block settings' alert switches show on once their guide's 확인 is tapped (off
     * after 취소); the international rule rejects +44 and 0044 calls and a pattern
     * ("0" is refused) rejects the numbers it matches, seven and eleven digits long too; two
     * patterns and two prefixes ("0" refused), deleted from their rows, let their calls ring again;
     * with the RCS check switched on in the smishing settings, an RCS message passes the receiver's
     * gate. First, the SMS popup kept or closed by 문자 설정's popup time.
     */
    @Test
    public void rcsSwitchLetsRcsMessagesBeChecked() {
        Activity activity = SettingsJobsTest.mainScreen();
        smsPopupKeepsItsTime(activity);
        Jobs.tap(Jobs.settingsRow(activity, "차단 번호 관리"), "차단 번호 관리");
        // The two block-alert switches, on at first: turned off, then on again through the guide,
        // whose 취소 leaves each off and whose 확인 shows it on at once.
        for (int alert : new int[] {R.string.block_call_noti, R.string.block_call_main_noti}) {
            String title = activity.getString(alert);
            assertTrue(title, blockSwitch(activity, title).isChecked());
            Jobs.tap(blockSwitch(activity, title));
            for (int answer : new int[] {com.lorrera.sdk.R.string.cancel, com.lorrera.sdk.R.string.ok}) {
                assertFalse(title + " shows on", blockSwitch(activity, title).isChecked());
                Jobs.tap(blockSwitch(activity, title));
                SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(answer));
            }
            assertTrue(title + " shows off", blockSwitch(activity, title).isChecked());
        }
        Jobs.tap(blockSwitch(activity, "국제전화 차단"));
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(com.lorrera.sdk.R.string.ok));
        assertTrue(rejects("+441632960001") && rejects("00441632960002"));
        SettingsJobsTest.tap(blockSetting(activity, "패턴 번호 차단"), "패턴 번호 차단");
        addBlock(activity, "패턴 번호 추가", "0");
        assertEquals(activity.getString(R.string.limit_text_length), ShadowToast.getTextOfLatestToast());
        addBlock(activity, "패턴 번호 추가", "0505*");
        Jobs.waitFor(() -> blockSetting(activity, "0505*") != null);
        assertTrue(rejects("05051234567"));
        assertFalse(rejects("05061234567"));
        addBlock(activity, "패턴 번호 추가", "5556666");
        Jobs.waitFor(() -> blockSetting(activity, "555-6666") != null);
        addBlock(activity, "패턴 번호 추가", "01077778888");
        Jobs.waitFor(() -> blockSetting(activity, "010-7777-8888") != null);
        assertTrue(rejects("01055566667") && rejects("01077778888"));
        assertFalse(rejects("01055576667"));
        deletesBlockRow(activity, "0505*");
        deletesBlockRow(activity, "555-6666");
        assertFalse(rejects("05051234567") || rejects("01055566667"));
        assertTrue(rejects("01077778888"));
        SettingsJobsTest.tap(blockSetting(activity, "앞자리 번호 차단"), "앞자리 번호 차단");
        addBlock(activity, "앞자리 번호 추가", "0");
        assertEquals(activity.getString(R.string.limit_text_length), ShadowToast.getTextOfLatestToast());
        addBlock(activity, "앞자리 번호 추가", "070");
        Jobs.waitFor(() -> blockSetting(activity, "070") != null);
        addBlock(activity, "앞자리 번호 추가", "0303");
        Jobs.waitFor(() -> blockSetting(activity, "0303") != null);
        assertTrue(rejects("07012345678") && rejects("03031234567"));
        deletesBlockRow(activity, "070");
        deletesBlockRow(activity, "0303");
        assertFalse(rejects("07012345678") || rejects("03031234567"));
        Intent rcs = new Intent("com.samsung.rcs.framework.instantmessaging.action.RECEIVE_NEW_MESSAGE")
                .putExtra("message_imdn_id", "imdn-1").putExtra("message_id", 7L);
        RcsReceiver before = new RcsReceiver();
        before.onReceive(activity.getApplication(), rcs);
        assertEquals("", before.getImdnId());

        // The general settings' smishing row opens the smishing detection settings.
        SettingsJobsTest.nav(activity).navigate(R.id.fragment_smishing_detection);
        Start.settle();
        SettingsJobsTest.tap(SettingsJobsTest.screen(activity), "RCS·카카오톡 알림");
        RcsReceiver after = new RcsReceiver();
        after.onReceive(activity.getApplication(), rcs);
        assertEquals("imdn-1", after.getImdnId());
    }

    /**
     * With 문자 설정's popup time on 계속 표시, an SMS popup stays until its 문자 opens a
     * message to the sender; with 5초 it closes itself after 5 s. Back goes to the settings tab.
     */
    private static void smsPopupKeepsItsTime(Activity activity) {
        SettingsJobsTest.openSetting(activity, "문자 설정");
        String row = activity.getString(R.string.theme_time_sms);
        for (String time : new String[] {"계속 표시", "5초"}) {
            SettingsJobsTest.tap(SettingsJobsTest.scrollTo(activity, row), row);
            SettingsJobsTest.tap(SettingsJobsTest.dialog(), time);
            assertNotNull(Start.texts(activity).toString(), Jobs.findText(SettingsJobsTest.screen(activity), time));
            boolean kept = time.equals("계속 표시");
            String sender = kept ? "01012340005" : "01012340006";
            receiveSms(kept ? "64" : "65", sender, "Your parcel: http://parcel-track.example/" + sender);
            PopupCallBinding popup = messagePopup();
            ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
            assertTrue(time + ": closed before 5 s", popup.getRoot().isAttachedToWindow());
            ShadowLooper.idleMainLooper(kept ? 60_000 : 1000, TimeUnit.MILLISECONDS);
            assertEquals(time, kept, popup.getRoot().isAttachedToWindow());
            if (kept) {
                Jobs.tap(popup.layoutButtons, PopupCallButton.MESSAGE.getText());
                CallPopupJobsTest.messageOpened(sender);
            }
        }
        activity.onBackPressed();
        Start.settle();
    }

    /** The switch of the block settings tab's row that shows the title, scrolled into view. */
    private static CompoundButton blockSwitch(Activity activity, String title) {
        return ((CategoryOptionBindingBase) DataBindingUtil.findBinding(blockSetting(activity, title))).sthOptionValue;
    }

    /** The block settings tab's row that shows the text, scrolled into view (null when there is none). */
    private static View blockSetting(Activity activity, String text) {
        RecyclerView list = page(activity, RecyclerListBinding.class).recyclerView;
        for (int i = 0; Jobs.findText(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        return Jobs.findText(list, text);
    }

    /** The pattern or prefix row's "add" entry, the number typed into its dialog, then block. */
    private static void addBlock(Activity activity, String add, String number) {
        SettingsJobsTest.tap(blockSetting(activity, add), add);
        ((EditText) SettingsJobsTest.dialog().findViewById(R.id.et_number)).setText(number);
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(R.string.block));
    }

    /** The delete icon of the block settings row that shows the number; the row goes. */
    private static void deletesBlockRow(Activity activity, String number) {
        Jobs.tap(((ViewDataBindingBase2) DataBindingUtil.findBinding(blockSetting(activity, number))).rightIconView);
        Jobs.waitFor(() -> blockSetting(activity, number) == null);
    }

    /** A signed-up user who granted the phone and SMS permissions and the overlay. */
    private static MainActivity smsReady() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Jobs.signUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        Jobs.asMainProcess(app);
        return activity;
    }

    /** The system delivers the SMS (SMS_RECEIVED) and stores it; the message's grade once stored. */
    private static String receiveSms(String id, String sender, String text) {
        Application app = RuntimeEnvironment.getApplication();
        byte[] pdu = SmsSmishingTest.deliverPdu(sender, text);
        // Each message is sent a second later than the one before (the seconds of the PDU's time
        // stamp, in swapped BCD): a phone handles a message once by its time.
        int second = ++sent % 60;
        pdu[4 + (sender.length() + 1) / 2 + 2 + 5] = (byte) ((second % 10) << 4 | second / 10);
        SmsSmishingTest.SmsStore.stored = SmsMessage.createFromPdu(pdu, "3gpp").getTimestampMillis();
        SmsSmishingTest.SmsStore.id = id;
        SmsSmishingTest.SmsStore.address = sender;
        SmsSmishingTest.SmsStore.body = text;
        Robolectric.buildContentProvider(SmsSmishingTest.SmsStore.class).create("sms");
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {pdu});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        String[] grade = new String[1];
        Jobs.waitFor(() -> (grade[0] = grade(app, id)) != null);
        return grade[0];
    }

    private static int historyRows(Application app) {
        try (android.database.Cursor c = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT COUNT(*) FROM TBL_CONTACT_LAST WHERE CALL_TYPE = 6", new Object[0])) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static String grade(Application app, String id) {
        try (android.database.Cursor c = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT TYPICAL_RESULT FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE MESSAGE_ID = ?", new Object[] {id})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
