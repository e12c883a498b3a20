/*
 * Danger task that requests a danger alarm when executed, then reacts to service events. When the
 * danger request API end event arrives, it posts a local notification and releases itself.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.DangerEventData;
import com.melvevex.whowho.task.DangerTask;
import com.melvevex.whowho.task.ServiceEventMSG;
import kotlin.jvm.internal.Intrinsics;

public final class SnatchCallTask extends DangerTask {

    public SnatchCallTask(DangerEventData dangerEventData, ActionCallback callback) {
        super(dangerEventData, callback);
        // The null check runs only after super has already received the data, so a null value
        // reaches the parent before failing here.
        Intrinsics.checkNotNullParameter(dangerEventData, "dangerEventData");
    }

    @Override
    public void onServiceEvent(ServiceEventMSG event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == ServiceEventMSG.dangerRequestAPIEnd) {
            doLocalNotify();
            this.release();
        }

    }

    @Override
    public void execute() {
        this.requestDangerAlarm();
    }

    // Default-argument constructor: bit 2 of the mask leaves the callback out
    public SnatchCallTask(DangerEventData dangerEventData, ActionCallback callback, int mask, DefaultConstructorMarker marker) {
        this(dangerEventData, (mask & 2) != 0 ? null : callback);
    }

}
