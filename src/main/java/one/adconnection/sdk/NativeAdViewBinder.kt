package one.adconnection.sdk

/**
 * The app's layout for a native ad and the ids of the views that show each asset; an id of 0
 * means the layout has no such view.
 */
class NativeAdViewBinder(
    val layoutId: Int,
    val iconImageId: Int,
    val titleId: Int,
    val descId: Int,
    val mainImageId: Int,
)
