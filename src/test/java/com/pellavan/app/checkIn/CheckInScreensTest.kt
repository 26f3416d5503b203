/*
 * Exercises CheckInActivity's later steps against a StubServer with every route: seat purchase and
 * payment, minors notices, blocked passengers and their travel documents, boarding passes and
 * sharing by e-mail. Two set-ups are used. book() builds a MEX-GUA booking by hand through the
 * basket routes and loads it into Room, after which CheckInActivity is opened with an empty extras
 * bundle. The launcher tests instead book through FromLauncher, add the trip on the dashboard and
 * open check-in from trip details, as a user would. Shared helpers pass the upsell and the
 * hazardous-materials notice, pick dates, fill the US address and read boarding passes row by row.
 * Room belongs to the process, so both setUp and tearDown clear its tables.
 */
package com.pellavan.app.checkIn

import android.content.Intent
import android.view.View
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.textfield.TextInputLayout
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.FromLauncher
import com.pellavan.app.R as AppR
import com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail.ShareBoardingPassEmailFragment
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.CountryEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView
import com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CheckInRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.SeatsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** CheckInActivity's later screens (purchase summary, share by e-mail) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CheckInScreensTest {

    /**
     * Started in each setUp. Static helpers such as CheckInRoutes.checkedIn and
     * BasketRoutes.baskets read and change its state.
     */
    private lateinit var server: StubServer
    /**
     * Set by book() and by the launcher tests whose later assertions query the server by it.
     */
    private lateinit var pnr: String

    /**
     * Resolves [T] from the running Koin context.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Before
    fun setUp() = runBlocking {
        // Every route set, so flows that reach seats, payment or resources find their routes.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Room's clearAllTables cannot run on the main thread, hence the IO dispatcher inside the
        // outer runBlocking.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
        val db = koin<AppDatabase>()
        // MEX and GUA stations go into Room before any screen opens.
        for (code in listOf("MEX", "GUA")) db.stationEntityDao.insert(StationEntity(code, "cf-$code", code, null, true, null, code, "", "MX", emptyList(), emptyList(), null, null, null))
    }

    /** A booking MEX -> GUA leaving in five hours (check-in open), one adult (and [children]) with passports, fare VZ. */
    private fun book(children: Int = 0, passports: Boolean = true) = runBlocking {
        // The cast fails at once if the basket call returns Left.
        val booked = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Five hours ahead with nanoseconds zeroed; otherwise ISO_LOCAL_DATE_TIME would print a
        // fraction of a second.
        val dep = LocalDateTime.now().plusHours(5).withNano(0)
        val fmt = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // Reused for both the journey's ends and its single segment's ends.
        val mex = """{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"}"""
        val gua = """{"type":"AIRPORT","code":"GUA","name":"Guatemala","countryCode":"GT"}"""
        // Journey J1 with one segment S1, arriving two hours after departure with fare VZ, added
        // at 2000.0.
        BasketRoutes.addJourney(server, booked, JsonParser.parseString(
            """{"journeyKey":"J1","origin":$mex,"destination":$gua,"departureDate":"${dep.format(fmt)}",
            "arrivalDate":"${dep.plusHours(2).format(fmt)}","flightType":"NON_STOP","stops":0,
            "segments":[{"segmentKey":"S1","origin":$mex,"destination":$gua,"departureDate":"${dep.format(fmt)}",
            "arrivalDate":"${dep.plusHours(2).format(fmt)}","flightReference":"x VB1120 MEXGUA"}],"fareType":"VZ","bundleType":null}"""
        ).asJsonObject, 2000.0)
        // One passenger in the first count and [children] in the second.
        BasketRoutes.setPassengerCounts(server, booked, 1, children, 0)
        // Names each passenger in the server's basket: index 0 gets one first name and every later
        // index the other, and all share the last name the booking is loaded by.
        BasketRoutes.baskets(server)[booked]!!.getAsJsonArray("passengers").forEachIndexed { i, p ->
            p.asJsonObject.addProperty("firstName", if (i == 0) "Ana" else "Leo"); p.asJsonObject.addProperty("lastName", "Garza")
            // With passports false no passport is written, which is what the blocked-passenger
            // tests rely on. Document numbers end in the index: 0 for the first passenger and 1
            // for the second.
            if (passports) p.asJsonObject.add("passport", JsonObject().apply {
                addProperty("documentNumber", "G1234567$i"); addProperty("issueCountry", "MX"); addProperty("birthCountry", "MX"); addProperty("expireDate", "2030-01-01")
            })
        }
        // Kept in the field for the server queries later in the test.
        pnr = BasketRoutes.confirm(server, booked)
        // As My Trips does before opening check-in or the boarding pass: the booking is loaded and kept in Room.
        koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr, "Garza", shouldStoreResponse = true))
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        // Restored first, since the launcher tests' dashboard sets UTC for the whole process.
        java.util.TimeZone.setDefault(deviceZone)
        // The database is the process's: leave no booking behind for later tests.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
        // Stops Koin so the next test can start it again.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls up to 150 rounds of 100 ms looper time plus 50 ms of real sleep, about 15 s of looper
     * time in all, and returns the first non-null result.
     */
    private fun <T> FragmentActivity.waitFor(find: () -> T?): T {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            find()?.let { return it }
            Thread.sleep(50)
        }
        // The text of the latest toast goes into the failure message; it reads null when none was
        // shown.
        throw AssertionError("not shown (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})")
    }

    /**
     * Searches the child managers of the top-level fragments for a dialog fragment of type [T],
     * and returns it only while its dialog shows.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialogShown(): T? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>()
            .firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun `a seat bought at check-in shows in the purchase summary, and its amount goes to payment`() {
        book()
        // An empty bundle, as My trips starts check-in.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java).putExtras(Bundle())
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        activity.waitFor { activity.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_passengers_name) }
        // Continue leads to the upsell offer for the VZ fare.
        activity.findViewById<TextView>(R.id.check_in_fragment_btn_continue)!!.performClick()
        val upsell = activity.waitFor { activity.dialogShown<UpsellPopUpFragment>() }
        // The seat map (the seats part) adds 4A to the check-in basket.
        runBlocking {
            // The basket id is taken from the last response of the CreateBasket that Koin returns,
            // which is the basket the check-in just made.
            val basketId = koin<CreateBasket>().createBasketResponse!!.basketId
            val seats = koin<FetchSeatMaps>()
            seats.fetchSeatMapsAsEither(basketId)
            // single fails unless there is exactly one segment with exactly one seat numbered 4A.
            val seat = seats.fetchSeatMapsResponse.segments.single().seats.single { it.number == "4A" }
            // Seat 4A goes to passenger key ADT1; only a Right result passes.
            assertTrue(koin<ChangeSeats>().changeSeatsAsEither(basketId, seatsToAdd = listOf(seat to "ADT1")) is Either.Right)
        }
        // Add seats opens the seat map over check-in. The seat is already in the basket, so
        // check-in's purchase summary lists it.
        upsell.dialog!!.findViewById<TextView>(R.id.upsell_pop_up_fragment_btn_add_seats)!!.performClick()

        val total = activity.waitFor { activity.findViewById<TextView>(R.id.purchase_summary_fragment_tv_money_total)?.takeIf { it.text.isNotEmpty() } }
        // The total's text is also the failure message; it must begin with 199.
        assertTrue(total.text.toString(), total.text.startsWith("199"))
        val section = activity.findViewById<RecyclerView>(R.id.purchase_summary_fragment_rv)!!
        // One section in the summary, holding the seat.
        assertEquals(1, section.adapter!!.itemCount)
        // The seat map the offer opened is over check-in, which is not laid out again: the summary is laid out here.
        section.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Lays the summary out at 1080 px wide and its measured height so its rows, and the list
        // inside them, get children.
        section.layout(0, 0, 1080, section.measuredHeight)
        // The inner list's first child is a TextView holding the seat row.
        val row = activity.waitFor { activity.findViewById<RecyclerView>(R.id.item_purchase_summary_recyclerView)?.getChildAt(0) as? TextView }
        assertTrue(row.text.toString(), row.text.startsWith("4A"))

        activity.findViewById<TextView>(R.id.purchase_summary_fragment_btn_continue)!!.performClick()
        // The intent that the summary's continue started; its component class name identifies
        // PaymentActivity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        // Built from that intent, as the system would start it.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        // The payment screen reads the check-in basket and shows what it owes.
        payment.waitFor { payment.findViewById<View>(R.id.payment_fragment_nsv)?.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun `the boarding pass is sent by e-mail to a valid address only`() {
        // book() stores the booking; the block below then checks the passenger in without going
        // through the screens.
        book()
        runBlocking {
            // A basket loaded from the booking in the CHECK_IN flow; CheckInPassenger takes its
            // id.
            val basketId = (koin<CreateBasket>().createBasketWithLoadBookingAsEither(
                CreateBasketParams("MXN", "es-MX"), LoadBookingParams(null, pnr, "Garza", FlowType.CHECK_IN)
            ) as Either.Right).b
            // Checks in passenger ADT1 on journey J1 directly, so a boarding pass exists.
            koin<CheckInPassenger>().checkInPassengerAsEither(CheckInPassengerParams(basketId, listOf(PassengerJourneysToCheckIn("J1", "ADT1"))))
        }
        // These extras open CheckInActivity in its boarding pass flow for journey J1 and skip the
        // check-in screens.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)
            .putExtra("pnr", pnr).putExtra("lastName", "Garza").putExtra("journeyKey", "J1").putExtra("flow", "boarding_pass_flow")
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        // The seat value shows once the pass has loaded.
        activity.waitFor { activity.findViewById<TextView>(R.id.item_boarding_pass_tv_seat_value) }
        activity.findViewById<android.view.View>(R.id.boarding_pass_fragment_btn_email)!!.performClick()
        // The view must be non-null so the dialog's content is inflated and its fields can be
        // looked up.
        val share = activity.waitFor { activity.dialogShown<ShareBoardingPassEmailFragment>()?.takeIf { it.view != null } }
        val dialog = share.dialog!!
        // The name binds after the dialog shows; ifEmpty turns empty text into null so the wait
        // goes on.
        assertEquals("Ana Garza", activity.waitFor {
            dialog.findViewById<TextView>(R.id.fragment_share_boarding_pass_email_tv_name_passenger)!!.text.toString().ifEmpty { null }
        })
        val email = dialog.findViewById<EditText>(R.id.fragment_share_boarding_pass_email_tiet_email)!!
        val send = dialog.findViewById<TextView>(R.id.fragment_share_boarding_pass_email_btn_send)!!

        // An address with no '@'.
        email.setText("ana.garza")
        send.performClick()
        val field = dialog.findViewById<TextInputLayout>(R.id.fragment_share_boarding_pass_email_til_email)!!
        // Waits until the field's error is set.
        activity.waitFor { field.error }
        // Nothing reached the server for the invalid address.
        assertTrue(CheckInRoutes.sharedTo(server, pnr).isEmpty())

        email.setText("ana@example.com")
        send.performClick()
        // Waits for the send to reach the server.
        activity.waitFor { CheckInRoutes.sharedTo(server, pnr).takeIf { it.isNotEmpty() } }
        // Exactly one send, to the valid address.
        assertEquals(listOf("ana@example.com"), CheckInRoutes.sharedTo(server, pnr))
        // takeIf returns Unit once no share dialog shows and null while one still does, so this
        // waits for the dialog to close after the send.
        activity.waitFor { Unit.takeIf { activity.dialogShown<ShareBoardingPassEmailFragment>() == null } }
    }

    @Test
    fun `travelling with a child, the minors notices are acknowledged before the check-in goes on`() {
        // One adult and one child, which brings up the minors notices.
        book(children = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java).putExtras(Bundle())
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        // Both passengers must be listed before continuing.
        activity.waitFor { activity.findViewById<RecyclerView>(R.id.check_in_fragment_rv_passengers)?.takeIf { it.adapter?.itemCount == 2 } }
        activity.findViewById<TextView>(R.id.check_in_fragment_btn_continue)!!.performClick()
        // Runs the click's posted work so the notice dialog exists.
        ShadowLooper.idleMainLooper()
        // The latest plain dialog, not a fragment, holds the notices.
        val advice = ShadowDialog.getLatestDialog()
        assertTrue(advice.isShowing)
        // The notices are acknowledged by their boxes alone: no blank field to fill.
        assertFalse(advice.findViewById<View>(R.id.modal_minors_advice_til_accept)!!.isShown)
        // The upsell has not opened while the notices are unanswered.
        assertEquals(null, activity.dialogShown<UpsellPopUpFragment>())
        val go = advice.findViewById<TextView>(R.id.modal_minors_advice_mb_continue)!!
        // Continue starts disabled.
        assertFalse(go.isEnabled)
        listOf(R.id.modal_minors_advice_cb_travel_minor, R.id.modal_minors_advice_cb_documents_minor).forEach { advice.findViewById<CheckBox>(it)!!.isChecked = true }
        // Two of the three boxes are not enough.
        assertFalse(go.isEnabled)
        // The third box enables continue.
        advice.findViewById<CheckBox>(R.id.modal_minors_advice_cb_ban_minors)!!.isChecked = true
        go.performClick()
        assertFalse(advice.isShowing)
        // The upsell appears only after the notices are acknowledged.
        activity.waitFor { activity.dialogShown<UpsellPopUpFragment>() }
    }

    @Test
    fun `a passenger without the passport the route needs is shown blocked, with the reason`() {
        // No passports are written, so the passenger is blocked.
        book(passports = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java).putExtras(Bundle())
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        // Waits for a non-empty reason on the passenger row.
        val reason = activity.waitFor { activity.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_status_detail)?.takeIf { it.text.isNotEmpty() } }
        // No CMS sync here (no launcher start): the code itself stands for its message.
        assertEquals("CHECK_IN_BLOCKED_PASSENGER_HAS_NO_PASSPORT", reason.text.toString())
        // The status detail container shows as well.
        assertTrue(activity.findViewById<android.view.View>(R.id.item_passengers_to_check_in_cl_status_detail)!!.isShown)
        // The server holds no check-in for this booking.
        assertTrue(CheckInRoutes.checkedIn(server, pnr).isEmpty())
    }

    @Test
    fun `a passenger blocked for a missing passport fills it in the travel documents and the check-in finishes`() {
        book(passports = false)
        // Puts MX, named Mexico, into Room so the passport country spinner can take 'Mexico'
        // below.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().countryDao.insertList(listOf(CountryEntity("MX", "Mexico", "52"))) }
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java).putExtras(Bundle())).setup().get()
        // Even while blocked, the passenger is listed and continue goes on.
        activity.waitFor { activity.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_status_detail) }
        activity.findViewById<TextView>(R.id.check_in_fragment_btn_continue)!!.performClick()
        // The upsell is passed without buying.
        activity.waitFor { activity.dialogShown<UpsellPopUpFragment>() }!!.dialog!!.findViewById<android.view.View>(R.id.upsell_pop_up_fragment_btn_continue)!!.performClick()
        activity.waitFor { activity.findViewById<android.view.View>(R.id.hazardous_materials_fragment_btn_continue)?.takeIf { it.hasOnClickListeners() } }.performClick()

        // The travel-documents form of the blocked passenger: with the passport still empty the check-in is refused.
        activity.waitFor { activity.findViewById<ConditionalFieldView>(R.id.passenger_form_passport_data_cfv_passport_number) }
        // No US arrival: the stand-in asks for no destination address, and the form shows none.
        assertFalse(activity.requireViewById<View>(R.id.item_passenger_form_i_destination_address).isShown)
        // The travel-documents check-in button, pressed twice below.
        val checkIn = activity.findViewById<TextView>(R.id.travel_documents_fragment_btn_check_in)!!
        // Check-in is tried with the passport fields still empty.
        checkIn.performClick()
        // A second of looper time lets any request from the click finish before the server is
        // asked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Still nobody checked in.
        assertTrue(CheckInRoutes.checkedIn(server, pnr).isEmpty())

        // Each field is set through its view's value property, not by typing.
        activity.findViewById<ConditionalFieldView>(R.id.passenger_form_passport_data_cfv_passport_number)!!.value = "G7654321"
        activity.findViewById<ConditionalFieldSpinnerView>(R.id.passenger_form_passport_data_cfsv_passport_country)!!.value = "Mexico"
        // Day, short month, then year, as this field reads it in this test.
        activity.findViewById<ConditionalDatePickerView>(R.id.passenger_form_passport_data_cdpv_passport_expiration_date)!!.value = "01 Jan, 2031"
        checkIn.performClick()
        // The confirmation shows only once the check-in has gone through.
        activity.waitFor { activity.findViewById<TextView>(R.id.check_in_confirmation_fragment_tv_origin)?.takeIf { it.text.isNotEmpty() } }
        // The stand-in refuses the check-in of a passenger with no passport number: it went through with the typed one.
        assertEquals(setOf("J1|ADT1"), CheckInRoutes.checkedIn(server, pnr))
    }

    /** Passes the upsell offer when the check-in makes one, then accepts the hazardous-materials notice. */
    private fun FragmentActivity.passUpsellAndHazardousMaterials(app: FromLauncher) {
        // Waits for whichever comes first, the upsell dialog or a clickable hazardous-materials
        // continue, because not every check-in makes the offer.
        val next = waitFor {
            dialogShown<UpsellPopUpFragment>() ?: findViewById<View>(R.id.hazardous_materials_fragment_btn_continue)?.takeIf { it.hasOnClickListeners() }
        }
        // Only an upsell is passed by its continue; a view result means the notice already shows.
        if (next is UpsellPopUpFragment) app.tap(next.dialog!!.findViewById<View>(R.id.upsell_pop_up_fragment_btn_continue)!!)
        // The notice's continue, once its listener is set.
        waitFor { findViewById<View>(R.id.hazardous_materials_fragment_btn_continue)?.takeIf { it.hasOnClickListeners() } }.performClick()
    }

    /** Picks the date [year]-[month]-[day] in the date field's picker, as a user does. */
    private fun FragmentActivity.pickDate(field: ConditionalDatePickerView, year: Int, month: Int, day: Int) {
        // Tapping the field's input opens its picker dialog.
        field.findViewById<View>(AppR.id.conditional_date_picker_view_tiet_input)!!.performClick()
        // The picker is the latest dialog shown.
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months start at 0, so month 6 goes in as 5.
        picker.datePicker.updateDate(year, month - 1, day)
        // Confirms the choice with the positive button.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the posted work so the field shows the picked date.
        ShadowLooper.idleMainLooper()
    }

    /** From the launcher, in [spanish] or English: Ana Garza's MEX-LAX booking added in My trips, its check-in opened from trip details up to her blocked passenger's form. */
    private fun passportFormToLax(spanish: Boolean): FragmentActivity {
        // A fresh launcher driver on this test's server.
        val app = FromLauncher(server)
        // MEX to LAX, five hours ahead, with birth date and nationality set but no passport, so
        // the passenger is blocked.
        pnr = app.book(app.journey("MEX", "MX", "LAX", "US", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Garza"),
            edit = { _, p -> p.addProperty("dateOfBirth", "1990-05-17"); p.addProperty("nationality", "MX") })
        // The dashboard starts in Spanish or English, as [spanish] says.
        val dashboard = app.dashboard(spanish = spanish)
        val details = app.addTrip(dashboard, pnr, "Garza")
        // Each call opens check-in from trip details and waits for the blocked passenger's status
        // detail.
        val open = {
            app.tap(details, AppR.id.trip_details_journey_btn)
            Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup().get()
                .also { it.waitFor<TextView> { it.findViewById(R.id.item_passengers_to_check_in_tv_status_detail) } }
        }
        var activity = open()
        // The Spanish run also goes back once from each of two screens before reaching the form,
        // so both back paths are exercised.
        if (spanish) {
            // The passengers list goes back by its toolbar's arrow, as by the device's: check-in closes, and trip details opens it again.
            app.tap(navigationButton(activity.findViewById(R.id.check_in_material_toolbar_mt_toolbar)!!))
            // Going back from the passenger list finishes the activity.
            assertTrue(activity.isFinishing)
            // A new CheckInActivity from trip details replaces the finished one.
            activity = open()
        }
        activity.findViewById<TextView>(R.id.check_in_fragment_btn_continue)!!.performClick()
        // The blocked passenger still leads on to the travel-documents form.
        activity.passUpsellAndHazardousMaterials(app)
        // The travel-documents form is open.
        activity.waitFor { activity.findViewById<ConditionalFieldView>(R.id.passenger_form_passport_data_cfv_passport_number) }
        if (spanish) {
            // The form's toolbar goes back by its icon to the hazardous-materials notice, whose continue opens the form again.
            app.tap(navigationButton(activity.findViewById(R.id.check_in_material_toolbar_mt_toolbar)!!))
            // The notice comes back, and passing it opens the form again.
            activity.passUpsellAndHazardousMaterials(app)
            activity.waitFor { activity.findViewById<ConditionalFieldView>(R.id.passenger_form_passport_data_cfv_passport_number) }
        }
        // Each title reads above the name it titles.
        val under = { label: Int, words: String -> (activity.requireViewById<View>(label).parent as android.view.ViewGroup).let { form ->
            (0 until form.childCount).map { form.getChildAt(it) }.single { (it as? TextView)?.text?.toString() == words } } }
        // Name label, name, last-name label, last name, top to bottom. The last name is searched
        // among the name label's siblings, so both sit in one parent.
        com.pellavan.app.assertTopToBottom(activity.requireViewById(R.id.passenger_form_general_data_tv_name_label), under(R.id.passenger_form_general_data_tv_name_label, "Ana"),
            activity.requireViewById(R.id.passenger_form_general_data_tv_lastname_label), under(R.id.passenger_form_general_data_tv_name_label, "Garza"))
        // The passport section's label sits above the full name.
        com.pellavan.app.assertTopToBottom(activity.requireViewById(R.id.passenger_form_passport_data_tv_name_label), under(R.id.passenger_form_passport_data_tv_name_label, "Ana Garza"))
        return activity
    }

    /** The navigation (back) button [toolbar] shows. */
    private fun navigationButton(toolbar: androidx.appcompat.widget.Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton && it.drawable == toolbar.navigationIcon }

    /** Fills the US destination address and checks in; the stand-in then has Ana checked in. */
    private fun FragmentActivity.fillDestinationAndCheckIn() {
        // The section is headed by its title, above its fields.
        com.pellavan.app.assertTopToBottom(requireViewById<View>(R.id.passenger_form_address_destination_tv_destination_information),
            requireViewById<View>(R.id.passenger_form_address_destination_cfv_address))
        // Street, city, state and zip of the US address are set on the form's fields.
        findViewById<ConditionalFieldView>(R.id.passenger_form_address_destination_cfv_address)?.value = "100 Main St"
        findViewById<ConditionalFieldView>(R.id.passenger_form_address_destination_cfv_city)?.value = "Los Angeles"
        // The state spinner takes the state's name.
        findViewById<ConditionalFieldSpinnerView>(R.id.passenger_form_address_destination_cfsv_state)?.value = "California"
        findViewById<ConditionalFieldView>(R.id.passenger_form_address_destination_cfv_zip)?.value = "90001"
        // Checks in once the address is set.
        findViewById<TextView>(R.id.travel_documents_fragment_btn_check_in)!!.performClick()
        waitFor { findViewById<TextView>(R.id.check_in_confirmation_fragment_tv_origin)?.takeIf { it.text.isNotEmpty() } }
        // The single passenger is checked in on J1.
        assertEquals(setOf("J1|ADT1"), CheckInRoutes.checkedIn(server, pnr))
    }

    @Test
    fun `from the launcher in Spanish, a passenger blocked for a missing passport to LAX fills it in, is checked in, and the booking reads back`() {
        // The form is opened in Spanish, after both back paths.
        val activity = passportFormToLax(spanish = true)
        // Each passport field says what it takes.
        val fields = mapOf(R.id.passenger_form_passport_data_cfv_passport_number to AppR.id.conditional_field_view_til_input,
            R.id.passenger_form_passport_data_cfsv_passport_country to AppR.id.conditional_field_spinner_view_til_input,
            R.id.passenger_form_passport_data_cdpv_passport_expiration_date to AppR.id.conditional_date_picker_view_til_input)
        // Hints are read from each field's inner TextInputLayout; they are in Spanish because the
        // launcher started in it.
        assertEquals(listOf("Número de pasaporte", "País de emisión", "Vencimiento del pasaporte"),
            fields.map { (field, box) -> activity.findViewById<View>(field)!!.requireViewById<TextInputLayout>(box).hint.toString() })
        activity.findViewById<ConditionalFieldView>(R.id.passenger_form_passport_data_cfv_passport_number)!!.value = "G7654321"
        // The country is picked by its Spanish name.
        activity.findViewById<ConditionalFieldSpinnerView>(R.id.passenger_form_passport_data_cfsv_passport_country)!!.value = "México"
        // The expiry is set through the picker dialog rather than the value property.
        activity.pickDate(activity.findViewById(R.id.passenger_form_passport_data_cdpv_passport_expiration_date)!!, 2031, 6, 10)
        activity.fillDestinationAndCheckIn()

        // The booking reads back after the check-in: the app's refresh of it holds the stored passport and destination.
        val booking = koin<GetBookingFull>().getBookingFullResponse!!.data!!.passengers!!.single()
        // GetBookingFull's last response comes from the app's refresh after check-in and holds the
        // typed passport number.
        assertEquals("G7654321", booking.passport!!.documentNumber)
        // The same response holds the typed destination address.
        assertEquals("100 Main St", booking.destination!!.address)
    }

    @Test
    fun `from the launcher, to LAX the second passenger's own address, typed after unticking use-for-all, leaves the first hers, and both are checked in`() {
        val app = FromLauncher(server)
        // Two passengers to LAX, both with passports numbered by index and an expiry set; only
        // index 0 gets a stored destination address.
        pnr = app.book(app.journey("MEX", "MX", "LAX", "US", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Garza", "Leo" to "Garza"), edit = { i, p ->
            p.addProperty("dateOfBirth", "1990-05-17"); p.addProperty("nationality", "MX")
            p.add("passport", JsonObject().apply { addProperty("documentNumber", "G765432$i"); addProperty("issueCountry", "MX"); addProperty("birthCountry", "MX"); addProperty("expireDate", "2031-06-10") })
            if (i == 0) p.add("destination", JsonObject().apply {
                addProperty("country", "US"); addProperty("state", "CA"); addProperty("city", "Los Angeles"); addProperty("address", "200 Ocean Ave"); addProperty("zip", "90002")
            })
        })
        val details = app.addTrip(app.dashboard(), pnr, "Garza")
        app.tap(details, AppR.id.trip_details_journey_btn)
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup().get()
        // Both passengers must be listed before continuing.
        app.waitFor("2 passengers to check in", activity) { activity.findViewById<RecyclerView>(R.id.check_in_fragment_rv_passengers)?.takeIf { it.adapter?.itemCount == 2 } }
        // The states answer after the forms show, as on a slow network: her row is drawn again, by another view.
        val states = java.util.concurrent.CountDownLatch(1).also { ResourcesRoutes.holdProvinces(server, it) }
        // Continue is tapped while the latch holds the provinces answer.
        app.tap(activity, R.id.check_in_fragment_btn_continue)
        activity.passUpsellAndHazardousMaterials(app)
        // Two forms, one per passenger.
        val forms = app.waitFor("the two forms", activity) { activity.findViewById<RecyclerView>(R.id.travel_documents_fragment_rv_passengers_form)?.takeIf { it.adapter?.itemCount == 2 } }
        // Releases the provinces answer, then idles five rounds so the late answer redraws the
        // forms.
        states.countDown(); repeat(5) { app.idle() }
        // A view inside form row [row], found through FromLauncher's row lookup; requireViewById
        // fails when it is missing.
        fun <T : View> field(row: Int, id: Int): T = app.row(forms, row).requireViewById(id)
        // The first form's address value paired with whether it can be edited.
        val anaAddress = { field<ConditionalFieldView>(0, R.id.passenger_form_address_destination_cfv_address).let { it.value to it.isEditable } }
        // The first passenger's stored address is shown locked.
        assertEquals("200 Ocean Ave" to false, anaAddress())
        // Unticks use-same-destination in the second form.
        app.tap(field<CheckBox>(1, R.id.passenger_form_address_destination_accb_use_same_destination))
        app.tap(activity, R.id.travel_documents_fragment_btn_check_in) // Leo's address still empty: refused
        repeat(5) { app.idle() }
        // The first form keeps its address and its lock after the refused check-in.
        assertEquals("200 Ocean Ave" to false, anaAddress())
        assertEquals(View.VISIBLE, field<View>(0, R.id.item_passenger_form_i_destination_address).visibility) // her part stays
        // His states come with his country, picked again: they had not come when the forms were drawn.
        field<ConditionalFieldSpinnerView>(1, R.id.passenger_form_address_destination_cfsv_country).value = "United States"; repeat(5) { app.idle() }
        // The second passenger's own address, once his states have come.
        field<ConditionalFieldView>(1, R.id.passenger_form_address_destination_cfv_address).value = "100 Main St"
        field<ConditionalFieldView>(1, R.id.passenger_form_address_destination_cfv_city).value = "Los Angeles"
        field<ConditionalFieldSpinnerView>(1, R.id.passenger_form_address_destination_cfsv_state).value = "California"
        field<ConditionalFieldView>(1, R.id.passenger_form_address_destination_cfv_zip).value = "90001"
        // The second check-in try, with the second address filled.
        app.tap(activity, R.id.travel_documents_fragment_btn_check_in)
        activity.waitFor { activity.findViewById<TextView>(R.id.check_in_confirmation_fragment_tv_origin)?.takeIf { it.text.isNotEmpty() } }
        // Both passengers are checked in on J1.
        assertEquals(setOf("J1|ADT1", "J1|ADT2"), CheckInRoutes.checkedIn(server, pnr))
    }

    @Test
    fun `from the launcher, two passengers checked in on a domestic flight get both boarding passes, asked for once`() {
        val app = FromLauncher(server)
        // Both passengers are checked in and the flow ends on the boarding passes screen.
        val activity = checkInTwoOnDomestic(app)

        // Waits only for an adapter; the idling on the next line lets the passes arrive.
        val passes = activity.waitFor { activity.findViewById<RecyclerView>(R.id.boarding_pass_fragment_rv_container)?.takeIf { it.adapter != null } }
        repeat(10) { app.idle() }
        // One pass per passenger.
        assertEquals(2, passes.adapter!!.itemCount)
        // Counts the boardingpass requests recorded so far.
        val asked = server.requests().count { it.path().endsWith("v1/checkin/boardingpass") }
        repeat(10) { app.idle() }
        // Ten more rounds add no request, so the passes are not fetched again.
        assertEquals(asked, server.requests().count { it.path().endsWith("v1/checkin/boardingpass") })
    }

    @Test
    fun `from the launcher, offline, the trip card's boarding-pass button opens the passes stored online`() {
        val app = FromLauncher(server)
        val activity = checkInTwoOnDomestic(app)
        activity.waitFor { activity.findViewById<RecyclerView>(R.id.boarding_pass_fragment_rv_container)?.takeIf { it.adapter?.itemCount == 2 } }
        // Finished, so the reopened app starts from the launcher.
        activity.finish()

        // The app opened again from the launcher; the trip card opens its details online (the booking stored again),
        // then the device goes offline: the card's boarding-pass button opens the passes Room keeps.
        val reopened = app.reopen()
        repeat(10) { app.idle() }
        app.openTab(reopened, AppR.id.navigation_graph_my_trips)
        // Tapping the card starts trip details; the wait below only checks its intent.
        app.tap(reopened, AppR.id.item_next_trip_cv)
        // The intent's class name must end with TripDetailsActivity.
        app.waitFor("trip details", reopened) { shadowOf(reopened).nextStartedActivity?.takeIf { it.component?.className?.endsWith("TripDetailsActivity") == true } }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        // With no active network, the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.openTab(reopened, AppR.id.navigation_graph_my_trips)
        // The card's boarding-pass button, pressed while offline.
        app.tap(reopened, AppR.id.item_next_trip_btn_check_in)
        val boardingPass = app.waitFor("the boarding passes open", reopened) {
            shadowOf(reopened).nextStartedActivity?.takeIf { it.component?.className == CheckInActivity::class.java.name }
        }
        // Built from that intent while offline.
        val offline = Robolectric.buildActivity(CheckInActivity::class.java, boardingPass).setup().get()
        // Both passes come from storage.
        val stored = offline.waitFor { offline.findViewById<RecyclerView>(R.id.boarding_pass_fragment_rv_container)?.takeIf { it.adapter?.itemCount == 2 } }
        // A pass shows the booked last name.
        offline.waitFor { stored.findViewById<TextView>(R.id.item_boarding_pass_tv_passenger_name_value)?.takeIf { it.text.contains("Garza") } }
    }

    /** From the launcher, two passengers on MEX-CUN checked in from trip details, up to their boarding passes. */
    private fun checkInTwoOnDomestic(app: FromLauncher): CheckInActivity {
        // Two passengers on MEX-CUN, five hours ahead.
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Garza", "Leo" to "Garza"))
        // Two rows are expected and nobody is left out.
        val activity = checkInFrom(app, app.addTrip(app.dashboard(), pnr, "Garza"), 2)
        assertEquals(setOf("J1|ADT1", "J1|ADT2"), CheckInRoutes.checkedIn(server, pnr))
        return activity
    }

    /** The journey's check-in opened from trip [details], its [rows] passengers listed and those named [leftOut] unpicked, up to the boarding passes. */
    private fun checkInFrom(app: FromLauncher, details: android.app.Activity, rows: Int, leftOut: String? = null): CheckInActivity {
        // This tap makes trip details start check-in; the next line builds it from that intent.
        app.tap(details, AppR.id.trip_details_journey_btn)
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup().get()
        // Waits for exactly [rows] passengers.
        val list = app.waitFor("$rows passengers to check in", activity) { activity.findViewById<RecyclerView>(R.id.check_in_fragment_rv_passengers)?.takeIf { it.adapter?.itemCount == rows } }
        for (row in 0 until rows) {
            list.scrollToPosition(row) // the user scrolls the list to each passenger
            // After the scroll, waits for the row's view to be bound and shown.
            val item = activity.waitFor { list.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { it.isShown } }
            // Unticks the row whose name equals [leftOut]; with leftOut null no box is tapped.
            if (item.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_passengers_name)!!.text == leftOut) app.tap(item.findViewById(R.id.item_passengers_to_check_in_cb)!!)
        }
        app.tap(activity, R.id.check_in_fragment_btn_continue)
        activity.passUpsellAndHazardousMaterials(app)
        // From the confirmation on to the boarding passes.
        app.tap(activity, R.id.check_in_confirmation_fragment_btn_continue)
        return activity
    }

    /** The names on the boarding passes [activity] shows, once it shows [count]. */
    private fun passNames(app: FromLauncher, activity: CheckInActivity, count: Int): List<String> {
        // Waits for exactly [count] passes.
        val passes = app.waitFor("$count boarding passes", activity) { activity.findViewById<RecyclerView>(R.id.boarding_pass_fragment_rv_container)?.takeIf { it.adapter?.itemCount == count } }
        // Scrolls to each pass in adapter order and waits for its passenger name.
        return (0 until count).map { pass ->
            passes.scrollToPosition(pass) // the user scrolls to each pass
            app.waitFor("pass $pass", activity) { passes.findViewHolderForAdapterPosition(pass)?.itemView?.findViewById<TextView>(R.id.item_boarding_pass_tv_passenger_name_value)?.text?.toString() }
        }
    }

    /** The app opened again from the launcher, the passes that My trips' card's button opens, once it lists [count]. */
    private fun cardPassNames(app: FromLauncher, count: Int): List<String> {
        // A fresh launch, so My trips reads the trip again.
        val reopened = app.reopen()
        app.openTab(reopened, AppR.id.navigation_graph_my_trips)
        app.tap(reopened, AppR.id.item_next_trip_btn_check_in)
        // Waits for the card to start CheckInActivity and takes that intent.
        val passes = app.waitFor("the boarding passes open", reopened) { shadowOf(reopened).nextStartedActivity?.takeIf { it.component?.className == CheckInActivity::class.java.name } }
        return passNames(app, Robolectric.buildActivity(CheckInActivity::class.java, passes).setup().get(), count)
    }

    @Test
    fun `from the launcher, one of two passengers checked in gets her boarding pass, and the other checked in later from My trips' trip, both passes list`() {
        val app = FromLauncher(server)
        pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Garza", "Leo" to "Garza"))
        // The second passenger is left out, so only ADT1 is checked in.
        val first = checkInFrom(app, app.addTrip(app.dashboard(), pnr, "Garza"), 2, leftOut = "Leo Garza")
        assertEquals(setOf("J1|ADT1"), CheckInRoutes.checkedIn(server, pnr))
        // One pass, for the first passenger.
        assertEquals(listOf("Ana Garza"), passNames(app, first, 1))
        // Finished before the app is reopened.
        first.finish()
        // My trips' card offers her pass.
        assertEquals(listOf("Ana Garza"), cardPassNames(app, 1))

        // Leo checked in later from the trip's details, opened from My trips' card in the app opened again: both passes list.
        val reopened = app.reopen()
        app.openTab(reopened, AppR.id.navigation_graph_my_trips)
        app.tap(reopened, AppR.id.item_next_trip_cv)
        // Trip details are built from the intent the card started, then check-in is opened from
        // them with the first passenger left out.
        val later = checkInFrom(app, Robolectric.buildActivity(com.pellavan.app.tripDetails.presentation.TripDetailsActivity::class.java, app.startedBy(reopened)).setup().get(), 2, leftOut = "Ana Garza")
        // Both passengers are now checked in.
        assertEquals(setOf("J1|ADT1", "J1|ADT2"), CheckInRoutes.checkedIn(server, pnr))
        // Compared as a set, because the order of the passes is not asserted here.
        assertEquals(setOf("Ana Garza", "Leo Garza"), passNames(app, later, 2).toSet())
        later.finish()
        // The card's passes list each of them once.
        assertEquals(listOf("Ana Garza", "Leo Garza"), cardPassNames(app, 2).sorted())
    }

    @Test
    fun `from the launcher in English, the passport expiry is read month first and sent as a date, and an expired one is refused with its text`() {
        // The form is opened in English.
        val activity = passportFormToLax(spanish = false)
        val expiry = activity.findViewById<ConditionalDatePickerView>(R.id.passenger_form_passport_data_cdpv_passport_expiration_date)!!
        // Month first, which the English field reads as a date in the past.
        expiry.value = "Jan 01, 2020"
        // The error text for an expired passport.
        assertEquals("Your passport has expired", expiry.textError)
        expiry.value = "Jun 30, 2031"
        // A later date clears the error.
        assertEquals(null, expiry.textError)
        activity.findViewById<ConditionalFieldView>(R.id.passenger_form_passport_data_cfv_passport_number)!!.value = "G7654321"
        activity.findViewById<ConditionalFieldSpinnerView>(R.id.passenger_form_passport_data_cfsv_passport_country)!!.value = "Mexico"
        activity.fillDestinationAndCheckIn()
        // The body of the last updatepassengers request the server received, as JSON text.
        val update = server.requests().last { it.path().endsWith("v1/booking/updatepassengers") }.jsonObject().toString()
        // The text is also the failure message; the expiry is sent in ISO year-month-day form.
        assertTrue(update, update.contains("2031-06-30"))
    }
}
