/*
 * Converts the JSON response of GetTravelCardsQuery into typed values and back. Data reads an
 * optional itemsGroup, ItemsGroup reads its title and an optional itemsCollection, and
 * ItemsCollection reads a required items list whose elements go through Item. Item is polymorphic:
 * it first reads only __typename. When that names Card, it rewinds the reader and lets OnCard read
 * the card fields from the same JSON object, with Sys, CallToAction and Image nested below. That
 * rewind needs each list element to be read in buffered form, so ItemsCollection wraps Item with
 * obj(true).
 */
package com.pellavan.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import com.pellavan.app.GetTravelCardsQuery

public object GetTravelCardsQuery_ResponseAdapter {
  public object Data : Adapter<GetTravelCardsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("itemsGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.Data {
      var itemsGroup: GetTravelCardsQuery.ItemsGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A response without itemsGroup, or with it set to JSON null, gives a Data whose
          // itemsGroup is null.
          0 -> itemsGroup = ItemsGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTravelCardsQuery.Data(
        itemsGroup = itemsGroup
      )
    }

    /**
     * Always writes the itemsGroup key, as JSON null when there is no group.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.Data) {
      writer.name("itemsGroup")
      ItemsGroup.obj().nullable().toJson(writer, customScalarAdapters, value.itemsGroup)
    }
  }

  public object ItemsGroup : Adapter<GetTravelCardsQuery.ItemsGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "itemsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.ItemsGroup {
      var title: String? = null
      var itemsCollection: GetTravelCardsQuery.ItemsCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // itemsCollection may be null, so a group can carry a title with no items at all.
          1 -> itemsCollection = ItemsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTravelCardsQuery.ItemsGroup(
        title = title,
        itemsCollection = itemsCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.ItemsGroup) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("itemsCollection")
      ItemsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.itemsCollection)
    }
  }

  public object ItemsCollection : Adapter<GetTravelCardsQuery.ItemsCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.ItemsCollection {
      var items: List<GetTravelCardsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element before Item sees it. Item.fromJson calls
          // reader.rewind() to read the same element a second time, and that relies on this
          // buffering.
          0 -> items = Item.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items must be present, and missingField fails the parse when it is absent. An element that
      // is JSON null becomes a null entry.
      return GetTravelCardsQuery.ItemsCollection(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.ItemsCollection) {
      writer.name("items")
      // Each non-null element is written as a JSON object by Item.toJson. Null elements are
      // written as JSON null.
      Item.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetTravelCardsQuery.Item> {
    /**
     * Only __typename is listed here. The card fields are left for OnCard, which reads them after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.Item {
      var __typename: String? = null
      // onCard stays null unless __typename is Card, so for any other type the Item carries only
      // its type name.
      var onCard: GetTravelCardsQuery.OnCard? = null
      // break@loop ends the while loop as soon as selectName returns anything but 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is needed to choose a type. Without it the parse throws IllegalStateException
      // before any card fields are read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes("Card") evaluated with an empty variable set is true when __typename is
      // Card. For example, Card leads on to OnCard, while any other type name skips it.
      if (possibleTypes("Card").evaluate(emptySet(), __typename)) {
        // rewind moves the reader back to the start of this element's object. OnCard.fromJson can
        // then read it from the first key again, including the fields the __typename pass did not
        // read.
        reader.rewind()
        onCard = OnCard.fromJson(reader, customScalarAdapters)
      }
      return GetTravelCardsQuery.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
        onCard = onCard
      )
    }

    /**
     * Writes __typename first and then, for cards, OnCard's fields straight into the same object
     * with no wrapping key. This mirrors how fromJson reads both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnCard.toJson is called only when onCard is non-null, so an item that is not a card is
      // written with __typename alone.
      if (value.onCard != null) {
        OnCard.toJson(writer, customScalarAdapters, value.onCard)
      }
    }
  }

  public object OnCard : Adapter<GetTravelCardsQuery.OnCard> {
    /**
     * The nine names map to branches 0 through 8. sys is the only required one; the other eight
     * are optional strings or objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sys", "title", "callToAction", "image", "originCity", "destinationCity", "description", "destination", "paxType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.OnCard {
      var sys: GetTravelCardsQuery.Sys? = null
      var title: String? = null
      var callToAction: GetTravelCardsQuery.CallToAction? = null
      var image: GetTravelCardsQuery.Image? = null
      var originCity: String? = null
      var destinationCity: String? = null
      var description: String? = null
      var destination: String? = null
      var paxType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Sys uses obj() without nullable(), so a JSON null sys is not accepted here and is
          // never stored as null.
          0 -> sys = Sys.obj().fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> originCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> destinationCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> paxType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A card without a sys key fails through missingField. For example, a Card item whose JSON
      // has only a title cannot be built.
      return GetTravelCardsQuery.OnCard(
        sys = sys ?: missingField(reader, "sys"),
        title = title,
        callToAction = callToAction,
        image = image,
        originCity = originCity,
        destinationCity = destinationCity,
        description = description,
        destination = destination,
        paxType = paxType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.OnCard) {
      writer.name("sys")
      // sys is written without a null wrapper because OnCard always holds a non-null Sys.
      Sys.obj().toJson(writer, customScalarAdapters, value.sys)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("callToAction")
      CallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("originCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originCity)
      writer.name("destinationCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCity)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
      writer.name("paxType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paxType)
    }
  }

  /**
   * Reads the required id of a card's sys object. An object without id fails through missingField.
   */
  public object Sys : Adapter<GetTravelCardsQuery.Sys> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.Sys {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTravelCardsQuery.Sys(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.Sys) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object CallToAction : Adapter<GetTravelCardsQuery.CallToAction> {
    /**
     * This CallToAction also reads target, unlike the two-field CallToAction in
     * GetAllCustomExtraCardsQuery_ResponseAdapter. All three strings are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "target", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.CallToAction {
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
      return GetTravelCardsQuery.CallToAction(
        url = url,
        target = target,
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.CallToAction) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Image : Adapter<GetTravelCardsQuery.Image> {
    /**
     * Image has an optional url and an optional title, so {"url": "x"} gives an Image whose title
     * is null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTravelCardsQuery.Image {
      var url: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTravelCardsQuery.Image(
        url = url,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTravelCardsQuery.Image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
