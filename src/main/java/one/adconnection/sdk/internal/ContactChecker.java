package one.adconnection.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * Tells whether a number is saved in the device's contacts, so the smishing results can label such
 * numbers as the user's own contact instead of the server's info.
 */
public final class ContactChecker {
    private ContactChecker() {
    }

    /**
     * False without the contacts permission, for an empty number, or when the lookup fails; the
     * lookup matches numbers the way the contacts provider does (separators and country prefix
     * ignored).
     */
    public static boolean isInContacts(Context context, String number) {
        if (context == null || TextUtils.isEmpty(number)) {
            return false;
        }
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
