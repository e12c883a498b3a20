package one.adconnection.sdk.internal

/**
 * The host's sink for what the SDK reports: log events, and breadcrumbs kept for error reports.
 */
interface EventHub {
    fun dispatch(event: LogEvent)

    fun addBreadcrumb(breadcrumb: Breadcrumb)
}
