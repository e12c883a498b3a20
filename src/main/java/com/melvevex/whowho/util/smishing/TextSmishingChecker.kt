/*
 * Scans the URLs in a batch of messages and returns the verdicts as a flow of detection results,
 * one per matched message. URLs are extracted from each message, tagged with its id, and handed to
 * the scanner along with a callback. The callback turns each URL's result code into a smishing
 * type and matches results back to the input messages by id. It also saves results and logs each
 * URL on IO coroutines, then emits the list. A rejected request emits an empty list and closes the
 * flow.
 */
package com.melvevex.whowho.util.smishing

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CheckTextSmishingDTO
import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.SmishingCheckLogDTO
import com.melvevex.whowho.layer.domains.RequestRealTimeSmishingDetectUseCase
import com.melvevex.whowho.layer.domains.SaveSmishingDetectionResultUseCase
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager
import com.zenravo.cleanmobilelib.UrlSafetyChecker
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.util.extractUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.ClassifyMessage
import one.adconnection.sdk.internal.MessageUrl
import one.adconnection.sdk.internal.SmishingAnalytics
import one.adconnection.sdk.internal.SmishingDetectionRequest

class TextSmishingChecker(
	private val prefs: AppSharedPreferences,
	private val sendSmishingCheckIA: SmishingAnalytics,
	private val saveSmishingDetectionResultUseCase: SaveSmishingDetectionResultUseCase,
	private val requestRealTimeSmishingDetectUseCase: RequestRealTimeSmishingDetectUseCase,
) {
	fun requestCheckUrlSmishing(data: CheckTextSmishingDTO) = callbackFlow<List<RealTimeSmishingDetectionResult>> {
		val listener: (SmishingDetectionRequest?) -> Unit = listener@{ ik ->
			val requestMessages = ik?.requestMessages
			// A null request or one with no messages emits an empty list, and the flow stays open.
			if (requestMessages.isNullOrEmpty()) {
				trySend(emptyList())
				return@listener
			}

			val list = requestMessages.mapNotNull { cd ->
				val urls = cd.urls.map { jj ->
					when (jj.result) {
						// Any code other than 200, 201 and 203 is treated as Doubt.
						200 -> jj.url to W2SConst.SmishingType.Danger
						201 -> jj.url to W2SConst.SmishingType.Safe
						203 -> jj.url to W2SConst.SmishingType.Spam
						else -> jj.url to W2SConst.SmishingType.Doubt
					}
				}
				// 파라미터로 넘어온 smishingMessages 리스트에서 cd의 url에 담긴 messageId와 일치하는 메시지를 찾아서 사용
				val message = data.smishingMessages.find { it.messageId == (cd.urls.getOrNull(0)?.messageId ?: "") }

				// Results whose first URL carries an id that matches no input message become null
				// and are dropped by mapNotNull.
				if (message != null) {
					// Falls back to notiSender when userPh is empty.
					val userPh = message.userPh.ifEmpty { message.notiSender }
					// 가장 위험도가 높은(ordinal이 가장 작은) 판정을 대표 결과로 사용
					val minType = urls.minBy { url ->
						url.second.ordinal
					}
					val result = RealTimeSmishingDetectionResult(
						messageId = message.messageId,
						userPh = userPh,
						receiveDate = message.receiveDate,
						appTitle = message.appTitle,
						typicalResult = minType.second.name,
						messageContents = message.messageContents,
						urlList = urls,
						appIconBitmap = message.appIconBitmap
					)

					// Each match is wrapped in a one-element list, so flatten() joins the outer
					// results into a single list.
					val list = mutableListOf<RealTimeSmishingDetectionResult>()
					list.add(result)
					// The save runs in a detached IO scope, so it is not cancelled with the flow
					// and may finish after the list is emitted.
					CoroutineScope(Dispatchers.IO).launch {
						saveSmishingDetectionResultUseCase.invoke(result)
					}

					// 검출 로그 저장
					cd.urls.forEach { jj ->
						CoroutineScope(Dispatchers.IO).launch {
							// The log records message.userPh as it is, not the notiSender fallback
							// used in the result.
							requestRealTimeSmishingDetectUseCase.invoke(
								SmishingCheckLogDTO(
									jj.url,
									jj.result,
									message.userPh,
									message.receiveDate
								)
							)
						}
					}
					list
				} else {
					null
				}
			}.flatten()
			trySend(list)
		}

		val messages = data.smishingMessages.map { smsMessage ->
			ClassifyMessage().apply {
				receiveDate = smsMessage.receiveDate
				classifyId = RealTimeSmishingDetectionManager.INSTANCE.classifyMessageId(smsMessage.messageId)
				// Each URL carries its source messageId, which lets the callback trace results
				// back to the input message.
				urls = extractUrls(smsMessage.messageContents)!!.map { url ->
					MessageUrl(smsMessage.messageId, url) // set message id with extracted url
				}
			}
		}
		val request = SmishingDetectionRequest().apply {
			requestId = ""
			requestMessages = messages
			// SMS requests time out after 3,000 ms; any other caller gets 30,000 ms.
			timeout = if (data.callFrom == RealTimeSmishingDetectionManager.CallFrom.SMS) {
				3_000L
			} else {
				30_000L
			}
		}

		// The scanner is enabled with the current app mode before every scan.
		UrlSafetyChecker.enable(AppModeHelper.instance.getAppMode())

		val reason = UrlSafetyChecker.scanAsync(
			WhoWhoApp.instance,
			request,
			try {
				// A missing key or any error while reading preferences sends an empty user id.
				prefs.sharedPreferences.getString("SPU_K_USER_SEQ_ID", null) ?: ""
			} catch (e: Throwable) {
				""
			},
			listener
		)
		// Analytics are sent with the scanner's return code before the accept check, so rejected
		// requests are reported too.
		sendSmishingCheckIA.sendSmishingCheck(messages.first().classifyId, data.callFrom, reason)

		// 요청이 받아들여지지 않으면 빈 결과를 보내고 종료
		if (reason != 100) {
			trySend(listOf())
			close()
			return@callbackFlow
		}
		// Keeps the flow open so the listener can still emit; it ends only when the collector
		// cancels.
		awaitClose()
	}
}
