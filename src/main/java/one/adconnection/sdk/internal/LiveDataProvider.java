/*
 * Exposes three untyped LiveData streams: primary, secondary and status.
 */
package one.adconnection.sdk.internal;

import androidx.lifecycle.LiveData;

public interface LiveDataProvider {
   LiveData getPrimaryData();

   LiveData getSecondaryData();

   LiveData getStatus();
}
