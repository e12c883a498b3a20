package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.SpamItem

/**
 * The row taps of the real-time spam lists as the view model's actions: a row opens its detail,
 * the block button asks to block or release the number, the header button blocks them all.
 */
fun SpamActionListener.asSpamListener(): SpamListener = object : SpamListener {
    override fun onItemClick(item: SpamItem) = onClickDetail(item)

    override fun onBlockClick(item: SpamItem) = onClickBlock(item)

    override fun onAllBlockClick() = onClickBlockAll()
}
