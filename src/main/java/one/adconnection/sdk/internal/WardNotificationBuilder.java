/*
 * Turns a push payload map into a protect-alarm notification. buildMessage takes gcm_content and
 * swaps the braced number that extractNumber finds for its display name. makeNotificationIntent
 * opens the app's launch activity with the base extras, a protectalarm landing URL and that
 * number. createWardIntent carries the same base extras under a fixed action. Missing type or
 * gcm_content keys fall back to defaults instead of failing.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;

import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * 보호 알림(protectalarm)으로 이동하는 알림을 만드는 builder.
 *
 * @param context Android 컨텍스트 (표시 이름 조회, 인텐트 생성에 사용)
 * @param data    알림 페이로드: type, gcm_content 등
 */
public final class WardNotificationBuilder extends BaseNotificationBuilder {

    private final Context context;

    public WardNotificationBuilder(@NonNull Context context, @NonNull Map<String, String> data) {
        super(data, null, 2, null);
        this.context = context;
    }

    @NonNull
    @Override
    public Intent createWardIntent() {
        // No component or package is set, so the action alone decides where the intent resolves.
        Intent ward = new Intent();
        ward.setAction("com.melvevex.whowho.dangercall.wardsendpoi");
        ward.putExtras(buildExtras());
        return ward;
    }

    @Nullable
    @Override
    public PendingIntent makeNotificationIntent() {
        String type = getData().get("type");
        // The default only shapes the log line below; nothing else reads type.
        if (type == null) type = "BASIC";
        String protectTypeMessage = "makeNotificationIntent: { protectType: " + type + " }";
        ExtKt.logDebug(protectTypeMessage, WardNotificationBuilder.class.getSimpleName());

        // Fixed value, used only in logging.
        String scheme = "alarm";

        ExtKt.logDebug("makeNotificationIntent: { protectTypeScheme: " + scheme + " }", WardNotificationBuilder.class.getSimpleName());

        String landingUrl = DeepLinkConfig.INSTANCE.getAppName() + "://protectalarm";

        ExtKt.logDebug("makeNotificationIntent: { landingUrl: " + landingUrl + " }", WardNotificationBuilder.class.getSimpleName());

        // 알림 내용에서 번호를 꺼낸다.
        String gcmContent = getData().get("gcm_content");
        if (gcmContent == null) gcmContent = "";
        String number = extractNumber(gcmContent);

        ExtKt.logDebug("makeNotificationIntent: { number: " + number + " }", WardNotificationBuilder.class.getSimpleName());

        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP 로 앱의 시작 화면을 연다.
        Intent notifIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then no pending intent is built.
        if (notifIntent == null) {
            return null;
        }
        // setFlags replaces any flags the launch intent already carried.
        notifIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifIntent.putExtras(buildExtras());
        // It is added after buildExtras, so it overrides any landingurl key those extras hold.
        notifIntent.putExtra("landingurl", landingUrl);
        // The number extra is left out when extraction produced an empty string.
        if (number.length() > 0) {
            notifIntent.putExtra("not_available_number", number);
        }

        String codesMessage = "makeNotificationIntent: { codes: " + ArraysKt.joinToString(getCodes(), ", ", "", "", -1, "...", null) + " }";
        ExtKt.logDebug(codesMessage, WardNotificationBuilder.class.getSimpleName());

        // Requests FLAG_UPDATE_CURRENT. Under that flag the platform replaces the extras of an
        // existing matching pending intent with these.
        return ContextKt.createPendingIntent(context, 9973, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @NonNull
    @Override
    public String buildMessage() {
        String gcmContent = getData().get("gcm_content");
        // A missing gcm_content always yields an empty message, since replacing inside an empty
        // string still gives an empty string.
        if (gcmContent == null) gcmContent = "";
        String number = extractNumber(gcmContent);

        // 표시 이름으로 대체
        if (number.length() > 0) {
            return StringsKt.replace(gcmContent, "{" + number + "}", StringResolver.INSTANCE.findDisplayName(context, number), false);
        }

        return gcmContent;
    }
}
