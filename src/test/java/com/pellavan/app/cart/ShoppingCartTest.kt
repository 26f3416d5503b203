/*
 * Checks the shopping cart screen opened by its deep link, against a local server with basket and
 * CMS routes. setUp sets the language and creates a basket through the CreateBasket use case. It
 * then seeds the server with one journey priced 1000 and one passenger. The test adds a checked
 * bag, reloads basket and booking through the use cases, and hosts the main search graph in a bare
 * FragmentActivity. It then reads the cart's rendered texts and total.
 */
package com.pellavan.app.cart

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.pellavan.app.R
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The shopping cart, opened by the cart deep link the funnel's footers use. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The language is set before the basket is created, which passes "es-MX" too.
        koin<SharedPreferencesManager>().language = "es-MX"
        // Casting to Either.Right throws if basket creation failed, failing setUp.
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        // Sets the basket's passenger counts to 1, 0 and 0.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Looks up any Koin binding by its reified type from the global context.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Idles the main looper every 20 ms until done or 10 s of wall time pass. Unlike waitFor it
     * does not throw on timeout; a last idle always runs, and the following assertions report any
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Collects texts depth first from TextViews, subclasses included, through every ViewGroup;
     * other views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun openCart(): Pair<FragmentActivity, NavController> {
        // The app theme is set before setup so the cart's views inflate with it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_main_search)
        // commitNow attaches the host synchronously, so its navController is ready for the deep
        // link on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(DeepLinks.getCartDeepLink(true))
        return activity to host.navController
    }

    @Test
    fun `the cart deep link shows the basket's flight, its charges with a bag added, and the basket total`() = runBlocking {
        // The funnel has loaded the basket, its booking and its services, and a checked bag was added.
        koin<GetAvailableServices>().getAvailableServicesAsEither(basketId)
        // Takes the only CHECKED_BAGGAGE service and its first option with ssrCode "VAAK".
        val bag = koin<GetAvailableServices>().getAvailableServicesResponse!!.data!!.services!!
            .single { it.code == "CHECKED_BAGGAGE" }.options.first { it.ssrCode == "VAAK" }
        // Adds that option for its own passenger and journey.
        koin<ChangeServices>().changeServicesAsEither(ChangeServicesParams(basketId, services = listOf(Service(bag.ssrCode!!, bag.passengerKey, journeyKey = bag.journeyKey))))
        // Basket and booking are loaded after the bag is added, so their responses include it.
        koin<GetBasket>().getBasketAsEither(basketId)
        koin<GetBookingByBasketId>().getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId))
        // one fare of 1000, the airport fee of 380 and the 549 bag
        assertEquals(1929.0, koin<GetBasket>().getBasketResponse!!.data!!.totalAmount.amount, 0.001)

        val (activity, nav) = openCart()
        // The cart fills its total asynchronously; waiting on a non-empty amount means the screen
        // has its data.
        idleUntil { activity.findViewById<TextView>(R.id.price_cart_tv_amount)?.text?.isNotEmpty() == true }
        assertEquals(R.id.shoppingCartFragment, nav.currentDestination?.id)

        val flights = activity.findViewById<View>(R.id.fragment_shopping_cart_rv_flights)!!
        // The list is measured unconstrained and laid out at 1080×4000 so its rows bind and their
        // texts can be read.
        flights.measure(0, 0); flights.layout(0, 0, 1080, 4000)
        // The fare (with its airport fee) and the bag are the flight's groups, by the codes the cart reads
        // (FlightFare, CheckedBaggage)
        assertTrue(flights.texts().toString(), flights.texts().containsAll(listOf("MTY", "CUN", "1x Tarifa", "1x Equipaje documentado")))
        // The total 1929 is shown with a thousands separator and no decimals: "1,929".
        assertEquals("1,929", activity.findViewById<TextView>(R.id.price_cart_tv_amount)!!.text.toString())
    }
}
