package com.pellavan.app.database.dao.boardingPass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity

@Dao
interface BoardingPassBagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BoardingPassBagEntity)

    /** Removes every bag of one boarding pass; an unknown id deletes nothing. */
    @Query("DELETE FROM boarding_pass_bag WHERE boarding_pass_id = :boardingPassId")
    suspend fun delete(boardingPassId: String)
}
