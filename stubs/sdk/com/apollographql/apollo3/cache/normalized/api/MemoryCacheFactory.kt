// Stands in for Apollo Kotlin 3's apollo-normalized-cache-api MemoryCacheFactory (not served by the
// registry): the in-memory store that ApolloClient.Builder.normalizedCache installs.
package com.apollographql.apollo3.cache.normalized.api

import com.apollographql.apollo3.api.ApolloResponse

class MemoryCacheFactory {
    fun create(): MutableMap<String, ApolloResponse<*>> = LinkedHashMap()
}
