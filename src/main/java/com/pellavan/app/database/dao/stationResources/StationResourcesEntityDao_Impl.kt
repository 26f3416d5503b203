/*
 * Stores station resources and returns every row paired with station content found by its code.
 * getAll reads the table and calls StationEntityDao_Impl.byCodes inside one Room transaction, so
 * both reads see the same data; a station whose code has no content gets null.
 */
package com.pellavan.app.database.dao.stationResources

import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.dao.StationEntityDao_Impl
import com.pellavan.app.database.entities.stationResources.StationResourcesEntity
import com.pellavan.app.database.entities.stationResources.relationships.StationResourcesWithContentful
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryNow
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import java.util.concurrent.Callable

class StationResourcesEntityDao_Impl(private val db: RoomDatabase) : StationResourcesEntityDao {

    /**
     * CONFLICT_REPLACE lets a reload of the same key overwrite the stored row.
     */
    override suspend fun insertList(entities: List<StationResourcesEntity>) = db.insertAll(
        "station_resources_entity",
        entities.map {
            contentValues(
                "station_resource_id" to it.stationResourceId,
                "code" to it.code,
                "type" to it.type,
                "name" to it.name,
                "country_code" to it.countryCode,
                "product_type" to it.productType,
                "operated_by" to it.operatedBy,
                "time_zone_code" to it.timeZoneCode
            )
        },
        SQLiteDatabase.CONFLICT_REPLACE
    )

    /**
     * The true passed to execute runs the Callable inside a transaction.
     */
    override suspend fun getAll(): List<StationResourcesWithContentful> = CoroutinesRoom.execute(db, true, Callable {
        val stations = db.queryNow("SELECT * FROM station_resources_entity", emptyList()) {
            // name and time_zone_code may be NULL and come back as null; the other columns are
            // read with string.
            StationResourcesEntity(
                stationResourceId = it.string("station_resource_id"),
                code = it.string("code"),
                type = it.string("type"),
                name = it.stringOrNull("name"),
                countryCode = it.string("country_code"),
                productType = it.string("product_type"),
                operatedBy = it.string("operated_by"),
                timeZoneCode = it.stringOrNull("time_zone_code")
            )
        }
        // Keyed by code, so two stations sharing a code get the same content entry.
        val cms = StationEntityDao_Impl.byCodes(db, stations.map { it.code })
        stations.map { StationResourcesWithContentful(it, cms[it.code]) }
    })

    /**
     * Clears station_resources_entity only.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM station_resources_entity") }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
