package one.adconnection.sdk.internal

import android.content.Context
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.dao.SchLineDao
import com.melvevex.whowho.database.entities.SchLine
import com.melvevex.whowho.database.providers.loadSpamLine
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The searched-number rows (TBL_SCH_LINE) kept per number: the call receivers read them, and the
 * content provider's DELETE_SPAM withdraws the user's spam report they record.
 */
class SchLineInfoUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val schLineDao: SchLineDao,
) {
    fun getSchLineInfo(phoneNumber: String): Flow<SchLine> = schLineDao.getSchLineInfo(phoneNumber)

    /** The content provider's name for the same read; Room emits null while the number has no row. */
    fun loadSchLine(phoneNumber: String): Flow<SchLine?> = getSchLineInfo(phoneNumber)

    /**
     * Withdraws the user's spam report on [targetPh] (when its row holds one) and then the local
     * block of the number.
     */
    suspend operator fun invoke(targetPh: String, prefs: AppSharedPreferences) {
        val number = Ref.ObjectRef<String>()
        number.element = targetPh
        loadSpamLine(this, number, context, prefs)
    }
}
