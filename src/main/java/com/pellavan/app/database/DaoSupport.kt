package com.pellavan.app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable

/*
 * What the DAO implementations share: reads and writes on Room's executors, parameters always
 * bound, never spliced into the SQL.
 */

/** Runs [sql] with [args] bound and maps every row. */
internal suspend fun <T> RoomDatabase.queryList(sql: String, args: List<Any?> = emptyList(), row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, Callable { queryNow(sql, args, row) })

/** The same read, on the calling thread (for relation look-ups inside another read). */
internal fun <T> RoomDatabase.queryNow(sql: String, args: List<Any?>, row: (Cursor) -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args.toTypedArray())).use { cursor ->
        val out = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) out.add(row(cursor))
        out
    }

/** Runs [block] in one transaction. */
internal suspend fun RoomDatabase.write(block: (SupportSQLiteDatabase) -> Unit) {
    CoroutinesRoom.execute(this, true, Callable { runInTransaction { block(openHelper.writableDatabase) } })
}

/** Inserts each row; [conflict] is SQLiteDatabase's CONFLICT_ constant (Room's @Insert default is ABORT). */
internal suspend fun RoomDatabase.insertAll(table: String, rows: List<ContentValues>, conflict: Int = SQLiteDatabase.CONFLICT_ABORT) =
    write { db -> rows.forEach { db.insert(table, conflict, it) } }

/** "?,?,?" for an IN clause of [count] values. */
internal fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))
internal fun Cursor.stringOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
internal fun Cursor.longOrNull(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
internal fun Cursor.boolean(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0
internal fun Cursor.isNull(column: String): Boolean = isNull(getColumnIndexOrThrow(column))
internal fun Cursor.double(column: String): Double = getDouble(getColumnIndexOrThrow(column))

internal fun contentValues(vararg pairs: Pair<String, Any?>) = ContentValues().apply {
    for ((key, value) in pairs) when (value) {
        null -> putNull(key)
        is String -> put(key, value)
        is Boolean -> put(key, if (value) 1 else 0)
        is Int -> put(key, value)
        is Long -> put(key, value)
        is Double -> put(key, value)
        is Float -> put(key, value)
        else -> put(key, value.toString())
    }
}
