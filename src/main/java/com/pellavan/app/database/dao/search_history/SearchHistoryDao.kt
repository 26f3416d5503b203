package com.pellavan.app.database.dao.search_history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.search_history.RouteMultiCityEntity
import com.pellavan.app.database.entities.search_history.SearchHistoryEntity
import com.pellavan.app.database.entities.search_history.relationships.SearchHistoryWithStation

@Dao
interface SearchHistoryDao {
    @Insert
    suspend fun insert(entity: SearchHistoryEntity)

    @Insert
    suspend fun insert(entity: RouteMultiCityEntity)

    /**
     * Rows with rank 0 are skipped, and rows with no departure date are always kept. The date test
     * compares text, so todayDate must use the same sortable format as the stored dates. Active
     * rows come first, then the newest.
     */
    @Transaction
    @Query("Select * from search_history Where rank != 0 AND (departureDate >= :todayDate OR departureDate IS NULL) order by isActive DESC, timeMilli DESC")
    suspend fun getAll(todayDate: String): List<SearchHistoryWithStation>

    @Query("DELETE FROM search_history")
    suspend fun deleteAll()
}
