package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST Pricing element: the price as text, with its pricing model and currency.
 */
interface Pricing : Parcelable {
    val model: String?
    val currency: String?
    val value: String?
}
