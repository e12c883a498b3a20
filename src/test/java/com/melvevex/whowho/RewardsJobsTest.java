package com.melvevex.whowho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvevex.whowho.data.vo.FeedData;
import com.melvevex.whowho.dialog.UserInviteAgreeDialog;
import com.melvevex.whowho.layer.presenters.ad.AdFreeFragment;
import com.melvevex.whowho.layer.presenters.feed.FeedViewModel;
import com.melvevex.whowho.layer.presenters.home.AtvCallTest;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.setting.couponbox.GateActivity;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;
import one.adconnection.sdk.internal.BankAccountBinding;
import one.adconnection.sdk.internal.BaseProfileSettingBinding;
import one.adconnection.sdk.internal.CommonDialogBinding3;
import one.adconnection.sdk.internal.CouponBoxBinding;
import one.adconnection.sdk.internal.CouponBoxBinding2;
import one.adconnection.sdk.internal.CouponDatePickerDialogBinding;
import one.adconnection.sdk.internal.CouponEditBindingBase;
import one.adconnection.sdk.internal.CouponLayoutBinding;
import one.adconnection.sdk.internal.DataBindingBase;
import one.adconnection.sdk.internal.DeepLinkBuilder;
import one.adconnection.sdk.internal.FeedProtectItemBinding;
import one.adconnection.sdk.internal.MainKeyPadBinding;
import one.adconnection.sdk.internal.NftSellBinding2;
import one.adconnection.sdk.internal.PointListBindingBase;
import one.adconnection.sdk.internal.ProfileBindingBase;
import one.adconnection.sdk.internal.SelectBankBindingBase;
import one.adconnection.sdk.internal.SubscriptionBindingBase;
import one.adconnection.sdk.internal.ViewBindingBase;
import com.whox2.lguplus.R;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ad-free, points, wallet, coupon reminder, bunker mode, protection and invites. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void adFreeLinkOpensTheOfferWithItsAnalyticsCodes() {
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(FirstRun.signedUp());
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("whowho-ktcs://adfree?baseIa=MORE,ADFR")));
        Start.settle();

        AdFreeFragment screen = (AdFreeFragment) screen(main.get());
        assertArrayEquals(new String[] {"MORE", "ADFR"}, screen.getBaseIa());
        assertTrue(Start.texts(main.get()).contains("광고 제거"));
        // The subtitle and button are the server's texts for the offer; the billing stand-in has
        // no store to buy from, so the purchase is refused.
        SubscriptionBindingBase offer = DataBindingUtil.getBinding(screen.requireView());
        assertEquals("광고 없이 후후를 이용해 보세요.", offer.bodyView.subtitleText.getText().toString());
        assertEquals("광고 제거 구독하기", offer.bodyView.actionText.getText().toString());
        // The page's own labels: its title and the terms row, which opens the terms (the
        // description and the ticked checkbox's label) and closes them again.
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of("광고 없는 후후", "구독 이용 안내")));
        String terms = main.get().getString(R.string.inapp_purchase_description);
        assertFalse(Start.texts(main.get()).contains(terms));
        Jobs.tap(screen.requireView(), "구독 이용 안내");
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of(terms, "구독 이용 안내를 확인했습니다."))
                && offer.bodyView.selectCheckBox.isChecked());
        Jobs.tap(screen.requireView(), "구독 이용 안내");
        assertFalse(Start.texts(main.get()).contains(terms) || offer.bodyView.selectCheckBox.isChecked());
        Jobs.tap(offer.bodyView.actionText);
        Start.settle();
        assertNotNull(Jobs.findText(SettingsJobsTest.dialog(), main.get().getString(R.string.inapp_alert_message_login)));
    }

    /** The operators turn the keypad's hidden test screen on, with its code, before the app starts. */
    @BeforeClass
    public static void publishTheHiddenTestScreen() {
        FirebaseRemoteConfig.publish("remoteHiddenKeyOn", "true");
        FirebaseRemoteConfig.publish("remoteHiddenKey", "5823");
    }

    @AfterClass
    public static void takeTheHiddenTestScreenBack() {
        FirebaseRemoteConfig.publish("remoteHiddenKeyOn", null);
        FirebaseRemoteConfig.publish("remoteHiddenKey", null);
    }

    @Test
    public void couponReminderStartsFromTheKeypadsTestScreenAndShowsTheCouponsDueToday() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(FirstRun.signedUp());
        // The user keeps a coupon in the coupon box with a reminder for today.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("EXTRA_TYPE", "CouponMainFragment"));
        Start.settle();
        // The box opens, empty, on its available page; its guide header reads 이용 안내, a finger
        // on it opens the guide and a second folds it.
        CouponLayoutBinding available = find(screen(main.get()).requireView(), CouponLayoutBinding.class);
        assertEquals("이용 안내", available.textView3.getText().toString());
        Jobs.tap(available.layout3);
        assertEquals(View.VISIBLE, available.layout4.getVisibility());
        Jobs.tap(available.layout3);
        assertEquals(View.GONE, available.layout4.getVisibility());
        // With image access taken back in the phone's settings, a finger on the box's second tab opens the
        // permission sheet once; its X closes it, and the access is given back.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Jobs.tap(find(screen(main.get()).requireView(), CouponBoxBinding.class).tabLayout.getTabAt(1).view);
        Start.settle();
        View ask = main.get().getSupportFragmentManager().findFragmentByTag("CouponNotificationDialog").requireView();
        assertNotNull(Jobs.findText(ask, main.get().getString(R.string.mobile_coupon_permission_title)));
        Jobs.tap(ask.findViewById(R.id.iv_coupon_expire_close));
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("CouponNotificationDialog"));
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The box's add button opens the add screen; its photo button opens the image menu, and the picker's image, a
        // name and a date add a coupon. Coffee runs out today, so the app sets its reminder for today.
        for (String name : new String[] {"Coffee", "Muffin"}) {
            Jobs.tap(find(screen(main.get()).requireView(), CouponLayoutBinding.class).applyButton);
            Start.settle();
            assertEquals("couponAddFragment", Start.destination(main.get()));
            Jobs.tap(((CouponEditBindingBase) FirstRun.screenBinding(main.get())).ivCouponEditAddImg);
            Start.settle();
            Jobs.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
            Start.settle();
            shadowOf(main.get()).receiveResult(shadowOf(main.get()).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(image(main.get(), name + ".png"))));
            Start.settle();
            addCoupon(main.get(), name, "Coffee".equals(name) ? Calendar.getInstance() : farOff());
        }
        backTo(main.get(), "main_fragment");
        // Two images shared from the gallery (a JPEG, a PNG) each open it with the image; a coupon without a name is refused.
        // The second comes while the box shows after the first save.
        for (String name : new String[] {"Latte", "Cake"}) {
            share(main, name + ("Latte".equals(name) ? ".jpg" : ".png"));
            assertEquals("couponAddFragment", Start.destination(main.get()));
            addCoupon(main.get(), name, farOff());
            // The box shows after the save: its switch shows the list, whose header opens and folds its guide, and back
            // to the pager, whose guide opens and folds under the card.
            CouponLayoutBinding shown = find(screen(main.get()).requireView(), CouponLayoutBinding.class);
            Jobs.tap(shown.radioButton1);
            assertEquals(View.VISIBLE, shown.recyclerView.getVisibility());
            // The list's sort label opens the sort sheet, whose X closes it.
            Jobs.tap(shown.textView10);
            Jobs.tap(main.get().getSupportFragmentManager().findFragmentByTag("CouponDatePickerDialog").requireView().findViewById(R.id.close_button));
            assertNull(main.get().getSupportFragmentManager().findFragmentByTag("CouponDatePickerDialog"));
            Jobs.tap(shown.layout7);
            assertEquals(View.VISIBLE, shown.layout8.getVisibility());
            Jobs.tap(shown.layout7);
            assertEquals(View.GONE, shown.layout8.getVisibility());
            Jobs.tap(shown.radioButton0);
            assertEquals(View.VISIBLE, shown.viewPager.getVisibility());
            Jobs.tap(shown.layout5);
            assertEquals(View.VISIBLE, shown.layout6.getVisibility());
            // The card above it keeps its size: its name shows its whole line.
            android.widget.TextView card = (android.widget.TextView) Jobs.findText(shown.viewPager, name);
            assertTrue(card.isShown() && card.getHeight() >= card.getLayout().getHeight());
            Jobs.tap(shown.layout5);
            assertEquals(View.GONE, shown.layout6.getVisibility());
        }
        // The box lists them on its pages; the newest opens, is renamed, then deleted.
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of("사용 가능 4", "Cake")));
        Jobs.tap(find(screen(main.get()).requireView(), CouponLayoutBinding.class).viewPager, "Cake");
        Start.settle();
        assertEquals("couponDetailFragment", Start.destination(main.get()));
        noOriginShown(main.get());
        // The memo header unfolds the memo; 수정 opens the edit screen with it unfolded, and below with it folded.
        CouponBoxBinding2 detail = find(screen(main.get()).requireView(), CouponBoxBinding2.class);
        Jobs.tap(detail.sectionLayout);
        assertTrue(detail.couponLayout.isShown() && detail.couponCodeText.isShown() && "Cake memo".contentEquals(detail.couponCodeText.getText()));
        FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.mobile_coupon_detail_modify));
        noOriginShown(main.get());
        // The edit screen's image opens full screen, whose X leads back.
        Jobs.tap(((CouponEditBindingBase) FirstRun.screenBinding(main.get())).ivCouponEditImg);
        assertEquals("couponImageFullScreenFragment", Start.destination(main.get()));
        Jobs.tap(screen(main.get()).requireView().findViewById(R.id.iv_coupon_fullscreen_close));
        assertEquals("couponModifyFragment", Start.destination(main.get()));
        CouponEditBindingBase edit = FirstRun.screenBinding(main.get());
        FirstRun.type(edit.etCouponEditName, "Cheesecake");
        Jobs.tap(edit.btnCouponEditConfirm);
        Start.settle();
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).contains("Cheesecake"));
        // The detail comes back with its memo still unfolded; the header folds it.
        detail = find(screen(main.get()).requireView(), CouponBoxBinding2.class);
        Jobs.tap(detail.sectionLayout);
        assertTrue(detail.couponLayout.getVisibility() == View.GONE && !detail.couponCodeText.isShown());
        // 사용 완료로 표시 marks the coupon used and opens the sheet 쿠폰 사용 확인, whose X closes it on the detail;
        // the detail's 사용 완료 취소 takes the mark back and leads to the box, where the coupon opens again.
        FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.mobile_coupon_detail_used));
        View sheet = main.get().getSupportFragmentManager().findFragmentByTag("CouponNotificationDialog").requireView();
        assertNotNull(Jobs.findText(sheet, "쿠폰 사용 확인"));
        Jobs.tap(sheet.findViewById(R.id.iv_coupon_expire_close));
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("CouponNotificationDialog"));
        assertEquals("couponDetailFragment", Start.destination(main.get()));
        FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.mobile_coupon_used_undo));
        assertEquals("사용 완료를 취소했습니다.", ShadowToast.getTextOfLatestToast());
        Jobs.tap(find(screen(main.get()).requireView(), CouponLayoutBinding.class).viewPager, "Cheesecake");
        Start.settle();
        FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.mobile_coupon_detail_modify));
        Jobs.tap(((CouponEditBindingBase) FirstRun.screenBinding(main.get())).btnCouponEditCancel);
        Start.settle();
        assertEquals("쿠폰을 삭제했습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).contains("사용 가능 3"));
        // The box's settings (the first button after the toolbar's back arrow) name their two switches.
        Toolbar boxBar = find(screen(main.get()).requireView(), CouponBoxBinding.class).toolbar;
        Jobs.tap(boxBar.getChildAt(boxBar.indexOfChild(navigationButton(boxBar)) + 1));
        Start.settle();
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of(
                main.get().getString(R.string.mobile_coupon_setting_alarm), main.get().getString(R.string.mobile_coupon_setting_album))));
        // The settings' and then the box's toolbar back arrows lead back to the main screen (each
        // box the coupons' saves opened is left by its own arrow).
        Jobs.tap(navigationButton(find(screen(main.get()).requireView(), Toolbar.class)));
        Start.settle();
        for (int i = 0; i < 5 && "couponMainFragment".equals(Start.destination(main.get())); i++) {
            Jobs.tap(navigationButton(find(screen(main.get()).requireView(), CouponBoxBinding.class).toolbar));
            Start.settle();
        }
        assertEquals("main_fragment", Start.destination(main.get()));

        // The published code and a 0 typed on the keypad tab open the hidden test screen.
        BottomNavigationView tabs = find(screen(main.get()).requireView(), BottomNavigationView.class);
        Jobs.tap(tabs.findViewById(tabs.getMenu().getItem(2).getItemId()));
        Start.settle();
        MainKeyPadBinding keypad = find(screen(main.get()).getChildFragmentManager().findFragmentByTag("Keypad").requireView(), MainKeyPadBinding.class);
        for (char digit : "58230".toCharArray()) {
            Jobs.tap(((ViewGroup) keypad.keyPadBase.getRoot()).getChildAt(digit == '0' ? 10 : digit - '1'));
        }
        Start.settle();
        Intent hidden = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AtvCallTest.class.getName(), hidden.getComponent().getClassName());
        // Its coupon button starts the reminder.
        AtvCallTest test = Robolectric.buildActivity(AtvCallTest.class, hidden).setup().get();
        Jobs.tap(test.findViewById(R.id.btn_mcp));
        // The reminder waits for noon and a network; once both are met WorkManager starts it (the
        // host's WorkManager has no clock of its own to wait on, so the due work is started here).
        androidx.work.WorkInfo work = androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(
                "com.melvevex.whowho.workmanager.worker.NotificationDDayCouponWorker").get().get(0);
        ((androidx.work.impl.WorkManagerImpl) androidx.work.WorkManager.getInstance(app)).startWork(
                new androidx.work.impl.StartStopToken(new androidx.work.impl.model.WorkGenerationalId(work.getId().toString(), 0)));
        Intent reminder = Jobs.awaitStartedService(app, "com.melvevex.whowho.service.DetectedService");
        assertNotNull(reminder);
        Robolectric.buildService(com.melvevex.whowho.service.DetectedService.class, reminder).create().startCommand(0, 1);
        Intent toast = Jobs.awaitStartedService(app, "com.melvevex.whowho.service.callui.PopupCallToastService");
        assertNotNull(toast);
        assertTrue(toast.getStringExtra("EXTRA_KEY_TITLE"), toast.getStringExtra("EXTRA_KEY_TITLE").contains("Coffee"));

        // An image shared while the coupon box shows opens its add screen too.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("EXTRA_TYPE", "CouponMainFragment"));
        Start.settle();
        share(main, "Tea.png");
        assertEquals("couponAddFragment", Start.destination(main.get()));
        addCoupon(main.get(), "Tea", farOff());
        // Saved, it shows the box again; each coupon's row in the list opens it to be deleted, and after the last the
        // shown page is empty and shows its guide.
        for (String name : new String[] {"Tea", "Latte", "Muffin", "Coffee"}) {
            CouponLayoutBinding box = find(screen(main.get()).requireView(), CouponLayoutBinding.class);
            Jobs.tap(box.radioButton1);
            Jobs.tap(box.recyclerView, name);
            FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.mobile_coupon_detail_modify));
            Jobs.tap(((CouponEditBindingBase) FirstRun.screenBinding(main.get())).btnCouponEditCancel);
            Start.settle();
        }
        CouponLayoutBinding empty = find(screen(main.get()).requireView(), CouponLayoutBinding.class);
        assertEquals(View.GONE, empty.viewPager.getVisibility());
        Jobs.tap(empty.layout3);
        assertEquals(View.VISIBLE, empty.layout4.getVisibility());
    }

    @Test
    public void goldNftSellWithTheAgreementsHandsOverToTheWalletAppWithTheAccountHolder() {
        // A user who took the first run with the SMS identity check holds two gold NFTs.
        Activity activity = FirstRun.toMainScreen();
        Jobs.server.giveGoldNfts(FirstRun.EMAIL, 2);
        // The main screen opens on the tab last used: the user taps Home, then its point tab.
        BottomNavigationView tabs = find(screen(activity).requireView(), BottomNavigationView.class);
        Jobs.tap(tabs.findViewById(tabs.getMenu().getItem(0).getItemId()));
        int main = Jobs.host(activity).getNavController().getCurrentDestination().getId();
        // Two sales, each from the home screen, with the consents ticked by their words.
        for (int sale = 0; sale < 2; sale++) {
            FirstRun.tap(HomeJobsTest.homeFragment(activity).requireView(), activity.getString(R.string.home_point_tab));
            Jobs.tap(find(HomeJobsTest.homeFragment(activity).requireView(), DataBindingBase.class).nftDetailButton);
            Start.settle();
            assertEquals(R.id.nft_sell_fragment, Jobs.host(activity).getNavController().getCurrentDestination().getId());
            assertTrue(Start.texts(activity).contains("3,000"));

            // All agreements, then sell; past the charge notice the bank-account screen shows the holder.
            NftSellBinding2 sell = FirstRun.screenBinding(activity);
            Jobs.tap(sell.getRoot(), activity.getString(R.string.all_agree));
            Jobs.tap(sell.getRoot(), activity.getString(R.string.nft_sell));
            Start.settle();
            Jobs.tap(Jobs.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(com.lorrera.sdk.R.string.ok)));
            Jobs.waitFor(() -> FirstRun.screenBinding(activity) instanceof BankAccountBinding
                    && ((BankAccountBinding) FirstRun.screenBinding(activity)).helperText.getText().length() > 0);
            assertEquals("홍길동", ((BankAccountBinding) FirstRun.screenBinding(activity)).helperText.getText().toString());

            // The screen's words: the account and bank hints, the consents.
            BankAccountBinding empty = FirstRun.screenBinding(activity);
            assertEquals(activity.getString(R.string.bank_account_hint), empty.accountInput.getHint().toString());
            assertEquals(activity.getString(R.string.bank_select_hint), empty.clearText.getHint().toString());
            assertTrue(Start.texts(activity).toString(), Start.texts(activity).containsAll(List.of(activity.getString(R.string.all_agree),
                    activity.getString(R.string.privacy_terms_agree), activity.getString(R.string.nft_service_terms_agree),
                    activity.getString(R.string.marketing_agree_term))));
            // A bank from the server's list, the account number, the three consents by their words, confirm.
            Jobs.tap(empty.bankSelect);
            Jobs.waitFor(() -> FirstRun.screenBinding(activity) instanceof SelectBankBindingBase
                    && ((SelectBankBindingBase) FirstRun.screenBinding(activity)).bankRecyclerView.getChildCount() > 0);
            Jobs.tap(((SelectBankBindingBase) FirstRun.screenBinding(activity)).bankRecyclerView.getChildAt(0));
            Start.settle();
            BankAccountBinding bank = FirstRun.screenBinding(activity);
            FirstRun.type(bank.accountInput, "110123456789");
            assertTrue(bank.clearText.getText().length() > 0);
            for (int consent : new int[] {R.string.privacy_terms_agree, R.string.nft_service_terms_agree, R.string.marketing_agree_term}) {
                Jobs.tap(bank.getRoot(), activity.getString(consent));
            }
            assertTrue(bank.privacyCheckBox.isChecked() && bank.termsCheckBox.isChecked() && bank.marketingCheckBox.isChecked());
            Jobs.tap(bank.submitText);
            // The server opens the transfer; the wallet screen gets a wallet token and hands over.
            Jobs.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                    && "vpdewallet".equals(shadowOf(activity).peekNextStartedActivity().getScheme()));
            Intent handOver = shadowOf(activity).getNextStartedActivity();
            assertEquals("kr.co.vp.vpdewallet", handOver.getPackage());
            assertTrue(handOver.getDataString(), handOver.getDataString().matches("vpdewallet://nft2money\\?tid=[1-9][0-9]*&date=[0-9]{14}&authkey=wt-.+"));
            // While the wallet app works no result shows; its answer "200" shows the sale done.
            assertTrue(Start.texts(activity).toString(), !Start.texts(activity).contains("송금 실패"));
            shadowOf(activity).receiveResult(handOver, Activity.RESULT_OK, new Intent().putExtra("WHOWHO_REMIT_RESULT_CODE", "200"));
            Start.settle();
            assertTrue(Start.texts(activity).toString(), Start.texts(activity).contains("판매 성공!"));
            // Its 완료 leads back to the main screen for the next sale.
            Jobs.tap(activity.getWindow().getDecorView(), activity.getString(R.string.confirm));
            assertEquals(main, Jobs.host(activity).getNavController().getCurrentDestination().getId());
        }
    }

    /** The first view, or view's data binding (an included layout without an id), of the given kind under the view. */
    private static <T> T find(View view, Class<T> kind) {
        Object found = kind.isInstance(view) ? view : DataBindingUtil.getBinding(view);
        if (kind.isInstance(found)) {
            return kind.cast(found);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T inner = find(((ViewGroup) view).getChildAt(i), kind);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The toolbar's back arrow: the button that shows its navigation icon. */
    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton
                    && ((ImageButton) toolbar.getChildAt(i)).getDrawable() == toolbar.getNavigationIcon()) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back arrow in the toolbar");
    }

    /** Back until the destination shows. */
    private static void backTo(MainActivity activity, String destination) {
        for (int i = 0; i < 5 && !destination.equals(Start.destination(activity)); i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        assertEquals(destination, Start.destination(activity));
    }

    /** An image shared from the gallery, with its own type: the phone starts GateActivity, which hands it to the main screen. */
    private static void share(ActivityController<MainActivity> main, String file) throws java.io.IOException {
        Intent send = new Intent(Intent.ACTION_SEND).setType(file.endsWith(".png") ? "image/png" : "image/jpeg");
        send.setClipData(ClipData.newRawUri("", Uri.fromFile(image(main.get(), file))));
        Activity gate = Robolectric.buildActivity(GateActivity.class, send).create().get();
        main.newIntent(shadowOf(gate).getNextStartedActivity());
        Start.settle();
    }

    /** A small image file in the gallery. */
    private static java.io.File image(Activity activity, String file) throws java.io.IOException {
        java.io.File image = new java.io.File(activity.getCacheDir(), file);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB),
                file.endsWith(".png") ? "png" : "jpg", image);
        return image;
    }

    /** A coupon's expiry far off: 2099-12-31. */
    private static Calendar farOff() {
        Calendar expiry = Calendar.getInstance();
        expiry.set(2099, 11, 31);
        return expiry;
    }

    /** On the add screen: the expiry date, then confirm without a name (refused), then with a memo and the name. */
    private static void addCoupon(MainActivity activity, String name, Calendar expiry) {
        noOriginShown(activity);
        CouponEditBindingBase add = FirstRun.screenBinding(activity);
        Jobs.tap(add.ibCouponEditDate);
        Start.settle();
        CouponDatePickerDialogBinding date = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("CouponDatePickerDialog").requireView());
        date.datePicker.updateDate(expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH), expiry.get(Calendar.DAY_OF_MONTH));
        Jobs.tap(date.confirmButton);
        Start.settle();
        Jobs.tap(add.btnCouponEditConfirm);
        assertEquals("쿠폰 이름을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        FirstRun.type(add.etCouponEditMemo, name + " memo");
        FirstRun.type(add.etCouponEditName, name);
        Jobs.tap(add.btnCouponEditConfirm);
        Start.settle();
        assertEquals("쿠폰을 등록했습니다.", ShadowToast.getTextOfLatestToast());
    }

    /** A coupon not taken from a message shows no received date or sender (their panel is hidden). */
    private static void noOriginShown(Activity activity) {
        assertTrue(Start.texts(activity).toString(), Start.texts(activity).stream().noneMatch(text -> text.startsWith("받은 날짜") || text.startsWith("보낸 사람")));
    }

    @Test
    public void inviteLinkIsCheckedWithTheServerAndOpensTheAgreement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setLine1Number("01012345678");
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(FirstRun.signedUp());
        // Another phone asks this one to be its ward; the SMS it sends carries the invite link.
        openInviteLink(main, "guardians", "01055556666", "ward");

        assertEquals(R.id.protectServiceAgreeFragment, Jobs.host(main.get()).getNavController().getCurrentDestination().getId());
        assertEquals("01055556666", screen(main.get()).requireArguments().getString("phoneNumber"));
        // The user agrees to the terms, then to the request; the asking phone is then
        // this one's guardian, connected, on the protect screen's guardians tab.
        Jobs.tap(screen(main.get()).requireView().findViewById(R.id.cb_protect_service_term_all));
        Jobs.tap(screen(main.get()).requireView().findViewById(R.id.btn_protect_service_agree));
        // The phone turned while the request's dialog shows: the dialog comes back and is answered.
        main.recreate();
        Start.settle();
        DialogFragment agree = (DialogFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInviteAgreeDialog).findFirst().orElseThrow();
        Jobs.tap(agree.requireDialog().getWindow().getDecorView(), main.get().getString(R.string.protect_invite_ok));
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkBuilder.INSTANCE.getProtectDeepLink(PROTECT_TYPE.BASIC))));
        Start.settle();
        Jobs.tap(screen(main.get()).requireView(), main.get().getString(R.string.protect_guard_people_title));
        Jobs.waitFor(() -> Start.texts(main.get()).contains("010-5555-6666"));
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).contains(main.get().getString(R.string.protect_contect)));

        // That phone's user signs up; their number is a recommend code the server knows.
        post("/whowho_app/v5/user/account/android", "{\"app\":{\"userEmail\":\"friend@example.com\",\"userPhoneNumber\":\"01055556666\"}}");
        backTo(main.get(), "main_fragment");
        Jobs.tap(main.get().findViewById(R.id.setting_fragment));
        Start.settle();
        Jobs.tap(Jobs.settingsRow(main.get(), "FAQ"), "FAQ");
        Start.settle();
        FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.customer));
        // A blank code, a number no user holds, the friend's number.
        List<String> answers = new java.util.ArrayList<>();
        for (String code : new String[] {" ", "01099990000", "010-5555-6666"}) {
            FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.recommendation_code));
            CommonDialogBinding3 dialog = DataBindingUtil.getBinding(screen(main.get()).getChildFragmentManager().getFragments().get(0).requireView());
            FirstRun.type(dialog.codeInput, code);
            Jobs.tap(dialog.confirmButton);
            Start.settle();
            answers.add(ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of("추천인 코드를 입력해 주세요.", "등록되지 않은 추천인 코드입니다.", "추천인 코드를 등록했습니다."), answers);
        // The dialog names itself and its field asks for the code.
        FirstRun.tap(screen(main.get()).requireView(), main.get().getString(R.string.recommendation_code));
        CommonDialogBinding3 named = DataBindingUtil.getBinding(screen(main.get()).getChildFragmentManager().getFragments().get(0).requireView());
        assertEquals("추천인 코드 입력", named.titleView.getText().toString());
        assertEquals("추천인 코드를 입력해 주세요.", String.valueOf(named.codeInput.getHint()));
        Jobs.tap(named.cancelButton);
        Start.settle();
    }

    /**
     * Another phone asks this one (01012345678), through the server's guardians or wards request,
     * to take the link's role; the invite link of the SMS it sends is opened here.
     */
    private static void openInviteLink(ActivityController<MainActivity> main, String requests, String asker, String requestType)
            throws java.io.IOException {
        String asked = post("/whowho_app/v3/danger-call/" + requests + "/request-usage-agreement",
                "{\"userPh\":\"" + asker + "\",\"protectedPhoneNumber\":\"01012345678\"}");
        String requestId = com.google.gson.JsonParser.parseString(asked).getAsJsonObject().get("requestId").getAsString();
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://app-links.example/protectjoin?requestId=" + requestId + "&requestType=" + requestType + "&protectType=BASIC")));
        Start.settle();
    }

    /** A request another phone sends to the local server. */
    private static String post(String path, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(Jobs.server.url() + path)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void pointHistoryOpensFromHome() {
        // The service hands the user an event's points and the welcome points.
        Jobs.server.givePoints(FirstRun.EMAIL, "SE", 100);
        Jobs.server.givePoints(FirstRun.EMAIL, "SI", 500, 1);
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(FirstRun.signedUp());
        // Home's point tab shows the card; its history button opens the history.
        View home = HomeJobsTest.homeFragment(main.get()).requireView();
        FirstRun.tap(home, main.get().getString(R.string.home_point_tab));
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of("600P", "전체 NFT 0개")));
        Jobs.tap(find(home, DataBindingBase.class).pointDetailButton);
        Start.settle();

        assertEquals("point_list_fragment", Start.destination(main.get()));
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of("전체 내역", "시즌1", "웰컴 포인트", "적립 +500P", "이벤트 포인트", "적립 +100P")));
        // The season selector's sheet lists last month's season and this month's; each keeps its own points.
        String thisSeason = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM"));
        for (String season : new String[] {LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy.MM")), thisSeason}) {
            Jobs.tap(find(screen(main.get()).requireView(), PointListBindingBase.class).seasonSelectionText);
            Start.settle();
            SettingsJobsTest.tap(SettingsJobsTest.dialog(), season);
            List<String> texts = Start.texts(main.get());
            assertTrue(texts.toString(), texts.contains(season.equals(thisSeason) ? "이벤트 포인트" : "웰컴 포인트")
                    && !texts.contains(season.equals(thisSeason) ? "웰컴 포인트" : "이벤트 포인트"));
            // The "selected season" line gives that season's own first and last minute.
            java.time.YearMonth month = java.time.YearMonth.parse(season, DateTimeFormatter.ofPattern("yyyy.MM"));
            String period = season + ".01 00:00 ~ " + season + "." + month.lengthOfMonth() + " 23:59";
            assertEquals(main.get().getString(R.string.season_select_info) + " " + period,
                    find(screen(main.get()).requireView(), PointListBindingBase.class).seasonInfoText.getText().toString());
        }
        // The type filter keeps the event's points only.
        Jobs.tap(find(screen(main.get()).requireView(), PointListBindingBase.class).pointTypeText);
        Start.settle();
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), "이벤트 포인트");
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).contains("적립 +100P") && !Start.texts(main.get()).contains("웰컴 포인트"));

        // The card's tip opens its sheet with its words and image; its button opens the how-to page.
        backTo(main.get(), "main_fragment");
        FirstRun.tap(HomeJobsTest.homeFragment(main.get()).requireView(), main.get().getString(R.string.home_point_tab));
        Jobs.tap(find(HomeJobsTest.homeFragment(main.get()).requireView(), DataBindingBase.class).journeyButton);
        one.adconnection.sdk.internal.BottomSheetPointDialogBinding tip = DataBindingUtil.findBinding(Jobs.findText(SettingsJobsTest.dialog(),
                main.get().getString(R.string.point_tip_title)));
        assertTrue(Jobs.findText(tip.getRoot(), main.get().getString(R.string.point_tip_message)) != null && tip.pointImage.getWidth() > 0);
        Jobs.tap(tip.rightButton);
        assertEquals("full_webview_fragment", Start.destination(main.get()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The point terms' withdrawal from the general settings asks with its title, message
        // and checkbox; without the box ticked it is refused.
        backTo(main.get(), "main_fragment");
        Jobs.tap(main.get().findViewById(R.id.setting_fragment));
        Start.settle();
        Jobs.tap(Jobs.settingsRow(main.get(), "일반 설정"), "일반 설정");
        Start.settle();
        SettingsJobsTest.scrollTo(main.get(), "후후 포인트 서비스 동의");
        SettingsJobsTest.tap(screen(main.get()).requireView(), "후후 포인트 서비스 동의");
        // Two terms' texts opened from it show their titles and pages (/pages/<type>), are left by
        // back, then by the text's toolbar back, and the point terms stay shown.
        String pointTerms = Start.destination(main.get());
        for (String[] term : new String[][] {{"(필수) 포인트 서비스 이용약관", "POINT_SERVICE", "포인트 서비스 이용약관 동의"},
                {"(선택) 마케팅 정보 수신 동의", "POINT_MARKETING", "마케팅 정보 수신 동의"}}) {
            Jobs.tap(screen(main.get()).requireView(), term[0]);
            assertEquals("agree_fragment", Start.destination(main.get()));
            one.adconnection.sdk.internal.FragmentAgreeBinding agree = FirstRun.screenBinding(main.get());
            assertEquals(term[2], agree.toolbar.title.getText().toString());
            Jobs.waitFor(() -> (Jobs.server.url() + "/pages/" + term[1]).equals(shadowOf(agree.webView).getLastLoadedUrl()));
            if (term[1].equals("POINT_SERVICE")) {
                main.get().getOnBackPressedDispatcher().onBackPressed();
            } else {
                Jobs.tap(agree.toolbar.bankList);
            }
            Start.settle();
            assertEquals(pointTerms, Start.destination(main.get()));
        }
        Jobs.tap(((one.adconnection.sdk.internal.BaseTermsBinding) FirstRun.screenBinding(main.get())).confirmButton);
        Start.settle();
        View withdraw = SettingsJobsTest.dialog();
        // The dialog takes the window's width.
        assertEquals(main.get().getWindow().getDecorView().getWidth(), withdraw.findViewById(R.id.btn_ok).getWidth());
        for (String text : List.of("포인트 약관 동의 철회", "동의를 철회하면 모은 포인트가 모두 삭제되며 되돌릴 수 없습니다.", "포인트 삭제에 동의합니다.")) {
            assertNotNull(text, Jobs.findText(withdraw, text));
        }
        Jobs.tap(withdraw.findViewById(R.id.btn_cancel));
        Start.settle();
        assertEquals("포인트 삭제에 동의해 주세요.", ShadowToast.getTextOfLatestToast());
        Jobs.tap(withdraw.findViewById(R.id.btn_close));
        Start.settle();
        // Asked again, the box ticked by its row, the withdrawal is sent.
        Jobs.tap(((one.adconnection.sdk.internal.BaseTermsBinding) FirstRun.screenBinding(main.get())).confirmButton);
        View again = SettingsJobsTest.dialog();
        Jobs.tap(again, "포인트 삭제에 동의합니다.");
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.cb_confirm)).isChecked());
        Jobs.tap(again.findViewById(R.id.btn_cancel));
        String done = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " " + main.get().getString(R.string.complete_point_terms_cancel);
        Jobs.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void protectLinkOpensTheFamilyProtection() throws Exception {
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(FirstRun.signedUp());
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkBuilder.INSTANCE.getProtectDeepLink(PROTECT_TYPE.BASIC))));
        Start.settle();

        assertEquals("protectMainFragment", Start.destination(main.get()));
        assertTrue(Start.texts(main.get()).contains("보호 대상 등록하기"));

        // Register asks for the service agreement once; the invite screen lists the phone's
        // contacts, and each one picked and confirmed is asked to be protected and listed.
        Jobs.grantRequestedPermissions(RuntimeEnvironment.getApplication());
        PhoneTabsJobsTest.PhoneStore.fill();
        PhoneTabsJobsTest.PhoneStore.contacts.add(Map.of("_id", "8", "contact_id", "8", "display_name", "김영희",
                "data1", "010-2468-1357", "mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
        Robolectric.setupContentProvider(PhoneTabsJobsTest.PhoneStore.class, ContactsContract.AUTHORITY);
        // A third contact; the invite screen still lists each of them.
        PhoneTabsJobsTest.PhoneStore.contacts.add(Map.of("_id", "9", "contact_id", "9", "display_name", "김철수",
                "data1", "010-5959-8080", "mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
        List<String> names = List.of("홍길동", "김영희");
        List<String> numbers = List.of("010-1111-2222", "010-2468-1357");
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            SettingsJobsTest.tap(screen(main.get()).requireView(), "보호 대상 등록하기");
            if (Start.destination(main.get()).equals("protectServiceAgreeFragment")) {
                Jobs.tap(screen(main.get()).requireView().findViewById(R.id.cb_protect_service_term_all));
                Jobs.tap(screen(main.get()).requireView().findViewById(R.id.btn_protect_service_agree));
                Start.settle();
            }
            View invite = screen(main.get()).requireView();
            Jobs.waitFor(() -> Jobs.findText(invite, name) != null);
            SettingsJobsTest.tap(invite, name);
            SettingsJobsTest.tap(SettingsJobsTest.dialog(), main.get().getString(R.string.protect_invite_ok));
            main.get().getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
            // Until the other agrees, the list shows the request with its "connect again" button,
            // each beside the number asked.
            assertEquals(i + 1, Collections.frequency(Start.texts(main.get()), main.get().getString(R.string.protect_re_contect)));
            assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(numbers.subList(0, i + 1)));
        }
        // The list shows no empty text beside them; 김영희 asked again is refused and listed once.
        assertTrue(Start.texts(main.get()).toString(), !Start.texts(main.get()).contains("등록된 보호 대상이 없습니다."));
        SettingsJobsTest.tap(screen(main.get()).requireView(), "보호 대상 등록하기");
        View again = screen(main.get()).requireView();
        Jobs.waitFor(() -> Jobs.findText(again, "김영희") != null);
        SettingsJobsTest.tap(again, "김영희");
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), main.get().getString(R.string.protect_invite_ok));
        assertEquals("이미 요청한 번호입니다.", ShadowToast.getTextOfLatestToast());
        main.get().getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertEquals(2, Collections.frequency(Start.texts(main.get()), main.get().getString(R.string.protect_re_contect)));

        // A ward's phone (its user signed up) asks this one to be its guardian; its invite link is
        // agreed here, and the ward shows, connected, with its number and name on the wards tab
        // when it is selected again.
        post("/whowho_app/v5/user/account/android", "{\"app\":{\"userEmail\":\"ward@example.com\",\"userPhoneNumber\":\"01077778888\"}}");
        openInviteLink(main, "wards", "01077778888", "protector");
        SettingsJobsTest.tap(SettingsJobsTest.dialog(), main.get().getString(R.string.protect_invite_ok));
        Jobs.tap(screen(main.get()).requireView(), main.get().getString(R.string.protect_guard_people_title));
        Jobs.tap(screen(main.get()).requireView(), main.get().getString(R.string.protect_ward_people_title));
        // The list below the tabs scrolls: the user scrolls to its last row.
        RecyclerView wards = ((ViewBindingBase) DataBindingUtil.getBinding(screen(main.get()).getChildFragmentManager()
                .findFragmentByTag("f0").requireView())).recyclerView;
        Jobs.waitFor(() -> wards.getAdapter().getItemCount() == 3);
        wards.scrollToPosition(2);
        Start.settle();
        assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).containsAll(List.of("010-7777-8888",
                "ward@example.com", main.get().getString(R.string.protect_contect))));

        // The ward's phone reports two danger calls; the feed lists each as a protect
        // row, new (its icon shown) with its message, and a finger on the message reads the row on
        // the server and opens the protect screen.
        for (String called : new String[] {"01033334444", "01044445555"}) {
            post("/whowho_app/v3/danger-call/wards/please-use",
                    "{\"userPh\":\"01077778888\",\"calledPhoneNumber\":\"" + called + "\",\"dangerCallType\":\"SPAM\"}");
        }
        backTo(main.get(), "main_fragment");
        Jobs.tap(HomeJobsTest.homeFragment(main.get()).getBinding().rightIcon);
        RecyclerView feed = screen(main.get()).requireView().findViewById(R.id.recyclerView);
        Jobs.waitFor(() -> protectRows(feed).size() == 2);
        List<Long> ids = new androidx.lifecycle.ViewModelProvider(screen(main.get())).get(FeedViewModel.class).getFeedListResult()
                .getValue().getSecond().stream().filter(item -> "DANGERCALL".equals(item.getType())).map(FeedData::getId).toList();
        Intent opened = null;
        for (int i = 0; i < 2; i++) {
            int row = i;
            Jobs.waitFor(() -> protectRows(feed).get(row).titleText.length() > 0);
            FeedProtectItemBinding item = protectRows(feed).get(row);
            assertEquals("01077778888님에게 위험 번호의 전화가 왔습니다.", item.titleText.getText().toString());
            assertTrue(item.iconImage.isShown() && item.iconImage.getHeight() > 0);
            Jobs.tap(item.titleText);
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DeepLinkBuilder.INSTANCE.getProtectDeepLink(PROTECT_TYPE.BASIC), opened.getDataString());
            Jobs.waitFor(() -> Jobs.server.received("/whowho_app/v4/feed/read/" + ids.get(row)) == 1);
        }
        main.newIntent(opened);
        Start.settle();
        assertEquals("protectMainFragment", Start.destination(main.get()));
    }

    /** The feed's protect rows on screen, top first. */
    private static List<FeedProtectItemBinding> protectRows(RecyclerView feed) {
        List<FeedProtectItemBinding> rows = new java.util.ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(feed.getChildAt(i)) instanceof FeedProtectItemBinding row) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Fragment screen(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The server put the user in bunker mode. The next start greets the soldier, then opens
     * on the military tab; the More tab has the bunker menu and leads to the profile, where the
     * enlist date and service entered give the discharge date and D-day; its toolbar back leads
     * to the main screen.
     */
    @Test
    public void soldierInBunkerModeGetsTheMilitaryTabAndTheDischargeDate() {
        MainActivity first = FirstRun.signedUp();
        Jobs.server.setUserMode("user@example.com", "BUNKER", "2");
        Application app = RuntimeEnvironment.getApplication();
        Jobs.grantRequestedPermissions(app);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Start.forgetEarlierApplication();
        // The last tab of an earlier test's main screen (never destroyed in this JVM) would open
        // instead of the soldier's: a phone starts its process without one.
        com.melvevex.whowho.layer.presenters.main.MainFragment.Companion.setFragmentTag("");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Start.settle();
        // The start waits on the intro until the soldier closes the greeting.
        assertEquals("intro_fragment", Start.destination(main.get()));
        Fragment soldier = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof com.melvevex.whowho.dialog.SoldierDialogFragment).findFirst().get();
        Jobs.tap(soldier.requireView().findViewById(R.id.btn_ok));
        Start.settle();
        assertEquals("BUNKER", first.getPreferences().getSharedPreferences().getString("SPU_APP_MODE_KEY", ""));
        assertTrue(screen(main.get()).getChildFragmentManager().findFragmentByTag("Military").isVisible());

        Jobs.tap(main.get().findViewById(R.id.setting_fragment));
        Start.settle();
        assertTrue(Start.texts(main.get()).contains("벙커몰"));
        SettingsJobsTest.tap(main.get().getWindow().getDecorView(), "user@example.com");
        // Army service is 18 months, the navy's 20: the discharge date is the day before the same
        // date then. The editor refuses an empty nickname.
        String[][] rounds = {{"육군", "100", "18"}, {"해군", "200", "20"}};
        for (String[] round : rounds) {
            Jobs.tap(((ProfileBindingBase) DataBindingUtil.getBinding(screen(main.get()).requireView())).profileEditButton);
            BaseProfileSettingBinding edit = DataBindingUtil.getBinding(screen(main.get()).requireView());
            // A nickname typed before the date and the group are picked stays in its field.
            FirstRun.type(edit.etNickname, "Lee");
            Jobs.tap(edit.tvJoinDate);
            LocalDate enlist = LocalDate.now().minusDays(Integer.parseInt(round[1]));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // With no enlist date yet, the picker opens on this year.
            if (round == rounds[0]) assertEquals(LocalDate.now().getYear(), picker.getDatePicker().getYear());
            picker.updateDate(enlist.getYear(), enlist.getMonthValue() - 1, enlist.getDayOfMonth());
            Jobs.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            Jobs.tap(edit.tvGrouping);
            SettingsJobsTest.tap(SettingsJobsTest.dialog(), round[0]);
            assertEquals("Lee", edit.etNickname.getText().toString());
            FirstRun.type(edit.etNickname, "");
            Jobs.tap(edit.btnDone);
            assertEquals(main.get().getString(R.string.profileSetting_alertNickname), ShadowToast.getTextOfLatestToast());
            FirstRun.type(edit.etNickname, "Kim");
            Jobs.tap(edit.btnDone);

            LocalDate discharge = enlist.plusMonths(Integer.parseInt(round[2])).minusDays(1);
            long start = enlist.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            long end = discharge.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            String dday = "전역일(" + discharge.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + ")까지 D-"
                    + ChronoUnit.DAYS.between(LocalDate.now(), discharge) + "(" + (System.currentTimeMillis() - start) * 100 / (end - start) + "%)";
            assertTrue(Start.texts(main.get()).toString(), Start.texts(main.get()).contains(dday));
        }
        // The profile's toolbar back leads to the main screen, and the profile stays closed.
        Jobs.tap(((ProfileBindingBase) DataBindingUtil.getBinding(screen(main.get()).requireView())).layoutToolbar.bankList);
        assertEquals("main_fragment", Start.destination(main.get()));
    }

    /** The tests share one server, user and JVM: the soldier's mode and last tab must not carry over to the next test. */
    @After
    public void standardModeAgain() {
        Jobs.server.setUserMode("user@example.com", "WHOWHO", "0");
        com.melvevex.whowho.layer.presenters.main.MainFragment.Companion.setFragmentTag("");
    }
}
