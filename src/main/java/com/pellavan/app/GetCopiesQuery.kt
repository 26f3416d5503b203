/*
 * Apollo Kotlin query for the copy entries whose copyId is in a given list, with optional paging
 * and locale. For each entry it returns type, text, copyId and html, plus the total count. It
 * differs from GetAllCopiesQuery only in the copies variable and the copyId_in filter. Its Data
 * classes therefore have the same shape but are separate types that cannot be assigned to each
 * other.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetCopiesQuery_ResponseAdapter
import com.pellavan.app.adapter.GetCopiesQuery_VariablesAdapter
import com.pellavan.app.selections.GetCopiesQuerySelections

/**
 * copies is a required list with nullable elements, matching [String]! in the document. Unlike
 * skip, limit and locale, it is always written into the variables.
 */
data class GetCopiesQuery(
  val copies: List<String?>,
  val skip: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetCopiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCopiesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetCopiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetCopiesQuerySelections.__root).build()

  data class Data(
    val copyCollection: CopyCollection?,
  ) : Query.Data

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
    const val OPERATION_ID: String = "0d801a102f9f21e5793385a0f7b44d355f33c8a857c420f1999cba514b11f8db"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so each variable reaches the
     * server as a GraphQL variable instead of being expanded as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCopies(${'$'}copies: [String]!, ${'$'}skip: Int, ${'$'}limit: Int, ${'$'}locale: String) { copyCollection(where: { copyId_in: ${'$'}copies } , skip: ${'$'}skip, limit: ${'$'}limit, locale: ${'$'}locale) { total items { type text copyId html } } }"

    const val OPERATION_NAME: String = "GetCopies"
  }
}
