/*
 * Exposes read access to the WhoWhoDatabase under one authority, while insert, update and delete
 * change nothing and return null or 0. onCreate must run first to set db, which query reaches
 * through getDb. query maps the URI to a table and column list, checks the caller's projection,
 * selection and sort order against that table's real column names with checkCallerSql, then builds
 * and runs a raw SELECT and ties the cursor to the requested URI. The TBL_SCH_LINE path also
 * requires the user's terms-of-service agreement from AppSharedPreferences.
 */
package com.melvevex.whowho.database;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WhoWhoContentProvider extends ContentProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps the three path shapes to the DB_TBL_ codes; any other URI gets -1 and query throws.
     */
    private static final UriMatcher uriMatcher;
    /**
     * Set in onCreate; read through getDb, which throws while it is still unset.
     */
    public WhoWhoDatabase db;

    /**
     * Match codes for the TBL_SCH_LINE/ALL, TBL_SCH_LINE and TBL_USER_PHONE_BLOCK paths; both
     * TBL_SCH_LINE codes read TBL_LINE_INFO.
     */
    public static final int DB_TBL_SCH_LINE_ALL = 1;
    public static final int DB_TBL_SCH_LINE = 0;
    public static final int DB_TBL_USER_PHONE_BLOCK = 2;
    public static final String DB_AUTHORITY = "com.melvevex.whowho.whowho.db";
    public static final String TBL_SCH_LINE_TABLE = "TBL_SCH_LINE";
    public static final String TBL_LINE_INFO = "TBL_LINE_INFO";
    public static final String TBL_USER_PHONE_BLOCK_TABLE = "TBL_USER_PHONE_BLOCK";
    /**
     * Keywords that checkCallerSql allows besides column names, compared after upper-casing each
     * word.
     */
    private static final List<String> SQL_WORDS = Arrays.asList("AND", "OR", "NOT", "IS", "NULL", "LIKE", "GLOB", "IN", "BETWEEN", "ESCAPE", "ASC", "DESC", "COLLATE", "NOCASE");

    static {
        // The root code -1 equals UriMatcher.NO_MATCH, so the bare authority matches nothing.
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI(DB_AUTHORITY, "TBL_SCH_LINE/ALL", DB_TBL_SCH_LINE_ALL);
        matcher.addURI(DB_AUTHORITY, "TBL_SCH_LINE", DB_TBL_SCH_LINE);
        matcher.addURI(DB_AUTHORITY, "TBL_USER_PHONE_BLOCK", DB_TBL_USER_PHONE_BLOCK);
        uriMatcher = matcher;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Same item type for every URI, unknown ones included.
        return "vnd.android.cursor.item/" + DB_AUTHORITY;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public synchronized boolean onCreate() {
        if (getContext() == null) {
            return false;
        }
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Must succeed before any query, or getDb throws there.
        setDb(WhoWhoDatabase.Companion.getInstance(context));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (getContext() == null) {
            return null;
        }
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Providers are not injected by Hilt, so the preferences are looked up through the
        // application's entry point on each query.
        PreferenceInterface preferenceEntryPoint = EntryPointAccessors.fromApplication(context, PreferenceInterface.class);
        AppSharedPreferences pref = preferenceEntryPoint.getAppSharedPreference();
        // Callers filter by O_SCH_PH, and each occurrence is renamed case-sensitively to the real
        // column, e.g. "O_SCH_PH = ?" becomes "phoneNumber = ?".
        String strWhere = selection != null ? StringsKt.replace(selection, "O_SCH_PH", "phoneNumber", false) : null;
        String strTable = TBL_LINE_INFO;
        String[] fields;
        switch (uriMatcher.match(uri)) {
            case DB_TBL_SCH_LINE_ALL:
                // The caller's projection is used as given; null selects every column.
                fields = projection;
                break;
            case DB_TBL_SCH_LINE:
                // Without the terms agreement the caller gets null, not an empty cursor.
                if(!pref.getTermsServiceAgree()) {
                    return null;
                }
                // Fixed projection that renames the table's columns to the O_ names; the caller's
                // projection is ignored here, so it is not checked below.
                fields = new String[]{"dislikeCnt AS O_SCH_SPAM", "likeCnt AS O_SAFE_PH", "name AS O_PUB_NM", "O_NB_INFO", "O_NB_STATE"};
                break;
            case DB_TBL_USER_PHONE_BLOCK:
                strTable = TBL_USER_PHONE_BLOCK_TABLE;
                fields = projection;
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Another app's columns, selection and sort order may name only this table's own columns.
        String[] columns;
        // LIMIT 0 returns no rows but still reports the table's column names, which become the
        // only identifiers allowed in caller text.
        try (Cursor empty = getDb().query("SELECT * FROM " + strTable + " LIMIT 0", null)) {
            columns = empty.getColumnNames();
        }
        checkCallerSql(columns, strWhere, sortOrder);
        // Reference comparison: true only on the ALL and block paths, where fields is the caller's
        // own array; the fixed list needs no check.
        if (fields == projection && projection != null) {
            checkCallerSql(columns, projection);
        }
        String sqlQuery;
        // sortOrder is appended only together with a selection; with no selection the query has
        // neither WHERE nor ORDER BY.
        if(strWhere != null) {
            if(sortOrder != null) {
                // joinToString with a "," separator and limit -1 joins every field, e.g. {"a","b"}
                // gives "a,b".
                sqlQuery = "SELECT " + (fields != null ? ArraysKt.joinToString(fields, ",", "", "", -1, "...", null) : "*") + " FROM " + strTable + " WHERE " + strWhere + " ORDER BY " + sortOrder;
            } else {
                sqlQuery = "SELECT " + (fields != null ? ArraysKt.joinToString(fields, ",", "", "", -1, "...", null) : "*") + " FROM " + strTable + " WHERE " + strWhere;
            }
        } else {
            sqlQuery = "SELECT " + (fields != null ? ArraysKt.joinToString(fields, ",", "", "", -1, "...", null) : "*") + " FROM " + strTable;
        }
        // The tables hold plain numbers, so the arguments are bound as the caller gives them.
        Cursor cursor = getDb().query(sqlQuery, selectionArgs);
        Context context1 = getContext();
        Intrinsics.checkNotNull(context1);
        // A notifyChange on the requested URI makes this cursor's observers aware that the data
        // changed.
        cursor.setNotificationUri(context1.getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    /**
     * Lets a caller's SQL text through only when it names nothing but the given columns,
     * ?-parameters, literals, plain operators and SQL_WORDS: no other table, sub-query, statement
     * or comment (one could hide a quote from the literals taken out here).
     */
    public static void checkCallerSql(String[] columns, String... texts) {
        for (String text : texts) {
            if (text == null) {
                continue;
            }
            // Quoted literals become a single space before any check, so their contents are
            // neither charset-checked nor split into words; e.g. "name = 'x; y'" becomes "name =
            // ".
            String rest = text.replaceAll("'[^']*'", " ");
            // What remains may hold only word characters, whitespace and ? = < > ! ( ) , . * + -,
            // so a leftover quote, semicolon or slash fails; "--" is refused on its own.
            if (!rest.matches("[\\w\\s?=<>!(),.*+-]*") || rest.contains("--")) {
                throw new IllegalArgumentException("Invalid SQL " + text);
            }
            // Each word must start with a digit, be in SQL_WORDS or equal a column ignoring case;
            // a leading separator yields an empty first word, which is skipped. With columns
            // {phoneNumber}, "phoneNumber = ? AND 1" passes, but "SELECT" throws.
            for (String word : rest.split("\\W+")) {
                if (!word.isEmpty() && !Character.isDigit(word.charAt(0)) && !SQL_WORDS.contains(word.toUpperCase(Locale.ROOT))
                        && Arrays.stream(columns).noneMatch(word::equalsIgnoreCase)) {
                    throw new IllegalArgumentException("Invalid token " + word);
                }
            }
        }
    }

    public final WhoWhoDatabase getDb() {
        WhoWhoDatabase database = this.db;
        // An unset db throws here, so the null assignment below never returns.
        if(database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            database = null;
        }
        return database;
    }

    public final void setDb(WhoWhoDatabase whoWhoDatabase) {
        Intrinsics.checkNotNullParameter(whoWhoDatabase, "<set-?>");
        this.db = whoWhoDatabase;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        Intrinsics.checkNotNullParameter(operations, "operations");
        ContentProviderResult[] results;
        try {
            // ContentProvider's default applyBatch applies the operations in order; a failure is
            // only logged to stdout and rethrown unchanged.
            ContentProviderResult[] result = super.applyBatch(operations);
            Intrinsics.checkNotNull(result);
            results = result;
        } catch (OperationApplicationException e) {
            System.out.println("aborting transaction");
            throw e;
        }

        System.out.println("ending transaction");
        return results;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Gives outside code the same static matcher that query uses.
         */
        public final UriMatcher getUriMatcher() {
            return WhoWhoContentProvider.uriMatcher;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
