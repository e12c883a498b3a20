package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.recyclerview.widget.RecyclerView;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.database.entities.MemoData;
import com.melvevex.whowho.dialog.OutgoingDangerDialogFragment;
import com.melvevex.whowho.dialog.OutgoingSafeDialogFragment;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.service.BadPackageCheckService;
import com.melvevex.whowho.service.OverlayReportActivity;
import com.whox2.lguplus.R;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import one.adconnection.sdk.internal.AppScanBinding3;
import one.adconnection.sdk.internal.AppScanBindingBase;
import one.adconnection.sdk.internal.BadPackageIntentAction;
import one.adconnection.sdk.internal.BaseMemoItemBinding;
import one.adconnection.sdk.internal.CategoryOptionBindingBase;
import one.adconnection.sdk.internal.DeepLinkUtil;
import one.adconnection.sdk.internal.FragmentOutgoingSettingBinding;
import one.adconnection.sdk.internal.FragmentSmishingDetectionBinding;
import one.adconnection.sdk.internal.ItemAppScanBinding;
import one.adconnection.sdk.internal.LeaveMembershipBindingBase;
import one.adconnection.sdk.internal.ListWithHeaderBinding;
import one.adconnection.sdk.internal.MemoBinding;
import one.adconnection.sdk.internal.PopupBindingBase;
import one.adconnection.sdk.internal.SurveyBinding;
import one.adconnection.sdk.internal.SurveyItemBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * UI, the settings tab's sub screens: the message settings row opens the message
 * settings list, whose preview switch stores the choice; the FAQ row opens the customer support
 * list, whose customer item opens its rows, and the withdrawal row leads to the survey; a number's
 * memo link opens the memo list, grouped by that number, whose edit mode selects every memo. The
 * app scan's package check shows the app it found and leads to deleting it; the outgoing
 * check's test dialog starts the check, whose result shows safe or the found apps. Every
 * tap is a finger's (Jobs.tap).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingSubScreensTest {


    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void messagePreviewSwitchStoresTheChoice() {
        Activity activity = mainScreen();
        NavController nav = Jobs.host(activity).getNavController();
        MainActivity main = (MainActivity) activity;
        assertTrue(main.getPreferences().getShowSms());

        SettingsJobsTest.openSetting(activity, "\ubb38\uc790 \uc124\uc815");
        assertEquals(R.id.fragment_text, nav.getCurrentDestination().getId());

        CategoryOptionBindingBase preview = itemRow(activity, activity.getString(R.string.msg_preview));
        assertTrue(preview.sthOptionValue.isChecked());
        Jobs.tap(preview.sthOptionValue);
        assertFalse(main.getPreferences().getShowSms());
        assertFalse(itemRow(activity, activity.getString(R.string.msg_preview)).sthOptionValue.isChecked());

        // The general settings' URL smishing row opens the smishing settings: the SMS row turns
        // its check off, the RCS row turns the RCS check on; the level list closed unpicked keeps the level.
        main.getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        SettingsJobsTest.openSetting(activity, "일반 설정");
        String smishing = activity.getString(R.string.url_smishing_detection);
        SettingsJobsTest.tap(SettingsJobsTest.scrollTo(activity, smishing), smishing);
        assertEquals(R.id.fragment_smishing_detection, nav.getCurrentDestination().getId());
        FragmentSmishingDetectionBinding detection = DataBindingUtil.getBinding(screen(activity));
        Jobs.tap(detection.switchSmsMmsNoti);
        Jobs.tap(detection.switchRcsKakaotalkNoti);
        assertFalse(main.getPreferences().getSharedPreferences().getBoolean("SPU_SMISHING_SMS_MMS_NOTI", true));
        assertTrue(detection.switchRcsKakaotalkNoti.isChecked() && !ContextKt.isRcsDisabled(activity));
        String level = detection.tvDetectionNotiLevel.getText().toString();
        Jobs.tap(detection.tvDetectionNotiLevel);
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(com.lorrera.sdk.R.string.cancel));
        assertEquals(level, detection.tvDetectionNotiLevel.getText().toString());
        assertFalse(level.isEmpty());

        // The package check finds the remote-control app; "위험 항목 삭제" opens the delete
        // screen, which shows the app before its delete has the system uninstall it. The system
        // removes TeamViewer; back on the settings tab, the next check finds AnyDesk.
        main.getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        main.getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        for (String remote : new String[] {"com.teamviewer.quicksupport.market", "com.anydesk.anydeskandroid"}) {
            CallCheckJobsTest.installLauncherApp(remote);
            SettingsJobsTest.openSetting(activity, "악성 앱 검사");
            SettingsJobsTest.tap(((AppScanBindingBase) DataBindingUtil.getBinding(screen(activity))).checkPackageCard,
                    "원격 제어 앱과 전화 가로채기 앱을 검사해요");
            Jobs.waitFor(() -> nav.getCurrentDestination().getId() == R.id.appScanSearchResultFragment);
            Start.settle();
            SettingsJobsTest.tap(screen(activity), activity.getString(R.string.app_scan_search_result_danger_delete));
            assertEquals(R.id.appScanSearchResultDetailFragment, nav.getCurrentDestination().getId());
            // The found app shows under its header ("위험한 앱 1개") once the header is tapped.
            AppScanBinding3 found = DataBindingUtil.getBinding(screen(activity));
            assertFalse(found.appRecyclerView.isShown());
            SettingsJobsTest.tap(found.layoutAppScanResultApp,
                    activity.getString(R.string.app_scan_search_result_app_count, "1"));
            assertTrue(Start.texts(activity).toString(), shows(found.appRecyclerView, remote));
            // The header's box, unticked, leaves nothing to delete; ticked again, it selects the app.
            View delete = Jobs.findText(screen(activity), activity.getString(R.string.delete));
            assertTrue(delete.isEnabled());
            Jobs.tap(found.appCheckBox);
            assertFalse(delete.isEnabled());
            Jobs.tap(found.appCheckBox);
            assertTrue(delete.isEnabled());
            // The app's row box shows its selection, ticked; unticked by finger, 삭제 goes off.
            ItemAppScanBinding row = DataBindingUtil.getBinding(found.appRecyclerView.getChildAt(0));
            assertTrue(row.checkBox.isChecked());
            Jobs.tap(row.checkBox);
            assertFalse(delete.isEnabled());
            Jobs.tap(row.checkBox);
            assertTrue(delete.isEnabled());
            Jobs.tap(delete);
            Fragment detail = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            View ask = detail.getChildFragmentManager().getFragments().get(0).requireView();
            Jobs.tap(((PopupBindingBase) DataBindingUtil.getBinding(ask)).btnOK);
            ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals("package:" + remote, uninstall.intent.getDataString());
            CallCheckJobsTest.uninstallLauncherApp(remote);
            shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
            Start.settle();
            assertNotNull(Jobs.findText(SettingsJobsTest.dialog(), activity.getString(R.string.app_scan_search_result_delete_success_title)));
            SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(R.string.recent_ok));
            // Back through the app scan's screens to the settings tab.
            for (int i = 0; i < 3 && nav.getCurrentDestination().getId() != R.id.main_fragment; i++) {
                main.getOnBackPressedDispatcher().onBackPressed();
                Start.settle();
            }
            assertEquals(R.id.main_fragment, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void customerItemOpensItsRowsAndWithdrawalEndsTheMembership() {
        Activity activity = mainScreen();
        NavController nav = Jobs.host(activity).getNavController();

        SettingsJobsTest.openSetting(activity, "FAQ");
        assertEquals(R.id.fragment_qna, nav.getCurrentDestination().getId());

        String signout = activity.getString(R.string.signout);
        assertNull(Jobs.findText(screen(activity), signout));
        SettingsJobsTest.tap(screen(activity), activity.getString(R.string.customer));
        // The opened rows are at the end of the list, below the screen's height: scroll to them.
        RecyclerView list = ((ListWithHeaderBinding) DataBindingUtil.getBinding(screen(activity))).recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Start.settle();
        assertNotNull(Jobs.findText(screen(activity), activity.getString(R.string.recommendation_code)));

        SettingsJobsTest.tap(screen(activity), signout);
        assertEquals(R.id.fragment_survey, nav.getCurrentDestination().getId());

        // The survey's "OK" opens the withdrawal notice; its confirm deletes the account. A
        // user who agreed to points (the first run's point terms) taps "OK" a second time and ticks
        // the notice's point-deletion box.
        SurveyBinding surveyScreen = DataBindingUtil.getBinding(screen(activity));
        // The "other" reason, ticked, shows its text field, which takes the user's reason; the
        // first reason has none.
        Jobs.waitFor(() -> Jobs.findText(screen(activity), "기타") != null);
        assertFalse(reasonField(activity, "광고가 너무 많아요").isShown());
        FirstRun.tap(screen(activity), "기타");
        EditText reason = reasonField(activity, "기타");
        assertTrue(reason.isShown());
        FirstRun.type(reason, "알림이 너무 잦아요");
        Jobs.tap(surveyScreen.btSurveyOk);
        Jobs.tap(surveyScreen.btSurveyOk);
        Fragment survey = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment notice = (DialogFragment) survey.getChildFragmentManager().getFragments().get(0);
        Jobs.tap(((LeaveMembershipBindingBase) DataBindingUtil.getBinding(notice.requireView())).checkBox);
        // While the server can't take the survey's answer, then can't delete the account, 탈퇴하기
        // says to try again later, its loading gone; only an accepted answer asks for the deletion.
        String delete = "/whowho_app/v5/user/account/bearer/delete/AND";
        for (boolean surveyDown : new boolean[] {true, false}) {
            Jobs.server.setLeavingDown(surveyDown, !surveyDown);
            ShadowToast.reset();
            FirstRun.tap(notice.requireDialog().getWindow().getDecorView(), "탈퇴하기");
            Jobs.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.plz_wait_retry_again)));
            Start.settle();
            assertNull(survey.getChildFragmentManager().findFragmentByTag("LoadingDialog"));
            assertEquals(surveyDown ? 0 : 1, Jobs.server.received(delete));
        }
        Jobs.server.setLeavingDown(false, false);
        FirstRun.tap(notice.requireDialog().getWindow().getDecorView(), "탈퇴하기");
        // The app's data is wiped once the server has deleted the account.
        Jobs.waitFor(() -> ((MainActivity) activity).getPreferences().getSharedPreferences().getString("SPU_K_USER_ID", "").isEmpty());
        assertEquals(2, Jobs.server.received(delete));
    }

    @Test
    public void memoListGroupsTheNumbersMemosAndSelectsAllInEditMode() throws Exception {
        Activity activity = mainScreen();
        NavController nav = Jobs.host(activity).getNavController();
        MemoData own = memo("01012345678", "call back after lunch");
        MemoData other = memo("01099998888", "birthday gift");
        WhoWhoDatabase db = WhoWhoDatabase.getInstance(activity.getApplication());
        for (MemoData memo : new MemoData[] {own, other}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.memoListDao().insert(memo, c));
        }

        // The number screen's memo link, as LineDetailFragment opens it.
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(DeepLinkUtil.INSTANCE.getMemoListLink("010-1234-5678"))).build());
        Start.settle();
        assertEquals(R.id.memo_summary_fragment, nav.getCurrentDestination().getId());

        // Every memo shows: the number's own memo first under the number, the other under "all
        // memos".
        MemoBinding binding = DataBindingUtil.getBinding(screen(activity));
        List<String> texts = Start.texts(activity);
        int number = texts.indexOf("01012345678");
        int all = texts.indexOf(activity.getString(R.string.memo_all));
        assertTrue(texts.toString(), number >= 0 && all > number);
        assertTrue(texts.toString(), texts.indexOf(own.getMemo()) > number && texts.indexOf(own.getMemo()) < all);
        assertTrue(texts.toString(), texts.indexOf(other.getMemo()) > all);

        // Edit mode shows the select-all button; it selects every memo and then offers to clear.
        assertFalse(binding.titleText.isShown());
        Jobs.tap(binding.toolbarLayout.editButton);
        assertTrue(binding.titleText.isShown());
        assertTrue(binding.toolbarLayout.cancelButton.isShown());
        Jobs.tap(binding.titleText);
        int checked = 0;
        for (int i = 0; i < binding.memoList.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(binding.memoList.getChildAt(i));
            if (row instanceof BaseMemoItemBinding) {
                assertTrue(((BaseMemoItemBinding) row).checkBox.isShown());
                assertTrue(((BaseMemoItemBinding) row).checkBox.isChecked());
                checked++;
            }
        }
        assertEquals(2, checked);
        assertEquals(activity.getString(R.string.memo_select_all_cancle), binding.titleText.getText().toString());

        // The outgoing check's test opens the check's dialog with the remote-control app
        // count; its 닫기 runs the check. On a clean phone the result reads "안전한 상태" with its
        // 확인; with TeamViewer, then with AnyDesk as well, it lists the found apps above its 닫기.
        // Either button ends the check and closes the result.
        Application app = activity.getApplication();
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_outgoing_setting")).build());
        Start.settle();
        // Without "draw over other apps" the check asks for it first and starts nothing.
        ShadowSettings.setCanDrawOverlays(false);
        Jobs.tap(((FragmentOutgoingSettingBinding) DataBindingUtil.getBinding(screen(activity))).detectTvStart);
        assertTrue(shows(SettingsJobsTest.dialog(), activity.getString(R.string.outgoing_can_overray_title)));
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(com.lorrera.sdk.R.string.cancel));
        assertNull(nextStartedService(app, BadPackageIntentAction.get()));
        ShadowSettings.setCanDrawOverlays(true);
        String[][] runs = {{}, {"com.teamviewer.quicksupport.market"},
                {"com.teamviewer.quicksupport.market", "com.anydesk.anydeskandroid"}};
        for (String[] remotes : runs) {
            if (remotes.length > 0) {
                CallCheckJobsTest.installLauncherApp(remotes[remotes.length - 1]);
            }
            Jobs.tap(((FragmentOutgoingSettingBinding) DataBindingUtil.getBinding(screen(activity))).detectTvStart);
            Intent started = Jobs.awaitStartedService(app, BadPackageCheckService.class.getName());
            ServiceController<BadPackageCheckService> check =
                    Robolectric.buildService(BadPackageCheckService.class, started).create().startCommand(0, 1);
            Robolectric.buildActivity(OverlayReportActivity.class, nextReport(app)).setup();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(Jobs.findText(dialog.getWindow().getDecorView(), "원격 제어 앱 0개가 설치되어 있어요."));
            Jobs.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            FragmentActivity report = Robolectric.buildActivity(OverlayReportActivity.class, nextReport(app)).setup().get();
            Start.settle();
            DialogFragment result = (DialogFragment) report.getSupportFragmentManager().getFragments().get(0);
            View shown = result.requireDialog().getWindow().getDecorView();
            if (remotes.length == 0) {
                assertTrue(result.toString(), result instanceof OutgoingSafeDialogFragment);
                assertTrue(shows(shown, activity.getString(R.string.safe_title)));
                assertTrue(shows(shown, activity.getString(R.string.safe_message)));
                SettingsJobsTest.tap(shown, activity.getString(R.string.ok));
            } else {
                assertTrue(result.toString(), result instanceof OutgoingDangerDialogFragment);
                for (String remote : remotes) {
                    assertTrue(remote, shows(shown, "(" + remote + ")"));
                }
                SettingsJobsTest.tap(shown, activity.getString(R.string.close));
            }
            Intent end = nextStartedService(app, "com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION");
            assertNotNull("the check was not ended", end);
            check.withIntent(end).startCommand(0, 2);
            assertTrue(report.isFinishing());
            check.destroy();
        }
        // The check turned on by its switch, "draw over other apps" later taken away: opening the
        // screen again asks for it.
        FragmentOutgoingSettingBinding outgoing = DataBindingUtil.getBinding(screen(activity));
        assertFalse(outgoing.outgoingSthOptionValue.isChecked());
        Jobs.tap(outgoing.outgoingSthOptionValue);
        assertTrue(outgoing.outgoingSthOptionValue.isChecked());
        Jobs.tap(outgoing.header.bankList);
        Start.settle();
        ShadowSettings.setCanDrawOverlays(false);
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_outgoing_setting")).build());
        Start.settle();
        assertTrue(shows(SettingsJobsTest.dialog(), activity.getString(R.string.outgoing_can_overray_title)));
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), activity.getString(com.lorrera.sdk.R.string.cancel));
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Whether a view under the given one shows the text on the screen. */
    private static boolean shows(View under, String text) {
        View found = Jobs.findText(under, text);
        return found != null && found.isShown() && found.getHeight() > 0;
    }

    /** The next service start with the action that the app asked for, or null. */
    private static Intent nextStartedService(Application app, String action) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    /** The report screen that the check service opens next over other apps. */
    private static Intent nextReport(Application app) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Jobs.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && OverlayReportActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no report screen");
    }

    /** The text field of the survey row that shows the reason. */
    private static EditText reasonField(Activity activity, String reason) {
        SurveyItemBinding row = DataBindingUtil.findBinding(Jobs.findText(screen(activity), reason));
        return (EditText) ((ViewGroup) row.checkBox.getParent()).getChildAt(1);
    }

    private static MemoData memo(String number, String text) {
        MemoData memo = new MemoData();
        memo.setUserPh(number);
        memo.setDate(System.currentTimeMillis());
        memo.setMemo(text);
        return memo;
    }

    /** A signed-up user with the permissions granted, on the main screen of a fresh launch. */
    private static Activity mainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        MainActivity first = FirstRun.signedUp();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NavController nav = Jobs.host(activity).getNavController();
        Start.settle();
        // A first run on the main screen opens the server's newest notice over it; back closes it.
        if (nav.getCurrentDestination().getId() != R.id.main_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        assertEquals(R.id.main_fragment, nav.getCurrentDestination().getId());
        Jobs.tap(activity.findViewById(R.id.setting_fragment));
        return activity;
    }

    /** The settings list row (row_setting_list_main) of the current screen that shows the name. */
    private static CategoryOptionBindingBase itemRow(Activity activity, String name) {
        View text = Jobs.findText(screen(activity), name);
        if (text == null) {
            throw new AssertionError("no row " + name);
        }
        return DataBindingUtil.findBinding(text);
    }

    private static View screen(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }
}
