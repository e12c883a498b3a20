package one.adconnection.sdk.internal

/**
 * A block-setting row that was expanded or collapsed: the row is found by [menuName], and while
 * [isExpanded] the [subItems] are listed right after it.
 */
data class SettingItemChange(
    val isExpanded: Boolean,
    val menuName: String,
    val subItems: List<SettingMenu>
)
