/*
 * GraphQL schema type Cta, declared as implementing the Entry interface.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Cta {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Cta").interfaces(listOf(Entry.type)).build()
  }
}
