/*
 * GraphQL schema descriptor for the object type MessagesCollection, with no interfaces.
 */
package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class MessagesCollection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "MessagesCollection").build()
  }
}
