package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.SpamItem

/**
 * Taps in a real-time spam list row or header (the row, its block button, the header's block-all
 * button); the list adapters hand them to RealTimeSpamViewModel.
 */
interface SpamListener : AllBlockListener {
    fun onItemClick(item: SpamItem)

    fun onBlockClick(item: SpamItem)
}
