package com.pellavan.app.tua

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.FromLauncher
import com.pellavan.app.R
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tua.presentation.TuaActivity
import com.pellavan.app.payment.addNewCard
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.payment.presentation.payment_completed.PaymentCompletedActivity
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import java.time.LocalDateTime
import java.util.TimeZone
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Paying a booking's airport fee (TUA): a journey from Toluca, whose fee is paid apart, is owed. */
@RunWith(RobolectricTestRunner::class)
class TuaScreenTest {

    private lateinit var server: StubServer

    /** A fresh install's empty database: the process-wide instance may hold earlier tests' trips. */
    private fun clearDatabase() = runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }

    @Before
    fun setUp() {
        clearDatabase()
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(deviceZone)
        // The database is the process's: leave no trip behind for later tests.
        clearDatabase()
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `from the launcher, a Toluca trip added, home's card offers its fee, trip details' TUA opens it, and the owed fee picked is paid in a basket on the booking`() {
        val app = FromLauncher(server)
        val departure = LocalDateTime.now().plusDays(3)
        val pnr = app.book(app.journey("TLC", "MX", "CUN", "MX", departure), listOf("Ana" to "Garza", "Luis" to "Garza"))
        app.addTrip(app.dashboard(), pnr, "Garza")

        // The app opened again from the launcher: home's upcoming-trip card offers the fee; its tap opens the TUA screen
        // as My trips' own card does, and My trips' card opens the trip's details, where the TUA option is pending.
        val dashboard = app.reopen()
        val pay = app.waitFor("home's card", dashboard) { dashboard.findViewById<TextView>(R.id.item_flight_btn_check_in)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals("Pay airport fee", pay.text.toString())
        app.tap(dashboard, R.id.item_flight_btn_check_in)
        app.waitFor("the TUA screen", dashboard) { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == TuaActivity::class.java.name } }
        app.tap(dashboard, R.id.item_next_trip_cv)
        val detailsIntent = app.startedBy(dashboard)
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, detailsIntent).setup().get()
        val option = app.waitFor("the TUA option", details) {
            details.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options)?.let { grid ->
                (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.trip_details_button_tv_tua_status)?.isShown == true }
            }
        }
        assertEquals("Airport fee (TUA)", option.findViewById<TextView>(R.id.trip_details_button_tv_label)!!.text.toString())
        assertEquals("Pending", option.findViewById<TextView>(R.id.trip_details_button_tv_tua_status)!!.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the safe-click interval
        option.performClick()
        val intent = app.startedBy(details)
        assertEquals(TuaActivity::class.java.name, intent.component?.className)
        val tuaScreen = Robolectric.buildActivity(TuaActivity::class.java, intent).setup()
        var tua = tuaScreen.get()

        val list = app.waitFor("the owed journeys", tua) { tua.findViewById<RecyclerView>(R.id.fragment_tua_rv_journeys)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("TLC - CUN", row.findViewById<TextView>(R.id.item_tua_journey_tv_route)!!.text.toString())
        // The date as the trip's details write a journey's ("Sunday, 20 December").
        assertEquals(departure.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, dd MMMM", java.util.Locale.getDefault())).replaceFirstChar { it.uppercase() },
            row.findViewById<TextView>(R.id.item_tua_journey_tv_date)!!.text.toString())
        var payFee = tua.findViewById<TextView>(R.id.fragment_tua_btn_pay)!!
        assertFalse(payFee.isEnabled)

        // Two adults owe 380 each.
        row.findViewById<CheckBox>(R.id.item_tua_journey_cb_selected)!!.performClick()
        assertTrue(tua.findViewById<TextView>(R.id.fragment_tua_tv_total)!!.text.toString().contains("760"))
        assertTrue(payFee.isEnabled)
        // Recreated (a rotation): the journey picked stays checked, so checking it again can't count its fee twice.
        tua = tuaScreen.recreate().get()
        val again = app.waitFor("the owed journeys again", tua) { tua.findViewById<RecyclerView>(R.id.fragment_tua_rv_journeys)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        again.measure(0, 0); again.layout(0, 0, 1080, 2000)
        assertTrue(again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.item_tua_journey_cb_selected)!!.isChecked)
        assertTrue(tua.findViewById<TextView>(R.id.fragment_tua_tv_total)!!.text.toString().contains("760"))
        payFee = tua.findViewById<TextView>(R.id.fragment_tua_btn_pay)!!

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        payFee.performClick()
        val paying = app.waitFor("the payment", tua) { shadowOf(tua).nextStartedActivity?.takeIf { it.component?.className == PaymentActivity::class.java.name } }
        // The new basket holds the booking, loaded for paying it, and the fee picked.
        val basket = BasketRoutes.baskets(server).values.single { it.has("pnr") && it.get("pnr").asString == pnr && it.has("flowType") && it.get("flowType").asString == "MANAGE" }
        assertEquals(1, basket.getAsJsonArray("journeys").size())

        // The payment is for the fee (760), paid with a new card; the trip's details then show it paid.
        PaymentRoutes.approvePayments(server, true)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, paying).setup().get()
        app.waitFor("the payment's subtotal", payment) { payment.findViewById<TextView>(R.id.payment_fragment_tv_subtotal)?.takeIf { it.text.contains("760") } }
        // A guest: the new payment method opens the saved methods, whose new-card action opens the card form.
        app.tap(payment, R.id.payment_fragment_cv_new_payment_method)
        addNewCard(payment, "5555555555554444")
        payment.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the new card", payment) { payment.findViewById<TextView>(R.id.payment_fragment_tv_new_card_number)?.takeIf { it.text.endsWith("4444") } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        payment.requireViewById<View>(R.id.payment_fragment_btn_pay).performClick()
        val done = app.waitFor("the completed screen", payment) { shadowOf(payment).nextStartedActivity?.takeIf { it.component?.className == PaymentCompletedActivity::class.java.name } }
        // The completed screen reads the booking paid.
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, done).setup().get()
        app.waitFor("the charges paid", completed) { completed.findViewById<RecyclerView>(R.id.payment_completed_fragment_rv_charges)?.takeIf { it.childCount > 0 } }
        // Back on the trip's details (opened again, as the back stack would): the TUA is no longer pending.
        val paid = Robolectric.buildActivity(TripDetailsActivity::class.java, detailsIntent).setup().get()
        app.waitFor("the TUA option, paid", paid) {
            paid.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options)?.let { grid ->
                (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.trip_details_button_tv_label)?.text?.toString() == "Airport fee (TUA)" }
            }?.takeIf { it.findViewById<View>(R.id.trip_details_button_tv_tua_status)?.isShown == false }
        }
    }
}
