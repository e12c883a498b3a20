package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;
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
import org.robolectric.shadows.ShadowCallScreeningService;

/**
 * Call blocking end to end: the user puts a number on the block list through the app's own block
 * use case, the system hands the ringing call from that number to the manifest's call-screening
 * service, and the service must reject it and write the call into the block history.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBlockingTest {

    private static final String BLOCKED = "01012345678";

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
    }

    /** The system call log with one answered call an hour ago. */
    public static class EarlierCall extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add("_id", 1).add("number", "01099990000").add("duration", 30).add("type", CallLog.Calls.INCOMING_TYPE)
                    .add("features", 0).add("date", System.currentTimeMillis() - 3_600_000L);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The details telecom passes for a ringing call from the number (the constructor is hidden). */
    private static Call.Details incomingCall(String number) throws Exception {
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
