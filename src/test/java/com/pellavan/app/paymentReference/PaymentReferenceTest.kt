package com.pellavan.app.paymentReference

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.paymentReference.presentation.PaymentReferenceFragment
import com.pellavan.app.paymentReference.presentation.PaymentReferenceFragmentArgs
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesFailure
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesParams
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesUseCase
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper

/** The cash payment reference of a booking held unpaid, against the stand-in references route. */
@RunWith(RobolectricTestRunner::class)
class PaymentReferenceTest {

    private lateinit var server: StubServer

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

    /** A booking of one adult (fare 1000 plus the airport fee) held for a cash payment. */
    private fun heldBooking(): String = runBlocking {
        val id = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, id, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, id, 1, 0, 0)
        PaymentRoutes.holdBooking(server, id)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun `a cash reference generated for a held booking shows its record locator and amount on the OXXO page`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pnr = heldBooking()
        PaymentReferenceFragment().apply { arguments = PaymentReferenceFragmentArgs(pnr).toBundle() }
            .show(activity.supportFragmentManager, "reference")
        waitFor("the OXXO reference page") {
            (activity.supportFragmentManager.findFragmentByTag("reference") as? PaymentReferenceFragment)?.dialog?.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_reference)?.text?.isNotEmpty() == true
        }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("reference") as PaymentReferenceFragment).dialog!!
        assertEquals(pnr, dialog.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_reference)!!.text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_price)!!.text.toString().contains("1,380"))
        assertEquals("MXN", dialog.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_currency)!!.text.toString())
    }

    @Test
    fun `a booking that is not held has no cash reference`() = runBlocking {
        val useCase = GlobalContext.get().get<GetReferencesUseCase>()
        val result = useCase.run(GetReferencesParams("NOPNR1", includeOnlineOptions = false, language = "es-MX"))
        assertTrue((result as Either.Left).a is GetReferencesFailure)
    }
}
