package one.adconnection.sdk.internal

/**
 * Intent actions shared by the screens and utilities that start BadPackageCheckService.
 */
object Constants {
    /**
     * Starts a bad-app scan. The service is addressed by class; it only tells this action apart
     * from its end action, com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION.
     */
    const val BAD_PACKAGE_CHECK_COLLECT_ACTION = "com.melvevex.whowho.BAD_PACKAGE_CHECK_COLLECT_ACTION"
}
