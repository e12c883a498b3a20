/*
 * Pairs a nullable type with a nullable message, and toString prints both.
 */
package com.melvevex.whowho.data.callui

data class Fss(val type: String?, val message: String?) {
    override fun toString(): String {
        return "Fss(type=$type, message=$message)"
    }

}
