/*
 * Holds one MMS message's id, text and optional part list, printed as JSON-style text.
 */
package com.melvevex.whowho.data.calllog

data class MMSData(val id: String, val text: String, val datas: List<MMSPartData>?) {
    override fun toString(): String {
        return "{\"id\":\"$id\", \"text\":\"$text\", \"datas\":$datas}"
    }
}
