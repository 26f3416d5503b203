/*
 * GraphQL schema type Configuration, declared as implementing the Entry interface through
 * Entry.type.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Configuration {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Configuration").interfaces(listOf(Entry.type)).build()
  }
}
