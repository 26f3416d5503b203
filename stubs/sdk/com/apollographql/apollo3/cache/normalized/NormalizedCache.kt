// Stands in for Apollo Kotlin 3's apollo-normalized-cache (com.apollographql.apollo3:apollo-normalized-cache,
// not served by the registry): FetchPolicy, ApolloCall.fetchPolicy and ApolloClient.Builder.normalizedCache.
// It keeps whole responses in memory, keyed by operation and variables, instead of normalized records.
package com.apollographql.apollo3.cache.normalized

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.exception.CacheMissException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

enum class FetchPolicy {
    /** The cached response when there is one, otherwise the network (and the answer is cached). */
    CacheFirst,
    /** The cached response only; none throws CacheMissException. */
    CacheOnly,
}

fun <D : Operation.Data> ApolloCall<D>.fetchPolicy(fetchPolicy: FetchPolicy): ApolloCall<D> =
    addExecutionContext(FetchPolicyContext(fetchPolicy))

fun ApolloClient.Builder.normalizedCache(factory: MemoryCacheFactory): ApolloClient.Builder =
    addInterceptor(CacheInterceptor(factory.create()))

internal class FetchPolicyContext(val policy: FetchPolicy) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<FetchPolicyContext>
}

internal class CacheInterceptor(private val store: MutableMap<String, ApolloResponse<*>>) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val operation = request.operation
        val key = operation.name() + buildJsonString {
            beginObject(); operation.serializeVariables(this, CustomScalarAdapters.Empty); endObject()
        }
        @Suppress("UNCHECKED_CAST")
        val cached = synchronized(store) { store[key] } as ApolloResponse<D>?
        if (cached != null) return flowOf(cached)
        return when (request.executionContext[FetchPolicyContext]?.policy ?: FetchPolicy.CacheFirst) {
            FetchPolicy.CacheOnly -> flow { throw CacheMissException(key, operation.name()) }
            FetchPolicy.CacheFirst -> chain.proceed(request).onEach { response ->
                if (response.data != null && !response.hasErrors()) synchronized(store) { store[key] = response }
            }
        }
    }
}
