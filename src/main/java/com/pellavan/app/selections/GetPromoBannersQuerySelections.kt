/*
 * Describes, as Apollo Kotlin compiled selections, the response shape of a query that loads one
 * items group and its promo carousels. The public `__root` is the entry point. It nests
 * `__itemsGroup`, then `__itemsCollection` and `__items`, and then the Carousel fields with their
 * call-to-action, price and source objects. Each private list is declared before any list that
 * embeds it, because object initializers run in textual order. Only two operation variables are
 * bound: `id` on the group and `locale` on its item collection. Every other argument is listed
 * with a null value.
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
import com.pellavan.app.type.GraphQLFloat
import com.pellavan.app.type.GraphQLString
import com.pellavan.app.type.ItemsGroup
import com.pellavan.app.type.ItemsGroupItemsCollection
import com.pellavan.app.type.Price

object GetPromoBannersQuerySelections {
  /**
   * The link fields of a Cta object. Each field declares a `locale` argument, but passes null, so
   * no variable reaches it at this depth.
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
   * A Price object is read as a Float `amount` plus a `currencyCode` string, and both are
   * nullable.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = GraphQLFloat.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "currencyCode", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  /**
   * The asset's `url` takes a `transform` argument as well as `locale`, and both are null, so no
   * transform value is sent here.
   */
  private val __source: List<CompiledSelection> = listOf(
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
   * These fields apply only to list entries whose `__typename` is Carousel. The three object
   * fields reuse the lists above, and their `preview` and `where` arguments are null, so no filter
   * value is sent for them.
   */
  private val __onCarousel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promoType", 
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
      name = "mediaTitle", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "text", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "disclaimer", 
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "headerTag", 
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
      name = "price", 
      type = Price.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "where", value = null).build()
    ))
    .selections(__price)
    .build(),
    CompiledField.Builder(
      name = "source", 
      type = Asset.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build()
    ))
    .selections(__source)
    .build()
  )

  /**
   * `__typename` is non-null and always selected, so the runtime can compare each entry with the
   * fragment's possible types. An entry typed "Carousel" gets every `__onCarousel` field, while an
   * entry of any other type carries only its `__typename`.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Carousel", 
      possibleTypes = listOf("Carousel")
    ).selections(__onCarousel).build()
  )

  /**
   * The list itself is non-null, but its elements are nullable Entry values, so a null item can
   * sit among carousels.
   */
  private val __itemsCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items", 
      type = Entry.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * The page window is fixed at `skip` 0 and `limit` 100, so only entries 0 to 99 are requested. A
   * group with 150 entries yields its first 100. `locale` is bound to the operation variable here,
   * while the nested fields pass null.
   */
  private val __itemsGroup: List<CompiledSelection> = listOf(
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
   * The single public selection, which fetches one group by the `id` variable. The group's own
   * `locale` argument is null, so the variable applies only from the item collection downward.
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
