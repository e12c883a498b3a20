/*
 * Builds an android.adservices ReportImpressionRequest from an ad selection id and the
 * AdSelectionConfig used for that selection.
 */
package one.adconnection.sdk.internal;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequests {
    public static ReportImpressionRequest createReportImpressionRequest(long j, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(j, adSelectionConfig);
    }
}
