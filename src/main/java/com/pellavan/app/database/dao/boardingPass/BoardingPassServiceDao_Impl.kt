/*
 * Writes and clears the service rows of a boarding pass with hand-written SQL over the shared
 * helpers. Each row is tied to its pass by boarding_pass_id, which both insert and delete use, and
 * fromCursor maps a stored row back into an entity.
 */
package com.pellavan.app.database.dao.boardingPass

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

/** Implementation of [BoardingPassServiceDao] over the app's Room database (AppDatabase_Impl builds it). */
class BoardingPassServiceDao_Impl(private val db: RoomDatabase) : BoardingPassServiceDao {

    /**
     * idBoardingPass goes to the boarding_pass_id column; with CONFLICT_REPLACE, a row that
     * clashes on a unique key is dropped before this one is written.
     */
    override suspend fun insert(entity: BoardingPassServiceEntity) = db.insertAll(
        "boarding_pass_service",
        listOf(contentValues(
            "service_id" to entity.serviceId, "category" to entity.category, "name" to entity.name,
            "ssr_code" to entity.ssrCode, "boarding_pass_id" to entity.idBoardingPass
        )),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    override suspend fun delete(boardingPassId: String) =
        db.write { it.execSQL("DELETE FROM boarding_pass_service WHERE boarding_pass_id = ?", arrayOf(boardingPassId)) }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * The two keys are read with string and the three descriptive columns with stringOrNull.
         */
        internal fun fromCursor(c: Cursor) = BoardingPassServiceEntity(
            serviceId = c.string("service_id"),
            category = c.stringOrNull("category"),
            name = c.stringOrNull("name"),
            ssrCode = c.stringOrNull("ssr_code"),
            idBoardingPass = c.string("boarding_pass_id"),
        )
    }
}
