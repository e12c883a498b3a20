package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import com.melvevex.whowho.receiver.DisableSettingNotiReceiver;
import com.whox2.lguplus.R;
import one.adconnection.sdk.internal.EmailInquiryViewBinding;
import one.adconnection.sdk.internal.PreferenceHolder;
import one.adconnection.sdk.internal.TermsAgreementBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3-6: the terms, the e-mail sign-up, the SMS check and the re-enable reminder, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    /** Job 3: confirm waits for the required terms; agreeing to all says marketing push was agreed to. */
    @Test
    public void termsAgreementConfirmsTheMarketingChoice() {
        Activity activity = FirstRun.launch().get();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        TermsAgreementBinding terms = FirstRun.screenBinding(activity);
        assertFalse(terms.confirm.isEnabled());

        String notice = FirstRun.agreeToTerms(activity);

        assertTrue(notice, notice.contains("수신에 동의하셨습니다"));
        assertEquals("email_fragment", Start.destination(activity));
        assertEquals(1, prefs().getInt("SPU_K_EVENT_PUSH_AGREE", 0));
    }

    /** Job 5: a malformed address gets the format message; the phone's account signs up and the app check is stored. */
    @Test
    public void emailSignUpStoresTheAccountAndTheAppCheck() {
        Activity activity = FirstRun.launch().get();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        FirstRun.agreeToTerms(activity);
        EmailInquiryViewBinding email = FirstRun.screenBinding(activity);
        email.tvEmail.setText("user@");
        email.btnNext.performClick();
        Start.settle();
        assertEquals(activity.getString(R.string.moreatv_wrong_email_format), ShadowToast.getTextOfLatestToast());
        email.tvEmail.setText(FirstRun.EMAIL);

        FirstRun.signUpWithEmail(activity);

        assertEquals(FirstRun.EMAIL, prefs().getString("SPU_K_USER_ID", ""));
        Jobs.waitFor(() -> prefs().contains("SPU_K_CURR_APP2_CHECK"));
    }

    /** Job 4: the identity check sends a code by SMS; a wrong code is refused, the sent one goes on. */
    @Test
    public void smsCheckAcceptsOnlyTheCodeSent() {
        Activity activity = FirstRun.launch().get();
        FirstRun.grantPermissions(activity);
        FirstRun.grantCallScreening(activity);
        FirstRun.agreeToTerms(activity);
        FirstRun.signUpWithEmail(activity);
        FirstRun.agreeToPointTerms(activity);
        FirstRun.enterIdentity(activity, "홍길동", "900101");
        String sent = Jobs.server.lastSmsCode();

        FirstRun.enterSmsCode(activity, sent.equals("000000") ? "111111" : "000000");
        assertEquals("인증번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        FirstRun.enterSmsCode(activity, sent);

        assertEquals("sign_location_fragment", Start.destination(activity));
    }

    /** Job 6: the reminder alarm, firing while "draw over other apps" is off, posts the permission reminder. */
    @Test
    public void disabledOverlayReminderIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asPhone(app);

        new DisableSettingNotiReceiver().onReceive(app, new Intent(app, DisableSettingNotiReceiver.class));

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals(app.getString(R.string.disable_setting_noti),
                posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    private static SharedPreferences prefs() {
        return PreferenceHolder.getAppSharedPreferences().getSharedPreferences();
    }
}
