package com.pellavan.app.search

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.pellavan.app.search.presentation.SearchSharedViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The passenger form (AddPassengerFragment) opened from the passengers step, on an international flight. */
@RunWith(RobolectricTestRunner::class)
class AddPassengerFormTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String
    private val config = File.createTempFile("remote_config", ".json")

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes(), ResourcesRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        config.writeText("""{"ENABLE_NATIVE_BOOKER_EXTRAS": true}""")
        System.setProperty("pellavan.remoteConfigFile", config.path)
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        koin<SharedPreferencesManager>().language = "es-MX"
        // The country catalogue in Room (the form's nationality and issuing-country fields).
        SyncCountriesUseCase().run(SyncCountriesParams)
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Monterrey to Bogota: the passengers' (and the infant's) passports are required.
        val journey = BasketTest.JOURNEY.replace(""""destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"}""",
            """"destination":{"type":"AIRPORT","code":"BOG","name":"Bogota","countryCode":"CO"}""")
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(journey).asJsonObject, 2000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 2, 0, 1)
        koin<GetBasket>().getBasketAsEither(basketId)
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        System.clearProperty("pellavan.remoteConfigFile")
        config.delete()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun openPassengers(): Pair<FragmentActivity, NavController> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.pellavan.app.R.style.Theme_App)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.navigation_passengers)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return activity to host.navController
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Opens the form of the passengers list's row [row]; waits until the form has its rules. */
    private fun FragmentActivity.openForm(nav: NavController, row: Int) {
        val list = findViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > row }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item_passenger_status_cv_passenger_info)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.addPassengerFragment && findViewById<View>(R.id.add_passenger_passport_form_tiet_passport_number) != null }
        // The fields are wired once the basket's passenger rules and the countries have loaded.
        idleUntil { findViewById<AutoCompleteTextView>(R.id.add_passenger_basic_details_actv_gender)?.adapter != null }
    }

    private fun FragmentActivity.type(id: Int, text: String) {
        findViewById<EditText>(id)!!.setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun FragmentActivity.pickFirst(id: Int) {
        val field = findViewById<AutoCompleteTextView>(id)!!
        field.onItemClickListener.onItemClick(null, field, 0, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun FragmentActivity.fillAdult(first: String, passport: String, skipFirstName: Boolean = false) {
        if (!skipFirstName) type(R.id.add_passenger_basic_details_tiet_first_name, first)
        type(R.id.add_passenger_basic_details_tiet_last_name, "Garza")
        type(R.id.add_passenger_basic_details_tiet_birthday, "15/04/1988")
        pickFirst(R.id.add_passenger_basic_details_actv_gender)
        type(R.id.add_passenger_basic_details_actv_nationality, "México")
        type(R.id.add_passenger_passport_form_tiet_passport_number, passport)
        type(R.id.add_passenger_passport_form_tiet_expiration_date, "01/01/2030")
        type(R.id.add_passenger_passport_form_actv_issuing_country, "México")
    }

    private fun FragmentActivity.save(nav: NavController) {
        findViewById<View>(R.id.fragment_add_passenger_btn)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.passengersFragment }
    }

    private fun FragmentActivity.formPassengers() = androidx.lifecycle.ViewModelProvider(this)[SearchSharedViewModel::class.java].passengers

    private fun savedPassengers(): Map<String, JsonObject> =
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers").associate { p ->
            p.asJsonObject["passengerKey"].asString to p.asJsonObject
        }

    private fun JsonObject.text(vararg path: String): String? {
        var node: JsonObject = this
        path.dropLast(1).forEach { node = node.getAsJsonObject(it) ?: return null }
        return node[path.last()]?.takeIf { !it.isJsonNull }?.asString
    }

    @Test
    fun `two adults and an infant added with their passports through the form, then continue reaches the extras`() {
        val (activity, nav) = openPassengers()
        with(activity) {
            // The first adult travels with the infant: the form also asks for the infant.
            openForm(nav, 0)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.fragment_add_passenger_ll_infant_form)!!.visibility)
            fillAdult("Ana", "G11111111")
            type(R.id.add_passenger_infant_basic_details_tiet_first_name, "Sofia")
            type(R.id.add_passenger_infant_basic_details_tiet_last_name, "Garza")
            type(R.id.add_passenger_infant_basic_details_tiet_birthday, "20/06/2026")
            pickFirst(R.id.add_passenger_infant_basic_details_actv_gender)
            type(R.id.add_passenger_infant_basic_details_actv_nationality, "México")
            type(R.id.add_passenger_infant_travel_documents_tiet_passport_number, "G33333333")
            type(R.id.add_passenger_infant_travel_documents_tiet_expiration_date, "01/01/2030")
            type(R.id.add_passenger_infant_travel_documents_actv_issuing_country, "México")
            save(nav)
            assertEquals(R.id.passengersFragment, nav.currentDestination?.id)

            openForm(nav, 2)
            assertEquals(View.GONE, findViewById<View>(R.id.fragment_add_passenger_ll_infant_form)!!.visibility)
            fillAdult("Luis", "G22222222")
            save(nav)
        }

        with(activity) {
            // Continue saves the passengers with the contact, then the extras step opens.
            type(R.id.fragment_passengers_et_email, "ana@example.com")
            type(R.id.fragment_passengers_et_phone, "5512345678")
            findViewById<View>(R.id.fragment_passengers_btn_continue)!!.performClick()
            idleUntil { nav.currentDestination?.id == R.id.extraFragment }
        }
        assertEquals(R.id.extraFragment, nav.currentDestination?.id)
        val saved = savedPassengers().values.associateBy { it.text("firstName") }
        assertEquals(setOf("Ana", "Luis", "Sofia"), saved.keys)
        assertEquals("1988-04-15", saved["Ana"]!!.text("dateOfBirth"))
        assertEquals("G11111111", saved["Ana"]!!.text("passport", "documentNumber"))
        assertEquals("G22222222", saved["Luis"]!!.text("passport", "documentNumber"))
        assertEquals("G33333333", saved["Sofia"]!!.text("passport", "documentNumber"))
        assertEquals("MX", saved["Sofia"]!!.text("passport", "issueCountry"))
    }

    @Test
    fun `a passenger form with the first name left empty is not saved`() {
        val (activity, nav) = openPassengers()
        with(activity) {
            openForm(nav, 2)
            fillAdult("Luis", "G22222222", skipFirstName = true)
            val save = findViewById<View>(R.id.fragment_add_passenger_btn)!!
            assertFalse(save.isEnabled)
            save.performClick()
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            // The form stays open and nothing typed reached the passenger.
            assertEquals(R.id.addPassengerFragment, nav.currentDestination?.id)
            assertTrue(formPassengers().none { it.lastName == "Garza" || it.passport != null })
        }
    }
}
