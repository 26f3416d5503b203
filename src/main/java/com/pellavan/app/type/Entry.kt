/*
 * GraphQL interface Entry; Alert, Copy and other types list it.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.InterfaceType

public class Entry {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Entry").build()
  }
}
