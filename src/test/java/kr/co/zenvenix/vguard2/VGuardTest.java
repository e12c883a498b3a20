package kr.co.zenvenix.vguard2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Bundled libraries, app scan: the engine's licence check, as the app-scan screen makes
 * it, refuses; no engine exists afterwards, and a saved refusal outranks a saved key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VGuardTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void noLicenceKeyIsIssued() throws Exception {
        try {
            VGuard.k(context);
            fail("licence granted");
        } catch (LicenseKeyNotFoundException expected) {
            assertNull(VGuard.m());
        }
    }

    @Test
    public void aSavedRefusalStandsEvenWithAKey() throws Exception {
        context.getSharedPreferences("vguard2_settings", Context.MODE_PRIVATE).edit()
                .putString("licenseKey", "key").putBoolean("licenseInvalid", true).commit();
        try {
            VGuard.k(context);
            fail("licence granted");
        } catch (LicenseInvalidException expected) {
            assertNull(VGuard.m());
        }
    }
}
