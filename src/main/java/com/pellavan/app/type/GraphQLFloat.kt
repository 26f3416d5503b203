/*
 * GraphQL scalar Float, mapped to the Kotlin class kotlin.Double.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
