/*
 * Looks up contact and messaging data in Android content providers, either for a phone number or
 * for a conversation. Number-based lookups normalize the number first and query the contacts
 * phone-lookup filter URI; a number that normalizes to nothing returns -1, an empty string or null
 * without querying. findDisplayName calls findContactId first to confirm that a contact exists.
 * The ByPhone variants use the application instance as the context. loadContactPhoto decodes a
 * contact's photo. getRecipientAddress resolves a conversation's first recipient ID to an address
 * through getAddressByCanonicalId. findContactId, findAddressInfo and findDisplayName log
 * exceptions and return their empty result instead of throwing.
 */
package one.adconnection.sdk.internal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.LocaleList;
import android.provider.ContactsContract;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.vo.AddressInfo;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.Utils;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class StringResolver {
    public static final StringResolver INSTANCE = new StringResolver();

    private StringResolver() {
    }

    /**
     * Returns the _id of the first matching phone-lookup row, or -1 when the number normalizes to
     * empty, no row matches, the cursor is null or the query throws.
     */
    public final long findContactId(Context context, String phoneNumber) {
        String normalized = Utils.INSTANCE.normalizePhoneNumber(phoneNumber);
        if (normalized.length() == 0) {
            return -1;
        }
        long contactId = -1;
        try {
            Cursor query = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(normalized)), new String[]{"_id"}, null, null, null);
            if (query == null) {
                return contactId;
            }
            try {
                // The result of moveToFirst is not checked; the count test guards the read, so an
                // empty result leaves contactId at -1.
                query.moveToFirst();
                if (query.getCount() > 0) {
                    contactId = query.getLong(query.getColumnIndexOrThrow("_id"));
                }
            } catch (Throwable th) {
                // The cursor is closed with the original error attached and the error is rethrown.
                // If it is an Exception, the outer catch logs it and the method returns -1.
                CloseablesKt.closeFinally(query, th);
                throw th;
            }
            CloseablesKt.closeFinally(query, null);
            return contactId;
        } catch (Exception e2) {
            ExtKt.logInfo(SafeValuesKt.stringOrDefault$default(e2.getMessage(), null, 1, null), "[Exception]");
        }
        return -1;
    }

    public final long findContactIdByPhone(String phoneNumber) {
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        return findContactId(companion.getInstance(), phoneNumber);
    }

    /**
     * Returns the contact's decoded photo, or null when building the URI throws; an error during
     * decoding is rethrown after the stream is closed.
     */
    public final Bitmap loadContactPhoto(long contactId, boolean preferHighres) {
        Uri uri;
        try {
            uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        } catch (Exception e) {
            ExtKt.logInfo(SafeValuesKt.stringOrDefault$default(e.getMessage(), null, 1, null), "[Exception]");
            return null;
        }
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        // The resolver comes from the application instance, since this method takes no context;
        // preferHighres is passed through to ContactsContract.
        InputStream openContactPhotoInputStream = ContactsContract.Contacts.openContactPhotoInputStream(companion.getInstance().getContentResolver(), uri, preferHighres);
        Bitmap decodeStream;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 1 decodes the photo at full size, with no downsampling.
            options.inSampleSize = 1;
            decodeStream = BitmapFactory.decodeStream(openContactPhotoInputStream, null, options);
        } catch (Throwable th) {
            CloseablesKt.closeFinally(openContactPhotoInputStream, th);
            throw th;
        }
        CloseablesKt.closeFinally(openContactPhotoInputStream, null);
        return decodeStream;
    }

    /**
     * Synchronized on the singleton, so concurrent calls to this method run one at a time. Builds
     * an AddressInfo from the first matching row's _id, photo_id, display_name and number. It
     * returns null for an empty number, no match, a null cursor or a failed query.
     */
    public final synchronized AddressInfo findAddressInfo(Context context, String phoneNumber) {
        Cursor query = null;
        String normalized = Utils.INSTANCE.normalizePhoneNumber(phoneNumber);
        AddressInfo addressInfo = null;
        if (normalized.length() == 0) {
            return null;
        }
        try {
            query = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(normalized)), new String[]{"display_name", "number", "_id", "photo_id"}, null, null, null);
            // Here the count is checked before moving to the first row, and a null or empty cursor
            // leaves addressInfo null.
            if (query != null && query.getCount() > 0) {
                query.moveToFirst();
                long contactId = query.getLong(query.getColumnIndexOrThrow("_id"));
                long photoId = query.getLong(query.getColumnIndexOrThrow("photo_id"));
                String displayName = query.getString(query.getColumnIndexOrThrow("display_name"));
                String number = query.getString(query.getColumnIndexOrThrow("number"));
                addressInfo = new AddressInfo(contactId, photoId, displayName, number);
            }
        } catch (Exception e2) {
            // A failed query or a missing column is logged as a warning and leaves the result
            // null; the finally block still closes the cursor.
            ExtKt.logWarning("[Exception]: " + e2.getMessage(), "WhoWho");
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return addressInfo;
    }

    /**
     * Returns the trimmed display name of the first matching contact, or "" for an empty number,
     * an unknown contact, a null cursor or a failed query.
     */
    public final String findDisplayName(Context context, String phoneNumber) {
        String normalized = Utils.INSTANCE.normalizePhoneNumber(phoneNumber);
        if (normalized.length() == 0) {
            return "";
        }
        // This existence check runs its own phone-lookup query, so a known contact costs two
        // queries, and findContactId normalizes the number again.
        if (findContactId(context, normalized) == -1) {
            return "";
        }
        try {
            Cursor query = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(normalized)), new String[]{"display_name"}, null, null, null);
            if (query == null) {
                return "";
            }
            String displayName;
            try {
                // The result of moveToFirst is not checked, because the contact check above has
                // already found a matching row.
                query.moveToFirst();
                displayName = StringsKt.trim((CharSequence) query.getString(query.getColumnIndexOrThrow("display_name"))).toString();
            } catch (Throwable th) {
                CloseablesKt.closeFinally(query, th);
                throw th;
            }
            CloseablesKt.closeFinally(query, null);
            return displayName;
        } catch (Exception e2) {
            ExtKt.logInfo(SafeValuesKt.stringOrDefault$default(e2.getMessage(), null, 1, null), "[Exception]");
            return "";
        }
    }

    public final String findDisplayNameByPhone(String phoneNumber) {
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        return findDisplayName(companion.getInstance(), phoneNumber);
    }

    /**
     * Reads the address stored for one canonical ID from the MMS-SMS canonical-address provider,
     * with the selection also filtering on that _id. A negative ID, a null cursor, no rows or only
     * empty addresses all give "". Query errors are not caught here.
     */
    private final String getAddressByCanonicalId(int canonicalId) {
        String selection = "_id=" + canonicalId;
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        LocaleList locales = companion.getInstance().getResources().getConfiguration().getLocales();
        Locale locale = locales.get(0);
        String address = "";
        String candidate = "";
        if (canonicalId >= 0) {
            // The ID is joined into the URI string before String.format, which gets no format
            // arguments, so the number passes through as written.
            Uri parse = Uri.parse(String.format(locale, "content://mms-sms/canonical-address/" + canonicalId, Arrays.copyOf(new Object[0], 0)));
            Cursor query = companion.getInstance().getContentResolver().query(parse, new String[]{"address"}, selection, null, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    // take the first non-empty address
                    do {
                        // If every row is empty, candidate ends as the last row's empty value and
                        // the method returns "".
                        candidate = query.getString(query.getColumnIndex("address"));
                    } while (candidate.length() == 0 && query.moveToNext());
                }
                query.close();
            }
            address = candidate;
        }
        return address.length() == 0 ? "" : address;
    }

    /**
     * Reads the recipient_ids of a conversation from the MMS-SMS provider and returns the address
     * of its first listed recipient. It returns "" when the ID is negative, the cursor is null or
     * no non-empty list is found.
     */
    public final String getRecipientAddress(long conversationId) {
        String selection = "_id=" + conversationId;
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        Locale locale = companion.getInstance().getResources().getConfiguration().getLocales().get(0);
        String recipientIds = "";
        String candidate = "";
        if (conversationId >= 0) {
            Uri parse = Uri.parse(String.format(locale, "content://mms-sms/conversations/" + conversationId + "/recipients", Arrays.copyOf(new Object[0], 0)));
            Cursor query = companion.getInstance().getContentResolver().query(parse, new String[]{"recipient_ids"}, selection, null, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    // take the first non-empty recipient list
                    do {
                        candidate = query.getString(query.getColumnIndex("recipient_ids"));
                    } while (candidate.length() == 0 && query.moveToNext());
                }
                query.close();
            }
            recipientIds = candidate;
        }
        if (recipientIds.length() != 0) {
            // The list is split on spaces and only the first entry is parsed; for example, "12 34"
            // looks up canonical ID 12. A non-numeric first entry makes parseInt throw, and
            // nothing in this method catches it.
            return getAddressByCanonicalId(Integer.parseInt(StringsKt.split(recipientIds, new String[]{" "}, false, 0).get(0)));
        }
        return "";
    }
}
