package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import androidx.fragment.app.FragmentActivity;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.permission.PermissionInfoActivity;
import com.melvevex.whowho.receiver.DisableSettingNotiReceiver;
import com.whox2.lguplus.R;
import java.security.Permission;
import java.util.List;
import one.adconnection.sdk.internal.EmailInquiryViewBinding;
import one.adconnection.sdk.internal.FragmentAgreeBinding;
import one.adconnection.sdk.internal.FragmentSignLocationBinding;
import one.adconnection.sdk.internal.MainDialogBinding;
import one.adconnection.sdk.internal.PointTermsBinding;
import one.adconnection.sdk.internal.SmsInputBindingBase;
import one.adconnection.sdk.internal.TermsAgreementBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The terms, the e-mail sign-up, the SMS check, the re-enable reminder, a SIM change and an update, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    /**
     * Confirm waits for the required terms ("필수 약관 전체 동의" ticks and unticks them); a
     * term's text, opened from its arrow and agreed, ticks that term; agreeing to all says marketing
     * push was agreed to.
     */
    @Test
    public void termsAgreementConfirmsTheMarketingChoice() {
        Activity activity = FirstRun.launch().get();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        TermsAgreementBinding terms = FirstRun.screenBinding(activity);
        assertFalse(terms.confirm.isEnabled());
        assertEquals(activity.getString(R.string.service_term), terms.usageTermTitle.getText().toString());
        Jobs.tap(terms.getRoot(), "필수 약관 전체 동의");
        assertTrue(terms.confirm.isEnabled());
        Jobs.tap(terms.getRoot(), "필수 약관 전체 동의");
        assertFalse(terms.confirm.isEnabled());

        // The required terms shown, two of them read from their arrows and agreed.
        Jobs.tap(terms.allCheckBox);
        agreeToTermText(activity, FirstRun.<TermsAgreementBinding>screenBinding(activity).imageView5, R.string.service_term);
        agreeToTermText(activity, FirstRun.<TermsAgreementBinding>screenBinding(activity).imageView12, R.string.service_rule);
        terms = FirstRun.screenBinding(activity);
        assertTrue(terms.chkUsageTerm.isChecked());
        assertTrue(terms.chkPrivacyTerm.isChecked());
        assertFalse(terms.chkProvidePersonalTerm.isChecked());
        assertFalse(terms.confirm.isEnabled());

        String notice = FirstRun.agreeToTerms(activity);

        assertTrue(notice, notice.contains("수신에 동의하셨습니다"));
        assertEquals("email_fragment", Start.destination(activity));
        assertEquals(1, prefs().getInt("SPU_K_EVENT_PUSH_AGREE", 0));
    }

    /** A term's arrow opens its text under its title; agreed, the terms screen is back. */
    private static void agreeToTermText(Activity activity, android.view.View arrow, int title) {
        Jobs.tap(arrow);
        FirstRun.expect(activity, "agree_fragment");
        FragmentAgreeBinding agree = FirstRun.screenBinding(activity);
        assertEquals(activity.getString(title), agree.toolbar.title.getText().toString());
        Jobs.tap(agree.btnAgree);
        FirstRun.expect(activity, "terms_fragment");
    }

    /**
     * On a phone with no account, the e-mail field offers to register one, whose confirm opens
     * the account chooser; a malformed address gets the format message; the account signs up and the
     * app check is stored.
     */
    @Test
    public void emailSignUpStoresTheAccountAndTheAppCheck() {
        Activity activity = FirstRun.launch().get();
        shadowOf(AccountManager.get(activity)).removeAllAccounts();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        FirstRun.agreeToTerms(activity);
        EmailInquiryViewBinding email = FirstRun.screenBinding(activity);
        email.tvEmail.setText("user@");
        // No account: the field's tap shows the "register an account" dialog; its confirm opens the chooser, where the user adds one, and back closes it.
        Jobs.tap(email.tvEmail);
        FirstRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok));
        shadowOf(AccountManager.get(activity)).addAccount(new Account(FirstRun.EMAIL, "com.google"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ShadowDialog.getLatestDialog().onBackPressed();
        Start.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(FirstRun.EMAIL, email.tvEmail.getText().toString());
        email.tvEmail.setText("user@");
        Jobs.tap(email.btnNext);
        assertEquals(activity.getString(R.string.moreatv_wrong_email_format), ShadowToast.getTextOfLatestToast());
        email.tvEmail.setText(FirstRun.EMAIL);

        FirstRun.signUpWithEmail(activity);

        assertEquals(FirstRun.EMAIL, prefs().getString("SPU_K_USER_ID", ""));
        Jobs.waitFor(() -> prefs().contains("SPU_K_CURR_APP2_CHECK"));
    }

    /** A SIM whose number is not the one saved at the permission step can't sign up; OK ends the app. */
    @Test
    public void emailStepRefusesASimWithAnotherNumber() {
        Activity activity = FirstRun.launch().get();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        shadowOf(activity.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("01098765432");
        FirstRun.agreeToTerms(activity);

        String notice = String.join(" ", FirstRun.dialogTexts(activity));
        assertTrue(notice, notice.contains("휴대전화번호 (01098765432)가 정상적이지 않아"));
        FirstRun.tapInDialog(activity, activity.getString(R.string.confirm));
        assertTrue(activity.isFinishing());
    }

    /**
     * The SMS check's back arrow returns to the point terms; "다음" with no name is refused;
     * with two carriers picked in turn, its four terms links open that carrier's terms pages;
     * the identity check sends a code by SMS; a wrong code is refused, the sent one goes on.
     */
    @Test
    public void smsCheckAcceptsOnlyTheCodeSent() {
        Activity activity = FirstRun.toPointTerms();
        FirstRun.agreeToPointTerms(activity);
        FirstRun.expect(activity, "sms_input_fragment");
        Jobs.tap(((SmsInputBindingBase) FirstRun.screenBinding(activity)).back);
        FirstRun.agreeToPointTerms(activity);
        FirstRun.expect(activity, "sms_input_fragment");
        SmsInputBindingBase sms = FirstRun.screenBinding(activity);
        Jobs.tap(sms.btnNameNext);
        assertEquals("이름을 확인해주세요", ShadowToast.getTextOfLatestToast());
        assertEquals("잘못된 형식이에요.", sms.tvNameError.getText().toString());
        // The four terms links under the form open the picked carrier's terms pages, for two
        // carriers picked in turn.
        Jobs.tap(sms.userName);
        FirstRun.type(sms.userName, "홍길동");
        Jobs.tap(sms.btnNameNext);
        // A user born 95 years ago (two-digit year just above this year's) is no minor.
        FirstRun.type(sms.etBirthdayFirst, String.format("%02d0101", (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 5) % 100));
        assertFalse(sms.tvBirthdayError.getText().toString(), sms.tvBirthdayError.isShown());
        assertTrue(sms.etBirthdaySecond.isEnabled());
        FirstRun.type(sms.etBirthdayFirst, "900101");
        FirstRun.type(sms.etBirthdaySecond, "1");
        android.view.View[] links = {sms.termsFirst, sms.termsSecond, sms.termsThird, sms.termsFourth};
        String[] terms = {"PRIVACY", "UNIQUE_ID", "TELECOM", "IDENTITY"};
        for (String[] carrier : new String[][] {{"KT", "KTF"}, {"LG U+ 알뜰폰", "LGM"}}) {
            Jobs.tap(sms.tvTelecom);
            FirstRun.tapInDialog(activity, carrier[0]);
            for (int i = 0; i < links.length; i++) {
                Jobs.tap(links[i]);
                Intent page = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, page.getAction());
                assertEquals(Jobs.server.url() + "/pages/" + carrier[1] + "_" + terms[i], page.getDataString());
            }
        }
        FirstRun.enterIdentity(activity, "홍길동", "900101");
        String sent = Jobs.server.lastSmsCode();

        FirstRun.enterSmsCode(activity, sent.equals("000000") ? "111111" : "000000");
        assertEquals("인증번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        FirstRun.enterSmsCode(activity, sent);

        assertEquals("sign_location_fragment", Start.destination(activity));
    }

    /** Point terms' "later" during sign-up drops the point membership and goes on to the location step. */
    @Test
    public void pointTermsLaterGoesOnToTheLocationStep() {
        Activity activity = FirstRun.toPointTerms();
        PointTermsBinding point = FirstRun.screenBinding(activity);
        // The required term's row, tapped, shows itself selected; the all-agree row stays unselected.
        Jobs.tap(point.clPointAllAgree);
        assertTrue(point.clPointAllAgree.isSelected());
        assertFalse(point.clAllAgree.isSelected());

        Jobs.tap(point.cancel);

        assertEquals("sign_location_fragment", Start.destination(activity));
        assertFalse(prefs().getBoolean("SPU_K_USER_POINT_AGREE", true));
    }

    /**
     * "Draw over other apps" left off on the overlay screen books the re-enable reminder; its
     * alarm, going off while the permission is off, posts it, and the reminder tapped opens the
     * permission tutorial over the main screen (back returns there): tapped on the main screen, with
     * the app in the background, and with the app closed.
     */
    @Test
    public void overlayLeftOffBooksTheReminder() throws Exception {
        ActivityController<MainActivity> controller = FirstRun.launch();
        Activity activity = controller.get();
        Application app = activity.getApplication();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        FirstRun.agreeToTerms(activity);
        FirstRun.signUpWithEmail(activity);
        FirstRun.agreeToPointTerms(activity);
        FirstRun.enterIdentity(activity, "홍길동", "900101");
        FirstRun.enterSmsCode(activity, Jobs.server.lastSmsCode());
        Jobs.tap(((FragmentSignLocationBinding) FirstRun.screenBinding(activity)).btnAllow);
        answerOverlay(activity, false);
        assertTrue(Start.texts(activity).contains(activity.getString(R.string.permission_retry)));
        reminderAlarm(app);

        // Asked again, the user allows it and signs up. Later, with the app started again (straight
        // to the main screen), the user turns it off in the phone's settings and comes back; the
        // alarm goes off, and the reminder is tapped on the main screen.
        answerOverlay(activity, true);
        FirstRun.allowLocationAndOverlay(activity);
        assertEquals("main_fragment", Start.destination(activity));
        controller.pause().stop().destroy();
        controller = launch(null);
        activity = controller.get();
        assertEquals("main_fragment", Start.destination(activity));
        controller.pause().stop();
        ShadowSettings.setCanDrawOverlays(false);
        controller.restart().resume();
        Start.settle();
        controller.newIntent(tap(fireReminder(app)));
        Start.settle();
        assertTutorialOverMain(activity);

        // The app closed, its next launch asks for the permission; refused there, the user goes to
        // the home screen, where the alarm goes off and the reminder is tapped: the app comes back on
        // the overlay screen, and once the permission is allowed the tutorial opens over the main
        // screen.
        controller.pause().stop().destroy();
        controller = launch(null);
        activity = controller.get();
        answerOverlay(activity, false);
        reminderAlarm(app);
        controller.pause().stop();
        Intent opened = tap(fireReminder(app));
        controller.restart().newIntent(opened).resume();
        Start.settle();
        answerOverlay(activity, true);
        putOffNotificationAccess(activity);
        assertTutorialOverMain(activity);

        // Turned off again, the next launch asks; refused, the user leaves the app with back
        // ("종료"), and the alarm goes off: the reminder tapped starts the app, whose launch asks for
        // the permission; allowed, the tutorial opens over the main screen, and back on the main
        // screen leaves the app.
        controller.pause().stop();
        ShadowSettings.setCanDrawOverlays(false);
        controller.destroy();
        activity = launch(null).get();
        answerOverlay(activity, false);
        reminderAlarm(app);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        FirstRun.tapInDialog(activity, activity.getString(R.string.confirm));
        assertTrue(activity.isFinishing());
        controller = launch(tap(fireReminder(app)));
        activity = controller.get();
        answerOverlay(activity, true);
        putOffNotificationAccess(activity);
        assertTutorialOverMain(activity);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertTrue(activity.isFinishing());
    }

    /**
     * The app started as the phone starts it: from the launcher, or (given) with the intent a tapped
     * notification sends.
     */
    private static ActivityController<MainActivity> launch(Intent opened) {
        Application app = RuntimeEnvironment.getApplication();
        Start.forgetEarlierApplication();
        Intent intent = opened != null ? opened : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Start.settle();
        return controller;
    }

    /**
     * On the overlay screen the user taps its button (after a refusal, its "ask again" text), which
     * opens the system's "draw over other apps" screen with the app's guide over it; the user closes
     * the guide and comes back with the permission allowed or not (StartTest's overlay step too).
     * The guide's texts are returned.
     */
    static List<String> answerOverlay(Activity activity, boolean allow) {
        FirstRun.expect(activity, "overlay_permission_fragment");
        MainDialogBinding overlay = FirstRun.screenBinding(activity);
        if (overlay.actionButton.isShown()) {
            Jobs.tap(overlay.actionButton);
        } else {
            Jobs.tap(overlay.getRoot(), activity.getString(R.string.permission_retry));
        }
        // The guide over the system screen says what to turn on; its X closes it.
        List<String> guide = closeGuide(activity);
        assertTrue(guide.toString(), guide.contains("다른앱 위에 표시\n허허를 설정 해주세요"));
        ShadowSettings.setCanDrawOverlays(allow);
        Intent settings = FirstRun.startedFor(activity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        shadowOf(activity).receiveResult(settings, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        Start.settle();
        return guide;
    }

    /**
     * The permission guide that the app started last, right after the system screen, launched from
     * its intent as Android launches it; a finger on its X closes it. Its texts are returned.
     */
    static List<String> closeGuide(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionInfoActivity.class.getName(), started.getComponent().getClassName());
        PermissionInfoActivity guide = Robolectric.buildActivity(PermissionInfoActivity.class, started).setup().get();
        Start.settle();
        List<String> texts = Start.texts(guide);
        assertFalse(guide.isFinishing());
        Jobs.tap(guide.findViewById(R.id.close));
        assertTrue(guide.isFinishing());
        return texts;
    }

    /** The signed-up user's notification-access step, put off ("나중에"): the main screen. */
    private static void putOffNotificationAccess(Activity activity) {
        FirstRun.expect(activity, "notify_permission_fragment");
        FirstRun.tap(activity.getWindow().getDecorView(), "나중에");
        Jobs.waitFor(() -> "main_fragment".equals(Start.destination(activity))
                || "fragment_permission_tutorial".equals(Start.destination(activity)));
    }

    /** The reminder's alarm, booked by the overlay screen. */
    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(Application app) {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()
                .stream().filter(a -> a.operation != null && shadowOf(a.operation).getSavedIntent().getComponent() != null
                        && DisableSettingNotiReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElseThrow(() -> new AssertionError("no reminder alarm"));
    }

    /** The reminder's alarm goes off (the system sends its broadcast): the reminder it posts. */
    private static Notification fireReminder(Application app) {
        app.sendBroadcast(shadowOf(reminderAlarm(app).operation).getSavedIntent());
        Start.settle();
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals(app.getString(R.string.disable_setting_noti),
                posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return posted;
    }

    /** The notification tapped in the drawer: the phone sends its PendingIntent and starts a copy of the activity intent it holds. */
    private static Intent tap(Notification posted) throws PendingIntent.CanceledException {
        posted.contentIntent.send();
        Start.settle();
        return new Intent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The permission tutorial over the main screen; back returns to the main screen. */
    private static void assertTutorialOverMain(Activity activity) {
        FirstRun.expect(activity, "fragment_permission_tutorial");
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertEquals("main_fragment", Start.destination(activity));
    }

    /** The SIM comes back with another number: the identity and point agreement are reset, the user told, the app ended. */
    @Test
    public void simWithAnotherNumberResetsTheUser() {
        Activity activity = FirstRun.toPointTerms();
        Application app = activity.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("01098765432");
        int[] exit = {-1};
        SecurityManager phone = new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The process ends; the receiver goes on past its exit call (which it catches).
                exit[0] = status;
                throw new SecurityException("exit");
            }
        };
        System.setSecurityManager(phone);
        try {
            app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED"));
            Start.settle();
        } finally {
            System.setSecurityManager(null);
        }

        assertEquals(0, exit[0]);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("번호 변경 감지!!", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertFalse(prefs().getBoolean("SPU_K_USER_POINT_AGREE", true));
        Jobs.waitFor(() -> Jobs.server.received("/v3/log/UsimCheck") > 0);

        // Tapped, the notice opens the launcher activity under its old name; its intro tells of the change.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.targetActivity);
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        Start.settle();
        assertNotNull(Jobs.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "유심이 변경되었습니다. (010-1234-5678 → 010-9876-5432)"));
    }

    /** After an update the app books its daily analysis again and stores the update sync's version answer. */
    @Test
    public void packageReplacedBooksTheAnalysisAndSyncs() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.signUp();
        assertFalse(prefs().contains("SPU_K_LAST_VERSION_CODE"));

        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Start.settle();

        Jobs.waitFor(() -> prefs().contains("SPU_K_LAST_VERSION_CODE"));
        assertTrue("no analysis alarm", shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .anyMatch(a -> a.operation != null
                        && "com.whox2.lguplus.work_action_analyze".equals(shadowOf(a.operation).getSavedIntent().getAction())));
    }

    /** The running application's preferences (PreferenceHolder keeps the first test's in a static). */
    private static SharedPreferences prefs() {
        return ((WhoWhoApp) RuntimeEnvironment.getApplication()).getPrefs().getSharedPreferences();
    }
}
