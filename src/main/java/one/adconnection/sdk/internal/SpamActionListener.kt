package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.SpamItem

/**
 * What the rows of the real-time spam lists report (RealTimeSpamViewModel answers them).
 */
interface SpamActionListener {
    fun onClickDetail(data: SpamItem)

    fun onClickBlockAll()

    fun onClickBlock(data: SpamItem)
}
