/*
 * Mutable row with check flag, rank, code, category and total.
 */
package com.melvevex.whowho.data.vo

data class SpamInfoItem(
    var isChecked: Boolean = false,
    var rank: Int = 0,
    var code :Int = 0,
    var category: String = "",
    var totalCnt: Int = 0,
) : Cloneable {

    /**
     * Shallow copy through Object.clone.
     */
    public override fun clone(): SpamInfoItem = super.clone() as SpamInfoItem
}
