/*
 * GraphQL scalar JSON, mapped to kotlin.Any, so values have no fixed type.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.CustomScalarType

public class JSON {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
