/*
 * Abstraction of a content query: given a Uri, it yields a Cursor over the matching rows.
 */
package one.adconnection.sdk.internal;

import android.database.Cursor;
import android.net.Uri;

interface CursorQuerySource {
    Cursor query(Uri uri);
}
