/*
 * Returns whatever VoicePhishingService's running check answers for the passed PhoneNumber; the
 * receiver supplies only the Android context for that call.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.ibkvoicephishing.service.VoicePhishingService
import com.melvevex.whowho.util.PhoneNumber

internal class CallReceiverStartVoicePhishing(private val receiver: CallReceiver, private val phoneNumberObject: PhoneNumber) {
    /**
     * Checks the number object passed in, not receiver.phoneNumber.
     */
    operator fun invoke() = VoicePhishingService.isRunningVoicePhishingService(
        context = receiver.context,
        phoneNumber = phoneNumberObject,
    )
}
