/*
 * Writes the locale variable of GetAllCustomExtraCardsQuery into an already-open JSON object. It
 * leaves the key out when locale is absent and writes JSON null when locale is
 * Optional.Present(null). The caller must open and close the surrounding object.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pellavan.app.GetAllCustomExtraCardsQuery

public object GetAllCustomExtraCardsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetAllCustomExtraCardsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
  }
}
