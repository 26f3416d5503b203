/*
 * Runs the CMS sync use cases against a StubServer with CMS routes, then reads the synced content
 * back through the app's getters, with the app language set to es-MX in setUp. Each test syncs
 * content into Room first, then checks the stored copies, messages, services, item groups, alerts,
 * preferences, stations, aircraft or promo banners. Reads meant to stay local are proved by
 * clearing the server's request log and expecting it to stay empty. One test also removes the
 * active network, so a sync fails with a connection error while Room still serves the More cards.
 */
package com.pellavan.app.contentful

import android.app.Activity
import android.widget.TextView
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesParams
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentfulSyncTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Set before any sync; the first test expects the copy request to carry locale es-MX.
        koin<SharedPreferencesManager>().language = "es-MX"
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Resolves T from the global Koin context at each call; after stopKoin in tearDown it cannot
     * succeed until a context is started again.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun `the copy sync fills Room from the CDA and a copy looked up by tag shows on a screen`() = runBlocking {
        // A successful copy sync returns Right(UseCase.None); the copies it fetched are in Room
        // for the getter below.
        assertEquals(Either.Right(UseCase.None), koin<FetchCopiesUseCase>().run(FetchCopiesParams))

        // Only copies for the tags asked are returned, as the next test's single-tag result shows.
        val copies = (koin<GetCopies>().getCopiesAsEither("GLOBAL_ACTION_CONTINUE", "APP_LABEL_HSBC-VIVA-BENEFITS-INFO") as Either.Right).b.copies
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bare TextView becomes the activity's whole content, so the copy is set on a view of a
        // running screen.
        val label = TextView(screen).also(screen::setContentView)
        label.text = copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")

        assertEquals("Continuar", label.text.toString())
        // setHtmlByTag returns the stored HTML as text, markup included.
        assertEquals("<p><b>Beneficios</b> de tu tarjeta</p>", copies.setHtmlByTag("APP_LABEL_HSBC-VIVA-BENEFITS-INFO"))
        // The request log must hold a call to a path ending in /entries filtered by content type
        // copy and locale es-MX.
        assertTrue(server.requests().any { it.path().endsWith("/entries") && it.query("content_type") == "copy" && it.query("locale") == "es-MX" })
    }

    @Test
    fun `a tag with no copy or message falls back to the empty text`() = runBlocking {
        koin<FetchCopiesUseCase>().run(FetchCopiesParams)
        // Both syncs fill Room; their results are not checked here.
        koin<FetchMessagesUseCase>().run(FetchMessagesParams)

        val copies = (koin<GetCopies>().getCopiesAsEither("GLOBAL_ACTION_CANCEL", "NO_SUCH_TAG") as Either.Right).b.copies
        val messages = (koin<GetMessages>().getMessagesAsEither("CONNECTION_ERROR", "NO_SUCH_TAG") as Either.Right).b.messages

        // The tag without a copy is left out of the result, not returned with empty text.
        assertEquals(listOf("GLOBAL_ACTION_CANCEL"), copies.map { it.tag })
        // Looking up a missing tag yields the empty string, for copies and messages alike.
        assertEquals("", copies.setCopyByTag("NO_SUCH_TAG"))
        assertEquals("Revisa tu conexión a internet.", messages.setMessageByTag("CONNECTION_ERROR"))
        // Messages also carry a display colour, read as a DisplayColorType.
        assertEquals(com.pellavan.app.enumerations.presentation.DisplayColorType.RED_SOLID, messages.single { it.tag == "CONNECTION_ERROR" }.displayColor)
        assertEquals("", messages.setMessageByTag("NO_SUCH_TAG"))
    }

    @Test
    fun `services and item groups synced from the CDA are read back by code and tag`() = runBlocking {
        koin<FetchServicesUseCase>().run(FetchServicesParams)
        koin<FetchItemsGroupUseCase>().run(UseCase.None)

        val services = (koin<GetServices>().getServicesAsEither() as Either.Right).b.services
        // single fails if BAG1 is missing or listed twice.
        val bag = services.single { it.code == "BAG1" }
        assertEquals("Maleta documentada", bag.tag)
        assertEquals("Maleta", bag.text)

        // Groups are asked for by name; the media titles must come back in this order.
        val groups = koin<GetItemsGroupUseCase>().run(arrayOf("CashPayment Images"))
        val group = (groups as Either.Right).b.listOfItemGroup.single()
        assertEquals(listOf("OXXO", "7-Eleven", "Farmacias del Ahorro"), group.media?.map { it.title })
    }

    @Test
    fun `offline, a sync fails with the connection error and reaches no server, the More cards come from Room`() = runBlocking {
        // A first online sync fills Room with the More items before the network is taken away.
        koin<com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsUseCase>().run(UseCase.None)
        val connectivity = org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // With no active network info the device looks offline to code that asks
        // ConnectivityManager.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)
        // Requests from the sync above are dropped so the final count covers only the offline
        // calls.
        server.clearRequests()

        val copies = koin<FetchCopiesUseCase>().run(FetchCopiesParams)
        val moreItems = koin<com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsUseCase>().run(UseCase.None)

        // The copy sync fails with NetworkConnectionFailure, while the More items still come back
        // as Right from Room.
        assertTrue(copies is Either.Left && copies.a is com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesFailure.NetworkConnectionFailure)
        assertEquals("Centro de ayuda", (moreItems as Either.Right).b.items.single().title)
        assertEquals(0, server.requests().size)
    }

    @Test
    fun `the configuration sync stores the alerts and the booking preferences`() = runBlocking {
        val result = koin<com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationUseCase>()
            .run(com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationParams)
        // The configuration sync must succeed before its alerts and preferences can be read back.
        assertTrue(result.isRight)

        val alerts = (koin<com.pellavan.app.contentful.presentation.getAlerts.GetAlerts>().getAlertsAsEither() as Either.Right).b.alerts
        assertEquals("Aviso de huracán", alerts.single().title)
        assertEquals("HURRICANE", alerts.single().code)
        val preferences = koin<SharedPreferencesManager>()
        // The configuration sync also writes the booking limit date and the promo code blacklist
        // into shared preferences.
        assertEquals("2027-12-31", preferences.limitDateToBooking)
        assertEquals("OLD10", preferences.promoCodesBlackList)
    }

    @Test
    fun `MAAC stations and aircraft read online are stored, then read back from Room when not asked online`() = runBlocking {
        val maac = koin<com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations>()
        // true reads online and stores the result; the calls with false below read the stored
        // rows.
        val online = (maac.fetchMaacStationsAsEither(true) as Either.Right).b.maacStations
        assertEquals(listOf("MEX", "NLU"), online.single().areaCodes)
        val aircraft = koin<com.pellavan.app.contentful.presentation.fetchAircraftInformation.FetchAircraftInformation>()
        assertEquals("Airbus", (aircraft.fetchAircraftInformationAsEither(true) as Either.Right).b.aircraftInformation.planeSpecs.single().manufacturer)

        server.clearRequests()
        val stored = (maac.fetchMaacStationsAsEither(false) as Either.Right).b.maacStations
        val storedPlanes = (aircraft.fetchAircraftInformationAsEither(false) as Either.Right).b.aircraftInformation.planes

        // Stored stations must equal the online ones, and no request may reach the server.
        assertEquals(online, stored)
        assertEquals("XA-VAB", storedPlanes.single().registration)
        assertEquals(0, server.requests().size)
    }

    @Test
    fun `promo banners are synced for the app's language when asked, else read from Room`() = runBlocking {
        val banners = koin<com.pellavan.app.contentful.presentation.getPromoBanners.GetPromoBanners>()
        // With default params the getter syncs from the server first.
        val synced = (banners.getPromoBannersAsEither() as Either.Right).b.promos
        assertEquals("Playas todo el año", synced.single().description)

        server.clearRequests()
        // syncRemote false reads the banners from Room only, so the request log must stay empty.
        val local = (banners.getPromoBannersAsEither(
            com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersParams(syncRemote = false)
        ) as Either.Right).b.promos
        assertEquals("Cancún", local.single().title)
        assertEquals(0, server.requests().size)
    }
}
