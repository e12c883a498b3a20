/*
 * Runs a danger alarm for the given event data and reacts to service events. A call-idle event
 * triggers a local notification, the notification-finished event calls release, and every other
 * event is ignored.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.DangerEventData;
import com.melvevex.whowho.task.DangerTask;
import com.melvevex.whowho.task.ServiceEventMSG;

public final class DangerEventTask extends DangerTask {
   public DangerEventTask(DangerEventData dangerEventData, ActionCallback callback) {
      super(dangerEventData, callback);
   }

   public DangerEventTask(DangerEventData data, ActionCallback callback, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask drops the callback: mask 2 passes null, and mask 0 passes the callback
      // unchanged.
      this(data, (mask & 2) != 0 ? null : callback);
   }

   @Override
   public void onServiceEvent(ServiceEventMSG event) {
      switch (event) {
         case dangerAlarmCallIdle:
            this.doLocalNotify();
            return;
         case dangerLocalNotiFinish:
            this.release();
         default:
      }
   }

   @Override
   public void execute() {
      this.requestDangerAlarm();
   }
}
