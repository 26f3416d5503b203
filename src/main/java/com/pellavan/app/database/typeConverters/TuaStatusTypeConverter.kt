/*
 * TuaStatus round-trips by constant name; renaming a constant makes rows written under the old
 * name throw when read.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.TuaStatus

/** Stores a TuaStatus by its name. */
class TuaStatusTypeConverter {
    @TypeConverter
    fun toTuaStatusType(value: String?): TuaStatus? = value?.let { TuaStatus.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: TuaStatus?): String? = value?.name
}
