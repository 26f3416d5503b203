/*
 * GraphQL scalar String, mapped to the Kotlin class kotlin.String here.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
