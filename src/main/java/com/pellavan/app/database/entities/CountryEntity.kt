package com.pellavan.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A country of the airline's catalogue (table country). */
@Entity(tableName = "country")
data class CountryEntity(
    @PrimaryKey @ColumnInfo(name = "id") val code: String,
    val name: String,
    @ColumnInfo(name = "phone_code") val phoneCode: String
)
