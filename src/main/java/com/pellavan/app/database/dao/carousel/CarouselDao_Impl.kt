/*
 * Backs CarouselDao with SQL through the shared helpers. Each card's fetch date is stored as epoch
 * milliseconds, so the purge can compare it as a number. values and fromCursor mirror each other
 * column by column, and the date and the optional amount are converted by hand in both.
 */
package com.pellavan.app.database.dao.carousel

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.double
import com.pellavan.app.database.entities.carousel.CarouselEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.isNull
import com.pellavan.app.database.long
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import java.util.Date

class CarouselDao_Impl(private val db: RoomDatabase) : CarouselDao {

    override suspend fun insert(entity: CarouselEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Compares the stored milliseconds with date.time using strict less-than: for date.time =
     * 5000, a card fetched at 4999 is deleted and one fetched at 5000 is kept.
     */
    override suspend fun delete(date: Date) = db.write { it.execSQL("DELETE FROM carousel_entity WHERE fetch_date < ?", arrayOf<Any?>(date.time)) }

    override suspend fun getAll(): List<CarouselEntity> =
        db.queryList("SELECT * FROM carousel_entity", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "carousel_entity"

        // Empty because the Date is turned into and out of a long by hand in values and
        // fromCursor.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // carousel_id becomes id, and fetch_date is rebuilt with Date(long); the isNull check
        // keeps a missing amount null instead of reading it as a number.
        internal fun fromCursor(c: Cursor) = CarouselEntity(
            id = c.string("carousel_id"),
            type = c.string("type"),
            title = c.string("title"),
            description = c.stringOrNull("description"),
            disclaimer = c.stringOrNull("disclaimer"),
            headerText = c.string("header_text"),
            browserUrl = c.stringOrNull("browser_url"),
            fetchDate = Date(c.long("fetch_date")),
            actionTitle = c.stringOrNull("action_title"),
            amount = if (c.isNull("amount")) null else c.double("amount"),
            currencyCode = c.stringOrNull("currency_code")
        )

        // fetchDate.time stores the date as milliseconds, the same unit delete compares against.
        private fun values(e: CarouselEntity) = contentValues(
            "carousel_id" to e.id,
            "type" to e.type,
            "title" to e.title,
            "description" to e.description,
            "disclaimer" to e.disclaimer,
            "header_text" to e.headerText,
            "browser_url" to e.browserUrl,
            "fetch_date" to e.fetchDate.time,
            "action_title" to e.actionTitle,
            "amount" to e.amount,
            "currency_code" to e.currencyCode
        )
    }
}
