/*
 * GraphQL schema type Copy, declared as implementing the Entry interface.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Copy {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Copy").interfaces(listOf(Entry.type)).build()
  }
}
