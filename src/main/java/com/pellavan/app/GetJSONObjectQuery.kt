/*
 * Apollo Kotlin query that fetches the json field of every jsonObject entry with a given title. It
 * has one required variable and no optional ones, and it sets no limit, so several entries sharing
 * a title all come back in items.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetJSONObjectQuery_ResponseAdapter
import com.pellavan.app.adapter.GetJSONObjectQuery_VariablesAdapter
import com.pellavan.app.selections.GetJSONObjectQuerySelections

/**
 * title is required, matching String! in the query, so it is a plain String with no Optional
 * wrapper.
 */
data class GetJSONObjectQuery(
  val title: String,
) : Query<GetJSONObjectQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetJSONObjectQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetJSONObjectQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetJSONObjectQuerySelections.__root).build()

  data class Data(
    val jsonObjectCollection: JsonObjectCollection?,
  ) : Query.Data

  data class JsonObjectCollection(
    val items: List<Item?>,
  )

  /**
   * json is typed Any?, because nothing in the query gives the field a typed Kotlin model. Callers
   * must inspect or cast whatever the adapter decoded.
   */
  data class Item(
    val json: Any?,
  )

  companion object {
    const val OPERATION_ID: String = "998b71478d543da68b91d1e920df56cda3a7c08dc4c68522d8d2ed0dc96a75f8"

    val OPERATION_DOCUMENT: String
      get() = "query GetJSONObject(${'$'}title: String!) { jsonObjectCollection(where: { title: ${'$'}title } ) { items { json } } }"

    const val OPERATION_NAME: String = "GetJSONObject"
  }
}
