/*
 * Room DAO that stores bag rows for boarding passes and removes them by boarding pass id.
 */
package com.pellavan.app.database.dao.boarding_pass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.boarding_pass.BoardingPassBagEntity

@Dao
interface BoardingPassBagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BoardingPassBagEntity)

    /**
     * Removes every bag row linked to the given id, and deletes nothing when no row matches.
     */
    @Query("DELETE FROM boarding_pass_bag WHERE boarding_pass_id = :boardingPassId")
    suspend fun delete(boardingPassId: String)
}
