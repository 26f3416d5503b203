/*
 * Describes a GraphQL query for the json field of JSON objects whose title matches the title
 * variable, fetching at most 100 entries from offset 0. __items nests into __jsonObjectCollection,
 * which __root wraps with its arguments.
 */
package com.pellavan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pellavan.app.type.JSON
import com.pellavan.app.type.JsonObject
import com.pellavan.app.type.JsonObjectCollection

internal object GetJSONObjectQuerySelections {
  /**
   * json is the only field per entry and uses the JSON scalar, so its content has no
   * sub-selections.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "json",
      type = JSON.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "locale", value = null).build()
    )).build()
  )

  private val __jsonObjectCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = JsonObject.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * locale is null here, so no locale is passed for this collection. where maps title to the title
   * variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jsonObjectCollection",
      type = JsonObjectCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 100).build(),
      CompiledArgument.Builder(name = "locale", value = null).build(),
      CompiledArgument.Builder(name = "order", value = null).build(),
      CompiledArgument.Builder(name = "preview", value = null).build(),
      CompiledArgument.Builder(name = "skip", value = 0).build(),
      CompiledArgument.Builder(name = "where", value = mapOf(
          "title" to CompiledVariable("title")
        )).build()
    )).selections(__jsonObjectCollection).build()
  )
}
