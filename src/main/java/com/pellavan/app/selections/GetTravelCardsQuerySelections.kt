/*
 * Describes, as Apollo Kotlin compiled selections, the response shape of a query that loads one
 * items group, its title, and the travel cards inside it. The chain runs from `__root` through
 * `__itemsGroup`, `__itemsCollection` and `__items` down to the Card fields, which embed sys,
 * call-to-action and image objects. Each private list appears above the lists that nest it,
 * because object initializers run top to bottom. Only `id` and `locale` come from operation
 * variables, and every other argument is listed as null.
 */
package com.pellavan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pellavan.app.type.Asset
import com.pellavan.app.type.Cta
import com.pellavan.app.type.Entry
import com.pellavan.app.type.GraphQLString
import com.pellavan.app.type.ItemsGroup
import com.pellavan.app.type.ItemsGroupItemsCollection
import com.pellavan.app.type.Sys

object GetTravelCardsQuerySelections {
  /**
   * A card's `sys` object is selected only for its non-null string `id`, so every card in the
   * result carries an identifier.
   */
  private val __sys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The link fields of a Cta object, which are nullable strings. Each passes a null `locale`
   * rather than the operation variable.
   */
  private val __callToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "target", 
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
   * The image asset's `url` takes both `locale` and `transform`, and both are null, so no
   * transform value is sent here.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "transform", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  /**
   * These fields apply only to entries typed Card. `sys` is non-null, and every other field may be
   * absent. The two object fields pass null `preview` and `where` arguments, while the route and
   * passenger strings take only a null `locale`.
   */
  private val __onCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sys", 
      type = Sys.type.notNull()
    ).selections(__sys).build(),
    CompiledField.Builder(
      name = "title", 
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
    ))
    .selections(__callToAction)
    .build(),
    CompiledField.Builder(
      name = "image", 
      type = Asset.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build()
    ))
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "originCity", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "destinationCity", 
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
      name = "destination", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "paxType", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  /**
   * The non-null `__typename` lets the runtime decide per entry whether the Card fragment applies.
   * An entry typed "Card" gets all `__onCard` fields, while any other type yields only its
   * `__typename`.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Card", 
      possibleTypes = listOf("Card")
    ).selections(__onCard).build()
  )

  /**
   * A non-null list whose elements are nullable Entry values.
   */
  private val __itemsCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items", 
      type = Entry.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * Unlike the promo query, this group also selects its own `title`. The collection window is
   * fixed at `skip` 0 and `limit` 100, so a group with 120 cards returns the first 100. `locale`
   * is taken from the operation variable only at the collection level.
   */
  private val __itemsGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "itemsCollection", 
      type = ItemsGroupItemsCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 100).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "skip", value = 0).build()
    ))
    .selections(__itemsCollection).build()
  )

  /**
   * The public entry selection, which fetches the group by the `id` variable. The group-level
   * `locale` and `preview` arguments are null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemsGroup", 
      type = ItemsGroup.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build()
    ))
    .selections(__itemsGroup).build()
  )
}
