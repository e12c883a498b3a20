package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.recyclerview.widget.RecyclerView;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.di.entrypoint.CallLogInterface;
import com.melvevex.whowho.di.entrypoint.UseCaseInterface;
import com.melvevex.whowho.dialog.CustomDialogFragment;
import com.melvevex.whowho.dialog.MemoDialog;
import com.melvevex.whowho.dialog.ReportBottomDialog;
import com.melvevex.whowho.dialog.ShortCutDialog;
import com.melvevex.whowho.extension.FragmentKt;
import com.melvevex.whowho.layer.presenters.feed.FeedViewModel;
import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.main.MainFragment;
import com.melvevex.whowho.manager.LineInfoManager;
import com.whox2.lguplus.R;
import dagger.hilt.EntryPoints;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import one.adconnection.sdk.internal.BaseCustomDialogBinding;
import one.adconnection.sdk.internal.BaseReportDialogBinding;
import one.adconnection.sdk.internal.DeepLinkUri;
import one.adconnection.sdk.internal.DeepLinkUtil;
import one.adconnection.sdk.internal.DialogMemoBinding;
import one.adconnection.sdk.internal.FeedNormalItemBinding;
import one.adconnection.sdk.internal.LineDetailMemoBinding;
import one.adconnection.sdk.internal.MainTabsBinding;
import one.adconnection.sdk.internal.RecentDetailBinding2;
import one.adconnection.sdk.internal.ReportBaseBinding;
import one.adconnection.sdk.internal.SettingsListBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * From the main screen with the host online and the local server: a number's detail
 * (memo, block, spam cancel, safe number, share), the feed, the recent tab's shortcut menu and the
 * web page link.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberDetailJobsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private ActivityController<MainActivity> controller;

    /** A memo typed on the detail is stored, edited, shown there and in the memo summary. */
    @Test
    public void memoTypedOnTheDetailIsShownAndListed() {
        Activity activity = mainScreen();
        String number = "01024681357";
        Fragment detail = openDetail(activity, number);
        RecentDetailBinding2 footer = footer(detail);
        assertEquals(activity.getString(R.string.memo_no_memo), footer.memoTextView.getText().toString());

        // While the server can't store memos, a memo saved on the detail is refused, and it says so.
        Jobs.server.setMemosDown(true);
        Jobs.tap(footer.editMemoButton);
        DialogMemoBinding refused = DataBindingUtil.findBinding(shown(detail.getParentFragmentManager(), MemoDialog.class).requireView());
        Jobs.waitFor(() -> refused.tvMemoTitle.getText().length() > 0);
        refused.etMemo.setText("다음 주 회의 일정 문의");
        Jobs.tap(refused.tvMemoConfirm);
        Jobs.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(activity.getString(R.string.app_error_data_fail_input)));
        Jobs.server.setMemosDown(false);

        // The memo's edit image opens the memo dialog (a finger on the memo text would delete the
        // last memo).
        Jobs.tap(footer.editMemoButton);
        DialogMemoBinding dialog = DataBindingUtil.findBinding(shown(detail.getParentFragmentManager(), MemoDialog.class).requireView());
        Jobs.waitFor(() -> activity.getString(R.string.memo_add).contentEquals(dialog.tvMemoTitle.getText()));
        assertEquals("메모 추가", dialog.tvMemoTitle.getText().toString());
        dialog.etMemo.setText("다음 주 회의 일정 문의");
        Jobs.tap(dialog.tvMemoConfirm);
        Jobs.waitFor(() -> "다음 주 회의 일정 문의".contentEquals(footer.memoTextView.getText()));

        // The memo's "메모 수정" opens it in the dialog; the text changed there replaces it.
        Jobs.tap(footer.getRoot(), activity.getString(R.string.memo_edit));
        DialogMemoBinding edit = DataBindingUtil.findBinding(shownLast(detail.getParentFragmentManager(), MemoDialog.class).requireView());
        // The detail opens its edit as mode 1, which MemoDialog (first commit) titles as an add.
        Jobs.waitFor(() -> edit.tvMemoTitle.getText().length() > 0);
        assertEquals(activity.getString(R.string.memo_add), edit.tvMemoTitle.getText().toString());
        Jobs.waitFor(() -> "다음 주 회의 일정 문의".contentEquals(edit.etMemo.getText()));
        edit.etMemo.setText("회의는 목요일 오후");
        Jobs.tap(edit.tvMemoConfirm);
        Jobs.waitFor(() -> "회의는 목요일 오후".contentEquals(footer.memoTextView.getText()));

        navController(activity).navigate(link(DeepLinkUtil.INSTANCE.getMemoListLink(number)));
        Start.settle();
        assertEquals(R.id.memo_summary_fragment, navController(activity).getCurrentDestination().getId());
        assertTrue(Start.texts(activity).contains("회의는 목요일 오후"));
    }

    /** The block button blocks an unblocked number, and on a blocked one unblocks it. */
    @Test
    public void blockButtonBlocksThenUnblocks() {
        Activity activity = mainScreen();
        String number = "01036925814";
        Fragment detail = openDetail(activity, number);
        String unblockTitle = activity.getString(R.string.menu_recent_unblock_number);
        LineDetailViewModel model = new ViewModelProvider(detail).get(LineDetailViewModel.class);
        Jobs.waitFor(() -> model.getLineInfoStateLiveData().getValue() != null);

        // A number first registered as safe leaves the safe list when it is blocked.
        Jobs.tap(footer(detail).safeText0);
        Jobs.tap(okButton(shown(detail.getParentFragmentManager(), CustomDialogFragment.class).requireView()));
        Jobs.waitFor(() -> blockCount(number, "W") > 0);

        Jobs.tap(footer(detail).blockText0);
        View dialog = shownLast(detail.getParentFragmentManager(), CustomDialogFragment.class).requireView();
        assertNull(Jobs.findText(dialog, unblockTitle));
        Jobs.tap(okButton(dialog));
        Jobs.waitFor(() -> blockCount(number, "N") > 0);
        Jobs.waitFor(() -> blockCount(number, "W") == 0);
        // The block label follows the block rows, as the dialog does.
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_block_on).contentEquals(footer(detail).blockText0.getText()));

        Jobs.tap(footer(detail).blockIcon);
        dialog = shown(detail.getParentFragmentManager(), CustomDialogFragment.class).requireView();
        assertNotNull(Jobs.findText(dialog, unblockTitle));
        Jobs.tap(okButton(dialog));
        Jobs.waitFor(() -> blockCount(number, "N") == 0);
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_block).contentEquals(footer(detail).blockText0.getText()));
    }

    /** The safe button registers the number as safe, says so and its label turns to removal. */
    @Test
    public void safeButtonRegistersASafeNumber() {
        Activity activity = mainScreen();
        String number = "01075318642";
        Fragment detail = openDetail(activity, number);
        LineDetailViewModel model = new ViewModelProvider(detail).get(LineDetailViewModel.class);
        Jobs.waitFor(() -> model.getLineInfoStateLiveData().getValue() != null);

        Jobs.tap(footer(detail).safeText0);
        Jobs.tap(okButton(shown(detail.getParentFragmentManager(), CustomDialogFragment.class).requireView()));
        Jobs.waitFor(() -> blockCount(number, "W") > 0);
        Jobs.waitFor(() -> activity.getString(R.string.toast_blockatv_safe_number_regist_success)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_safe_on).contentEquals(footer(detail).safeText0.getText()));

        // The button again removes it, says so, and the label (also on a reopened detail) offers registering.
        Jobs.tap(footer(detail).safeIcon);
        Jobs.tap(okButton(shown(detail.getParentFragmentManager(), CustomDialogFragment.class).requireView()));
        Jobs.waitFor(() -> blockCount(number, "W") == 0);
        Jobs.waitFor(() -> activity.getString(R.string.toast_blockatv_safe_number_unregist)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_safe).contentEquals(footer(detail).safeText0.getText()));
        navController(activity).popBackStack();
        Fragment reopened = openDetail(activity, number);
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_safe).contentEquals(footer(reopened).safeText0.getText()));
    }

    /**
     * Two numbers reported as spam from the detail's report sheet, by finger; each report
     * is then cancelled from its detail.
     */
    @Test
    public void spamReportIsCancelledFromTheDetail() {
        MainActivity activity = mainScreen();
        String number = "01086420975";
        reportFromSheet(activity, "01086420976", "SMS phishing", "택배 사칭 문자");
        Fragment detail = reportFromSheet(activity, number, "Voice phishing", "계좌 이체 요구");
        LineDetailViewModel model = new ViewModelProvider(detail).get(LineDetailViewModel.class);
        Jobs.waitFor(() -> model.getLineInfoStateLiveData().getValue() != null
                && model.getLineInfoStateLiveData().getValue().isMySpam());
        // A spam report blocks nothing, so the block label stays "block".
        Start.settle();
        assertEquals(activity.getString(R.string.recent_detail_btn_block), footer(detail).blockText0.getText().toString());

        // The detail's spam switch on a reported number cancels the report; the next lookup of the
        // number (its cached line info dropped) no longer finds it.
        Jobs.tap(footer(detail).spamText0);
        LineInfoManager lines = EntryPoints.get(activity.getApplication(), CallLogInterface.class).getLineManager();
        Jobs.waitFor(() -> {
            Flow<LineInfo> found = ServerJobsTest.await(c -> lines.invoke(number, c));
            return !ServerJobsTest.collect(found).get(0).isMySpam();
        });
        // The open detail reloads the number: its spam label is the report's again.
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_spam).contentEquals(footer(detail).spamText0.getText()));
        // The other report is cancelled from its detail too, which leaves the user's feed as it was.
        Fragment other = openDetail(activity, "01086420976");
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_spam_on).contentEquals(footer(other).spamText0.getText()));
        Jobs.tap(footer(other).spamText0);
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_spam).contentEquals(footer(other).spamText0.getText()));
    }

    /**
     * A share typed on the share screen is stored; the screen opened again shows it and
     * cancels it; a banned word is refused with its message.
     */
    @Test
    public void shareIsShownAndCancelledAndABannedWordRefused() {
        Activity activity = mainScreen();
        String number = "01097531864";
        Fragment detail = openDetail(activity, number);

        ReportBaseBinding share = openShare(activity, detail);
        // The screen says who sees what is shared.
        assertTrue(share.hintText.isShown());
        assertEquals("공유 정보는 다른 사용자에게 발신자 정보로 보여집니다.", share.hintText.getText().toString());
        share.editText.setText("https://bad.example");
        Start.settle();
        Jobs.tap(share.thirdButton);
        Jobs.tap(shareOnlyButton(activity));
        Jobs.waitFor(() -> String.format(activity.getString(R.string.format_ban_keyword), "https://")
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        share.editText.setText("동네 세탁소");
        Start.settle();
        Jobs.tap(share.thirdButton);
        Jobs.tap(shareOnlyButton(activity));
        Jobs.waitFor(() -> navController(activity).getCurrentDestination().getId() == R.id.fragment_line_detail);
        // The detail's share label says the number is shared.
        Jobs.waitFor(() -> activity.getString(R.string.recent_detail_btn_share_on).contentEquals(footer(currentScreen(activity)).shareText0.getText()));

        ReportBaseBinding again = openShare(activity, currentScreen(activity));
        Jobs.waitFor(() -> "동네 세탁소".contentEquals(again.editText.getText()));
        Jobs.tap(again.secondButton);
        Jobs.tap(okButton(shown(currentScreen(activity).getChildFragmentManager(), CustomDialogFragment.class).requireView()));
        Jobs.waitFor(() -> activity.getString(R.string.delete_successed)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Home's feed icon opens the feed, which lists the server's items with their titles,
     * messages and dates; a card tapped is read on the server. The recent tab's and the More tab's
     * feed icons open it too.
     */
    @Test
    public void feedListsTheServersItems() {
        Activity activity = mainScreen();
        NavController nav = navController(activity);
        Jobs.tap(HomeJobsTest.homeFragment(activity).getBinding().rightIcon);
        assertEquals(R.id.feed_fragment, nav.getCurrentDestination().getId());

        RecyclerView list = currentScreen(activity).requireView().findViewById(R.id.recyclerView);
        Jobs.waitFor(() -> list.getChildCount() > 0);
        assertTrue(list.getHeight() > 0);
        // The notice is the oldest item, at the end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Start.settle();
        FeedNormalItemBinding notice = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof FeedNormalItemBinding
                    && "로컬 서버가 시작되었습니다".contentEquals(((FeedNormalItemBinding) row).tvFeedTitle.getText())) {
                notice = (FeedNormalItemBinding) row;
            }
        }
        assertNotNull(Start.texts(activity).toString(), notice);
        assertEquals("로컬 서버가 시작되었습니다", notice.tvFeedOne.getText().toString());
        assertTrue(notice.dateText.getText().toString(), notice.dateText.getText().toString().matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        // Each card is no taller than the list, and a finger on its text reads it.
        assertTrue(notice.getRoot().getHeight() + " of " + list.getHeight(), notice.getRoot().getHeight() < list.getHeight());
        FeedViewModel feed = new ViewModelProvider(currentScreen(activity)).get(FeedViewModel.class);
        long id = feed.getFeedListResult().getValue().getSecond().stream()
                .filter(item -> "로컬 서버가 시작되었습니다".equals(item.getTitle())).findFirst().orElseThrow().getId();
        String read = "/whowho_app/v4/feed/read/" + id;
        assertEquals(0, Jobs.server.received(read));
        Jobs.tap(notice.tvFeedOne);
        Jobs.waitFor(() -> Jobs.server.received(read) > 0);

        // The recent tab's and the More tab's feed icons open the feed as well.
        backToMain(activity);
        tapTab(activity, R.id.recent_main_fragment);
        Fragment recent = mainFragment(activity).getChildFragmentManager().findFragmentByTag("Recent");
        Jobs.tap(((MainTabsBinding) DataBindingUtil.getBinding(recent.requireView())).adBanner.notificationImage);
        assertEquals(R.id.feed_fragment, nav.getCurrentDestination().getId());
        backToMain(activity);
        tapTab(activity, R.id.setting_fragment);
        Fragment more = mainFragment(activity).getChildFragmentManager().findFragmentByTag("Setting");
        Jobs.tap(((SettingsListBinding) DataBindingUtil.getBinding(more.requireView())).leftIcon);
        assertEquals(R.id.feed_fragment, nav.getCurrentDestination().getId());
    }

    /** An entry of the recent tab's shortcut menu opens its screen. */
    @Test
    public void shortcutEntryOpensItsScreen() {
        Activity activity = mainScreen();
        tapTab(activity, R.id.recent_main_fragment);
        Fragment recent = mainFragment(activity).getChildFragmentManager().findFragmentByTag("Recent");
        // The round floating shortcut button, by finger: its animated face is shown on it.
        View button = recent.requireView().findViewById(R.id.floatingActionButton);
        View face = recent.requireView().findViewById(R.id.shortcut_anim);
        assertTrue(face.isShown() && ((ViewGroup) face.getParent()).indexOfChild(button) >= 0);
        Jobs.tap(button);

        View menu = shownUnder(recent.getChildFragmentManager(), ShortCutDialog.class).requireView();
        Jobs.waitFor(() -> Jobs.findText(menu, "메모") != null);
        Jobs.tap(menu, "메모");
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        controller.newIntent(opened);
        Start.settle();
        assertEquals(R.id.memo_summary_fragment, navController(activity).getCurrentDestination().getId());
    }

    /** The web view link opens the page its url names; its bars' back and close leave it. */
    @Test
    public void webViewLinkLoadsItsPage() {
        Activity activity = mainScreen();
        String url = "http://127.0.0.1/whowho_app/notice.html";
        navController(activity).navigate(link("whowho-ktcs://webview_fragment?title=" + Uri.encode("공지") + "&url=" + Uri.encode(url)));
        Start.settle();
        assertEquals(R.id.webview_fragment, navController(activity).getCurrentDestination().getId());
        WebView web = find(currentScreen(activity).requireView(), WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page's own bar: a link followed in the page puts a second page in its history (the
        // host's web view draws no page, so its history is kept as a phone's web view keeps it);
        // back, forward, refresh and close by finger.
        String next = "http://127.0.0.1/whowho_app/notice2.html";
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(next);
        View page = currentScreen(activity).requireView();
        Jobs.tap(page.findViewById(R.id.btn_back));
        assertEquals(url, web.getOriginalUrl());
        Jobs.tap(page.findViewById(R.id.btn_forward));
        assertEquals(next, web.getOriginalUrl());
        Jobs.tap(page.findViewById(R.id.btn_refresh));
        assertEquals("javascript:window.location.reload(true)", shadowOf(web).getLastLoadedUrl());
        Jobs.tap(page.findViewById(R.id.btn_close));
        assertEquals(R.id.main_fragment, navController(activity).getCurrentDestination().getId());
        // The toolbar's back arrow goes back too.
        navController(activity).navigate(link("whowho-ktcs://webview_fragment?title=" + Uri.encode("공지") + "&url=" + Uri.encode(next)));
        Start.settle();
        Jobs.tap(currentScreen(activity).requireView().findViewById(R.id.iv_back));
        assertEquals(R.id.main_fragment, navController(activity).getCurrentDestination().getId());
    }

    /** A user past the first run (online, as FirstRun leaves the host) with the permissions granted, on the main screen of a fresh launch. */
    private MainActivity mainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        MainActivity first = FirstRun.signedUp();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        Start.settle();
        // A first run on the main screen opens the server's newest notice over it; back closes it.
        if (navController(activity).getCurrentDestination().getId() != R.id.main_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        assertEquals(R.id.main_fragment, navController(activity).getCurrentDestination().getId());
        return activity;
    }

    /** The number's detail, opened with the link RecentFragment opens it with. */
    private static Fragment openDetail(Activity activity, String number) {
        navController(activity).navigate(link(DeepLinkUri.INSTANCE.goRecentDetail(number)), FragmentKt.defaultNavOptions());
        Start.settle();
        assertEquals(R.id.fragment_line_detail, navController(activity).getCurrentDestination().getId());
        return currentScreen(activity);
    }

    /** For PhoneTabsJobsTest, from a recent row: the detail's call, message and video call buttons show their words; a finger on 통화 calls the number. */
    static void callFromDetail(Activity activity, Fragment detail, String number) {
        RecentDetailBinding2 footer = footer(detail);
        assertEquals("통화 문자 영상 통화", footer.tvBtnText01.getText() + " " + footer.tvBtnText02.getText() + " " + footer.tvBtnText08.getText());
        Jobs.tap(footer.tvBtnText01);
        Intent call = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getData().getSchemeSpecificPart());
    }

    /**
     * The detail's spam button opens the report screen, whose type opens the report sheet: its
     * info button shows the hint while the field is empty, its clear button empties the field, and
     * 신고하기 sends the text and goes back to the detail, which it returns.
     */
    private static Fragment reportFromSheet(Activity activity, String number, String type, String text) {
        Jobs.tap(footer(openDetail(activity, number)).spamText0);
        assertEquals(R.id.report_spam_fragment, navController(activity).getCurrentDestination().getId());
        RecyclerView types = find(currentScreen(activity).requireView(), RecyclerView.class);
        Jobs.waitFor(() -> types.getChildCount() > 0);
        Jobs.tap(SettingsJobsTest.scrollTo(activity, type));
        ReportBottomDialog shown = shown(currentScreen(activity).getParentFragmentManager(), ReportBottomDialog.class);
        BaseReportDialogBinding sheet = DataBindingUtil.getBinding(shown.requireView());
        assertEquals(type, sheet.titleText.getText().toString());
        assertTrue(sheet.btnInfo.isShown() && !sheet.btnClear.isShown());
        Jobs.tap(sheet.btnInfo);
        assertEquals(activity.getString(R.string.hint_add_share_msg), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        sheet.etReportBody.setText("지울 글");
        Start.settle();
        assertTrue(sheet.btnClear.isShown() && !sheet.btnInfo.isShown());
        Jobs.tap(sheet.btnClear);
        assertTrue(sheet.etReportBody.getText().length() == 0 && sheet.btnInfo.isShown());
        sheet.etReportBody.setText(text);
        Start.settle();
        Jobs.tap(sheet.confirmButton);
        Jobs.waitFor(() -> activity.getString(R.string.regist_successed).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Jobs.waitFor(() -> navController(activity).getCurrentDestination().getId() == R.id.fragment_line_detail);
        return currentScreen(activity);
    }

    /** The share screen, opened from the detail's share button. */
    private static ReportBaseBinding openShare(Activity activity, Fragment detail) {
        Jobs.tap(footer(detail).shareText0);
        assertEquals(R.id.report_share_fragment, navController(activity).getCurrentDestination().getId());
        return DataBindingUtil.getBinding(currentScreen(activity).requireView());
    }

    private static RecentDetailBinding2 footer(Fragment detail) {
        return ((LineDetailMemoBinding) DataBindingUtil.getBinding(detail.requireView())).footerBinding;
    }

    private static View okButton(View dialog) {
        return ((BaseCustomDialogBinding) DataBindingUtil.findBinding(dialog)).btnYLong;
    }

    /** The share screen asks whether to report spam too; "share only" shares. */
    private static View shareOnlyButton(Activity activity) {
        View dialog = shown(currentScreen(activity).getChildFragmentManager(), CustomDialogFragment.class).requireView();
        assertNotNull(Jobs.findText(dialog, activity.getString(R.string.report_share_btn_cancel)));
        return ((BaseCustomDialogBinding) DataBindingUtil.findBinding(dialog)).btnY;
    }

    private static long blockCount(String number, String flag) {
        UseCaseInterface useCases = EntryPoints.get(RuntimeEnvironment.getApplication(), UseCaseInterface.class);
        try {
            return ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> useCases.getUserPhoneBlockCountUseCase().getCount(number, flag, c))).longValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The newest dialog of the type that the manager shows. */
    private static <T extends Fragment> T shownLast(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                found = type.cast(fragment);
            }
        }
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /** The dialog shown by the fragment or one of its child screens. */
    private static <T extends Fragment> T shownUnder(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? shownUnder(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Back, as often as it takes to reach the main screen. */
    private static void backToMain(Activity activity) {
        for (int i = 0; i < 3 && navController(activity).getCurrentDestination().getId() != R.id.main_fragment; i++) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        assertEquals(R.id.main_fragment, navController(activity).getCurrentDestination().getId());
    }

    /** A finger on the bottom menu's icon of the tab. */
    private static void tapTab(Activity activity, int tab) {
        Jobs.tap(activity.findViewById(tab).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view));
    }

    private static NavController navController(Activity activity) {
        return Jobs.host(activity).getNavController();
    }

    private static Fragment currentScreen(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainFragment mainFragment(Activity activity) {
        return (MainFragment) Jobs.host(activity).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().orElseThrow();
    }

    private static NavDeepLinkRequest link(String uri) {
        return NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
