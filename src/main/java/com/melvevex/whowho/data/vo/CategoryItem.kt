/*
 * Pairs an optional category code with a name, and toString returns only that name.
 */
package com.melvevex.whowho.data.vo

data class CategoryItem (
    val categoryCd: String?,
    val categoryName: String
) {
    override fun toString(): String {
        return categoryName
    }
}
