/*
 * Writes and reads station destination rows through Room. Both reads run as @Transaction queries
 * that return StationDestinationWithContentful, so each row and the related data loaded with it
 * come from one consistent read. The second query keeps only rows that match both a destination
 * code and a catalogue station.
 */
package com.pellavan.app.database.dao.stationResources

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.stationResources.StationDestinationsEntity
import com.pellavan.app.database.entities.stationResources.relationships.StationDestinationWithContentful

@Dao
interface StationDestinationsEntityDao {
    /**
     * REPLACE makes Room delete any existing row with the same primary key and insert the new one,
     * so inserting a list again refreshes those rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(entities: List<StationDestinationsEntity>)

    /** The destinations of the catalogue stations [resourceIds]. */
    @Transaction
    @Query("SELECT * FROM station_destinations_entity WHERE station_resources_id IN (:resourceIds)")
    suspend fun getByResourceIds(resourceIds: List<String>): List<StationDestinationWithContentful>

    /** The destinations among [codes] served from the catalogue stations [preferredResourcesIds]. */
    @Transaction
    @Query("SELECT * FROM station_destinations_entity WHERE code IN (:codes) AND station_resources_id IN (:preferredResourcesIds)")
    suspend fun getByContentfulIds(codes: List<String>, preferredResourcesIds: List<String>): List<StationDestinationWithContentful>
}
