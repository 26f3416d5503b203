/*
 * Describes a GraphQL query for a page of copy entries picked by id in one locale, returning each
 * entry's type, text, id and HTML plus the total match count. __items nests into __copyCollection,
 * which __root wraps. All four variables (limit, locale, skip and copies) are bound only at the
 * root field.
 */
package com.pellavan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pellavan.app.type.Copy
import com.pellavan.app.type.CopyCollection
import com.pellavan.app.type.GraphQLInt
import com.pellavan.app.type.GraphQLString

internal object GetCopiesQuerySelections {
  /**
   * String leaves of each copy entry; their locale arguments stay null, so locale is set only on
   * the collection field.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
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
      name = "copyId",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build(),
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  /**
   * total is a non-null Int beside items, so with limit 20 and total 45 a caller can tell that
   * three pages are needed: skip 0, 20 and 40.
   */
  private val __copyCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Copy.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * where filters by copyId_in bound to the copies variable, so only entries whose copyId is in
   * that list match. limit and skip come from variables for paging.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyCollection",
      type = CopyCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "order", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "skip", value = CompiledVariable("skip")).build(),
      CompiledArgument.Builder(name = "where", value = mapOf(
          "copyId_in" to CompiledVariable("copies")
        )).build()
    )).selections(__copyCollection).build()
  )
}
