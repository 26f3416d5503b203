/*
 * PaidStatus is written by name and read by valueOf, so the column text must match a constant
 * exactly.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.PaidStatus

/** Stores a PaidStatus by its name. */
class PaidStatusConverter {
    @TypeConverter
    fun toPaidStatus(value: String?): PaidStatus? = value?.let { PaidStatus.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: PaidStatus?): String? = value?.name
}
