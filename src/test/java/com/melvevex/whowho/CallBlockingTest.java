package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melvevex.whowho.dialog.BlockGuideDialogFragment;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.whox2.lguplus.R;
import one.adconnection.sdk.internal.BlockGuideBinding;
import one.adconnection.sdk.internal.CategoryOptionBindingBase;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface;
import com.melvevex.whowho.service.CallScreeningService;
import dagger.hilt.EntryPoints;
import java.lang.reflect.Constructor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowCallScreeningService;

/**
 * Call blocking end to end: the user puts a number on the block list through the app's own block
 * use case, the system hands the ringing call from that number to the manifest's call-screening
 * service, and the service must reject it and write the call into the block history.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBlockingTest {

    private static final String BLOCKED = "01012345678";
    private static final String SAFE = "07011112222";

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void callFromBlockedNumberIsRejectedAndLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone's call log holds an earlier call: ActionUtil.insertBlockHistory writes the
        // history only when the newest call-log entry is more than a second old.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        Robolectric.setupContentProvider(EarlierCall.class, CallLog.AUTHORITY);
        // The block list's insert, as the block dialog and the call popups call it ("N": block).
        Deferred<Object> blocked = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> EntryPoints.get(app, InsertUserPhoneBlockInterface.class)
                        .insertUserPhoneBlockUseCase().insertUserPhoneBlock(BLOCKED, "N", -1L, c));
        Jobs.waitFor(blocked::isCompleted);
        blocked.getCompleted();

        CallScreeningService service = Robolectric.buildService(CallScreeningService.class).create().get();
        service.onScreenCall(incomingCall(BLOCKED));
        ShadowCallScreeningService screening = shadowOf(service);
        Jobs.waitFor(() -> screening.getLastRespondToCallInput().isPresent());
        CallResponse response = screening.getLastRespondToCallInput().get().getCallResponse();

        assertTrue(response.getDisallowCall());
        assertTrue(response.getRejectCall());
        Jobs.waitFor(() -> blockHistoryRows(app, BLOCKED) > 0);
        assertEquals(1, blockHistoryRows(app, BLOCKED));

        // The user blocks every number that starts with 070 (the block settings' prefix rule, "Y")
        // and keeps one 070 number on the safe list ("W", as the after-call rating popup and the
        // report screen store it): that number still rings, while another 070 number is rejected.
        for (String[] rule : new String[][] {{"070", "Y"}, {SAFE, "W"}}) {
            Deferred<Object> stored = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, c) -> EntryPoints.get(app, InsertUserPhoneBlockInterface.class)
                            .insertUserPhoneBlockUseCase().insertUserPhoneBlock(rule[0], rule[1], -1L, c));
            Jobs.waitFor(stored::isCompleted);
            assertTrue(((Long) stored.getCompleted()) > 0);
        }
        assertFalse("a number on the safe list rings", screen(service, SAFE).getDisallowCall());
        assertTrue("another number under the prefix is rejected", screen(service, "07033334444").getRejectCall());
    }

    /** Hands the ringing call from the number to the service and waits for its answer. */
    private static CallResponse screen(CallScreeningService service, String number) throws Exception {
        Call.Details call = incomingCall(number);
        service.onScreenCall(call);
        ShadowCallScreeningService screening = shadowOf(service);
        Jobs.waitFor(() -> screening.getLastRespondToCallInput().map(input -> input.getCallDetails() == call).orElse(false));
        return screening.getLastRespondToCallInput().get().getCallResponse();
    }

    /**
     * The user turns on "block private numbers" in the block settings and confirms; a call from a
     * withheld number is then ended while it rings.
     */
    @Test
    @Config(shadows = EndingTelecom.class)
    public void privateCallerIsRejectedWhenTheSettingIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        MainActivity activity = Jobs.signUp();
        Jobs.online(app);
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        NavController nav = Jobs.host(activity).getNavController();
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_block_number_manage")).build());
        Start.settle();
        View row = settingRow(activity, activity.getString(R.string.clir_all_block));
        Jobs.tap(((CategoryOptionBindingBase) DataBindingUtil.findBinding(row)).sthOptionValue);
        BlockGuideDialogFragment dialog = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof BlockGuideDialogFragment ? (BlockGuideDialogFragment) fragment : dialog;
        }
        Jobs.tap(((BlockGuideBinding) DataBindingUtil.getBinding(dialog.requireView())).tvOk);

        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        app.sendBroadcast(ringing);
        ShadowLooper.idleMainLooper();
        EndingTelecom.ended = 0;
        app.sendBroadcast(new Intent(ringing));
        Jobs.waitFor(() -> EndingTelecom.ended > 0);
    }

    /**
     * The user adds the prefix 070 in the block settings; adding it again is refused as already
     * there, with no "blocked" notice.
     */
    @Test
    public void prefixAddedTwiceIsNotReportedBlockedTwice() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        MainActivity activity = Jobs.signUp();
        Jobs.online(app);
        NavController nav = Jobs.host(activity).getNavController();
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_block_number_manage")).build());
        Start.settle();
        // The section's row is scrolled to the top, so the rows it opens show under it.
        View row = settingRow(activity, activity.getString(R.string.ahead_block));
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(list.getChildAdapterPosition(row), 0);
        Start.settle();
        Jobs.tap(list, activity.getString(R.string.ahead_block));
        String add = activity.getString(R.string.add_ahead_nubber);
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                ShadowToast.reset();
            }
            Jobs.waitFor(() -> Jobs.findText(list, add) != null);
            Jobs.tap(list, add);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.et_number)).setText("070");
            Jobs.tap(dialog, activity.getString(R.string.block));
            Jobs.waitFor(() -> PhoneTabsJobsTest.count(app, "SELECT COUNT(*) FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = ?", "Y") > 0);
        }
        Jobs.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.blockatv_already_ahead_block_num)));
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.toast_blockatv_block_successed)));
    }

    /** The block settings row that shows the name, scrolled into view. */
    private static View settingRow(Activity activity, String name) {
        View found = Jobs.findText(activity.getWindow().getDecorView(), name);
        RecyclerView list = null;
        for (View v = Jobs.findText(activity.getWindow().getDecorView(), activity.getString(R.string.spam_index_block));
                list == null && v != null; v = (View) v.getParent()) {
            list = v instanceof RecyclerView ? (RecyclerView) v : null;
        }
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Start.settle();
            found = Jobs.findText(activity.getWindow().getDecorView(), name);
        }
        return found;
    }

    /** Telecom that ends the ringing call when asked, as a phone does for the call-screening app. */
    @Implements(TelecomManager.class)
    public static class EndingTelecom extends ShadowTelecomManager {
        static int ended;

        @Override
        @Implementation
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    /** The system call log with one answered call an hour ago. */
    public static class EarlierCall extends ReadOnlyProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add("_id", 1).add("number", "01099990000").add("duration", 30).add("type", CallLog.Calls.INCOMING_TYPE)
                    .add("features", 0).add("date", System.currentTimeMillis() - 3_600_000L);
            return cursor;
        }
    }

    /** The details telecom passes for a ringing call from the number (the constructor is hidden). */
    static Call.Details incomingCall(String number) throws Exception {
        Constructor<?> constructor = null;
        for (Constructor<?> candidate : Call.Details.class.getDeclaredConstructors()) {
            if (candidate.getParameterCount() == 21) {
                constructor = candidate;
            }
        }
        constructor.setAccessible(true);
        Object[] args = new Object[constructor.getParameterCount()];
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (types[i] == int.class) {
                args[i] = 0;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            }
        }
        args[0] = Call.STATE_RINGING;
        args[1] = "call-1";
        args[2] = Uri.fromParts("tel", number, null);
        args[14] = new Bundle();
        args[15] = new Bundle();
        args[18] = Call.Details.DIRECTION_INCOMING;
        return (Call.Details) constructor.newInstance(args);
    }

    private static int blockHistoryRows(Application app, String number) {
        try (Cursor cursor = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT COUNT(*) FROM TBL_CONTACT_LAST WHERE ? IN (USER_PH, USER_REAL_PH)",
                new Object[] {number})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
