/*
 * Builds the login-token request for a phone number. It reads the stored access token from app
 * preferences, turns it into a "Bearer " authorization value, and passes that with the phone
 * number to the injected repository. The preference read happens synchronously on each call, and
 * the Flow that comes back is the repository's own, with no caching or retry added here. Beyond
 * the repository reference the class keeps no state, so one instance can serve repeated calls.
 */
package one.adconnection.sdk.internal;

import com.google.gson.Gson;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.extension.ExtKt;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class BearerTokenProvider {

    private final WhoWhoService repository;

    @Inject
    public BearerTokenProvider(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A null phone number is rejected with an exception before preferences are touched. The token
     * is read afresh on every call, so a token saved between two calls is picked up by the second.
     */
    public final Flow<DataResult<JsonResponse>> getToken(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        AppSharedPreferences preferences = PreferenceHolder.getAppSharedPreferences();
        // Typed preference lookup of the stored access token; a failed read keeps the empty default.
        String access_token = "";
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                // Reads the key as a string with "" as the default, so a missing key yields an
                // empty token rather than null.
                access_token = preferences.getSharedPreferences().getString("SPU_K_USER_ACCESS_TOKEN", "");
            } catch (Throwable e) {
                // keeps the default
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                preferences.getSharedPreferences().getInt("SPU_K_USER_ACCESS_TOKEN", -1);
                access_token = null;
            } catch (Throwable e) {
                // keeps the default
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                preferences.getSharedPreferences().getLong("SPU_K_USER_ACCESS_TOKEN", -1L);
                access_token = null;
            } catch (Throwable e) {
                // keeps the default
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                preferences.getSharedPreferences().getFloat("SPU_K_USER_ACCESS_TOKEN", -1.0F);
                access_token = null;
            } catch (Throwable e) {
                // keeps the default
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                preferences.getSharedPreferences().getBoolean("SPU_K_USER_ACCESS_TOKEN", false);
                access_token = null;
            } catch (Throwable e) {
                // keeps the default
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                Set<String> stringSet = preferences.getSharedPreferences().getStringSet("SPU_K_USER_ACCESS_TOKEN", null);
                access_token = null;
            } catch (Throwable e) {
                // keeps the default
            }
        } else {
            try {
                // JSON branch: a missing key leaves the empty default, and a value that parses to
                // null keeps it too.
                String json = preferences.getSharedPreferences().getString("SPU_K_USER_ACCESS_TOKEN", null);
                if (json != null) {
                    String parsed = new Gson().fromJson(json, String.class);
                    if (parsed != null) {
                        access_token = parsed;
                    }
                }
            } catch (Exception e) {
                ExtKt.logDebug("Json parsing failed. Remove data for " + "SPU_K_USER_ACCESS_TOKEN" + ".", "WhoWho");
                // An unparseable value is removed from preferences so the next read does not fail
                // the same way, and the token for this call becomes null.
                preferences.set("SPU_K_USER_ACCESS_TOKEN", null);
                access_token = null;
            } catch (Throwable e) {
                // ignored
            }
        }
        // The authorization value is the fixed prefix "Bearer " followed by the result of
        // stringOrDefault on the token, and the request is made even when the token is empty or
        // null.
        return repository.requestLoginToken("Bearer " + SafeValuesKt.stringOrDefault$default(access_token, null, 1, null), phoneNumber);
    }
}
