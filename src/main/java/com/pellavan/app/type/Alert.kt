/*
 * GraphQL schema type Alert, declared as implementing the Entry interface.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Alert {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Alert").interfaces(listOf(Entry.type)).build()
  }
}
