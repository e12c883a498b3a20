package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.SpamItem

/**
 * Taps on the real-time spam lists, posted by RealTimeSpamViewModel for the page that shows them.
 * A tapped block button goes through the view model's spamSelectionState instead (it carries the
 * number's line info).
 */
sealed class SpamEvent {
    /** A row was tapped: the page opens its detail (the category's ranking, or the number). */
    data class Detail(val item: SpamItem) : SpamEvent()

    /** The header's block-all button was tapped. */
    object BlockAll : SpamEvent()
}
