/*
 * Static configuration singleton, built once in the static initializer, that holds a fixed base
 * URL, three package name strings, six default value strings and a list of uppercase bank codes.
 * The getters return the stored arrays themselves, not copies. A caller that writes into one
 * therefore changes it for every later reader.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AppConfig2 {

    public static final AppConfig2 INSTANCE;
    private static final String baseUrl = "https://www.sample-service.example";
    private static final String[] packageNames;
    private static final String[] defaultValues;
    private static final List bankNames;

    private AppConfig2() {}

    public final String getBaseUrl() {
        return AppConfig2.baseUrl;
    }

    public final String[] getPackageNames() {
        return AppConfig2.packageNames;
    }

    public final String[] getDefaultValues() {
        return AppConfig2.defaultValues;
    }

    static {
        INSTANCE = new AppConfig2();
        packageNames = new String[] { "io.kiwiplus.app.kiwisenior.dev", "io.kiwiplus.app.kiwisenior.stage", "io.kiwiplus.app.kiwisenior" };
        defaultValues = new String[] { "1", "00000000", "noAgree", "0102138", "+52", "10000000000" };
        bankNames = CollectionsKt.listOf(new String[] { "WOORI", "KB", "CITI", "SC", "KBANK", "NH", "IBK", "KAKAO", "DGB", "BNK", "KEB", "SOL" });
    }
}
