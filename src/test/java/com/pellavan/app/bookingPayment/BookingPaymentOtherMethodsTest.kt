/*
 * Checks the payment screen's path to the other payment methods against a stub server serving all
 * of the app's routes. The payment step is reached through the Funnel helper instead of a basket
 * built by hand. pickRappiFromOtherMethods is shared by both tests: it finds the other-methods
 * capsule, checks the two methods listed, picks Rappi and waits for the shared view model to hold
 * it. One test checks that the payment request carries the Rappi type. The other follows both
 * buttons of the web-payment modal, using Robolectric's record of started activities to tell
 * whether a page was opened.
 */
package com.pellavan.app.bookingPayment

import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.OtherPaymentMethodsFragment
import com.pellavan.app.bookingPayment.presentation.modals.webPayment.WebPaymentModalFragment
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The other payment methods' list and the web-payment modal, opened from the payment screen as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentOtherMethodsTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The spread operator passes StartApp's array of routes as varargs.
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Room refuses this call on the main thread, hence the IO dispatcher. The funnel then
        // starts from empty tables.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Stopped so the next test's application can start its own Koin context.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Ten seconds of wall time, with the main looper moved 50 ms per pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun host() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    private fun payment() = host().childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().lastOrNull()

    /** The rows a list shows. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** From the launcher through the funnel to the payment step (one adult MTY-MEX, in Spanish). */
    private fun openPayment(): NavController {
        activity = Funnel(server).toPayment()
        // Read from the view model because the funnel creates the basket. The web-payment test
        // needs the id for the page address.
        basketId = payment()!!.bookingPaymentViewModel.basketId
        return host().navController
    }

    /** The "other payment methods" capsule opens their list; Rappi picked there is the method that pays. */
    private fun pickRappiFromOtherMethods(nav: NavController) {
        val capsules = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsRvPaymentMethods
        // Assigned inside the wait's lambda so the view it finds is still available after the
        // wait.
        var other: View? = null
        waitFor("the other methods capsule") {
            // Accepts only the last laid-out capsule, and only when its title is "Otras formas de
            // pago". takeIf gives null otherwise, so the wait goes on while the list is still
            // filling.
            other = rows(capsules).lastOrNull()?.takeIf { it.findViewById<TextView>(R.id.item_payment_capsules_tv_title)?.text == "Otras formas de pago" }
            other != null
        }
        // The tap goes to the capsule's container view inside the row, not to the row itself.
        FromLauncher(server).tap(other!!.findViewById<View>(R.id.item_payment_capsules_cv_container)!!)
        waitFor("the other methods") { nav.currentDestination?.id == R.id.otherPaymentMethodsFragment }
        var screen: OtherPaymentMethodsFragment? = null
        waitFor("their rows") {
            screen = host().childFragmentManager.fragments.filterIsInstance<OtherPaymentMethodsFragment>().singleOrNull()
            // Needs exactly one other-methods fragment with two laid-out rows. rows counts child
            // views, so rows not yet laid out do not count.
            screen?.binding?.let { rows(it.fragmentOtherPaymentMethodsRvMethods).size == 2 } == true
        }
        val list = rows(screen!!.binding!!.fragmentOtherPaymentMethodsRvMethods)
        // Rappi comes first, which is why list[0] is tapped below.
        assertEquals(listOf("Rappi", "Efectivo o transferencia"), list.map { it.findViewById<TextView>(R.id.item_other_payment_method_tv_title)!!.text.toString() })
        // With both methods listed, the heading for unavailable methods stays GONE.
        assertEquals(View.GONE, screen!!.binding!!.fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle.visibility)
        FromLauncher(server).tap(list[0])
        waitFor("back on the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        // Arriving back on the destination is not enough: the choice reaches the screen through
        // the shared view model, so it is awaited separately.
        waitFor("Rappi picked") { payment()!!.sharedViewModel.currentPaymentMethodSelected.value == PaymentMethodsType.RAPPI }
    }

    @Test
    fun `the other methods capsule opens their list, where the method picked becomes the one that pays`() {
        val nav = openPayment()
        pickRappiFromOtherMethods(nav)
        FromLauncher(server).tap(payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        // The stub records every request, and the process call is found by its path suffix.
        waitFor("Rappi's payment") { server.requests().any { it.path().endsWith("v1/payment/process") } }
        // The last process request's JSON body must name RAPPI as its type.
        assertEquals("RAPPI", server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("type").asString)
    }

    @Test
    fun `a payment answered with a web page opens the web-payment modal, which leaves for the page or keeps paying in the app`() {
        val nav = openPayment()
        pickRappiFromOtherMethods(nav)
        val pay = payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction
        FromLauncher(server).tap(pay)
        // The modal is a nav destination, so the nav controller reports it before its fragment has
        // a view; the view is awaited next.
        waitFor("the web-payment modal") { nav.currentDestination?.id == R.id.WebPaymentModalFragment }
        var modal: WebPaymentModalFragment? = null
        waitFor("its view") { modal = host().childFragmentManager.fragments.filterIsInstance<WebPaymentModalFragment>().singleOrNull(); modal?.view != null }
        assertEquals("Vas a salir de la app", modal!!.requireView().findViewById<TextView>(R.id.fragment_web_payment_modal_tv_title)!!.text.toString())
        // Staying in the app: no page opens and the payment can be made again.
        FromLauncher(server).tap(modal!!.requireView().findViewById<View>(R.id.fragment_web_payment_modal_tv_keep_in_app)!!)
        waitFor("the modal closed") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        // Staying in the app must start no activity. Robolectric returns null when none was
        // started.
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        FromLauncher(server).tap(pay)
        waitFor("the web-payment modal again") { nav.currentDestination?.id == R.id.WebPaymentModalFragment }
        waitFor("its view") { modal = host().childFragmentManager.fragments.filterIsInstance<WebPaymentModalFragment>().singleOrNull(); modal?.view != null }
        FromLauncher(server).tap(modal!!.requireView().findViewById<View>(R.id.fragment_web_payment_modal_mb_continue)!!)
        // nextStartedActivity removes what it returns, and the keep-in-app branch started nothing,
        // so this is the intent from continue.
        val page = shadowOf(activity).nextStartedActivity
        // The address must begin with the stub's base URL, the Rappi checkout path and this
        // basket's id.
        assertTrue(page.data.toString().startsWith(server.baseUrl() + "rappi/checkout/" + basketId))
    }
}
