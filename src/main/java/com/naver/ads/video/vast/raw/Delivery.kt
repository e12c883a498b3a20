package com.naver.ads.video.vast.raw

/**
 * How a media file is delivered, from its delivery attribute.
 */
enum class Delivery(val key: String) {
    PROGRESSIVE("progressive"),
    STREAMING("streaming");

    companion object {
        /**
         * Case-insensitive; null for a missing or unknown value.
         */
        @JvmStatic
        fun parse(value: String?): Delivery? = entries.firstOrNull { it.key.equals(value, ignoreCase = true) }
    }
}
