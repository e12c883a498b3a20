package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * Injected into the call popup service next to its call-data use case; the popup calls nothing on
 * it, so it holds no state and needs nothing but its injectable constructor.
 */
class CallPopupController @Inject constructor()
