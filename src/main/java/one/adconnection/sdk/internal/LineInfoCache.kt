package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.util.Utils
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory caller info by phone number for the running process, so a number looked up once is
 * not fetched again until it is removed (for example after the user changes its block state).
 */
@Singleton
class LineInfoCache @Inject constructor() {
    private val lineInfoMap = ConcurrentHashMap<String, LineInfo>()

    fun getLineInfo(phoneNumber: String): LineInfo? = lineInfoMap[phoneNumber]

    fun putLineInfo(phoneNumber: String, lineInfo: LineInfo) {
        lineInfoMap[phoneNumber] = lineInfo
    }

    /** Callers may pass the formatted number ("010-1111-2222"); entries are kept under the plain one. */
    fun removeLineInfo(phoneNumber: String) {
        lineInfoMap.remove(Utils.normalizePhoneNumber(phoneNumber))
    }
}
