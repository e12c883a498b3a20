/*
 * Read-only view of one ad's details: ids, API framework, companion and non-linear ads, sequence
 * and extension lists. The scalars may be null; the lists are declared non-null.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VastAdInfo {
    @Nullable
    String getAdId();

    @Nullable
    String getApiFramework();

    @Nullable
    CompanionAdsInfo getCompanionAds();

    @NotNull
    List getCreativeExtensions();

    @Nullable
    String getId();

    @Nullable
    TrackingEventsProvider getNonLinearAds();

    @Nullable
    Integer getSequence();

    @NotNull
    List getUniversalAdIds();
}
