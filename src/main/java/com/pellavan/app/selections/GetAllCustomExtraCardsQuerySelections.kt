/*
 * Describes, as Apollo compiled selections, a GraphQL query for up to 100 custom extra cards in
 * one locale, ordered by priority, each with a header image, title, HTML, a list of strings, a
 * call to action and an icon. Each private list holds the sub-fields of one object field and is
 * attached to its parent through selections(). __root is the only public list, and the rest are
 * reachable only through it.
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
import com.pellavan.app.type.CustomExtraCards
import com.pellavan.app.type.CustomExtraCardsCollection
import com.pellavan.app.type.GraphQLString

/**
 * Properties initialise top to bottom, so each child list must stay above every list that passes
 * it to selections(). Moving __items below __customExtraCardsCollection would make the parent
 * capture null during initialisation.
 */
internal object GetAllCustomExtraCardsQuerySelections {
  /**
   * Header image sub-fields: only url is selected, and its locale and transform arguments are
   * null, meaning the query passes neither.
   */
  private val __headerImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "transform", value = null).build()
    )).build()
  )

  /**
   * Call-to-action fields: the link url and its label text, each with an unset locale argument.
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
   * Same content as __headerImage but a separate list, so editing one leaves the other unchanged.
   */
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "transform", value = null).build()
    )).build()
  )

  /**
   * Per-card fields. Scalars are leaves, while headerImage, callToAction and icon take their
   * sub-fields from the lists above. ssrCode is a nullable list of nullable strings, since neither
   * the list nor its element has notNull().
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entryId",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "headerImage",
      type = Asset.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build()
    )).selections(__headerImage).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "ssrCode",
      type = GraphQLString.type.list()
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
      name = "icon",
      type = Asset.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build()
    )).selections(__icon).build()
  )

  /**
   * notNull() wraps the list, not CustomExtraCards, so items is never missing but may contain null
   * entries.
   */
  private val __customExtraCardsCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = CustomExtraCards.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * Only locale is a variable. With limit fixed at 100 and skip at 0, one request returns the
   * first 100 cards by priority_ASC, and any card past the hundredth is not fetched.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customExtraCardsCollection",
      type = CustomExtraCardsCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 100).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "order", value = listOf(
          "priority_ASC"
        )).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "skip", value = 0).build(),
      CompiledArgument.Builder(name = "where", value = null).build()
    )).selections(__customExtraCardsCollection).build()
  )
}
