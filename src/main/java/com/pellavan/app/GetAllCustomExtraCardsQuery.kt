/*
 * Apollo Kotlin query for every custom extra card in one locale, with no filter or limit of its
 * own. Each card comes back as an Item holding its entry id, title, html and a list of ssrCode
 * strings, plus three nested objects read into HeaderImage, CallToAction and Icon. adapter()
 * decodes the reply into Data. The query text, operation id and name are the fixed values in the
 * companion object.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetAllCustomExtraCardsQuery_ResponseAdapter
import com.pellavan.app.adapter.GetAllCustomExtraCardsQuery_VariablesAdapter
import com.pellavan.app.selections.GetAllCustomExtraCardsQuerySelections

data class GetAllCustomExtraCardsQuery(
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetAllCustomExtraCardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAllCustomExtraCardsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetAllCustomExtraCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetAllCustomExtraCardsQuerySelections.__root).build()

  data class Data(
    val customExtraCardsCollection: CustomExtraCardsCollection?,
  ) : Query.Data

  data class CustomExtraCardsCollection(
    val items: List<Item?>,
  )

  /**
   * In ssrCode both the list and its elements are nullable, so callers must treat a missing list
   * and a list containing null codes as different cases.
   */
  data class Item(
    val entryId: String?,
    val headerImage: HeaderImage?,
    val title: String?,
    val html: String?,
    val ssrCode: List<String?>?,
    val callToAction: CallToAction?,
    val icon: Icon?,
  )

  /**
   * HeaderImage and Icon have the same single url field but are separate classes, because each
   * nested selection in the query gets its own type even when the shapes match.
   */
  data class HeaderImage(
    val url: String?,
  )

  data class CallToAction(
    val url: String?,
    val text: String?,
  )

  data class Icon(
    val url: String?,
  )

  companion object {
    const val OPERATION_ID: String = "19c84994e63a27905c86608d61e2fcccbe3820e3b8f74483f0bb3ac41e0a1376"

    val OPERATION_DOCUMENT: String
      get() = "query GetAllCustomExtraCards(${'$'}locale: String) { customExtraCardsCollection(locale: ${'$'}locale) { items { entryId headerImage { url } title html ssrCode callToAction { url text } icon { url } } } }"

    const val OPERATION_NAME: String = "GetAllCustomExtraCards"
  }
}
