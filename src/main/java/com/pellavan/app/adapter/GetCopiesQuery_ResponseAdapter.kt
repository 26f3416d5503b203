/*
 * Turns the JSON response of a copies query into GetCopiesQuery objects and back. Data reads the
 * top-level copyCollection and hands it to CopyCollection, which reads a total count and an items
 * array and passes each array element to Item for its four string fields. Each fromJson walks the
 * object's keys with selectName against its RESPONSE_NAMES, so a name's position in that list is
 * the when branch that reads it. Each toJson writes the same fields in list order.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pellavan.app.GetCopiesQuery

public object GetCopiesQuery_ResponseAdapter {
  public object Data : Adapter<GetCopiesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("copyCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCopiesQuery.Data {
      var copyCollection: GetCopiesQuery.CopyCollection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() has CopyCollection read inside its own nested JSON object, and nullable() turns
          // a JSON null into a null reference without calling CopyCollection, so a missing or null
          // copyCollection still yields a Data.
          0 -> copyCollection = CopyCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCopiesQuery.Data(
        copyCollection = copyCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCopiesQuery.Data) {
      writer.name("copyCollection")
      CopyCollection.obj().nullable().toJson(writer, customScalarAdapters, value.copyCollection)
    }
  }

  public object CopyCollection : Adapter<GetCopiesQuery.CopyCollection> {
    /**
     * Index 0 is total and index 1 is items in the when below, so reordering this list without the
     * branches would read each field with the other's adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCopiesQuery.CopyCollection {
      var total: Int? = null
      var items: List<GetCopiesQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through Item on its own, so an array like [{...}, null] gives
          // a two-entry list holding one Item and one null.
          1 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Data, both fields are required here: if the object had no total or no items key,
      // missingField fails the read instead of building a CopyCollection.
      return GetCopiesQuery.CopyCollection(
        total = total ?: missingField(reader, "total"),
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCopiesQuery.CopyCollection) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetCopiesQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "text", "copyId", "html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCopiesQuery.Item {
      var type: String? = null
      var text: String? = null
      var copyId: String? = null
      var html: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> copyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields may be null, and any key the object lacks simply stays null rather than
      // failing the read.
      return GetCopiesQuery.Item(
        type = type,
        text = text,
        copyId = copyId,
        html = html
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCopiesQuery.Item) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("copyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyId)

      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}
