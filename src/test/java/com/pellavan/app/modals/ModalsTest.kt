/*
 * Exercises three modals inside a bare FragmentActivity under Robolectric: the basket summary
 * bottom sheet, the purchase cancellation dialog fragment and the birthdate date picker. The
 * summary test first builds a real basket through the CreateBasket and GetBasket use cases
 * resolved from Koin. Those calls go over HTTP to this test's StubServer, and BasketRoutes helpers
 * then edit the server's copy of that basket directly. Every test shows its modal and then drains
 * the main looper before reading it, because showing a dialog or committing a fragment is posted
 * rather than done inline. tearDown undoes the shared state (Koin, server, URL property) so each
 * test starts clean.
 */
package com.pellavan.app.modals

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import com.pellavan.app.base.presentation.BaseDatePicker
import com.pellavan.app.modals.presentation.datePicker.setBirthdateDialogAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.modals.presentation.basket_summary.setUpBasketSummaryBottomSheetView
import com.pellavan.app.modals.presentation.purchase_cancellation.PurchaseCancellationFragment
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The modals: the basket summary sheet over a basket of the stand-in server, and the leave-the-purchase dialog. */
@RunWith(RobolectricTestRunner::class)
class ModalsTest {

    /**
     * Initialised with the instance, and JUnit makes a new instance for each test method, so each
     * test gets its own server with only the basket routes mounted.
     */
    private val server = StubServer.start(BasketRoutes())

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test does not find this test's container still
        // registered.
        stopKoin()
        server.stop()
        // Cleared so a later test cannot aim its calls at this test's stopped server.
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `the summary lists the basket's charges and opens their breakdown`() {
        // Set before any use case is resolved from Koin, so the HTTP calls below reach this test's
        // server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val basket = runBlocking {
            // The cast to Either.Right throws if the basket could not be created, which fails the
            // test right here. `b` is the success value.
            val id = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            // Writes the journey, with its fare of 1000.0, straight into the server's basket
            // rather than going through the app.
            BasketRoutes.addJourney(server, id, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
            // Sets the counts to 2, 0 and 0, which is why each charge below is counted twice.
            BasketRoutes.setPassengerCounts(server, id, 2, 0, 0)
            (GlobalContext.get().get<GetBasket>().getBasketAsEither(id) as Either.Right).b.data
        }
        // The copies are looked up by their keys; "Breakdown" and "Hide" are the toggle texts
        // expected before and after the click.
        val copies = listOf(Copy("1", "APP_LABEL_ITINERARY-BREAKDOWN", "Breakdown"), Copy("2", "BOOKER_LABEL_VIEW-SUMMARY", "Hide"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The total is handed over as an already formatted string, and the same string is asserted
        // on the total view below.
        activity.setUpBasketSummaryBottomSheetView(
            options = null, charges = basket.travel.charges, bookingPassenger = null, amountWithMoneyFormat = "2,760.00",
            currency = null, sharedPreferencesCurrency = "MXN", copies = copies, contentfulServices = emptyList(), titleCopy = "Your trip"
        )
        // The sheet is shown through posted work, so getLatestDialog would miss it without this
        // idle.
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val rows = sheet.findViewById<RecyclerView>(R.id.basket_summary_dialog_expanded_rv)!!
        // Robolectric does not lay out views on its own. Without this measure with a 1000 px exact
        // width and unbounded height, the RecyclerView would have no bound children to count.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1000, 3000)
        // Two fares of 1000 and two airport fees: one row each, counted twice
        assertEquals(2, rows.childCount)
        // Checks that the total view shows the formatted amount passed in above.
        assertEquals("2,760.00", sheet.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_total)!!.text.toString())
        // The first row's nested list of charge details starts collapsed.
        val details = rows.getChildAt(0).findViewById<RecyclerView>(R.id.item_summary_charge_rv_charges_details)!!
        assertEquals(View.GONE, details.visibility)

        val toggle = sheet.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_expanded_charges)!!
        assertEquals("Breakdown", toggle.text.toString())
        // The click should both change the toggle's text and expand the rows' details.
        toggle.performClick()
        // The rows are measured and laid out again so the rebound children reflect the new
        // visibility.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1000, 3000)
        assertEquals("Hide", toggle.text.toString())
        // The view is looked up again from the current first child, because the row may have been
        // rebound since the earlier lookup.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.item_summary_charge_rv_charges_details)!!.visibility)
    }

    @Test
    fun `the leave-the-purchase dialog stays on the purchase when cancelled`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PurchaseCancellationFragment()
        // The tag "cancel" is what the later findFragmentByTag uses to check the dialog is gone.
        dialog.show(activity.supportFragmentManager, "cancel")
        // The show transaction is committed through posted work; without the idle `dialog.dialog`
        // could still be null.
        ShadowLooper.idleMainLooper()
        assertEquals(true, dialog.dialog?.isShowing)
        dialog.requireView().findViewById<View>(R.id.purchase_cancellation_fragment_tv_cancel)!!.performClick()
        ShadowLooper.idleMainLooper()
        // After the cancel click and an idle, the fragment has been removed from the manager.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("cancel"))
        // The host activity is not finishing, so the user stays on the purchase.
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun `the birthdate picker opens on the given day and hands back the picked one in the form's format`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so the picker can be shown from it on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        var picked = ""
        // Parsed with an explicit pattern and Locale.US so the start date does not depend on the
        // device locale.
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("1990-05-17")!!
        // The callback receives the picked day already formatted with the "dd/MM/yyyy" pattern
        // passed here.
        fragment.setBirthdateDialogAction(start, null, null, "dd/MM/yyyy") { picked = it }
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // 17 is the day of the start date, so the picker opened on the given day.
        assertEquals(17, dialog.datePicker.dayOfMonth)
        // DatePicker months are zero-based: 4 is May, so the pick is 20 May 1990.
        dialog.updateDate(1990, 4, 20)
        // The positive button fires the callback; formatting 1990-05-20 with dd/MM/yyyy gives
        // "20/05/1990".
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("20/05/1990", picked)
    }

    @Test
    fun `the birthdate picker, open when its screen is recreated (a rotation), closes instead of crashing`() {
        // The controller is kept rather than only its activity, because recreate is called on it.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        screen.get().supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        // Today's date is enough here; only what happens to the open picker matters.
        fragment.setBirthdateDialogAction(Date(), null, null, "dd/MM/yyyy") { }
        ShadowLooper.idleMainLooper()

        // recreate destroys the activity and builds a new one, and its fragment manager restores
        // the fragments saved from the old one.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        // The new activity's manager holds no BaseDatePicker, so the open picker is not brought
        // back after the rotation.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is BaseDatePicker })
    }
}
