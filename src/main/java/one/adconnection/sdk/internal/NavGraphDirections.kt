package one.adconnection.sdk.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.whox2.lguplus.R

/**
 * Global actions of the root navigation graph. The permission step of the start flow goes to the
 * permission graph, whose id serves as the action id (NavController resolves a destination id the
 * same way as an action id).
 */
class NavGraphDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionPermAgree(): NavDirections = ActionOnlyNavDirections(R.id.nav_permission_graph)
    }
}
