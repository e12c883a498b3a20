package com.naver.ads.internal.video

/**
 * VAST time values: "HH:MM:SS" or "HH:MM:SS.mmm" to milliseconds, and the skipoffset attribute,
 * which may also be a percentage of the duration.
 */
internal object TimeUtils {
    private val TIME_PATTERN = Regex("^(\\d+):(\\d{1,2}):(\\d{1,2})(?:\\.(\\d{1,3}))?$")

    /**
     * -1 when the value is missing or not a time.
     */
    @JvmStatic
    fun parseDuration(value: String?): Long {
        val match = value?.trim()?.let { TIME_PATTERN.matchEntire(it) } ?: return -1L
        val (hours, minutes, seconds, millis) = match.destructured
        val fraction = if (millis.isEmpty()) 0L else millis.padEnd(3, '0').toLong()
        return ((hours.toLong() * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 + fraction
    }

    /**
     * "25%" of a 20 s ad is 5000; a time is taken as it is. -1 (not skippable) when the value is
     * missing or neither form, or a percentage of an unknown duration.
     */
    @JvmStatic
    fun parseSkipOffset(value: String?, durationMillis: Long): Long = parseOffset(value, durationMillis)

    /**
     * A Tracking offset, same forms as the skip offset: a time, or a percentage of the duration.
     */
    @JvmStatic
    fun parseOffset(value: String?, durationMillis: Long): Long {
        val trimmed = value?.trim() ?: return -1L
        if (trimmed.endsWith("%")) {
            val percent = trimmed.dropLast(1).toFloatOrNull() ?: return -1L
            if (durationMillis < 0 || percent < 0f || percent > 100f) return -1L
            return (durationMillis * percent / 100f).toLong()
        }
        return parseDuration(trimmed)
    }

    /**
     * The [ADPLAYHEAD] form, "HH:MM:SS.mmm".
     */
    @JvmStatic
    fun formatMillis(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(
            java.util.Locale.US, "%02d:%02d:%02d.%03d",
            totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60, millis % 1000
        )
    }
}
