package com.melvevex.whowho.layer.domains

import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

/**
 * Holds the repository the VP ads check (collectVpAdsCheck) runs on.
 */
class CheckVpAdsUseCase @Inject constructor(
    val repository: WhoWhoService,
)
