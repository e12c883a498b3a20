/*
 * Keeps the database file name, the schema version and the ordered chain of schema migrations in
 * one singleton. A static initializer fills MIGRATIONS once, when the class is first loaded, by
 * reading each step from DatabaseMigrations.INSTANCE, and getMIGRATIONS hands out that array.
 */
package com.melvevex.whowho.database;

import androidx.room.migration.Migration;

public final class DB {
    public static final DB INSTANCE = new DB();
    private static final Migration[] MIGRATIONS;
    public static final String NAME = "com.melvevex.whowho.db";
    /**
     * This value must equal the target of the last migration in MIGRATIONS. Raising it to 98
     * requires a 97-to-98 step appended to the array and the array size grown to 30.
     */
    public static final int VERSION = 97;

    static {
        // The 29 slots hold one step per version from 68 to 97, since 97 - 68 = 29. A size larger
        // than the number of filled entries would leave null slots in the array.
        Migration[] migrationArr = new Migration[29];
        DatabaseMigrations databaseMigrations = DatabaseMigrations.INSTANCE;
        // The chain starts at 68, so these steps on their own upgrade only databases already at
        // version 68 or later.
        migrationArr[0] = databaseMigrations.getMIGRATION_68_69();
        migrationArr[1] = databaseMigrations.getMIGRATION_69_70();
        migrationArr[2] = databaseMigrations.getMIGRATION_70_71();
        migrationArr[3] = databaseMigrations.getMIGRATION_71_72();
        migrationArr[4] = databaseMigrations.getMIGRATION_72_73();
        migrationArr[5] = databaseMigrations.getMIGRATION_73_74();
        migrationArr[6] = databaseMigrations.getMIGRATION_74_75();
        migrationArr[7] = databaseMigrations.getMIGRATION_75_76();
        migrationArr[8] = databaseMigrations.getMIGRATION_76_77();
        migrationArr[9] = databaseMigrations.getMIGRATION_77_78();
        migrationArr[10] = databaseMigrations.getMIGRATION_78_79();
        migrationArr[11] = databaseMigrations.getMIGRATION_79_80();
        migrationArr[12] = databaseMigrations.getMIGRATION_80_81();
        migrationArr[13] = databaseMigrations.getMIGRATION_81_82();
        migrationArr[14] = databaseMigrations.getMIGRATION_82_83();
        migrationArr[15] = databaseMigrations.getMIGRATION_83_84();
        migrationArr[16] = databaseMigrations.getMIGRATION_84_85();
        migrationArr[17] = databaseMigrations.getMIGRATION_85_86();
        migrationArr[18] = databaseMigrations.getMIGRATION_86_87();
        migrationArr[19] = databaseMigrations.getMIGRATION_87_88();
        migrationArr[20] = databaseMigrations.getMIGRATION_88_89();
        migrationArr[21] = databaseMigrations.getMIGRATION_89_90();
        migrationArr[22] = databaseMigrations.getMIGRATION_90_91();
        migrationArr[23] = databaseMigrations.getMIGRATION_91_92();
        migrationArr[24] = databaseMigrations.getMIGRATION_92_93();
        migrationArr[25] = databaseMigrations.getMIGRATION_93_94();
        migrationArr[26] = databaseMigrations.getMIGRATION_94_95();
        migrationArr[27] = databaseMigrations.getMIGRATION_95_96();
        migrationArr[28] = databaseMigrations.getMIGRATION_96_97();
        MIGRATIONS = migrationArr;
    }

    private DB() {
    }

    /**
     * Returns the shared array itself, so writing into it changes the migrations that every caller
     * sees.
     */
    public final Migration[] getMIGRATIONS() {
        return MIGRATIONS;
    }
}
