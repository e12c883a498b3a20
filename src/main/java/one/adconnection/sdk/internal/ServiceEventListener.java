/*
 * Callback with one method that receives each ServiceEventMSG as it is delivered.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.task.ServiceEventMSG;

public interface ServiceEventListener {
  void onServiceEvent(ServiceEventMSG msg);
}
