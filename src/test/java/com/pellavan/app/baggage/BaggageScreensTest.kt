package com.pellavan.app.baggage

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.R
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The baggage screens as the app reaches them: the funnel's baggage deep link. */
@RunWith(RobolectricTestRunner::class)
class BaggageScreensTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        // The CMS services the app syncs at start (the bags' texts).
        koin<FetchServicesUseCase>().run(FetchServicesParams)
        koin<SharedPreferencesManager>().language = "es-MX"
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        koin<SharedPreferencesManager>().basketId = basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 2000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun RecyclerView.row(position: Int): View {
        ShadowLooper.idleMainLooper()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private suspend fun total() = (koin<GetBasket>().getBasketAsEither(basketId) as Either.Right).b.data.totalAmount.amount

    /** The picker sheet the add-baggage screen shows (its own window). */
    private fun picker(activity: FragmentActivity) = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("BaggagePickerFragment")

    private fun openFunnel(): Pair<FragmentActivity, NavController> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.navigation_passengers)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return activity to host.navController
    }

    @Test
    fun `a checked bag picked for the passenger from the funnel's baggage step is held by the basket`() = runBlocking {
        val (activity, nav) = openFunnel()
        ShadowLooper.idleMainLooper()
        nav.navigate(android.net.Uri.parse(DeepLinks.getBaggageDeepLink(isFromBooking = true)))
        val sections = { activity.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv) }
        idleUntil { (sections()?.adapter?.itemCount ?: 0) == 4 }
        assertEquals(R.id.baggagePerFeeFragment, nav.currentDestination?.id)
        val before = total()

        // Personal item, carry-on, checked, special: the checked section opens its bags.
        sections()!!.row(2).performClick()
        idleUntil { nav.currentDestination?.id == R.id.addBaggageFragment }
        val journeys = { activity.findViewById<RecyclerView>(R.id.add_baggage_fragment_rv) }
        idleUntil { (journeys()?.adapter?.itemCount ?: 0) > 0 }
        val passengers = journeys()!!.row(0).findViewById<RecyclerView>(R.id.item_luggage_journey_rv_passengers_with_baggage)!!
        val slots = passengers.row(0).findViewById<RecyclerView>(R.id.item_passenger_baggage_rv_options)!!
        slots.row(0).findViewById<View>(R.id.item_baggage_selector_mcv_selector)!!.performClick()

        // The picker sheet lists the passenger's checked bags; the first is picked.
        val options = { picker(activity)?.view?.findViewById<RecyclerView>(R.id.fragment_baggage_picker_rv_baggage_options) }
        idleUntil { (options()?.adapter?.itemCount ?: 0) > 0 }
        options()!!.row(0).performClick()
        idleUntil { runBlocking { total() } != before }

        assertEquals(before + 549.0, total(), 0.001)
    }
}
