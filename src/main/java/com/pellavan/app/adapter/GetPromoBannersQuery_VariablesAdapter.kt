/*
 * Writes the query's variables as JSON fields, always id and locale only when it is
 * Optional.Present. An Absent locale leaves the key out entirely, while Present(null) writes an
 * explicit null.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pellavan.app.GetPromoBannersQuery

object GetPromoBannersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetPromoBannersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    // id is a non-null string and is written on every call.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
