package com.melvevex.whowho.data.vo

/**
 * Holds a category reply made of a nullable, mutable ret value and a non-null list of CategoryItem
 * entries.
 */
data class CategoryResponse(
    var ret: String?,
    val categoryList: List<CategoryItem>
)
