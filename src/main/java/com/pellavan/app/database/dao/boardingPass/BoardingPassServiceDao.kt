package com.pellavan.app.database.dao.boardingPass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity

@Dao
interface BoardingPassServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BoardingPassServiceEntity)

    /** Removes every service of one boarding pass; no matching row is not an error. */
    @Query("DELETE FROM boarding_pass_service WHERE boarding_pass_id = :boardingPassId")
    suspend fun delete(boardingPassId: String)
}
