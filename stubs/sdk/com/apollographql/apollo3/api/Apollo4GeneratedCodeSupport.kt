// Stands in for the few Apollo Kotlin 4 (com.apollographql.apollo3 4.0.0 betas, not served by the
// registry) runtime calls that the committed generated adapters make, over the served 3.8.2 API.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.exception.ApolloException

/** A required field that the response left out. */
fun missingField(reader: JsonReader, name: String): Nothing =
    throw ApolloException("Field '$name' is missing or null at path ${reader.getPath()}")

fun BooleanExpression<BTerm>.evaluate(
    variables: Set<String>,
    typename: String?,
    @Suppress("UNUSED_PARAMETER") deferredFragmentIdentifiers: Set<Any>?,
    @Suppress("UNUSED_PARAMETER") path: List<Any>?,
): Boolean = evaluate(variables, typename.orEmpty())
