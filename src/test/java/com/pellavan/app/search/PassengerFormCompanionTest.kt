/*
 * Signs a user in through stub auth routes, loads the account, adds one companion and builds a
 * one-passenger basket, all before any screen opens. The test hosts the passengers graph in a bare
 * FragmentActivity and taps the first passenger row to open its form. It waits for the gender
 * dropdown's adapter as a sign the form is ready. It then picks the second entry of the carousel
 * above the form and expects the name and birth date fields to hold that companion's values. Birth
 * dates go in as year-month-day and are expected back as day/month/year.
 */
package com.pellavan.app.search

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.ResourcesRoutes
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

/** The passenger form of a signed-in user: the account's companions offered above it fill it when picked. */
@RunWith(RobolectricTestRunner::class)
class PassengerFormCompanionTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(AuthRoutes(), BasketRoutes(), CmsRoutes(), ResourcesRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        koin<SharedPreferencesManager>().language = "es-MX"
        // Built directly rather than resolved from Koin, and run before the sign-in.
        SyncCountriesUseCase().run(SyncCountriesParams)
        // Ana signs in; Luis is one of her companions.
        koin<LoginWithEmailAndPassword>().loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        koin<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        // The birth date is given as year-month-day; the form is expected to show the same date as
        // day/month/year.
        koin<AddCompanionUseCase>().run(AddCompanionParams("Luis", "Garcia", gender = "MALE", nationality = "MX", dateOfBirth = "1985-06-20"))
        // The cast throws if basket creation failed, ending setUp.
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 2000.0)
        // One passenger in the first count, so the passengers list has a single row to open.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        koin<GetBasket>().getBasketAsEither(basketId)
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
     * Polls for at most 10 seconds, draining the main looper and sleeping 20 ms each round, with
     * one last drain at the end. A timeout is not an error here; later assertions catch it.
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
     * Drains pending work first so adapter updates land, then measures exactly 1080 by 4000 and
     * lays out so holders get bound. The !! throws when [position] is out of range or lies past
     * the laid-out height.
     */
    private fun RecyclerView.row(position: Int): View {
        ShadowLooper.idleMainLooper()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun `a companion picked above the form fills the passenger's name and birth date`() {
        // The theme is applied before setup so the fragments' views can resolve the app's theme
        // attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val host = NavHostFragment.create(R.navigation.navigation_passengers)
        // commitNow ensures the passengers list exists when it is looked up on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val passengers = activity.findViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)!!
        idleUntil { (passengers.adapter?.itemCount ?: 0) > 0 }
        passengers.row(0).findViewById<View>(R.id.item_passenger_status_cv_passenger_info)!!.performClick()
        // The form counts as ready once its gender dropdown has an adapter.
        idleUntil { activity.findViewById<AutoCompleteTextView>(R.id.add_passenger_basic_details_actv_gender)?.adapter != null }

        // Ana (the account) and Luis, both adults, are offered; Luis is picked.
        val carousel = activity.findViewById<RecyclerView>(R.id.fragment_add_passenger_rv)!!
        // Two entries: the signed-in account and the one added companion.
        assertEquals(2, carousel.adapter?.itemCount)
        // Position 1 is the second entry, the companion added in setUp.
        carousel.row(1).performClick()
        // One idle so the fill started by the tap reaches the fields before they are read.
        ShadowLooper.idleMainLooper()

        // The !! makes a missing field fail with a null pointer error rather than an empty string.
        val text = { id: Int -> activity.findViewById<EditText>(id)!!.text.toString() }
        assertEquals("Luis", text(R.id.add_passenger_basic_details_tiet_first_name))
        assertEquals("Garcia", text(R.id.add_passenger_basic_details_tiet_last_name))
        assertEquals("20/06/1985", text(R.id.add_passenger_basic_details_tiet_birthday))
    }
}
