/*
 * Holds one captured error record as immutable strings plus a timestamp, and converts it between
 * three forms: a JSON object with upper-case keys (toJson and Companion.fromJson), a Parcel
 * (writeToParcel and EventLogCreator.createFromParcel), and a stored entry that
 * Companion.loadFromFile fetches through StorageEnv by file name and rebuilds with fromJson.
 * writeToParcel must write fields in the same order that createFromParcel passes them to the main
 * constructor. The constructor requires every string except cause and message to be non-null, and
 * it derives fileName from the timestamp.
 */
package com.naver.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Map;
import java.util.Queue;

import kotlin.Result;
import kotlin.ResultKt;

import one.adconnection.sdk.internal.Breadcrumb;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.StorageEnv;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorEventLog implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ErrorEventLog> CREATOR = new EventLogCreator();
    /**
     * Derived in the constructor and never serialized, compared or hashed, so a record rebuilt
     * from JSON or a Parcel recomputes it from the timestamp.
     */
    public final String fileName;
    public final String userId;
    public final String neloUrl;
    public final String projectName;
    public final String projectVersion;
    public final String stackTrace;
    /**
     * The constructor divides this by 1000 to build fileName, so its unit sets which records share
     * a name.
     */
    public final long timestamp;
    public final String breadcrumbs;
    public final String extras;
    public final String cause;
    public final String message;

    /**
     * Only cause and message may be null; each other string parameter is checked and throws on
     * null, which also covers createFromParcel when the Parcel yields a null.
     */
    public ErrorEventLog(String nasUserId, long timestamp, String projectName, String projectVersion, String extras, String neloUrl, String breadcrumbs, String stackTrace, String cause,
            String message) {
        Intrinsics.checkNotNullParameter(nasUserId, "nasUserId");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(projectVersion, "projectVersion");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(neloUrl, "neloUrl");
        Intrinsics.checkNotNullParameter(breadcrumbs, "breadcrumbs");
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        this.userId = nasUserId;
        this.timestamp = timestamp;
        this.projectName = projectName;
        this.projectVersion = projectVersion;
        this.extras = extras;
        this.neloUrl = neloUrl;
        this.breadcrumbs = breadcrumbs;
        this.stackTrace = stackTrace;
        this.cause = cause;
        this.message = message;
        // Integer division truncates, so 1700000000123 and 1700000000999 both give
        // "error_event_log_1700000000.json"; two records whose timestamps fall in the same second
        // get the same name.
        this.fileName = "error_event_log_" + (timestamp / 1000) + ".json";
    }

    public final String getBreadcrumbs() {
        return this.breadcrumbs;
    }

    public final String getCause() {
        return this.cause;
    }

    public final String getExtras() {
        return this.extras;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getNeloUrl() {
        return this.neloUrl;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final String getProjectVersion() {
        return this.projectVersion;
    }

    public final String getStackTrace() {
        return this.stackTrace;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Flattens the map and queue with toString() and stores only that text, so JSON or Parcel
     * round trips return the string form, not the collections. A null extras or breadcrumbs throws
     * at toString() inside this(...) before the checks below run.
     */
    public ErrorEventLog(String nasUserId, long timestamp, String projectName, String projectVersion, Map<String, String> extras, String neloUrl, Queue<Breadcrumb> breadcrumbs, String stackTrace, String cause,
            String message) {
        this(nasUserId, timestamp, projectName, projectVersion, extras.toString(), neloUrl, breadcrumbs.toString(), stackTrace, cause, message);
        Intrinsics.checkNotNullParameter(nasUserId, "nasUserId");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(projectVersion, "projectVersion");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(neloUrl, "neloUrl");
        Intrinsics.checkNotNullParameter(breadcrumbs, "breadcrumbs");
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
    }

    /**
     * org.json's put with a null value removes the key, so a null cause or message leaves that key
     * out; fromJson's optString then reads it back as "" rather than null.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("NAS_USER_ID", getUserId());
        jSONObject.put("TIMESTAMP", getTimestamp());
        jSONObject.put("PROJECT_NAME", getProjectName());
        jSONObject.put("PROJECT_VERSION", getProjectVersion());
        jSONObject.put("EXTRAS", getExtras());
        jSONObject.put("NELO_URL", getNeloUrl());
        jSONObject.put("BREADCRUMBS", getBreadcrumbs());
        jSONObject.put("STACK_TRACE", getStackTrace());
        jSONObject.put("CAUSE", getCause());
        jSONObject.put("MESSAGE", getMessage());
        return jSONObject;
    }

    /**
     * Pretty-prints the JSON with an indent of 2, and any Throwable from building or printing it
     * is replaced by the fixed text below, so toString never throws.
     */
    @Override
    public String toString() {
        Object result;
        try {
            result = toJson().toString(2);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if ((result instanceof kotlin.Result.Failure)) {
            result = "Error forming toString output.";
        }
        return (String) result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every stored field except fileName, which follows from timestamp anyway; cause
        // and message may be null on either side, and areEqual handles that.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEventLog)) {
            return false;
        }
        ErrorEventLog errorEventLog = (ErrorEventLog) obj;
        if (!Intrinsics.areEqual(this.userId, errorEventLog.userId) || this.timestamp != errorEventLog.timestamp || !Intrinsics.areEqual(this.projectName, errorEventLog.projectName) || !Intrinsics.areEqual(this.projectVersion, errorEventLog.projectVersion) || !Intrinsics.areEqual(this.extras, errorEventLog.extras) || !Intrinsics.areEqual(this.neloUrl, errorEventLog.neloUrl) || !Intrinsics.areEqual(this.breadcrumbs, errorEventLog.breadcrumbs) || !Intrinsics.areEqual(
                this.stackTrace, errorEventLog.stackTrace) || !Intrinsics.areEqual(this.cause, errorEventLog.cause) || !Intrinsics.areEqual(
                this.message, errorEventLog.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same fields equals uses, in the same order; the
        // required fields can be dereferenced because the constructor rejects nulls for them.
        int hashCode = ((((((((((((((this.userId.hashCode() * 31) + Long.hashCode(this.timestamp)) * 31) + this.projectName.hashCode()) * 31)
                + this.projectVersion.hashCode()) * 31) + this.extras.hashCode()) * 31) + this.neloUrl.hashCode()) * 31) + this.breadcrumbs.hashCode()) * 31)
                + this.stackTrace.hashCode()) * 31;
        String causeValue = this.cause;
        int messageHash = 0;
        // cause and message add 0 when null, which keeps equal records with null fields hashing
        // alike.
        int hashCode2 = (hashCode + (causeValue == null ? 0 : causeValue.hashCode())) * 31;
        String messageValue = this.message;
        if (messageValue != null) {
            messageHash = messageValue.hashCode();
        }
        return hashCode2 + messageHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes in constructor argument order; createFromParcel reads the same sequence back, so
        // adding, removing or reordering a field here needs the same change there.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.userId);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.projectName);
        parcel.writeString(this.projectVersion);
        parcel.writeString(this.extras);
        parcel.writeString(this.neloUrl);
        parcel.writeString(this.breadcrumbs);
        parcel.writeString(this.stackTrace);
        parcel.writeString(this.cause);
        parcel.writeString(this.message);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passes only the file's name, not its path, to StorageEnv.load. Returns null when the
         * load gives null or when loading or parsing throws (for example fromJson's JSONException
         * on a missing key); only a null file argument throws, because that check runs before the
         * try.
         */
        public final ErrorEventLog loadFromFile(File file) {
            JSONObject json;
            Object result;
            Intrinsics.checkNotNullParameter(file, "file");
            Object log = null;
            try {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                json = StorageEnv.load(name);
                result = json == null ? null : fromJson(json);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                log = result;
            }
            return (ErrorEventLog) log;
        }

        /**
         * getString and getLong throw JSONException when a required key is missing, while CAUSE
         * and MESSAGE use optString and yield "" when absent. The result is built through the
         * string constructor, so EXTRAS and BREADCRUMBS stay as text.
         */
        public final ErrorEventLog fromJson(JSONObject jsonObject) throws JSONException {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            String nasUserId = jsonObject.getString("NAS_USER_ID");
            long timestamp = jsonObject.getLong("TIMESTAMP");
            String projectName = jsonObject.getString("PROJECT_NAME");
            String projectVersion = jsonObject.getString("PROJECT_VERSION");
            String extras = jsonObject.getString("EXTRAS");
            String neloUrl = jsonObject.getString("NELO_URL");
            String breadcrumbs = jsonObject.getString("BREADCRUMBS");
            String stackTrace = jsonObject.getString("STACK_TRACE");
            String cause = jsonObject.optString("CAUSE");
            String message = jsonObject.optString("MESSAGE");
            Intrinsics.checkNotNullExpressionValue(nasUserId, "nasUserId");
            Intrinsics.checkNotNullExpressionValue(projectName, "projectName");
            Intrinsics.checkNotNullExpressionValue(projectVersion, "projectVersion");
            Intrinsics.checkNotNullExpressionValue(extras, "initializerExtras");
            Intrinsics.checkNotNullExpressionValue(neloUrl, "neloUrl");
            Intrinsics.checkNotNullExpressionValue(breadcrumbs, "breadcrumbs");
            Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
            return new ErrorEventLog(nasUserId, timestamp, projectName, projectVersion, extras, neloUrl, breadcrumbs, stackTrace, cause, message);
        }

        public Companion() {
        }
    }

    public static final class EventLogCreator implements Parcelable.Creator<ErrorEventLog> {

        @Override
        public final ErrorEventLog[] newArray(int size) {
            return new ErrorEventLog[size];
        }

        @Override
        public final ErrorEventLog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in exactly the order writeToParcel wrote them; Java evaluates arguments
            // left to right, which makes this sequence line up. A null readString() in a required
            // slot makes the constructor throw.
            return new ErrorEventLog(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
