package com.evreto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Bundled libraries, network-quality measurement: a period measurement, started as the
 * app's SDM worker starts it, opens a binary log and writes its readings into it; without a ready
 * SIM it does not start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVRETOTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File logs = new File(context.getFilesDir(), "WDM/Gsapp");

    @Test
    public void measurementWritesItsRecordsToTheLog() throws Exception {
        EVRETO evreto = new EVRETO(context);
        assertEquals(0, evreto.GPSIdleCallStart(context.getPackageName(), false, 0));
        File[] started = logs.listFiles((dir, name) -> name.endsWith(".nav"));
        assertEquals(1, started.length);
        assertEquals(List.of(0xD308), records(started[0]));

        evreto.GPSMeasurementIdleQuality(0, 2, 0.0, 0.0, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<Integer> written = records(started[0]);
        assertEquals(0xD308, (int) written.get(0));
        assertEquals(List.of(0xD205, 0xD20E), written.subList(1, 3));
    }

    @Test
    public void noReadySimNoMeasurement() {
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(2, new EVRETO(context).GPSIdleCallStart(context.getPackageName(), false, 0));
        assertNull(logs.listFiles());
    }

    /** The log codes of the file's records, each record's length leading to the next. */
    private static List<Integer> records(File log) throws Exception {
        ByteBuffer data = ByteBuffer.wrap(Files.readAllBytes(log.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        List<Integer> codes = new ArrayList<>();
        while (data.remaining() > 0) {
            int start = data.position();
            codes.add(data.getShort() & 0xFFFF);
            data.position(start + (data.getShort() & 0xFFFF));
        }
        return codes;
    }
}
