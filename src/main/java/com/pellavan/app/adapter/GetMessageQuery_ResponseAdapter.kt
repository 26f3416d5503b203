/*
 * Converts the JSON response of GetMessageQuery into its Kotlin model classes and back, with one
 * adapter object per nesting level. Parsing flows downward: Data hands messagesCollection to
 * MessagesCollection, which hands each entry of items to Item, which passes callToAction and
 * customImage to their own adapters. Every fromJson follows the same pattern: local vars start as
 * null, a selectName loop fills them by index into RESPONSE_NAMES, and a constructor call builds
 * the result. Every toJson writes the same fields in the same order, writing each name before its
 * value.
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
import com.pellavan.app.GetMessageQuery

/**
 * Each adapter reads and writes only the fields inside an object its caller has already opened;
 * the obj() wrapper the parent applies supplies the surrounding braces.
 */
object GetMessageQuery_ResponseAdapter {

    object Data : Adapter<GetMessageQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns, so each when branch
         * must use the same index.
         */
        val RESPONSE_NAMES = listOf("messagesCollection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessageQuery.Data {
            var messagesCollection: GetMessageQuery.MessagesCollection? = null
            while (true) {
                // Keys may arrive in any order. An index with no branch ends the loop, so a
                // response without messagesCollection yields Data(null).
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null before obj() would try to
                    // open an object.
                    0 -> messagesCollection = MessagesCollection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMessageQuery.Data(messagesCollection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessageQuery.Data) {
            writer.name("messagesCollection")
            // The wrapper writes JSON null when messagesCollection is null, and otherwise a nested
            // object with total and items.
            MessagesCollection.obj().nullable().toJson(writer, customScalarAdapters, value.messagesCollection)
        }
    }

    object MessagesCollection : Adapter<GetMessageQuery.MessagesCollection> {
        val RESPONSE_NAMES = listOf("total", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessageQuery.MessagesCollection {
            var total: Int? = null
            // The list entries are nullable but the list is not, so [null, {...}] parses to a
            // two-element list whose first entry is null.
            var items: List<GetMessageQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // total goes through the non-null IntAdapter, so a JSON null here fails rather
                    // than yielding null.
                    0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so it throws when a required key never arrived. For
            // example, {"items": []} fails on total, while {"total": 0, "items": []} gives
            // MessagesCollection(0, []).
            return GetMessageQuery.MessagesCollection(
                total ?: missingField(reader, "total"),
                items ?: missingField(reader, "items")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessageQuery.MessagesCollection) {
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("items")
            // Null entries in items are written as JSON null, which keeps their positions in the
            // list.
            Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<GetMessageQuery.Item> {
        /**
         * These nine names match the branches 0 through 8 in fromJson, and their order has to stay
         * in step with those branches.
         */
        val RESPONSE_NAMES = listOf("code", "type", "title", "message", "displayColor", "callToAction", "badgeColor", "customBadgeColor", "customImage")

        /**
         * Every Item field is nullable and none goes through missingField, so an object such as
         * {"code": "x"} still parses to an Item with only code set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessageQuery.Item {
            var code: String? = null
            var type: String? = null
            var title: String? = null
            var message: String? = null
            var displayColor: String? = null
            var callToAction: GetMessageQuery.CallToAction? = null
            var badgeColor: String? = null
            var customBadgeColor: String? = null
            var customImage: GetMessageQuery.CustomImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> displayColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null yields a null callToAction. Otherwise the object's url and text
                    // are read by the CallToAction adapter.
                    5 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> badgeColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> customBadgeColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> customImage = CustomImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The arguments are positional, so their order must follow the parameter list of
            // GetMessageQuery.Item.
            return GetMessageQuery.Item(code, type, title, message, displayColor, callToAction, badgeColor, customBadgeColor, customImage)
        }

        /**
         * All nine keys are written even when their values are null, so the output always contains
         * every name, with null values where fields are unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessageQuery.Item) {
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("displayColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayColor)
            writer.name("callToAction")
            CallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
            writer.name("badgeColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeColor)
            writer.name("customBadgeColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.customBadgeColor)
            writer.name("customImage")
            CustomImage.obj().nullable().toJson(writer, customScalarAdapters, value.customImage)
        }
    }

    object CallToAction : Adapter<GetMessageQuery.CallToAction> {
        /**
         * Index 0 fills url and index 1 fills text in fromJson below.
         */
        val RESPONSE_NAMES = listOf("url", "text")

        /**
         * Both fields are optional: a key that is missing or holds null leaves that field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessageQuery.CallToAction {
            var url: String? = null
            var text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMessageQuery.CallToAction(url, text)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessageQuery.CallToAction) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    object CustomImage : Adapter<GetMessageQuery.CustomImage> {
        /**
         * These five indices map to url, fileName, contentType, description and title, in that
         * order.
         */
        val RESPONSE_NAMES = listOf("url", "fileName", "contentType", "description", "title")

        /**
         * As with CallToAction, no field is required, so {} parses to a CustomImage with all five
         * fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessageQuery.CustomImage {
            var url: String? = null
            var fileName: String? = null
            var contentType: String? = null
            var description: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMessageQuery.CustomImage(url, fileName, contentType, description, title)
        }

        /**
         * Values are written in RESPONSE_NAMES order, with null for each unset field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessageQuery.CustomImage) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("fileName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
            writer.name("contentType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
