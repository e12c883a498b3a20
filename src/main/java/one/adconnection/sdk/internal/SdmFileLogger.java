package one.adconnection.sdk.internal;

import android.content.Context;

public final class SdmFileLogger {
    public static final SdmFileLogger INSTANCE = new SdmFileLogger();

    private SdmFileLogger() {
    }

    public final void writeTextFile(Context context, String fileName, String writeData) {
        // Each argument is checked first, so a null throws before any other work.
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(fileName, "fileName");
        KotlinIntrinsics.checkNotNullParameter(writeData, "writeData");
    }
}
