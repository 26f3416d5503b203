/*
 * Runs the booking funnel end to end on Robolectric against a stub server that serves every app
 * route. Most steps go through Funnel: each test starts from a dashboard, searches, reaches the
 * passengers step, and then walks the extras, seats, baggage and insurance screens. The tests
 * check two things: what the screens read, including order, one-line layout and the chosen
 * language, and what the stub server's stored basket or its v1/basket answer holds after each tap.
 * Each test instance has its own server and Funnel; the process-wide Room database is emptied
 * before and after each test, and the default time zone is put back. Most waits are labelled for
 * the funnel, and several are wrapped in runCatching so the following assertion reports the values
 * it saw.
 */
package com.pellavan.app.search

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.assertOnOneLine
import com.pellavan.app.assertTopToBottom
import com.pellavan.app.pickedOnMap
import com.pellavan.app.reads
import com.pellavan.app.readsOnOneLine
import com.pellavan.app.tapSeat
import com.pellavan.app.selectSeats.presentation.quickSelectionPopUp.QuickSelectionPopUpFragment
import com.pellavan.app.selectSeats.presentation.removeSeat.RemoveSeatFragment
import com.pellavan.app.selectSeats.presentation.seatSelectedPopUp.SeatSelectedPopUpFragment
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.search.presentation.SearchActivity
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsFragment
import com.pellavan.app.selectSeats.presentation.seatMap.adapter.SeatAdapter
import com.pellavan.app.selectSeats.presentation.seatMap.adapter.SeatCell
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * The booking funnel after the flight summary, from the launcher (onboarding by taps, Funnel): a user books MTY-MEX one way
 * from the dashboard's booking tab, fills the passenger form, and goes on through the extras, seats,
 * baggage and insurance steps.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFunnelTest {

    /**
     * Started when the test instance is built, so each test method gets its own server; tearDown
     * stops it.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private val funnel = Funnel(server)
    /**
     * Captured at construction and restored in tearDown, so a time zone set during a test does not
     * reach the next test.
     */
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        // Set in setUp, before the first dashboard is built.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The process-wide Room starts empty (earlier tests' recent searches and trips stay out of this user's start).
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        // Tables are cleared before stopKoin, because the database is reached through the global
        // Koin context.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Delegates to the funnel, whose label names the wait.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = funnel.idleUntil(what, done)

    /**
     * Collects the text of every TextView the funnel's `all` finds under this view, so callers can
     * search a card by its words.
     */
    private fun View.texts(): List<String> = with(funnel) { all(TextView::class.java).map { it.text.toString() } }

    private fun host(activity: FragmentActivity) = funnel.host(activity)

    /**
     * `single()` throws unless the stub server holds exactly one basket. The Tijuana test makes a
     * second basket, and for that one it filters by id instead.
     */
    private fun basket(): JsonObject = BasketRoutes.baskets(server).values.single()

    /** The passengers step to the extras hub, the first adult's birth date [birth] reaching the basket as [savedBirth]. */
    private fun passengersToExtras(results: SearchActivity, birth: String, savedBirth: String, secondAdultRow: Int? = null) {
        funnel.passengersToExtras(results, birth, secondAdultRow)
        assertEquals(savedBirth, basket().getAsJsonArray("passengers")[0].asJsonObject["dateOfBirth"].asString)
    }

    /** The first adult's form opened (left unsaved), [read] on it, then closed by its X. */
    private fun <T> onForm(results: SearchActivity, infant: Boolean = false, passport: String? = null, read: () -> T): T {
        // Row 0 is opened with empty names, so Save stays disabled while [read] looks at the form.
        with(funnel) { results.fillForm(0, "", "", infant, passport) }
        return read().also {
            funnel.app.tap(results, R.id.end_icon_material_toolbar_iv_cancel)
            // Returning to the passengers step is the sign that the X closed the form.
            idleUntil("the passengers step") { host(results).navController.currentDestination?.id == R.id.passengersFragment }
        }
    }

    @Test
    fun `a birth date typed in English in the order its hint gives is saved as entered`() {
        val results = funnel.searchToPassengers(funnel.dashboard(spanish = false))
        // The hint is read from the first adult's birthday field in the English app.
        val hint = onForm(results) { results.requireViewById<TextInputLayout>(R.id.add_passenger_basic_details_til_birthday).hint.toString() }
        assertEquals("Date of birth (mm/dd/yyyy)", hint)
        // 4 December 1990, typed in the hint's order.
        val order = DateTimeFormatter.ofPattern(hint.substringAfter("(").substringBefore(")").replace('m', 'M'))
        passengersToExtras(results, LocalDate.of(1990, 12, 4).format(order), "1990-12-04")
    }

    @Test
    fun `to the US, the passports' Known Traveler and Redress fields read their labels, the adult's and the infant's, and their expiry its date order`() {
        // The first Friday at least two days ahead, as the departure date for this search.
        val friday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))
        val results = funnel.searchToPassengers(funnel.dashboard(spanish = false), "MEX", "LAX", infants = 1, on = friday)
        // Returns null for a layout that is not shown, so a hidden field shows up in the list as
        // null rather than as its hint.
        val field = { id: Int -> results.requireViewById<TextInputLayout>(id).takeIf { it.isShown } }
        val labels = onForm(results, infant = true) {
            listOf(R.id.add_passenger_passport_form_til_known_traveler_number, R.id.add_passenger_passport_form_til_redress_number,
                R.id.add_passenger_infant_travel_documents_til_known_traveler_number, R.id.add_passenger_infant_travel_documents_til_redress_number)
                .map { field(it)?.hint?.toString() } + listOf(R.id.add_passenger_passport_form_til_expiration_date, R.id.add_passenger_infant_travel_documents_til_expiration_date)
                .map { field(it)?.placeholderText?.toString() }
        }
        assertEquals(listOf("Known Traveler Number", "Redress number", "Known Traveler Number", "Redress number", "MM/DD/YYYY", "MM/DD/YYYY"), labels)
    }

    /**
     * Prefers the stored basket's totalAmount; if the stored JSON has none, it asks the server's
     * v1/basket answer.
     */
    private fun basketTotal(): Double = basket().getAsJsonObject("totalAmount")?.get("amount")?.asDouble
        ?: basketAnswer().getAsJsonObject("totalAmount")["amount"].asDouble

    /** The basket as the server answers it (`v1/basket`). */
    private fun basketAnswer(): JsonObject = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/basket?basketId=" + basket()["basketId"].asString).build()).execute()
        .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }.getAsJsonObject("data")

    /**
     * Delegates to the funnel's own row lookup.
     */
    private fun RecyclerView.row(position: Int): View = with(funnel) { row(position) }

    /** The footer's view-cart: the cart's total, in whole units, then the cart closed. */
    private fun cartTotal(results: SearchActivity): String {
        // Remembers the current destination, so the wait after closing can check the cart returned
        // to the same step.
        val back = host(results).navController.currentDestination?.id
        results.requireViewById<View>(R.id.footer_booking_variant_tv_view_cart).performClick()
        val amount = { results.findViewById<TextView>(R.id.price_cart_tv_amount)?.text?.toString().orEmpty() }
        // The amount fills in after the cart loads, so the total is read only once it is
        // non-empty.
        idleUntil("the cart's total") { amount().isNotEmpty() }
        val total = amount()
        // The total reads "$5,491 MXN": its currency apart from its amount.
        val price = listOf(R.id.price_cart_tv_currency_symbol, R.id.price_cart_tv_amount, R.id.price_cart_tv_currency).map { results.requireViewById<TextView>(it) }
        // The symbol, the amount and the currency, joined with a space only before the currency,
        // must read as a single line.
        assertEquals("${price[0].text}$total ${price[2].text}", readsOnOneLine(*price.toTypedArray()))
        // The first flight's header reads word by word: each station's name and code, then its date, hour and flight type.
        val flight = { results.findViewById<RecyclerView>(R.id.fragment_shopping_cart_rv_flights)?.getChildAt(0) as? android.view.ViewGroup }
        idleUntil("the cart's flight") { flight() != null }
        (0..1).map { line -> (flight()!!.getChildAt(line) as android.view.ViewGroup).let { l -> (0 until l.childCount).map { l.getChildAt(it) as TextView } } }
            .forEach { words -> assertEquals(words.joinToString(" ") { it.text }, readsOnOneLine(*words.toTypedArray())) }
        results.requireViewById<View>(R.id.fragment_shopping_cart_iv_close).performClick()
        idleUntil("the step again") { host(results).navController.currentDestination?.id == back }
        // Waits for the hub's regular extras, so this helper expects to be opened and closed from
        // the extras hub.
        idleUntil("the hub's extras again") { (results.findViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras)?.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        // Keeps only the digits, so "$5,491 MXN" returns "5491".
        return total.filter { it.isDigit() }
    }

    @Test
    fun `the cart shows the basket as it is after each extra, and Viva Play's total names it`() {
        val results = funnel.searchToPassengers(funnel.dashboard())
        passengersToExtras(results, "27/10/1983", "1983-10-27")
        val nav = host(results).navController
        // Rounds the basket total up to whole units, so a fractional total compares with the
        // cart's digits; 5490.5 gives "5491".
        val wholeTotal = { kotlin.math.ceil(basketTotal()).toLong().toString() }
        assertEquals(wholeTotal(), cartTotal(results))

        // The full refund, from the recommended extras.
        results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras).row(1).performClick()
        idleUntil("the full refund") { nav.currentDestination?.id == R.id.extraFullRefundFragment }
        // The Add button gets its listener only after the page loads, so tapping before this wait
        // would do nothing.
        idleUntil("the full refund's add") { results.findViewById<View>(R.id.fragment_extra_full_refund_btn)?.hasOnClickListeners() == true }
        results.requireViewById<View>(R.id.fragment_extra_full_refund_btn).performClick()
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && results.findViewById<View>(R.id.footer_booking_variant_tv_view_cart) != null }
        assertEquals(wholeTotal(), cartTotal(results))

        // Viva Play, from the other extras, for the passenger.
        val before = basketTotal()
        val play = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras).row(0)
        // Its card reads its name, then its line under it, as the other extras' cards do.
        assertTopToBottom(play.requireViewById(R.id.extra_service_tv_title), play.requireViewById(R.id.extra_service_tv_description))
        assertEquals(listOf("Viva Play", "Películas y series a bordo"), reads(play, R.id.extra_service_tv_title, R.id.extra_service_tv_description))
        play.performClick()
        idleUntil("Viva Play") { nav.currentDestination?.id == R.id.vivaPlayFragment }
        val flights = { results.findViewById<RecyclerView>(R.id.fragment_viva_play_rv_separated_flights) }
        idleUntil("Viva Play's flights") { (flights()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Total Viva Play", results.requireViewById<TextView>(R.id.fragment_viva_play_tv_total).text.toString())
        val passenger = flights()!!.row(0).findViewById<RecyclerView>(R.id.item_viva_express_container_rv_passengers)!!.row(0)
        // Setting isChecked directly fires the box's change listener, so this selects the
        // passenger without a tap.
        passenger.findViewById<android.widget.CheckBox>(R.id.item_viva_express_cb_item_selected)!!.isChecked = true
        // It reads top to bottom: its title, the passenger beside "$ 99 MXN", "Total Viva Play" beside its price, then Add.
        funnel.app.idle()
        val page = funnel.shown(results)!!.requireView()
        // Builds the label view followed by a row's three price views (symbol, amount, currency),
        // which must all sit on one line.
        val price = { label: View, row: View -> arrayOf(label) + listOf(R.id.price_per_person_tv_currency_symbol, R.id.price_per_person_tv_amount,
            R.id.price_per_person_tv_currency).map { row.requireViewById<View>(it) } }
        assertTopToBottom(page.requireViewById<View>(R.id.material_toolbar_tv_title), passenger, page.requireViewById<View>(R.id.fragment_viva_play_tv_total),
            page.requireViewById<View>(R.id.fragment_viva_play_button_add_or_update))
        assertOnOneLine(*price(passenger.requireViewById(R.id.item_viva_express_cb_item_selected), passenger))
        assertOnOneLine(*price(page.requireViewById(R.id.fragment_viva_play_tv_total), page.requireViewById(R.id.fragment_viva_play_total_price)))
        results.requireViewById<View>(R.id.fragment_viva_play_button_add_or_update).performClick()
        // Both conditions are needed: the hub can reappear before the new total is stored.
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        idleUntil("the hub's footer") { results.findViewById<View>(R.id.footer_booking_variant_tv_view_cart) != null }
        assertEquals(wholeTotal(), cartTotal(results))
    }

    @Test
    fun `from Tijuana the hub offers Cross Border Xpress, and the route picked by its row is the one booked, in English and in Spanish`() {
        // Flight 4041 leaves Tijuana for Guadalajara on Saturdays.
        val saturday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        val english = funnel.dashboard(spanish = false)
        val results = funnel.searchToPassengers(english, "TIJ", "GDL", on = saturday)
        // The birth date is given month first, matching the English form's hint order.
        funnel.passengersToExtras(results, birth = "10/27/1983")
        val nav = host(results).navController
        /** The hub's Cross Border Xpress card tapped: its page, once its route box has its routes. */
        fun openCbx(results: SearchActivity): () -> android.widget.AutoCompleteTextView? {
            val others = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras)
            // Scans only the rows currently attached to the RecyclerView for the card whose words
            // include "Cross Border Xpress".
            val card = { (0 until others.childCount).map { others.getChildAt(it) }.firstOrNull { "Cross Border Xpress" in it.texts() } }
            idleUntil("the Cross Border Xpress card") { card() != null }
            funnel.app.tap(card()!!)
            // The box counts only once it has an adapter, that is, once its routes are loaded.
            val box = { results.findViewById<android.widget.AutoCompleteTextView>(R.id.fragment_cbx_actv_route)?.takeIf { it.adapter != null } }
            idleUntil("Cross Border Xpress's routes") { host(results).navController.currentDestination?.id == R.id.cbxFragment && box() != null }
            return box
        }
        /** The route list opened by the box's arrow; its row that reads [route] tapped: the box reads it. */
        fun pickRoute(results: SearchActivity, box: () -> android.widget.AutoCompleteTextView?, route: String) {
            // Tapping the end icon opens the route list as a popup; the row is then clicked
            // through that popup.
            funnel.app.tap(results.requireViewById<View>(R.id.fragment_cbx_til_route).requireViewById(com.google.android.material.R.id.text_input_end_icon))
            val routes = box()!!.adapter
            // Finds the route's index by building each adapter row's view and comparing its text;
            // `first` throws if no row reads [route].
            val row = (0 until routes.count).first { (routes.getView(it, null, box()!!.parent as android.view.ViewGroup) as TextView).text == route }
            // Clicks the row in the most recently shown list popup, the one the end icon opened.
            org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(row)
            funnel.app.idle()
            assertEquals(route, box()!!.text.toString())
        }
        val box = openCbx(results)
        assertEquals("Cross Border Xpress", results.requireViewById<TextView>(R.id.fragment_cbx_tv_subtitle).text.toString())
        // Nothing booked yet: no Remove.
        assertFalse(results.requireViewById<View>(R.id.fragment_cbx_tv_remove).isShown)
        // It reads top to bottom: its name, description, the one-way option, its route box, then Add.
        com.pellavan.app.assertTopToBottom(*intArrayOf(R.id.fragment_cbx_toolbar, R.id.fragment_cbx_tv_subtitle, R.id.fragment_cbx_tv_full_detail,
            R.id.fragment_cbx_one_way_option, R.id.fragment_cbx_til_route, R.id.fragment_cbx_button_add_or_update).map { results.requireViewById<View>(it) }.toTypedArray())
        pickRoute(results, box, "San Diego to Tijuana")
        // Remembered before Add, so the wait after the tap can tell the total changed.
        val before = basketTotal()
        funnel.app.tap(results, R.id.fragment_cbx_button_add_or_update)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        // The southbound crossing (VADC) is charged, once for the passenger, and the cart totals it.
        val charges = basketAnswer().getAsJsonObject("travel").getAsJsonArray("charges").map { it.asJsonObject }.filter { it["code"].asString.startsWith("VAD") }
        // Exactly one VAD charge is expected, for 399.0, because the search has one passenger.
        assertEquals(listOf("VADC" to 399.0), charges.map { it["code"].asString to it.getAsJsonObject("amount")["amount"].asDouble })
        // The basket total rises by exactly that one charge, to within 0.001.
        assertEquals(before + 399.0, basketTotal(), 0.001)
        assertEquals(kotlin.math.ceil(basketTotal()).toLong().toString(), cartTotal(results))

        // More's configuration turns the app Spanish: the app starts again, and the same route's page opens in Spanish.
        val first = basket()["basketId"].asString
        // The search activity is finished, so the language change starts from the dashboard tab.
        results.finish()
        funnel.app.openTab(english, com.pellavan.app.R.id.navigation_graph_more)
        funnel.app.tap(english, com.pellavan.app.R.id.fragment_more_ll_configuration)
        funnel.app.tap(english, com.pellavan.app.R.id.fragment_configuration_cl_language_country)
        val languages = funnel.app.waitFor("the languages", english) { english.findViewById<RecyclerView>(com.pellavan.app.R.id.fragment_language_recyclerView)?.takeIf { it.childCount > 1 } }
        // Taps the language row whose locale name contains "México".
        funnel.app.tap((0 until languages.childCount).map { languages.getChildAt(it) }.first { it.requireViewById<TextView>(com.pellavan.app.R.id.item_language_localeName).text.contains("México") })
        // Each activity is built from the intent the previous one started, replaying the relaunch
        // chain of splash, then dashboard.
        val splash = org.robolectric.Robolectric.buildActivity(com.pellavan.app.splash.presentation.SplashActivity::class.java, funnel.app.startedBy(english)).setup().get()
        val spanish = org.robolectric.Robolectric.buildActivity(com.pellavan.app.dashboard.presentation.DashboardActivity::class.java, funnel.app.startedBy(splash)).setup().get()
        // Screens the relaunch started after the dashboard opened are passed over: the search starts from this one.
        funnel.app.idle()
        // Drains the queue of started activities, so the funnel's search below waits on activities
        // it starts itself.
        while (shadowOf(spanish).nextStartedActivity != null) Unit
        val again = funnel.searchToPassengers(spanish, "TIJ", "GDL", on = saturday)
        funnel.passengersToExtras(again)
        val spanishBox = openCbx(again)
        // Its route picked by its CMS name, priced, is the one booked (northbound, VADD).
        pickRoute(again, spanishBox, "Tijuana a San Diego")
        // The one-way option reads the same price, 399, in Spanish.
        assertEquals("399", again.requireViewById<View>(R.id.fragment_cbx_one_way_option).requireViewById<TextView>(R.id.price_per_person_tv_amount).text.toString())
        funnel.app.tap(again, R.id.fragment_cbx_button_add_or_update)
        // Reads the services of the basket that is not the first one, keeping only the VAD codes.
        val booked = { BasketRoutes.baskets(server).values.single { it["basketId"].asString != first }.getAsJsonArray("services").map { it.asJsonObject["ssrCode"].asString }.filter { it.startsWith("VAD") } }
        idleUntil("the hub again") { host(again).navController.currentDestination?.id == R.id.extraFragment && booked().isNotEmpty() }
        assertEquals(listOf("VADD"), booked())
    }

    @Test
    fun `to Cancun, Viva Bus's pickup, typed in part and picked by the row that reads it, is added for both adults`() {
        // moreAdults = 1 adds a second adult, so the bus is booked for two passengers.
        val results = funnel.searchToPassengers(funnel.dashboard(spanish = false), "MEX", "CUN", moreAdults = 1)
        funnel.passengersToExtras(results, birth = "10/27/1983", secondAdultRow = 2, infant = false)
        val nav = host(results).navController
        val others = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras)
        val card = { (0 until others.childCount).map { others.getChildAt(it) }.firstOrNull { "Viva Bus" in it.texts() } }
        idleUntil("the Viva Bus card") { card() != null }
        funnel.app.tap(card()!!)
        val options = { results.findViewById<RecyclerView>(R.id.fragment_viva_bus_rv_options)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        idleUntil("the bus's pickups") { nav.currentDestination?.id == R.id.vivaBusFragment && options() != null }
        // Tulum, typed in part, picked by the row of the box's list that reads it (the list its letters leave).
        val item = options()!!.row(0)
        val location = item.requireViewById<android.widget.AutoCompleteTextView>(R.id.item_viva_bus_actv_source_and_destination)
        // Typing part of a name filters the box's adapter, so its rows then hold only the matches.
        location.setText("Tul")
        // Builds each filtered adapter row's view and reads its text; called again on each poll,
        // so it follows the filtering as it happens.
        val rows = { (0 until location.adapter.count).map { (location.adapter.getView(it, null, location.parent as android.view.ViewGroup) as TextView).text.toString() } }
        idleUntil("Tulum alone listed") { rows() == listOf("Tulum") }
        funnel.app.tap(item.requireViewById<View>(R.id.item_viva_bus_til_source_and_destination).requireViewById(com.google.android.material.R.id.text_input_end_icon))
        // The click index is looked up from the filtered rows, not assumed to be 0.
        org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(rows().indexOf("Tulum"))
        funnel.app.idle()
        // The per-person price of the picked pickup.
        assertEquals("389", item.requireViewById<TextView>(R.id.price_per_person_tv_amount).text.toString())
        val before = basketTotal()
        funnel.app.tap(results, R.id.fragment_viva_bus_button_add_or_update)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        // One charge of 389 per adult, so the total rises by 778.
        assertEquals(before + 2 * 389.0, basketTotal(), 0.001)
    }

    @Test
    fun `a second booking in the same run lists its own passengers, not the first one's`() {
        val dashboard = funnel.dashboard()
        // The first booking runs through to the extras hub, so its passengers are stored before
        // the second search starts from the same dashboard.
        funnel.passengersToExtras(funnel.searchToPassengers(dashboard))
        // Two adults this time, not yet named: the step lists both, not the first booking's Ana Garza.
        val list = funnel.searchToPassengers(dashboard, moreAdults = 1).requireViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)
        val rows = { with(funnel) { list.laidOut().all(TextView::class.java) } }
        // Waits for at least one title to read, so the titles are not compared while still empty.
        idleUntil("the passengers' titles") { rows().any { it.id == R.id.item_passenger_status_tv_passenger_title && it.text.isNotEmpty() } }
        assertEquals(listOf("Adulto", "Adulto"), rows().filter { it.id == R.id.item_passenger_status_tv_passenger_title }.map { it.text.toString() })
        // Only shown TextViews are checked, so a hidden view that still holds an old name does not
        // fail the test.
        assertEquals(emptyList<String>(), rows().filter { it.isShown && it.text.contains("Garza") }.map { it.text.toString() })
    }

    @Test
    fun `the seats summary lists the passengers of each segment, a row opens the seat map on its segment with its passenger, and the seat picked shows in it, not one left by the map's X`() {
        // A round trip MTY-MEX-MTY, two adults (and an infant, who takes no seat).
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1, returnAfterDays = 4)
        passengersToExtras(results, "27/10/1983", "1983-10-27", secondAdultRow = 2)
        funnel.extrasToSeats(results)
        // "4A" is picked through the funnel on the first opening of the map.
        funnel.pickSeat(results, "4A")
        // Ana's 4B picked on a second opening, then the map closed with its X: dropped, not confirmed.
        funnel.pickSeat(results, "4B", close = true)
        // After that, confirmed on both segments: Luis's outbound row, then Ana's return row; each map shows only the seats held.
        val seatMap = { funnel.shownOf(results, SeatsFragment::class.java)?.view }
        // Each triple gives the journey's index, the summary row to tap, and the segment label and
        // passenger the map must show.
        for ((journey, row, expected) in listOf(Triple(0, 1, "MTY - MEX" to "Luis Garza"), Triple(1, 0, "MEX - MTY" to "Ana Garza"))) {
            idleUntil("the summary's rows") { funnel.summaryRows(results, journey)?.getChildAt(row) != null }
            funnel.app.tap(funnel.summaryRows(results, journey)!!.getChildAt(row))
            // Pairs the map's segment label with the passenger pickedOnMap returns, for comparison
            // with `expected`.
            val shown = { seatMap()?.let { it.requireViewById<TextView>(R.id.seats_fragment_tv_journey).text.toString() to pickedOnMap(it) } }
            // runCatching lets the assertEquals below report the values shown if this wait throws.
            runCatching { idleUntil("the seat map on the row's segment and passenger") { shown() == expected } }
            assertEquals(expected, shown())
            // Keeps the numbers of the seats marked MINE.
            val mine = (seatMap()!!.requireViewById<RecyclerView>(R.id.seats_map_rv_seats).adapter as SeatAdapter).currentList
                .filter { it.state == SeatCell.State.MINE }.map { it.seat.number }
            // The footer's total reads on one line, its words apart.
            val footer = listOf(R.id.seats_fragment_tv_label_total_seats, R.id.seats_fragment_tv_currency_symbol, R.id.seats_fragment_tv_total, R.id.seats_fragment_tv_currency)
            val total = readsOnOneLine(*footer.map { seatMap()!!.requireViewById<TextView>(it) }.toTypedArray())
            // Only the outbound map holds 4A; both footers read a zero total.
            assertEquals((if (journey == 0) listOf("4A") else emptyList()) to "Total de asientos $0.00 MXN", mine to total)
            // The pop-ups are checked once, on the outbound map, while Luis is picked and Ana
            // holds 4A.
            if (journey == 0) popUpsRead(results)
            // Confirming the map returns to the summary, so the next pass can tap its next row.
            funnel.confirmSeatMap(results)
        }
        // Ana keeps 4A on the outbound; the dropped 4B is not booked.
        runCatching { idleUntil("the summary") { funnel.summarySeats(results) == listOf("4A", "") } }
        assertEquals(listOf("4A", ""), funnel.summarySeats(results))
    }

    /**
     * On the seat map (Luis picked, Ana holding 4A), each pop-up reads its title (its X beside it), the seat and its level, the
     * passenger, the price, then its action: a free seat's, Ana's held seat's and a level's; each closed by its X.
     */
    private fun popUpsRead(results: SearchActivity) {
        // The map's view is captured once; the pop-ups open over it.
        val map = funnel.shownOf(results, SeatsFragment::class.java)!!.requireView()
        // Opens the pop-up with [open] and waits for it, reads [ids] in order, then closes it with
        // [close] and waits until it is gone.
        fun <T : androidx.fragment.app.DialogFragment> read(type: Class<T>, open: () -> Unit, close: Int, vararg ids: Int): List<String> {
            open()
            // Its words shown (the seat's level comes with the CMS copies).
            val sheet = funnel.app.waitFor("the pop-up's words", results) { funnel.shownOf(results, type)?.dialog?.window?.decorView
                ?.takeIf { root -> ids.all { root.findViewById<View>(it).let { v -> v !is TextView || v.text.isNotEmpty() } } } }
            // The title is read together with the close button, on their own, before the full
            // list.
            reads(sheet, ids.first(), close)
            return reads(sheet, *ids).also {
                funnel.app.tap(sheet.findViewById<View>(close)!!)
                // Waits until no pop-up of [type] is shown, so the next pop-up opens on a clean
                // screen.
                idleUntil("the pop-up closed") { funnel.shownOf(results, type) == null }
            }
        }
        // Curried: seat("5C") builds the open action that taps 5C on the map for Luis Garza.
        val seat = { number: String -> { with(funnel.app) { tapSeat(map, number, "Luis Garza") } } }
        // A free seat shows its number, level, the picked passenger, its price and the choose
        // button.
        assertEquals(listOf("Asiento 5C", "5C", "Asiento con más espacio", "Luis Garza", "499.00", "Elegir asiento"),
            read(SeatSelectedPopUpFragment::class.java, seat("5C"), R.id.seat_selected_pop_up_fragment_iv_close, R.id.seat_selected_pop_up_fragment_tv_title,
                R.id.seat_selected_pop_up_fragment_seat_number, R.id.seat_selected_pop_up_fragment_tv_seat_type, R.id.seat_selected_pop_up_fragment_tv_passenger_name,
                R.id.seat_selected_pop_up_fragment_tv_total, R.id.seat_selected_pop_up_fragment_btn))
        // Tapping the seat Ana holds opens the remove pop-up, which has no price line.
        assertEquals(listOf("¿Quitar el asiento 4A?", "4A", "Asiento estándar", "Ana Garza", "Quitar asiento"),
            read(RemoveSeatFragment::class.java, seat("4A"), R.id.fragment_remove_seat_iv_close, R.id.fragment_remove_seat_tv_title, R.id.fragment_remove_seat_seat_number,
                R.id.fragment_remove_seat_tv_seat_type, R.id.fragment_remove_seat_tv_passenger_name, R.id.fragment_remove_seat_btn))
        // Tapping the first seat-level row opens the level's pop-up: its name, price and OK.
        assertEquals(listOf("VIP", "899.00", "OK"),
            read(QuickSelectionPopUpFragment::class.java, { funnel.app.tap(map.requireViewById<RecyclerView>(R.id.seats_fragment_rv_seat_level).getChildAt(0)) },
                R.id.quick_selection_pop_up_fragment_iv_close, R.id.quick_selection_pop_up_fragment_tv_title, R.id.quick_selection_pop_up_fragment_tv_total,
                R.id.quick_selection_pop_up_fragment_btn_select))
    }

    @Test
    fun `after baggage the insurances are listed, one is added, its details opened, it is removed, and the step is left without insurance`() {
        // Two adults and an infant.
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1)
        passengersToExtras(results, "27/10/1983", "1983-10-27", secondAdultRow = 2)
        funnel.extrasToSeats(results)
        val nav = host(results).navController
        // Seats, then baggage, continued without any.
        val list = funnel.seatsToInsurance(results)
        assertEquals(listOf("Básico", "Plus", "Protección por retraso", "Viajar sin seguro"), // in the language chosen (Spanish)
            (0 until 4).map { list()!!.row(it).texts().first { t -> t.isNotBlank() } })

        // Added, then its details, then removed.
        val before = basketTotal()
        list()!!.row(0).performClick()
        idleUntil("the insurance in the basket") { basketTotal() != before }
        // Adding the first option raises the total by exactly 189.0.
        assertEquals(before + 189.0, basketTotal(), 0.001)
        // Remembers the adapter shown before the details open.
        val shownAdapter = list()!!.adapter
        list()!!.row(0).requireViewById<View>(R.id.item_insurance_option_tv_details).performClick()
        idleUntil("the details") { results.findViewById<TextView>(R.id.fragment_insurance_details_tv_title)?.text?.toString() == "Seguro Básico" }
        results.requireViewById<View>(R.id.fragment_insurance_details_iv_close).performClick()
        // Back on the step, its list is set up again once its texts load.
        idleUntil("the step again") { nav.currentDestination?.id == R.id.insuranceFragment && list()?.adapter.let { it != null && it !== shownAdapter && it.itemCount > 0 } }
        // Tapping the added option again takes it out, which the next wait checks by the total
        // returning to `before`.
        list()!!.row(0).performClick()
        idleUntil("the insurance out of the basket") { basketTotal() == before }

        // Without insurance: continue asks first, and "travel without" goes on to payment.
        funnel.insuranceToPayment(results, list)
        // Leaving without insurance keeps the total where it was before any insurance was added.
        assertEquals(before, basketTotal(), 0.001)
    }

    @Test
    fun `two adults, a child and an infant counted by taps fly to Cuba, each form says what its fields take and saves them with passports`() {
        // The passengers are two adults, one child and one infant, flying MEX to HAV.
        val results = funnel.searchToPassengers(funnel.dashboard(), "MEX", "HAV", moreAdults = 1, children = 1, infants = 1)
        // The first adult's form, its first name left empty: every field says what it takes, and Save stays off; its X closes it.
        val (hints, saveOn) = onForm(results, infant = true, passport = "G1111111") {
            // The customer number's arrow and the residency buttons, the adult's and the infant's, each show an icon at an icon's size.
            val buttons = listOf(R.id.add_passenger_basic_details_ib_customer_id_arrow, R.id.add_passenger_basic_details_btn_foreign_nationality,
                R.id.add_passenger_infant_basic_details_btn_foreign_nationality).map { results.requireViewById<android.widget.ImageButton>(it) }
            // Each button must be shown, hold a drawable, be square, and be no wider than
            // dimen_size_40.
            assertTrue(buttons.all { it.isShown && it.drawable != null && it.width == it.height && it.width <= it.resources.getDimensionPixelSize(R.dimen.dimen_size_40) })
            listOf(R.id.add_passenger_basic_details_til_first_name, R.id.add_passenger_basic_details_til_last_name, R.id.add_passenger_basic_details_til_birthday,
                R.id.add_passenger_basic_details_til_gender, R.id.add_passenger_basic_details_til_nationality, R.id.add_passenger_passport_form_til_passport_number,
                R.id.add_passenger_passport_form_til_known_traveler_number, R.id.add_passenger_passport_form_til_redress_number,
                R.id.add_passenger_infant_basic_details_til_first_name, R.id.add_passenger_infant_travel_documents_til_passport_number,
                R.id.add_passenger_infant_travel_documents_til_known_traveler_number, R.id.add_passenger_infant_travel_documents_til_redress_number)
                .map { results.requireViewById<TextInputLayout>(it).hint?.toString().orEmpty() } to results.requireViewById<View>(R.id.fragment_add_passenger_btn).isEnabled
        }
        // The hints list is the failure message, so a missing hint shows which text came back.
        assertTrue(hints.toString(), hints.none { it.isBlank() } && listOf("Nombre(s)", "Known Traveler Number", "Número Redress").all { it in hints })
        assertFalse(saveOn)

        // Rows 2 and 4 are the second adult and the child; the given passport is used as the first
        // adult's.
        funnel.passengersToExtras(results, secondAdultRow = 2, childRow = 4, passport = "G1111111")
        val saved = basket().getAsJsonArray("passengers").map { it.asJsonObject }
        // Sorted so the check does not depend on the order of passengers in the basket.
        assertEquals(listOf("ADT", "ADT", "CHD", "INFT"), saved.map { it["type"].asString }.sorted())
        // The passport passed in, "G1111111", and the three other stored numbers, all sorted.
        assertEquals(listOf("G1111111", "G11111111", "G11111112", "G11111113"), saved.map { it.getAsJsonObject("passport")["documentNumber"].asString }.sorted())
    }

    @Test
    fun `on a round trip at the default size, Viva Express opens on its round-trip list, and Add books both adults on both flights`() {
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, returnAfterDays = 4)
        funnel.passengersToExtras(results, secondAdultRow = 2, infant = false)
        val recommended = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)
        // Taps the recommended card that has a TextView reading exactly "Viva Express".
        funnel.app.tap((0 until recommended.childCount).map { recommended.getChildAt(it) }.first { r -> r.texts().any { it == "Viva Express" } })
        val nav = host(results).navController
        val roundTrip = { results.findViewById<RecyclerView>(R.id.fragment_viva_express_rv_round_trip)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        idleUntil("Viva Express's round-trip list") { nav.currentDestination?.id == R.id.vivaExpressFragment && roundTrip() != null }
        // One more idle after the wait, so the switch and the lists settle before their state is
        // read.
        funnel.app.idle()
        // The switch on, the round-trip list alone.
        val switch = results.requireViewById<android.widget.CompoundButton>(R.id.fragment_viva_express_sc_select_both_flights)
        assertTrue(switch.isShown && switch.isChecked)
        assertTrue(roundTrip()!!.isShown)
        assertFalse(results.requireViewById<View>(R.id.fragment_viva_express_rv_separated_flights).isShown)
        val passengers = roundTrip()!!.row(0).requireViewById<RecyclerView>(R.id.item_viva_express_container_rv_passengers)
        assertEquals(2, passengers.adapter?.itemCount)
        (0 until 2).forEach { row ->
            val box = passengers.row(row).requireViewById<android.widget.CheckBox>(R.id.item_viva_express_cb_item_selected)
            // A tap toggles the box, so only unchecked boxes are tapped; a checked box would be
            // cleared.
            if (!box.isChecked) funnel.app.tap(box)
        }
        val before = basketTotal()
        funnel.app.tap(results, R.id.fragment_viva_express_button_add_or_update)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        val booked = basket().getAsJsonArray("services").map { it.asJsonObject }.filter { it["ssrCode"].asString == "VEXP" }
        // Two passengers on two flights give four distinct (passenger, journey) pairs.
        assertEquals(4, booked.map { it["passengerKey"].asString to it["journeyKey"].asString }.toSet().size)
        // Together with the set size, this shows there are no duplicate VEXP entries.
        assertEquals(4, booked.size)
        // The hub's footer shows the extras total this booking makes.
        assertHubTotal(results, "796")
    }

    @Test
    fun `Pet in cabin's alert reads the CMS's pet-in-cabin message`() {
        val results = funnel.searchToPassengers(funnel.dashboard())
        funnel.passengersToExtras(results)
        val others = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras)
        idleUntil("the other extras") { (others.adapter?.itemCount ?: 0) > 0 }
        // The first regular-extras row with a text containing "cabina", in any case, is the
        // pet-in-cabin card.
        funnel.app.tap((0 until others.childCount).map { others.getChildAt(it) }.first { r -> r.texts().any { "cabina" in it.lowercase() } })
        val alert = { results.findViewById<View>(R.id.fragment_pet_in_cabin_alert)?.findViewById<TextView>(R.id.generic_alert_tv_text) }
        // The alert's text comes from the CMS, so this waits until it is non-empty.
        idleUntil("the pet-in-cabin alert's text") { !alert()?.text.isNullOrEmpty() }
        assertTrue(alert()!!.isShown)
        // Checks only how the message starts.
        assertTrue(alert()!!.text.startsWith("Tu mascota viaja en una transportadora"))
    }

    @Test
    fun `an adult who turns 18 on the departure day is taken`() {
        // The first Tuesday at least two days ahead is the departure day.
        val day = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        val results = funnel.searchToPassengers(funnel.dashboard(), on = day)
        // The birth date is exactly 18 years before departure, typed day first; the test passes if
        // the funnel reaches the extras with it.
        funnel.passengersToExtras(results, birth = day.minusYears(18).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
    }

    /** Taps the hub's pet-in-cargo card. */
    private fun openPetInCargo(results: SearchActivity): androidx.navigation.NavController {
        val others = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_regular_extras)
        idleUntil("the other extras") { (others.adapter?.itemCount ?: 0) > 0 }
        // Picks the first regular-extras row with a text containing "bodega", in any case.
        funnel.app.tap((0 until others.childCount).map { others.getChildAt(it) }.first { r -> r.texts().any { "bodega" in it.lowercase() } })
        return host(results).navController
    }

    /** Waits for the hub's footer to read the extras total [total], and checks it does. */
    private fun assertHubTotal(results: SearchActivity, total: String) {
        val footer = { results.findViewById<View>(R.id.fragment_extra_footer)?.texts().orEmpty() }
        // runCatching swallows a wait that gives up, so the assertTrue below reports the footer's
        // texts.
        runCatching { idleUntil("the hub's extras total") { "\$$total" in footer() } }
        assertTrue(footer().toString(), "\$$total" in footer())
    }

    /** From the extras hub, the other extras' pet in cargo, its total, and its Agregar tapped: back on the hub with the basket [pets] pets more. */
    private fun addPetInCargo(results: SearchActivity, total: String, pets: Int) {
        val nav = openPetInCargo(results)
        // The root view of the page, found through its button; null until the page is shown.
        val page = { results.findViewById<View>(R.id.fragment_extra_pet_in_cargo_btn)?.rootView }
        // Waits for the page and for the first journey's title to have text.
        idleUntil("pet in cargo's total") { nav.currentDestination?.id == R.id.extraPetInCargoFragment &&
            results.findViewById<TextView>(R.id.fragment_extra_pet_in_cargo_tv_title_first_journey)?.text?.isNotEmpty() == true }
        // No return flight on a one-way trip's page; a round trip's pets go on both flights.
        val shown = with(funnel) { page()!!.all(TextView::class.java) }.filter { it.isShown }
        assertFalse(shown.any { it.text.toString() == "Vuelo de regreso" })
        // The both-flights switch is shown only in the round-trip case, which is the only caller
        // with more than 2 pets.
        assertEquals(pets > 2, shown.any { it.id == R.id.fragment_extra_pet_in_cargo_switch }) // a round trip's pets for both flights
        // [total] is the page's total as displayed; 2 pets read "3,798" and 4 pets read "7,596".
        assertEquals(total, results.requireViewById<TextView>(R.id.fragment_extra_pet_in_cargo_tv_total).text.toString())
        assertEquals("Mascota en bodega", funnel.shown(results)!!.requireView().requireViewById<TextView>(R.id.material_toolbar_tv_title).text.toString())
        val before = basketTotal()
        funnel.app.tap(results, R.id.fragment_extra_pet_in_cargo_btn)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        // Each pet is charged 1899.0, so 2 pets raise the basket by 3798.0 and 4 pets by 7596.0.
        assertEquals(before + pets * 1899.0, basketTotal(), 0.001)
        // The hub's extras total includes them.
        assertHubTotal(results, total)
    }

    @Test
    fun `a pet in cargo for each of two adults on a one-way trip totals two pets, with no return flight shown, and the cart names it in Spanish`() {
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1)
        funnel.passengersToExtras(results, secondAdultRow = 2)
        // One pet for each of the two adults on the one-way trip.
        addPetInCargo(results, "3,798", 2)
        // Reopened, one pet taken off and updated: the hub's extras total follows.
        val nav = openPetInCargo(results)
        // The list counts only once its adapter has rows.
        val rows = { results.findViewById<RecyclerView>(R.id.fragment_extra_pet_in_cargo_rv_first_journey_passengers)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        idleUntil("the pets' rows") { nav.currentDestination?.id == R.id.extraPetInCargoFragment && rows() != null }
        // Row 0's minus button takes the first adult's pet off, leaving one pet.
        funnel.app.tap(rows()!!.row(0).requireViewById<View>(R.id.item_quantity_per_passenger_ib_remove))
        val before = basketTotal()
        funnel.app.tap(results, R.id.fragment_extra_pet_in_cargo_btn)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        // One pet left: 1,899.
        assertHubTotal(results, "1,899")
        funnel.app.tap(results, R.id.footer_booking_variant_tv_view_cart)
        val cart = { results.findViewById<View>(R.id.fragment_shopping_cart_rv_additional)?.texts().orEmpty() }
        // runCatching lets the assertTrue below report the cart's texts if the wait throws.
        runCatching { idleUntil("the cart's pets") { cart().any { "Mascota en bodega" in it } } }
        assertTrue(cart().toString(), cart().any { "Mascota en bodega" in it })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a pet in cargo for each of two adults on a round trip, for both flights, totals four pets, then the seats step`() {
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1, returnAfterDays = 4)
        funnel.passengersToExtras(results, secondAdultRow = 2)
        // Two adults' pets on both flights make four pets.
        addPetInCargo(results, "7,596", 4)
        funnel.extrasToSeats(results)
    }

    @Test
    fun `on a round trip, a pet for both flights, reopened, and one more on the outbound flight, totals on the page what Update then charges`() {
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1, returnAfterDays = 4)
        funnel.passengersToExtras(results, secondAdultRow = 2)
        val nav = openPetInCargo(results)
        // The list counts only when it has at least two rows, because the second row is tapped.
        val rows = { results.findViewById<RecyclerView>(R.id.fragment_extra_pet_in_cargo_rv_first_journey_passengers)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        val total = { results.requireViewById<TextView>(R.id.fragment_extra_pet_in_cargo_tv_total).text.toString() }
        idleUntil("the pets' rows") { nav.currentDestination?.id == R.id.extraPetInCargoFragment && rows() != null }
        // The second adult's pet taken off: one pet, for both flights.
        funnel.app.tap(rows()!!.row(1).requireViewById<View>(R.id.item_quantity_per_passenger_ib_remove))
        // One pet on both flights reads as 2 × 1899.
        assertEquals("3,798", total())
        // A var, because it is reset before the second Update.
        var before = basketTotal()
        funnel.app.tap(results, R.id.fragment_extra_pet_in_cargo_btn)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        // Reopened (each flight apart), the second adult's pet added on the outbound flight: Update charges the total the page reads.
        openPetInCargo(results)
        idleUntil("the pets' rows again") { nav.currentDestination?.id == R.id.extraPetInCargoFragment && rows() != null }
        // The second adult's pet is added back, this time on the outbound flight only.
        funnel.app.tap(rows()!!.row(1).requireViewById<View>(R.id.item_quantity_per_passenger_ib_add))
        // The page's total is read before the tap, so it can be compared with what Update charges.
        val shown = total()
        before = basketTotal()
        funnel.app.tap(results, R.id.fragment_extra_pet_in_cargo_btn)
        idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment && basketTotal() != before }
        // Keeps the VATP charges, the pet-in-cargo codes.
        val pets = basketAnswer().getAsJsonObject("travel").getAsJsonArray("charges").map { it.asJsonObject }.filter { it["code"].asString == "VATP" }
        // The page's digits must equal the charges' summed amount as a whole number; a page
        // reading "5,697" would need charges summing to 5697.
        assertEquals(shown.filter { it.isDigit() }, pets.sumOf { it.getAsJsonObject("amount")["amount"].asDouble }.toLong().toString())
    }
}
