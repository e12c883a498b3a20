/*
 * Declares a detect call that takes a smishing detection request and a continuation.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SmishingDetectionDTO;

public interface SmishingDetector {
    Object detect(SmishingDetectionDTO detection, Continuation continuation);
}
