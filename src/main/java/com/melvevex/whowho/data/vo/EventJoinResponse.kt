/*
 * Wraps a single mutable, nullable res string, and its toString prints that field.
 */
package com.melvevex.whowho.data.vo

data class EventJoinResponse(var res: String?) {
    override fun toString(): String {
        return "EventJoinResponse(res=$res)"
    }
}
