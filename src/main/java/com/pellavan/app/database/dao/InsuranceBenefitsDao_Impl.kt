/*
 * Carries out InsuranceBenefitsDao by hand over RoomDatabase. insertAll writes a whole list in one
 * transaction, and getByCode binds the code and keeps stored order through ORDER BY rowid.
 * fromCursor and values map the six columns, with isIncluded stored as 1 or 0 and savingAmount as
 * a double.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.boolean
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.double
import com.pellavan.app.database.entities.insuranceDetails.InsuranceBenefitsEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

/** Implementation of [InsuranceBenefitsDao] over the app's Room database (AppDatabase_Impl builds it). */
class InsuranceBenefitsDao_Impl(private val db: RoomDatabase) : InsuranceBenefitsDao {

    override suspend fun insertAll(entities: List<InsuranceBenefitsEntity>) =
        db.insertAll(TABLE, entities.map(::values), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Empties the table for every code, not just one service.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM $TABLE") }

    override suspend fun getByCode(code: String): List<InsuranceBenefitsEntity> =
        db.queryList("SELECT * FROM $TABLE WHERE code = ? ORDER BY rowid", listOf(code), ::fromCursor)

    companion object {
        private const val TABLE = "insurance_benefits"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // isIncluded is true for any non-zero stored value. The 1 that values writes for true
        // reads back as true, and 0 reads back as false.
        private fun fromCursor(c: Cursor) = InsuranceBenefitsEntity(
            id = c.string("id"),
            code = c.string("code"),
            titleId = c.string("titleId"),
            savingAmount = c.double("savingAmount"),
            isIncluded = c.boolean("isIncluded"),
            iconColor = c.string("iconColor")
        )

        private fun values(e: InsuranceBenefitsEntity) = contentValues(
            "id" to e.id,
            "code" to e.code,
            "titleId" to e.titleId,
            "savingAmount" to e.savingAmount,
            "isIncluded" to e.isIncluded,
            "iconColor" to e.iconColor
        )
    }
}
