/*
 * Converts the JSON response of GetAllCopiesQuery into Data, CopyCollection and Item values and
 * back. Data.fromJson reads the copyCollection object through CopyCollection, which reads each
 * element of items through Item, so parsing goes down one adapter for each level of nested JSON
 * object. Each fromJson fills local nullables while selectName keeps returning an index into
 * RESPONSE_NAMES, then builds the value. Each toJson writes every key in that same order, null
 * ones included.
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
import com.pellavan.app.GetAllCopiesQuery

public object GetAllCopiesQuery_ResponseAdapter {
  public object Data : Adapter<GetAllCopiesQuery.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson's when. Reordering
     * the list without renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("copyCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCopiesQuery.Data {
      var copyCollection: GetAllCopiesQuery.CopyCollection? = null
      // Loops until selectName returns something other than 0. If copyCollection never appears it
      // stays null, which Data accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copyCollection = CopyCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCopiesQuery.Data(
        copyCollection = copyCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCopiesQuery.Data) {
      writer.name("copyCollection")
      CopyCollection.obj().nullable().toJson(writer, customScalarAdapters, value.copyCollection)
    }
  }

  public object CopyCollection : Adapter<GetAllCopiesQuery.CopyCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCopiesQuery.CopyCollection {
      var total: Int? = null
      var items: List<GetAllCopiesQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // items is a non-null list whose elements may be null, so each element goes through the
          // nullable object adapter.
          1 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // total and items are both required: if either key was not read, missingField fails the
      // parse instead of building a CopyCollection. For example, {"items": []} alone fails on
      // total, while {"total": 2, "items": [null, {}]} gives total 2 and a two-element list whose
      // first entry is null.
      return GetAllCopiesQuery.CopyCollection(
        total = total ?: missingField(reader, "total"),
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCopiesQuery.CopyCollection) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetAllCopiesQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "text", "copyId", "html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCopiesQuery.Item {
      var type: String? = null
      var text: String? = null
      var copyId: String? = null
      var html: String? = null
      // All four fields are optional strings, so a key that never appears leaves its field null
      // instead of failing the parse.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> copyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCopiesQuery.Item(
        type = type,
        text = text,
        copyId = copyId,
        html = html
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCopiesQuery.Item) {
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
