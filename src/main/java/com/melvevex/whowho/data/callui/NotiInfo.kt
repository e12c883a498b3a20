/*
 * Mutable, serializable holder for one notification's title and message, landing URL, image URL
 * and size, and push-related string values.
 */
package com.melvevex.whowho.data.callui

import com.google.errorprone.annotations.Keep
import java.io.Serializable

/**
 * Only iaCode has a default value, so it alone may be left out by callers.
 */
@Keep
data class NotiInfo(var title: String,
                    var msg: String,
                    var landingUrl: String,
                    var iaCode: String = "",
                    var imgUrl: String,
                    var imgWidth: Int,
                    var imgHeight: Int,
                    var usePush: String,
                    var checkMktPush: String
) : Serializable
