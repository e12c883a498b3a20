/*
 * Content provider whose every call succeeds without reading or changing anything. onCreate
 * reports success, query, getType and insert return null, and update and delete report 0 rows.
 * Each data method first requires a non-null uri through Intrinsics, which throws on null, and
 * otherwise ignores its arguments.
 */
package com.melvevex.whowho.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class WhoWhoPreferenceContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // There is no state to set up, so creation cannot fail.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

      @Override
      public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
      }
}
