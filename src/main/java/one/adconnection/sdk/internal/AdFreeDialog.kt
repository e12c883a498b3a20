package one.adconnection.sdk.internal

import androidx.fragment.app.Fragment

/**
 * The home screen's offer of the ad-free subscription: the popup of AdFreeDialogs
 * (dialog_main_ad_free_info), whose second button goes on to the ad-free sheet. The time it was
 * shown is kept so the home screen does not offer it again at once.
 */
object AdFreeDialog {

    fun show(fragment: Fragment) = AdFreeDialogs.companion.showAdFreePopup(fragment)
}
