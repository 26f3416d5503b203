/*
 * Converts the JSON response of GetAllCustomExtraCardsQuery into typed values and back. Data reads
 * the customExtraCardsCollection object, CustomExtraCardsCollection reads its items list, and each
 * Item hands its headerImage, callToAction and icon objects to the HeaderImage, CallToAction and
 * Icon adapters. Every fromJson keeps locals that start as null and fills one whenever selectName
 * returns that field's index in RESPONSE_NAMES. It builds the value after the loop ends. Every
 * toJson writes all keys in RESPONSE_NAMES order, null ones included.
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
import com.pellavan.app.GetAllCustomExtraCardsQuery

public object GetAllCustomExtraCardsQuery_ResponseAdapter {
  public object Data : Adapter<GetAllCustomExtraCardsQuery.Data> {
    /**
     * customExtraCardsCollection is nullable, so a response without it still gives a Data whose
     * field is null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customExtraCardsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomExtraCardsQuery.Data {
      var customExtraCardsCollection: GetAllCustomExtraCardsQuery.CustomExtraCardsCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the opening and closing braces of the nested object around
          // CustomExtraCardsCollection.fromJson, which itself reads only the names inside.
          0 -> customExtraCardsCollection = CustomExtraCardsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCustomExtraCardsQuery.Data(
        customExtraCardsCollection = customExtraCardsCollection
      )
    }

    /**
     * Always writes the customExtraCardsCollection key, as JSON null when the field is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCustomExtraCardsQuery.Data) {
      writer.name("customExtraCardsCollection")
      CustomExtraCardsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.customExtraCardsCollection)
    }
  }

  public object CustomExtraCardsCollection : Adapter<GetAllCustomExtraCardsQuery.CustomExtraCardsCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomExtraCardsQuery.CustomExtraCardsCollection {
      var items: List<GetAllCustomExtraCardsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must be present, but any element may be JSON null. For example, [null,
          // {"title": "A"}] gives two entries, and the first is null.
          0 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items is the only required field in these adapters. When the key was not read,
      // missingField fails the whole parse instead of returning an empty collection.
      return GetAllCustomExtraCardsQuery.CustomExtraCardsCollection(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCustomExtraCardsQuery.CustomExtraCardsCollection) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetAllCustomExtraCardsQuery.Item> {
    /**
     * The seven names map to branches 0 through 6 in fromJson. Keep list positions and branch
     * numbers in step when adding or removing a field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("entryId", "headerImage", "title", "html", "ssrCode", "callToAction", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomExtraCardsQuery.Item {
      var entryId: String? = null
      var headerImage: GetAllCustomExtraCardsQuery.HeaderImage? = null
      var title: String? = null
      var html: String? = null
      var ssrCode: List<String?>? = null
      var callToAction: GetAllCustomExtraCardsQuery.CallToAction? = null
      var icon: GetAllCustomExtraCardsQuery.Icon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // headerImage, callToAction and icon are optional nested objects. Each is parsed by the
          // matching adapter below and left null when the key is JSON null or absent.
          1 -> headerImage = HeaderImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ssrCode uses list().nullable(), the reverse order of items: the whole list may be
          // null, and so may each string inside it.
          4 -> ssrCode = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCustomExtraCardsQuery.Item(
        entryId = entryId,
        headerImage = headerImage,
        title = title,
        html = html,
        ssrCode = ssrCode,
        callToAction = callToAction,
        icon = icon
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, whatever order they arrived in. A null field
     * is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCustomExtraCardsQuery.Item) {
      writer.name("entryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryId)
      writer.name("headerImage")
      HeaderImage.obj().nullable().toJson(writer, customScalarAdapters, value.headerImage)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
      writer.name("ssrCode")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ssrCode)
      writer.name("callToAction")
      CallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * Reads the url of a header image. url is optional, so {} and {"url": null} both give a
   * HeaderImage whose url is null.
   */
  public object HeaderImage : Adapter<GetAllCustomExtraCardsQuery.HeaderImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomExtraCardsQuery.HeaderImage {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCustomExtraCardsQuery.HeaderImage(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCustomExtraCardsQuery.HeaderImage) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This CallToAction holds two optional strings. It is separate from the CallToAction adapter in
   * GetTravelCardsQuery_ResponseAdapter, which also reads target.
   */
  public object CallToAction : Adapter<GetAllCustomExtraCardsQuery.CallToAction> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomExtraCardsQuery.CallToAction {
      var url: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCustomExtraCardsQuery.CallToAction(
        url = url,
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCustomExtraCardsQuery.CallToAction) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Icon has the same single optional url as HeaderImage but builds the separate
   * GetAllCustomExtraCardsQuery.Icon type, so the two adapters cannot be swapped.
   */
  public object Icon : Adapter<GetAllCustomExtraCardsQuery.Icon> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomExtraCardsQuery.Icon {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllCustomExtraCardsQuery.Icon(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCustomExtraCardsQuery.Icon) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
