/*
 * Returns a new LeaveCustomAudienceRequest.Builder from the Android ad services API on each call.
 */
package one.adconnection.sdk.internal;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class CustomAudienceRequests {

    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
