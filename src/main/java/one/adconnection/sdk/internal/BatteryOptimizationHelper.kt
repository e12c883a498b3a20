package one.adconnection.sdk.internal

import android.app.Activity
import com.melvevex.whowho.extension.isIgnoringBatteryOptimizations
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

/**
 * Handles the return from the system battery-optimisation screen.
 */
object BatteryOptimizationHelper {
    /**
     * Confirms an exemption the user has just granted with the same toast DisableSettingFragment
     * shows after the same request; a refusal shows nothing. The caller rebuilds its list itself.
     */
    fun onSettingResult(activity: Activity) {
        if (activity.isIgnoringBatteryOptimizations()) {
            activity.showToast(R.string.doze_white_list_complete)
        }
    }
}
