/*
 * Takes a page index and asks the line detail model to load that page for the fragment's phone
 * number.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

private class PagingPositionCallback(
    private val fragment: LineDetailFragment
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        LineDetailFragment.lineDetailModelOf(fragment).loadPage(LineDetailFragment.getPhoneNumber(fragment), i)
    }
}
