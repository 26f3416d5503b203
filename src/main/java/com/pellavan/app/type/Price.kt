/*
 * GraphQL schema descriptor for the object type Price, no interfaces.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Price {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Price").build()
  }
}
