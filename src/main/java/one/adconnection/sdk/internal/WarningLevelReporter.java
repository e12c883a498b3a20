/*
 * Sends warning-level requests through a W2SMain client that is created once per instance. The
 * constructor encodes two keys in Base64 and builds the client. reportWarningLevel fills a
 * W2SRequestWarningLevelParam from preferences, the app instance, Build and the caller's
 * arguments, then passes it with the callback to W2SMain.requestWarningLevel. The $default method
 * supplies nulls for omitted optional arguments.
 */
package one.adconnection.sdk.internal;

import android.os.Build;
import android.util.Base64;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.common.NativeCall;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.util.Utils;
import com.vp.whowho.smishing.library.W2SMain;
import com.vp.whowho.smishing.library.callback.W2SCallback;
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo;
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class WarningLevelReporter {
  private final AppSharedPreferences prefs;

  private final W2SMain w2sMain;

  @Inject
  public WarningLevelReporter(AppSharedPreferences prefs) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    this.prefs = prefs;
    byte[] keyBytes = "YOUR_SECRET_KEY".getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
    // With NO_WRAP neither encoded key contains line breaks.
    String encodedKey = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
    // The second key comes from NativeCall's key bytes and is encoded the same way.
    String encodedNativeKey = Base64.encodeToString(NativeCall.getInstance().keyBytes(), Base64.NO_WRAP);
    this.w2sMain = new W2SMain("https://api.service.example/rp/realtime", encodedKey, encodedNativeKey);
  }

  public final void reportWarningLevel(
      String phoneBookFlag,
      String requestType,
      String appMessageId,
      String snsSender,
      String contents,
      W2SAppMessageInfo appMessageInfo,
      Boolean bypassCs,
      W2SCallback callback
  ) {
    // The five checked arguments fail fast here. snsSender, contents and bypassCs are not checked
    // and may be null.
    Intrinsics.checkNotNullParameter(phoneBookFlag, "phoneBookFlag");
    Intrinsics.checkNotNullParameter(requestType, "requestType");
    Intrinsics.checkNotNullParameter(appMessageId, "appMessageId");
    Intrinsics.checkNotNullParameter(appMessageInfo, "appMessageInfo");
    Intrinsics.checkNotNullParameter(callback, "callback");
    W2SRequestWarningLevelParam param = new W2SRequestWarningLevelParam();
    param.userEmail = prefs.getUserId();
    WhoWhoApp.Companion companion = WhoWhoApp.Companion;
    param.userPhoneNumber = ContextKt.getPhoneNumber(companion.getInstance2());
    // The version name gets an L prefix, so 5.0.1 becomes "L5.0.1".
    param.appVersion = "L" + ContextKt.getVersionName(companion.getInstance2());
    param.countryCode = PhoneNumberCache.INSTANCE.getCountryCode();
    param.osVersion = Build.VERSION.RELEASE;
    param.telecom = Utils.INSTANCE.getTelecom();
    param.model = Build.MODEL;
    // vender, callType and inOutType carry the same fixed values on every request.
    param.vender = "XV";
    param.languageCode = ContextKt.getLanguageCode(companion.getInstance2());
    param.group = prefs.getAppModeGroupKey();
    param.division = prefs.getAppModeKey();
    param.callType = "M";
    param.inOutType = "I";
    param.phoneBookFlag = phoneBookFlag;
    param.requestType = requestType;
    param.appMessageId = appMessageId;
    param.appMessageInfo = appMessageInfo;
    param.snsSender = snsSender;
    param.contents = contents;
    // The app instance, not a context from the caller, is passed to the client.
    this.w2sMain.requestWarningLevel(companion.getInstance2(), param, bypassCs, callback);
  }

  public static void reportWarningLevel$default(WarningLevelReporter reporter, String phoneBookFlag,
      String requestType, String appMessageId, String snsSender, String contents,
      W2SAppMessageInfo appMessageInfo, Boolean bypassCs, W2SCallback callback, int mask,
      Object marker) {
    // Each mask bit follows parameter position: 8 is the fourth argument, 16 the fifth and 64 the
    // seventh. For example, mask 24 clears both snsSender and contents.
    if ((mask & 8) != 0) {
      snsSender = (String) null;
    }

    if ((mask & 16) != 0) {
      contents = (String) null;
    }

    if ((mask & 64) != 0) {
      bypassCs = (Boolean) null;
    }

    // Required arguments pass through unchanged, so their null checks still run in
    // reportWarningLevel.
    reporter.reportWarningLevel(phoneBookFlag, requestType, appMessageId, snsSender, contents,
        appMessageInfo, bypassCs, callback);
  }
}
