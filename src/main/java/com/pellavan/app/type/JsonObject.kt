/*
 * GraphQL schema type JsonObject, declared as implementing the Entry interface.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class JsonObject {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "JsonObject").interfaces(listOf(Entry.type)).build()
  }
}
