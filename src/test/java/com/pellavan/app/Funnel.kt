package com.pellavan.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.oneWay.OneWayFragment
import com.pellavan.app.booking.presentation.roundTrip.RoundTripFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.search.presentation.SearchActivity
import com.pellavan.app.search.presentation.passengers.PassengersFragment
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsFragment
import com.pellavan.app.selectSeats.presentation.seatSelectedPopUp.SeatSelectedPopUpFragment
import com.pellavan.app.selectSeats.presentation.seatsSummary.SeatsSummaryFragment
import com.pellavan.stubs.server.StubServer
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The booking funnel by taps, as a user goes through it: from the launcher to the dashboard (FromLauncher), the Book tab's
 * one-way search, the first fare, the flight summary, the passengers, extras, seats, baggage and insurance steps, to payment.
 */
class Funnel(server: StubServer) {

    val app = FromLauncher(server)

    fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    fun RecyclerView.row(position: Int): View = app.row(this, position)

    fun host(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    fun shown(activity: FragmentActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    fun <T : Fragment> shownOf(results: SearchActivity, type: Class<T>): T? =
        host(results).childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.view != null }

    private fun FragmentActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher, onboarding by taps (guest, or signed in with [account]) to the dashboard; the device's location permitted and off. */
    fun dashboard(spanish: Boolean = true, account: Pair<String, String>? = null): DashboardActivity {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        return app.dashboard(spanish, account)
    }

    /**
     * The Book tab's one-way search [from]-[to] on [on] (else the first Tuesday two days ahead; a round trip back [returnAfterDays]
     * later if given), the first fare of each leg, the summary (its package changed to the package list's row [bundle] if given:
     * 1 is Light), and continue; the passenger counts (one adult and [moreAdults], [children], [infants]) by taps, and to Cuba a reason
     * picked on the Cuba modal.
     */
    fun searchToPassengers(dashboard: DashboardActivity, from: String = "MTY", to: String = "MEX", moreAdults: Int = 0, infants: Int = 0, children: Int = 0,
                           on: LocalDate? = null, bundle: Int? = null, returnAfterDays: Long? = null): SearchActivity {
        val tabs = dashboard.supportFragmentManager.findFragmentById(com.pellavan.app.dashboard.R.id.dashboard_navigationHost) as NavHostFragment
        idleUntil("the booker") {
            // The booking tab, tapped again while the dashboard is still setting itself up.
            dashboard.binding.bottomNavigationView.selectedItemId = com.pellavan.app.dashboard.R.id.navigation_graph_booking
            tabs.childFragmentManager.primaryNavigationFragment is BookingFragment
        }
        val booker = tabs.childFragmentManager.primaryNavigationFragment as BookingFragment
        val pager = booker.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.fragment_booking_vp_container)
        idleUntil("the booker's tabs") { pager.adapter != null }
        // The one-way tab (1) or the round-trip tab (0): its form, passengers field and search button.
        val (formType, passengersField, searchButton) = if (returnAfterDays == null)
            Triple(OneWayFragment::class.java, R.id.one_way_fragment_et_passengers, R.id.one_way_fragment_btn_search)
        else Triple(RoundTripFragment::class.java, R.id.round_trip_fragment_et_passengers, R.id.round_trip_fragment_btn_search)
        pager.setCurrentItem(if (returnAfterDays == null) 1 else 0, false)
        idleUntil("the form") { booker.childFragmentManager.fragments.any { formType.isInstance(it) && it.isResumed } }
        val form = booker.childFragmentManager.fragments.first { formType.isInstance(it) }
        if (moreAdults + infants + children > 0) {
            // The passenger counts, from the form's passengers field.
            app.tap(dashboard, passengersField) { form.view }
            idleUntil("the passenger counts") { tabs.childFragmentManager.primaryNavigationFragment is com.pellavan.app.booking.presentation.addPassenger.AddPassengerFragment }
            val counts = { tabs.childFragmentManager.primaryNavigationFragment?.view }
            repeat(moreAdults) { app.tap(dashboard, R.id.add_passenger_fragment_iv_more_adult, counts) }
            repeat(children) { app.tap(dashboard, R.id.add_passenger_fragment_iv_more_child, counts) }
            repeat(infants) { app.tap(dashboard, R.id.add_passenger_fragment_iv_more_baby, counts) }
            app.tap(dashboard, R.id.add_passenger_fragment_acb_continue, counts)
            idleUntil("the form again") { booker.childFragmentManager.fragments.any { formType.isInstance(it) && it.isResumed } && tabs.childFragmentManager.primaryNavigationFragment is BookingFragment }
        }
        // The stations and the day, as the pickers give them to the form.
        val day = on ?: LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        val shared = ViewModelProvider(dashboard)[BookingSharedViewModel::class.java]
        if (returnAfterDays == null) with(shared.oneWayData) { setOrigin(from); setDestination(to); setDate(day) }
        else with(shared.roundTripData) { setOrigin(from); setDestination(to); setDates(day to day.plusDays(returnAfterDays)) }
        val search = form.requireView().requireViewById<View>(searchButton)
        idleUntil("the search to be possible") { search.isEnabled }
        app.tap(search)
        if (to == "HAV") {
            // Travel to Cuba asks for a reason first; continue, then search again.
            val modal = { tabs.childFragmentManager.fragments.firstOrNull { it is com.pellavan.app.booking.presentation.cubaModal.CubaModalFragment }?.view }
            val reasons = { modal()?.findViewById<RecyclerView>(R.id.fragment_cuba_modal_rv_options)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            idleUntil("the Cuba modal's reasons") { reasons()?.all(android.widget.RadioButton::class.java)?.isNotEmpty() == true }
            app.tap(reasons()!!.all(android.widget.RadioButton::class.java).first())
            app.tap(dashboard, R.id.fragment_cuba_modal_mb_continue, modal)
            idleUntil("the Cuba modal to close") { modal() == null }
            app.tap(search)
        }
        val results = next(dashboard, SearchActivity::class.java)
        val journeys = { results.findViewById<RecyclerView>(R.id.fragment_flight_results_rv_journeys) }
        idleUntil("the journeys") { (journeys()?.adapter?.itemCount ?: 0) > 0 }
        app.tap(journeys()!!.all(View::class.java).first { it.id == R.id.flight_results_journey_cl_area_select_flight })
        returnAfterDays?.let {
            // The return leg's first card shown (a leg without flights keeps the outbound cards behind its empty view).
            val select = { journeys()!!.all(View::class.java).firstOrNull { it.id == R.id.flight_results_journey_cl_area_select_flight && it.isShown } }
            idleUntil("the return leg") { results.findViewById<TextView>(R.id.toolbar_title_and_subtitle_tv_title)?.text?.toString() == "$to - $from" && select() != null }
            app.tap(select()!!)
        }
        idleUntil("the flight summary") { results.findViewById<TextView>(R.id.flight_summary_booking_tv_total)?.text?.isNotEmpty() == true }
        bundle?.let { row ->
            val change = { results.findViewById<RecyclerView>(R.id.flight_summary_booking_rv)?.laidOut()?.findViewById<View>(R.id.flight_summary_package_description_btn_change) }
            idleUntil("the summary's package") { change()?.hasOnClickListeners() == true }
            change()!!.performClick()
            val packages = { results.findViewById<RecyclerView>(R.id.fragment_fare_package_itemsRv) }
            idleUntil("the packages") { (packages()?.adapter?.itemCount ?: 0) > row }
            packages()!!.row(row).performClick()
            idleUntil("the summary again") { packages() == null && results.findViewById<View>(R.id.flight_summary_booking_btn_continue) != null }
        }
        app.tap(results, R.id.flight_summary_booking_btn_continue)
        idleUntil("the passengers step") { shown(results) is PassengersFragment }
        return results
    }

    /** The activity [from] starts next, built as the system would. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val started = app.startedBy(from)
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /**
     * The first adult's form with the birth date [birth] (and the adult of row [secondAdultRow], the child of row [childRow]; with a
     * [passport] number, their passports), the contact, and continue, to the extras hub.
     */
    fun passengersToExtras(results: SearchActivity, birth: String = "27/10/1983", secondAdultRow: Int? = null, childRow: Int? = null, passport: String? = null,
                           infant: Boolean = secondAdultRow != null) = with(results) {
        fillForm(0, "Ana", birth, infant = infant, passport = passport)
        secondAdultRow?.let { fillForm(it, "Luis", birth, infant = false, passport = passport?.let { p -> p + "2" }) }
        childRow?.let { fillForm(it, "Pablo", LocalDate.now().minusYears(6).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), infant = false, passport = passport?.let { p -> p + "3" }) }
        type(R.id.fragment_passengers_et_email, "ana@example.com")
        type(R.id.fragment_passengers_et_phone, "5512345678")
        app.tap(this, R.id.fragment_passengers_btn_continue)
        idleUntil("the extras hub") { (findViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)?.adapter?.itemCount ?: 0) > 0 }
    }

    /** The form of the passengers list's row [row]: names, [birth], gender, nationality, [passport] (and the infant travelling with the adult), saved (left open with no [first] name). */
    fun SearchActivity.fillForm(row: Int, first: String, birth: String, infant: Boolean, passport: String? = null) {
        val list = requireViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)
        idleUntil("the passengers") { (list.adapter?.itemCount ?: 0) > row }
        list.scrollToPosition(row)
        idleUntil("the passenger's row") { list.findViewHolderForAdapterPosition(row) != null }
        app.tap(list.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById(R.id.item_passenger_status_cv_passenger_info))
        idleUntil("the passenger form") { findViewById<AutoCompleteTextView>(R.id.add_passenger_basic_details_actv_gender)?.adapter != null }
        type(R.id.add_passenger_basic_details_tiet_first_name, first)
        type(R.id.add_passenger_basic_details_tiet_last_name, "Garza")
        type(R.id.add_passenger_basic_details_tiet_birthday, birth)
        requireViewById<AutoCompleteTextView>(R.id.add_passenger_basic_details_actv_gender).let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
        type(R.id.add_passenger_basic_details_actv_nationality, mexicoInAppLanguage())
        passport?.let { typePassport(R.id.add_passenger_passport_form_tiet_passport_number, R.id.add_passenger_passport_form_tiet_expiration_date, R.id.add_passenger_passport_form_actv_issuing_country, it) }
        if (infant) {
            type(R.id.add_passenger_infant_basic_details_tiet_first_name, "Sofia")
            type(R.id.add_passenger_infant_basic_details_tiet_last_name, "Garza")
            // Born three months before the day the test runs, in the language's order (day first here).
            type(R.id.add_passenger_infant_basic_details_tiet_birthday, LocalDate.now().minusMonths(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
            requireViewById<AutoCompleteTextView>(R.id.add_passenger_infant_basic_details_actv_gender).let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
            type(R.id.add_passenger_infant_basic_details_actv_nationality, mexicoInAppLanguage())
            passport?.let { typePassport(R.id.add_passenger_infant_travel_documents_tiet_passport_number, R.id.add_passenger_infant_travel_documents_tiet_expiration_date,
                R.id.add_passenger_infant_travel_documents_actv_issuing_country, it + "1") }
        }
        val save = requireViewById<View>(R.id.fragment_add_passenger_btn)
        if (first.isEmpty()) return // left open, not saved
        idleUntil("the form to be complete") { save.isEnabled }
        app.tap(save)
        idleUntil("the passengers step again") { shown(this) is PassengersFragment }
    }

    private fun SearchActivity.typePassport(number: Int, expiration: Int, country: Int, passport: String) {
        type(number, passport)
        type(expiration, LocalDate.now().plusYears(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        type(country, mexicoInAppLanguage())
    }

    /** The seats summary's passenger rows of the first segment of the journey [journey]. */
    fun summaryRows(results: SearchActivity, journey: Int = 0): RecyclerView? =
        shownOf(results, SeatsSummaryFragment::class.java)?.view
            ?.findViewById<RecyclerView>(R.id.seats_summary_fragment_rv)?.let { it.findViewHolderForAdapterPosition(journey)?.itemView ?: run { it.scrollToPosition(journey); null } }
            ?.findViewById<RecyclerView>(R.id.item_seats_summary_rv)?.getChildAt(0)?.findViewById(R.id.item_journey_segment_rv)

    fun summarySeats(results: SearchActivity): List<String>? = summaryRows(results)?.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.item_seat_selected_tv_number).text.toString() }
    }

    /** From the extras hub, continue: the seats step's summary, with the passengers' rows, no seat yet. */
    fun extrasToSeats(results: SearchActivity) {
        app.tap(results, R.id.footer_booking_variant_btn_main_action)
        idleUntil("the seats summary's passengers") { summarySeats(results)?.let { it.isNotEmpty() && it.all(String::isEmpty) } == true }
    }

    /**
     * From the seats summary, the first passenger's row opens the seat map, where [seat] is picked for them, confirmed; back on the
     * summary with it (with [close], the map closed by its X instead, the seat not confirmed; back on the summary).
     */
    fun pickSeat(results: SearchActivity, seat: String, close: Boolean = false) {
        val row = summaryRows(results)!!.getChildAt(0)
        val passenger = row.requireViewById<TextView>(R.id.item_seat_selected_tv_name).text.toString()
        app.tap(row)
        val seatMap = { shownOf(results, SeatsFragment::class.java) }
        idleUntil("the seat map") { seatMap()?.view != null }
        app.tapSeat(seatMap()!!.requireView(), seat, passenger)
        val popUp = { shownOf(results, SeatSelectedPopUpFragment::class.java) }
        idleUntil("the seat pop-up") { popUp() != null }
        app.tap(popUp()!!.requireView().requireViewById<View>(R.id.seat_selected_pop_up_fragment_btn))
        idleUntil("the pop-up to close") { popUp() == null }
        if (close) {
            app.tap(seatMap()!!.requireView().requireViewById<View>(R.id.seats_fragment_iv_close))
            return idleUntil("the summary again") { seatMap() == null && summaryRows(results) != null }
        }
        confirmSeatMap(results)
        idleUntil("the summary with the seat") { summarySeats(results)?.firstOrNull() == seat }
    }

    /** On the seat map, "confirm" on the segment shown and on each one it goes on to, until the map closes. */
    fun confirmSeatMap(results: SearchActivity) {
        val journey = { shownOf(results, SeatsFragment::class.java)?.view?.findViewById<TextView>(R.id.seats_fragment_tv_journey)?.text?.toString() }
        while (journey() != null) {
            val shown = journey()
            app.tap(shownOf(results, SeatsFragment::class.java)!!.requireView().requireViewById<View>(R.id.seats_fragment_nextBtn))
            idleUntil("the next segment or the summary") { journey() != shown }
        }
    }

    /** From the seats step, continue, and the baggage step continued (with the passenger's first checked bag added if [checkedBag]): the insurances' list. */
    fun seatsToInsurance(results: SearchActivity, checkedBag: Boolean = false): () -> RecyclerView? {
        val nav = host(results).navController
        app.tap(results.requireViewById<View>(R.id.footer_booking_variant_btn_main_action))
        idleUntil("the baggage step") { nav.currentDestination?.id == R.id.baggagePerFeeFragment }
        if (checkedBag) addCheckedBag(results)
        val footer = { results.findViewById<View>(R.id.baggage_per_fee_fragment_footer)?.findViewById<View>(R.id.footer_booking_variant_btn_main_action) }
        idleUntil("baggage's continue") { footer()?.isEnabled == true && footer()!!.hasOnClickListeners() }
        app.tap(footer()!!)
        idleUntil("the insurance step") { nav.currentDestination?.id == R.id.insuranceFragment }
        val list = { results.findViewById<RecyclerView>(R.id.fragment_insurance_rv_insurances) }
        idleUntil("the insurances") { (list()?.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** On the baggage step, the checked bags' section: the first bag picked for the passenger and added, back on the baggage step. */
    private fun addCheckedBag(results: SearchActivity) {
        val nav = host(results).navController
        val sections = { results.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv) }
        idleUntil("the baggage sections") { (sections()?.adapter?.itemCount ?: 0) == 4 }
        app.tap(sections()!!.row(2))
        val journeys = { results.findViewById<RecyclerView>(R.id.add_baggage_fragment_rv) }
        idleUntil("the checked bags") { nav.currentDestination?.id == R.id.addBaggageFragment && (journeys()?.adapter?.itemCount ?: 0) > 0 }
        journeys()!!.row(0).findViewById<RecyclerView>(R.id.item_luggage_journey_rv_passengers_with_baggage)!!.row(0)
            .findViewById<RecyclerView>(R.id.item_passenger_baggage_rv_options)!!.row(0).findViewById<View>(R.id.item_baggage_selector_mcv_selector)!!.let { app.tap(it) }
        val options = { shown(results)?.childFragmentManager?.findFragmentByTag("BaggagePickerFragment")?.view
            ?.findViewById<RecyclerView>(R.id.fragment_baggage_picker_rv_baggage_options) }
        idleUntil("the bags to pick") { (options()?.adapter?.itemCount ?: 0) > 0 }
        app.tap(options()!!.row(0))
        shadowOf(Looper.getMainLooper()).idle()
        app.tap(results.requireViewById<View>(R.id.add_baggage_fragment_btn_add))
        idleUntil("the baggage step again") { nav.currentDestination?.id == R.id.baggagePerFeeFragment }
    }

    /** Without insurance (the list's last option): continue asks first, and "travel without" goes on to the payment step, once its methods are in. */
    fun insuranceToPayment(results: SearchActivity, list: () -> RecyclerView?): BookingPaymentFragment {
        app.tap(list()!!.row(3))
        idleUntil("travelling without insurance chosen") {
            list()!!.row(3).findViewById<android.widget.CheckBox>(R.id.item_insurance_option_cb_selected)!!.isChecked
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        app.tap(results.requireViewById<View>(R.id.fragment_insurance_footer).findViewById<View>(R.id.footer_booking_variant_btn_main_action)!!)
        val travelWithout = { shown(results)?.childFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.firstOrNull()?.view?.findViewById<View>(R.id.fragment_travel_warning_tv_cancel) }
        idleUntil("the continue-without modal") { travelWithout() != null }
        app.tap(travelWithout()!!)
        val payment = { host(results).childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().lastOrNull() }
        idleUntil("the payment methods") { payment()?.bookingPaymentViewModel?.paymentMethods?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        return payment()!!
    }

    /**
     * The whole way from the launcher to the payment step, [adults] (one by default) [from]-[to] (on [on], back [returnAfterDays] later if
     * given, in the package [bundle] if given), with [seat] picked if given and a [checkedBag]; the funnel's activity.
     */
    fun toPayment(from: String = "MTY", to: String = "MEX", account: Pair<String, String>? = null, seat: String? = null, on: LocalDate? = null, bundle: Int? = null,
                  checkedBag: Boolean = false, adults: Int = 1, returnAfterDays: Long? = null): SearchActivity {
        val results = searchToPassengers(dashboard(account = account), from, to, moreAdults = adults - 1, on = on, bundle = bundle, returnAfterDays = returnAfterDays)
        passengersToExtras(results, secondAdultRow = if (adults > 1) 2 else null, infant = false)
        extrasToSeats(results)
        seat?.let { pickSeat(results, it) }
        insuranceToPayment(results, seatsToInsurance(results, checkedBag))
        return results
    }

    companion object {
        /** The stand-in's account that has a VivaCash wallet and Doters points. */
        val ANA = "ana.lopez@mail.example" to "Viaje2024"
    }
}

/** The passenger the seat map [map] shows picked (their card outlined), if it shows one. */
fun pickedOnMap(map: View): String? = map.requireViewById<RecyclerView>(R.id.seats_fragment_rv_passengers).let { rows ->
    (0 until rows.childCount).map { rows.getChildAt(it) }
        .firstOrNull { it.isShown && it.requireViewById<com.google.android.material.card.MaterialCardView>(R.id.item_passenger_cv_content).strokeWidth > 0 }
}?.requireViewById<TextView>(R.id.item_passenger_tv_name)?.text?.toString()

/** On the seat map [map], [seat] tapped as a user would: once the map shows [passenger] picked (its passengers come by a request of their own). */
fun FromLauncher.tapSeat(map: View, seat: String, passenger: String) {
    waitFor("$passenger picked on the seat map") { pickedOnMap(map)?.takeIf { it == passenger } }
    val seats = map.requireViewById<RecyclerView>(R.id.seats_map_rv_seats)
    tap((0 until seats.childCount).map { seats.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_seat_initialsTv)?.text == seat })
}
