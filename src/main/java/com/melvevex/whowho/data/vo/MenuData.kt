/*
 * Describes one menu entry with its order, codes, link targets and images, and derives a drawable
 * icon from its menuCode.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.whox2.lguplus.R

@Keep
data class MenuData(
    val orderNum: Int,
    val menuName: String,
    val menuCode: String,
    var linkType: String,
    val linkUrl: String,
    val externalUrl: String,
    val iaCode: String,
    val imageUrl: List<String>,
) {
    /**
     * Icon lookup matches menuCode exactly against MenuCodeType entry names. For example, a code
     * with no matching entry falls back to R.drawable.icon_shortcut.
     */
    val icon
        get() = MenuCodeType.entries.find {
            it.name == menuCode
        }?.drawableId ?: R.drawable.icon_shortcut
}
