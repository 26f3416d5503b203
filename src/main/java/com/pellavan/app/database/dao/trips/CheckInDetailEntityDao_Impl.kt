/*
 * Writes one check-in detail row per call, linked to its check-in by check_in_id.
 */
package com.pellavan.app.database.dao.trips

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.entities.booking.CheckInDetailEntity

/** Implementation of [CheckInDetailEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class CheckInDetailEntityDao_Impl(private val db: RoomDatabase) : CheckInDetailEntityDao {
    /**
     * code stores the enum name, so renaming a constant changes what is written; CONFLICT_REPLACE
     * overwrites a row whose key already exists.
     */
    override suspend fun insert(entity: CheckInDetailEntity) = db.insertAll(
        "check_in_detail_entity",
        listOf(
            contentValues(
                "detail_id" to entity.id,
                "code" to entity.code.name,
                "description" to entity.description,
                "check_in_id" to entity.checkInId
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    companion object {
        // Empty: values are passed straight to contentValues, with no type converter.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
