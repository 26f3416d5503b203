/*
 * Describes a GraphQL query that fetches an item group's collection by id and optional locale, and
 * maps the reply into nested nullable data classes. Apollo writes the two variables through
 * serializeVariables, sends the text from document() under name(), and parses the JSON reply with
 * adapter() into Data. rootField() exposes the same selection tree rooted at the schema's Query
 * type. The companion constants supply what id(), document() and name() return.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetPromoBannersQuery_ResponseAdapter
import com.pellavan.app.adapter.GetPromoBannersQuery_VariablesAdapter
import com.pellavan.app.selections.GetPromoBannersQuerySelections

/**
 * locale defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null); id
 * has no default, matching the required String! variable in the document.
 */
data class GetPromoBannersQuery(
  val locale: Optional<String?> = Optional.Absent,
  val id: String,
) : Query<GetPromoBannersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
	GetPromoBannersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * obj() wraps the field-by-field response adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetPromoBannersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pellavan.app.type.Query.type).
    selections(GetPromoBannersQuerySelections.__root).
    build()

  data class Data(
    val itemsGroup: ItemsGroup?,
  ) : Query.Data

  data class ItemsGroup(
	val itemsCollection: ItemsCollection?,
  )

  data class ItemsCollection(
    val items: List<Item?>,
  )

  /**
   * onCarousel is filled only when the item matches the Carousel inline fragment; other item types
   * carry just __typename.
   */
  data class Item(
	val __typename: String,
    val onCarousel: OnCarousel?,
  )

  data class OnCarousel(
	val promoType: String?,
	val title: String?,
	val mediaTitle: String?,
	val text: String?,
	val disclaimer: String?,
	val headerTag: String?,
	val callToAction: CallToAction?,
	val price: Price?,
	val source: Source?,
  )

  data class CallToAction(
	val url: String?,
	val target: String?,
	val text: String?,
  )

  data class Price(
    val amount: Double?,
    val currencyCode: String?,
  )

  data class Source(
	val url: String?,
	val title: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "169dadf1e44655e8b573ff743a9ce36cdc68058a18f216fd724ddb168eb0929d"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not read $locale or $id as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPromoBanners(${'$'}locale: String, ${'$'}id: String!) { itemsGroup(id: ${'$'}id) { itemsCollection(locale: ${'$'}locale) { items { __typename ... on Carousel { promoType title mediaTitle text disclaimer headerTag callToAction { url target text } price { amount currencyCode } source { url title } } } } } }" 

    const val OPERATION_NAME: String = "GetPromoBanners"
  }
}
