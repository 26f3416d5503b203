/*
 * Describes one GraphQL query for Apollo Kotlin: its query text, its fixed operation id and name,
 * how its single variable is written, and how the answer is read into nested data classes. A
 * client sends it using document() or id() together with serializeVariables(). It decodes the
 * reply with adapter() into Data, whose nesting mirrors the query: a configuration collection of
 * items, each holding a collection of alerts. The query asks for at most one settings entry, the
 * one titled globalSettings.
 */
package com.pellavan.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pellavan.app.adapter.GetAlertsApolloQuery_ResponseAdapter
import com.pellavan.app.adapter.GetAlertsApolloQuery_VariablesAdapter
import com.pellavan.app.selections.GetAlertsApolloQuerySelections

data class GetAlertsApolloQuery(
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetAlertsApolloQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter. Because locale defaults to Optional.Absent, it
   * is left out of the variables JSON unless wrapped in Optional.Present; Present(null) sends an
   * explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAlertsApolloQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetAlertsApolloQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.pellavan.app.type.Query.type)
          .selections(GetAlertsApolloQuerySelections.__root).build()

  data class Data(
    val configurationCollection: ConfigurationCollection?,
  ) : Query.Data

  data class ConfigurationCollection(
    val items: List<Item?>,
  )

  data class Item(
    val alertsCollection: AlertsCollection?,
  )

  data class AlertsCollection(
    val items: List<Item1?>,
  )

  data class Item1(
    val code: String?,
    val displayType: String?,
    val urgency: String?,
    val title: String?,
    val message: String?,
    val linkUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "2a7a6ad5f3d65e1ae95eaab1cef21f6207fb0295971a354963ff4e8923059355"

    val OPERATION_DOCUMENT: String
      get() = "query GetAlertsApollo(${'$'}locale: String) { configurationCollection(where: { title: \"globalSettings\" } , limit: 1, locale: ${'$'}locale) { items { alertsCollection { items { code displayType urgency title message linkUrl } } } } }"

    const val OPERATION_NAME: String = "GetAlertsApollo"
  }
}
