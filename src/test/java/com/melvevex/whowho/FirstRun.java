package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.service.PhoneHistoryService;
import java.util.Arrays;
import one.adconnection.sdk.internal.ButtonListBinding;
import one.adconnection.sdk.internal.ContentGuidelineBinding;
import one.adconnection.sdk.internal.EmailInquiryViewBinding;
import one.adconnection.sdk.internal.FragmentSignLocationBinding;
import one.adconnection.sdk.internal.MainDialogBinding;
import one.adconnection.sdk.internal.PointTermsBinding;
import one.adconnection.sdk.internal.SmsInputBindingBase;
import one.adconnection.sdk.internal.SmsOtpInputBinding;
import one.adconnection.sdk.internal.TermsAgreementBinding;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;

/**
 * The first run as a new user takes it, one screen at a time: each step answers the screen the app
 * shows the way the user (or the phone's system dialogs) would, and checks where the app goes next.
 */
final class FirstRun {

    /** The Google account the phone holds; the e-mail screen offers it. */
    static final String EMAIL = "user@example.com";

    private FirstRun() {
    }

    /** A phone with a Google account, launched from its launcher: the intro, then the permission screen. */
    static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account(EMAIL, "com.google"));
        Jobs.asPhone(app);
        Jobs.online(app);
        bindsHistoryService(app);
        Start.forgetEarlierApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Start.settle();
        return controller;
    }

    /**
     * Android binds the app's call-history service by creating it and handing over what its onBind
     * returns; the permission screen binds it once the permissions are granted.
     */
    static void bindsHistoryService(Application app) {
        Intent bind = new Intent(app, PhoneHistoryService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.setupService(PhoneHistoryService.class).onBind(bind));
    }

    /** Confirm on the permission screen, then "allow" on every system permission prompt. */
    static void grantPermissions(Activity activity) {
        expect(activity, "permission_fragment");
        Jobs.tap(((ButtonListBinding) screenBinding(activity)).btnConfirm);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Start.settle();
    }

    /** The default-caller tutorial asks for the call-screening role; the user lets the app hold it. */
    static void grantCallScreening(Activity activity) {
        expect(activity, "default_dialer_tutorial_fragment");
        Jobs.tap(((ContentGuidelineBinding) screenBinding(activity)).btnConfirm);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        RoleManager roles = activity.getSystemService(RoleManager.class);
        ((ShadowRoleManager) Shadow.extract(roles)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        Start.settle();
    }

    /** Agree to all terms, confirm, and close the marketing-consent notice with its button. */
    static String agreeToTerms(Activity activity) {
        expect(activity, "terms_fragment");
        TermsAgreementBinding terms = screenBinding(activity);
        Jobs.tap(terms.clAllAgree);
        Jobs.tap(terms.confirm);
        String notice = String.join(" ", dialogTexts(activity));
        tapInDialog(activity, activity.getString(com.whox2.lguplus.R.string.confirm));
        return notice;
    }

    /**
     * The e-mail screen offers the phone's account with no notice over it (a phone whose SIM gives
     * the number saved at the permission step may sign up); "next" signs the user up with the server.
     */
    static void signUpWithEmail(Activity activity) {
        expect(activity, "email_fragment");
        assertEquals("no notice over the e-mail screen", java.util.List.of(), dialogTexts(activity));
        Jobs.tap(((EmailInquiryViewBinding) screenBinding(activity)).btnNext);
        Jobs.waitFor(() -> "point_terms_fragment".equals(Start.destination(activity)));
    }

    /** The point terms: the first confirm ticks the required term (unless it is ticked), the next goes on. */
    static void agreeToPointTerms(Activity activity) {
        expect(activity, "point_terms_fragment");
        PointTermsBinding point = screenBinding(activity);
        if (!point.firstTermCheckBox.isChecked()) {
            Jobs.tap(point.confirm);
        }
        Jobs.tap(point.confirm);
    }

    /** The identity check: name, birth date, the digit after it, carrier, number, then "next". */
    static void enterIdentity(Activity activity, String name, String birthday) {
        expect(activity, "sms_input_fragment");
        SmsInputBindingBase sms = screenBinding(activity);
        Jobs.tap(sms.userName);
        type(sms.userName, name);
        Jobs.tap(sms.btnNameNext);
        type(sms.etBirthdayFirst, birthday);
        type(sms.etBirthdaySecond, "1");
        if (sms.tvTelecom.getText().length() == 0) {
            Jobs.tap(sms.tvTelecom);
            tapInDialog(activity, "SKT");
        }
        Jobs.tap(sms.buttonResend);
    }

    /** The code the server's SMS carried, typed into the code screen, then "confirm". */
    static void enterSmsCode(Activity activity, String code) {
        expect(activity, "sms_otp_input_fragment");
        SmsOtpInputBinding otp = screenBinding(activity);
        type(otp.inputOpt, code);
        Jobs.tap(otp.confirm);
    }

    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        Start.settle();
    }

    /**
     * After the SMS check: the location page (allow), the overlay screen (the user turns "draw over
     * other apps" on in the system screen it opens), the notification-access screen (later), then sign-up.
     */
    static void allowLocationAndOverlay(Activity activity) {
        for (int i = 0; i < 8 && !"main_fragment".equals(Start.destination(activity)); i++) {
            String at = Start.destination(activity);
            if ("sign_location_fragment".equals(at)) {
                Jobs.tap(((FragmentSignLocationBinding) screenBinding(activity)).btnAllow);
            } else if ("overlay_permission_fragment".equals(at)) {
                Jobs.tap(((MainDialogBinding) screenBinding(activity)).actionButton);
                ShadowSettings.setCanDrawOverlays(true);
                Intent settings = startedFor(activity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
            } else if ("notify_permission_fragment".equals(at)) {
                tap(activity.getWindow().getDecorView(), "나중에");
            }
            Start.settle();
        }
    }

    /** The last screen the app started (for a result) with the given action. */
    static Intent startedFor(Activity activity, String action) {
        Intent found = null;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                found = next.intent;
            }
        }
        return found;
    }

    /** The current screen's data binding. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T screenBinding(Activity activity) {
        Fragment screen = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        return (T) DataBindingUtil.getBinding(screen.requireView());
    }

    static void expect(Activity activity, String destination) {
        // A step that asks the local server moves on when its answer comes.
        for (int i = 0; i < 30 && !destination.equals(Start.destination(activity)); i++) {
            Start.settle();
        }
        assertEquals(Start.texts(activity).toString(), destination, Start.destination(activity));
    }

    /** The texts of the dialogs the current screen shows. */
    static java.util.List<String> dialogTexts(Activity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Fragment fragment : Jobs.host(activity).getChildFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first run from the launcher through the permissions, terms and e-mail to the point terms. */
    static Activity toPointTerms() {
        Activity activity = launch().get();
        grantPermissions(activity);
        grantCallScreening(activity);
        agreeToTerms(activity);
        signUpWithEmail(activity);
        return activity;
    }

    /** The first run from the launcher to the main screen, every step answered as a new user does. */
    static Activity toMainScreen() {
        Activity activity = toPointTerms();
        agreeToPointTerms(activity);
        enterIdentity(activity, "홍길동", "900101");
        enterSmsCode(activity, Jobs.server.lastSmsCode());
        allowLocationAndOverlay(activity);
        return activity;
    }

    /**
     * A user who took the first run to the main screen: the app itself noted the permission step as
     * done, so later starts from the launcher open on the main screen.
     */
    static MainActivity signedUp() {
        return (MainActivity) toMainScreen();
    }

    /** Taps the view showing the text in the dialog the current screen shows. */
    static void tapInDialog(Activity activity, String text) {
        FragmentManager manager = Jobs.host(activity).getChildFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            View found = dialog == null ? null : Jobs.findText(dialog.getWindow().getDecorView(), text);
            if (found != null) {
                tap(found, text);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** A finger's tap on the text shown under the given view. */
    static void tap(View under, String text) {
        Jobs.tap(under, text);
    }
}
