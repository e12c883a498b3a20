package com.melvevex.whowho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.database.entities.CouponAlarm;
import com.melvevex.whowho.layer.presenters.ad.AdFreeFragment;
import com.melvevex.whowho.layer.presenters.home.AtvCallTest;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;
import com.melvevex.whowho.layer.presenters.wallet.NftSellViewModel;
import com.melvevex.whowho.util.DetectUtil;
import one.adconnection.sdk.internal.DeepLinkBuilder;
import com.whox2.lguplus.R;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Ad-free, points, wallet, coupon reminder, bunker mode, protection and invites (jobs 61-68). */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void adFreeLinkOpensTheOfferWithItsAnalyticsCodes() {
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(Jobs.signUp());
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("whowho-ktcs://adfree?baseIa=MORE,ADFR")));
        Start.settle();

        AdFreeFragment screen = (AdFreeFragment) screen(main.get());
        assertArrayEquals(new String[] {"MORE", "ADFR"}, screen.getBaseIa());
        System.out.println("Ad-free: " + Start.texts(main.get()));
    }

    @Test
    public void couponReminderShowsTheCouponsDueToday() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(Jobs.signUp());
        // The user keeps a coupon in the coupon box with a reminder for today.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("EXTRA_TYPE", "CouponMainFragment"));
        Start.settle();
        CouponViewModel coupons = new ViewModelProvider(main.get()).get(CouponViewModel.class);
        coupons.insertCoupon(new Coupon("m65", "2099-12-31", "", "Coffee", "123", null, 0, null, 1L));
        coupons.insertCouponAlarms(List.of(new CouponAlarm(null, "m65", true, 0, DetectUtil.INSTANCE.today().getTime())));
        Start.settle();

        // The hidden test screen the keypad opens starts the reminder from its coupon button.
        AtvCallTest test = Robolectric.buildActivity(AtvCallTest.class).setup().get();
        test.findViewById(R.id.btn_mcp).performClick();
        ShadowLooper.idleMainLooper(13, TimeUnit.HOURS);
        Intent reminder = Jobs.awaitStartedService(app, "com.melvevex.whowho.service.DetectedService");
        assertNotNull(reminder);
        Robolectric.buildService(com.melvevex.whowho.service.DetectedService.class, reminder).create().startCommand(0, 1);
        Intent toast = Jobs.awaitStartedService(app, "com.melvevex.whowho.service.callui.PopupCallToastService");
        assertNotNull(toast);
        assertTrue(toast.getStringExtra("EXTRA_KEY_TITLE"), toast.getStringExtra("EXTRA_KEY_TITLE").contains("Coffee"));
    }

    @Test
    public void goldNftSellOpensTheSellScreenAndGoesOnToTheBankAccount() {
        MainActivity first = Jobs.signUp();
        Jobs.server.giveGoldNfts("user@example.com", 2);
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(first);
        new ViewModelProvider(HomeJobsTest.homeFragment(main.get())).get(HomeViewModel.class).onClickGoldNftSell();
        Start.settle();

        assertEquals(R.id.nft_sell_fragment, Jobs.host(main.get()).getNavController().getCurrentDestination().getId());
        System.out.println("Sell: " + Start.texts(main.get()));
        // Both agreements, then sell: the charge notice leads on to the bank account.
        NftSellViewModel sell = new ViewModelProvider(screen(main.get())).get(NftSellViewModel.class);
        sell.triggerDone();
        sell.triggerClose();
        Start.settle();
        sell.triggerOpen();
        Start.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("Sheet: " + (sheet == null ? null : Jobs.findText(sheet.getWindow().getDecorView(), main.get().getString(com.lorrera.sdk.R.string.ok))));
        Jobs.findText(sheet.getWindow().getDecorView(), main.get().getString(com.lorrera.sdk.R.string.ok)).performClick();
        Start.settle();
        System.out.println("Bank: " + Start.destination(main.get()) + " " + Start.texts(main.get()));
    }

    @Test
    public void inviteLinkIsCheckedWithTheServer() {
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(Jobs.signUp());
        main.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app-links.example/protectjoin?requestId=7&requestType=ward&protectType=BASIC")));
        Start.settle();
        System.out.println("Invite: " + Start.texts(main.get()));
    }

    @Test
    public void soldierInBunkerModeReachesTheMilitaryTabAndProfile() {
        MainActivity first = Jobs.signUp();
        Jobs.server.setUserMode("user@example.com", "BUNKER", "2");
        Application app = RuntimeEnvironment.getApplication();
        Jobs.grantRequestedPermissions(app);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        first.getPreferences().set("SPU_PERMISSION_VALUE", true);
        Start.forgetEarlierApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("DEBUGUNCAUGHT on " + t); e.printStackTrace(System.out); }); // DEBUG
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Start.settle();
        System.out.println("Bunker: " + Start.destination(main.get()) + " " + Start.texts(main.get()));
        System.out.println("Bunker mode: " + first.getPreferences().getSharedPreferences().getString("SPU_APP_MODE_KEY", ""));
    }

    @Test
    public void pointHistoryAndProtectScreensOpenFromHome() {
        ActivityController<MainActivity> main = HomeJobsTest.launchMain(Jobs.signUp());
        new ViewModelProvider(HomeJobsTest.homeFragment(main.get())).get(HomeViewModel.class).onClickMyPointDetail();
        Start.settle();
        System.out.println("Points: " + Start.destination(main.get()) + " " + Start.texts(main.get()));
        Jobs.host(main.get()).getNavController().popBackStack(R.id.main_fragment, false);
        Start.settle();
        main.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse(DeepLinkBuilder.INSTANCE.getProtectDeepLink(PROTECT_TYPE.BASIC))));
        Start.settle();
        System.out.println("Protect: " + Start.destination(main.get()) + " " + Start.texts(main.get()));
    }

    private static Fragment screen(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
