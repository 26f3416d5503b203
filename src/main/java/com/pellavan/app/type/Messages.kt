/*
 * GraphQL schema type Messages, declared as implementing the Entry interface.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Messages {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Messages").interfaces(listOf(Entry.type)).build()
  }
}
