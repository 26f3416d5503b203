package com.pellavan.app.bookingPayment

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bookingPayment.presentation.baggageSummary.BaggageSummaryFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The payment step in the search funnel's graph (as SearchActivity hosts it): its baggage summary's change opens the baggage screen. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentBaggageTest {

    private lateinit var server: StubServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server = StubServer.start(BasketRoutes(), PaymentRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun fragments(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments

    private fun row(list: RecyclerView?, index: Int): View? {
        list?.let { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }
        return list?.getChildAt(index)
    }

    private fun openPayment(): NavController {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking {
            val koin = GlobalContext.get()
            koin.get<FetchMaintenance>().fetchMaintenanceAsEither()
            // The CMS services the app syncs at start (the bags' texts).
            koin.get<FetchServicesUseCase>().run(FetchServicesParams)
            koin.get<SharedPreferencesManager>().language = "es-MX"
            val basketId = (koin.get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            koin.get<GetBookingByBasketId>().getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId))
            koin.get<SharedPreferencesManager>().basketId = basketId
            koin.get<SharedPreferencesManager>().paymentBasketId = basketId
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(com.pellavan.app.R.navigation.nav_graph_main_search).apply {
            startDestination = R.id.navigation_graph_booking_payment
        }
        host.navController.navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(DynamicFlowStep.PAYMENT, true, false)))
        waitFor("the payment methods") { fragments().filterIsInstance<BookingPaymentFragment>().lastOrNull()?.bookingPaymentViewModel?.paymentMethods?.isNotEmpty() == true }
        return host.navController
    }

    @Test
    fun `the baggage summary's change opens the baggage screen from the payment, and back returns to the payment`() {
        val nav = openPayment()
        val details = fragments().filterIsInstance<BookingPaymentFragment>().last().binding.fragmentBookingPaymentRvBookingDetails
        var baggageRow: View? = null
        waitFor("the baggage row") {
            baggageRow = (0 until 4).mapNotNull { row(details, it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_booking_section_detail_tv_title)?.text?.toString() == "Baggage" }
            baggageRow != null
        }
        baggageRow!!.performClick()
        waitFor("the baggage summary") { nav.currentDestination?.id == R.id.baggageSummaryFragment }
        val summary = fragments().filterIsInstance<BaggageSummaryFragment>().single()
        var journey: View? = null
        waitFor("its journey") { journey = row(summary.journeys, 0); journey != null }
        journey!!.findViewById<TextView>(com.pellavan.app.R.id.item_baggage_summary_journey_tv_change)!!.performClick()

        waitFor("the baggage screen") { nav.currentDestination?.id == com.pellavan.app.R.id.baggagePerFeeFragment }
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("fromBookingPayment"))
        waitFor("its sections") { (activity.findViewById<RecyclerView>(com.pellavan.app.R.id.baggage_per_fee_fragment_sectionsRv)?.adapter?.itemCount ?: 0) > 0 }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        waitFor("its view") { fragments().lastOrNull() is BookingPaymentFragment }
    }
}
