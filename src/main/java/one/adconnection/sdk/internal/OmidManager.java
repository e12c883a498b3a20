/*
 * Activates the OMID SDK and inserts its JavaScript into ad HTML. activate loads the raw script
 * resource into the shared omidScript and initializes the SDK. It then records in activated
 * whether a session is active, while the activating flag makes calls that arrive during activation
 * return at once. injectScript inserts omidScript into ad markup, and returns the markup unchanged
 * when activation has not succeeded or insertion throws. The partner identity is built once, when
 * the class loads.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.res.Resources;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OmidManager {
   public static boolean activated;
   public static final OmidManager INSTANCE = new OmidManager();
   public static String omidScript = "";
   public static final AtomicBoolean activating = new AtomicBoolean(false);
   public static final OmidPartner partner;

   static {
      // createPartner receives two values read from the internal SDK object at class load; the
      // second is its SDK version.
      com.naver.gfpsdk.internal.y internalSdk = com.naver.gfpsdk.internal.y.a;
      partner = OmidPartner.createPartner(internalSdk.t().f(), internalSdk.t().getSdkVersion());
   }

   public static final String injectScript(String adm) {
      if (!isEnabled()) {
         NasLogger.d_3.i("OmidManager", "[OMID] Not Enabled but calling injectOmidScriptToAdm");
         return adm;
      } else {
         try {
            // If activation loaded no script, omidScript is empty and that empty content is what
            // gets inserted.
            return ScriptInjector.injectScriptContentIntoHtml(omidScript, adm);
         } catch (Throwable e) {
            Object[] args = new Object[]{e};
            NasLogger.d_3.b("OmidManager", "[OMID] Failed to inject script to ADM. ", args);
            return adm;
         }
      }
   }

   public static final synchronized void activate(Context applicationContext) {
      AtomicBoolean activating = OmidManager.activating;
      if (activating.get()) {
         NasLogger.d_3.a("OmidManager", "[OMID] Activating process is ongoing");
         return;
      }
      if (isEnabled()) {
         NasLogger.d_3.a("OmidManager", "[OMID] Already activated");
         return;
      }
      try {
         activating.set(true);
         omidScript = loadOmidScript(applicationContext);
         OmidSdkHelper.initialize(applicationContext);
         // activated follows whether a session is active after initialize, so it can end up false
         // without any exception.
         activated = OmidSdkHelper.isSessionActive();
         NasLogger.d_3.a("OmidManager", "[OMID] Activated(" + activated + ")");
      } catch (Throwable e) {
         // A failure in loading or initializing leaves activated false, so injectScript keeps
         // returning markup unchanged and a later activate call may try again.
         activated = false;
         NasLogger.d_3.b("OmidManager", "[OMID] Failed to activate. ", e);
      }
      // Reached after both success and failure, because the catch block does not return; a flag
      // left set would make every later call return early.
      OmidManager.activating.set(false);
   }

   public static final String loadOmidScript(Context context) {
      Resources resources = context.getResources();
      try {
         InputStream inputStream = resources.openRawResource(R.raw.omsdk_v1);
         String omidScript;
         try {
            // The buffer is sized by available(), and only the bytes that the single read returns
            // are decoded, using the platform default charset.
            byte[] textByte = new byte[inputStream.available()];
            int read = inputStream.read(textByte);
            Charset defCharset = Charset.defaultCharset();
            omidScript = new String(textByte, 0, read, defCharset);
         } catch (Throwable t) {
            CloseablesKt.closeFinally(inputStream, t);
            throw t;
         }
         CloseablesKt.closeFinally(inputStream, null);
         return omidScript;
      } catch (IOException e) {
         Object[] args = new Object[]{e};
         NasLogger.d_3.b("OmidJsLoader", "[OMID] Fail to load the base javascript", args);
         // An unreadable resource gives an empty script; activate still goes on to initialize the
         // SDK with it.
         return "";
      }
   }

   public static final boolean isEnabled() {
      return activated;
   }

   public final OmidPartner getPartner() {
      return partner;
   }
}
