/*
 * Holds a parsed news feed: the feed's title, link and description plus its list of entries, each
 * kept as an Item; every field defaults to empty.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

data class  NewsContents (
    val title: String = "",
    val link: String = "",
    val description: String = "",
    val items: List<Item> = emptyList()
    ) {

    @Keep
    data class Item(
        val nid: String = "",
        val title: String = "",
        val description: String = "",
        val link: String = "",
        val image: String = "",
        val author: String = "",
        val pubDate: String = "",
        val category: String = ""
    )

}
