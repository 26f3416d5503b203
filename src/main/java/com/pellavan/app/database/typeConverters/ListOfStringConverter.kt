package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Stores a list of strings in one TEXT column as a JSON array; a NULL column reads as empty. */
class ListOfStringConverter {
    @TypeConverter
    fun fromString(value: String?): List<String> =
        if (value.isNullOrEmpty()) emptyList() else Json.decodeFromString(serializer, value)

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Json.encodeToString(serializer, it) }

    private companion object {
        val serializer = ListSerializer(String.serializer())
    }
}
