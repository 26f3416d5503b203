/*
 * Implements BoardingPassBagDao. insert writes one bag row under replace-on-conflict, and delete
 * removes every bag of a boarding pass with the id bound as an argument. fromCursor maps bag rows
 * for the boarding pass DAO, which reads bags while assembling passes.
 */
package com.pellavan.app.database.dao.boardingPass

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

/** Implementation of [BoardingPassBagDao] over the app's Room database (AppDatabase_Impl builds it). */
class BoardingPassBagDao_Impl(private val db: RoomDatabase) : BoardingPassBagDao {

    /**
     * Field and column names differ here: osTag goes to tag, baggageStatus to status, and
     * boardingPassCompoundKey to boarding_pass_id, the column that the pass look-up filters on.
     */
    override suspend fun insert(entity: BoardingPassBagEntity) = db.insertAll(
        "boarding_pass_bag",
        listOf(contentValues(
            "bag_id" to entity.bagId, "tag" to entity.osTag, "status" to entity.baggageStatus,
            "tagged_to_station" to entity.taggedToStation, "boarding_pass_id" to entity.boardingPassCompoundKey
        )),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    override suspend fun delete(boardingPassId: String) =
        db.write { it.execSQL("DELETE FROM boarding_pass_bag WHERE boarding_pass_id = ?", arrayOf(boardingPassId)) }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * This is internal because BoardingPassEntityDao_Impl passes it as the row mapper for its
         * bag query.
         */
        internal fun fromCursor(c: Cursor) = BoardingPassBagEntity(
            bagId = c.string("bag_id"),
            osTag = c.stringOrNull("tag"),
            baggageStatus = c.stringOrNull("status"),
            taggedToStation = c.stringOrNull("tagged_to_station"),
            boardingPassCompoundKey = c.string("boarding_pass_id"),
        )
    }
}
