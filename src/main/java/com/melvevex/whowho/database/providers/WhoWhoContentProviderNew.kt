/*
 * Exposes spam-category rows and a set of named commands to other apps through a ContentProvider.
 * Reads go through query, which accepts only the spam-category URI and builds SQL over the
 * database opened in onCreate. Commands go through call, which switches on the method name, reads
 * a phone number and other values from extras and normalizes the number. It then hands the work to
 * injected use cases, mostly on fire-and-forget IO coroutines, so the returned Bundle carries
 * results only for the agreement, category, video-call and reject-count methods.
 */
package com.melvevex.whowho.database.providers

import kotlin.jvm.internal.Ref
import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.database.WhoWhoContentProvider
import com.melvevex.whowho.database.WhoWhoDatabase
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.DeleteLineInfoInterface
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.LineInfoCacheInterface
import com.melvevex.whowho.di.entrypoint.NumberBlackwordInitialInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.SafeDeleteInterface
import com.melvevex.whowho.di.entrypoint.SafeRequestInterface
import com.melvevex.whowho.di.entrypoint.SchLineInfoInterface
import com.melvevex.whowho.di.entrypoint.ShareRequestEncInterface
import com.melvevex.whowho.di.entrypoint.UserPhoneBlockCntInterface
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import one.adconnection.sdk.internal.ReportTextMapper

public class WhoWhoContentProviderNew : ContentProvider() {

    /**
     * Assigned in onCreate only when a Context exists; query reads it, so it must not run against
     * a provider whose onCreate returned false.
     */
    lateinit var db : WhoWhoDatabase

    companion object {
        const val DB_AUTHORITY = "com.whox2.whowho.whowho.db"
        const val TBL_SPAM_CATEGORY_TABLE = "TBL_SPAM_CATEGORY"
        const val DB_TBL_SPAM_CATEGORY = 100

        /**
         * Shared by every instance; a URI with this authority and exactly the table name as its
         * path matches 100, and any other URI gives NO_MATCH.
         */
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(DB_AUTHORITY, TBL_SPAM_CATEGORY_TABLE, DB_TBL_SPAM_CATEGORY)
        }
    }

    // Not private: the share and spam-share result collectors of this provider call it too.
    internal fun deleteCache(targetPh: String) {
        // Any exception, including a null context hitting !!, is swallowed. Because the two calls
        // run in sequence, a failure in the line-info delete skips the cache removal after it.
        runCatching {
            val deleteLineInfoUseCase = EntryPointAccessors.fromApplication(context!!, DeleteLineInfoInterface::class.java).deleteLineInfoUseCase()
            val callerInfoUseCase = EntryPointAccessors.fromApplication(context!!, LineInfoCacheInterface::class.java).lineInfoUseCase()
            
            deleteLineInfoUseCase(targetPh)
            callerInfoUseCase.removeInfo(targetPh)
        }
    }


    /**
     * Builds a "code=label" string for each category code, taking labels from the imported
     * getReportCategoryLabel; the caller receives this list under SPAM_CATEGORY.
     */
    private fun getSpamCategory(): ArrayList<String> {
        return arrayListOf<String>().apply {
            // The order of this array is the order of the result, so 13 comes between 8 and 9. The
            // fourteen codes give fourteen entries, for example the third is "3=" followed by its
            // label.
            intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 13, 9, 10, 11, 12, 99).forEach {
                val categoryCode      = it
                val categoryNameCode  = ReportTextMapper.getReportCategoryLabel(categoryCode)
                add(categoryCode.toString() + "=" + categoryNameCode)
            }
        }
    }

    /**
     * Every branch fills or leaves empty the same returnBundle; an unknown method, or a command
     * whose extras are null, returns it with no keys.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Both dependencies are resolved on every call, whatever the method, because several
        // branches hand them to use cases.
        val appSharedPreference = EntryPointAccessors.fromApplication(context!!, PreferenceInterface::class.java).getAppSharedPreference()
        val analyticsUtil = EntryPointAccessors.fromApplication(context!!, AnalyticsInterface::class.java).getAnalyticsUtil()
        val returnBundle = Bundle()
        when(method){
            "WHOWHO_GET_AGREE"    -> {
                // The two apply blocks write into the same bundle, so the caller gets both the
                // version and the agreement flag.
                returnBundle.apply { putString("WhoWho_Provide_Ver", "1") }
                returnBundle.apply { putBoolean("WhoWho_Agree", appSharedPreference.getBoolean("SPU_K_TERM_SERVICE_AGREE", false) == true ) }
                // This read-only method also writes: SPAM_CALL_ENABLE is set to 1 or 0 to match
                // the agreement flag, and SPU_K_SELECT_CALL_TYPE is set to 2, on every call.
                appSharedPreference.set("SPAM_CALL_ENABLE", if ( appSharedPreference.getBoolean("SPU_K_TERM_SERVICE_AGREE", false) == true ) 1 else 0 )
                appSharedPreference.set("SPU_K_SELECT_CALL_TYPE", 2)
            }

            "GET_SPAM_CATEGORY" -> {
                returnBundle.putStringArrayList("SPAM_CATEGORY", getSpamCategory())
            }

            "VIDEO_CALL" -> {
                returnBundle.putBoolean("VIDEO_CALL_SUPPORT", true)
            }

            "DELETE_SPAM" -> {
                // Without extras the method returns at once with an empty bundle, so no use case
                // is resolved or launched.
                val bundle = extras ?: return returnBundle
                val targetPh: String          = bundle.getString("TARGET_PH") ?: ""
                val finalNumStr               = Utils.normalizePhoneNumber(targetPh)

                val schLineInfoUseCase = EntryPointAccessors.fromApplication(context!!, SchLineInfoInterface::class.java).getSchLineInfoUseCase()
                // The coroutine is not joined, so call returns before the search or the cache
                // delete runs. Inside it, the cache is deleted only after the search use case
                // returns.
                CoroutineScope(Dispatchers.IO).launch {
                    schLineInfoUseCase(finalNumStr, appSharedPreference)
                    deleteCache(finalNumStr)
                }
            }


            "DELETE_SAFE" -> {
                // Two independent coroutines follow, so the safe-number delete and the user block
                // delete may finish in either order.
                val bundle = extras ?: return returnBundle
                val targetPh: String          = bundle.getString("TARGET_PH") ?: ""
                val finalNumStr               = Utils.normalizePhoneNumber(targetPh)

                val safeDeleteUseCase = EntryPointAccessors.fromApplication(context!!, SafeDeleteInterface::class.java).getSafeDeleteUseCase()
                CoroutineScope(Dispatchers.IO).launch {
                    // The number travels in a Ref.ObjectRef holder, which is the parameter type
                    // these call objects take.
                    SafeDeleteCall(safeDeleteUseCase, appSharedPreference, Ref.ObjectRef<String>().apply { element = finalNumStr }).execute()
                }
                val deleteUserPhoneBlockUseCase = EntryPointAccessors.fromApplication(context!!, DeleteUserPhoneBlockInterface::class.java).deleteUserPhoneBlockUseCase()
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteUserPhoneBlockCall(Ref.ObjectRef<String>().apply { element = finalNumStr }, deleteUserPhoneBlockUseCase).execute()
                }
            }

            "INSERT_SAFE" -> {
                // As with DELETE_SAFE, the safe request and the block insert with its line-manager
                // step run in separate coroutines with no order between them.
                val bundle = extras ?: return returnBundle
                val targetPh: String          = bundle.getString("TARGET_PH") ?: ""
                val finalNumStr               = Utils.normalizePhoneNumber(targetPh)

                val safeRequestUseCase = EntryPointAccessors.fromApplication(context!!, SafeRequestInterface::class.java).getSafeRequestUseCase()
                CoroutineScope(Dispatchers.IO).launch {
                    safeRequestUseCase(finalNumStr, appSharedPreference, analyticsUtil)
                }
                val insertUserPhoneBlockUseCase = EntryPointAccessors.fromApplication(context!!, InsertUserPhoneBlockInterface::class.java).insertUserPhoneBlockUseCase()
                // The line manager is resolved here on the calling thread, so it is ready before
                // the coroutine starts.
                val lineManager = EntryPointAccessors.fromApplication(context!!, CallLogInterface::class.java).getLineManager()
                CoroutineScope(Dispatchers.IO).launch {
                    insertAndRemoveBlockedLine(insertUserPhoneBlockUseCase, Ref.ObjectRef<String>().apply { element = finalNumStr }, lineManager)
                }
            }

            "INSERT_REJECT" -> {
                val bundle = extras ?: return returnBundle
                val targetPh: String          = bundle.getString("TARGET_PH") ?: ""
                val finalNumStr               = Utils.normalizePhoneNumber(targetPh)

                // Stored as a block row ("N"): the row SELECT_REJECT counts and the next call's
                // block check rejects.
                val insertUserPhoneBlockUseCase = EntryPointAccessors.fromApplication(context!!, InsertUserPhoneBlockInterface::class.java).insertUserPhoneBlockUseCase()
                CoroutineScope(Dispatchers.IO).launch {
                    insertUserPhoneBlockUseCase.insertUserPhoneBlock(finalNumStr, "N")
                }
            }

            "SELECT_REJECT" -> {
                // Unlike the other commands, this one blocks the calling binder thread until the
                // count is known.
                val bundle = extras ?: return returnBundle
                val targetPh: String          = bundle.getString("TARGET_PH") ?: ""
                var finalNumStr               = Utils.normalizePhoneNumber(targetPh)
                
                val userPhoneBlockCountUseCase = EntryPointAccessors.fromApplication(context!!, UserPhoneBlockCntInterface::class.java).getUserPhoneBlockCountUseCase()
                // The caller reads IS_REJECT from the returned bundle, so the count is waited for.
                runBlocking(Dispatchers.IO) {
                    // The entry point gives the block count use case, which answers a count: the
                    // body is putRejectFlag (PhoneBlockFlagBlock.kt), whose parameters are exactly
                    // these locals. The reply fields read here before (msgId, successYn, msg)
                    // exist on no type the use case answers.
                    putRejectFlag(returnBundle, userPhoneBlockCountUseCase, Ref.ObjectRef<String>().apply { element = finalNumStr })
                }
            }

            "INSERT_SHARE" -> {
                // SHARE_INFO falls back to an empty string when absent and is passed to the use
                // case unchanged.
                val bundle = extras ?: return returnBundle
                val targetPh: String          = bundle.getString("TARGET_PH") ?: ""
                val finalNumStr               = Utils.normalizePhoneNumber(targetPh)
                val shareInfo: String         = bundle.getString("SHARE_INFO") ?: ""
                
                val shareRequestEncUseCase = EntryPointAccessors.fromApplication(context!!, ShareRequestEncInterface::class.java).getShareRequestEncUseCase()
                CoroutineScope(Dispatchers.IO).launch {
                    // this@WhoWhoContentProviderNew refers to the provider, because inside launch
                    // a plain this would be the CoroutineScope.
                    shareRequestEncUseCase(finalNumStr, shareInfo, appSharedPreference, analyticsUtil, this@WhoWhoContentProviderNew)
                }
            }
            
            "INSERT_SPAM" -> {
                val bundle = extras ?: return returnBundle
                val targetPh: String = bundle.getString("TARGET_PH") ?: ""
                var tempPhoneNumber = targetPh
                // Bundle.getInt gives 0 when SPAM_CODE is missing, so an absent code reaches the
                // use case as 0.
                val spamCode: Int = bundle.getInt("SPAM_CODE")
                val spamInfo: String = bundle.getString("SPAM_INFO") ?: ""
                tempPhoneNumber = Utils.normalizePhoneNumber(tempPhoneNumber)
                
                val numberBlackwordInitialUseCase = EntryPointAccessors.fromApplication(context!!, NumberBlackwordInitialInterface::class.java).getNumberBlackwordInitialUseCase()
                CoroutineScope(Dispatchers.IO).launch {
                    numberBlackwordInitialUseCase(tempPhoneNumber, spamInfo, spamCode, appSharedPreference, this@WhoWhoContentProviderNew)
                }
            }
        }

        // For the background commands this bundle is empty when returned; their outcome is never
        // reported back through call.
        return returnBundle
    }

    /**
     * Returning false leaves db uninitialized; otherwise the database instance comes from
     * WhoWhoDatabase.getInstance.
     */
    override fun onCreate(): Boolean {
        return if(context == null){
            false
        } else {
            db = WhoWhoDatabase.getInstance(context!!)
            true
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        when(uriMatcher.match(uri)){
            DB_TBL_SPAM_CATEGORY -> {
                // Another app's columns, selection and sort order may name only this table's own columns.
                val names = db.query("SELECT * FROM $TBL_SPAM_CATEGORY_TABLE LIMIT 0", null).use { it.columnNames }
                // A null projection is passed as an empty vararg, so only selection and sortOrder
                // are checked in that case.
                WhoWhoContentProvider.checkCallerSql(names, selection, sortOrder, *(projection ?: emptyArray()))
                // a missing projection selects all columns
                val columns = projection?.joinToString(", ") ?: "*"
                // For example, projection ["code"], selection "code = ?" and sortOrder "code" give
                // SELECT code FROM TBL_SPAM_CATEGORY WHERE code = ? ORDER BY code.
                val query = if(selection != null){
                    if(sortOrder != null){
                        "SELECT $columns FROM $TBL_SPAM_CATEGORY_TABLE WHERE $selection ORDER BY $sortOrder"
                    } else {
                        "SELECT $columns FROM $TBL_SPAM_CATEGORY_TABLE WHERE $selection"
                    }
                } else {
                    "SELECT $columns FROM $TBL_SPAM_CATEGORY_TABLE"
                }

                // selectionArgs are bound to the ? placeholders in the selection, in order.
                val cursor = db.query(query, selectionArgs)

                // Registering the request URI lets a ContentObserver on that URI be told to reload
                // this cursor.
                cursor.setNotificationUri(WhoWhoApp.getInstance().getContentResolver(), uri)
                return cursor
            } else -> {
                // Only the spam-category path is readable; any other URI, even one with this
                // authority, throws here.
                throw IllegalArgumentException("Unknown URI: " + uri.toString())
            }
        }
    }

    /**
     * The same item type string is returned for every URI, matched or not.
     */
    override fun getType(uri: Uri): String? = "vnd.android.cursor.item/$DB_TBL_SPAM_CATEGORY"

    /**
     * Inserts, deletes and updates are accepted but change nothing, returning null or 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
