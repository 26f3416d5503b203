/*
 * Carries out PackageFareDao over RoomDatabase with the shared helpers. Each insert or clear is
 * one transaction on Room's executor, and getAll maps every row of package_fare with fromCursor.
 * values and fromCursor must name the same five columns.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.PackageFareEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class PackageFareDao_Impl(private val db: RoomDatabase) : PackageFareDao {

    /**
     * A stored row with a clashing key is replaced, not rejected.
     */
    override suspend fun insert(entity: PackageFareEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM package_fare") }

    override suspend fun getAll(): List<PackageFareEntity> =
        db.queryList("SELECT * FROM package_fare", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "package_fare"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // All five columns are read with string and must hold non-NULL text. getAll has no ORDER
        // BY, so the row order is whatever SQLite returns.
        internal fun fromCursor(c: Cursor) = PackageFareEntity(
            fareType = c.string("fare_type"),
            itemTypeFare = c.string("item_type_fare"),
            fareTopText = c.string("fare_top_text"),
            text = c.string("text"),
            id = c.string("id")
        )

        private fun values(e: PackageFareEntity) = contentValues(
            "fare_type" to e.fareType,
            "item_type_fare" to e.itemTypeFare,
            "fare_top_text" to e.fareTopText,
            "text" to e.text,
            "id" to e.id
        )
    }
}
