/*
 * Keeps a process-wide output device status for the OMID library, updated by a broadcast receiver
 * listening for HDMI audio plug events. getOutputDeviceStatus reports the stored value only when
 * the device category is CTV, and UNKNOWN otherwise. The stored value stays UNKNOWN until
 * registerHdmiAudioReceiver has run and a plug event arrives.
 */
package one.adconnection.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.iab.omid.library.navercorp.adsession.DeviceCategory;
import com.iab.omid.library.navercorp.adsession.OutputDeviceStatus;

public abstract class HdmiAudioStateMonitor {
    private static OutputDeviceStatus outputDeviceStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getOutputDeviceStatus() {
        if (DeviceCategoryUtil.getDeviceCategory() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        }
        return outputDeviceStatus;
    }

    /**
     * Returns the value it stored, so a caller can use it at once.
     */
    public static OutputDeviceStatus setOutputDeviceStatus(OutputDeviceStatus status) {
        outputDeviceStatus = status;
        return status;
    }

    public static void registerHdmiAudioReceiver(Context context) {
        IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
        // Each call registers another receiver on the given context; none is unregistered in this
        // class.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // -1 stands in when the extra is missing; -1 or any value besides 0 and 1
                    // leaves the status unchanged.
                    int hdmi_audio_state = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    // State 0 (unplugged) maps to NOT_DETECTED; state 1 (plugged) maps back to
                    // UNKNOWN.
                    if (hdmi_audio_state == 0) {
                        HdmiAudioStateMonitor.setOutputDeviceStatus(OutputDeviceStatus.NOT_DETECTED);
                    } else {
                        if (hdmi_audio_state != 1) {
                            return;
                        }
                        HdmiAudioStateMonitor.setOutputDeviceStatus(OutputDeviceStatus.UNKNOWN);
                    }
                }
            }
        }, filter);
    }
}
