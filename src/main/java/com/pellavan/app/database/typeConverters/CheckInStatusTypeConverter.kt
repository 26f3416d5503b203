/*
 * A renamed CheckInStatusType constant leaves older rows unreadable, since reads go through
 * valueOf on the stored name.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.CheckInStatusType

/** Stores a CheckInStatusType by its name. */
class CheckInStatusTypeConverter {
    /**
     * A NULL column skips valueOf.
     */
    @TypeConverter
    fun toCheckInStatusType(value: String?): CheckInStatusType? = value?.let { CheckInStatusType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: CheckInStatusType?): String? = value?.name
}
