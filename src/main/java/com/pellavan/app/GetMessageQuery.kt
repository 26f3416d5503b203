/*
 * Defines a GraphQL query that fetches messages whose codes match a given list, with optional
 * skip, limit and locale variables, and the typed model its response fills. Apollo sends the
 * document or its id, writes variables through serializeVariables, and parses the JSON reply into
 * Data via adapter(). rootField gives the selection tree the normalized cache uses.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetMessageQuery_ResponseAdapter
import com.pellavan.app.adapter.GetMessageQuery_VariablesAdapter
import com.pellavan.app.selections.GetMessageQuerySelections

data class GetMessageQuery(
  val messages: List<String?>,
  val skip: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetMessageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMessageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = GetMessageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetMessageQuerySelections.__root).build()

  data class Data(
    val messagesCollection: MessagesCollection?,
  ) : Query.Data

  data class MessagesCollection(
    val total: Int,
    val items: List<Item?>,
  )

  data class Item(
    val code: String?,
    val type: String?,
    val title: String?,
    val message: String?,
    val displayColor: String?,
    val callToAction: CallToAction?,
    val badgeColor: String?,
    val customBadgeColor: String?,
    val customImage: CustomImage?,
  )

  data class CallToAction(
    val url: String?,
    val text: String?,
  )

  data class CustomImage(
    val url: String?,
    val fileName: String?,
    val contentType: String?,
    val description: String?,
    val title: String?,
  )

  companion object {
    /**
     * Identifies the operation for persisted queries in place of the full text, so it must change
     * whenever the document does.
     */
    const val OPERATION_ID: String = "c4c752ab9f52db6e451f1c5dda6591507ae112d90ed952b11598d2631e76a7c9"

    val OPERATION_DOCUMENT: String
      get() =
          "query GetMessage(${'$'}messages: [String]!, ${'$'}skip: Int, ${'$'}limit: Int, ${'$'}locale: String) { messagesCollection(where: { code_in: ${'$'}messages } , skip: ${'$'}skip, limit: ${'$'}limit, locale: ${'$'}locale) { total items { code type title message displayColor callToAction { url text } badgeColor customBadgeColor customImage { url fileName contentType description title } } } }"

    const val OPERATION_NAME: String = "GetMessage"
  }
}
