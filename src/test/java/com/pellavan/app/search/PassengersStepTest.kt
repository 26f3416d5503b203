/*
 * Tests the passengers step, the extras hub and the insurance step against a stub server with
 * basket and CMS routes. A temporary remote-config file turns native extras on. setUp builds a
 * basket with a journey and counts of 2, 0 and 1, then reads it back once. Tests save passengers
 * through SavePassengers, open navigation_passengers in a bare activity through openPassengers or
 * openHub, and drive the screens with row and idleUntil. total() re-reads the basket from the
 * server for every comparison. The five per-extra tests share pickForFirstPassenger, which expects
 * the total to rise by one unit's price.
 */
package com.pellavan.app.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.passengers.domain.useCase.savePassengers.ContactParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.presentation.savePassengers.SavePassengers
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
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
import java.io.File

/** The booking funnel's passengers step (navigation_passengers) and the extras hub it leads to. */
@RunWith(RobolectricTestRunner::class)
class PassengersStepTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String
    /**
     * Created when the test instance is built, so each test has its own file; tearDown deletes it.
     */
    private val config = File.createTempFile("remote_config", ".json")

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Written and pointed to before fetchMaintenanceAsEither runs below. The native-extras-off
        // test rewrites this file and then calls that fetch again.
        config.writeText("""{"ENABLE_NATIVE_BOOKER_EXTRAS": true}""")
        System.setProperty("pellavan.remoteConfigFile", config.path)
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        koin<SharedPreferencesManager>().language = "es-MX"
        // Kept in a field because total(), openHub and the assertions on the server's baskets all
        // need it; the cast throws if creation failed.
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 2000.0)
        // Counts 2, 0 and 1, matching the two adults and one infant that the tests save.
        BasketRoutes.setPassengerCounts(server, basketId, 2, 0, 1)
        // The flight summary has read the basket (its funnel steps) before the passengers step.
        koin<GetBasket>().getBasketAsEither(basketId)
        // The trailing Unit makes setUp return void, as JUnit requires.
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        // Both properties are cleared and the temporary file deleted, so the next test's setUp
        // writes its own.
        System.clearProperty("pellavan.remoteConfigFile")
        config.delete()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Shares a fixed last name, gender, title and nationality across passengers. The passport
     * number is built from the key, so "ADT1" gives "GADT177". [associate] ties an infant to the
     * adult with that key.
     */
    private fun passenger(key: String, type: PassengerType, first: String, birth: String, associate: String? = null) = PassengerParam(
        firstName = first, lastName = "Garza", passengerKey = key, associateWithPassengerKey = associate, customerNumber = null,
        dateOfBirth = birth, gender = GenderType.FEMALE, knownTravelerNumber = null, nationality = "MX", redressNumber = null,
        residentCountry = "MX", hasMexicanResidencePermit = null, title = TitleType.MRS, destination = null,
        passport = PassportParam("G${key}77", "01/01/2030", "MX"), visa = null, specialAssistanceParam = null, type = type,
    )

    private fun openPassengers(): Pair<FragmentActivity, NavController> {
        // The theme is set on the activity before setup, so inflated views resolve the app's theme
        // attributes.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.pellavan.app.R.style.Theme_App)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.navigation_passengers)
        // commitNow makes host.navController usable as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return activity to host.navController
    }

    /** Runs the main looper until [done] holds (the screens' calls run on the IO dispatcher). */
    private fun idleUntil(done: () -> Boolean) {
        // Ten-second deadline; a timeout falls through without failing, and the final drain runs
        // either way.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** The view of row [position], after laying the list out. */
    private fun RecyclerView.row(position: Int): View {
        // Drains first so pending adapter changes apply before layout. The !! throws for a
        // position outside the 4000 pixel height or past the item count.
        ShadowLooper.idleMainLooper()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects text depth-first from the whole view tree. EditText is a TextView, so typed text is
     * included. Leaves that are not TextViews contribute nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun `two adults and an infant saved with their documents are listed, and continue reaches the extras`() = runBlocking {
        val saved = koin<SavePassengers>().savePassengersAsEither(
            SavePassengersParams(
                basketId,
                listOf(
                    passenger("ADT1", PassengerType.ADT, "Ana", "15/04/1988"),
                    passenger("ADT2", PassengerType.ADT, "Luis", "02/11/1986"),
                    passenger("INFT1", PassengerType.INFT, "Sofia", "20/06/2026", associate = "ADT1"),
                ),
                listOf(ContactParam(ContactType.PRIMARY, null, "ana@example.com", "Ana", "Garza", null, null, TitleType.MRS)),
            )
        )
        // A Left here means the save failed before any screen opened.
        assertTrue(saved is Either.Right)

        val (activity, nav) = openPassengers()
        val list = activity.findViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A measure spec of 0 is UNSPECIFIED with size 0, and the layout then gives the list its
        // 1080 by 4000 bounds.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val shown = list.texts()
        // The collected texts are the failure message, so a mismatch shows what the rows held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ana Garza", "Luis Garza", "Sofia Garza")))

        // Email and phone are typed before continue, which reads them from these fields.
        activity.findViewById<EditText>(R.id.fragment_passengers_et_email)!!.setText("ana@example.com")
        activity.findViewById<EditText>(R.id.fragment_passengers_et_phone)!!.setText("5512345678")
        activity.findViewById<View>(R.id.fragment_passengers_btn_continue)!!.performClick()
        // Continue reaches the extras destination only after its calls finish off the main thread,
        // hence the wait.
        idleUntil { nav.currentDestination?.id == R.id.extraFragment }

        assertEquals(R.id.extraFragment, nav.currentDestination?.id)
        // The basket moved on to the extras step, and the hub lists the recommended extras.
        assertEquals("Extras", BasketRoutes.baskets(server)[basketId]!!["currentStep"].asString)
        // The contact saved with them reads back from the basket's booking (the payment's summaries read it).
        val booking = koin<com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId>()
            .getBookingByBasketIdAsEither(com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams(basketId))
        // single() throws unless the booking holds exactly one contact.
        assertEquals("ana@example.com", (booking as Either.Right).b.data!!.contacts!!.single().email)
        val recommended = activity.findViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)!!
        idleUntil { (recommended.adapter?.itemCount ?: 0) > 0 }
        // Waits for the recommended list to fill, then expects exactly three entries.
        assertEquals(3, recommended.adapter?.itemCount)
    }

    @Test
    fun `with native extras off, continue opens the web booker's extras for the basket`() = runBlocking {
        // An empty JSON object leaves the native-extras flag unset; the fetch after it reloads the
        // config from the file.
        config.writeText("{}")
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        val (activity, nav) = openPassengers()
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)?.adapter?.itemCount ?: 0) > 0 }
        // Cleared after the list has loaded, so the empty check at the end covers only what the
        // continue tap sends.
        server.clearRequests()
        activity.findViewById<View>(R.id.fragment_passengers_btn_continue)!!.performClick()
        ShadowLooper.idleMainLooper()

        // The intent the activity last started, taken from Robolectric's shadow; a null result
        // fails on the next line.
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        // The full web address carries the basket id and fixed channel and tracking parameters,
        // compared as one string.
        assertEquals("https://www.airline-booking.example/es-mx/book/extras?basketId=$basketId&fromChannel=vivaapp&utm_source=app&utm_medium=android&utm_campaign=booking_ancillaries", opened.dataString)
        // The app stays on the passengers step while the browser intent is out.
        assertEquals(R.id.passengersFragment, nav.currentDestination?.id)
        // No server request may follow the continue tap on this path.
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun `a VIP pass picked for one adult on the flight is added to the basket`() =
        pickForFirstPassenger(R.id.fragment_extra_rv_personalized_extras, 2, R.id.vipPassFragment,
            R.id.fragment_vip_pass_rv_separated_flights, R.id.fragment_vip_pass_button_add_or_update, 649.0)

    @Test
    fun `Viva Express picked for one adult is added to the basket`() =
        pickForFirstPassenger(R.id.fragment_extra_rv_personalized_extras, 0, R.id.vivaExpressFragment,
            R.id.fragment_viva_express_rv_separated_flights, R.id.fragment_viva_express_button_add_or_update, 199.0)

    @Test
    fun `Viva Play, from the other extras, picked for one adult is added to the basket`() =
        pickForFirstPassenger(R.id.fragment_extra_rv_regular_extras, 0, R.id.vivaPlayFragment,
            R.id.fragment_viva_play_rv_separated_flights, R.id.fragment_viva_play_button_add_or_update, 99.0)

    @Test
    fun `a pet in cabin picked for one adult is added to the basket`() =
        pickForFirstPassenger(R.id.fragment_extra_rv_regular_extras, 1, R.id.petInCabinFragment,
            R.id.fragment_pet_in_cabin_rv_separated_flights, R.id.fragment_pet_in_cabin_button_add_or_update, 1199.0)

    @Test
    fun `a baby packet, offered to the adult travelling with the infant, is added to the basket`() =
        pickForFirstPassenger(R.id.fragment_extra_rv_regular_extras, 3, R.id.babyPacketFragment,
            R.id.fragment_baby_packet_rv_separated_flights, R.id.fragment_baby_packet_button_add_or_update, 299.0, passengerCount = 1)

    /** From the hub, opens the extra in row [row] of [list], picks the flight's first passenger and adds. */
    private fun pickForFirstPassenger(list: Int, row: Int, screen: Int, flightsList: Int, add: Int, price: Double, passengerCount: Int = 3) = runBlocking {
        // openHub saves the three passengers and stops once the recommended list has entries.
        val (activity, nav) = openHub()
        // Read before any tap, so the final check compares against this basket's prior total.
        val before = total()
        activity.findViewById<RecyclerView>(list)!!.row(row).performClick()
        idleUntil { nav.currentDestination?.id == screen }
        // A lambda, so the list is looked up again once the extra's screen replaces the hub.
        val flights = { activity.findViewById<RecyclerView>(flightsList) }
        idleUntil { (flights()?.adapter?.itemCount ?: 0) > 0 }
        // One flight, with its passengers to pick from.
        val passengers = flights()!!.row(0).findViewById<RecyclerView>(R.id.item_viva_express_container_rv_passengers)!!
        // The default of 3 is the two adults plus the infant.
        assertEquals(passengerCount, passengers.adapter?.itemCount)
        // Only the first passenger stays picked (some extras come with every passenger picked).
        (0 until passengerCount).forEach { passengers.row(it).findViewById<android.widget.CheckBox>(R.id.item_viva_express_cb_item_selected)!!.isChecked = it == 0 }
        activity.findViewById<View>(add)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.extraFragment }

        assertEquals(R.id.extraFragment, nav.currentDestination?.id)
        // The 0.001 tolerance absorbs floating-point error, so a total of X must become X plus
        // [price].
        assertEquals(before + price, total(), 0.001)
    }

    /**
     * Saves the same three passengers without checking the result, opens the passengers step,
     * continues and waits for the hub. runBlocking is needed because the save suspends.
     */
    private fun openHub(): Pair<FragmentActivity, NavController> = runBlocking {
        koin<SavePassengers>().savePassengersAsEither(
            SavePassengersParams(
                basketId,
                listOf(passenger("ADT1", PassengerType.ADT, "Ana", "15/04/1988"), passenger("ADT2", PassengerType.ADT, "Luis", "02/11/1986"),
                    passenger("INFT1", PassengerType.INFT, "Sofia", "20/06/2026", associate = "ADT1")),
                listOf(ContactParam(ContactType.PRIMARY, null, "ana@example.com", "Ana", "Garza", null, null, TitleType.MRS)),
            )
        )
        val (activity, nav) = openPassengers()
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)?.adapter?.itemCount ?: 0) > 0 }
        // No email or phone is typed here, unlike the first test, before continuing to the hub.
        activity.findViewById<View>(R.id.fragment_passengers_btn_continue)!!.performClick()
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)?.adapter?.itemCount ?: 0) > 0 }
        activity to nav
    }

    @Test
    fun `an extra added from the hub raises the basket total by its price`() = runBlocking {
        val (activity, nav) = openHub()
        val before = total()

        // The full refund row of the recommended extras opens its screen; add puts it in the basket.
        activity.findViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)!!.row(1).performClick()
        idleUntil { nav.currentDestination?.id == R.id.extraFullRefundFragment }
        assertEquals(R.id.extraFullRefundFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.fragment_extra_full_refund_btn)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.extraFragment }

        assertEquals(R.id.extraFragment, nav.currentDestination?.id)
        assertEquals(before + 2 * 349.0, total(), 0.001) // one full refund for each adult
    }

    @Test
    fun `an insurance picked on the insurance step is added to the basket, and tapped again is removed`() = runBlocking {
        val (activity, nav) = openPassengers()
        // One idle lets the start destination settle before the deep link navigates.
        ShadowLooper.idleMainLooper()
        // The funnel reaches the insurance step by its deep link.
        nav.navigate(android.net.Uri.parse(com.pellavan.app.resources.presentation.DeepLinks.insuranceDeepLink))
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances)!!
        assertEquals(R.id.insuranceFragment, nav.currentDestination?.id)
        // Basic and Plus travel insurance, delay protection (named in the basket's language), and travelling without insurance.
        assertEquals(listOf("Básico", "Plus", "Protección por retraso", "Travel without insurance"), (0 until 4).map { list.row(it).texts().first { t -> t.isNotBlank() } })
        val before = total()

        list.row(0).performClick()
        // idleUntil's lambda is not suspending, so total() runs inside runBlocking. The wait ends
        // once the server's total differs from before.
        idleUntil { runBlocking { total() } != before }
        // Expects the first insurance to add 189.0.
        assertEquals(before + 189.0, total(), 0.001)
        // Lays the list out again on each call, so it reads the row's current checkbox.
        val checked = { list.row(0).findViewById<android.widget.CheckBox>(R.id.item_insurance_option_cb_selected)!!.isChecked }
        idleUntil(checked)
        assertTrue(checked())

        // A second tap on the same row is expected to remove it and bring the total back.
        list.row(0).performClick()
        idleUntil { !checked() }
        assertEquals(before, total(), 0.001)
    }

    @Test
    fun `travelling without insurance is asked first, then leaves the step with no insurance in the basket`() = runBlocking {
        // The funnel's activity hosts the search graph; the step before reaches insurance by its deep link.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        // Unlike the other tests, hosts nav_graph_main_search, whose graph holds the payment
        // destination asserted at the end.
        val host = NavHostFragment.create(R.navigation.nav_graph_main_search)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.navigate(android.net.Uri.parse(com.pellavan.app.resources.presentation.DeepLinks.insuranceDeepLink))
        idleUntil { (activity.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances)!!
        val before = total()
        // Adds the first insurance so the row-3 option has something to take out.
        list.row(0).performClick()
        idleUntil { runBlocking { total() } != before }
        assertEquals(before + 189.0, total(), 0.001)

        // "Travel without insurance" takes the basic insurance out again.
        list.row(3).performClick()
        val noneChecked = { list.row(3).findViewById<android.widget.CheckBox>(R.id.item_insurance_option_cb_selected)!!.isChecked }
        idleUntil(noneChecked)
        // The basic insurance's 189.0 is gone, so the total equals its value before the first tap.
        assertEquals(before, total(), 0.001)

        // Continue asks first (featurePool's continue-without modal); its "travel without" goes on to payment.
        activity.findViewById<View>(R.id.footer_booking_variant_btn_main_action)!!.performClick()
        // Searches the primary navigation fragment's children for the first DialogFragment and its
        // cancel view; it yields null until the modal is shown.
        val cancel = { host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<androidx.fragment.app.DialogFragment>()?.firstOrNull()?.view?.findViewById<View>(R.id.fragment_travel_warning_tv_cancel) }
        idleUntil { cancel() != null }
        // While the modal is open, the navigation stays on the insurance step.
        assertEquals(R.id.insuranceFragment, nav.currentDestination?.id)
        cancel()!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        assertEquals(R.id.bookingPaymentFragment, nav.currentDestination?.id)
        // Leaving the step must not put any insurance back into the basket.
        assertEquals(before, total(), 0.001)
    }

    /**
     * Re-reads the basket from the server on every call, so each comparison sees its current
     * total; the cast throws if the read returned a Left.
     */
    private suspend fun total() = (koin<GetBasket>().getBasketAsEither(basketId) as Either.Right).b.data.totalAmount.amount
}
