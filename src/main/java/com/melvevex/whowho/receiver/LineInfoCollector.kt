/*
 * Turns one looked-up LineInfo into verdicts on a shared SmishingMessage, then passes that message
 * on through the receiver. Each emission sets the phishing-detection flag and two grades: one for
 * the sender number and one for numbers found in the message. These fields are set before the
 * message reaches the receiver's handlers. The collector then waits for one spam-call record for
 * the sender. That record feeds the popup step and, only when detection is flagged, a
 * warning-level report whose callback is a StartPopupCallback.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import android.provider.Telephony
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.lookupOrSelf
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * A null urls, numbers or msgNumbers list is read as empty by every check below.
 */
class LineInfoCollector(
    private val message: SmishingMessage,
    private val urls: List<String>?,
    private val numbers: List<String>?,
    private val msgNumbers: List<String>?,
    private val receiver: MessageReceiver,
    private val context: android.content.Context
) : FlowCollector<LineInfo?> {

    /**
     * A null LineInfo is accepted; each null-safe comparison then fails and the defaults apply.
     */
    override suspend fun emit(value: LineInfo?) {
        handleLineInfo(value)
    }

    private suspend fun handleLineInfo(info: LineInfo?) {
        // The flag is true when the line has the spam-level string checked here and a normal
        // background. Otherwise it is true only if the message holds a URL or a number, so null
        // info with no URLs or numbers gives false.
        message.executedPhishingDetection =
            if (info?.spamLevel == "미분류" &&
                info?.backgroundColorType == LineInfo.BackgroundColor.NORMAL.color
            ) true
            else !(urls.isNullOrEmpty() && numbers.isNullOrEmpty())

        // Branches are tried in order, so a danger spam level wins over any background color, and
        // null info gives Analyzing.
        message.gradeOfPhoneNumber =
            when {
                info?.spamLevel == "위험번호" ||
                        info?.spamLevel == "브랜드로고 블랙" -> W2SConst.SmishingType.Danger

                info?.backgroundColorType == LineInfo.BackgroundColor.SPAM.color ->
                    W2SConst.SmishingType.Spam

                info?.backgroundColorType == LineInfo.BackgroundColor.SAFE.color ->
                    W2SConst.SmishingType.Safe

                else -> W2SConst.SmishingType.Analyzing
            }

        // Ten or more numbers in the message are treated as dangerous
        if (!numbers.isNullOrEmpty() && numbers.size >= 10) {
            message.gradeOfPhoneNumberInMessage = W2SConst.SmishingType.Danger
        } else if (!msgNumbers.isNullOrEmpty()) {
            // This branch is reached only with fewer than ten numbers and at least one message
            // number. For example, three numbers, one message number and a spam background give
            // Spam.
            message.gradeOfPhoneNumberInMessage =
                when {
                    info?.phoneNumberInMsgSpamLevel == "위험번호" ||
                            info?.phoneNumberInMsgSpamLevel == "브랜드로고 블랙" ->
                        W2SConst.SmishingType.Danger

                    info?.phoneNumberInMsgBgColorType == LineInfo.BackgroundColor.SPAM.color ->
                        W2SConst.SmishingType.Spam

                    info?.phoneNumberInMsgBgColorType == LineInfo.BackgroundColor.SAFE.color ->
                        W2SConst.SmishingType.Safe

                    else -> W2SConst.SmishingType.Analyzing
                }
        } else if (!numbers.isNullOrEmpty()) {
            // Numbers with no message numbers give Safe; with no numbers and no message numbers
            // the field keeps its previous value.
            message.gradeOfPhoneNumberInMessage = W2SConst.SmishingType.Safe
        }

        // first() suspends until the use case's flow yields one record, then stops collecting it.
        val spamInfo = receiver.getSpamCallLiveUseCase.fetchSpamCallLive(message.userPh)
            .first()

        message.isFirstDisplay = spamInfo.isFirstDisplay()

        receiver.handleSmishingMessage(context, message)

        // The last argument tells the popup step whether the message contained any URL.
        receiver.step2StartPopupCallService(context, spamInfo, message, !urls.isNullOrEmpty())

        // The first argument is Y only when the record's phone number passes isPositiveValue. The
        // analysed flag is false for a normal-background record with the checked spam level, and
        // null otherwise.
        if (message.executedPhishingDetection) {
            // The call is skipped entirely when executedPhishingDetection was set false above.
            // The reporter is Java, so every argument goes by position: no sender name and no
            // contents (both inside the message info), then the info, the analysed flag and the
            // callback.
            receiver.callFdsUseCase.reportWarningLevel(
                if (spamInfo.phoneNumber.isPositiveValue()) "Y" else "N",
                "1",
                message.messageId,
                null,
                null,
                W2SAppMessageInfo(
                    spamInfo.phoneNumber,
                    if (spamInfo.isInternational()) "Y" else "N",
                    spamInfo.spamLevel,
                    spamInfo.info ?: "",
                    spamInfo.likeCnt.toInt(),
                    spamInfo.dislikeCnt.toInt(),
                    "",
                    message.receiveDate,
                    message.messageContents,
                    spamInfo.phoneNumber.lookupOrSelf(),
                    Telephony.Sms.getDefaultSmsPackage(context) ?: ""
                ),
                if (LineInfo.BackgroundColor.NORMAL.color == spamInfo.backgroundColorType &&
                    spamInfo.spamLevel == "미분류"
                ) false else null,
                StartPopupCallback(urls, receiver, message, context)
            )
        }
    }
}
