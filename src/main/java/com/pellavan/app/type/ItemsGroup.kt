/*
 * GraphQL schema type ItemsGroup, declared as implementing the Entry interface.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class ItemsGroup {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ItemsGroup").interfaces(listOf(Entry.type)).build()
  }
}
