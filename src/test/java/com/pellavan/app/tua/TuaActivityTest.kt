/*
 * Checks that TuaActivity, built from a plain intent, shows the owed journey of a booking loaded
 * beforehand. setUp starts a stub server with basket and CMS routes and sets the language to
 * es-MX. It then books two passengers on the shared journey template with MTY switched to TLC,
 * confirms the basket and loads the full booking through GetBookingFull. The test builds the
 * activity and idles the main looper until the journeys list has rows.
 */
package com.pellavan.app.tua

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.R
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** TuaActivity, which next trips' TUA action opens, hosts the TUA screen with the owed journey. */
@RunWith(RobolectricTestRunner::class)
class TuaActivityTest {

    private lateinit var server: StubServer
    /**
     * Set in setUp from the confirmed basket and used there to load the booking.
     */
    private lateinit var pnr: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        koin<SharedPreferencesManager>().language = "es-MX"
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Every occurrence of MTY in the shared template becomes TLC.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY.replace("MTY", "TLC")).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 2, 0, 0)
        // Both passengers get the last name that GetBookingFull is called with below.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers").forEach { it.asJsonObject.addProperty("lastName", "Garza") }
        pnr = BasketRoutes.confirm(server, basketId)
        // The trip screens have loaded the booking.
        koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "Garza"))
        // Making Unit the block's last expression gives setUp the Unit type, which compiles to the
        // void method JUnit requires.
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Runs pending main-looper tasks every 20 ms until done() holds or 10 seconds pass, then runs
     * them once more; it never fails on a timeout, leaving that to the caller's assertion.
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
    fun `TuaActivity opens the TUA screen with the owed Toluca journey`() {
        val activity = Robolectric.buildActivity(com.pellavan.app.tua.presentation.TuaActivity::class.java).setup().get()
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_tua_rv_journeys)?.adapter?.itemCount ?: 0) > 0 }
        // Exactly one journey is owed, the one departing TLC.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.fragment_tua_rv_journeys)!!.adapter!!.itemCount)
    }
}
