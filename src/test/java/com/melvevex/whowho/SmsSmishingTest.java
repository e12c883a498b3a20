package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.SmsMessage;
import com.melvevex.whowho.data.gson.SmishingMessage;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.service.callui.PopupCallService;
import com.vp.whowho.smishing.library.W2SConst;
import com.vp.whowho.smishing.library.W2SMain;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * An incoming SMS with a link: the system's SMS_RECEIVED broadcast (one 3GPP PDU) reaches the
 * manifest's SmsReceiver, which reads the stored message back from the phone's message store, looks
 * the sender up and runs the smishing check on the link; the check's verdict is stored as the
 * message's row in the app's smishing results, which the phishing lists show.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSmishingTest {

    private static final String SENDER = "01012345678";
    private static final String TEXT = "Your parcel is on hold, see http://parcel-check.example/track";
    /** The id the phone's message store gives the message. */
    private static final String MESSAGE_ID = "41";

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void smsWithALinkGetsASmishingVerdict() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.signUp();
        // A failure on the receiver's background work would otherwise go to the crash reporter,
        // which ends the whole test run without a report.
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // The receiver works only once the user has granted the phone and SMS permissions and the
        // overlay the first-run screens ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS);
        ShadowSettings.setCanDrawOverlays(true);
        Jobs.asMainProcess(app);
        byte[] pdu = deliverPdu(SENDER, TEXT);
        // The phone's message store holds the message once the system has delivered it.
        SmsStore.stored = SmsMessage.createFromPdu(pdu, "3gpp").getTimestampMillis();
        Robolectric.buildContentProvider(SmsStore.class).create("sms");

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {pdu});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);

        List<String[]> rows = new ArrayList<>();
        Jobs.waitFor(() -> crash[0] != null || !results(app, rows).isEmpty());
        if (crash[0] != null) {
            throw new AssertionError("the SMS handling failed", crash[0]);
        }
        assertEquals(1, rows.size());
        String[] row = rows.get(0);
        assertEquals(SENDER, row[0]);
        assertEquals(TEXT, row[1]);
        // One of the check's grades (Danger, Spam, Doubt, Safe, ...); without an answer from the
        // URL-safety server the grade is Doubt.
        W2SConst.SmishingType grade = W2SConst.SmishingType.valueOf(row[2]);

        // The message popup is started with the graded message.
        Intent popup = Jobs.awaitStartedService(app, PopupCallService.class.getName());
        assertNotNull("no message popup started", popup);
        assertEquals(PopupCallService.TypePopup.Message, popup.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));
        SmishingMessage shown = popup.getParcelableExtra("EXTRA_KEY_SMISHING_MESSAGE");
        assertEquals(SENDER, shown.getUserPh());
        assertEquals(grade, shown.getGradeOfUrlInMessage());
    }

    /** The message's rows in the app's smishing results: sender, contents and verdict. */
    private static List<String[]> results(Application app, List<String[]> rows) {
        rows.clear();
        try (Cursor c = WhoWhoDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT USER_PH, MESSAGE_CONTENTS, TYPICAL_RESULT FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT"
                        + " WHERE MESSAGE_ID = ?", new Object[] {MESSAGE_ID})) {
            while (c.moveToNext()) {
                rows.add(new String[] {c.getString(0), c.getString(1), c.getString(2)});
            }
        }
        return rows;
    }

    /**
     * The phone's SMS store (content://sms) as the receiver queries it: the one message, found by
     * the sent time the PDU carries.
     */
    public static class SmsStore extends ReadOnlyProvider {
        static long stored;
        /** The stored message (other tests deliver messages of their own). */
        static String id = MESSAGE_ID;
        static String body = TEXT;
        static String address = SENDER;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Found by the sent time (the receiver), or by its id or sender (the smishing library).
            if (args != null && args.length == 1 && List.of(String.valueOf(stored), id, address).contains(args[0])) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    switch (column) {
                        case "_id": row.add(id); break;
                        case "thread_id": row.add(1); break;
                        case "body": row.add(body); break;
                        case "address": row.add(address); break;
                        case "date": row.add(String.valueOf(stored)); break;
                        case "type": row.add(1); break;
                        default: row.add(null);
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    /** The system delivers a link SMS that the phone's store keeps under the id; returns once the smishing library holds it. */
    static void receive(Application app, String id, String sender, String text) {
        byte[] pdu = deliverPdu(sender, text);
        SmsStore.stored = SmsMessage.createFromPdu(pdu, "3gpp").getTimestampMillis();
        SmsStore.id = id;
        SmsStore.address = sender;
        SmsStore.body = text;
        Robolectric.buildContentProvider(SmsStore.class).create("sms");
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {pdu});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        Jobs.waitFor(() -> W2SMain.getMessageInfo(app, id) != null);
    }

    /**
     * A GSM SMS-DELIVER PDU (3GPP TS 23.040) as the radio hands it up: no SMSC, a national sender,
     * the GSM 7-bit alphabet (the same codes as ASCII for the characters used here), sent at
     * 2026-12-14 10:30:00 UTC.
     */
    static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        out.write(sender.length());
        out.write(0x81);
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00);
        out.write(0x00);
        for (String octet : new String[] {"62", "21", "41", "01", "03", "00", "00"}) {
            out.write(Integer.parseInt(octet, 16));
        }
        out.write(text.length());
        int bits = 0;
        int carry = 0;
        for (char ch : text.toCharArray()) {
            carry |= (ch & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(carry & 0xff);
                carry >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(carry & 0xff);
        }
        return out.toByteArray();
    }
}
