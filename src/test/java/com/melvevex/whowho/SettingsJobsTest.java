package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.data.vo.SpamData;
import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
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
import one.adconnection.sdk.internal.CategoryOptionBindingBase;
import one.adconnection.sdk.internal.OptionsLayoutBinding;
import one.adconnection.sdk.internal.TabPagerBinding;
import one.adconnection.sdk.internal.TutorialBinding;
import one.adconnection.sdk.internal.ViewDataBindingBase2;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The settings tab's screens (issue 31): the More menu's rows, real-time spam, general settings
 * (agreement dialogs, version, the drawer widget), call-popup settings, keypad settings and the
 * quick-menu tutorial, each reached from the main screen as a user taps through them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    /** Job 54: the More menu lists the keypad, voice-phishing and AI-CAPS rows; keypad opens its screen. */
    @Test
    public void moreMenuOpensKeypadSettings() {
        Activity activity = mainScreen();
        List<String> texts = Start.texts(activity);
        assertTrue(texts.toString(), texts.contains("보이스피싱 탐지") && texts.contains("AI 캡스"));

        Jobs.settingsRow(activity, "키패드 설정").performClick();
        Start.settle();
        assertEquals(R.id.fragment_dialer_setting, nav(activity).getCurrentDestination().getId());
    }

    /**
     * Job 51: real-time spam opens with its three tabs; the type tab ranks the reported types, the
     * index tab the reported number, whose detail goes back to the ranking.
     */
    @Test
    public void realTimeSpamShowsTheRanking() {
        Activity activity = mainScreen();
        reportSpam((MainActivity) activity, "01055556666", 7, "asked for a transfer");
        reportSpam((MainActivity) activity, "01055557777", 12, "parcel scam");

        Jobs.settingsRow(activity, "실시간 스팸").performClick();
        Start.settle();
        assertEquals(R.id.fragment_realtime_spam, nav(activity).getCurrentDestination().getId());
        TabLayout tabs = ((TabPagerBinding) DataBindingUtil.getBinding(screen(activity))).tabLayout;
        assertEquals(3, tabs.getTabCount());
        List<String> types = Start.texts(activity);
        assertTrue(types.toString(), types.contains("Voice phishing") && types.contains("SMS phishing") && !types.contains("Other kinds"));
        tabs.getTabAt(1).select();
        Start.settle();
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("010-5555-6666"));
        tap(screen(activity), "010-5555-6666");
        assertEquals(R.id.fragment_line_detail, nav(activity).getCurrentDestination().getId());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertEquals(R.id.fragment_realtime_spam, nav(activity).getCurrentDestination().getId());
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("010-5555-6666"));
    }

    /** Job 55: an agreement dialog shows its message and buttons; the version row shows the version. */
    @Test
    public void generalSettingsDialogShowsItsTexts() {
        Activity activity = mainScreen();
        Jobs.settingsRow(activity, "일반 설정").performClick();
        Start.settle();
        assertEquals(R.id.fragment_general, nav(activity).getCurrentDestination().getId());

        View push = scrollTo(activity, "공지 알림 받기");
        tapSwitch(push);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Jobs.findText(dialog, activity.getString(R.string.push_agree_body_on)));
        assertNotNull(Jobs.findText(dialog, activity.getString(R.string.agree)));
        assertNotNull(scrollTo(activity, "L1.0.0 | L1.0.0\n" + activity.getString(R.string.new_ver_btn)));
    }

    /** Job 72: the general settings' widget switch posts the drawer widget and takes it away. */
    @Test
    public void widgetSwitchPostsAndRemovesTheDrawerWidget() {
        Activity activity = mainScreen();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Jobs.settingsRow(activity, "일반 설정").performClick();
        Start.settle();

        tapSwitch(scrollTo(activity, "알림창 위젯"));
        assertNotNull(shadowOf(notifications).getNotification(7001));
        tapSwitch(scrollTo(activity, "알림창 위젯"));
        assertEquals(null, shadowOf(notifications).getNotification(7001));
    }

    /**
     * Job 56: the call-popup option cards show their texts and take taps; the detail link opens the
     * detail screen, whose level, time and position rows work.
     */
    @Test
    public void callPopupSettingsCardsAndDetailRows() {
        Activity activity = mainScreen();
        Jobs.settingsRow(activity, "전화 설정").performClick();
        Start.settle();
        assertEquals(R.id.fragment_phone, nav(activity).getCurrentDestination().getId());
        OptionsLayoutBinding phone = DataBindingUtil.getBinding(screen(activity));
        assertTrue(phone.clCallerOem.getHeight() > 0 && Jobs.findText(phone.clCallerOem, "전화 앱 연동") != null);
        phone.clCallerOem.performClick();
        Start.settle();
        assertTrue(phone.firstOptionRadio.isChecked());
        phone.clCallerPopup.performClick();
        Start.settle();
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
    }

    /** Job 57: the keypad settings rows show labels and values; the prefix row sets 010, the sound row turns it off. */
    @Test
    public void keypadSettingsRowsSetPrefixAndSound() {
        Activity activity = mainScreen();
        MainActivity main = (MainActivity) activity;
        Jobs.settingsRow(activity, "키패드 설정").performClick();
        Start.settle();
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

    /** Job 60: turning the quick menu on opens its tutorial, whose first page has its title and body. */
    @Test
    public void quickMenuTutorialFirstPageHasItsTexts() {
        Activity activity = mainScreen();
        Jobs.settingsRow(activity, "일반 설정").performClick();
        Start.settle();
        scrollTo(activity, "통화 팝업 설정");
        tap(screen(activity), "통화 팝업 설정");
        View quickMenu = scrollTo(activity, "통화 팝업 사용");
        ((ViewDataBindingBase2) DataBindingUtil.findBinding(quickMenu)).toggleSwitch.performClick();
        Start.settle();
        assertEquals(R.id.fragment_whowho_tutorial, nav(activity).getCurrentDestination().getId());
        TutorialBinding tutorial = DataBindingUtil.getBinding(screen(activity));
        assertEquals(activity.getString(R.string.tutorial_title_01), tutorial.titleText.getText().toString());
        assertEquals(activity.getString(R.string.tutorial_body_01), tutorial.bodyText.getText().toString());
    }

    /** Taps the nearest view that takes clicks around the text shown under the root. */
    static void tap(View root, String text) {
        View view = Jobs.findText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + root);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Start.settle();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row showing the text, scrolled into view in the screen's list. */
    private static View scrollTo(Activity activity, String text) {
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
        ((CategoryOptionBindingBase) DataBindingUtil.findBinding(text)).sthOptionValue.performClick();
        Start.settle();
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
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Start.settle();
        // A first run on the main screen opens the server's newest notice over it; back closes it.
        if (nav(activity).getCurrentDestination().getId() != R.id.main_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        activity.findViewById(R.id.setting_fragment).performClick();
        Start.settle();
        return activity;
    }

    static NavController nav(Activity activity) {
        return Jobs.host(activity).getNavController();
    }

    static View screen(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }
}
