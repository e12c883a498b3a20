package one.adconnection.sdk.internal

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/** Contact lookups made by the call-log screens. */
object CallLogActionHandler {
    /**
     * The display name of the contact saved under [phoneNumber], or null when no contact has the
     * number, the number is blank, or the contacts permission is missing.
     */
    fun getAddressInfo(context: Context, phoneNumber: String?): String? {
        if (phoneNumber.isNullOrBlank()) return null
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        return try {
            context.contentResolver.query(
                uri,
                arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                null,
                null,
                null,
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        } catch (e: SecurityException) {
            null
        }
    }
}
