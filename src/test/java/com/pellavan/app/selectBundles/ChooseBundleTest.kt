/*
 * Drives the bundle chooser under Robolectric against a server started with every app route. Each
 * test books a Zero trip, either through use cases resolved from Koin or through the FromLauncher
 * and Funnel helpers. It then opens the chooser from the next-trips check-in, the trip-details
 * check-in or the fare card, taps a bundle and follows the pay button. Assertions read both the
 * screens and the server: the server's request log supplies the basketId and the bundles/add body,
 * and a direct GET on the basket gives its total. setUp points the app at the server through a
 * system property before the first Koin lookup, and tearDown undoes all of it.
 */
package com.pellavan.app.selectBundles

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pellavan.app.FromLauncher
import com.pellavan.app.chooser
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.assertTopToBottom
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.tripDetails.R as DetailsR
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.presentation.util.navigateToTripDetail
import androidx.fragment.app.Fragment
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.myTrips.R as TripsR
import com.pellavan.app.payment.addNewCard
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.payment.presentation.payment_completed.PaymentCompletedActivity
import com.pellavan.app.selectBundles.presentation.chooseBundle.ChooseBundleModal
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.trips.TripsTest
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** The bundle chooser as check-in opens it: a Zero trip's check-in from next trips asks for an upgrade first. */
@RunWith(RobolectricTestRunner::class)
class ChooseBundleTest {

    /**
     * Built with the test instance. JUnit creates one instance per test method, so each test gets
     * its own server, and tearDown stops it.
     */
    private val server = StubServer.start(*StartApp.allRoutes())

    @Before
    fun setUp() {
        // Set before the first Koin lookup below, so anything that reads this property while it is
        // being built sees this server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Runs off the main thread and blocks until done. Emptying every table leaves no trip or
        // booking from an earlier test in the database the trip screens read.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Stopping Koin drops the global context that koin() reads, so singles such as the
        // database are not carried into the next test.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Resolves T from the global Koin context. T is reified, so callers pass no class, and Koin
     * throws if T has no definition.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Checks done first, so a condition that already holds returns at once. Otherwise it runs
     * every ready main-looper task, then sleeps 20 ms so network and IO threads can post their
     * results. After 15 seconds of wall-clock time, check throws an IllegalStateException naming
     * what.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Reads the basket from the server directly, without going through the app: a GET on
     * v1/basket, parsed with the server's Gson, returning data.totalAmount.amount. It throws if
     * the body or any of those keys is missing. The path is appended with no slash, so baseUrl
     * must end in one.
     */
    private fun basketTotal(basketId: String): Double =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/basket?basketId=$basketId").build()).execute()
            .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
            .getAsJsonObject("data").getAsJsonObject("totalAmount").get("amount").asDouble

    /** Ana's trip tomorrow (check-in open) on the Zero fare and bundle, as the search sells it; its record locator. */
    private fun zeroTripTomorrow(): String = runBlocking {
            // Logs in first, so the trip added and synced below belongs to this account.
            koin<LoginWithEmailAndPassword>().loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        // The cast to Either.Right throws ClassCastException if basket creation failed, which
        // stops the test at its cause.
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // The template's DATE becomes tomorrow's ISO date, which keeps check-in open. Its null
        // bundleType becomes BZ, so the trip holds the Zero bundle. 1000.0 is passed as
        // addJourney's amount.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", LocalDate.now().plusDays(1).toString())
            .replace("\"bundleType\":null", "\"bundleType\":\"BZ\"")).asJsonObject, 1000.0)
        // One passenger of the first type and none of the others, so exactly one passenger entry
        // exists for the next line to name.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // Writes the last name straight into the server's stored basket, because AddTrip below
        // finds the booking by record locator and this last name.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
        // Confirming turns the basket into a booking and returns its record locator, which is this
        // method's result.
        val pnr = BasketRoutes.confirm(server, basketId)
        koin<AddTrip>().addTripAsEither(AddTripParams(pnr = pnr, lastName = "Lopez"))
        // Syncs the account's trips with their full bookings, so the trip screens opened
        // afterwards can list this trip.
        koin<SyncTripsWithBookingFull>().syncTripsWithBookingFullAsEither(GetAccountTripsParams(true), 0L)
        pnr
    }

    @Test
    fun `check-in of a Zero trip opens the chooser, the bundle tapped is added to the booking's basket before paying`() {
        // The record locator is not needed here. The chooser's basket is taken from the server's
        // request log instead.
        zeroTripTomorrow()
        // The my-trips tab's graph, as the dashboard nests it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so its views inflate with the
        // app's theme attributes.
        controller.get().setTheme(com.pellavan.app.R.style.Theme_App)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(com.pellavan.app.R.navigation.navigation_graph_my_trips)
        // commitNow attaches the host synchronously. Making it the primary navigation fragment
        // gives it back handling for the graph.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val checkIn = { activity.findViewById<View>(TripsR.id.item_next_trip_btn_check_in) }
        // isShown is true only when the button and all of its ancestors are visible and attached.
        // This waits until the trip list has loaded and bound the check-in button.
        idleUntil("the trip's open check-in") { checkIn()?.isShown == true }
        // idleFor moves the looper's clock forward by a second. idle() alone runs only the tasks
        // already due and would not pass the interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        checkIn()!!.performClick()

        // These lambdas query again on every call, because the modal and its views do not exist
        // until the fragment is added. Each one returns null until then.
        val modal = { host.childFragmentManager.fragments.firstOrNull { it is ChooseBundleModal }?.view }
        val rows = { modal()?.findViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles) }
        idleUntil("the chooser with the booking's bundles") { (rows()?.adapter?.itemCount ?: 0) > 0 }
        // The chooser's bundles/available request carries the basket it prices, and that basket is
        // the one checked below. last{} throws NoSuchElementException if no such request was made.
        val basketId = server.requests().last { it.path().endsWith("v1/bundles/available") }.query("basketId")
        // The total before any bundle is added, compared after paying.
        val before = basketTotal(basketId)
        // Measuring with zero specs and laying out at 1080 by 4000 pixels gives the list a size.
        // The RecyclerView then creates a child view for each row, so getChildAt(2) below exists.
        rows()!!.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        assertEquals(3, rows()!!.adapter!!.itemCount)
        val amount = { modal()!!.requireViewById<TextView>(R.id.modal_choose_bundle_footer_tv_amount).text.toString() }
        // Zero is held; Light, the first bundle above it, is offered first; Smart is tapped.
        assertEquals("420", amount().substringBefore('.'))
        // Child 2 is the third row, the one the comment above names Smart.
        rows()!!.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the tap the footer shows the tapped bundle's 840.
        assertEquals("840", amount().substringBefore('.'))
        modal()!!.requireViewById<View>(R.id.modal_choose_bundle_footer_mb_pay).performClick()

        idleUntil("the payment screen") { shadowOf(activity).peekNextStartedActivity() != null }
        // peekNextStartedActivity only inspected the intent; nextStartedActivity consumes it.
        assertEquals(PaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The JSON body of the last bundles/add request the app sent.
        val added = server.requests().last { it.path().endsWith("v1/bundles/add") }.jsonObject()
        assertEquals(basketId, added.get("basketId").asString)
        // Each bundleKey is compared only after its last '~', so only the bundle code is checked:
        // exactly one bundle, BS.
        assertEquals(listOf("BS"), added.getAsJsonArray("bundles").map { it.asJsonObject.get("bundleKey").asString.substringAfterLast('~') })
        // The basket grows by the same 840 the footer showed, within 0.001.
        assertEquals(before + 840.0, basketTotal(basketId), 0.001)
    }

    /** Trip details' fare card tapped, and its chooser's bundle [row] tapped; the chooser's view. */
    private fun FromLauncher.pickBundle(details: TripDetailsActivity, row: Int): () -> View? {
        // openChooser, tap, row and idle come from FromLauncher. The lambda returned re-finds the
        // chooser's view on every call, so callers can read the chooser after the tap.
        val modal = openChooser(details)
        tap(row(modal()!!.requireViewById(R.id.modal_choose_bundle_rv_bundles), row))
        idle()
        return modal
    }

    /** Trip details of Ana's Zero trip tomorrow, opened as next trips opens them. */
    private fun zeroTripDetails(): Pair<String, TripDetailsActivity> {
        // The trip is booked and synced before any screen opens.
        val pnr = zeroTripTomorrow()
        // Fetches the full booking for this record locator and last name before trip details
        // opens. The result is not checked.
        runBlocking { koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "Lopez")) }
        // A bare themed activity that exists only to host the opener fragment.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val opener = Fragment()
        // Added headless under a tag, so navigateToTripDetail gets a fragment attached to an
        // activity to start trip details from.
        host.supportFragmentManager.beginTransaction().add(opener, "nextTrips").commitNow()
        navigateToTripDetail(opener)
        // The intent that navigateToTripDetail started is taken from the host's shadow and used to
        // build the real TripDetailsActivity, so details receives the extras that next trips
        // passes.
        return pnr to Robolectric.buildActivity(TripDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun `trip details' check-in of a Zero trip asks for an upgrade first`() {
        val (_, details) = zeroTripDetails()
        // The first journey row's button. It stays null until the list has laid out that row.
        val checkIn = { details.findViewById<RecyclerView>(DetailsR.id.trip_details_body_rv_journeys)?.getChildAt(0)?.findViewById<View>(DetailsR.id.trip_details_journey_btn) }
        idleUntil("the journey's check-in") { checkIn()?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        checkIn()!!.performClick()
        // chooser() is a FragmentManager helper from the app's test package. Its view is searched
        // for the bundle list.
        val rows = { details.supportFragmentManager.chooser()?.view?.findViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles) }
        idleUntil("the chooser with the booking's bundles") { (rows()?.adapter?.itemCount ?: 0) > 0 }
        // Nothing was started: the check-in stops at the chooser instead of going on.
        assertEquals(null, shadowOf(details).peekNextStartedActivity())
    }

    @Test
    fun `trip details' fare card changes a Zero trip's bundle, Smart is added to the booking's basket before paying`() {
        val (pnr, details) = zeroTripDetails()
        val fare = { details.findViewById<View>(DetailsR.id.trip_details_body_i_fare) }
        // Waits for the card to get a click listener, not merely to be shown, since a card that
        // has no listener yet would ignore the click.
        idleUntil("the trip's fare card") { fare()?.hasOnClickListeners() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        fare()!!.performClick()

        val modal = { details.supportFragmentManager.chooser()?.view }
        val rows = { modal()?.findViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles) }
        idleUntil("the chooser with the booking's bundles") { (rows()?.adapter?.itemCount ?: 0) > 0 }
        rows()!!.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        assertEquals(3, rows()!!.adapter!!.itemCount)
        // The chooser loaded the booking into a basket by its record locator. The last loadbooking
        // request must name this trip's.
        assertEquals(pnr, server.requests().last { it.path().endsWith("v1/basket/loadbooking") }.jsonObject().get("pnr").asString)
        rows()!!.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        modal()!!.requireViewById<View>(R.id.modal_choose_bundle_footer_mb_pay).performClick()

        idleUntil("the payment screen") { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(PaymentActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        val added = server.requests().last { it.path().endsWith("v1/bundles/add") }.jsonObject()
        assertEquals(listOf("BS"), added.getAsJsonArray("bundles").map { it.asJsonObject.get("bundleKey").asString.substringAfterLast('~') })
    }

    @Test
    fun `from the launcher, a Zero trip's fare card upgrades it to Smart and the payment's subtotal charges the bundle`() {
        // FromLauncher drives the app from its launch, and every later helper call here goes
        // through it.
        val app = FromLauncher(server)
        // A journey five days out, MTY to MEX. The VL and BL fare and bundle types are rewritten
        // to VZ and BZ. replace needs that exact text, with no spaces, to match.
        val zero = app.journey("MTY", "MX", "MEX", "MX", LocalDateTime.now().plusDays(5)).replace("\"fareType\":\"VL\",\"bundleType\":\"BL\"", "\"fareType\":\"VZ\",\"bundleType\":\"BZ\"")
        // Books for one traveller and returns the record locator.
        val pnr = app.book(zero, listOf("Ana" to "Lopez"))
        // Adds the trip from the dashboard and returns the trip-details activity it opens.
        val details = app.addTrip(app.dashboard(), pnr, "Lopez")
        // Row 2 is the third bundle, Smart, as the subtotal checked below confirms.
        val modal = app.pickBundle(details, 2)
        // The packages scroll between the whole subtitle and the footer, down to Smart's last benefit.
        val list = modal()!!.requireViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles).apply { scrollBy(0, computeVerticalScrollRange()) }
        val footer = modal()!!.requireViewById<View>(R.id.modal_choose_bundle_i_footer)
        assertTopToBottom(modal()!!.requireViewById(R.id.modal_choose_bundle_header_tv_subtitle), list, footer)
        assertTopToBottom(app.row(list, 2), footer)
        modal()!!.requireViewById<View>(R.id.modal_choose_bundle_footer_mb_pay).performClick()
        // startedBy returns the intent that details started when pay was pressed.
        val started = app.startedBy(details)
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        // The payment screen is built from that intent, carrying whatever the chooser passed.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        // The Smart bundle's charge (840 for the one traveller) is what is left to pay; the fare was paid with the booking.
        app.waitFor("the subtotal to charge the bundle", payment) {
            // The exact text, including the dollar sign. "$840" needs no escaping, because a
            // Kotlin template must start with a letter or a brace.
            payment.findViewById<TextView>(com.pellavan.app.R.id.payment_fragment_tv_subtotal)?.takeIf { it.text.toString() == "$840" }
        }
    }

    @Test
    fun `from the launcher, a Zero trip upgraded to Light from its fare card is paid for the bundle alone, and the card then names Light and its bag`() {
        val app = FromLauncher(server)
        val zero = app.journey("MTY", "MX", "MEX", "MX", LocalDateTime.now().plusDays(5)).replace("\"fareType\":\"VL\",\"bundleType\":\"BL\"", "\"fareType\":\"VZ\",\"bundleType\":\"BZ\"")
        val pnr = app.book(zero, listOf("Ana" to "Lopez"))
        val details = app.addTrip(app.dashboard(), pnr, "Lopez")
        // Reads the fare card's section name from a given activity. It serves both the first
        // details screen and the one rebuilt after paying.
        val fareName = { activity: TripDetailsActivity -> activity.findViewById<TextView>(DetailsR.id.trip_details_fare_tv_section_name)?.text?.toString() }
        app.waitFor("the card naming Zero", details) { fareName(details)?.takeIf { it == "Zero" } }
        val modal = app.openChooser(details)
        // Light, the first bundle above Zero, is offered first.
        modal()!!.requireViewById<View>(R.id.modal_choose_bundle_footer_mb_pay).performClick()
        val started = app.startedBy(details)
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        // Approvals are turned on before the payment screen is built, so the payment below
        // succeeds.
        PaymentRoutes.approvePayments(server, true)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        app.waitFor("the subtotal to charge the bundle", payment) {
            payment.findViewById<TextView>(com.pellavan.app.R.id.payment_fragment_tv_subtotal)?.takeIf { it.text.toString() == "$420" }
        }
        // Opens the new-payment-method card. addNewCard fills the card in, and back returns to the
        // payment form.
        payment.requireViewById<View>(com.pellavan.app.R.id.payment_fragment_cv_new_payment_method).performClick()
        addNewCard(payment, "5555555555554444")
        payment.onBackPressedDispatcher.onBackPressed()
        // Only the card's last four digits are checked on screen.
        app.waitFor("the new card", payment) { payment.findViewById<TextView>(com.pellavan.app.R.id.payment_fragment_tv_new_card_number)?.takeIf { it.text.endsWith("4444") } }
        app.tap(payment, com.pellavan.app.R.id.payment_fragment_btn_pay)
        // waitFor returns the lambda's first non-null value: here the intent for the completed
        // screen, with any other started intent ignored.
        val done = app.waitFor("the completed screen", payment) { shadowOf(payment).nextStartedActivity?.takeIf { it.component?.className == PaymentCompletedActivity::class.java.name } }
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, done).setup().get()
        // The purchase summary lists the bundle paid, not the fare paid with the booking.
        val charges = app.waitFor("the charges paid", completed) { completed.findViewById<RecyclerView>(com.pellavan.app.R.id.payment_completed_fragment_rv_charges)?.takeIf { it.childCount > 0 } }
        // Exactly one charge row, labelled Light fare.
        assertEquals(listOf("Light fare"), (0 until charges.childCount).map { charges.getChildAt(it).requireViewById<TextView>(com.pellavan.app.R.id.item_charge_tv_label).text.toString() })
        // The trip's details again (as the back stack would show them): the card names Light and the bag it includes.
        val again = Robolectric.buildActivity(TripDetailsActivity::class.java, details.intent).setup().get()
        app.waitFor("the card naming Light", again) { fareName(again)?.takeIf { it == "Light" } }
        // The baggage line now names the checked bag that comes with Light.
        assertEquals("Checked bag 15 kg", again.requireViewById<TextView>(DetailsR.id.trip_details_fare_tv_baggage_10_kg).text.toString())
    }

    @Test
    fun `from the launcher, a trip booked in the Light package and paid in the app is charged for Smart what it adds, the total its fare card's chooser shows`() {
        // The card is stored and approvals turned on before the funnel reaches payment, so the
        // stored-cards list has an entry.
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Lopez", "VISA")
        PaymentRoutes.approvePayments(server, true)
        // Booked in the funnel in the Light package (840 for the two seated travellers) and paid with the stored card; the success modal's link opens the trip.
        val funnel = Funnel(server)
        // One extra adult and one infant, with bundle index 1, which the comment above names the
        // Light package. Only the two adults are seated.
        val results = funnel.searchToPassengers(funnel.dashboard(account = Funnel.ANA), moreAdults = 1, infants = 1, bundle = 1)
        // The funnel steps run in order: passengers, extras, seats, insurance, then payment.
        funnel.passengersToExtras(results, secondAdultRow = 2)
        funnel.extrasToSeats(results)
        funnel.insuranceToPayment(results, funnel.seatsToInsurance(results))
        val app = FromLauncher(server)
        // The results activity must host exactly one NavHostFragment, or single() throws. Its
        // child manager holds the funnel's screens.
        val screens = results.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager
        // The last payment fragment whose view exists, or null while none is shown.
        val payment = { screens.fragments.filterIsInstance<BookingPaymentFragment>().lastOrNull()?.takeIf { it.view != null } }
        val capsule = { payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard }
        app.tap(capsule().itemPaymentCapsulesCvContainer)
        // Taps the first stored-card row once the cards list shows it.
        app.tap(app.waitFor("the stored card", results) {
            screens.fragments.filterIsInstance<CardsAvailableFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(com.pellavan.app.R.id.fragment_cards_available_rv)?.getChildAt(0)
        })
        app.tap(screens.fragments.filterIsInstance<CardsAvailableFragment>().single().binding.fragmentCardsAvailableBtnContinue)
        // Waits until the capsule shows the card masked to its last four digits, then enters the
        // CVV on it.
        app.waitFor("the card on its capsule", results) { payment()?.let { capsule() }?.takeIf { it.itemPaymentCapsulesTvSubtitle.text.toString() == "**** 1111" } }
            .itemPaymentCapsulesEtCvv.setText("123")
        app.tap(payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        // Taps continue inside the success modal, which is found by tag each time the lambda runs.
        app.tap(results, com.pellavan.app.R.id.fragment_payment_success_modal_mb_continue) { payment()?.childFragmentManager?.findFragmentByTag("PaymentSuccessModalFragment")?.view }
        // The intent from the success link is copied and retargeted at DashboardActivity by class
        // name, keeping its data and extras, and the dashboard is built from it.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app.startedBy(results)).setClassName(results, DashboardActivity::class.java.name)).setup().get()
        // Trip details is built from the intent the dashboard started.
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(dashboard)).setup().get()

        // The fare card's chooser: Light held and Smart, nothing below Light; it opens on Smart, at what it adds over the Light paid (840 for the two), then paid for.
        val modal = app.openChooser(details)
        val rows = modal()!!.requireViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles)
        // The indicator labels list exactly two packages, Light and Smart, in Spanish, with no row
        // below Light.
        assertEquals(listOf("Paquete Light", "Paquete Smart"), (0 until rows.adapter!!.itemCount).map { app.row(rows, it).requireViewById<TextView>(com.pellavan.app.R.id.item_bundle_tv_indicator).text.toString() })
        // An exact match, so the footer shows 840 with no decimals.
        assertEquals("840", modal()!!.requireViewById<TextView>(R.id.modal_choose_bundle_footer_tv_amount).text.toString())
        app.tap(modal()!!.requireViewById<View>(R.id.modal_choose_bundle_footer_mb_pay))
        val upgrade = Robolectric.buildActivity(PaymentActivity::class.java, app.startedBy(details)).setup().get()
        app.waitFor("the subtotal to charge the chooser's total", upgrade) {
            upgrade.findViewById<TextView>(com.pellavan.app.R.id.payment_fragment_tv_subtotal)?.takeIf { it.text.toString() == "\$840" }
        }
        // The payment screen prefills the stored card, checked here by its last four digits.
        app.waitFor("the stored card", upgrade) { upgrade.findViewById<TextView>(com.pellavan.app.R.id.payment_fragment_et_card_number)?.text?.takeIf { it.endsWith("1111") } }
        upgrade.findViewById<TextInputLayout>(com.pellavan.app.R.id.payment_fragment_til_cvv)!!.editText!!.setText("123")
        app.tap(upgrade, com.pellavan.app.R.id.payment_fragment_btn_pay)
        val done = app.waitFor("the completed screen", upgrade) { shadowOf(upgrade).nextStartedActivity?.takeIf { it.component?.className == PaymentCompletedActivity::class.java.name } }
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, done).setup().get()
        val charges = app.waitFor("the charges paid", completed) { completed.findViewById<RecyclerView>(com.pellavan.app.R.id.payment_completed_fragment_rv_charges)?.takeIf { it.childCount > 0 } }
        // The completed screen (in the onboarding's Spanish) lists what the change paid.
        assertEquals(listOf("Tarifa Smart \$840"), (0 until charges.childCount).map { row ->
            listOf(com.pellavan.app.R.id.item_charge_tv_label, com.pellavan.app.R.id.item_charge_tv_total).joinToString(" ") { charges.getChildAt(row).requireViewById<TextView>(it).text.toString() } })
        // The trip's details again: the card names Smart.
        val again = Robolectric.buildActivity(TripDetailsActivity::class.java, details.intent).setup().get()
        app.waitFor("the card naming Smart", again) { again.findViewById<TextView>(DetailsR.id.trip_details_fare_tv_section_name)?.text?.takeIf { it.toString() == "Smart" } }
    }
}
