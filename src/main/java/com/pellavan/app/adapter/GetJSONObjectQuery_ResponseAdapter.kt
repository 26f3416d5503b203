/*
 * Turns the JSON response of a JSON-object query into GetJSONObjectQuery objects and back. Data
 * hands the nullable jsonObjectCollection to JsonObjectCollection, which requires an items array
 * and passes each element to Item, whose single json field holds an untyped value. As in the
 * copies adapters, each fromJson matches keys against RESPONSE_NAMES by index and each toJson
 * writes the same fields in that order.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pellavan.app.GetJSONObjectQuery

public object GetJSONObjectQuery_ResponseAdapter {
  public object Data : Adapter<GetJSONObjectQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("jsonObjectCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJSONObjectQuery.Data {
      var jsonObjectCollection: GetJSONObjectQuery.JsonObjectCollection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null jsonObjectCollection leaves Data holding null rather than failing
          // the read.
          0 -> jsonObjectCollection = JsonObjectCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJSONObjectQuery.Data(
        jsonObjectCollection = jsonObjectCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetJSONObjectQuery.Data) {
      writer.name("jsonObjectCollection")
      JsonObjectCollection.obj().nullable().toJson(writer, customScalarAdapters, value.jsonObjectCollection)
    }
  }

  public object JsonObjectCollection : Adapter<GetJSONObjectQuery.JsonObjectCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJSONObjectQuery.JsonObjectCollection {
      var items: List<GetJSONObjectQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items is required: without that key the read ends in missingField, while an empty array
      // gives an empty list.
      return GetJSONObjectQuery.JsonObjectCollection(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetJSONObjectQuery.JsonObjectCollection) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetJSONObjectQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("json")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJSONObjectQuery.Item {
      var json: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter keeps whatever JSON sits under json, whether object, array, scalar
          // or null, as a plain Kotlin value without mapping it to a generated type, so callers
          // must check its type themselves.
          0 -> json = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJSONObjectQuery.Item(
        json = json
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetJSONObjectQuery.Item) {
      writer.name("json")
      // Writes json with the same adapter that read it, so the value must be of a kind
      // NullableAnyAdapter handles, such as the maps, lists and scalars it produces when reading.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.json)
    }
  }
}
