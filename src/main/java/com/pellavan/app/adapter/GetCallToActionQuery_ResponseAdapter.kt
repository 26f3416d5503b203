/*
 * Converts the JSON response of GetCallToActionQuery into Data, CtaCollection and Item values and
 * back. Data reads the optional ctaCollection object, CtaCollection reads its required items list,
 * and Item reads the url and text strings of each element. Reading is driven by selectName against
 * each adapter's RESPONSE_NAMES, and writing emits every key in that same order.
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
import com.pellavan.app.GetCallToActionQuery

public object GetCallToActionQuery_ResponseAdapter {
  public object Data : Adapter<GetCallToActionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ctaCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCallToActionQuery.Data {
      var ctaCollection: GetCallToActionQuery.CtaCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or JSON null ctaCollection leaves the field null. obj() wraps
          // CtaCollection.fromJson so that the braces of the nested object are consumed around it.
          0 -> ctaCollection = CtaCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCallToActionQuery.Data(
        ctaCollection = ctaCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCallToActionQuery.Data) {
      writer.name("ctaCollection")
      CtaCollection.obj().nullable().toJson(writer, customScalarAdapters, value.ctaCollection)
    }
  }

  public object CtaCollection : Adapter<GetCallToActionQuery.CtaCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCallToActionQuery.CtaCollection {
      var items: List<GetCallToActionQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without an items key the parse fails through missingField. An empty array [] is accepted
      // and gives an empty list.
      return GetCallToActionQuery.CtaCollection(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCallToActionQuery.CtaCollection) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetCallToActionQuery.Item> {
    /**
     * Branch 0 stores url and branch 1 stores text, matching the positions in this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCallToActionQuery.Item {
      var url: String? = null
      var text: String? = null
      // Both fields are optional, so {"text": "Book"} gives an Item whose url is null and whose
      // text is Book.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCallToActionQuery.Item(
        url = url,
        text = text
      )
    }

    /**
     * Writes url before text and writes a null field as JSON null, so the output always has both
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCallToActionQuery.Item) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
