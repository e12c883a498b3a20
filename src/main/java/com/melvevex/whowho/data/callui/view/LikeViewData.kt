/*
 * Holds one required like and a second one that may be null.
 */
package com.melvevex.whowho.data.callui.view

data class LikeViewData(
    val firstLike: LikeData,
    val secondLike: LikeData?
)
