/*
 * GraphQL schema type CustomExtraCards, declared as implementing the Entry interface through
 * Entry.type.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class CustomExtraCards {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CustomExtraCards").interfaces(listOf(Entry.type)).build()
  }
}
