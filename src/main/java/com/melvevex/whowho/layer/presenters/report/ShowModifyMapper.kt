/*
 * Maps the pair (userPurchase, guestPurchase) to true only when userPurchase is set and
 * guestPurchase is not.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.common.AppLiveData

internal val showModifyMapper: (AppLiveData.Tuples2<Boolean, Boolean>) -> Boolean =
    { (userPurchase, guestPurchase) ->
        userPurchase && !guestPurchase
    }
