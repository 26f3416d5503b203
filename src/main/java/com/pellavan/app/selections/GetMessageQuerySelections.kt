/*
 * Describes a GraphQL query for messages selected by code, returning each message's code, type,
 * title, text, colours, call to action and custom image, plus the total match count. The lists
 * build the tree bottom-up: __callToAction and __customImage feed __items, which feeds
 * __messagesCollection, which __root wraps with paging, locale and code-filter arguments. Because
 * object properties initialise in declaration order, each list must stay above the list that uses
 * it.
 */
package com.pellavan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pellavan.app.type.Asset
import com.pellavan.app.type.Cta
import com.pellavan.app.type.GraphQLInt
import com.pellavan.app.type.GraphQLString
import com.pellavan.app.type.Messages
import com.pellavan.app.type.MessagesCollection

internal object GetMessageQuerySelections {
  /**
   * Call-to-action fields: url and text, each with an unset locale argument.
   */
  private val __callToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  /**
   * Custom image asset fields. Only url takes a transform argument, and it is null, so no
   * transform is requested. fileName, contentType, description and title are plain strings.
   */
  private val __customImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "transform", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  /**
   * Nine fields per message. Seven are string leaves, while callToAction and customImage are
   * object fields whose sub-fields come from the two lists above. callToAction also carries a
   * where argument set to null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "displayColor",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "callToAction",
      type = Cta.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "where", value = null).build()
    )).selections(__callToAction).build(),
    CompiledField.Builder(
      name = "badgeColor",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "customBadgeColor",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "customImage",
      type = Asset.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build()
    )).selections(__customImage).build()
  )

  /**
   * total is non-null, and items is a non-null list whose Messages entries may be null. For
   * example, 12 matching codes with limit 5 give total 12 but at most five items.
   */
  private val __messagesCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Messages.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * where uses code_in bound to the messages variable, so the filter is a list of codes. limit,
   * skip and locale come from variables, while order stays null, so no sort order is requested.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messagesCollection",
      type = MessagesCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "order", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "skip", value = CompiledVariable("skip")).build(),
      CompiledArgument.Builder(name = "where", value = mapOf(
          "code_in" to CompiledVariable("messages")
        )).build()
    )).selections(__messagesCollection).build()
  )
}
