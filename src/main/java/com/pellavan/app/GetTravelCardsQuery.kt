/*
 * Apollo Kotlin query for one items group, fetched by id, returning its title and its items
 * collection, which is localized by the optional locale. Each item carries its __typename. Card
 * fields arrive only through the inline fragment on Card and are read into OnCard, together with
 * its Sys id, CallToAction and Image. adapter() decodes the reply into Data.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetTravelCardsQuery_ResponseAdapter
import com.pellavan.app.adapter.GetTravelCardsQuery_VariablesAdapter
import com.pellavan.app.selections.GetTravelCardsQuerySelections

/**
 * locale comes first and has a default, while id does not. A call passing only id must therefore
 * name it, as in GetTravelCardsQuery(id = groupId); positional use needs both arguments.
 */
data class GetTravelCardsQuery(
  val locale: Optional<String?> = Optional.Absent,
  val id: String,
) : Query<GetTravelCardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTravelCardsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetTravelCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetTravelCardsQuerySelections.__root).build()

  data class Data(
    val itemsGroup: ItemsGroup?,
  ) : Query.Data

  data class ItemsGroup(
    val title: String?,
    val itemsCollection: ItemsCollection?,
  )

  data class ItemsCollection(
    val items: List<Item?>,
  )

  /**
   * onCard is null whenever __typename is not Card, since only the Card fragment is selected.
   * __typename is always present, so callers can tell non-card items apart.
   */
  data class Item(
    val __typename: String,
    val onCard: OnCard?,
  )

  data class OnCard(
    val sys: Sys,
    val title: String?,
    val callToAction: CallToAction?,
    val image: Image?,
    val originCity: String?,
    val destinationCity: String?,
    val description: String?,
    val destination: String?,
    val paxType: String?,
  )

  data class Sys(
    val id: String,
  )

  data class CallToAction(
    val url: String?,
    val target: String?,
    val text: String?,
  )

  data class Image(
    val url: String?,
    val title: String?,
  )

  companion object {
    const val OPERATION_ID: String = "7f1da1850addabb00d91b764e2e171a113680d1cb75913267c86a2e52721af16"

    /**
     * locale is applied to itemsCollection, not to itemsGroup, so the group title is fetched
     * without it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTravelCards(${'$'}locale: String, ${'$'}id: String!) { itemsGroup(id: ${'$'}id) { title itemsCollection(locale: ${'$'}locale) { items { __typename ... on Card { sys { id } title callToAction { url target text } image { url title } originCity destinationCity description destination paxType } } } } }"

    const val OPERATION_NAME: String = "GetTravelCards"
  }
}
