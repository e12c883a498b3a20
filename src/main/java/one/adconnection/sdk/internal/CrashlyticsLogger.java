package one.adconnection.sdk.internal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Singleton that sends tagged lines to the Crashlytics log.
 */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    // The log calls are static so Kotlin callers reach them as CrashlyticsLogger.logX(...), the
    // way they call an object; Java callers that go through INSTANCE still compile.

    private CrashlyticsLogger() {
    }

    public static void logMessage(Object message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Mask bit 4 makes the flag default to true, so the false passed here is replaced.
        logTaggedDefault(INSTANCE, "WhoWho", message, false, 4, null);
    }

    public static void logTaggedDefault(CrashlyticsLogger logger, String tag, Object message, boolean flag, int mask, Object handler) {
        // Bit 4 of the mask marks the flag as left to its default, which is then true.
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTagged(tag, message, flag);
    }

    public static void logTagged(String tag, Object message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            // Lines look like "WhoWho # text"; the flag argument does not change the output.
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /** The flag left to its default, true. */
    public static void logTaggedString(String tag, String message) {
        logTaggedString(tag, message, true);
    }

    public static void logTaggedString(String tag, String message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static void logTaggedStringDefault(CrashlyticsLogger logger, String tag, String message, boolean flag, int mask, Object handler) {
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTaggedString(tag, message, flag);
    }

    /** The flag left to its default, true. */
    public static void logTaggedLine(String tag, String message) {
        logTaggedLine(tag, message, true);
    }

    public static void logTaggedLine(String tag, String message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static void logTaggedLineDefault(CrashlyticsLogger logger, String tag, String message, boolean flag, int mask, Object handler) {
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTaggedLine(tag, message, flag);
    }

    public static void logEntry(Object message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logTaggedObjectDefault(INSTANCE, "WhoWho", message, false, 4, null);
    }

    public static void logTaggedObjectDefault(CrashlyticsLogger logger, String tag, Object message, boolean flag, int mask, Object handler) {
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTaggedObject(tag, message, flag);
    }

    public static void logTaggedObject(String tag, Object message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static void logTaggedMessageDefault(CrashlyticsLogger logger, String tag, String message, boolean flag, int mask, Object handler) {
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTaggedMessage(tag, message, flag);
    }

    /** The flag left to its default, true. */
    public static void logTaggedMessage(String tag, String message) {
        logTaggedMessage(tag, message, true);
    }

    public static void logTaggedMessage(String tag, String message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static void logTaggedValueDefault(CrashlyticsLogger logger, String tag, String message, boolean flag, int mask, Object handler) {
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTaggedValue(tag, message, flag);
    }

    /** The flag left to its default, true. */
    public static void logTaggedValue(String tag, String message) {
        logTaggedValue(tag, message, true);
    }

    public static void logTaggedValue(String tag, String message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static void logTaggedEntryDefault(CrashlyticsLogger logger, String tag, String message, boolean flag, int mask, Object handler) {
        if ((mask & 4) != 0) {
            flag = true;
        }
        logger.logTaggedEntry(tag, message, flag);
    }

    /** The flag left to its default, true. */
    public static void logTaggedEntry(String tag, String message) {
        logTaggedEntry(tag, message, true);
    }

    public static void logTaggedEntry(String tag, String message, boolean flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            FirebaseCrashlytics.getInstance().log(tag + " # " + message);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
