package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.JsonResponse

/**
 * The text at [path] in a server answer, where ">" separates the keys of nested objects
 * ("response>tid" is the tid field of the response object). A missing key gives "", as the
 * answer's own reads do, so the handlers' blank checks treat it as absent.
 */
internal fun JsonResponse.valueAt(path: String): String {
    val keys = path.split(">")
    var node = this
    for (key in keys.dropLast(1)) {
        node = node.getChild(key)
    }
    return node.getString(keys.last())
}
