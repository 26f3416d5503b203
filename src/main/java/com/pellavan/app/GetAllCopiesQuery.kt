/*
 * Apollo Kotlin query that fetches copy entries, each with type, text, copyId and html, along with
 * the collection's total count. Its three variables are all optional and are passed straight into
 * copyCollection. With none set, the server's own defaults for skip, limit and locale apply.
 * adapter() decodes the reply into Data, and rootField() gives the same selections in compiled
 * form.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetAllCopiesQuery_ResponseAdapter
import com.pellavan.app.adapter.GetAllCopiesQuery_VariablesAdapter
import com.pellavan.app.selections.GetAllCopiesQuerySelections

data class GetAllCopiesQuery(
  val skip: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetAllCopiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAllCopiesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetAllCopiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetAllCopiesQuerySelections.__root).build()

  data class Data(
    val copyCollection: CopyCollection?,
  ) : Query.Data

  /**
   * total is non-null, unlike every field of Item, and is selected beside items. A caller can
   * compare it with how many items it has read so far to decide whether another page, with a
   * larger skip, is needed.
   */
  data class CopyCollection(
    val total: Int,
    val items: List<Item?>,
  )

  data class Item(
    val type: String?,
    val text: String?,
    val copyId: String?,
    val html: String?,
  )

  companion object {
    const val OPERATION_ID: String = "c6f09965ca6bddd9d4b234dd9b6c20add114b9aa3fbedd09f34fb35f3c1e1164"

    val OPERATION_DOCUMENT: String
      get() = "query GetAllCopies(${'$'}skip: Int, ${'$'}limit: Int, ${'$'}locale: String) { copyCollection(skip: ${'$'}skip, limit: ${'$'}limit, locale: ${'$'}locale) { total items { type text copyId html } } }"

    const val OPERATION_NAME: String = "GetAllCopies"
  }
}
