/*
 * Apollo Kotlin query for one call-to-action entry, looked up by its entryName and optionally
 * localized, returning its url and text. The query text asks ctaCollection for at most one match
 * through limit: 1. A caller therefore gets an items list with no more than one element, or a null
 * collection.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetCallToActionQuery_ResponseAdapter
import com.pellavan.app.adapter.GetCallToActionQuery_VariablesAdapter
import com.pellavan.app.selections.GetCallToActionQuerySelections

/**
 * entryName is required: it matches String! in the document, so it has no Optional wrapper or
 * default and the constructor cannot be called without it.
 */
data class GetCallToActionQuery(
  val entryName: String,
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetCallToActionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCallToActionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetCallToActionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetCallToActionQuerySelections.__root).build()

  data class Data(
    val ctaCollection: CtaCollection?,
  ) : Query.Data

  /**
   * An empty items list and a null ctaCollection on Data are distinct results, and a caller
   * reading the answer has to handle both.
   */
  data class CtaCollection(
    val items: List<Item?>,
  )

  data class Item(
    val url: String?,
    val text: String?,
  )

  companion object {
    const val OPERATION_ID: String = "aad399e35aa5bbee709089ad0cb48eebf962709246ed3d4e9f8dbe01e8412590"

    val OPERATION_DOCUMENT: String
      get() = "query GetCallToAction(${'$'}entryName: String!, ${'$'}locale: String) { ctaCollection(where: { entryName: ${'$'}entryName } , limit: 1, locale: ${'$'}locale) { items { url text } } }"

    const val OPERATION_NAME: String = "GetCallToAction"
  }
}
