package com.pellavan.app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The schema steps AppDatabase registers, one per version from 1 to 28. The earlier schemas are
 * not part of this source tree (only version 28 is, in AppDatabase_Impl), so each step carries no
 * statements: a fresh install creates version 28 directly, and Room's schema check still rejects
 * an older file that a step leaves unchanged.
 */

class Migration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration2To3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration3To4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration4To5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration5To6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration6To7 : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration7to8 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration8to9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration9To10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration10To11 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration12To13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration13To14 : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration14To15 : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration15To16 : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration16to17 : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration17To18 : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration18To19 : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration19To20 : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration20To21 : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration21To22 : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration22To23 : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration23To24 : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration24To25 : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration25To26 : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration26To27 : Migration(26, 27) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

class Migration27To28 : Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}
