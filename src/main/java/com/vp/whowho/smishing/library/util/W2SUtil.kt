/*
 * Shared, stateless helpers for the smishing library. They cover AES/CBC encryption of strings
 * wrapped in Base64, and converting app message ids such as "mms_42" to and from a MessageType
 * plus a numeric id. They also cover finding a message's sender and the other inbox messages from
 * that sender across SMS, MMS and RCS, yyyyMMdd date arithmetic, filtering and sorting of
 * message-info results, and mapping spam labels onto SmishingType grades. generateAppMessageId
 * builds the ids that parseMessageType and parseMessageId split again, and getMessageSender uses
 * that parsed type to pick which reader to query. The clock is read on each access of currentTime,
 * today and the last-week getters, so two reads can differ.
 */
package com.vp.whowho.smishing.library.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.core.content.ContextCompat
import com.vp.whowho.smishing.library.W2SConst.MessageType
import com.vp.whowho.smishing.library.W2SConst.SmishingType
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes
import com.vp.whowho.smishing.library.model.app.W2SPhoneNumberInfo
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.StringTokenizer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object W2SUtil {
    /**
     * Computed on every access rather than stored once, so each read returns the current
     * wall-clock milliseconds.
     */
    val currentTime: Long
        get() = System.currentTimeMillis()

    fun getProtocolRemovedUrl(url: String?): String? {
        return url?.let {
            when {
                it.startsWith("http://") -> it.replace("http://".toRegex(), "")
                it.startsWith("https://") -> it.replace("https://".toRegex(), "")
                else -> it
            }
        } ?: ""
    }

    @JvmStatic
    fun base64Encode(encryptData: ByteArray?): String {
        return Base64.encodeToString(encryptData, Base64.NO_WRAP)
    }

    fun base64Decode(data: String?): ByteArray? {
        // NO_WRAP must match the encoding side; any decoding exception is swallowed and reported
        // as null.
        return try {
            Base64.decode(data, Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    @Throws(Exception::class)
    fun encrypt(key: ByteArray?, iv: ByteArray?, data: ByteArray?): ByteArray {
        val secretKeySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    @Throws(Exception::class)
    fun encryptStringData(key: ByteArray?, iv: ByteArray?, value: String?): String? {
        // Null or empty input is returned as is, so an empty string never reaches the cipher and
        // stays empty after a round trip.
        if (value != null && value.isNotEmpty()) {
            // UTF-8 bytes are encrypted, then Base64-encoded without line breaks;
            // decryptStringData reverses these steps in the opposite order.
            val data = encrypt(key, iv, value.toByteArray(Charset.forName("UTF-8")))
            return base64Encode(data)
        } else {
            return value
        }
    }

    @Throws(Exception::class)
    fun decrypt(key: ByteArray?, iv: ByteArray?, data: ByteArray?): ByteArray {
        val secretKeySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    @Throws(Exception::class)
    fun decryptStringData(key: ByteArray, iv: ByteArray, src: String): String {
        // Mirrors encryptStringData: an empty string was never encrypted, so it is passed back
        // unchanged.
        if (src.isEmpty()) return src

        val data = decrypt(key, iv, base64Decode(src))
        return data.toString(Charsets.UTF_8)
    }

    @Throws(Exception::class)
    fun encryptStringArrayData(key: ByteArray?, iv: ByteArray?, datas: Array<String>?): Array<String>? {
        if (datas == null || datas.isEmpty()) {
            return datas
        }
        // The !! holds because a non-null element returns either itself when empty or a Base64
        // string; all elements share one key and IV, so equal inputs give equal outputs.
        return datas.map { encryptStringData(key, iv, it)!! }.toTypedArray()
    }

    @Throws(Exception::class)
    fun parseMessageType(appMessageId: String?): MessageType {
        var type = MessageType.SMS
        // "_" splits the id and empty tokens are skipped, so "42" gives one token (SMS) and
        // "mms_42" gives two; an empty id or one with three parts such as "a_b_c" throws.
        val stringTokenizer = StringTokenizer(appMessageId ?: throw Exception("Invalid appMessageId"), "_")
        if (stringTokenizer.countTokens() == 1) {
            type = MessageType.SMS
        } else if (stringTokenizer.countTokens() == 2) {
            // Only the prefix token is read here; the numeric part is not validated, which is left
            // to parseMessageId.
            when (stringTokenizer.nextToken()) {
                "rcs" -> {
                    type = MessageType.RCS
                }
                "mms" -> {
                    type = MessageType.MMS
                }
                "notification" -> {
                    type = MessageType.SNS
                }
                else -> {
                    throw Exception("Invalid appMessageId")
                }
            }
        } else {
            throw Exception("Invalid appMessageId")
        }

        return type
    }

    @Throws(Exception::class)
    fun parseMessageId(appMessageId: String?): Long {
        if (appMessageId == null) throw Exception("Invalid appMessageId")
        val id: Long
        val stringTokenizer = StringTokenizer(appMessageId, "_")
        if (stringTokenizer.countTokens() == 1) {
            // A single token means the whole id is the number, so "2398234" gives 2398234;
            // non-numeric text throws NumberFormatException.
            id = appMessageId.toLong()
        } else if (stringTokenizer.countTokens() == 2) {
            stringTokenizer.nextToken()
            // The prefix is skipped without checking it, so "mms_42" and "rcs_42" both give 42.
            id = stringTokenizer.nextToken().toLong()
        } else {
            throw Exception("Invalid appMessageId")
        }

        return id
    }

    fun generateAppMessageId(type: MessageType?, id: Long): String {
        var prefix = ""
        when (type) {
            // SMS and a null type get no prefix, matching the one-token form that parseMessageType
            // reads as SMS.
            MessageType.MMS -> prefix = "mms_"
            MessageType.RCS -> prefix = "rcs_"
            MessageType.SNS -> prefix = "notification_"
            else -> {}
        }
        return "$prefix$id"
    }

    @JvmStatic
    fun getMessageGroupList(context: Context, messageType: MessageType, id: Long): List<MessageItem>? {
        var list : List<MessageItem>? = null

        var date : Long = 0
        var sender : String? = null
        when (messageType) {
            MessageType.SMS -> {
                // The date and address of the given message become the filter for the inbox
                // queries below.
                date = SmsReader.getMessageDate(context, id)
                sender = SmsReader.getAddress(context, id)
            }
            MessageType.MMS -> {
                date = MmsReader.getMessageDate(context, id)
                sender = MmsReader.getAddress(context, id)
            }
            MessageType.RCS -> {
                date = RcsReader.INSTANCE.getMessageDate(context, id)
                sender = RcsReader.INSTANCE.getAddress(context, id)
            }
            else -> return null
        }

        val messages = mutableListOf<MessageItem>()
        // All three stores are queried regardless of the original message's type, so a group can
        // mix SMS, MMS and RCS items from the same sender.
        val smsInboxList = SmsReader.queryInbox(context, sender, date, 1)
        messages.addAll(smsInboxList)
        val mmsInboxList = MmsReader.queryInbox(context, sender, date, 1)
        messages.addAll(mmsInboxList)
        val rcsInboxList = RcsReader.INSTANCE.queryInbox(context, sender, date, 1)
        messages.addAll(rcsInboxList)

        // Merged results arrive in per-store order; sorting by timestamp descending interleaves
        // them into one newest-first list.
        messages.sortByDescending {
            it.timestamp
        }
        // The end index is the list size, so an empty list gives an empty group.
        // Otherwise every matched message is returned, newest first.
        list = messages.subList(0, messages.size)
        return list
    }

    /**
     * appMessageId : {type prefix}_{id}, SMS is only {id}
     * 2398234
     * mms_4982748
     * notification_12345
    * */
    fun getMessageSender(context: Context, appMessageId: String?): String? {
        return try {
            // Any parsing or reader exception falls through to the catch and yields null, which is
            // distinct from the literal "SNS" returned for notification ids.
            val type = parseMessageType(appMessageId)
            if (type == MessageType.SMS) {
                SmsReader.getAddress(context, parseMessageId(appMessageId))
            } else if (type == MessageType.MMS) {
                MmsReader.getAddress(context, parseMessageId(appMessageId))
            } else if (type == MessageType.RCS) {
                RcsReader.INSTANCE.getAddress(context, parseMessageId(appMessageId))
            } else {
                "SNS"
            }
        } catch (e: Exception) {
            null
        }
    }

    @Throws(Exception::class)
    fun getDayDiff(fromDay: String?, toDay: String?): Int {
        val formatter = SimpleDateFormat("yyyyMMdd")
        val curDay = formatter.parse(fromDay).time
        val selectedDay = formatter.parse(toDay).time
        // Whole days via integer division truncated toward zero; two strings one calendar day
        // apart give 1, and reversed order gives -1.
        val days = ((selectedDay - curDay) / (24 * 60 * 60 * 1000L)).toInt()
        return days
    }

    val today: String
        get() {
            // Formatted in the default time zone and locale of the device at call time.
            val sdf = SimpleDateFormat("yyyyMMdd")
            return sdf.format(Date())
        }

    @JvmStatic
    val mondayOfLastWeek: String
        get() {
            val cal = Calendar.getInstance()
            // The cases treat Monday as the first day of the week; for example, on Wednesday this
            // week's Monday is 2 days back, so last week's Monday is 9 days back.
            val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
            when (dayOfWeek) {
                Calendar.SUNDAY -> cal.add(Calendar.DATE, -13)
                Calendar.MONDAY -> cal.add(Calendar.DATE, -7)
                Calendar.TUESDAY -> cal.add(Calendar.DATE, -8)
                Calendar.WEDNESDAY -> cal.add(Calendar.DATE, -9)
                Calendar.THURSDAY -> cal.add(Calendar.DATE, -10)
                Calendar.FRIDAY -> cal.add(Calendar.DATE, -11)
                Calendar.SATURDAY -> cal.add(Calendar.DATE, -12)
            }

            val sdf = SimpleDateFormat("yyyyMMdd")
            return sdf.format(cal.time)
        }

    @JvmStatic
    val sundayOfLastWeek: String
        get() {
            val cal = Calendar.getInstance()
            val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
            when (dayOfWeek) {
                // On Sunday the current week ends today, so last week's Sunday is 7 days back; on
                // Monday it is yesterday.
                Calendar.SUNDAY -> cal.add(Calendar.DATE, -7)
                Calendar.MONDAY -> cal.add(Calendar.DATE, -1)
                Calendar.TUESDAY -> cal.add(Calendar.DATE, -2)
                Calendar.WEDNESDAY -> cal.add(Calendar.DATE, -3)
                Calendar.THURSDAY -> cal.add(Calendar.DATE, -4)
                Calendar.FRIDAY -> cal.add(Calendar.DATE, -5)
                Calendar.SATURDAY -> cal.add(Calendar.DATE, -6)
            }

            val sdf = SimpleDateFormat("yyyyMMdd")
            return sdf.format(cal.time)
        }

    fun isDayIncluded(checkDay: String?, fromDay: String?, toDay: String?): Boolean {
        // yyyyMMdd strings compare correctly as numbers because year, month and day are
        // zero-padded from most to least significant; both bounds are inclusive, and null or
        // non-numeric input throws.
        val check = checkDay!!.toLong()
        val from = fromDay!!.toLong()
        val to = toDay!!.toLong()

        return (check >= from) && (check <= to)
    }

    fun listToStringArray(src: List<String>?, isUnique: Boolean): Array<String> {
        if (src == null) {
            return arrayOf()
        }

        val cvtList: Collection<String> = if (isUnique) {
            // Deduplicating through a HashSet drops the source order, so callers must not rely on
            // element order when isUnique is true.
            HashSet(src)
        } else {
            src
        }

        return cvtList.toTypedArray()
    }

    fun stringArrayToList(src: Array<String>?, isUnique: Boolean): java.util.ArrayList<String> {
        if (src == null) {
            return ArrayList()
        }

        val list = if (isUnique) {
            val set = HashSet<String>()
            for (i in src) {
                set.add(i)
            }
            java.util.ArrayList<String>(set)
        } else {
            // Without deduplication the array order and any duplicates are kept.
            java.util.ArrayList<String>(listOf(*src))
        }
        return list
    }

    fun sortByNewest(src: Array<W2SGetMessageInfoRes>?) {
        if (src == null) return

        // Sorts in place by requestTime descending; Arrays.sort on objects is stable, so equal
        // times keep their prior order.
        Arrays.sort(src) { a: W2SGetMessageInfoRes?, b: W2SGetMessageInfoRes? ->
            b!!.requestTime.compareTo(a!!.requestTime)
        }
    }

    fun sortByOldest(src: Array<W2SGetMessageInfoRes>?) {
        if (src == null) return

        // Same in-place stable sort, ascending by requestTime.
        Arrays.sort(src) { a, b ->
            a.requestTime.compareTo(b.requestTime)
        }
    }

    fun getFilteredMessageInfoByType(src: Array<W2SGetMessageInfoRes>, messageType: MessageType, isExcept: Boolean): Array<W2SGetMessageInfoRes> {
        val targetMessageInfoList: MutableList<W2SGetMessageInfoRes> = ArrayList<W2SGetMessageInfoRes>()
        for (i in src.indices) {
            try {
                // An id that fails to parse throws, and the empty catch drops that entry in both
                // modes.
                val srcType = parseMessageType(src[i].appMessageId)
                // With isExcept false only the given type is kept; with isExcept true every other
                // parseable type is kept.
                if (!isExcept && srcType == messageType) {
                    targetMessageInfoList.add(src[i])
                } else if (isExcept && srcType != messageType) {
                    targetMessageInfoList.add(src[i])
                }
            } catch (e: Exception) {
            }
        }

        val result = targetMessageInfoList.toTypedArray()
        sortByNewest(result)
        return result
    }

    fun getFilteredMessageInfoByGrade(src: Array<W2SGetMessageInfoRes>?, setting: String?): Array<W2SGetMessageInfoRes> {
        if (src == null || setting == null) return arrayOf()

        val targetMessageInfoList = ArrayList<W2SGetMessageInfoRes>()
        for (i in src.indices) {
            // The tokenizer is rebuilt per item because iterating consumes it; setting
            // "Spam|Danger" keeps items whose totalGrade equals either, and a grade repeated in
            // setting adds the item once per repeat.
            val res = StringTokenizer(setting, "|")
            while (res.hasMoreTokens()) {
                val grade = res.nextToken()
                if (grade == src[i].totalGrade) {
                    targetMessageInfoList.add(src[i])
                }
            }
        }

        val result = targetMessageInfoList.toTypedArray()
        sortByNewest(result)
        return result
    }

    // SmishingType 을 Enum 정의 순서대로 정렬
    class SmishingTypeComparator : Comparator<SmishingType> {
        /**
         * Compares by declaration position, so the entry declared earliest in SmishingType sorts
         * first.
         */
        override fun compare(o1: SmishingType, o2: SmishingType): Int {
            return compareValues(o1.ordinal, o2.ordinal)
        }
    }

    fun getTotalGradeOfPhishingType(items: List<String>) : SmishingType? {
        // Names that are not SmishingType constants count as Safe; the result is the
        // earliest-declared type among the items, or null for an empty list.
        return items
            .map {
                // SmishingType enum 에 없는 값은 Safe 로 처리
                runCatching {
                    SmishingType.valueOf(it)
                }.getOrDefault(SmishingType.Safe)
            }
            .sortedWith(SmishingTypeComparator())
            .firstOrNull()
    }

    fun parseSpamLevelToGrade(info: W2SAppMessageInfo): SmishingType {
        // The overloads copy the same four fields from different models and share one mapping.
        return parseSpamLevelToGrade(info.spamLevel, info.likeCnt, info.dislikeCnt, info.info)
    }

    fun parseSpamLevelToGrade(info: W2SPhoneNumberInfo): SmishingType {
        return parseSpamLevelToGrade(info.spamLevel, info.likeCnt, info.dislikeCnt, info.info)
    }

    fun parseSpamLevelToGrade(info: TableResultInfo.PhoneNumberInfo): SmishingType {
        return parseSpamLevelToGrade(info.spamLevel, info.likeCnt, info.dislikeCnt, info.info)
    }

    fun parseSpamLevelToGrade(spamLevel: String, likeCnt: Int, dislikeCnt: Int, info: String?): SmishingType {
        // This info label is checked before spamLevel, so it yields Safe whatever the spam level
        // says.
        if ("내 연락처" == info) return SmishingType.Safe;

        return when(spamLevel) {
            "브랜드로고 블랙" -> {
                SmishingType.Danger
            }
            "자체상호" -> {
                // cnt 둘 다 0 일때는 미분석 처리
                if (likeCnt == 0 && dislikeCnt == 0) {
                    SmishingType.Analyzing
                    // like가 크거나 같은 경우 -> Safe
                } else if (likeCnt >= dislikeCnt) {
                    SmishingType.Safe
                    // dislike가 큰 경우 -> Spam
                } else {
                    SmishingType.Spam
                }
            }
            "브랜드로고 화이트" -> {
                SmishingType.Safe
            }
            "상호114" -> {
                SmishingType.Safe
            }
            "우선번호DB" -> {
                SmishingType.Safe
            }
            "내스팸번호" -> {
                SmishingType.Spam
            }
            "안심번호" -> {
                SmishingType.Safe
            }
            "스팸번호" -> {
                SmishingType.Spam
            }
            "위험번호" -> {
                SmishingType.Danger
            }
            "내공유정보" -> {
                SmishingType.Safe
            }
            else -> {
                // Any unlisted or empty spamLevel is graded as Analyzing rather than as Safe.
                SmishingType.Analyzing
            }
        }
    }

    class MessageItem(
        @JvmField val appMessageId: String,
        @JvmField val timestamp: Long,
        @JvmField val contents: String,
    )

    fun checkSmsPermission(context: Context): Boolean {
        /**
         * Reflects the grant state only at call time; the reader-based methods above need this
         * permission.
         */
        val permission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_SMS)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    fun checkContactPermission(context: Context): Boolean {
        // Reflects only the grant state at the moment of the call.
        val permission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS)
        return permission == PackageManager.PERMISSION_GRANTED
    }
}
