package one.adconnection.sdk.internal

/**
 * The action of the intent that starts a bad-app scan in BadPackageCheckService.
 */
object BadPackageIntentAction {
    @JvmStatic
    fun get(): String = Constants.BAD_PACKAGE_CHECK_COLLECT_ACTION
}
