/*
 * Runs a danger event as a task. execute() requests the danger alarm, and later service events
 * move the task on. When the alarm call goes idle, the task shows a local notification, and
 * release() is called once that notification reports it has finished.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.DangerEventData;
import com.melvevex.whowho.task.DangerTask;
import com.melvevex.whowho.task.ServiceEventMSG;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyCallTask extends DangerTask {
   public EmergencyCallTask(DangerEventData dangerEventData, ActionCallback actionCallback) {
      super(dangerEventData, actionCallback);
      // The null check runs after super(), so a null event reaches the base constructor before
      // Kotlin's NullPointerException is thrown.
      Intrinsics.checkNotNullParameter(dangerEventData, "dangerEventData");
   }

   // bit 2 of the mask leaves the callback at its default of null
   public EmergencyCallTask(DangerEventData dangerEventData, ActionCallback actionCallback, int mask, DefaultConstructorMarker marker) {
      this(dangerEventData, (mask & 2) != 0 ? null : actionCallback);
   }

   @Override
   public void execute() {
      this.requestDangerAlarm();
   }

   @Override
   public void onServiceEvent(ServiceEventMSG event) {
      Intrinsics.checkNotNullParameter(event, "event");
      switch (event) {
         case dangerAlarmCallIdle:
            this.doLocalNotify();
            break;
         case dangerLocalNotiFinish:
            this.release();
            break;
         default:
            break;
      }

   }
}
