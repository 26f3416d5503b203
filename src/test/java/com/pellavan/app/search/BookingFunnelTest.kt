package com.pellavan.app.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonObject
import com.pellavan.app.StartApp
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.oneWay.OneWayFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.search.presentation.SearchActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The booking funnel after the flight summary, from the launcher: a returning user books MTY-MEX one way
 * from the dashboard's booking tab, fills the passenger form, and goes on through the extras, seats,
 * baggage and insurance steps.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFunnelTest {

    private val server = StubServer.start(*StartApp.allRoutes())
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The process-wide Room starts empty (earlier tests' recent searches and trips stay out of this user's start).
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { GlobalContext.get().get<com.pellavan.app.database.AppDatabase>().clearAllTables() }
        WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // The device: location permitted, and switched off.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    private fun View.texts(): List<String> = all(TextView::class.java).map { it.text.toString() }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /** The activity [from] starts next, built as the system would. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        var started: Intent? = null
        idleUntil("${type.simpleName} to start") { started = shadowOf(from).nextStartedActivity; started != null }
        assertEquals(type.name, started!!.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** A returning user in [language] starts the app: the launcher routes to the dashboard once the resources worker ran. */
    private fun launch(language: String): DashboardActivity {
        GlobalContext.get().get<SharedPreferencesManager>().apply { onBoardingFinish = true; this.language = language }
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get()
        val workManager = WorkManager.getInstance(splash)
        idleUntil("the splash to route") {
            // The device is online: the queued resources work's network constraint is met.
            workManager.getWorkInfosForUniqueWork(WorkersType.RESOURCES_WORKER.name).get()
                .filter { it.state == WorkInfo.State.ENQUEUED }
                .forEach { WorkManagerTestInitHelper.getTestDriver(splash)!!.setAllConstraintsMet(it.id) }
            shadowOf(splash).peekNextStartedActivity() != null
        }
        return next(splash, DashboardActivity::class.java)
    }

    /** The booking tab's one-way search MTY-MEX (Tuesdays, Thursdays, Saturdays), the first fare, the summary, and continue. */
    private fun searchToPassengers(dashboard: DashboardActivity, moreAdults: Int = 0, infants: Int = 0): SearchActivity {
        val tabs = dashboard.supportFragmentManager.findFragmentById(com.pellavan.app.dashboard.R.id.dashboard_navigationHost) as NavHostFragment
        idleUntil("the booker") {
            // The booking tab, tapped again while the dashboard is still setting itself up.
            dashboard.binding.bottomNavigationView.selectedItemId = com.pellavan.app.dashboard.R.id.navigation_graph_booking
            tabs.childFragmentManager.primaryNavigationFragment is BookingFragment
        }
        val booker = tabs.childFragmentManager.primaryNavigationFragment as BookingFragment
        val pager = booker.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(com.pellavan.app.booking.R.id.fragment_booking_vp_container)
        idleUntil("the booker's tabs") { pager.adapter != null }
        pager.setCurrentItem(1, false)
        idleUntil("the one-way form") { booker.childFragmentManager.fragments.any { it is OneWayFragment && it.isResumed } }
        val form = booker.childFragmentManager.fragments.first { it is OneWayFragment }
        if (moreAdults + infants > 0) {
            // The passenger counts, from the form's passengers field.
            form.requireView().requireViewById<View>(com.pellavan.app.booking.R.id.one_way_fragment_et_passengers).performClick()
            idleUntil("the passenger counts") { tabs.childFragmentManager.primaryNavigationFragment is com.pellavan.app.booking.presentation.addPassenger.AddPassengerFragment }
            val counts = tabs.childFragmentManager.primaryNavigationFragment!!.requireView()
            repeat(moreAdults) { counts.requireViewById<View>(com.pellavan.app.booking.R.id.add_passenger_fragment_iv_more_adult).performClick() }
            repeat(infants) { counts.requireViewById<View>(com.pellavan.app.booking.R.id.add_passenger_fragment_iv_more_baby).performClick() }
            counts.requireViewById<View>(com.pellavan.app.booking.R.id.add_passenger_fragment_acb_continue).performClick()
            idleUntil("the one-way form again") { booker.childFragmentManager.fragments.any { it is OneWayFragment && it.isResumed } && tabs.childFragmentManager.primaryNavigationFragment is BookingFragment }
        }
        // The stations and the day, as the pickers give them to the form.
        val day = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        with(ViewModelProvider(dashboard)[BookingSharedViewModel::class.java].oneWayData) { setOrigin("MTY"); setDestination("MEX"); setDate(day) }
        val search = form.requireView().requireViewById<View>(com.pellavan.app.booking.R.id.one_way_fragment_btn_search)
        idleUntil("the search to be possible") { search.isEnabled }
        search.performClick()
        val results = next(dashboard, SearchActivity::class.java)
        val journeys = { results.findViewById<RecyclerView>(R.id.fragment_flight_results_rv_journeys) }
        idleUntil("the journeys") { (journeys()?.adapter?.itemCount ?: 0) > 0 }
        journeys()!!.all(View::class.java).first { it.id == R.id.flight_results_journey_cl_area_select_flight }.performClick()
        idleUntil("the flight summary") { results.findViewById<TextView>(R.id.flight_summary_booking_tv_total)?.text?.isNotEmpty() == true }
        results.requireViewById<View>(R.id.flight_summary_booking_btn_continue).performClick()
        idleUntil("the passengers step") { shown(results) is com.pellavan.app.search.presentation.passengers.PassengersFragment }
        return results
    }

    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

    private fun FragmentActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun basket(): JsonObject = BasketRoutes.baskets(server).values.single()

    /**
     * The passenger form of the only adult, with the birth date [birth] typed in the language's order, saved;
     * then the contact and continue, to the extras hub. The birth date reaches the basket as [savedBirth].
     */
    private fun passengersToExtras(results: SearchActivity, birth: String, savedBirth: String, secondAdultRow: Int? = null) = with(results) {
        fillForm(0, "Ana", birth, infant = secondAdultRow != null)
        secondAdultRow?.let { fillForm(it, "Luis", birth, infant = false) }
        type(R.id.fragment_passengers_et_email, "ana@example.com")
        type(R.id.fragment_passengers_et_phone, "5512345678")
        requireViewById<View>(R.id.fragment_passengers_btn_continue).performClick()
        idleUntil("the extras hub") { (findViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(savedBirth, basket().getAsJsonArray("passengers")[0].asJsonObject["dateOfBirth"].asString)
    }

    /** The form of the passengers list's row [row]: names, [birth], gender, nationality (and the infant travelling with the adult), saved. */
    private fun SearchActivity.fillForm(row: Int, first: String, birth: String, infant: Boolean) {
        val list = requireViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)
        idleUntil("the passengers") { (list.adapter?.itemCount ?: 0) > row }
        list.laidOut().findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(R.id.item_passenger_status_cv_passenger_info).performClick()
        idleUntil("the passenger form") { findViewById<AutoCompleteTextView>(R.id.add_passenger_basic_details_actv_gender)?.adapter != null }
        type(R.id.add_passenger_basic_details_tiet_first_name, first)
        type(R.id.add_passenger_basic_details_tiet_last_name, "Garza")
        type(R.id.add_passenger_basic_details_tiet_birthday, birth)
        requireViewById<AutoCompleteTextView>(R.id.add_passenger_basic_details_actv_gender).let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
        type(R.id.add_passenger_basic_details_actv_nationality, "México")
        if (infant) {
            type(R.id.add_passenger_infant_basic_details_tiet_first_name, "Sofia")
            type(R.id.add_passenger_infant_basic_details_tiet_last_name, "Garza")
            // Born three months before the day the test runs, in the language's order (day first here).
            type(R.id.add_passenger_infant_basic_details_tiet_birthday, LocalDate.now().minusMonths(3).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
            requireViewById<AutoCompleteTextView>(R.id.add_passenger_infant_basic_details_actv_gender).let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
            type(R.id.add_passenger_infant_basic_details_actv_nationality, "México")
        }
        val save = requireViewById<View>(R.id.fragment_add_passenger_btn)
        idleUntil("the form to be complete") { save.isEnabled }
        save.performClick()
        idleUntil("the passengers step again") { shown(this) is com.pellavan.app.search.presentation.passengers.PassengersFragment }
    }

    @Test
    fun `a birth date typed in English is saved as entered, month first`() {
        val results = searchToPassengers(launch("en-US"))
        // 27 October 1983 and 3 September 1991, month first.
        passengersToExtras(results, "10/27/1983", "1983-10-27")
    }

    private fun host(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private fun basketTotal(): Double = basket().getAsJsonObject("totalAmount")?.get("amount")?.asDouble
        ?: OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/basket?basketId=" + basket()["basketId"].asString).build()).execute()
            .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }.getAsJsonObject("data").getAsJsonObject("totalAmount")["amount"].asDouble

    private fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /** The footer's view-cart: the cart's total, in whole units, then the cart closed. */
    private fun cartTotal(results: SearchActivity): String {
        val back = host(results).navController.currentDestination?.id
        results.requireViewById<View>(R.id.footer_booking_variant_tv_view_cart).performClick()
        val amount = { results.findViewById<TextView>(R.id.price_cart_tv_amount)?.text?.toString().orEmpty() }
        idleUntil("the cart's total") { amount().isNotEmpty() }
        val total = amount()
        results.requireViewById<View>(R.id.fragment_shopping_cart_iv_close).performClick()
        idleUntil("the step again") { host(results).navController.currentDestination?.id == back }
        idleUntil("the hub's extras again") { (results.findViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras)?.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        return total.filter { it.isDigit() }
    }

    @Test
    fun `the cart shows the basket as it is after each extra, and Viva Play's total names it`() {
        val results = searchToPassengers(launch("es-MX"))
        passengersToExtras(results, "27/10/1983", "1983-10-27")
        val nav = host(results).navController
        val wholeTotal = { kotlin.math.ceil(basketTotal()).toLong().toString() }
        assertEquals(wholeTotal(), cartTotal(results))

        // The full refund, from the recommended extras.
        results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras).row(1).performClick()
        idleUntil("the full refund") { nav.currentDestination?.id == R.id.extraFullRefundFragment }
        idleUntil("the full refund's add") { results.findViewById<View>(R.id.fragment_extra_full_refund_btn)?.hasOnClickListeners() == true }
        results.requireViewById<View>(R.id.fragment_extra_full_refund_btn).performClick()
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && results.findViewById<View>(R.id.footer_booking_variant_tv_view_cart) != null }
        assertEquals(wholeTotal(), cartTotal(results))

        // Viva Play, from the other extras, for the passenger.
        val before = basketTotal()
        results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras).row(0).performClick()
        idleUntil("Viva Play") { nav.currentDestination?.id == R.id.vivaPlayFragment }
        val flights = { results.findViewById<RecyclerView>(R.id.fragment_viva_play_rv_separated_flights) }
        idleUntil("Viva Play's flights") { (flights()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Total Viva Play", results.requireViewById<TextView>(R.id.fragment_viva_play_tv_total).text.toString())
        flights()!!.row(0).findViewById<RecyclerView>(R.id.item_viva_express_container_rv_passengers)!!.row(0)
            .findViewById<android.widget.CheckBox>(R.id.item_viva_express_cb_item_selected)!!.isChecked = true
        results.requireViewById<View>(R.id.fragment_viva_play_button_add_or_update).performClick()
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        idleUntil("the hub's footer") { results.findViewById<View>(R.id.footer_booking_variant_tv_view_cart) != null }
        assertEquals(wholeTotal(), cartTotal(results))
    }

    private fun <T : Fragment> shownOf(results: SearchActivity, type: Class<T>): T? =
        host(results).childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.view != null }

    /** The seats summary's passenger rows of the first segment. */
    private fun summaryRows(results: SearchActivity): RecyclerView? =
        shownOf(results, com.pellavan.app.selectSeats.presentation.seatsSummary.SeatsSummaryFragment::class.java)?.view
            ?.findViewById<RecyclerView>(R.id.seats_summary_fragment_rv)?.let { if (it.childCount == 0) it.laidOut() else it }?.getChildAt(0)
            ?.findViewById<RecyclerView>(R.id.item_seats_summary_rv)?.getChildAt(0)?.findViewById(R.id.item_journey_segment_rv)

    private fun summarySeats(results: SearchActivity): List<String>? = summaryRows(results)?.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.item_seat_selected_tv_number).text.toString() }
    }

    /** From the extras hub, continue: the seats step's summary, with the passengers' rows, no seat yet. */
    private fun extrasToSeats(results: SearchActivity) {
        results.requireViewById<View>(R.id.footer_booking_variant_btn_main_action).performClick()
        idleUntil("the seats summary's passengers") { summarySeats(results)?.let { it.isNotEmpty() && it.all(String::isEmpty) } == true }
    }

    @Test
    fun `the seats summary lists the passenger of the segment, a row opens the seat map and the seat picked shows in it`() {
        val results = searchToPassengers(launch("es-MX"))
        passengersToExtras(results, "27/10/1983", "1983-10-27")
        extrasToSeats(results)
        summaryRows(results)!!.getChildAt(0).performClick()
        val seatMap = { shownOf(results, com.pellavan.app.selectSeats.presentation.seatMap.SeatsFragment::class.java) }
        idleUntil("the seat map") { seatMap()?.view?.findViewById<RecyclerView>(R.id.seats_fragment_rv_passengers)?.adapter?.itemCount == 1 }
        val seats = seatMap()!!.requireView().requireViewById<RecyclerView>(R.id.seats_map_rv_seats)
        (0 until seats.childCount).map { seats.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_seat_initialsTv)?.text == "4A" }.performClick()
        val popUp = { shownOf(results, com.pellavan.app.selectSeats.presentation.seatSelectedPopUp.SeatSelectedPopUpFragment::class.java) }
        idleUntil("the seat pop-up") { popUp() != null }
        popUp()!!.requireView().requireViewById<View>(R.id.seat_selected_pop_up_fragment_btn).performClick()
        idleUntil("the pop-up to close") { popUp() == null }
        seatMap()!!.requireView().requireViewById<View>(R.id.seats_fragment_nextBtn).performClick()
        idleUntil("the summary with the seat") { summarySeats(results) == listOf("4A") }
    }

    @Test
    fun `after baggage the insurances are listed, one is added, its details opened, it is removed, and the step is left without insurance`() {
        // Two adults and an infant.
        val results = searchToPassengers(launch("es-MX"), moreAdults = 1, infants = 1)
        passengersToExtras(results, "27/10/1983", "1983-10-27", secondAdultRow = 2)
        extrasToSeats(results)
        val nav = host(results).navController
        // Seats, then baggage, continued without any.
        results.requireViewById<View>(R.id.footer_booking_variant_btn_main_action).performClick()
        idleUntil("the baggage step") { nav.currentDestination?.id == R.id.baggagePerFeeFragment }
        val footer = { results.findViewById<View>(R.id.baggage_per_fee_fragment_footer)?.findViewById<View>(R.id.footer_booking_variant_btn_main_action) }
        idleUntil("baggage's continue") { footer()?.isEnabled == true && footer()!!.hasOnClickListeners() }
        footer()!!.performClick()
        idleUntil("the insurance step") { nav.currentDestination?.id == R.id.insuranceFragment }
        val list = { results.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances) }
        idleUntil("the insurances") { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Basic", "Plus", "Delay protection", "Travel without insurance"),
            (0 until 4).map { list()!!.row(it).texts().first { t -> t.isNotBlank() } })

        // Added, then its details, then removed.
        val before = basketTotal()
        list()!!.row(0).performClick()
        idleUntil("the insurance in the basket") { basketTotal() != before }
        assertEquals(before + 189.0, basketTotal(), 0.001)
        val shownAdapter = list()!!.adapter
        list()!!.row(0).requireViewById<View>(R.id.item_insurance_option_tv_details).performClick()
        idleUntil("the details") { results.findViewById<TextView>(R.id.fragment_insurance_details_tv_title)?.text?.toString() == "Basic" }
        results.requireViewById<View>(R.id.fragment_insurance_details_iv_close).performClick()
        // Back on the step, its list is set up again once its texts load.
        idleUntil("the step again") { nav.currentDestination?.id == R.id.insuranceFragment && list()?.adapter.let { it != null && it !== shownAdapter && it.itemCount > 0 } }
        list()!!.row(0).performClick()
        idleUntil("the insurance out of the basket") { basketTotal() == before }

        // Without insurance: continue asks first, and "travel without" goes on to payment.
        list()!!.row(3).performClick()
        idleUntil("travelling without insurance chosen") {
            list()!!.row(3).findViewById<android.widget.CheckBox>(R.id.item_insurance_option_cb_selected)!!.isChecked
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        results.requireViewById<View>(R.id.fragment_insurance_footer).findViewById<View>(R.id.footer_booking_variant_btn_main_action)!!.performClick()
        val travelWithout = { host(results).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<androidx.fragment.app.DialogFragment>()?.firstOrNull()?.view?.findViewById<View>(R.id.fragment_travel_warning_tv_cancel) }
        idleUntil("the continue-without modal") { travelWithout() != null }
        travelWithout()!!.performClick()
        idleUntil("the payment step") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        assertEquals(before, basketTotal(), 0.001)
    }
}
