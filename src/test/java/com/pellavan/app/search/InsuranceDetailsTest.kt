/*
 * Checks the insurance details screen through Koin-resolved use cases and a stub server with
 * basket and CMS routes. setUp fetches maintenance, sets the language and builds a one-passenger
 * basket on the server. It reads the basket back and syncs the CMS copies and services, all before
 * any screen opens. The test hosts the passengers graph in a bare FragmentActivity, reaches the
 * insurance step by deep link and opens the first insurance's details. It checks the title, price
 * and benefits rows, then closes back to the step. idleUntil polls the main looper so screen work
 * can finish between checks.
 */
package com.pellavan.app.search

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The insurance step's details link opens the details screen of that insurance. */
@RunWith(RobolectricTestRunner::class)
class InsuranceDetailsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        koin<SharedPreferencesManager>().language = "es-MX"
        // The cast throws if creation returned a Left, which stops setUp before any journey is
        // added.
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Adds BasketTest's sample journey with an amount of 2000.0 directly on the stub server,
        // not through the app.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 2000.0)
        // A single passenger in the first count and none in the other two.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // Reads the basket back after the server-side edits, so the app holds the journey and
        // passenger count before the screens open.
        koin<GetBasket>().getBasketAsEither(basketId)
        // The start's CMS sync: the copies, and the services with their tables of benefits.
        koin<FetchCopiesUseCase>().run(FetchCopiesParams)
        // Runs after the copies, and fills the services whose benefits table the details screen
        // lists.
        koin<FetchServicesUseCase>().run(FetchServicesParams)
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Resolves from the global Koin context by reified type; it throws if nothing is defined for
     * T.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Polls for at most 10 seconds, draining the main looper and sleeping 20 ms each round. It
     * drains once more at the end. A timeout does not fail here; the assertions that follow do.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `details of the first insurance show its name and price, and close returns to the step`() {
        // The theme is set before setup, so views inflated by the fragments can resolve the app's
        // theme attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val host = NavHostFragment.create(R.navigation.navigation_passengers)
        // commitNow makes the host's NavController ready for the next line;
        // setPrimaryNavigationFragment lets back handling reach it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // Lets the graph's start destination settle before the deep link navigates away from it.
        ShadowLooper.idleMainLooper()
        nav.navigate(android.net.Uri.parse(DeepLinks.insuranceDeepLink))
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances)!!
        // Measured and laid out at 1080 by 4000 so the list binds its view holders; without
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_insurance_option_tv_details)!!.performClick()
        // An empty price means the details are not bound yet, so the wait watches for non-empty
        // text.
        idleUntil { activity.findViewById<TextView>(R.id.fragment_insurance_details_tv_price)?.text?.isNotEmpty() == true }

        assertEquals(R.id.insuranceDetailsFragment, nav.currentDestination?.id)
        assertEquals("Seguro Básico", activity.findViewById<TextView>(R.id.fragment_insurance_details_tv_title)!!.text.toString())
        val price = activity.findViewById<TextView>(R.id.fragment_insurance_details_tv_price)!!.text.toString()
        // The price is passed as the message, so a failure shows the text that was read.
        assertTrue(price, price.contains("189") && price.endsWith("MXN"))

        // The CMS's table of benefits of the Basic insurance (INSB): a saving, a dash, a check.
        val benefits = { activity.findViewById<RecyclerView>(R.id.fragment_insurance_details_rv_benefits)!! }
        idleUntil { (benefits().adapter?.itemCount ?: 0) > 0 }
        benefits().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        benefits().layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper()
        // Reads the first child of each row for every adapter position; the !! throws for any
        // position not laid out within the 4000 pixel height.
        val rows = (0 until benefits().adapter!!.itemCount).map { (benefits().findViewHolderForAdapterPosition(it)!!.itemView as android.view.ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("Gastos médicos", "Equipaje perdido", "Cancelación del viaje"), rows.map { it.text.toString() })
        // The saving is the first child of the first row's amount-or-check container.
        val saving = benefits().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.item_insurance_row_ll_amount_or_check)!!.getChildAt(0) as TextView
        assertTrue(saving.text.toString(), saving.text.contains("50,000"))

        activity.findViewById<View>(R.id.fragment_insurance_details_iv_close)!!.performClick()
        // One idle lets the close's pop back to the insurance step finish before the destination
        // is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.insuranceFragment, nav.currentDestination?.id)
    }
}
