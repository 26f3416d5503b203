/*
 * Calls the GraphQL CMS use cases from Koin against a stub server serving CMS routes. The language
 * stored in SharedPreferencesManager decides which localized entries come back. Each use case is
 * invoked as a function and returns an Either; the tests cast it to Right and read the mapped
 * copies, messages, banners, partner resources and bundles. One test covers the cache: an uncached
 * query fails when no network is allowed, and after one online call the same query is served
 * offline without a new request.
 */
package com.pellavan.app.newContentful

import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloFailure
import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloUseCase
import com.pellavan.app.newContentful.domain.usecase.messages.FetchMessageApolloUseCase
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersUseCase
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewContentfulTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Set before any fetch, so tests get English entries unless they switch the language
        // themselves.
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * The runBlocking body ends in a Unit expression, which keeps the test method void as JUnit
     * requires.
     */
    @Test
    fun `copies asked by tag come back over GraphQL in the app's language`() = runBlocking {
        val result = koin<FetchCopiesApolloUseCase>()(arrayOf("GLOBAL_ACTION_CONTINUE", "APP_LABEL_HSBC-VIVA-BENEFITS-INFO"))

        // Keyed by tag so order does not matter; the size check then shows nothing extra came
        // back.
        val copies = (result as Either.Right).b.copies.associateBy { it.tag }
        assertEquals("Continue", copies.getValue("GLOBAL_ACTION_CONTINUE").text)
        assertEquals("<p>Your card <b>benefits</b></p>", copies.getValue("APP_LABEL_HSBC-VIVA-BENEFITS-INFO").html)
        assertEquals(2, copies.size)
    }

    @Test
    fun `messages keep their call to action and promo banners come from the language's group`() = runBlocking {
        // Switched before the calls, so both messages and banners come from the Spanish entries.
        GlobalContext.get().get<SharedPreferencesManager>().language = "es-MX"

        val messages = (koin<FetchMessageApolloUseCase>()(arrayOf("BOOKER_ALERT_VIVAFAN")) as Either.Right).b.messages
        assertEquals("Ahorra en cada vuelo.", messages.single().text)
        assertEquals("https://www.pellavan.test/vivafan", messages.single().callToAction?.url)

        val banners = (koin<FetchPromoBannersUseCase>()() as Either.Right).b.promoBanners
        assertEquals("Playas todo el año", banners.single().text)
        // A delta of 0.0 means the amount must match exactly.
        assertEquals(999.0, banners.single().amount!!, 0.0)
    }

    @Test
    fun `with no connection allowed an answer not cached yet is a failure, a cached one is served`() = runBlocking {
        val useCase = koin<FetchCopiesApolloUseCase>()

        // Nothing is cached for this tag yet, so the offline call has no source and yields
        // UnknownFailure.
        val offline = useCase(arrayOf("GLOBAL_ACTION_CANCEL"), withNetworkConnection = false)
        assertTrue(offline is Either.Left && offline.a is FetchCopiesApolloFailure.UnknownFailure)

        // The online call that fills the cache for this tag.
        useCase(arrayOf("GLOBAL_ACTION_CANCEL"))
        // The request count taken before the offline call; the same count afterwards shows the
        // answer came from the cache.
        val asked = server.requests().size
        val cached = useCase(arrayOf("GLOBAL_ACTION_CANCEL"), withNetworkConnection = false)
        assertEquals("Cancel", (cached as Either.Right).b.copies.single().text)
        assertEquals(asked, server.requests().size)
    }

    @Test
    fun `a partner's resources and the bundles' benefits come from the JSON entries with their copies`() = runBlocking {
        // Only the GENERAL and SEATS sections are requested, so manage is expected to stay null;
        // ignoreCache asks for a fresh read.
        val carrier = (koin<com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierUseCase>()(
            com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams(
                externalOperatingCarrierId = com.pellavan.app.enumerations.presentation.VivaPartnerType.AVIANCA,
                sections = listOf(
                    com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.SectionsOperatingCarrier.GENERAL,
                    com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.SectionsOperatingCarrier.SEATS
                ),
                ignoreCache = true
            )
        ) as Either.Right).b.operatingCarrier!!
        assertEquals("Avianca", carrier.general?.name?.text)
        assertEquals("<p>Choose your seat on <b>their site</b>.</p>", carrier.seats?.notFoundCard?.support?.html)
        assertEquals(null, carrier.manage)

        val bundles = (koin<com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesUseCase>()(
            com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesParams(bundleView = "flightResults", countriesRoute = listOf("US"))
        ) as Either.Right).b.bundles!!.associateBy { it.code }
        // Benefit titles of the PLUS bundle for the flight-results view on a US route.
        assertEquals(listOf("10 kg carry-on"), bundles.getValue("PLUS").benefits.map { it.title?.text })
    }
}
