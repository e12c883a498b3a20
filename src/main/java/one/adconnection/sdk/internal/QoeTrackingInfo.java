/*
 * Holds tracking settings (host, path, time table, service and app identifiers, viewer info)
 * together with a base URL derived from host and a settable tracking id. The constructor rejects
 * null for every argument and builds baseUrl once. Equality, hashing and toString cover only the
 * seven constructor values, so baseUrl, which follows from host, and trackingId take no part in
 * them.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QoeTrackingInfo {
    public final String appId;
    /**
     * The only field that changes after construction, through setTrackingId; transient keeps it
     * out of Java serialization.
     */
    public transient String trackingId;

    public final String baseUrl;
    public final String ownerServiceId;
    public final String path;
    public final String host;

    public final String serviceId;
    /**
     * Raw List; the constructor takes List<Integer>, and equals compares it element by element
     * through List.equals.
     */
    public final List timeTable;

    public final String viewerInfo;

    public QoeTrackingInfo(String host, String path, List<Integer> timeTable, String serviceId, String ownerServiceId, String appId, String viewerInfo) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(timeTable, "timeTable");
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(ownerServiceId, "ownerServiceId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(viewerInfo, "viewerInfo");
        this.host = host;
        this.path = path;
        this.timeTable = timeTable;
        this.serviceId = serviceId;
        this.ownerServiceId = ownerServiceId;
        this.appId = appId;
        this.viewerInfo = viewerInfo;
        // Hosts given without a scheme default to https.
        this.baseUrl = !StringsKt.startsWith(host, "http", false) ? "https://" + host : host;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getTrackingId() {
        return trackingId;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getOwnerServiceId() {
        return ownerServiceId;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof QoeTrackingInfo)) {
            return false;
        }

        QoeTrackingInfo qoeTrackingInfo = (QoeTrackingInfo) obj;
        if (!Intrinsics.areEqual(host, qoeTrackingInfo.host))
        {
            return false;
        } else if (!Intrinsics.areEqual(path, qoeTrackingInfo.path))
        {
            return false;
        } else if (!Intrinsics.areEqual(timeTable, qoeTrackingInfo.timeTable))
        {
            return false;
        } else if (!Intrinsics.areEqual(serviceId, qoeTrackingInfo.serviceId))
        {
            return false;
        } else if (!Intrinsics.areEqual(ownerServiceId, qoeTrackingInfo.ownerServiceId))
        {
            return false;
        } else if (!Intrinsics.areEqual(appId, qoeTrackingInfo.appId))
        {
            return false;
        } else if (!Intrinsics.areEqual(viewerInfo, qoeTrackingInfo.viewerInfo))
        {
            return false;
        }
        return true;
    }

    public final String getServiceId() {
        return serviceId;
    }

    public final List getTimeTable() {
        return timeTable;
    }

    public final String getViewerInfo() {
        return viewerInfo;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 over the same seven fields that equals compares, in the same order; it
        // needs no null checks because the constructor forbids nulls.
        return (((((((((((host.hashCode() * 31) + path.hashCode()) * 31) + timeTable.hashCode()) * 31) + serviceId.hashCode()) * 31) + ownerServiceId.hashCode()) * 31) + appId.hashCode()) * 31) + viewerInfo.hashCode();
    }

    public final void setTrackingId(String trackingId) {
        // Changing the id leaves equals and hashCode as they were.
        this.trackingId = trackingId;
    }

    @Override
    public String toString() {
        return "QoeTrackingInfo(host=" + host + ", path=" + path + ", timeTable=" + timeTable + ", serviceId=" + serviceId + ", ownerServiceId=" + ownerServiceId + ", appId=" + appId + ", viewerInfo=" + viewerInfo + ')';
    }
}
