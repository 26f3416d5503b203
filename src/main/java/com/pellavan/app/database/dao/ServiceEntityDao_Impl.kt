/*
 * Implements ServiceEntityDao over the shared database helpers. values flattens a ServiceEntity,
 * including its optional call to action, into columns for a replacing insert. fromCursor rebuilds
 * the entity from each service_entity row for getAll.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.ServiceEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.isNull
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class ServiceEntityDao_Impl(private val db: RoomDatabase) : ServiceEntityDao {

    override suspend fun insert(entity: ServiceEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun getAll(): List<ServiceEntity> =
        db.queryList("SELECT * FROM service_entity", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "service_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // The call to action is rebuilt when at least one of url, target and action_text is
        // non-null, and a null url then becomes an empty string. For example, url null, target set
        // and action_text null gives a CallActionEntity with url "" and that target.
        internal fun fromCursor(c: Cursor) = ServiceEntity(
            id = c.string("id"),
            code = c.stringOrNull("code"),
            text = c.stringOrNull("text"),
            description = c.stringOrNull("description"),
            shortDescription = c.stringOrNull("shortDescription"),
            subtitle = c.stringOrNull("subtitle"),
            fullDetail = c.stringOrNull("fullDetail"),
            imageUrl = c.stringOrNull("imageUrl"),
            landingPageUrl = c.stringOrNull("landingPageUrl"),
            callToAction = if (c.isNull("url") && c.isNull("target") && c.isNull("action_text")) null else CallActionEntity(c.stringOrNull("url").orEmpty(), c.stringOrNull("target"), c.stringOrNull("action_text")),
            parentId = c.string("parent_id"),
            basketDescription = c.stringOrNull("basketDescription")
        )

        // When callToAction is null, all three call-to-action columns are written null, which
        // fromCursor reads back as no call to action. The two showBasketDescription columns are
        // written as false on every insert and are not read by fromCursor.
        private fun values(e: ServiceEntity) = contentValues(
            "id" to e.id,
            "code" to e.code,
            "text" to e.text,
            "description" to e.description,
            "shortDescription" to e.shortDescription,
            "subtitle" to e.subtitle,
            "fullDetail" to e.fullDetail,
            "imageUrl" to e.imageUrl,
            "landingPageUrl" to e.landingPageUrl,
            "url" to e.callToAction?.url,
            "target" to e.callToAction?.target,
            "action_text" to e.callToAction?.text,
            "parent_id" to e.parentId,
            "basketDescription" to e.basketDescription,
            "showBasketDescriptionInBasket" to false,
            "showBasketDescriptionInConfirmation" to false
        )
    }
}
