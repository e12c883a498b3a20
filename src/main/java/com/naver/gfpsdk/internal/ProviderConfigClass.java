/*
 * Lists the fully qualified names of the provider configuration classes, one per enum constant,
 * and can return all of them as a set. getClassNames delegates to the Companion's
 * collectClassNames, which walks values() in declaration order and turns the collected names into
 * a set.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.Set;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public enum ProviderConfigClass {
    FAN_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.FanProviderConfiguration"),
    DFP_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.DfpProviderConfiguration"),
    IMA_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.ImaProviderConfiguration"),
    INMOBI_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.InMobiProviderConfiguration"),
    NDA_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.NdaProviderConfiguration"),
    NDA_VIDEO_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.NdaVideoProviderConfiguration"),
    UNITY_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.UnityProviderConfiguration"),
    APPLOVIN_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.AppLovinProviderConfiguration"),
    VUNGLE_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.VungleProviderConfiguration"),
    DT_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.DtProviderConfiguration"),
    IRONSOURCE_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.IronSourceProviderConfiguration"),
    APS_PROVIDER_CONFIGURATION("com.naver.gfpsdk.provider.ApsProviderConfiguration");

    public static final ProviderConfigClassCompanion Companion = new ProviderConfigClassCompanion(null);
    public final String className;

    ProviderConfigClass(String className) {
        this.className = className;
    }

    public final String getClassName() {
        return this.className;
    }

    /**
     * Builds a new set on each call rather than caching one.
     */
    public static final Set<String> getClassNames() {
        return Companion.collectClassNames();
    }

    /**
     * Matches the constant name, such as DFP_PROVIDER_CONFIGURATION, not the class name string. An
     * unknown name makes Enum.valueOf throw IllegalArgumentException.
     */
    public static ProviderConfigClass fromName(String name) {
        return valueOf(ProviderConfigClass.class, name);
    }

    public static final class ProviderConfigClassCompanion {
        public ProviderConfigClassCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public ProviderConfigClassCompanion() {
        }

        public final Set<String> collectClassNames() {
            // Sized to the constant count, 12, so the list never has to grow while filling.
            ArrayList localArrayList = new ArrayList(ProviderConfigClass.values().length);
            for (ProviderConfigClass value : ProviderConfigClass.values()) {
                localArrayList.add(value.getClassName());
            }
            // Kotlin's toSet keeps iteration order for several elements and would merge
            // duplicates. Here all twelve names differ, so the set holds twelve entries.
            return kotlin.collections.CollectionsKt.toSet(localArrayList);
        }
    }
}
