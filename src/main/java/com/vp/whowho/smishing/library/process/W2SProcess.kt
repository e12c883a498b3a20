/*
 * Sends a message's text to a smishing-analysis server and hands the returned grade to a
 * W2SCallback. requestWarningLevel is the entry point. When vpPrintLog is true and an update check
 * is due, it first posts a regex update, then goes on to the warning-level request whatever the
 * update outcome. The warning-level step gathers the message text, extracts phone numbers and
 * links, and when vpPrintLog is true also matches black keywords. It then saves a result row,
 * encrypts user fields with the key and iv copied at construction, and posts JSON. ResponseHandler
 * parses the reply, decrypts phone entries, maps the grade to a SmishingType name and stores it
 * before calling success.
 */
package com.vp.whowho.smishing.library.process

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.W2SErrorCode
import com.vp.whowho.smishing.library.callback.W2SCallback
import com.vp.whowho.smishing.library.database.AppDatabase
import com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam
import com.vp.whowho.smishing.library.model.server.W2SRequestWarningLevelServerParam
import com.vp.whowho.smishing.library.model.server.W2SRequestWarningLevelServerRes
import com.vp.whowho.smishing.library.model.server.W2SUpdateRegexServerParam
import com.vp.whowho.smishing.library.util.W2SDebug
import com.vp.whowho.smishing.library.util.W2SUtil
import com.vp.whowho.smishing.library.util.W2SUtil.MessageItem
import com.vp.whowho.smishing.library.util.extractLinkUrls
import com.vp.whowho.smishing.library.util.extractPhoneNumbers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.SmishingRepository

/**
 * key and iv may be null; the url is normalised once here and reused for every request path.
 */
class W2SProcess(url: String?, key: ByteArray?, iv: ByteArray?) : W2SErrorCode {
    /**
     * Holds no trailing slash, so each path constant, which starts with "/", can be appended
     * directly.
     */
    private val baseUrl: String?
    private val updateRegexPath = "/updateRegex"
    private val requestWarningLevelPath = "/requestWarningLevel"
    private val reportMessagePath = "/reportMessage"
    /**
     * Both fields are set only when key and iv are both non-null. Otherwise reading them throws
     * UninitializedPropertyAccessException, which the encryption try blocks report as -401 and the
     * decryption block as -402.
     */
    lateinit var mEncryptionKey: ByteArray
    lateinit var mEncryptionIv: ByteArray

    init {
        var baseUrl = url
        if (baseUrl != null
            && !baseUrl.startsWith("http://")
            && !baseUrl.startsWith("https://")
        ) {
            baseUrl = "https://$baseUrl"
        }
        if (baseUrl != null && baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length - 1)
        }
        this.baseUrl = baseUrl
        if (key != null && iv != null) {
            // Copies are taken so that later changes to the caller's arrays do not alter the key
            // or iv used here.
            mEncryptionKey = ByteArray(key.size)
            System.arraycopy(key, 0, mEncryptionKey, 0, key.size)
            mEncryptionIv = ByteArray(iv.size)
            System.arraycopy(iv, 0, mEncryptionIv, 0, iv.size)
        }
    }

    private fun processUpdate(
        context: Context,
        param: W2SRequestWarningLevelParam,
        vpPrintLog: Boolean?,
        callback: W2SCallback?
    ) {
        val serverParam = SmishingRepository.INSTANCE.buildUpdateRegexParam(context, param)
        // A server parameter missing required fields stops the update before any encryption, with
        // -105.
        if (!serverParam.checkRequiredField()) {
            W2SDebug.INSTANCE.print("resultCode: -105")
            callback?.fail(-105)
            return
        }
        val smishingUtil = W2SUtil
        try {
            val key = mEncryptionKey
            val encryptIv = mEncryptionIv
            // The user email and phone number are replaced in place by their encrypted forms
            // before serialisation, so only encrypted values reach the request body.
            serverParam.app.userEmail = smishingUtil.encryptStringData(
                key,
                encryptIv,
                serverParam.app.userEmail
            )
            serverParam.app.userPhoneNumber = smishingUtil.encryptStringData(
                key,
                encryptIv,
                serverParam.app.userPhoneNumber
            )
        } catch (e: Exception) {
            W2SDebug.INSTANCE.print("resultCode: -401")
            callback?.fail(-401)
            return
        }
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
        val requestBody = gson.toJson(
            serverParam,
            W2SUpdateRegexServerParam::class.java
        )
        // The debug dump is wrapped so that any Throwable from logging or pretty-printing never
        // stops the request.
        try {
            W2SDebug.INSTANCE.run {
                print("Request: $baseUrl$updateRegexPath")
                print(
                    GsonBuilder().setPrettyPrinting().create().toJson(serverParam)
                )
            }
        } catch (_: Throwable) {
        }
        // ServerRequest receives the url and the body as a two-element array, in that order.
        ServerRequest(
            arrayOf(baseUrl + updateRegexPath, requestBody),
            object : ServerRequest.ResultCallback {
                override fun onSuccess(response: String) {
                    try {
                        SmishingRepository.INSTANCE.applyServerUpdate(context, response)
                    } catch (e: Exception) {
                        // An unreadable update body goes on as a failed update does.
                        W2SDebug.INSTANCE.print("resultCode: -902")
                        processWarningLevel(context, param, vpPrintLog, callback)
                        return
                    }
                    // The database notification runs on the IO dispatcher and is not awaited, so
                    // the warning-level request below starts without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getInstance(context).dao().onRegexUpdated()
                    }
                    processWarningLevel(context, param, vpPrintLog, callback)
                }

                override fun onError(code: Int, message: String) {
                    // A failed update still goes on to the warning-level request, which alone
                    // reports the result to the callback.
                    W2SDebug.INSTANCE.print("resultCode: $code")
                    processWarningLevel(context, param, vpPrintLog, callback)
                }
            }
        ).let {
            it.execute()
        }
    }

    private fun processWarningLevel(
        context: Context,
        param: W2SRequestWarningLevelParam,
        vpPrintLog: Boolean?,
        callback: W2SCallback?
    ) {
        // A null or empty id fails with -103 before any parsing.
        val appMessageId = param.appMessageId
        if (appMessageId.isNullOrEmpty()) {
            W2SDebug.INSTANCE.print("resultCode: -103")
            callback?.fail(-103)
            return
        }
        // The list starts empty and non-null so the SNS branch can add to it. The SMS, MMS and RCS
        // branch replaces it with the group lookup, which may be null.
        var messageItemList: MutableList<MessageItem>? = mutableListOf()
        try {
            val smishingUtil = W2SUtil
            val messageType = smishingUtil.parseMessageType(appMessageId)
            val messageId = smishingUtil.parseMessageId(appMessageId)
            when (messageType) {
                W2SConst.MessageType.SMS, W2SConst.MessageType.MMS, W2SConst.MessageType.RCS -> {
                    messageItemList = W2SUtil.getMessageGroupList(
                        context,
                        messageType,
                        messageId
                    )?.toMutableList()
                }

                // SNS messages have no stored group, so one item is built from param.contents and
                // the current time. A null contents throws, which the catch reports as -101.
                W2SConst.MessageType.SNS -> {
                    messageItemList?.add(
                        MessageItem(
                            appMessageId,
                            smishingUtil.currentTime,
                            param.contents!!
                        )
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
            W2SDebug.INSTANCE.print("resultCode: -101")
            callback?.fail(-101)
            return
        }
        // A null group, an empty group or an unhandled message type (the empty else) all end here
        // with -502.
        if (messageItemList.isNullOrEmpty()) {
            W2SDebug.INSTANCE.print("resultCode: -502")
            callback?.fail(-502)
            return
        }
        // Texts are joined with a trailing space each: items "A" and "B" give "A B ".
        var contents = ""
        var messageIds = arrayOf<String>()
        for (i in messageItemList.indices) {
            contents = contents + messageItemList[i].contents + " "
            // The id of the first item is left out, so a group of three items yields two ids in
            // messageIds.
            if (i > 0) {
                messageIds = messageIds.plus(messageItemList[i].appMessageId)
            }
        }
        val smishingRepository = SmishingRepository.INSTANCE
        val version = smishingRepository.loadVersion(context)
        // Numbers and links come from the combined text of the whole group; a null extraction
        // result becomes an empty array.
        val phoneNumberArr: Array<String> = contents.extractPhoneNumbers()?.toTypedArray()
            ?: arrayOf()
        val linkUrlArr: Array<String> = contents.extractLinkUrls()?.toTypedArray() ?: arrayOf()
        var blackKeywordIds: IntArray = intArrayOf()
        // Keyword matching runs only when vpPrintLog is true; otherwise an empty id array is sent
        // and saved.
        if (vpPrintLog == true) {
            blackKeywordIds = collectBlackKeywordIds(
                smishingRepository.findMatchingKeywords(context, contents)
            )
        }

        // A sender that cannot be resolved fails with -101.
        val messageSender = W2SUtil.getMessageSender(context, appMessageId)
        if (appMessageId == null || messageSender == null) {
            W2SDebug.INSTANCE.print("resultCode: -101")
            callback?.fail(-101)
            return
        }

        // The result row is saved before the request is sent, with the link array still in plain
        // form.
        smishingRepository.saveNewResultInfo(
            context,
            appMessageId,
            messageIds,
            param.appMessageInfo!!,
            param.snsSender,
            blackKeywordIds,
            linkUrlArr,
            param.remainCollectedUrlCount,
            true,
            false
        )
        val requestParam = W2SRequestWarningLevelServerParam(
            param,
            version,
            phoneNumberArr,
            linkUrlArr,
            blackKeywordIds,
            arrayOf()
        )

        // Required-field validation happens after the local save, so a -105 failure here leaves
        // the saved row in place.
        if (!requestParam.checkRequiredField()) {
            W2SDebug.INSTANCE.print("resultCode: -105")
            callback?.fail(-105)
            return
        }

        val smishingUtil2 = W2SUtil
        try {
            val key: ByteArray = mEncryptionKey
            val iv: ByteArray = mEncryptionIv
            // Email, user phone, extracted phone numbers and link urls are each replaced by their
            // encrypted forms; any failure reports -401 and sends nothing.
            requestParam.app.userEmail =
                smishingUtil2.encryptStringData(key, iv, requestParam.app.userEmail)
            val encryptString = requestParam.app.userPhoneNumber
            requestParam.app.userPhoneNumber = smishingUtil2.encryptStringData(key, iv, encryptString)
            val phoneNumbers = requestParam.phoneNumber
            requestParam.phoneNumber = smishingUtil2.encryptStringArrayData(key, iv, phoneNumbers)
            val linkUrl = requestParam.linkUrl
            requestParam.linkUrl = smishingUtil2.encryptStringArrayData(key, iv, linkUrl)
        } catch (e: Exception) {
            W2SDebug.INSTANCE.print("resultCode: -401")
            callback?.fail(-401)
            return
        }

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val requestBody = gson.toJson(
            requestParam,
            W2SRequestWarningLevelServerParam::class.java
        )
        try {
            W2SDebug.INSTANCE.run {
                print("Request: $baseUrl$requestWarningLevelPath")
                print(GsonBuilder().setPrettyPrinting().create().toJson(requestParam))
            }
        } catch (_: Throwable) {
        }
        val url = baseUrl + requestWarningLevelPath
        val requestArgs = arrayOf(url, requestBody)
        // The handler receives this instance so it can read the key, iv and url parts, and
        // receives appMessageId so the response is stored under the same id as the saved row.
        ServerRequest(
            requestArgs,
            ResponseHandler(gson, this, callback, vpPrintLog, context, appMessageId)
        ).let {
            it.execute()
        }
    }

    fun requestWarningLevel(
        context: Context,
        param: W2SRequestWarningLevelParam,
        vpPrintLog: Boolean?,
        callback: W2SCallback?
    ) {
        // The update check is consulted only when vpPrintLog is true. processUpdate then continues
        // to the warning-level step by itself, which is why this method returns at that point.
        if (vpPrintLog == true) {
            if (SmishingRepository.INSTANCE.isUpdateCheckDue(context)) {
                processUpdate(context, param, vpPrintLog, callback)
                return
            }
        }
        processWarningLevel(context, param, vpPrintLog, callback)
    }

    // Distinct ids of the matched black keywords
    private fun collectBlackKeywordIds(
        matchedKeywords: List<TableBlackKeyword>?
    ): IntArray {
        val ids = HashSet<Int?>()
        var i = 0
        val size: Int = matchedKeywords!!.size
        while (i < size) {
            ids.add((matchedKeywords.get(i) as TableBlackKeyword).id)
            i = i + 1
        }
        val idArray = IntArray(ids.size)
        var index = 0
        for (id in ids) {
            idArray[index] = id!!
            index = index + 1
        }
        return idArray
    }

    /**
     * Result callback for the warning-level request. It turns the JSON reply into a grade name,
     * stores it through the repository and then reports it to the callback.
     */
    class ResponseHandler(
        private val gson: Gson,
        private val process: W2SProcess,
        private val callback: W2SCallback?,
        private val vpPrintLog: Boolean?,
        private val context: Context,
        private val appMessageId: String
    ) : ServerRequest.ResultCallback {
        override fun onSuccess(response: String) {
            // An empty or non-JSON body is reported as a server error.
            val serverRes: W2SRequestWarningLevelServerRes? = try {
                gson.fromJson(
                    response,
                    W2SRequestWarningLevelServerRes::class.java
                )
            } catch (e: Exception) {
                null
            }
            // A failed parse and a JSON literal null both reach here and report -902.
            if (serverRes == null) {
                W2SDebug.INSTANCE.print("resultCode: -902")
                callback?.fail(-902)
                return
            }
            try {
                W2SDebug.INSTANCE.run {
                    print("Response: ${process.baseUrl}${process.requestWarningLevelPath}")
                    print(
                        GsonBuilder().setPrettyPrinting().create().toJson(serverRes)
                    )
                }
            } catch (_: Throwable) {
            }
            // A missing phone list is treated as empty, so the decryption loop is simply skipped.
            var phoneNumberInfos = serverRes.phoneNumberList
            if (phoneNumberInfos == null) {
                phoneNumberInfos = arrayOf()
            }
            for (phoneNumberInfo in phoneNumberInfos) {
                try {
                    // Only values longer than 16 characters are decrypted
                    if (phoneNumberInfo.data.length > 16) {
                        // Each entry's data is replaced in place. If any entry fails to decrypt,
                        // -402 is reported and the grade is neither stored nor returned.
                        val key = process.mEncryptionKey
                        val iv = process.mEncryptionIv
                        var decryptResult = W2SUtil.decryptStringData(key, iv, phoneNumberInfo.data)
                        phoneNumberInfo.data = decryptResult
                    }
                } catch (e: Exception) {
                    W2SDebug.INSTANCE.print("resultCode: -402")
                    callback?.fail(-402)
                    return
                }
            }
            val messageGrade = serverRes.messageGrade
            var smishingType: String? = null
            // The server grade is compared with each SmishingType text, and the first match gives
            // its enum name. No match gives "Analyzing". When vpPrintLog is true, "Analyzing" is
            // then turned into "Safe".
            for (type in W2SConst.SmishingType.entries) {
                if (type.text == messageGrade) {
                    smishingType = type.name
                    break
                }
            }
            if (smishingType == null) {
                smishingType = "Analyzing"
            }
            if (vpPrintLog == true) {
                if (smishingType == "Analyzing") {
                    smishingType = "Safe"
                }
            }
            // The name replaces the server text in the response object, so the repository and the
            // callback both see the same name.
            serverRes.messageGrade = smishingType
            SmishingRepository.INSTANCE.applyWarningLevelResponse(
                context,
                appMessageId,
                vpPrintLog,
                serverRes
            )
            callback?.success(serverRes.messageGrade)
        }

        override fun onError(code: Int, message: String) {
            // The transport's code is passed on unchanged and its message is dropped.
            callback?.fail(code)
        }
    }
}
