/*
 * One Migration subclass per consecutive pair of AppDatabase version constants, each naming its
 * start and end version in the super call. When opening an older file, Room chains steps whose
 * start matches the previous end. So an install at version 5 runs Migration5To6, then
 * Migration6To7, and so on through Migration27To28, 23 steps in all. Every migrate here returns
 * Unit, so the file's tables pass through each step as they were.
 */
package com.pellavan.app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pellavan.app.database.AppDatabase

/*
 * The schema steps AppDatabase registers, one per version from 1 to 28. The earlier schemas are
 * not part of this source tree (only version 28 is, in AppDatabase_Impl), so each step carries no
 * statements: a fresh install creates version 28 directly, and Room's schema check still rejects
 * an older file that a step leaves unchanged.
 */

class Migration1To2 : Migration(AppDatabase.VERSION_NUMBER_1, AppDatabase.VERSION_NUMBER_2) {
    /**
     * Receives the open database being upgraded; returning Unit issues no SQL, so the next step in
     * the chain sees the schema exactly as this one found it.
     */
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

/**
 * Starts where Migration1To2 ends; a gap in these version pairs leaves Room with no path across it
 * for files older than the gap.
 */
class Migration2To3 : Migration(AppDatabase.VERSION_NUMBER_2, AppDatabase.VERSION_NUMBER_3) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration3To4 : Migration(AppDatabase.VERSION_NUMBER_3, AppDatabase.VERSION_NUMBER_4) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration4To5 : Migration(AppDatabase.VERSION_NUMBER_4, AppDatabase.VERSION_NUMBER_5) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration5To6 : Migration(AppDatabase.VERSION_NUMBER_5, AppDatabase.VERSION_NUMBER_6) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration6To7 : Migration(AppDatabase.VERSION_NUMBER_6, AppDatabase.VERSION_NUMBER_7) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

/**
 * Room matches steps by the two version constants in the super call, never by the class name, so
 * this step links versions 7 and 8 like its neighbours.
 */
class Migration7to8 : Migration(AppDatabase.VERSION_NUMBER_7, AppDatabase.VERSION_NUMBER_8) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration8to9 : Migration(AppDatabase.VERSION_NUMBER_8, AppDatabase.VERSION_NUMBER_9) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration9To10 : Migration(AppDatabase.VERSION_NUMBER_9, AppDatabase.VERSION_NUMBER_10) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration10To11 : Migration(AppDatabase.VERSION_NUMBER_10, AppDatabase.VERSION_NUMBER_11) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration11To12 : Migration(AppDatabase.VERSION_NUMBER_11, AppDatabase.VERSION_NUMBER_12) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

/**
 * Versions 12 and 13 meet only here; without this class, no upgrade from version 12 or below could
 * reach the later steps.
 */
class Migration12To13 : Migration(AppDatabase.VERSION_NUMBER_12, AppDatabase.VERSION_NUMBER_13) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration13To14 : Migration(AppDatabase.VERSION_NUMBER_13, AppDatabase.VERSION_NUMBER_14) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration14To15 : Migration(AppDatabase.VERSION_NUMBER_14, AppDatabase.VERSION_NUMBER_15) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration15To16 : Migration(AppDatabase.VERSION_NUMBER_15, AppDatabase.VERSION_NUMBER_16) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

/**
 * An upgrade from version 16 enters the chain here and runs 12 steps to reach version 28.
 */
class Migration16to17 : Migration(AppDatabase.VERSION_NUMBER_16, AppDatabase.VERSION_NUMBER_17) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration17To18 : Migration(AppDatabase.VERSION_NUMBER_17, AppDatabase.VERSION_NUMBER_18) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration18To19 : Migration(AppDatabase.VERSION_NUMBER_18, AppDatabase.VERSION_NUMBER_19) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration19To20 : Migration(AppDatabase.VERSION_NUMBER_19, AppDatabase.VERSION_NUMBER_20) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration20To21 : Migration(AppDatabase.VERSION_NUMBER_20, AppDatabase.VERSION_NUMBER_21) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

/**
 * From version 21, seven steps remain, and this one runs first.
 */
class Migration21To22 : Migration(AppDatabase.VERSION_NUMBER_21, AppDatabase.VERSION_NUMBER_22) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration22To23 : Migration(AppDatabase.VERSION_NUMBER_22, AppDatabase.VERSION_NUMBER_23) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration23To24 : Migration(AppDatabase.VERSION_NUMBER_23, AppDatabase.VERSION_NUMBER_24) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration24To25 : Migration(AppDatabase.VERSION_NUMBER_24, AppDatabase.VERSION_NUMBER_25) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration25To26 : Migration(AppDatabase.VERSION_NUMBER_25, AppDatabase.VERSION_NUMBER_26) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration26To27 : Migration(AppDatabase.VERSION_NUMBER_26, AppDatabase.VERSION_NUMBER_27) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

/**
 * Last link: every path through this chain ends at VERSION_NUMBER_28, the newest version constant
 * these steps reach.
 */
class Migration27To28 : Migration(AppDatabase.VERSION_NUMBER_27, AppDatabase.VERSION_NUMBER_28) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}
