package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.melvevex.whowho.data.vo.SpamData;
import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.melvevex.whowho.dialog.ChangedDialogFragment;
import com.melvevex.whowho.layer.presenters.main.DefaultCallSchemeActivity;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.push.PushMessagingService;
import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import one.adconnection.sdk.internal.AdWebViewBinding;
import one.adconnection.sdk.internal.BaseTutorialDialogBinding;
import one.adconnection.sdk.internal.CategoryOptionBindingBase;
import one.adconnection.sdk.internal.FragmentAgreeBinding;
import one.adconnection.sdk.internal.IntroPagerBinding;
import one.adconnection.sdk.internal.OptionsLayoutBinding;
import one.adconnection.sdk.internal.QuestionListBinding;
import one.adconnection.sdk.internal.QuestionListBinding2;
import one.adconnection.sdk.internal.SettingsListBinding;
import one.adconnection.sdk.internal.TabPagerBinding;
import one.adconnection.sdk.internal.ThemePreviewBindingBase;
import one.adconnection.sdk.internal.TutorialBinding;
import one.adconnection.sdk.internal.ViewDataBindingBase2;
import org.junit.After;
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

/**
 * The settings tab's screens: the More menu's rows, real-time spam, general settings
 * (agreement dialogs, version, the drawer widget), call-popup settings, keypad settings and the
 * quick-menu tutorial, each reached from the main screen as a user taps through them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    /**
     * The More menu lists the keypad, voice-phishing and AI-CAPS rows; its banner shows the
     * server's image and opens its page; keypad opens its screen, shown again by back from its
     * speed-dial link; an MVNO mode's notice is closed by its worded 확인. Two 1:1 inquiries, their
     * consent agreed from the term's page.
     */
    @Test
    public void moreMenuOpensKeypadSettings() {
        Activity activity = mainScreen();
        List<String> texts = Start.texts(activity);
        assertTrue(texts.toString(), texts.contains("보이스피싱 탐지") && texts.contains("AI 캡스"));
        // Each row holds two entries, half a screen wide each, below the row before it (two groups).
        View ad = Jobs.settingsRow(activity, "광고 없는 후후");
        View general = Jobs.settingsRow(activity, "일반 설정");
        assertTrue(top(Jobs.settingsRow(activity, "실시간 스팸")) > top(ad)
                && top(Jobs.settingsRow(activity, "문자 설정")) > top(general));
        assertTrue(ad.getWidth() >= activity.getWindow().getDecorView().getWidth() / 2 - 1);

        // The server's banner shows its image; a finger on it opens its page.
        Fragment main = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView banners = ((SettingsListBinding) DataBindingUtil.getBinding(
                main.getChildFragmentManager().findFragmentByTag("Setting").requireView())).itemList;
        Jobs.waitFor(() -> shownBanner(banners) != null);
        Jobs.tap(shownBanner(banners));
        assertEquals(R.id.full_webview_fragment, nav(activity).getCurrentDestination().getId());
        WebView page = ((AdWebViewBinding) DataBindingUtil.getBinding(screen(activity))).webView;
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(Jobs.server.url() + "/pages/BANNER"));
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();

        // The 1:1 inquiry's consent reads its term's words. With the text typed, 저장 waits
        // for the consent; the privacy term agreed from its arrow ticks it and turns 저장 on; a
        // malformed address is refused; two inquiries reach the server and the list shows each as typed.
        String[] questions = {"차단한 번호가 다시 울려요", "[[중요]] 포인트가 들어오지 않아요"};
        for (int i = 0; i < questions.length; i++) {
            openSetting(activity, "1:1 문의");
            Jobs.tap(((QuestionListBinding2) DataBindingUtil.getBinding(screen(activity))).emptyMessage);
            QuestionListBinding write = DataBindingUtil.getBinding(screen(activity));
            assertNotNull(Start.texts(activity).toString(), Jobs.findText(write.getRoot(), activity.getString(R.string.personal_service_term_agree)));
            FirstRun.type(write.edtContents, questions[i]);
            assertFalse(write.btnSubmit.isEnabled());
            Jobs.tap(write.ivAgreementArrow);
            Jobs.tap(((FragmentAgreeBinding) DataBindingUtil.getBinding(screen(activity))).btnAgree);
            assertEquals(R.id.fragment_write_question, nav(activity).getCurrentDestination().getId());
            assertEquals(R.drawable.btn_checkbox_on, shadowOf(write.ivAgreeCheck.getDrawable()).getCreatedFromResId());
            // The screen comes back with its category's template in the text field: the text is typed again.
            FirstRun.type(write.edtContents, questions[i]);
            assertTrue(write.btnSubmit.isEnabled());
            if (i == 0) {
                FirstRun.type(write.edtEmail, "user@");
                Jobs.tap(write.btnSubmit);
                assertEquals(activity.getString(R.string.moreatv_wrong_email_format), ShadowToast.getTextOfLatestToast());
                FirstRun.type(write.edtEmail, FirstRun.EMAIL);
            }
            Jobs.tap(write.btnSubmit);
            int sent = i + 1;
            Jobs.waitFor(() -> Jobs.server.received("/whowho_app/v4/qna/android/createQna") == sent);
            Jobs.waitFor(() -> nav(activity).getCurrentDestination().getId() != R.id.fragment_write_question);
            // The list comes back with the new inquiry, its text as typed (a bracket tag that is no link included).
            RecyclerView asked = ((QuestionListBinding2) DataBindingUtil.getBinding(screen(activity))).recyclerView;
            Jobs.waitFor(() -> asked.getChildCount() == sent);
            assertNotNull(Start.texts(activity).toString(), Jobs.findText(asked, questions[i]));
            for (int back = 0; back < 3 && nav(activity).getCurrentDestination().getId() != R.id.main_fragment; back++) {
                ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                Start.settle();
            }
        }

        openSetting(activity, "키패드 설정");
        assertEquals(R.id.fragment_dialer_setting, nav(activity).getCurrentDestination().getId());
        // The prefix picked from its list, the speed-dial link opened and left by back: the
        // keypad settings show again, with no list over them.
        tap(screen(activity), activity.getString(R.string.dialer_prefix_number));
        tap(dialog(), "010");
        int lists = ShadowDialog.getShownDialogs().size();
        tap(screen(activity), activity.getString(R.string.speed_dial_setting_title));
        assertEquals(R.id.fragment_speed_dial_setting, nav(activity).getCurrentDestination().getId());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertEquals(lists, ShadowDialog.getShownDialogs().size());
        assertEquals(R.id.fragment_dialer_setting, nav(activity).getCurrentDestination().getId());

        // The server moves the user to an MVNO's service: the next start shows its notice, whose
        // 확인 goes on to the main screen in that mode.
        Jobs.server.setUserMode(FirstRun.EMAIL, "SMARTEL", "3");
        Activity next = relaunch(null);
        DialogFragment notice = (DialogFragment) ((FragmentActivity) next).getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof ChangedDialogFragment).findFirst().get();
        View noticeView = notice.requireDialog().getWindow().getDecorView();
        assertNotNull(Jobs.findText(noticeView, next.getString(R.string.changed_smartel_title)));
        tap(noticeView, next.getString(R.string.ok));
        assertFalse(notice.isAdded());
        // The main screen opens the server's own event over it, as at every later start; its close goes back.
        Jobs.waitFor(() -> nav(next).getCurrentDestination().getId() == R.id.event_webview_fragment);
        Jobs.tap(((IntroPagerBinding) FirstRun.screenBinding(next)).closeImage);
        assertEquals(R.id.main_fragment, nav(next).getCurrentDestination().getId());
        assertEquals("SMARTEL", ((MainActivity) next).getPreferences().getSharedPreferences().getString("SPU_APP_MODE_KEY", ""));
    }

    /** The banner image of the More tab's strip that shows on the screen, once its image has come. */
    private static ImageView shownBanner(RecyclerView banners) {
        for (int i = 0; i < banners.getChildCount(); i++) {
            View image = ((ViewGroup) banners.getChildAt(i)).getChildAt(0);
            if (image instanceof ImageView && ((ImageView) image).getDrawable() != null && image.getLocalVisibleRect(new android.graphics.Rect())) {
                return (ImageView) image;
            }
        }
        return null;
    }

    /** The user's mode is the standard one again for the class's next test (the tests share one server). */
    @After
    public void standardModeAgain() {
        Jobs.server.setUserMode(FirstRun.EMAIL, "WHOWHO", "0");
    }

    /**
     * Real-time spam opens with its three tabs; the type tab ranks the reported types, the
     * index tab the reported number, blocked (once cancelled) and unblocked from its row, each
     * asked once; its detail goes back to the ranking with no dialog again.
     */
    @Test
    public void realTimeSpamShowsTheRanking() {
        Activity activity = mainScreen();
        reportSpam((MainActivity) activity, "01055556666", 7, "asked for a transfer");
        reportSpam((MainActivity) activity, "01055557777", 12, "parcel scam");

        openSetting(activity, "실시간 스팸");
        assertEquals(R.id.fragment_realtime_spam, nav(activity).getCurrentDestination().getId());
        TabLayout tabs = ((TabPagerBinding) DataBindingUtil.getBinding(screen(activity))).tabLayout;
        assertEquals(3, tabs.getTabCount());
        List<String> types = Start.texts(activity);
        assertTrue(types.toString(), types.contains("Voice phishing") && types.contains("SMS phishing") && !types.contains("Other kinds"));
        // A type's ranking opens without asking to block all of its numbers.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(screen(activity), "Voice phishing");
        assertEquals(R.id.fragment_spam_detail, nav(activity).getCurrentDestination().getId());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        Jobs.tap(tabs.getTabAt(1).view);
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("010-5555-6666"));
        for (String[] step : new String[][] {{activity.getString(R.string.block), activity.getString(com.lorrera.sdk.R.string.cancel)},
                {activity.getString(R.string.block), activity.getString(R.string.block)},
                {activity.getString(R.string.release), activity.getString(R.string.recent_ok)}}) {
            Jobs.tap(spamRow(activity, "010-5555-6666"), step[0]);
            tap(dialog(), step[1]);
        }
        // The unblock's notice, closed.
        tap(dialog(), activity.getString(R.string.recent_ok));
        assertNotNull(Jobs.findText(spamRow(activity, "010-5555-6666"), activity.getString(R.string.block)));
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(screen(activity), "010-5555-6666");
        assertEquals(R.id.fragment_line_detail, nav(activity).getCurrentDestination().getId());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertEquals(R.id.fragment_realtime_spam, nav(activity).getCurrentDestination().getId());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("010-5555-6666"));
    }

    /**
     * An agreement dialog shows its message and buttons; the version row shows the
     * version; a smart safe pay withdrawal or agreement that the server doesn't take leaves the
     * stored agreement as it was, and a withdrawal it takes clears it; the start screen chosen is the one the next launch opens. With notice pushes agreed, another app's dial opens the keypad with its number and a
     * push for the phone's recent calls the recent tab; an unknown screen or a dial without a number
     * changes nothing.
     */
    @Test
    public void generalSettingsDialogShowsItsTexts() throws Exception {
        Activity activity = mainScreen();
        openSetting(activity, "일반 설정");
        assertEquals(R.id.fragment_general, nav(activity).getCurrentDestination().getId());

        View push = scrollTo(activity, "공지 알림 받기");
        tapSwitch(push);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Jobs.findText(dialog, activity.getString(R.string.push_agree_body_on)));
        assertNotNull(Jobs.findText(dialog, activity.getString(R.string.agree)));
        tap(dialog, activity.getString(R.string.agree));
        assertNotNull(scrollTo(activity, "L1.0.0 | L1.0.0\n" + activity.getString(R.string.new_ver_btn)));

        // Sign-up agreed to all terms, smart safe pay among them. A withdrawal the server doesn't
        // take shows the retry toast and keeps the agreement the server still holds.
        String pay = activity.getString(R.string.terms_smart_pay);
        assertTrue(smartPayAgreed(activity));
        Jobs.server.setTermsDown(true);
        tapSwitch(scrollTo(activity, pay));
        tap(dialog(), "철회하기");
        Jobs.waitFor(() -> "잠시 후에 다시 시도해주세요.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(smartPayAgreed(activity));
        Jobs.server.setTermsDown(false);

        // The start screen: a tap on a choice stores it and the next launch opens on it; backing
        // out of the list changes nothing.
        chooseStartScreen(activity, "더보기");
        tap(screen(activity), activity.getString(R.string.app_start_menu));
        ShadowDialog.getLatestDialog().onBackPressed();
        Start.settle();
        activity = relaunch(null);
        assertEquals("Setting", shownTab(activity));
        openSetting(activity, "일반 설정");
        // A withdrawal the server takes clears the agreement; an agreement it doesn't take is not
        // stored.
        tapSwitch(scrollTo(activity, pay));
        tap(dialog(), "철회하기");
        Activity shown = activity;
        Jobs.waitFor(() -> !smartPayAgreed(shown));
        Jobs.server.setTermsDown(true);
        ShadowToast.reset();
        tapSwitch(scrollTo(activity, pay));
        tap(dialog(), activity.getString(R.string.agree));
        Jobs.waitFor(() -> "잠시 후에 다시 시도해주세요.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(smartPayAgreed(activity));
        Jobs.server.setTermsDown(false);
        chooseStartScreen(activity, "최근 기록");
        assertNotNull(Jobs.findText(screen(activity), "최근 기록"));
        activity = relaunch(null);
        assertEquals("Recent", shownTab(activity));

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01098765432"));
        open(activity, Robolectric.buildActivity(DefaultCallSchemeActivity.class, dial).setup().get());
        assertTrue(Start.texts(activity).toString(), "Keypad".equals(shownTab(activity)) && Start.texts(activity).contains("010-9876-5432"));
        tapPush(activity, "com.android.phone.action.RECENT_CALLS");
        assertEquals("Recent", shownTab(activity));
        tapPush(activity, "NoSuchFragment");
        open(activity, Robolectric.buildActivity(DefaultCallSchemeActivity.class, new Intent(Intent.ACTION_DIAL)).setup().get());
        assertTrue(R.id.main_fragment == nav(activity).getCurrentDestination().getId() && "Recent".equals(shownTab(activity)));

        // With "사용 안함" the next launch opens the tab last viewed.
        Jobs.tap(activity.findViewById(R.id.setting_fragment));
        openSetting(activity, "일반 설정");
        chooseStartScreen(activity, "사용 안함");
        assertTrue(ShadowToast.showedToast("종료시점의 메뉴가 시작메뉴가 됩니다."));
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        String[] tabs = {"Contact", "Keypad"};
        int[] items = {R.id.contact_fragment, R.id.key_pad_fragment};
        for (int i = 0; i < tabs.length; i++) {
            Jobs.tap(activity.findViewById(items[i]));
            activity = relaunch(null);
            assertEquals(tabs[i], shownTab(activity));
        }

        // The last push's "알림 설정하기" button opens the general settings, and a push
        // tapped there opens the recent tab it names.
        tapPushButton(activity, activity.getString(R.string.gcm_receiver_setting));
        assertEquals(R.id.fragment_general, nav(activity).getCurrentDestination().getId());
        tapPush(activity, "com.android.phone.action.RECENT_CALLS");
        assertEquals("Recent", shownTab(activity));
        // Back on that main screen leaves the app, as the push's CLEAR_TOP asks.
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertTrue(activity.isFinishing());
    }

    /** The button with the text on the push notice in the drawer, tapped. */
    private static void tapPushButton(Activity activity, String text) throws Exception {
        for (Notification.Action action : shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(9973).actions) {
            if (text.contentEquals(action.title)) {
                action.actionIntent.send();
                Start.settle();
                open(activity, shadowOf(activity.getApplication()).getNextStartedActivity());
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The smart safe pay agreement as stored on the phone. */
    private static boolean smartPayAgreed(Activity activity) {
        return ((MainActivity) activity).getPreferences().getSharedPreferences().getBoolean("SPU_SMART_SAFE_PAY_AGREE", false);
    }

    /** The general settings' start-screen row, then the choice in its list. */
    private static void chooseStartScreen(Activity activity, String choice) {
        tap(scrollTo(activity, activity.getString(R.string.app_start_menu)), activity.getString(R.string.app_start_menu));
        tap(dialog(), choice);
    }

    /** The tab the main screen shows. */
    static String shownTab(Activity activity) {
        Fragment main = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                return tab.getTag();
            }
        }
        return null;
    }

    /**
     * The general settings' widget switch posts the drawer widget, whose real-time spam
     * button (the app's own link) opens that screen, and takes it away.
     */
    @Test
    public void widgetSwitchPostsAndRemovesTheDrawerWidget() {
        Activity activity = mainScreen();
        // The widget counts the server's spam reports (and links to the ranking only when there are some).
        reportSpam((MainActivity) activity, "01077778888", 12, "택배 링크 문자");
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        openSetting(activity, "일반 설정");

        tapSwitch(scrollTo(activity, "알림창 위젯"));
        assertNotNull(shadowOf(notifications).getNotification(7001));
        View widget = shownWidget(activity);
        // The drawer shows the widget; a finger on its spam count takes the button that holds it.
        Jobs.tap(widget.findViewById(R.id.tv_spam_count));
        Intent link = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        open(activity, link);
        assertEquals(R.id.fragment_realtime_spam, nav(activity).getCurrentDestination().getId());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        // Its refresh asks the server again and posts the widget anew.
        Notification before = shadowOf(notifications).getNotification(7001);
        Jobs.tap(widget.findViewById(R.id.iv_refresh));
        Jobs.waitFor(() -> shadowOf(notifications).getNotification(7001) != before);
        tapSwitch(scrollTo(activity, "알림창 위젯"));
        assertEquals(null, shadowOf(notifications).getNotification(7001));
        // Turned on again, the widget's close removes it from the drawer.
        tapSwitch(scrollTo(activity, "알림창 위젯"));
        Jobs.tap(shownWidget(activity).findViewById(R.id.iv_close));
        Jobs.waitFor(() -> shadowOf(notifications).getNotification(7001) == null);
    }

    /** The drawer widget as the shade shows it, once the server's counts have filled it. */
    private static View shownWidget(Activity activity) {
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        View[] widget = new View[1];
        Jobs.waitFor(() -> (widget[0] = shadowOf(notifications).getNotification(7001).bigContentView
                .apply(activity, new FrameLayout(activity))).findViewById(R.id.ll_realtime_spam_btn).hasOnClickListeners());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget[0]);
        Start.settle();
        return widget[0];
    }

    /**
     * The call-popup option cards show their texts and take taps; the detail link opens the
     * detail screen, whose level, time and position rows work; the popup preview is dragged and its
     * position saved.
     */
    @Test
    public void callPopupSettingsCardsAndDetailRows() {
        Activity activity = mainScreen();
        openSetting(activity, "전화 설정");
        assertEquals(R.id.fragment_phone, nav(activity).getCurrentDestination().getId());
        OptionsLayoutBinding phone = DataBindingUtil.getBinding(screen(activity));
        assertTrue(phone.clCallerOem.getHeight() > 0 && Jobs.findText(phone.clCallerOem, "전화 앱 연동") != null);
        tap(phone.clCallerOem, "전화 앱 연동");
        assertTrue(phone.firstOptionRadio.isChecked());
        tap(phone.clCallerPopup, "통화 팝업");
        assertTrue(phone.secondOptionRadio.isChecked() && !phone.firstOptionRadio.isChecked());

        tap(screen(activity), "상세 설정 >");
        assertEquals(R.id.fragment_phone_detail, nav(activity).getCurrentDestination().getId());
        tap(screen(activity), "팝업 표시 시간");
        tap(dialog(), "10초");
        assertNotNull(Start.texts(activity).toString(), Jobs.findText(screen(activity), "10초"));
        tap(screen(activity), "전화 테마 설정");
        tap(screen(activity), "팝업 실행");
        tap(dialog(), "모르는 번호만 표시");
        assertNotNull(Start.texts(activity).toString(), Jobs.findText(screen(activity), "모르는 번호만 표시"));
        tap(screen(activity), "팝업 위치");
        assertEquals(R.id.fragment_top_screen_position, nav(activity).getCurrentDestination().getId());

        // The popup preview, as tall as the popup's picture, is dragged by its middle: up past the
        // top it stops there; then 150 px down, which 저장 keeps for the screen's next opening.
        ThemePreviewBindingBase position = DataBindingUtil.getBinding(screen(activity));
        int height = activity.getDrawable(R.drawable.call_set_img).getIntrinsicHeight();
        assertEquals(height, position.positionView.getHeight());
        int[] at = new int[2];
        position.positionView.getLocationInWindow(at);
        drag(activity, at[1] + height / 2, -at[1] - 100);
        assertEquals(0, position.positionView.getTop());
        assertFalse(position.guideView.isShown());
        position.positionView.getLocationInWindow(at);
        drag(activity, at[1] + height / 2, 150);
        Jobs.tap(position.btSave);
        tap(screen(activity), "팝업 위치");
        assertEquals(150, ((ThemePreviewBindingBase) DataBindingUtil.getBinding(screen(activity))).positionView.getTop());
    }

    /** A finger put on the screen at the height y, moved by dy and lifted. */
    private static void drag(Activity activity, int y, int dy) {
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], 100, y + step[1], 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
        Start.settle();
    }

    /** The keypad settings rows show labels and values; the prefix row sets 010, the sound row turns it off. */
    @Test
    public void keypadSettingsRowsSetPrefixAndSound() {
        Activity activity = mainScreen();
        MainActivity main = (MainActivity) activity;
        openSetting(activity, "키패드 설정");
        assertNotNull(Start.texts(activity).toString(), Jobs.findText(screen(activity), "사용 안 함"));

        tap(screen(activity), "앞자리 번호 붙이기");
        tap(dialog(), "010");
        assertNotNull(Start.texts(activity).toString(), Jobs.findText(screen(activity), "010"));
        assertEquals(1, main.getPreferences().getSharedPreferences().getInt("SPU_K_KEYPAD_PREFIX", 0));
        tap(screen(activity), "키패드 소리");
        assertFalse(main.getPreferences().getSharedPreferences().getBoolean("SPU_KEY_KEYPAD_SOUND", true));
        tap(screen(activity), "단축 번호 설정");
        assertEquals(R.id.fragment_speed_dial_setting, nav(activity).getCurrentDestination().getId());
    }

    /** What the phone does with the intent the other activity started: MainActivity (single task) gets it. */
    private static void open(Activity activity, Activity from) {
        open(activity, shadowOf(from).getNextStartedActivity());
    }

    private static void open(Activity activity, Intent intent) {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
        Start.settle();
    }

    /** A "view-move" push naming a screen, tapped in the notification drawer. */
    private static void tapPush(Activity activity, String viewClass) throws Exception {
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        notifications.cancel(9973);
        Bundle push = new Bundle();
        push.putString("gcm_event", "view-move");
        push.putString("gcm_title", "후후");
        push.putString("gcm_content", "새 소식이 있습니다.");
        push.putString("gcm_view_class", viewClass);
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Jobs.waitFor(() -> shadowOf(notifications).getNotification(9973) != null);
        shadowOf(notifications).getNotification(9973).contentIntent.send();
        Start.settle();
        open(activity, shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    /** Turning the quick menu on opens its tutorial, whose first page has its title and body, then its reject messages; the OEM tutorial is left by its back. */
    @Test
    public void quickMenuTutorialFirstPageHasItsTexts() {
        Activity activity = mainScreen();
        openSetting(activity, "일반 설정");
        scrollTo(activity, "통화 팝업 설정");
        tap(screen(activity), "통화 팝업 설정");
        View quickMenu = scrollTo(activity, "통화 팝업 사용");
        Jobs.tap(((ViewDataBindingBase2) DataBindingUtil.findBinding(quickMenu)).toggleSwitch);
        assertEquals(R.id.fragment_whowho_tutorial, nav(activity).getCurrentDestination().getId());
        TutorialBinding tutorial = DataBindingUtil.getBinding(screen(activity));
        assertEquals(activity.getString(R.string.tutorial_title_01), tutorial.titleText.getText().toString());
        assertEquals(activity.getString(R.string.tutorial_body_01), tutorial.bodyText.getText().toString());

        // The arrows turn the full-width pages: the first page shows no left arrow, the last no
        // right one; the left one turns back a page.
        assertFalse(tutorial.imageStart.isShown());
        for (int title : new int[] {R.string.tutorial_title_02, R.string.tutorial_title_03, R.string.tutorial_title_04}) {
            Jobs.tap(tutorial.imageEnd);
            assertEquals(activity.getString(title), tutorial.titleText.getText().toString());
        }
        assertEquals(View.INVISIBLE, tutorial.imageEnd.getVisibility());
        Jobs.tap(tutorial.imageStart);
        assertEquals(activity.getString(R.string.tutorial_title_03), tutorial.titleText.getText().toString());
        assertEquals(2, ((LinearLayoutManager) tutorial.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        // The tutorial's button turns the quick menu on, which opens its reject messages;
        // each template is edited in the titled dialog (cancel keeps it), an empty one refused.
        Jobs.tap(tutorial.actionText);
        Jobs.tap(scrollTo(activity, activity.getString(R.string.reject_message)));
        assertEquals(R.id.fragment_reject_message, nav(activity).getCurrentDestination().getId());
        editRejectMessage(activity, activity.getString(R.string.default_block_message_04), "", "운전 중, 곧 연락드립니다");
        editRejectMessage(activity, activity.getString(R.string.default_block_message_02), null, "회의 중, 끝나고 연락드립니다");
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();

        // A launch that the phone app starts with its service-agree extra opens the OEM tutorial.
        Application app = RuntimeEnvironment.getApplication();
        activity = relaunch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("WHOWHO_SERVICE_AGREE", true));
        assertEquals(R.id.oem_tutorial_fragment, nav(activity).getCurrentDestination().getId());
        BaseTutorialDialogBinding oem = DataBindingUtil.getBinding(screen(activity));
        assertTrue(oem.image.getDrawable() != null && oem.image.getHeight() > 0);
        assertEquals(activity.getString(R.string.oem_linkaged_endtheme), oem.tvTutorial.getText().toString());
        // Its back arrow leaves it for the main screen.
        Jobs.tap(oem.back);
        assertEquals(R.id.main_fragment, nav(activity).getCurrentDestination().getId());
    }

    /**
     * The reject message's row opens its dialog, titled, with 확인 and 취소: a refused text (when
     * given) is told by a toast with the dialog left open, else cancel closes it unchanged; the text
     * typed is then listed in the message's place.
     */
    private static void editRejectMessage(Activity activity, String message, String refused, String typed) {
        Jobs.waitFor(() -> Jobs.findText(screen(activity), message) != null);
        tap(screen(activity), message);
        View dialog = dialog();
        assertNotNull(Jobs.findText(dialog, activity.getString(R.string.reject_message)));
        android.widget.EditText field = dialog.findViewById(R.id.et_message);
        assertEquals(message, field.getText().toString());
        if (refused != null) {
            field.setText(refused);
            tap(dialog, activity.getString(R.string.ok));
            assertEquals(activity.getString(R.string.incall_setting_need_reject_msg), ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } else {
            tap(dialog, activity.getString(R.string.cancel));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            tap(screen(activity), message);
            field = dialog().findViewById(R.id.et_message);
        }
        field.setText(typed);
        tap(dialog(), activity.getString(R.string.ok));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Jobs.waitFor(() -> Jobs.findText(screen(activity), typed) != null && Jobs.findText(screen(activity), message) == null);
    }

    /** The list row that shows the number, under the screen. */
    private static View spamRow(Activity activity, String number) {
        View shown = Jobs.findText(screen(activity), number);
        while (!(shown.getParent() instanceof RecyclerView)) {
            shown = (View) shown.getParent();
        }
        return shown;
    }

    /** A finger's tap on the title of the settings tab's row that shows it. */
    static void openSetting(Activity activity, String title) {
        tap(Jobs.settingsRow(activity, title), title);
    }

    /** A finger's tap on the text shown under the root. */
    static void tap(View root, String text) {
        Jobs.tap(root, text);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row showing the text, scrolled into view in the screen's list. */
    static View scrollTo(Activity activity, String text) {
        RecyclerView list = findList(screen(activity));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Start.settle();
            View found = Jobs.findText(list, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row " + text + " in " + Start.texts(activity));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the switch of the settings row that holds the text. */
    private static void tapSwitch(View text) {
        Jobs.tap(((CategoryOptionBindingBase) DataBindingUtil.findBinding(text)).sthOptionValue);
    }

    /**
     * What the spam report screen does (as ServerJobsTest): picks the type at the index of the
     * screen's list (7: voice phishing, 12: SMS phishing) for the number and reports it.
     */
    static void reportSpam(MainActivity activity, String number, int typeIndex, String text) {
        ReportViewModel report = new ViewModelProvider(activity).get(ReportViewModel.class);
        report.postSpamGroupInfoUseCase(number);
        Jobs.waitFor(() -> report.getReportEnabled().getValue() != null);
        SpamGroupInfoData type = report.getReportEnabled().getValue().getSpamInfoList().get(typeIndex);
        Deferred<Object> done = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toList(report.postSpamAdd(type, number, text), new ArrayList<>(),
                        (Continuation) c));
        Jobs.waitFor(done::isCompleted);
    }

    /** A signed-up user with the permissions granted, on the settings tab of a fresh launch. */
    static Activity mainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        MainActivity first = FirstRun.signedUp();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launched = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity activity = launched.get();
        Start.settle();
        // A first run on the main screen opens the server's newest notice over it; back closes it.
        if (nav(activity).getCurrentDestination().getId() != R.id.main_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        Jobs.tap(activity.findViewById(R.id.setting_fragment));
        return activity;
    }

    /** The launch mainScreen made, or the last relaunch. */
    private static ActivityController<MainActivity> launched;

    /** The user leaves the app (its screen ends) and starts it again: from the launcher when intent is null. */
    private static Activity relaunch(Intent intent) {
        launched.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        launched = Robolectric.buildActivity(MainActivity.class, intent != null ? intent
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Start.settle();
        return launched.get();
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    static NavController nav(Activity activity) {
        return Jobs.host(activity).getNavController();
    }

    static View screen(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }
}
