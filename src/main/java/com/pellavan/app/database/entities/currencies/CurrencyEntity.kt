package com.pellavan.app.database.entities.currencies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A currency of the airline's catalogue (table currency_entity). */
@Entity(tableName = "currency_entity")
data class CurrencyEntity(
    @PrimaryKey val code: String,
    @ColumnInfo(name = "culture_code") val cultureCode: String,
    val symbol: String
)
