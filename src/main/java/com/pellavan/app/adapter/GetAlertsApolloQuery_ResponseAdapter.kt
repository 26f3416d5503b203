/*
 * Reads the alerts query's JSON into nested data classes and writes them back, with one adapter
 * object per level. Data holds an optional ConfigurationCollection, whose required items list
 * holds optional Item entries; each Item has an optional AlertsCollection, whose required items
 * list holds optional Item1 alerts made of six nullable strings. Parents call child adapters
 * through obj(), which opens and closes each nested JSON object, so every fromJson here starts
 * inside its object and every toJson writes only name and value pairs. Each adapter reads fields
 * by their index in its RESPONSE_NAMES list.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pellavan.app.GetAlertsApolloQuery

public object GetAlertsApolloQuery_ResponseAdapter {
  public object Data : Adapter<GetAlertsApolloQuery.Data> {
    /**
     * Each index must match the when branch in fromJson and the name written in toJson; reordering
     * this list without the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("configurationCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlertsApolloQuery.Data {
      var configurationCollection: GetAlertsApolloQuery.ConfigurationCollection? = null
      // selectName returns the index of the next known key and -1 once the object has no keys
      // left, skipping the values of unknown keys. That -1 reaches else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null key leaves configurationCollection null, which Data accepts without
          // error.
          0 -> configurationCollection = ConfigurationCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlertsApolloQuery.Data(
        configurationCollection = configurationCollection
      )
    }

    /**
     * Writes the key even when the value is null; nullable() then writes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlertsApolloQuery.Data) {
      writer.name("configurationCollection")
      ConfigurationCollection.obj().nullable().toJson(writer, customScalarAdapters, value.configurationCollection)
    }
  }

  public object ConfigurationCollection : Adapter<GetAlertsApolloQuery.ConfigurationCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlertsApolloQuery.ConfigurationCollection {
      var items: List<GetAlertsApolloQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the adapter chain from the inside out: each element is an object that may be
          // null, inside a list that may not be null. A repeated key replaces the earlier list.
          0 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField has type Nothing and never returns, so a collection without an items key
      // fails the whole parse rather than producing an empty list.
      return GetAlertsApolloQuery.ConfigurationCollection(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlertsApolloQuery.ConfigurationCollection) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetAlertsApolloQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("alertsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlertsApolloQuery.Item {
      var alertsCollection: GetAlertsApolloQuery.AlertsCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down; for example, {} yields Item(alertsCollection = null).
          0 -> alertsCollection = AlertsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlertsApolloQuery.Item(
        alertsCollection = alertsCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlertsApolloQuery.Item) {
      writer.name("alertsCollection")
      AlertsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.alertsCollection)
    }
  }

  public object AlertsCollection : Adapter<GetAlertsApolloQuery.AlertsCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlertsApolloQuery.AlertsCollection {
      var items: List<GetAlertsApolloQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each Item1 element may be null; for example, [null, {}] gives a two-entry list whose
          // first entry is null.
          0 -> items = Item1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Applies the same required-items rule as ConfigurationCollection, here to the alert list.
      return GetAlertsApolloQuery.AlertsCollection(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlertsApolloQuery.AlertsCollection) {
      writer.name("items")
      Item1.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item1 : Adapter<GetAlertsApolloQuery.Item1> {
    /**
     * The six keys are read in any order; the listed order is also the order in which toJson
     * writes them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "displayType", "urgency", "title", "message", "linkUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlertsApolloQuery.Item1 {
      var code: String? = null
      var displayType: String? = null
      var urgency: String? = null
      var title: String? = null
      var message: String? = null
      var linkUrl: String? = null
      // Any absent key stays null: {"title":"T","code":"C"} gives Item1(code = "C", title = "T")
      // with the other four fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> urgency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> linkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlertsApolloQuery.Item1(
        code = code,
        displayType = displayType,
        urgency = urgency,
        title = title,
        message = message,
        linkUrl = linkUrl
      )
    }

    /**
     * Always writes all six keys, each null as a JSON null, so the output never omits a field even
     * when the input lacked it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlertsApolloQuery.Item1) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("displayType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("urgency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urgency)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("linkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
    }
  }
}
