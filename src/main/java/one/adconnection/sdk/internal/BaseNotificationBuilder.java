package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the notifications a push message turns into. PushMessagingService (and
 * MessageArrivedReceiver for the push library) asks each one for its tap action, text, title,
 * buttons and an optional broadcast, and builds the notification itself.
 *
 * The subclasses name their overrides differently (getContentIntent, createPendingIntent,
 * execute, buildMessage, getText, ...), so every such name is an overridable step here and the
 * steps of one kind fall through to each other: whichever one a subclass overrides is the one
 * used. Without an override the text and title come from the message data.
 */
public abstract class BaseNotificationBuilder {
    private final Map<String, String> data;
    private final Map<String, String> extra;

    protected BaseNotificationBuilder(Map<String, String> data) {
        this(data, Collections.<String, String>emptyMap());
    }

    protected BaseNotificationBuilder(Map<String, String> data, Map<String, String> extra) {
        this.data = data;
        this.extra = extra != null ? extra : Collections.<String, String>emptyMap();
    }

    /**
     * The subclasses call this with bit 2 of defaultsMask set, which means "no extra map".
     */
    protected BaseNotificationBuilder(Map<String, String> data, Map<String, String> extra, int defaultsMask, Object marker) {
        this(data, (defaultsMask & 2) != 0 ? null : extra);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /** The message's title: "title", else "gcm_title"; the placeholder "noTitle" counts as none. */
    public String getPushTitle() {
        String title = data.get("title");
        if (title == null) title = data.get("gcm_title");
        if (title == null || "noTitle".equals(title)) return "";
        return title;
    }

    /**
     * The IA codes of the message ("gcm_ia_code", comma separated), reported when the notification
     * is tapped.
     */
    public String[] getCodes() {
        String codes = data.get("gcm_ia_code");
        if (codes == null || codes.isEmpty()) return new String[0];
        List<String> list = new ArrayList<>();
        for (String code : codes.split(",")) {
            if (!code.trim().isEmpty()) list.add(code.trim());
        }
        return list.toArray(new String[0]);
    }

    public String[] getIaCode() {
        return getCodes();
    }

    /**
     * Every entry of the message as an extra for the tap intent, with the IA codes as a string
     * array, the form NotifySenderReceiver and MainActivity read.
     */
    public Bundle buildExtras() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        bundle.putStringArray("gcm_ia_code", getCodes());
        return bundle;
    }

    public Bundle getExtras() {
        return buildExtras();
    }

    /**
     * The number a message names in braces, such as "{01012345678}" in "{01012345678} called",
     * so the text can show the contact's name instead; empty when there is none.
     */
    public String extractNumber(String content) {
        if (content == null) return "";
        Matcher matcher = PLACEHOLDER.matcher(content);
        return matcher.find() ? matcher.group(1) : "";
    }

    public String extractPhoneNumber(String content) {
        return extractNumber(content);
    }

    public String extractPlaceholderKey(String content) {
        return extractNumber(content);
    }

    /** The message text as it came, before any placeholder is replaced. */
    public String getRawContent() {
        String content = data.get("gcm_content");
        return content != null ? content : "";
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]*)\\}");

    // ----- tap action: the first override along this chain is used -------------------------------

    public PendingIntent createPendingIntent() {
        return getContentIntent();
    }

    public PendingIntent getContentIntent() {
        return execute();
    }

    public PendingIntent execute() {
        return makeNotificationIntent();
    }

    public PendingIntent makeNotificationIntent() {
        return createContentIntent();
    }

    public PendingIntent createContentIntent() {
        return buildPendingIntent();
    }

    public PendingIntent buildPendingIntent() {
        return createLaunchPendingIntent();
    }

    public PendingIntent createLaunchPendingIntent() {
        return null;
    }

    // ----- text ------------------------------------------------------------------------------------

    public String getContentText() {
        return getMessageContent();
    }

    public String getMessageContent() {
        return getTag();
    }

    public String getTag() {
        return buildMessage();
    }

    public String buildMessage() {
        return getText();
    }

    public String getText() {
        return getBodyText();
    }

    public String getBodyText() {
        return resolveContent();
    }

    public String resolveContent() {
        return buildContentText();
    }

    /** "content", else "gcm_content", else empty. */
    public String buildContentText() {
        String content = data.get("content");
        if (content == null) content = data.get("gcm_content");
        return content != null ? content : "";
    }

    // ----- title -----------------------------------------------------------------------------------

    public String getTitle(Context context) {
        String title = resolveTitle(context);
        return title != null ? title : getTitle();
    }

    public String resolveTitle(Context context) {
        return null;
    }

    public String getTitle() {
        return getPushTitle();
    }

    // ----- buttons and broadcast -------------------------------------------------------------------

    public List<NotificationCompat.Action> getActions() {
        return buildActions();
    }

    public List<NotificationCompat.Action> buildActions() {
        return Collections.emptyList();
    }

    /** A broadcast to send along with the notification, for screens that refresh on it. */
    public Intent getBroadcastIntent() {
        return createWardIntent();
    }

    public Intent createWardIntent() {
        return getIntent();
    }

    public Intent getIntent() {
        return createRefreshIntent();
    }

    public Intent createRefreshIntent() {
        return null;
    }
}
