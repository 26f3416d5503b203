/*
 * Drives the app's post-booking payment flow under Robolectric against a stub HTTP server. Each
 * test signs in and stores a card through use cases taken from Koin, then holds a booking on the
 * server and adds it to My trips. It then opens the payment screen from home or from the trip's
 * details, and pays or inspects it there. The helpers build on one another: addHeldTrip feeds
 * openPendingPayment, which payWithCvv and paymentWithNewCard extend. setUp and tearDown share the
 * server field and empty the process-wide database around every test. Every wait runs the main
 * looper while polling, because screens load through posted and background work.
 */
package com.pellavan.app.payment

import com.pellavan.app.FromLauncher
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.pellavan.app.StartApp
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.myTrips.R as MyTripsR
import com.pellavan.app.myTrips.presentation.addTrip.AddTripActivity
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.payment.presentation.PaymentFragment
import com.pellavan.app.payment.presentation.payment_completed.PaymentCompletedActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.CardPayload
import com.pellavan.app.shared.payment.domain.entity.ExpiryDate
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentUseCase
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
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
import org.robolectric.Shadows.shadowOf

/** The post-booking payment (PaymentActivity): a pending booking opened from home and paid with a stored card. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown. It holds the baskets, payments
     * and recorded requests, so tests read what the app sent from server.requests().
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Every route set the app uses is served, so dashboard, trips, payment and CMS calls all
        // get answers. The system property on the next line points the app at the server's
        // address.
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // What WorkManager's start-up provider does on a device.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(org.robolectric.RuntimeEnvironment.getApplication(),
            androidx.work.Configuration.Builder().setExecutor(androidx.work.testing.SynchronousExecutor()).build())
        // Koin is already started when setUp runs, since GlobalContext.get() throws otherwise. The
        // language preference is fixed to en-US before any screen opens.
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
        // Runs on the IO dispatcher because Room rejects clearAllTables on the main thread. Each
        // test starts with no trips or cards stored locally.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    /**
     * Read when the test instance is built, which is before setUp. tearDown can then put back
     * whatever default zone the run started with.
     */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        // Restores the default zone first, before the database and Koin are torn down.
        java.util.TimeZone.setDefault(deviceZone)
        // The database is process-wide: the held booking's trip would stay the next tests' upcoming trip.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        // Koin is stopped before the server, so nothing resolved from the graph is left pointing
        // at a stopped server.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Resolves T from the global Koin graph. It is reified so callers can write
     * koin<CreateBasket>() without passing a class.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Creates a basket in MXN for es-MX through the app's use case, then fills it on the server
     * directly: one journey priced 1000.0, one adult, and the first passenger's last name. The
     * cast to Either.Right throws ClassCastException if creation failed, which ends the test.
     */
    private fun basket(lastName: String): String = runBlocking {
        val id = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, id, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, id, 1, 0, 0)
        // Mutates, in place, the JSON object the server returns for this basket.
        BasketRoutes.baskets(server)[id]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", lastName)
        id
    }

    /** Signed in, with the card [number] stored by an earlier (approved) payment. */
    private fun signedInWithStoredCard(number: String) = runBlocking {
        // Signs in first. The payment below is made with storeCard = true on a separate basket,
        // and that payment is what stores the card. Calling this twice, as one test does, stores
        // two cards.
        koin<LoginWithEmailAndPassword>().loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        // The card is serialized with kotlinx.serialization, with expiry month 7 of 2030 and CVV
        // 123.
        val payload = Json.encodeToString(CardPayload("VISA", number, ExpiryDate("7", "2030"), "123"))
        // 1380.0 is the 1000.0 journey plus the 380 airport fee that the completed screen lists as
        // charges.
        koin<ProcessPaymentUseCase>().run(ProcessPaymentParams(basketId = basket("Ruiz"), paymentType = PaymentType.CARD_PAYMENT, data = payload,
            storeCard = true, cardHolderName = CardHolderName("Ana", "Lopez"), amount = 1380.0, currency = "MXN"))
    }

    /**
     * A booking held unpaid (for a cash payment) for Lopez, flying in three days, added to the
     * account's trips from the add-trip screen by its record locator and last name: the app stores
     * it as its trips, and its details open.
     */
    private fun addHeldTrip(): Pair<String, Intent> {
        // LocalDate.toString gives the yyyy-MM-dd form that replaces the template's DATE
        // placeholder. Three days ahead keeps the trip among the upcoming ones home shows.
        val inThreeDays = java.time.LocalDate.now().plusDays(3).toString()
        val id = runBlocking { (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId }
        BasketRoutes.addJourney(server, id, JsonParser.parseString(com.pellavan.app.trips.TripsTest.JOURNEY.replace("DATE", inThreeDays)).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, id, 1, 0, 0)
        BasketRoutes.baskets(server)[id]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
        // Holds the booking unpaid on the server and returns its record locator, which the
        // add-trip form takes together with the last name.
        val pnr = PaymentRoutes.holdBooking(server, id)
        val add = Robolectric.buildActivity(AddTripActivity::class.java).setup().get()
        // Waits for the button's click listener and not just the view, because performClick on a
        // view without a listener does nothing.
        waitFor("the add-trip form") { add.findViewById<View>(MyTripsR.id.add_trip_fragment_btn_add_trip)?.hasOnClickListeners() == true }
        add.requireViewById<TextView>(MyTripsR.id.add_trip_fragment_et_reservation_code).text = pnr
        add.requireViewById<TextView>(MyTripsR.id.add_trip_fragment_et_last_name).text = "Lopez"
        // Idles so the form processes both texts before the click.
        shadowOf(Looper.getMainLooper()).idle()
        add.requireViewById<View>(MyTripsR.id.add_trip_fragment_btn_add_trip).performClick()
        var details: Intent? = null
        // nextStartedActivity pops the next recorded start, so the lambda keeps the first non-null
        // intent in details.
        waitFor("the trip's details") { details = shadowOf(add).nextStartedActivity; details != null }
        assertEquals(TripDetailsActivity::class.java.name, details!!.component!!.className)
        return pnr to details!!
    }

    /**
     * Polls condition while driving the main looper. Each of the 150 rounds advances the looper
     * 100 ms, then sleeps 40 ms for background threads. It gives up after 15 s of looper time and
     * 6 s of sleeps in all.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(40)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Returns the current screen: the primary navigation fragment of the first top-level
     * fragment's child manager. Returns null while the activity has no fragment.
     */
    private fun FragmentActivity.fragment(): androidx.fragment.app.Fragment? =
        supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** A booking held unpaid, added in My trips, opened from home's pending payment: the payment screen with the stored card. */
    private fun openPendingPayment(): PaymentActivity {
        // The returned pair is not needed. Home finds the trip in the database, which adding it
        // filled.
        addHeldTrip()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A lambda, so every check looks the view up again instead of holding one that did not
        // exist yet.
        val complete = { dashboard.findViewById<TextView>(com.pellavan.app.resources.R.id.item_flight_btn_check_in) }
        // The view must be visible, enabled and carry a listener before a click can start the
        // payment.
        waitFor("the upcoming trip's complete payment") { complete()?.let { it.isShown && it.isEnabled && it.hasOnClickListeners() } == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        complete()!!.performClick()
        var started: Intent? = null
        waitFor("the payment screen to be started") { started = shadowOf(dashboard).nextStartedActivity; started != null }
        assertEquals(PaymentActivity::class.java.name, started!!.component!!.className)
        // The recorded intent is launched into a real PaymentActivity, since Robolectric only
        // records starts and never performs them.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        // The card ending 1111 is the one every caller stores before calling this.
        waitFor("the stored card") { payment.findViewById<TextView>(R.id.payment_fragment_et_card_number)?.text?.endsWith("1111") == true }
        return payment
    }

    /**
     * Fills the CVV through the fragment's binding and pays. The next started intent must be for
     * PaymentCompletedActivity, and it is returned for the caller to launch.
     */
    private fun payWithCvv(payment: PaymentActivity): Intent {
        val screen = payment.fragment() as PaymentFragment
        screen.binding.paymentFragmentEtCvv.setText("123")
        screen.binding.paymentFragmentBtnPay.performClick()
        var completed: Intent? = null
        waitFor("the completed screen") { completed = shadowOf(payment).nextStartedActivity; completed != null }
        assertEquals(PaymentCompletedActivity::class.java.name, completed!!.component!!.className)
        return completed!!
    }

    @Test
    fun `a pending booking opened from home is paid with the stored card and the completed screen opens`() {
        // Makes the server approve payments, both the one that stores the card and the one under
        // test.
        PaymentRoutes.approvePayments(server, true)
        signedInWithStoredCard("4111111111111111")
        val payment = openPendingPayment()
        assertTrue(payment.requireViewById<TextView>(R.id.payment_fragment_et_card_number).text.endsWith("1111"))
        val completedIntent = payWithCvv(payment)
        // The CMS copies and services the app syncs at its start (the tables were cleared in setUp).
        runBlocking { koin<FetchCopiesUseCase>().run(FetchCopiesParams); koin<FetchServicesUseCase>().run(FetchServicesParams) }
        // Launched only after the copies and services are synced, so the completed screen finds
        // them in the database.
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, completedIntent).setup().get()
        // The request to the process route must name STORED_PAYMENT, meaning the stored card was
        // charged and not a newly entered one.
        assertTrue(server.requests().any { it.path().endsWith("v1/payment/process") && it.body().contains("STORED_PAYMENT") })
        // The completed screen: the charges paid, the approved payment with the card's last digits, the Doters won.
        waitFor("the charges paid") { (completed.findViewById<RecyclerView>(R.id.payment_completed_fragment_rv_charges)?.childCount ?: 0) > 0 }
        waitFor("the payment made") { (completed.findViewById<RecyclerView>(R.id.payment_completed_fragment_rv_cards)?.childCount ?: 0) > 0 }
        // Gathers the visible texts under a view in tree order, as collectTexts yields them.
        fun texts(id: Int) = mutableListOf<String>().also { completed.requireViewById<View>(id).collectTexts(it) }
        // 1,380 is the 1,000 fare plus the 380 airport fee asserted on the next line.
        assertEquals("1,380", completed.requireViewById<TextView>(R.id.payment_completed_fragment_tv_total_divided).text.toString())
        assertEquals(listOf("Zero fare", "1,000", "Airport fee (TUA)", "380"), texts(R.id.payment_completed_fragment_rv_charges))
        assertTrue(texts(R.id.payment_completed_fragment_rv_cards).any { it.endsWith("1111") })
        // Ana's Doters (terms accepted): the points card with her 1,250 Doters.
        assertTrue(texts(R.id.payment_completed_doters_view).contains("1,250 Doters"))
    }

    /**
     * Walks the tree depth-first: a visible TextView with text is added before its children are
     * walked. Only each view's own visibility is checked, not its parents'.
     */
    private fun View.collectTexts(into: MutableList<String>) {
        if (this is TextView && visibility == View.VISIBLE && text.isNotEmpty()) into += text.toString()
        if (this is android.view.ViewGroup) (0 until childCount).forEach { getChildAt(it).collectTexts(into) }
    }

    /** The pending booking's payment screen with a new card ending 4444 added from the saved methods' new-card action. */
    private fun paymentWithNewCard(): PaymentActivity {
        PaymentRoutes.approvePayments(server, true)
        signedInWithStoredCard("4111111111111111")
        // addNewCard needs the countries in the local store, which setUp emptied.
        runBlocking { koin<SyncCountriesUseCase>().run(SyncCountriesParams) }
        val payment = openPendingPayment()
        // Tapping the stored card's number opens the saved methods, which is where addNewCard
        // starts.
        payment.requireViewById<TextView>(R.id.payment_fragment_et_card_number).performClick()
        addNewCard(payment, "5555555555554444")
        // One back press after the form closes leads to the payment screen. The wait below checks
        // that it shows the new card ending 4444.
        payment.onBackPressedDispatcher.onBackPressed()
        waitFor("the new card on the payment screen") {
            payment.findViewById<TextView>(R.id.payment_fragment_tv_new_card_number)?.text?.endsWith("4444") == true
        }
        return payment
    }

    @Test
    fun `a new card added from the saved methods' new-card action pays the booking in 3 months (deferred payment)`() {
        val payment = paymentWithNewCard()
        // Deferred payment: the card's bank plans; 3 months (no fee) is kept for the payment.
        payment.requireViewById<View>(R.id.payment_fragment_tv_label_deferred_payments).performClick()
        // The bank field must list exactly one bank for this card.
        waitFor("the banks") { payment.findViewById<android.widget.AutoCompleteTextView>(R.id.deferred_payment_fragment_actv_bank)?.adapter?.count == 1 }
        // Selects the first bank by calling the item listener directly with position 0, without
        // opening the drop-down popup.
        payment.requireViewById<android.widget.AutoCompleteTextView>(R.id.deferred_payment_fragment_actv_bank).onItemClickListener.onItemClick(null, null, 0, 0L)
        // Two plans are listed and the first is taken. The request check below expects it to be 3
        // installments.
        waitFor("the plans of Banco Norte") { (payment.findViewById<RecyclerView>(R.id.deferred_payment_fragment_rv)?.childCount ?: 0) == 2 }
        payment.requireViewById<RecyclerView>(R.id.deferred_payment_fragment_rv).getChildAt(0).performClick()
        waitFor("the plan's total on the payment screen") { payment.findViewById<View>(R.id.payment_fragment_tv_total_with_copy)?.visibility == View.VISIBLE }
        payment.requireViewById<View>(R.id.payment_fragment_btn_pay).performClick()
        var completed: Intent? = null
        waitFor("the completed screen") { completed = shadowOf(payment).nextStartedActivity; completed != null }
        // The last process request is the one this payment made, since the card-storing payment
        // came earlier.
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.body()
        // The body is passed as the failure message, so a mismatch prints what was sent.
        assertTrue(paid, paid.contains("CARD_PAYMENT") && paid.contains("5555555555554444") && paid.contains("Banco Norte") && paid.contains("\"installments\":3"))
    }

    @Test
    fun `the add-card form, come back to from the payment screen its card went on to, still takes an expiry date`() {
        val payment = paymentWithNewCard()
        val newCardShown = { payment.findViewById<TextView>(R.id.payment_fragment_tv_new_card_number)?.text?.endsWith("4444") == true }
        // The new card opens the form again, prefilled from it; with its number, date and CVV, "use card" goes on to a payment screen.
        payment.requireViewById<View>(R.id.payment_fragment_cv_new_card).performClick()
        // The form is back once its province field is enabled, meaning the provinces of the
        // prefilled country have loaded.
        waitFor("the card's province") { payment.findViewById<View>(R.id.add_card_fragment_til_city)?.isEnabled == true }
        fun type(id: Int, text: String) { payment.requireViewById<TextView>(id).text = text; shadowOf(Looper.getMainLooper()).idle() }
        fun asked(path: String) = server.requests().count { it.path().contains(path) }
        // Counted before typing, so the wait needs a new bins request for this number and cannot
        // pass on the earlier lookup made by addNewCard.
        val lookups = asked("resources/bins")
        type(R.id.add_card_fragment_et_card_number, "5555555555554444")
        // Walks up from the pay button through its parents and takes the loader from the first
        // ancestor that contains one.
        val loader = generateSequence(payment.requireViewById<View>(R.id.add_card_fragment_btn_pay)) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(com.pellavan.app.resources.R.id.lpi_loader) }
        // Requires both a new lookup request and the loader no longer shown.
        waitFor("the card's lookup") { asked("resources/bins") > lookups && !loader.isShown }
        type(R.id.add_card_fragment_et_date, "0730")
        type(R.id.add_card_fragment_et_cvv, "123")
        val useCard = { payment.findViewById<View>(R.id.add_card_fragment_btn_pay) }
        waitFor("use card enabled") { useCard()?.isEnabled == true }
        useCard()!!.performClick()
        // The form's pay button being gone and the new card being shown together mean the payment
        // screen is on top again.
        waitFor("the payment screen") { useCard() == null && newCardShown() }
        // Back on the form: once it has asked its card's provinces again, its fields are set up anew.
        val provinces = asked("resources/provinces")
        payment.onBackPressedDispatcher.onBackPressed()
        waitFor("the form's provinces asked again") { asked("resources/provinces") > provinces }
        type(R.id.add_card_fragment_et_date, "0731")
        // 0731 typed comes out as 07/31, showing the field still formats the expiry after the
        // return. The next line checks the form accepts the card again.
        assertEquals("07/31", payment.requireViewById<TextView>(R.id.add_card_fragment_et_date).text.toString())
        assertTrue(useCard()!!.isEnabled)
    }

    @Test
    fun `the billing card of the payment screen opens the billing information`() {
        PaymentRoutes.approvePayments(server, true)
        signedInWithStoredCard("4111111111111111")
        val payment = openPendingPayment()
        FromLauncher(server).tap(payment, R.id.payment_fragment_cv_billing)
        waitFor("the billing information") { payment.findViewById<View>(R.id.billing_information_fragment_til_address) != null }
        val title = payment.requireViewById<View>(R.id.billing_information_fragment_material_toolbar)
            .requireViewById<TextView>(com.pellavan.app.resources.R.id.material_toolbar_tv_title)
        // The title is filled after the screen appears, so it is awaited before its text is
        // compared.
        waitFor("its title") { title.text.isNotEmpty() }
        // Expected in Spanish, even though setUp set the language preference to en-US.
        assertEquals("Datos de facturación", title.text.toString())
    }

    @Test
    fun `another stored card chosen in the saved methods is the one charged`() {
        PaymentRoutes.approvePayments(server, true)
        signedInWithStoredCard("4111111111111111")
        // A second approved payment with storeCard, so the account holds two cards, ending 1111
        // and 4444.
        signedInWithStoredCard("5555555555554444")
        val payment = openPendingPayment()
        payment.requireViewById<TextView>(R.id.payment_fragment_et_card_number).performClick()
        waitFor("the saved cards") { (payment.findViewById<RecyclerView>(R.id.payment_method_saved_fragment_rv)?.childCount ?: 0) == 2 }
        val cards = payment.requireViewById<RecyclerView>(R.id.payment_method_saved_fragment_rv)
        // single picks the one row ending 4444 and fails if none or both rows match.
        val other = (0 until 2).map { cards.getChildAt(it) }.single { it.requireViewById<TextView>(R.id.item_card_saved_tv_card_number).text.endsWith("4444") }
        other.performClick()
        waitFor("the chosen card on the payment screen") {
            payment.findViewById<TextView>(R.id.payment_fragment_et_card_number)?.text?.endsWith("4444") == true
        }
        payWithCvv(payment)
        // The charged card must appear in the request as SP followed by the hex form of the number
        // string's hashCode. This is the key the test expects the server to have given that stored
        // card.
        val key = "SP" + Integer.toHexString("5555555555554444".hashCode())
        assertTrue(server.requests().any { it.path().endsWith("v1/payment/process") && it.body().contains(key) })
    }

    @Test
    fun `cash chosen in the saved methods shows the OXXO reference of the booking and what is left to pay`() {
        PaymentRoutes.approvePayments(server, true)
        signedInWithStoredCard("4111111111111111")
        val payment = openPendingPayment()
        // The record locator is read from the GetBasket held in Koin, which the payment screen
        // loaded.
        val pnr = koin<com.pellavan.app.basket.presentation.get_basket.GetBasket>().getBasketResponse!!.data.travel.pnr!!
        payment.requireViewById<TextView>(R.id.payment_fragment_et_card_number).performClick()
        waitFor("the saved methods") { payment.findViewById<View>(R.id.payment_method_saved_fragment_cv_cash) != null }
        payment.requireViewById<View>(R.id.payment_method_saved_fragment_cv_cash).performClick()
        waitFor("the OXXO reference") { payment.findViewById<TextView>(R.id.oxxo_fragment_chip_code)?.text?.isNotEmpty() == true }
        // The cash reference is the booking's record locator, and the amount left is the full
        // 1,380.00 since nothing has been paid.
        assertEquals(pnr, payment.requireViewById<TextView>(R.id.oxxo_fragment_chip_code).text.toString())
        assertEquals("1,380.00", payment.requireViewById<TextView>(R.id.oxxo_fragment_tv_total).text.toString())
    }

    @Test
    fun `a held booking added in My trips offers its cash (OXXO) reference and its payment in the trip's details`() {
        // Signs in so the held trip is added to an account. The only payment made here is the one
        // that stores the card.
        signedInWithStoredCard("4111111111111111")
        val (pnr, intent) = addHeldTrip()
        // Launches the details screen from the intent addHeldTrip captured.
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        // The booking's held cash payment needs its store reference: the card offers it.
        val seeReference = { details.findViewById<View>(com.pellavan.app.resources.R.id.card_cash_payment_alert_mb_see_reference_payment) }
        waitFor("the cash reference offer") { seeReference()?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click interval
        seeReference()!!.performClick()
        // The reference is shown in a dialog fragment nested one level down, so every child
        // fragment manager of the activity's fragments is searched.
        val reference = {
            details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<com.pellavan.app.paymentReference.presentation.PaymentReferenceFragment>().firstOrNull()
                ?.dialog?.findViewById<TextView>(com.pellavan.app.paymentReference.R.id.fragment_oxxo_reference_tv_reference)
        }
        waitFor("the OXXO reference") { reference()?.text?.isNotEmpty() == true }
        // The reference must equal the held booking's record locator. The price, MXN and the
        // dollar sign come from the booking's 1,380 total.
        assertEquals(pnr, reference()!!.text.toString())
        val page = reference()!!.rootView
        assertTrue(page.findViewById<TextView>(com.pellavan.app.paymentReference.R.id.fragment_oxxo_reference_tv_price)!!.text.toString().contains("1,380"))
        assertEquals("MXN", page.findViewById<TextView>(com.pellavan.app.paymentReference.R.id.fragment_oxxo_reference_tv_currency)!!.text.toString())
        assertEquals("$", page.findViewById<TextView>(com.pellavan.app.paymentReference.R.id.fragment_oxxo_reference_tv_simbol)!!.text.toString())
        // The journey's complete payment loads the booking into a basket and starts the payment screen.
        details.onBackPressedDispatcher.onBackPressed()
        // Looked up on each check, because the back press changes what the details screen shows.
        val complete = { details.findViewById<View>(com.pellavan.app.tripDetails.R.id.trip_details_journey_btn) }
        waitFor("the journey's complete payment") { complete()?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        complete()!!.performClick()
        var started: Intent? = null
        waitFor("the payment screen to be started") { started = shadowOf(details).nextStartedActivity; started != null }
        // Only the start is checked; the payment screen itself is not launched here.
        assertEquals(PaymentActivity::class.java.name, started!!.component!!.className)
    }
}
