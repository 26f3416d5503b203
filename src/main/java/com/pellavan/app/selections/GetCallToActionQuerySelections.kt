/*
 * Describes to Apollo the call-to-action query: at most one entry of the CTA collection whose
 * entryName equals the variable, in the requested locale, with its url and text.
 */
package com.pellavan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pellavan.app.type.Cta
import com.pellavan.app.type.CtaCollection
import com.pellavan.app.type.GraphQLString

public object GetCallToActionQuerySelections {
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  private val __ctaCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Cta.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * The where map nests a variable, so entryName is supplied per request while limit stays fixed
   * at 1.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCollection",
      type = CtaCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 1).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "where", value = mapOf("entryName" to CompiledVariable("entryName"))).build()
    )).selections(__ctaCollection).build()
  )
}
