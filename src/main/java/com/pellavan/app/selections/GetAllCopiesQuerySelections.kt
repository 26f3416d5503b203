/*
 * Describes to Apollo the copy collection query. It requests a page of copies picked by the limit,
 * skip and locale variables, each with type, text, copy id and HTML, plus the collection's total.
 * Leaf fields are declared before the fields that nest them, ending in __root.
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

public object GetAllCopiesQuerySelections {
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type
    ).build()
  )

  /**
   * total is a non-null Int beside the page's items, so each page's answer also carries the full
   * count. items is a non-null list with nullable entries.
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
   * Unlike the alerts and call-to-action queries, no argument value is fixed here; all three come
   * from variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyCollection",
      type = CopyCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "skip", value = CompiledVariable("skip")).build()
    )).selections(__copyCollection).build()
  )
}
