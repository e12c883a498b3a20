/*
 * Describes one MMS part; the three-argument constructor derives fileName from the path through
 * the nested factory.
 */
package com.melvevex.whowho.data.calllog

data class MMSPartData(val smsDataPath: String?, val id: String, val type: String, var fileName: String?) {
    /**
     * fileName becomes the path's last segment, so it stays null when the path is null or contains
     * no slash.
     */
    constructor (smsDataPath: String?, id: String, type: String) : this(smsDataPath, id, type, MMSPartDataFactory.create(smsDataPath))

    override fun toString(): String {
        return "{\"SMS_DATA_PATH\":\"$smsDataPath\", \"id\":\"$id\", \"type\":\"$type\", \"fileName\":\"$fileName\"}"
    }

    object MMSPartDataFactory {
        // Returns the part of the path after the last '/', or null if there is none
        fun create(smsDataPath: String?): String? {
            if (smsDataPath != null) {
                val slash = smsDataPath.lastIndexOf("/")
                // For "a/b/c.jpg" slash is 3 and the result is "c.jpg"; a trailing slash yields an
                // empty name.
                if (slash >= 0) return smsDataPath.substring(slash + 1)
            }

            return null
        }
    }
}
