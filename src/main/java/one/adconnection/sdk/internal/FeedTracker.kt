package one.adconnection.sdk.internal

/**
 * Date headers of the feed list: a feed item shows its date only when its day differs from the
 * item before it. The feed view model clears it when the first page arrives, so later pages
 * continue from the last day already shown.
 */
object FeedTracker {
    private var lastDay: String = ""

    fun clear() {
        lastDay = ""
    }

    /**
     * Whether the item with this update time (yyyyMMddHHmmss) starts a new day; the day is the
     * first eight characters, and an empty time never starts one.
     */
    fun formatDate(dateTime: String): Boolean {
        if (dateTime.length < 8) return false
        val day = dateTime.substring(0, 8)
        if (day == lastDay) return false
        lastDay = day
        return true
    }
}
