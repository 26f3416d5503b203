package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Card {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Card").interfaces(listOf(Entry.type)).build()
  }
}
