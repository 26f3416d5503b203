package com.pellavan.app.bookingPayment

import com.pellavan.app.FromLauncher
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.OtherPaymentMethodsFragment
import com.pellavan.app.bookingPayment.presentation.modals.webPayment.WebPaymentModalFragment
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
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
import org.robolectric.Robolectric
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
        server = StubServer.start(BasketRoutes(), PaymentRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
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

    /** The rows of a list, once it has laid them out. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun openPayment(): NavController {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking {
            val koin = GlobalContext.get()
            basketId = (koin.get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            koin.get<SharedPreferencesManager>().paymentBasketId = basketId
        }
        val host = NavHostFragment.create(com.pellavan.app.R.navigation.navigation_graph_booking_payment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(DynamicFlowStep.PAYMENT, true, false)))
        waitFor("the payment methods") { payment()?.bookingPaymentViewModel?.paymentMethods?.isNotEmpty() == true }
        return host.navController
    }

    /** The "other payment methods" capsule opens their list; Rappi picked there is the method that pays. */
    private fun pickRappiFromOtherMethods(nav: NavController) {
        val capsules = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsRvPaymentMethods
        var other: View? = null
        waitFor("the other methods capsule") {
            other = rows(capsules).lastOrNull()?.takeIf { it.findViewById<TextView>(R.id.item_payment_capsules_tv_title)?.text == "Other payment methods" }
            other != null
        }
        FromLauncher(server).tap(other!!.findViewById<View>(R.id.item_payment_capsules_cv_container)!!)
        waitFor("the other methods") { nav.currentDestination?.id == R.id.otherPaymentMethodsFragment }
        var screen: OtherPaymentMethodsFragment? = null
        waitFor("their rows") {
            screen = host().childFragmentManager.fragments.filterIsInstance<OtherPaymentMethodsFragment>().singleOrNull()
            screen?.binding?.let { rows(it.fragmentOtherPaymentMethodsRvMethods).size == 2 } == true
        }
        val list = rows(screen!!.binding!!.fragmentOtherPaymentMethodsRvMethods)
        assertEquals(listOf("Rappi", "Cash or bank transfer"), list.map { it.findViewById<TextView>(R.id.item_other_payment_method_tv_title)!!.text.toString() })
        assertEquals(View.GONE, screen!!.binding!!.fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle.visibility)
        list[0].performClick()
        waitFor("back on the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        waitFor("Rappi picked") { payment()!!.sharedViewModel.currentPaymentMethodSelected.value == PaymentMethodsType.RAPPI }
    }

    @Test
    fun `the other methods capsule opens their list, where the method picked becomes the one that pays`() {
        val nav = openPayment()
        pickRappiFromOtherMethods(nav)
        payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction.performClick()
        waitFor("Rappi's payment") { server.requests().any { it.path().endsWith("v1/payment/process") } }
        assertEquals("RAPPI", server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("type").asString)
    }

    @Test
    fun `a payment answered with a web page opens the web-payment modal, which leaves for the page or keeps paying in the app`() {
        val nav = openPayment()
        pickRappiFromOtherMethods(nav)
        val pay = payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction
        pay.performClick()
        waitFor("the web-payment modal") { nav.currentDestination?.id == R.id.WebPaymentModalFragment }
        var modal: WebPaymentModalFragment? = null
        waitFor("its view") { modal = host().childFragmentManager.fragments.filterIsInstance<WebPaymentModalFragment>().singleOrNull(); modal?.view != null }
        assertEquals("You are leaving the app", modal!!.requireView().findViewById<TextView>(R.id.fragment_web_payment_modal_tv_title)!!.text.toString())
        // Staying in the app: no page opens and the payment can be made again.
        modal!!.requireView().findViewById<View>(R.id.fragment_web_payment_modal_tv_keep_in_app)!!.performClick()
        waitFor("the modal closed") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        pay.performClick()
        waitFor("the web-payment modal again") { nav.currentDestination?.id == R.id.WebPaymentModalFragment }
        waitFor("its view") { modal = host().childFragmentManager.fragments.filterIsInstance<WebPaymentModalFragment>().singleOrNull(); modal?.view != null }
        modal!!.requireView().findViewById<View>(R.id.fragment_web_payment_modal_mb_continue)!!.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertTrue(page.data.toString().startsWith(server.baseUrl() + "rappi/checkout/" + basketId))
    }
}
