/*
 * Invoking with a page number calls requestFeed on the wrapped fragment for that page, passing
 * false.
 */
package com.melvevex.whowho.layer.presenters.feed

@JvmInline
value class PagingRequestLambda(private val feedFragment: FeedFragment) : (Int) -> Unit {
    override operator fun invoke(page: Int) = feedFragment.requestFeed(page, false)
}
