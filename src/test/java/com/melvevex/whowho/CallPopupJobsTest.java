package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;
import com.melvevex.whowho.CallBlockingTest.EndingTelecom;
import com.melvevex.whowho.data.callui.PopupCallButton;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.receiver.WorkBroadcastReceiver;
import com.melvevex.whowho.service.EndUpdatePopupTheme;
import com.melvevex.whowho.service.PopupCallEstimateService;
import com.melvevex.whowho.service.callui.PopupCallDialogService;
import com.melvevex.whowho.service.callui.PopupCallReceiveService;
import com.melvevex.whowho.service.callui.PopupCallService;
import com.melvevex.whowho.service.callui.PopupCallToastService;
import com.melvevex.whowho.util.Utils;
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker;
import com.whox2.lguplus.R;
import dagger.hilt.EntryPoints;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import one.adconnection.sdk.internal.PopupCallBinding;
import one.adconnection.sdk.internal.PopupCallEstimateLayoutBinding;
import one.adconnection.sdk.internal.ThemePreviewBindingBase;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The call popups after the ring, from the PHONE_STATE broadcasts the phone sends to
 * the manifest's CallReceiver: the end popup with the call's duration and the missed popup with
 * its time (both from the phone's call log), the outgoing call's end popup kept or closed by the
 * phone settings' 팝업 표시 시간, the post-call rating (a spam report with block that
 * saves points, a safe rating sent once its memo is typed, the popup closed by its X), the update
 * popup a call's end opens once the server has a newer version, and the ringing popup's
 * block action with its confirm overlay, whose 취소 and 수신차단 are tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPopupJobsTest {

    private static final String NUMBER = "0299997777";
    private static final String MISSED = "01077779999";
    private static final String OUTGOING = "01077772222";
    /** The callers the user reports or blocks: the server keeps those reports for the other tests' calls. */
    private static final String SPAM_RATED = "0299995555";
    private static final String SAFE_RATED = "01077770000";
    private static final String CLOSED_UNRATED = "01077770001";
    private static final String BLOCKED = "0299994444";
    /** The callers whose calls end once the server has a newer version. */
    private static final String UPDATE_ANSWERED = "0299998888";
    private static final String UPDATE_MISSED = "01077778888";
    private static final String[] BLOCKED_TWO = {BLOCKED, "01066660000"};

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private final Throwable[] crash = new Throwable[1];
    private Thread.UncaughtExceptionHandler previousHandler;
    private Application app;

    @Before
    public void phoneInUse() {
        app = RuntimeEnvironment.getApplication();
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        CallLogRows.rows.clear();
        // A new process: no popup of an earlier test's process is still queued.
        ForegroundServiceWorker.Companion.getPendingIntents().clear();
    }

    /**
     * A signed-up user's phone in use: the receiver handles calls only after sign-up (which records
     * the terms agreement), and its lookup for each call needs the account.
     */
    private void signedUp(Runnable signUp) {
        // Before the sign-up: WorkManager decides once, on its first request, whether it runs in
        // the main process. A new phone has its own: the one an earlier test's app made (a static
        // of the library) is forgotten, so its workers don't run on that app's preferences.
        try {
            Field made = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            made.setAccessible(true);
            made.set(null, null);
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Jobs.asMainProcess(app);
        signUp.run();
        Jobs.online(app);
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.setupContentProvider(CallLogRows.class, CallLog.AUTHORITY);
        // The phone's message store, empty: the popups read the last contact from both stores.
        Robolectric.setupContentProvider(CallLogRows.class, "sms");
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @Test
    public void endPopupShowsTheCallsDuration() {
        signedUp(Jobs::signUp);
        CallLogRows.rows.add(new Object[] {1, 125, NUMBER, System.currentTimeMillis() - 60_000L, CallLog.Calls.INCOMING_TYPE, 0});
        phone(NUMBER, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        PopupCallBinding end = popup(PopupCallService.TypePopup.EndIncomingCall);
        await(() -> "00:02:05".contentEquals(end.tvNameTwo.getText()));
        onCard(end, R.drawable.bg_popup_call_none);
        readable(end.layoutButtons, PopupCallButton.MESSAGE.getText(), PopupCallButton.REGISTER_SPAM.getText());
        tap(end.layoutButtons, PopupCallButton.MESSAGE.getText());
        messageOpened(NUMBER);

        // The server publishes a newer version, which the daily analysis alarm's sync
        // brings; then an answered call's end opens the update popup, whose 닫기 closes it, and a
        // missed call's end opens it again, whose 업데이트하기 opens the app's store page and closes it.
        Jobs.server.publishVersion("9.9.9", 999);
        app.sendBroadcast(new Intent(app, WorkBroadcastReceiver.class).setAction(WorkBroadcastReceiver.ACTION_ANALYZE));
        AppSharedPreferences prefs = EntryPoints.get(app, PreferenceInterface.class).getAppSharedPreference();
        await(() -> prefs.getUpdatePopupFlag() && prefs.lastVersionCode() == 999);
        phone(UPDATE_ANSWERED, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        updatePopupCloses(R.string.end_update_popup_title, R.string.close);
        assertNull("store opened by 닫기", shadowOf(app).getNextStartedActivity());
        phone(UPDATE_MISSED, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        updatePopupCloses(R.string.missing_update_popup_title, R.string.update_ver_btn);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertNotNull("no store opened", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.melvevex.whowho"), store.getData());
    }

    /**
     * The update popup the call's end started, with its title, closed by a finger on the
     * button that shows the word.
     */
    private void updatePopupCloses(int title, int button) {
        Intent started = Jobs.awaitStartedService(app, EndUpdatePopupTheme.class.getName());
        assertNotNull("no update popup", started);
        ServiceController<EndUpdatePopupTheme> popup = Robolectric.buildService(EndUpdatePopupTheme.class, started)
                .create().startCommand(0, 1);
        Start.settle();
        View shown = overlayShowing(app.getString(title));
        assertNotNull("no update popup titled " + app.getString(title), shown);
        for (int word : new int[] {R.string.end_update_popup_body, R.string.close, R.string.update_ver_btn}) {
            assertNotNull(app.getString(word), Jobs.findText(shown, app.getString(word)));
        }
        tap(shown, app.getString(button));
        await(() -> shadowOf(popup.get()).isStoppedBySelf());
        // The system ends the service that stopped itself, which removes its overlay.
        popup.destroy();
        Start.settle();
        assertNull("update popup still shown", overlayShowing(app.getString(title)));
    }

    @Test
    public void missedPopupShowsTheCallsTime() {
        signedUp(Jobs::signUp);
        long missedAt = System.currentTimeMillis() - 30_000L;
        CallLogRows.rows.add(new Object[] {2, 0, MISSED, missedAt, CallLog.Calls.MISSED_TYPE, 0});
        phone(MISSED, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        PopupCallBinding missed = popup(PopupCallService.TypePopup.MissingCall);
        await(() -> Utils.formatDate(missedAt, "a h:mm").contentEquals(missed.tvNumberTwo.getText()));
        assertEquals("부재중", missed.tvDetailOne.getText().toString());
        onCard(missed, R.drawable.bg_popup_call_none);
        readable(missed.layoutButtons, PopupCallButton.CALL.getText(), PopupCallButton.MESSAGE.getText(),
                PopupCallButton.REGISTER_SPAM.getText());
        tap(missed.layoutButtons, PopupCallButton.MESSAGE.getText());
        messageOpened(MISSED);
    }

    /**
     * On a phone's screen (the host's default 470 px is shorter than the popup's card, which then
     * fills it and has no room to be placed lower).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void ratingFromTheEndPopupReportsBlocksAndSavesPoints() {
        // The whole first run (its SMS check records the point terms the rating's points need),
        // then the launcher's start to the settings tab.
        Activity[] settings = new Activity[1];
        signedUp(() -> settings[0] = SettingsJobsTest.mainScreen());
        outgoingEndPopupKeepsItsTime(settings[0]);

        // A spam rating: the category, then report and block.
        PopupCallEstimateLayoutBinding spam = ratingPopup(SPAM_RATED);
        View root = spam.getRoot();
        RecyclerView categories = spam.dislikeRecyclerView;
        await(() -> {
            Start.settle();
            return categories.getChildCount() > 0;
        });
        // Before a category is picked the report buttons are off (a tap does nothing).
        View block = root.findViewById(R.id.btn_dislike_send_block);
        assertFalse(block.isEnabled() || root.findViewById(R.id.btn_dislike_send).isEnabled());
        tap(block);
        assertEquals(0, blockRows(SPAM_RATED));
        tap(categories.getChildAt(0));
        // The picked category's white word reads on its red background.
        TextView picked = (TextView) categories.getChildAt(0);
        int back = ((BitmapDrawable) picked.getBackground()).getBitmap().getPixel(0, 0);
        assertEquals(R.drawable.bg_round_red, shadowOf(picked.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, picked.getCurrentTextColor());
        assertTrue(Integer.toHexString(back), Color.red(back) > 2 * Color.green(back)
                && ColorUtils.calculateContrast(Color.WHITE, back) >= 4.5);
        tap(block);
        await(() -> blockRows(SPAM_RATED) > 0);
        // The closing notice shows the points the server saved for the report.
        Intent notice = Jobs.awaitStartedService(app, PopupCallToastService.class.getName());
        assertNotNull("no closing notice", notice);
        assertEquals("평가 및 차단 등록 완료", notice.getStringExtra("EXTRA_KEY_TITLE"));
        assertEquals("1", notice.getStringExtra("EXTRA_KEY_POINT"));
        assertFalse("rating popup still shown", root.isAttachedToWindow());

        // A safe rating: its label, then a memo, which the safe button waits for.
        String safeAdds = "/whowho_app/ver2/app2_safe_req_enc.jsp";
        PopupCallEstimateLayoutBinding safe = ratingPopup(SAFE_RATED);
        tap(safe.getRoot(), app.getString(R.string.safety));
        assertFalse(safe.dislikeRecyclerView.isShown() || safe.dislikeEditText.isShown());
        tap(safe.likeConfirmText);
        Jobs.sleep(1000);
        Start.settle();
        assertEquals("a safe rating without a memo was sent", 0, Jobs.server.received(safeAdds));
        tap(safe.likeEditText);
        safe.likeEditText.setText("택배 기사님");
        Start.settle();
        tap(safe.likeConfirmText);
        await(() -> Jobs.server.received(safeAdds) > 0);
        notice = Jobs.awaitStartedService(app, PopupCallToastService.class.getName());
        assertNotNull("no closing notice", notice);
        assertEquals("평가 및 안심 등록 완료", notice.getStringExtra("EXTRA_KEY_TITLE"));
        assertEquals(0, blockRows(SAFE_RATED));

        // The popup's X closes it without a rating.
        String spamReports = "/whowho_app/v3/search/phone/SpamShareBlock";
        int reports = Jobs.server.received(spamReports) + Jobs.server.received(safeAdds);
        PopupCallEstimateLayoutBinding closed = ratingPopup(CLOSED_UNRATED);
        tap(closed.closeImage);
        assertFalse("rating popup still shown", closed.getRoot().isAttachedToWindow());
        Jobs.sleep(1000);
        Start.settle();
        assertEquals(reports, Jobs.server.received(spamReports) + Jobs.server.received(safeAdds));
        assertNull("rating path crashed", crash[0]);
    }

    /**
     * An outgoing call's end popup stays with no time chosen (the row reads 계속 표시)
     * and with 계속 표시 chosen, until its X closes it; with 7초 it closes itself after 7 s. Each
     * opens at the height the user dragged the popup's preview to in 팝업 위치.
     */
    private void outgoingEndPopupKeepsItsTime(Activity activity) {
        SettingsJobsTest.openSetting(activity, "전화 설정");
        tap(SettingsJobsTest.screen(activity), "상세 설정 >");
        // 팝업 위치: a finger drags the popup preview by its middle 100 px up, and 저장 keeps it.
        tap(SettingsJobsTest.screen(activity), "팝업 위치");
        ThemePreviewBindingBase position = DataBindingUtil.getBinding(SettingsJobsTest.screen(activity));
        int[] at = new int[2];
        position.positionView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -100}, {MotionEvent.ACTION_UP, -100}}) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], 100, at[1] + position.positionView.getHeight() / 2 + step[1], 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
        Start.settle();
        int height = position.positionView.getTop();
        tap(position.btSave);
        for (String time : new String[] {null, "계속 표시", "7초"}) {
            if (time != null) {
                tap(SettingsJobsTest.screen(activity), "팝업 표시 시간");
                tap(SettingsJobsTest.dialog(), time);
            }
            assertNotNull(Start.texts(activity).toString(), Jobs.findText(SettingsJobsTest.screen(activity), time == null ? "계속 표시" : time));
            phone(OUTGOING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
            Intent started = Jobs.awaitStartedService(app, PopupCallService.class.getName());
            assertNotNull("no outgoing end popup", started);
            assertEquals(PopupCallService.TypePopup.EndOutgoingCall, started.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));
            PopupCallService popup = Robolectric.buildService(PopupCallService.class, started).create().startCommand(0, 1).get();
            await(() -> popup.binding != null && popup.binding.getRoot().isAttachedToWindow());
            ShadowLooper.idleMainLooper();
            assertEquals(time + ": not at the dragged height", height, (int) popup.binding.layoutCallerInfo.getTranslationY());
            ShadowLooper.idleMainLooper(6500, TimeUnit.MILLISECONDS);
            assertTrue(time + ": closed before 7 s", popup.binding.getRoot().isAttachedToWindow());
            ShadowLooper.idleMainLooper("7초".equals(time) ? 1000 : 60_000, TimeUnit.MILLISECONDS);
            assertEquals(time, !"7초".equals(time), popup.binding.getRoot().isAttachedToWindow());
            if (!"7초".equals(time)) {
                tap(popup.binding.ivIcon);
                assertFalse(popup.binding.getRoot().isAttachedToWindow());
            }
        }
    }

    /** A call from the number ends; its end popup's spam button opens the rating popup, as the popup starts it. */
    private PopupCallEstimateLayoutBinding ratingPopup(String number) {
        phone(number, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        PopupCallBinding end = popup(PopupCallService.TypePopup.EndIncomingCall);
        tap(end.layoutButtons, PopupCallButton.REGISTER_SPAM.getText());
        Intent started = Jobs.awaitStartedService(app, PopupCallEstimateService.class.getName());
        assertNotNull("no rating popup started", started);
        PopupCallEstimateService rating;
        // The categories arrive once the popup is on screen (the server's data lock held till
        // then, as a slow network would): the list still takes them on the main thread.
        synchronized (Jobs.server.data()) {
            rating = Robolectric.buildService(PopupCallEstimateService.class, started).create().startCommand(0, 1).get();
            Start.settle();
        }
        return rating.binding;
    }

    @Test
    @Config(shadows = EndingTelecom.class)
    public void ringingPopupsBlockOpensTheConfirmOverlayWhichBlocks() {
        signedUp(Jobs::signUp);
        for (String number : BLOCKED_TWO) {
            // The call rings; its popup is started as the popup worker starts it (CallPopupTest runs
            // the receiver's path to it).
            phone(number, TelephonyManager.EXTRA_STATE_RINGING);
            Intent ringing = new Intent(app, PopupCallReceiveService.class).putExtra("PHONE_NUMBER", number)
                    .putExtra("EXTRA_KEY_TYPE_POPUP", PopupCallService.TypePopup.IncomingCall);
            PopupCallReceiveService popup = Robolectric.buildService(PopupCallReceiveService.class, ringing)
                    .create().startCommand(0, 1).get();
            await(() -> {
                Start.settle();
                return Jobs.findText(popup.binding.layoutButtons, PopupCallButton.BLOCK.getText()) != null;
            });
            onCard(popup.binding, R.drawable.bg_popup_call_none);
            readable(popup.binding.layoutButtons, PopupCallButton.BLOCK.getText());
            tap(Jobs.findText(popup.binding.layoutButtons, PopupCallButton.BLOCK.getText()));

            Intent confirm = Jobs.awaitStartedService(app, PopupCallDialogService.class.getName());
            assertNotNull("no block-confirm overlay", confirm);
            assertEquals(number, confirm.getStringExtra("PHONE_NUMBER"));
            assertEquals("IMMEDIATELY_BLOCK", confirm.getStringExtra("EXTRA_KEY_TYPE_POPUP"));
            // 취소 first: the call keeps ringing and nothing is blocked; 수신차단 then ends and blocks it.
            EndingTelecom.ended = 0;
            for (String answer : new String[] {"취소", "수신차단"}) {
                ServiceController<PopupCallDialogService> dialog = Robolectric.buildService(PopupCallDialogService.class, confirm)
                        .create().startCommand(0, 1);
                Start.settle();
                tap(overlayShowing(answer), answer);
                await(() -> shadowOf(dialog.get()).isStoppedBySelf());
                // The system ends the service that stopped itself, which removes its overlay.
                dialog.destroy();
                Start.settle();
                assertNull("confirm overlay still shown", overlayShowing(answer));
                if (answer.equals("취소")) {
                    assertEquals(0, EndingTelecom.ended + blockRows(number));
                }
            }
            await(() -> blockRows(number) > 0);
            assertEquals("the call was not ended", 1, EndingTelecom.ended);
        }
        assertNull("block path crashed", crash[0]);
    }

    /** The popup's words and buttons lie on its card, drawn for the number's spam level. */
    static void onCard(PopupCallBinding popup, int background) {
        assertEquals(background, shadowOf(popup.layoutCallerInfo.getBackground()).getCreatedFromResId());
        assertTrue("no card shown", popup.layoutCallerInfo.isShown() && popup.layoutCallerInfo.getHeight() > 0);
        for (View view : new View[] {popup.tvTitle, popup.layoutButtons}) {
            Rect on = new Rect(0, 0, view.getWidth(), view.getHeight());
            popup.layoutCallerInfo.offsetDescendantRectToMyCoords(view, on);
            assertTrue(view + " off the card", new Rect(0, 0, popup.layoutCallerInfo.getWidth(), popup.layoutCallerInfo.getHeight()).contains(on));
        }
    }

    /** Each button's word reads whole: one line, the label as wide as its word needs (not its icon's width). */
    private static void readable(View buttons, String... words) {
        for (String word : words) {
            TextView label = (TextView) Jobs.findText(buttons, word);
            assertEquals(word, 1, label.getLineCount());
            assertEquals(word, (int) Math.ceil(Layout.getDesiredWidth(word, label.getPaint())),
                    label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight());
        }
    }

    /** The popup's 문자 opened a message to the number (the last activity started). */
    static void messageOpened(String number) {
        // Robolectric hands out the newest start first.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no message opened", opened);
        assertEquals(Uri.parse("smsto:" + number), opened.getData());
    }

    /** The overlay window on screen that shows the text, or null. */
    private View overlayShowing(String text) {
        View showing = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            View found = Jobs.findText(view, text);
            showing = found != null && found.isShown() ? view : showing;
        }
        return showing;
    }

    /** Waits as Jobs.waitFor does; a crash of the call path fails at once with its cause. */
    private void await(java.util.function.BooleanSupplier done) {
        Jobs.waitFor(() -> crash[0] != null || done.getAsBoolean());
        if (crash[0] != null) {
            throw new AssertionError("call path crashed", crash[0]);
        }
    }

    /** A finger's tap on the view. */
    private static void tap(View view) {
        Jobs.tap(view);
    }

    /** A finger's tap on the text that a view under the given one shows. */
    private static void tap(View under, String text) {
        Jobs.tap(under, text);
    }

    /**
     * Each state as the phone broadcasts it since Android 10 to an app holding READ_CALL_LOG:
     * once without the number and once with it.
     */
    private void phone(String number, String... states) {
        for (String state : states) {
            Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state);
            app.sendBroadcast(intent);
            ShadowLooper.idleMainLooper();
            app.sendBroadcast(new Intent(intent).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
            ShadowLooper.idleMainLooper();
            Jobs.sleep(300);
        }
    }

    /** The end-of-call popup the receiver queued, started as the worker starts it. */
    private PopupCallBinding popup(PopupCallService.TypePopup type) {
        Intent started = Jobs.awaitStartedService(app, PopupCallService.class.getName());
        await(() -> true);
        assertNotNull("no popup for " + type, started);
        assertEquals(type, started.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));
        PopupCallService service = Robolectric.buildService(PopupCallService.class, started).create().startCommand(0, 1).get();
        await(() -> {
            Start.settle();
            return shadowOf(app).getNextStartedService() == null && service.binding != null
                    && service.binding.getRoot().isAttachedToWindow();
        });
        return service.binding;
    }

    private int blockRows(String number) {
        try (Cursor cursor = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT COUNT(*) FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = 'N' AND REPLACE(USER_PH, '-', '') = ?",
                new Object[] {number})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The phone's call log: the rows the test put in, newest first. */
    public static class CallLogRows extends ReadOnlyProvider {

        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            if (!CallLog.AUTHORITY.equals(uri.getAuthority())) {
                return new MatrixCursor(projection == null ? new String[] {"_id"} : projection);
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "duration", "number", "date", "type", "features"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }
    }
}
