/*
 * Loads content entries through an Apollo GraphQL client and turns each result into domain models,
 * most of them wrapped in an Either of failure or response. Each query that takes a locale gets it
 * from the stored language, and setPolicy turns the withNetworkConnection flag into a cache
 * policy. Copies and messages are paged in steps of 999 until the offset reaches the total the
 * server reports. The Either-returning methods turn ApolloException into an UnknownFailure, while
 * getCopies, fetchMessages and fetchCallToAction let it reach their caller. The bundle and
 * operating-carrier methods hand this same instance to their mappers as the data source.
 */
package com.pellavan.app.newContentful.data.dataSource.remote.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.GetAlertsApolloQuery
import com.pellavan.app.GetAllCopiesQuery
import com.pellavan.app.GetAllCustomExtraCardsQuery
import com.pellavan.app.GetCallToActionQuery
import com.pellavan.app.GetCopiesQuery
import com.pellavan.app.GetJSONObjectQuery
import com.pellavan.app.GetMessageQuery
import com.pellavan.app.GetPromoBannersQuery
import com.pellavan.app.GetTravelCardsQuery
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.orZero
import com.pellavan.app.failureHandler.message
import com.pellavan.app.newContentful.data.dataSource.dto.OperatingCarrierDto
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.Constants
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.ContentfulBundlesMapper
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.OperatingCarrierMapper
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toAlert
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toBundleWithAllBenefits
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toCopy
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toExtraCards
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toMessages
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toPromoBanner
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils.toTravelCard
import com.pellavan.app.newContentful.domain.models.CallToAction
import com.pellavan.app.newContentful.domain.models.ContentfulBundle
import com.pellavan.app.newContentful.domain.models.Copy
import com.pellavan.app.newContentful.domain.models.Message
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsApolloFailure
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsApolloResponse
import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloFailure
import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloResponse
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloFailure
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloResponse
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesFailure
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesParams
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesResponse
import com.pellavan.app.newContentful.domain.usecase.messages.FetchMessageApolloFailure
import com.pellavan.app.newContentful.domain.usecase.messages.FetchMessageApolloResponse
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierFailure
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierResponse
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersFailure
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersResponse
import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsFailure
import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gets the ApolloClient through its constructor and the preferences and connectivity helpers
 * through Koin, which is why it implements KoinComponent.
 */
class NewContentfulRemoteDataSourceImpl(private val apolloClient: ApolloClient) : NewContentfulRemoteDataSource, KoinComponent {

    /**
     * Read anew for every query, so a language change applies to the next request without
     * recreating this object.
     */
    private val sharedPreferences : SharedPreferencesManager by inject()
    /**
     * Checked only after a copies fetch comes back empty, to tell an offline cache miss from a
     * real empty result.
     */
    private val network : SystemNetworkConnection by inject()

    /**
     *
     * @see NewContentfulRemoteDataSource.fetchCopiesApollo
     */
    override suspend fun fetchCopiesApollo(listCopies: Array<String>, withNetworkConnection : Boolean): Either<FetchCopiesApolloFailure, FetchCopiesApolloResponse> {
        // Only ApolloException is caught here, so any other exception from either branch reaches
        // the caller. ApolloException thrown inside getCopies is caught here too, because
        // fetchSelectedCopies calls it within this try.
        try {
            // An empty array selects every copy in the locale rather than none.
            return if (listCopies.isEmpty()) {
                fetchAllCopies(withNetworkConnection)
            } else {
                fetchSelectedCopies(withNetworkConnection, listCopies)
            }
        } catch (e: ApolloException) {
            return Either.Left(
                FetchCopiesApolloFailure.UnknownFailure(e.message.toString())
            )
        }
    }

    /**
     *
     * @param withNetworkConnection is a [Boolean] is entered when get data to from cache or from network
     */
    private suspend fun fetchAllCopies(withNetworkConnection: Boolean) : Either<FetchCopiesApolloFailure, FetchCopiesApolloResponse>{
        // Gathers the raw items from all pages before any mapping, so toCopy runs once over the
        // complete set.
        val allCopies = mutableListOf<GetAllCopiesQuery.Item>()
        // Offset of the next page; it starts at zero and grows by the page limit.
        var skip = 0
        do {
            // Each pass requests one page of at most 999 items with the current offset and the
            // stored language.
            val query = apolloClient
                .query(GetAllCopiesQuery(
                    skip = Optional.present(skip),
                    limit = Optional.present(999),
                    locale = Optional.present(sharedPreferences.language)
                ))
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute()

            // Null entries in a page are dropped, and a page without data adds nothing but does
            // not stop the loop by itself.
            query.data?.copyCollection?.items?.filterNotNull()?.let { copies ->
                allCopies.addAll(copies)
            }

            // Worked example: with a total of 2500 the offsets are 0, 999 and 1998, then skip
            // becomes 2997, which is not below 2500, so three requests are made.
            skip += 999

            // A missing total becomes zero through orZero, so the loop stops after the first
            // request when the server reports no total. Kotlin lets the while condition see this
            // value even though it is declared inside the loop body.
            val total = query.data?.copyCollection?.total.orZero()
        } while ( skip  < total)

        val copies = allCopies.map { it.toCopy() }

        // An empty list counts as a network failure only when there is also no connection; an
        // empty result while online is returned as a successful empty response.
        return if (copies.isEmpty() && !network.getConnection()) {
            Either.Left(
                FetchCopiesApolloFailure.NetworkConnectionFailure()
            )
        } else {
            Either.Right(
                FetchCopiesApolloResponse(copies)
            )
        }
    }

    /**
     * Fetch only a selected copies
     * @param listCopies Array list of copies
     * @param withNetworkConnection is a [Boolean] is entered when get data to from cache or from network
     */
    private suspend fun fetchSelectedCopies(withNetworkConnection: Boolean, listCopies: Array<String>) : Either<FetchCopiesApolloFailure, FetchCopiesApolloResponse> {
        // Uses the same empty-and-offline rule as fetchAllCopies, but only for the requested tags.
        return getCopies(listCopies.toList(), withNetworkConnection).let { copies ->
            if (copies.isEmpty() && !network.getConnection()) {
                Either.Left(
                    FetchCopiesApolloFailure.NetworkConnectionFailure()
                )
            } else {
                Either.Right(
                    FetchCopiesApolloResponse(copies)
                )
            }
        }
    }

    /**
     * Get a selected copies
     *
     * @param withNetworkConnection is a [Boolean] is entered when get data to from cache or from network
     */
    override suspend fun getCopies(tags: List<String>, withNetworkConnection : Boolean) : List<Copy>{
        // Has no try block, so an ApolloException from any page reaches the caller. Paging works
        // as in fetchAllCopies, with the tags sent on every request.
        val allCopiesByTag = mutableListOf<GetCopiesQuery.Item>()
        var skip = 0
        do {
            val query = apolloClient
                .query(
                    GetCopiesQuery(copies=tags,
                        skip = Optional.present(skip),
                        limit = Optional.present(999),
                        locale = Optional.present(sharedPreferences.language)
                ))
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute()

            val itemLists = query.data?.copyCollection?.items?.filterNotNull()
            val copy = itemLists?.firstOrNull()?.toCopy()


            // Null items were already removed, so only real entries are added; a page with no
            // items adds nothing.
            itemLists?.let { allCopiesByTag.addAll(it) }

            skip += 999
            val total = query.data?.copyCollection?.total.orZero()
        } while ( skip  < total)

        // Mapping happens after the loop, and the result is empty when no page returned items.
        return allCopiesByTag.map { it.toCopy() }
    }

    /**
     *
     * @see NewContentfulRemoteDataSource.fetchAlertsApollo
     */
    override suspend fun fetchAlertsApollo(withNetworkConnection : Boolean): Either<FetchAlertsApolloFailure, FetchAlertsApolloResponse> {
        // Runs a single request with no paging.
        return try {
            val query = apolloClient
                .query(GetAlertsApolloQuery(locale = Optional.present(sharedPreferences.language)))
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute()

            // Reads alerts only from the first configuration item; when there is no data, no item
            // or no alerts collection, orEmpty gives a successful empty list.
            val alerts = query.data
                ?.configurationCollection
                ?.items?.firstOrNull()
                ?.alertsCollection
                ?.let { mutableListOf<GetAlertsApolloQuery.Item1>().apply {
                    // Null alerts are skipped before each one is mapped with toAlert.
                    addAll(it.items.filterNotNull())
                }
                    .map { it.toAlert() }
                }.orEmpty()

            Either.Right(
                FetchAlertsApolloResponse(
                    alerts
                )
            )
        } catch (e: ApolloException) {
            Either.Left(
                FetchAlertsApolloFailure.UnknownFailure(e.message.toString())
            )
        }
    }

    /**
     * @see NewContentfulRemoteDataSource.fetchPromoBannersApollo
     */
    override suspend fun fetchPromoBannersApollo(withNetworkConnection: Boolean): Either<FetchPromoBannersFailure, FetchPromoBannersResponse> {
        // The id comes from Constants.promoBannersIdByLocale with getValue, which throws
        // NoSuchElementException for a language that has no entry. This catch does not handle that
        // exception, so it reaches the caller.
        return try {
            val query = apolloClient
                .query(
                    GetPromoBannersQuery(
                        locale = Optional.present(sharedPreferences.language),
                        id = Constants.promoBannersIdByLocale.getValue(sharedPreferences.language)
                    )
                )
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute()

            // Missing data at any level gives an empty banner list instead of a failure.
            val promoBanners = query.data
                ?.itemsGroup
                ?.itemsCollection
                ?.items
                ?.filterNotNull()
                ?.map{
                    it.toPromoBanner()
                }
                .orEmpty()

            Either.Right(FetchPromoBannersResponse(promoBanners))
        } catch (e: ApolloException) {
            Either.Left(
                FetchPromoBannersFailure.UnknownFailure(e.message.toString())
            )
        }
    }

    /**
     * Uses a fixed group id that does not depend on the language; only the locale changes with the
     * stored language.
     */
    override suspend fun fetchTravelCardsApollo(withNetworkConnection: Boolean): Either<FetchTravelCardsFailure, FetchTravelCardsResponse> {
        return try {
            val query = apolloClient
                .query(
                    GetTravelCardsQuery(
                        locale = Optional.present(sharedPreferences.language),
                        id= "4WSPebzlF4xKKTzfaLpaf7"
                    )
                )
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute()

            // Null items are dropped, and a missing collection gives an empty list that is still
            // returned as success.
            val travelCardDtoList : MutableList<GetTravelCardsQuery.Item> =
                mutableListOf<GetTravelCardsQuery.Item>().apply { addAll(query.data?.itemsGroup?.itemsCollection?.items?.filterNotNull() ?: listOf()) }

            val travelCards = travelCardDtoList.map { it.toTravelCard() }

            Either.Right(FetchTravelCardsResponse(travelCards))
        } catch (e: ApolloException) {
            Either.Left(FetchTravelCardsFailure.UnknownFailure(e.message.toString()))
        }
    }

    /**
     *
     * @param listMessages Array of messages to get
     *
     * @see NewContentfulRemoteDataSource.fetchMessagesApollo
     */
    override suspend fun fetchMessagesApollo(
        listMessages: Array<String>,
        withNetworkConnection: Boolean
    ): Either<FetchMessageApolloFailure, FetchMessageApolloResponse> {
        // Errors from every page of fetchMessages land in this one catch, so a failure on a later
        // page discards the pages already read.
        return try {
            Either.Right(
                FetchMessageApolloResponse(
                    messages = fetchMessages(listMessages, withNetworkConnection)
                )
            )

        } catch (e: ApolloException) {
            Either.Left(
                FetchMessageApolloFailure.UnknownFailure(e.message())
            )
        }
    }

    /**
     * @see NewContentfulRemoteDataSource.fetchMessages
     */
    override suspend fun fetchMessages(messageIds: Array<String>, withNetworkConnection: Boolean): List<Message> {
        // Shares the paging scheme of fetchAllCopies: pages of 999 with the ids sent on each
        // request until the offset reaches the reported total. It has no try block of its own.
        val allMessages = mutableListOf<GetMessageQuery.Item>()
        var skip = 0
        do {
            val query = apolloClient
                .query(GetMessageQuery(
                    messages = messageIds.toList(),
                    skip = Optional.present(skip),
                    limit = Optional.present(999),
                    locale = Optional.present(sharedPreferences.language)
                ))
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute()

            query.data?.messagesCollection?.items?.filterNotNull()?.let { messages ->
                allMessages.addAll(messages)
            }

            skip += 999

            val total = query.data?.messagesCollection?.total.orZero()
        } while ( skip  < total)

        // Returns an empty list when no page held items; an empty result is not treated as a
        // failure here.
        val messages = allMessages.map { it.toMessages() }

        return messages
    }

    /**
     * @see NewContentfulRemoteDataSource.fetchJsonBundles
     */
    override suspend fun fetchJsonBundles(withNetworkConnection: Boolean, params: FetchContentfulBundlesParams): Either<FetchContentfulBundlesFailure, FetchContentfulBundlesResponse> {
        // Looks up a single entry by the title JSONBundles; this query takes no locale.
        return try {
            val bundles = apolloClient
                .query(
                    GetJSONObjectQuery(
                        title = "JSONBundles"
                    )
                )
                .fetchPolicy(setPolicy(withNetworkConnection))
                .execute().data
                ?.jsonObjectCollection
                ?.items
                ?.first()
                ?.json
                ?.toBundleWithAllBenefits()
                ?.map { contentfulBundleDto ->
                    ContentfulBundle(
                        code = contentfulBundleDto.code,
                        benefits = ContentfulBundlesMapper(
                            dataSource = this,
                            contentfulBundleDto = contentfulBundleDto
                        ).filterBenefitsByView(
                            bundleView = params.bundleView,
                            countriesRoute = params.countriesRoute,
                            accountType = params.accountType.toString(),
                            flowModifier = params.flowModifier?.stringVal.orEmpty(),
                            withNetworkConnection = withNetworkConnection
                        )
                    )
                }

            Either.Right(
                FetchContentfulBundlesResponse(bundles)
            )
        } catch (e : NoSuchElementException){
            // Also catches NoSuchElementException thrown inside the mapper calls, because they run
            // within this try.
            Either.Left(FetchContentfulBundlesFailure.UnknownFailure(e.message()))
        } catch (e: ApolloException) {
            Either.Left(FetchContentfulBundlesFailure.UnknownFailure(e.message()))
        }
    }

    override suspend fun fetchOperatingCarrier(params: FetchOperatingCarrierParams): Either<FetchOperatingCarrierFailure, FetchOperatingCarrierResponse> {
        return try {
            // The JSON entry is always read with the network-allowed policy, whatever
            // params.ignoreCache says. That flag only reaches the mapper.
            val operatingCarriers =
                Gson().fromJson(
                    apolloClient
                        .query(
                            GetJSONObjectQuery(
                                title = "OperatingCarrier"
                            )
                        )
                        .fetchPolicy(fetchPolicy = setPolicy(true))
                        .execute().data
                        ?.jsonObjectCollection
                        ?.items
                        ?.first()
                        ?.json
                        ?.toString(),
                    Array<OperatingCarrierDto>::class.java
                )

            // The first carrier whose code converts to the requested partner type wins, and later
            // matches are ignored. When the entry has no json, Gson returns null, and the mapper
            // is then given a null DTO rather than the call failing.
            val operatingCarrierDto = operatingCarriers?.firstOrNull{
                VivaPartnerType.toVivaPartnerType(it.code) == params.externalOperatingCarrierId
            }

            val operatingCarrier = OperatingCarrierMapper(
                dataSource = this,
                withNetworkConnection = params.ignoreCache
            ).getOperatingCarrierResources(
                operatingCarrierDto = operatingCarrierDto,
                sections = params.sections
            )

            Either.Right(
                FetchOperatingCarrierResponse(
                    operatingCarrier
                )
            )
        } catch (e : NoSuchElementException){
            // Covers first() on an empty item collection, which throws before the Gson parse runs.
            Either.Left(FetchOperatingCarrierFailure.UnknownFailure(e.message()))
        } catch (e: ApolloException) {
            Either.Left(FetchOperatingCarrierFailure.UnknownFailure(e.message()))
        }

    }

    /**
     * Has no try block, so an ApolloException reaches the caller.
     */
    override suspend fun fetchCallToAction(entryName: String, withNetworkConnection: Boolean): CallToAction {
        val callToAction = apolloClient
            .query(
                GetCallToActionQuery(
                    entryName = entryName,
                    locale = Optional.present(sharedPreferences.language)
                )
            ).fetchPolicy(setPolicy(withNetworkConnection))
            .execute()
            .data?.ctaCollection?.items?.firstOrNull()

        // When no entry matches entryName, the result is a CallToAction whose url and text are
        // both null, not an error.
        return CallToAction(
            url = callToAction?.url,
            text = callToAction?.text
        )
    }

    /**
     * Takes no flag and always passes true, so it reads cache-first and goes to the network only
     * on a cache miss. It makes one request with no paging.
     */
    override suspend fun fetchCustomExtraCards(): Either<FetchCustomExtraCardsApolloFailure, FetchCustomExtraCardsApolloResponse> {
        return try {
            val query = apolloClient
                .query(GetAllCustomExtraCardsQuery(Optional.present(sharedPreferences.language)))
                .fetchPolicy(setPolicy(true))
                .execute()

            val allExtraCards = mutableListOf<GetAllCustomExtraCardsQuery.Item>()
            // Null items and a missing collection both give an empty list, which is still returned
            // as success.
            allExtraCards.addAll(query.data?.customExtraCardsCollection?.items?.filterNotNull().orEmpty())

            val extraCards = allExtraCards.map { it.toExtraCards() }

            Either.Right(FetchCustomExtraCardsApolloResponse(extraCards))
        } catch (e: ApolloException) {
            Either.Left(
                FetchCustomExtraCardsApolloFailure.UnknownFailure(e.message.toString())
            )
        }
    }

    companion object {
        const val DEVICE_APP = "app"

        // Network allowed: cache first, otherwise served only from the cache
        private fun setPolicy(withNetworkConnection: Boolean) : FetchPolicy =
            if (withNetworkConnection) FetchPolicy.CacheFirst else FetchPolicy.CacheOnly
    }
}
