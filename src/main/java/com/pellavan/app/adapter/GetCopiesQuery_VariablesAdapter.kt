/*
 * Writes the variables of a GetCopiesQuery as JSON name/value pairs: copies always, and the
 * optional skip, limit and locale only when they are set.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.pellavan.app.GetCopiesQuery

public object GetCopiesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetCopiesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("copies")
    // copies is written even when the list is empty, as a JSON array whose entries may be null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.copies)

    // An Optional.Absent value writes no key at all, while Present(null) writes the key with a
    // JSON null; limit and locale below follow the same rule.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.skip)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
  }
}
