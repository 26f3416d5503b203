package com.pellavan.app.database.dao.booking

import androidx.room.Dao

/** Room DAO; its queries come with the parts that read this table. */
@Dao
interface ServiceBookingDao
