package com.naver.ads.video.vast.raw

/**
 * The Ad element's adType attribute; REWARDED marks the ad server's rewarded video ads.
 */
enum class AdType(val key: String) {
    VIDEO("video"),
    AUDIO("audio"),
    HYBRID("hybrid"),
    REWARDED("rewarded");

    companion object {
        /**
         * Case-insensitive; null for a missing or unknown value.
         */
        @JvmStatic
        fun from(value: String?): AdType? = entries.firstOrNull { it.key.equals(value, ignoreCase = true) }
    }
}
