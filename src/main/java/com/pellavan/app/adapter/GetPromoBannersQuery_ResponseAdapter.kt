/*
 * Converts the JSON of a promo-banner query response into the GetPromoBannersQuery model and back.
 * Reading starts at Data and descends through itemsGroup, itemsCollection and a list of items.
 * Each item first reads only its __typename. When that typename is Carousel, the item reads the
 * same object a second time to collect the carousel fields and their call-to-action, price and
 * source objects. Each adapter reads and writes only the keys inside its own object, and the obj()
 * wrapper around it supplies the surrounding braces. Writing walks the same nesting from Data
 * downward.
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.pellavan.app.GetPromoBannersQuery

object GetPromoBannersQuery_ResponseAdapter {
  object ItemsCollection : Adapter<GetPromoBannersQuery.ItemsCollection> {
    /**
     * Keys this adapter recognises; selectName gives the index of a key in this list, and that
     * index picks the branch in fromJson, so order here and the when branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.ItemsCollection {
      var items: List<GetPromoBannersQuery.Item?>? = null
      // Reads keys until selectName returns no listed index, which marks the end of the object; a
      // key that appears twice simply overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped with obj(true), which buffers the item object so Item.fromJson
          // can rewind and read it again; single entries may be null, but the list itself has no
          // nullable wrapper.
          0 -> items = Item.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items is required in the model, so an absent key leaves it null here and missingField
      // raises an error naming the field instead of building a partial collection.
      if (items == null) {
        missingField(reader, "items")
      }

      return GetPromoBannersQuery.ItemsCollection(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.ItemsCollection) {
      // Writes only the key and its value; the obj() adapter that calls this opens and closes the
      // enclosing object.
      writer.name("items")
      Item.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object ItemsGroup : Adapter<GetPromoBannersQuery.ItemsGroup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "itemsCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.ItemsGroup {
      var itemsCollection: GetPromoBannersQuery.ItemsCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike items, itemsCollection is wrapped in nullable(), so a JSON null or a missing
          // key yields an ItemsGroup whose collection is null rather than an error.
          0 -> itemsCollection = ItemsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPromoBannersQuery.ItemsGroup(
        itemsCollection = itemsCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.ItemsGroup) {
      writer.name("itemsCollection")
      ItemsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.itemsCollection)
    }
  }

  object Data : Adapter<GetPromoBannersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "itemsGroup"
    )

    /**
     * Root of the response: itemsGroup is optional, so an empty data object {} produces
     * Data(itemsGroup = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.Data {
      var itemsGroup: GetPromoBannersQuery.ItemsGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> itemsGroup = ItemsGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPromoBannersQuery.Data(
        itemsGroup = itemsGroup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.Data) {
      writer.name("itemsGroup")
      ItemsGroup.obj().nullable().toJson(writer, customScalarAdapters, value.itemsGroup)
    }
  }

  object Source : Adapter<GetPromoBannersQuery.Source> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.Source {
      var url: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPromoBannersQuery.Source(
        url = url,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.Source) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Price : Adapter<GetPromoBannersQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.Price {
      var amount: Double? = null
      var currencyCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount goes through the nullable double adapter, so a JSON null stays null rather than
          // becoming 0.0; currencyCode is read separately and is not checked against it.
          0 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPromoBannersQuery.Price(
        amount = amount,
        currencyCode = currencyCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.Price) {
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  object CallToAction : Adapter<GetPromoBannersQuery.CallToAction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "target",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.CallToAction {
      var url: String? = null
      var target: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPromoBannersQuery.CallToAction(
        url = url,
        target = target,
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.CallToAction) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object OnCarousel : Adapter<GetPromoBannersQuery.OnCarousel> {
    /**
     * Positions matter: fromJson maps index 6 to callToAction, 7 to price and 8 to source, so
     * inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "promoType",
      "title",
      "mediaTitle",
      "text",
      "disclaimer",
      "headerTag",
      "callToAction",
      "price",
      "source"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.OnCarousel {
      var promoType: String? = null
      var title: String? = null
      var mediaTitle: String? = null
      var text: String? = null
      var disclaimer: String? = null
      var headerTag: String? = null
      var callToAction: GetPromoBannersQuery.CallToAction? = null
      var price: GetPromoBannersQuery.Price? = null
      var source: GetPromoBannersQuery.Source? = null
      // This runs on the rewound item object, so it also meets __typename; selectName skips keys
      // that are not listed instead of ending the loop, so only the end of the object stops it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> promoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> headerTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects use obj() without buffering, since they are read once and never
          // rewound.
          6 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPromoBannersQuery.OnCarousel(
        promoType = promoType,
        title = title,
        mediaTitle = mediaTitle,
        text = text,
        disclaimer = disclaimer,
        headerTag = headerTag,
        callToAction = callToAction,
        price = price,
        source = source
      )
    }

    /**
     * Writes all nine keys, nulls included, in RESPONSE_NAMES order; Item.toJson calls this inside
     * the item's own object, so these keys sit beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.OnCarousel) {
      writer.name("promoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("mediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaTitle)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("headerTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerTag)
      writer.name("callToAction")
      CallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
    }
  }

  object Item : Adapter<GetPromoBannersQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over the same object: the first collects __typename, and the second, after a
     * rewind, reads the fragment fields; this relies on the buffered reader that ItemsCollection
     * supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoBannersQuery.Item {
      var __typename: String? = null
      var onCarousel: GetPromoBannersQuery.OnCarousel? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null adapter, so __typename must be a real string here.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      var _reader = reader
      var __typename_1 = __typename
      // Without a typename no fragment can be chosen, so reading stops with an
      // IllegalStateException instead of returning an item of unknown type.
      if (__typename_1 == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Re-read the same object as a Carousel fragment when the type matches
      if (possibleTypes("Carousel").evaluate(emptySet(), __typename_1, null, null)) {
        // rewind returns to the start of the buffered object so OnCarousel sees every key; for
        // example, __typename "Carousel" fills onCarousel, while "Banner" skips this block and
        // leaves it null.
        _reader.rewind()
        onCarousel = OnCarousel.fromJson(_reader, customScalarAdapters)
      }

      return GetPromoBannersQuery.Item(
        __typename = __typename_1,
        onCarousel = onCarousel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPromoBannersQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the item's object, not under an onCarousel key,
      // which mirrors how fromJson read them; a null onCarousel writes only __typename.
      if (value.onCarousel != null) {
        OnCarousel.toJson(writer, customScalarAdapters, value.onCarousel)
      }
    }
  }
}
