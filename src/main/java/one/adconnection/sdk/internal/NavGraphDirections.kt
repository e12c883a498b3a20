package one.adconnection.sdk.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.whox2.lguplus.R

/**
 * Global actions of the root navigation graph. The permission step of the start flow takes the
 * agreement action into the required-permission graph (the permission screen); the permission
 * graph's own id leads to the overlay and notification screens (the start flow's overlay step).
 */
class NavGraphDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionPermAgree(): NavDirections = ActionOnlyNavDirections(R.id.action_perm_agree)
    }
}
