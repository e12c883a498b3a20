/*
 * Gathers message text, bank button state and image presence; showMessageView defaults to true
 * when hasMessage or hasTextViewImage is true, yet callers may pass their own value.
 */
package com.melvevex.whowho.data.callui.view

import com.melvevex.whowho.data.callui.MessageBankButtonData

data class MessageViewData(
    val message: CharSequence,
    val showBankButton: Boolean,
    val bankButtonData: MessageBankButtonData?,
    val hasMessage: Boolean,
    val hasTextViewImage: Boolean,
    val showMessageView: Boolean = hasMessage || hasTextViewImage
)
