/*
 * Describes to Apollo the shape of the alerts query. It selects one configurationCollection entry,
 * chosen by the title globalSettings and the locale variable. Within it, it selects the items of
 * the alerts collection with their code, display type, urgency, title, message and link. The
 * selections are built leaf first, each list handed to its parent field, and __root is the entry
 * point.
 */
package com.pellavan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pellavan.app.type.Alert
import com.pellavan.app.type.Configuration
import com.pellavan.app.type.ConfigurationAlertsCollection
import com.pellavan.app.type.ConfigurationCollection
import com.pellavan.app.type.GraphQLString

public object GetAlertsApolloQuerySelections {
  /**
   * Leaf fields of each alert, all nullable strings.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "urgency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * items is a non-null list of Alert whose entries may themselves be null.
   */
  private val __alertsCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Alert.type.list().notNull()
    ).selections(__items).build()
  )

  /**
   * The only field selected on each configuration: its alerts collection.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alertsCollection",
      type = ConfigurationAlertsCollection.type
    ).selections(__alertsCollection).build()
  )

  private val __configurationCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Configuration.type.list().notNull()
    ).selections(__items1).build()
  )

  /**
   * Declared last because object properties initialize in order, so each child list must exist
   * before the parent that uses it. limit 1 keeps a single configuration entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configurationCollection",
      type = ConfigurationCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 1).build(),
      CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
      CompiledArgument.Builder(name = "where", value = mapOf("title" to "globalSettings")).build()
    )).selections(__configurationCollection).build()
  )
}
