package com.pellavan.app.type

import com.apollographql.apollo3.api.ObjectType

public class Carousel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Carousel").interfaces(listOf(Entry.type)).build()
  }
}
