package one.adconnection.sdk.internal;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SdmFileLogger {
    public static final SdmFileLogger INSTANCE = new SdmFileLogger();

    private SdmFileLogger() {
    }

    /**
     * The short name most callers use; static so that Kotlin can call it on the class and Java on
     * INSTANCE alike. Writes through writeTextFile.
     */
    public static void log(Context context, String fileName, String writeData) {
        INSTANCE.writeTextFile(context, fileName, writeData);
    }

    public final void writeTextFile(Context context, String fileName, String writeData) {
        // Each argument is checked first, so a null throws before any other work.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(writeData, "writeData");
    }
}
