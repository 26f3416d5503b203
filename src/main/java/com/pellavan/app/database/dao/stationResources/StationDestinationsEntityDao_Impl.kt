/*
 * Stores station destinations and reads them back paired with station content looked up by
 * destination code. Both queries go through select, which runs the destination query and
 * StationEntityDao_Impl.byCodes in one Room transaction, so the two reads see the same data. A
 * destination whose code has no content gets null.
 */
package com.pellavan.app.database.dao.stationResources

import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.dao.StationEntityDao_Impl
import com.pellavan.app.database.entities.stationResources.StationDestinationsEntity
import com.pellavan.app.database.entities.stationResources.relationships.StationDestinationWithContentful
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryNow
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import com.pellavan.app.enumerations.presentation.TravelType
import java.util.concurrent.Callable

class StationDestinationsEntityDao_Impl(private val db: RoomDatabase) : StationDestinationsEntityDao {

    /**
     * The description field goes into the column called name, and travelType is stored by enum
     * name; CONFLICT_REPLACE makes a row with an existing key overwrite the stored one.
     */
    override suspend fun insertList(entities: List<StationDestinationsEntity>) = db.insertAll(
        "station_destinations_entity",
        entities.map {
            contentValues(
                "station_destinations_id" to it.id,
                "name" to it.description,
                "transportation_type" to it.transportationType,
                "travel_type" to it.travelType.name,
                "product_type" to it.productType,
                "code" to it.destinationCode,
                "operated_by" to it.operatedBy,
                "station_resources_id" to it.stationResourcesId
            )
        },
        SQLiteDatabase.CONFLICT_REPLACE
    )

    override suspend fun getByResourceIds(resourceIds: List<String>) = select(
        "station_resources_id IN (${placeholders(resourceIds.size)})", resourceIds
    )

    /**
     * Arguments are codes, then preferredResourcesIds, the same order as the two IN lists, so the
     * positional parameters line up; a row must match both lists.
     */
    override suspend fun getByContentfulIds(codes: List<String>, preferredResourcesIds: List<String>) = select(
        "code IN (${placeholders(codes.size)}) AND station_resources_id IN (${placeholders(preferredResourcesIds.size)})",
        codes + preferredResourcesIds
    )

    /**
     * where is pasted into the SQL and args are bound in order; the true passed to execute makes
     * Room run the Callable inside a transaction.
     */
    private suspend fun select(where: String, args: List<String>): List<StationDestinationWithContentful> =
        CoroutinesRoom.execute(db, true, Callable {
            val destinations = db.queryNow("SELECT * FROM station_destinations_entity WHERE $where", args) {
                // travel_type goes through TravelType.valueOf, which throws for a stored name that
                // no constant has.
                StationDestinationsEntity(
                    id = it.string("station_destinations_id"),
                    description = it.stringOrNull("name"),
                    transportationType = it.string("transportation_type"),
                    travelType = TravelType.valueOf(it.string("travel_type")),
                    productType = it.string("product_type"),
                    destinationCode = it.string("code"),
                    operatedBy = it.string("operated_by"),
                    stationResourcesId = it.stringOrNull("station_resources_id")
                )
            }
            // Lookup map keyed by code: for codes A and B where only A has content, A's pair gets
            // it and B's gets null.
            val cms = StationEntityDao_Impl.byCodes(db, destinations.map { it.destinationCode })
            destinations.map { StationDestinationWithContentful(it, cms[it.destinationCode]) }
        })

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
