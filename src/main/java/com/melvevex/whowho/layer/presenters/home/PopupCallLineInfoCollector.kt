/*
 * Turns the looked-up LineInfo for an SMS sender into grades on the shared SmishingMessage, which
 * is changed in place. It first decides whether phishing detection counts as run, then grades the
 * sender number and the numbers in the text. Next it reads the live spam-call record for the
 * user's number and passes the graded message to the popup call service. Only when detection
 * counts as run does it send the FDS report, with a PopupCallCompletion that carries the same
 * message and detections.
 */
package com.melvevex.whowho.layer.presenters.home

import android.provider.Telephony
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.database.entities.LineInfo.BackgroundColor.NORMAL
import com.melvevex.whowho.database.entities.LineInfo.BackgroundColor.SAFE
import com.melvevex.whowho.database.entities.LineInfo.BackgroundColor.SPAM
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.lookupOrSelf
import com.vp.whowho.smishing.library.W2SConst.SmishingType
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PopupCallLineInfoCollector(
    private val message: SmishingMessage,
    private val detections: List<DetectionPhishingTuple>?,
    private val phoneNumbers: List<String>?,
    private val messagePhoneNumbers: List<String>?,
    private val test: AtvCallTest,
) :
    FlowCollector<LineInfo?> {
    override suspend fun emit(value: LineInfo?) {
        val dbSpamLevel = value?.spamLevel
        val dbBgColor = value?.backgroundColorType
        // Counts as run when the record is "미분류" with a NORMAL background, or when any detections
        // or phone numbers exist; a null value makes only the first part false.
        message.executedPhishingDetection =
            (dbSpamLevel == "미분류" && dbBgColor == NORMAL.color)
                    || detections?.isNotEmpty() == true
                    || phoneNumbers?.isNotEmpty() == true
        // The spam level is checked before the color, so "위험번호" with a SAFE background still
        // grades Danger; a null value grades Analyzing.
        message.gradeOfPhoneNumber =
            if (dbSpamLevel == "위험번호" || dbSpamLevel == "브랜드로고 블랙") {
                SmishingType.Danger
            } else {
                when (dbBgColor) {
                    SPAM.color -> {
                        SmishingType.Spam
                    }

                    SAFE.color -> {
                        SmishingType.Safe
                    }

                    else -> {
                        SmishingType.Analyzing
                    }
                }
            }
        // The null check smart-casts phoneNumbers, and this branch ignores the database record
        // entirely; exactly ten numbers still fall through to the branches below.
        if (!phoneNumbers.isNullOrEmpty() && phoneNumbers.size > 10) { // 11개 이상인 경우 위험으로 판단
            message.gradeOfPhoneNumberInMessage = SmishingType.Danger
        } else if (!messagePhoneNumbers.isNullOrEmpty()) {
            // Uses the same level-before-color rules as the sender grade, but reads the record's
            // in-message fields.
            val dbSpamLevelMsg = value?.phoneNumberInMsgSpamLevel
            val dbBgColorMsg = value?.phoneNumberInMsgBgColorType
            message.gradeOfPhoneNumberInMessage =
                if (dbSpamLevelMsg == "위험번호" || dbSpamLevelMsg == "브랜드로고 블랙") {
                    SmishingType.Danger
                } else {
                    when (dbBgColorMsg) {
                        SPAM.color -> {
                            SmishingType.Spam
                        }

                        SAFE.color -> {
                            SmishingType.Safe
                        }

                        else -> {
                            SmishingType.Analyzing
                        }
                    }
                }
        } else if (!phoneNumbers.isNullOrEmpty()) {
            message.gradeOfPhoneNumberInMessage = SmishingType.Safe
        }

        // first() suspends until the flow emits once and throws NoSuchElementException if it
        // completes without emitting.
        val spamCallLive =
            test.spamCallLiveUseCase.fetchSpamCallLive(
                message.userPh,
            )
                .first()
        message.firstDisplay = spamCallLive.isFirstDisplay
        // The second argument is true only when there is at least one detection.
        test.step2StartPopupCallService(message, !detections.isNullOrEmpty())

        if (message.executedPhishingDetection) {
            // The report is built from the live spam-call record, not from the LineInfo passed in.
            test.callFdsUseCase.callFds(
                subscribing = if (spamCallLive.phoneNumber.isPositiveValue()) "Y" else "N",
                rcvPathCd = "1",
                messageId = message.messageId,
                appMessageInfo = W2SAppMessageInfo(
                    phoneNumber = spamCallLive.phoneNumber,
                    internationalPhoneFlag = if (spamCallLive.isInternational) "Y" else "N",
                    spamLevel = spamCallLive.spamLevel,
                    description = spamCallLive.info ?: "",
                    allowLikeCnt = spamCallLive.likeCnt.toInt(),
                    allowDislikeCnt = spamCallLive.dislikeCnt.toInt(),
                    spamUserMsg = "",
                    rcvDate = message.receiveDate,
                    rcvMsgCtnt = message.messageContents,
                    popupShowType = lookupOrSelf(spamCallLive.phoneNumber),
                    snedMsgpackId = Telephony.Sms.getDefaultSmsPackage(test),
                ),
                completion = PopupCallCompletion(
                    detections = detections,
                    test = test,
                    message = message
                ),
                isDefault = if (spamCallLive.backgroundColorType == NORMAL.color && spamCallLive.spamLevel == "미분류") {
                    false
                } else {
                    null
                }
            )
        }
    }
}
