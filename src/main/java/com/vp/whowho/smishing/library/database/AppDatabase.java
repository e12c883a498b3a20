/*
 * Gives the smishing library one Room database over six tables plus five SharedPreferences files,
 * all cached in static fields. The Companion builds the database on the first getDatabase call,
 * using double-checked locking on the volatile instance. It opens each preferences file the first
 * time that file's getter receives a Context. The static methods that take a Context forward to
 * the Companion, while the Context-free getters only read the cached fields and return null until
 * a Context call has filled them.
 */
package com.vp.whowho.smishing.library.database;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;

import com.vp.whowho.smishing.library.database.tables.base.grade.TableDangerGrade;
import com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword;
import com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl;
import com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber;
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl;
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo;

import java.util.Arrays;

import one.adconnection.sdk.internal.SmishingDao;
import one.adconnection.sdk.internal.SmishingTypeConverters;

/**
 * Version 2 is the schema version Room stores; raising it without a matching Migration triggers
 * the destructive fallback in getDatabase. SmishingTypeConverters supplies column type conversions
 * for all the entities.
 */
@Database(
    entities = {TableDangerGrade.class, TableBlackKeyword.class, TablePhoneNumber.class, TableLinkUrl.class, TableResultInfo.class, TableCollectedUrl.class},
    version = 2
)
@TypeConverters({SmishingTypeConverters.class})
public abstract class AppDatabase extends RoomDatabase {
    public static final com.vp.whowho.smishing.library.database.AppDatabase.Companion Companion = new com.vp.whowho.smishing.library.database.AppDatabase.Companion();
    // Volatile so that a thread passing the unlocked null check sees a fully built database.
    private static volatile AppDatabase instance;
    // Empty, so no version step has a migration path.
    private static final Migration[] migrations = new Migration[0];
    private static SharedPreferences basePrefs;
    private static SharedPreferences collectPrefs;
    private static SharedPreferences gradePrefs;
    private static SharedPreferences regExPrefs;
    private static SharedPreferences resultPrefs;

    // Room generates the implementation of this accessor.
    public abstract SmishingDao dao();

    // Returns null until getDatabase has run; use the Context overload when the database may not
    // exist yet.
    public static final AppDatabase getInstance() {
        return instance;
    }

    /**
     * Static entry points for the Kotlin callers (W2SDataBase, W2SProcess), which reach the
     * companion's builders and preference files by the class name, as a Kotlin companion allows.
     */
    public static final AppDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

    public static final SharedPreferences getBasePrefs(Context context) {
        return Companion.getBasePrefs(context);
    }

    public static final SharedPreferences getResultPrefs(Context context) {
        return Companion.getResultPrefs(context);
    }

    // Named for collected URLs but backed by the Companion's "W2SCollect" file.
    public static final SharedPreferences getCollectedUrlPrefs(Context context) {
        return Companion.getCollectPrefs(context);
    }

    public static final SharedPreferences getDangerGradePrefs(Context context) {
        return Companion.getGradePrefs(context);
    }

    /**
     * The stored version is the regex rule version (the update replies set it together with the
     * regex tables), so it lives in the regex preferences file.
     */
    public static final SharedPreferences getVersionPrefs(Context context) {
        return Companion.getRegExPrefs(context);
    }

    // Returns the shared array itself; getDatabase hands the builder a copy.
    public static final Migration[] getMigrations() {
        return migrations;
    }

    public static final SharedPreferences getBasePrefs() {
        return basePrefs;
    }

    public static final SharedPreferences getCollectPrefs() {
        return collectPrefs;
    }

    public static final SharedPreferences getGradePrefs() {
        return gradePrefs;
    }

    public static final SharedPreferences getRegExPrefs() {
        return regExPrefs;
    }

    public static final SharedPreferences getResultPrefs() {
        return resultPrefs;
    }

    // These setters overwrite without checks and are called from the Companion's lazy getters.
    public static final void setInstance(AppDatabase database) {
        instance = database;
    }

    public static final void setBasePrefs(SharedPreferences preferences) {
        basePrefs = preferences;
    }

    public static final void setCollectPrefs(SharedPreferences preferences) {
        collectPrefs = preferences;
    }

    public static final void setGradePrefs(SharedPreferences preferences) {
        gradePrefs = preferences;
    }

    public static final void setRegExPrefs(SharedPreferences preferences) {
        regExPrefs = preferences;
    }

    public static final void setResultPrefs(SharedPreferences preferences) {
        resultPrefs = preferences;
    }

    // The private constructor leaves the Companion field as the only instance, so that object is
    // the lock in getDatabase.
    public static final class Companion {
        private Companion() {
        }

        // Builds the shared Room database on first use.
        public final AppDatabase getDatabase(Context context) {
            // The first null check is unsynchronized; the lock rechecks the volatile instance
            // field, so only one thread builds the database.
            AppDatabase database = AppDatabase.getInstance();
            if (database == null) {
                synchronized (this) {
                    if (AppDatabase.getInstance() != null) {
                        return AppDatabase.getInstance();
                    }
                    // "whykeykey" is the database file name; renaming it would open a separate,
                    // empty database.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "whykeykey");
                    Migration[] migrations = AppDatabase.getMigrations();
                    // With no migrations, fallbackToDestructiveMigration makes Room drop and
                    // recreate the tables whenever the stored version differs, so saved rows are
                    // lost; the callback is attached before build.
                    AppDatabase.setInstance(builder.addMigrations(Arrays.copyOf(migrations, migrations.length))
                            .fallbackToDestructiveMigration().addCallback(new DatabaseCallback()).build());
                    // Rereads the field just set, so the value returned is the stored instance.
                    database = AppDatabase.getInstance();
                }
            }

            return database;
        }

        /**
         * Each preferences getter opens its own file, in private mode, lazily, without
         * locking; a race can only store the same file twice.
         */
        public final SharedPreferences getResultPrefs(Context context) {
            // For example, the first call opens "W2SResult" and stores it, and later calls with
            // any Context get that same object.
            if (AppDatabase.getResultPrefs() == null) {
                AppDatabase.setResultPrefs(context.getSharedPreferences("W2SResult", Context.MODE_PRIVATE));
            }

            return AppDatabase.getResultPrefs();
        }

        public final SharedPreferences getBasePrefs(Context context) {
            if (AppDatabase.getBasePrefs() == null) {
                AppDatabase.setBasePrefs(context.getSharedPreferences("W2SBase", Context.MODE_PRIVATE));
            }

            return AppDatabase.getBasePrefs();
        }

        public final SharedPreferences getRegExPrefs(Context context) {
            if (AppDatabase.getRegExPrefs() == null) {
                AppDatabase.setRegExPrefs(context.getSharedPreferences("W2SRegEx", Context.MODE_PRIVATE));
            }

            return AppDatabase.getRegExPrefs();
        }

        public final SharedPreferences getGradePrefs(Context context) {
            if (AppDatabase.getGradePrefs() == null) {
                AppDatabase.setGradePrefs(context.getSharedPreferences("W2SGrade", Context.MODE_PRIVATE));
            }

            return AppDatabase.getGradePrefs();
        }

        public final SharedPreferences getCollectPrefs(Context context) {
            if (AppDatabase.getCollectPrefs() == null) {
                AppDatabase.setCollectPrefs(context.getSharedPreferences("W2SCollect", Context.MODE_PRIVATE));
            }

            return AppDatabase.getCollectPrefs();
        }
    }

    // Overrides no Room callback method, so creating and opening the database run Callback's
    // default empty hooks.
    private static final class DatabaseCallback extends Callback {
        public DatabaseCallback() {
        }
    }
}
