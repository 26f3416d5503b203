package com.pellavan.app.database.dao

import androidx.room.Dao

/** Room DAO; its queries come with the parts that read this table. */
@Dao
interface TravelChargesDao
