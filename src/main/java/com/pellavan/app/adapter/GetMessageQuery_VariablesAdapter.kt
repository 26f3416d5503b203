/*
 * Writes the variables of a GetMessageQuery as named JSON fields into an object the caller has
 * already opened, always including messages and including the optional variables only when they
 * are set.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.pellavan.app.GetMessageQuery

object GetMessageQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetMessageQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("messages")
        // messages is required, so its key is always written, as a list whose entries may be null.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.messages)
        // Optional variables are only written when a value is present
        if (value.skip is Optional.Present) {
            writer.name("skip")
            // Present(null) still writes skip as null, whereas Absent omits the key. For example,
            // skip Present(20) with limit and locale Absent sends only messages and skip: 20.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.skip as Optional.Present<Int?>)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit as Optional.Present<Int?>)
        }
        if (value.locale is Optional.Present) {
            writer.name("locale")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale as Optional.Present<String?>)
        }
    }
}
