/*
 * Reading an IropStatusType matches the stored text to a constant name exactly, case included, and
 * throws IllegalArgumentException when none matches.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.IropStatusType

/** Stores a IropStatusType by its name. */
class IropStatusTypeConverter {
    @TypeConverter
    fun toIropStatusType(value: String?): IropStatusType? = value?.let { IropStatusType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: IropStatusType?): String? = value?.name
}
