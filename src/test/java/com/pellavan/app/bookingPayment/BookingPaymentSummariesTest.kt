package com.pellavan.app.bookingPayment

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableFragment
import com.pellavan.app.otp.presentation.OtpMainContainerFragment
import com.pellavan.app.otp.presentation.otpValidation.OtpValidationFragment
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bookingPayment.presentation.baggageSummary.BaggageSummaryFragment
import com.pellavan.app.bookingPayment.presentation.fareSummary.FareSummaryFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.seatsSummary.SeatsSummaryFragment
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.SeatsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationParams
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.search.presentation.SearchActivity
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

/** The payment screen's summary rows (seats, fare, baggage), each opened from the booking details as the app does, and the Doters capsule. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentSummariesTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server = StubServer.start(AuthRoutes(), BasketRoutes(), PaymentRoutes(), CmsRoutes())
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
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The funnel's payment step for a basket of one journey and one adult; [basket] edits the basket first. */
    private fun openPayment(basket: (JsonObject) -> Unit = {}): NavController {
        runBlocking {
            val koin = GlobalContext.get()
            basketId = (koin.get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            basket(BasketRoutes.baskets(server)[basketId]!!)
            // The funnel's seats step has read the basket's booking before the payment step.
            koin.get<GetBookingByBasketId>().getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId))
            koin.get<SharedPreferencesManager>().paymentBasketId = basketId
        }
        // The funnel's activity, whose graph reaches the payment step by the funnel's deep link.
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(DynamicFlowStep.PAYMENT, true, false)))
        waitFor("the payment methods") { payment()?.bookingPaymentViewModel?.paymentMethods?.isNotEmpty() == true }
        return host.navController
    }

    private fun fragments(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments

    private fun payment(): BookingPaymentFragment? = fragments().filterIsInstance<BookingPaymentFragment>().lastOrNull()

    private fun row(list: RecyclerView?, index: Int): View? {
        list?.let { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }
        return list?.getChildAt(index)
    }

    /** Opens the booking details' row titled [title]. */
    private fun openRow(title: String) {
        val details = payment()!!.binding.fragmentBookingPaymentRvBookingDetails
        var found: View? = null
        waitFor("the $title row") {
            found = (0 until 4).mapNotNull { row(details, it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_booking_section_detail_tv_title)?.text?.toString() == title }
            found != null
        }
        found!!.performClick()
    }

    @Test
    fun `the seats row opens the seats summary with the seat the passenger holds`() {
        val nav = openPayment { basket ->
            SeatsRoutes.basketSeats(basket).add(JsonParser.parseString(
                """{"journeyKey":"J1","segmentKey":"S1","passengerKey":"ADT1","seatNumber":"12A","seatKey":"12A","brand":"ECONOMY","amount":150.0}"""
            ))
        }
        openRow("Asientos")
        waitFor("the seats summary") { nav.currentDestination?.id == R.id.seatsSummaryFragment }
        val summary = fragments().filterIsInstance<SeatsSummaryFragment>().single()
        var seat: TextView? = null
        waitFor("the segment's seat") {
            seat = row(row(summary.binding.fragmentSeatsSummaryRvSegments, 0)?.findViewById(com.pellavan.app.R.id.item_flight_seats_rv), 0)
                ?.findViewById(com.pellavan.app.R.id.item_passenger_seat_tv_number)
            seat != null
        }
        assertEquals("12A", seat!!.text.toString())
    }

    @Test
    fun `the fare row opens the fare summary with the lines of the booking's fare only`() {
        // The CMS configuration the app syncs at its start: its fare summary lines per fare.
        runBlocking { GlobalContext.get().get<FetchConfigurationUseCase>().run(FetchConfigurationParams) }
        val nav = openPayment { basket -> basket.getAsJsonArray("journeys")[0].asJsonObject.addProperty("fareType", "VS") }
        openRow("Tarifa")
        waitFor("the fare summary") { nav.currentDestination?.id == R.id.fareSummaryFragment }
        val summary = fragments().filterIsInstance<FareSummaryFragment>().single()
        waitFor("its lines") { summary.items.adapter != null }
        val lines = (0 until summary.items.adapter!!.itemCount).map { (row(summary.items, it) as TextView).text.toString() }
        // The Smart fare's parts, without the Viva Fan line (not a Viva Fan fare).
        assertEquals(listOf("Artículo personal (bolsa o mochila)", "Equipaje de mano de 10 kg", "Maleta documentada de 25 kg", "Selección de asiento"), lines)
    }

    @Test
    fun `the baggage row opens the baggage summary with each journey's passengers and their carry-on`() {
        // The CMS services the app syncs at its start name the bags.
        runBlocking { GlobalContext.get().get<FetchServicesUseCase>().run(FetchServicesParams) }
        val nav = openPayment()
        openRow("Equipaje")
        waitFor("the baggage summary") { nav.currentDestination?.id == R.id.baggageSummaryFragment }
        val summary = fragments().filterIsInstance<BaggageSummaryFragment>().single()
        var journey: View? = null
        waitFor("its journey") { journey = row(summary.journeys, 0); journey != null }
        assertEquals("MTY - CUN", journey!!.findViewById<TextView>(com.pellavan.app.R.id.item_baggage_summary_journey_tv_route)!!.text.toString())
        val passenger = row(journey!!.findViewById(com.pellavan.app.R.id.item_baggage_summary_journey_rv_passengers), 0)!!
        val group = row(passenger.findViewById(com.pellavan.app.R.id.item_passenger_add_ons_rv_add_ons), 0) as TextView
        waitFor("the bags by name") { group.text.toString() != "CarryOnBaggage: PersonalItem" }
        assertEquals("Equipaje de mano: Artículo personal", (row(passenger.findViewById(com.pellavan.app.R.id.item_passenger_add_ons_rv_add_ons), 0) as TextView).text.toString())
    }

    @Test
    fun `a signed-in member's Doters points are confirmed by code (a wrong one refused), and a stored card pays the rest`() {
        runBlocking {
            val koin = GlobalContext.get()
            koin.get<LoginWithEmailAndPassword>()
                .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
            koin.get<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        }
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Ruiz", "VISA")
        openPayment()
        val methods = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsRvPaymentMethods
        var doters: View? = null
        waitFor("the Doters capsule") {
            doters = (0 until 3).mapNotNull { row(methods, it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_payment_capsules_tv_title)?.text?.toString() == "Doters" }
            doters != null
        }
        // 1,250 points at 0.10 a point cover 125.00 of the 1,380.00 owed.
        assertEquals("-125.00", doters!!.findViewById<TextView>(R.id.item_payment_capsules_tv_amount)!!.text.toString())
        doters!!.findViewById<View>(R.id.item_payment_capsules_cv_container)!!.performClick()
        var sheet: OtpMainContainerFragment? = null
        waitFor("the code confirmation") { sheet = payment()!!.childFragmentManager.findFragmentByTag("OtpMainContainerFragment") as? OtpMainContainerFragment; sheet != null }
        assertEquals(125.0, sheet!!.requireArguments().getDouble("amount"), 0.001)
        assertEquals("1250", sheet!!.requireArguments().getString("dotersToRedeem"))
        // Its OTP screens: the code sent by SMS to the member's phone, then a wrong code is refused.
        val phone = { sheet!!.view?.findViewById<TextView>(com.pellavan.app.R.id.fragment_otp_confirmation_method_rb_phone) }
        waitFor("the member's phone") { phone()?.text?.isNotEmpty() == true }
        phone()!!.performClick()
        sheet!!.requireView().findViewById<View>(com.pellavan.app.resources.R.id.footer_single_button_b_confirm)!!.performClick()
        val codeScreen = {
            (sheet!!.childFragmentManager.findFragmentById(com.pellavan.app.otp.R.id.fragment_otp_main_container_f) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? OtpValidationFragment
        }
        waitFor("the code sent") { codeScreen()?.binding != null && AuthRoutes.otp(server, "500001") != null }
        val code = AuthRoutes.otp(server, "500001")!!
        val fields = codeScreen()!!.binding!!.fragmentOtpValidationIOtpFields
        fun typeAndConfirm(digits: String) {
            listOf(fields.enterOtpFieldsIFirst, fields.enterOtpFieldsISecond, fields.enterOtpFieldsIThird, fields.enterOtpFieldsIFourth,
                fields.enterOtpFieldsIFifth, fields.enterOtpFieldsISixth).forEachIndexed { i, field -> field.otpFieldEtNumber.setText(digits.substring(i, i + 1)) }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // past the confirm button's double-tap guard
            codeScreen()!!.binding!!.fragmentOtpValidationIFooter.footerSingleButtonBConfirm.performClick()
        }
        typeAndConfirm(code.map { if (it == '9') '1' else it + 1 }.joinToString(""))
        waitFor("the wrong code refused") { fields.enterOtpFieldsTvError.visibility == View.VISIBLE }
        assertTrue(codeScreen()!!.isResumed)

        // The right code applies the points; the sheet closed, the stored card pays what they leave.
        typeAndConfirm(code)
        val host = { sheet!!.childFragmentManager.findFragmentById(com.pellavan.app.otp.R.id.fragment_otp_main_container_f) as NavHostFragment }
        waitFor("the points applied") { host().navController.currentDestination?.id == com.pellavan.app.otp.R.id.successOtpConfirmationFragment && host().childFragmentManager.primaryNavigationFragment?.view != null }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        host().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(com.pellavan.app.resources.R.id.footer_single_button_b_confirm)!!.performClick()
        waitFor("the rest to pay") { Math.abs(payment()!!.bookingPaymentViewModel.amountToPay - (1380.0 - 125.0)) < 0.001 }
        PaymentRoutes.approvePayments(server, true)
        payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesCvContainer.performClick()
        var cards: RecyclerView? = null
        waitFor("the stored cards") {
            cards = fragments().filterIsInstance<CardsAvailableFragment>().singleOrNull()?.view?.findViewById(R.id.fragment_cards_available_rv)
            (row(cards, 0) != null)
        }
        row(cards, 0)!!.performClick()
        fragments().filterIsInstance<CardsAvailableFragment>().single().binding.fragmentCardsAvailableBtnContinue.performClick()
        waitFor("back on the payment screen") { payment()?.view != null && fragments().last() is BookingPaymentFragment }
        payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesEtCvv.setText("123")
        payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction.performClick()
        waitFor("the success modal") { payment()!!.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        assertEquals("STORED_PAYMENT", paid.get("type").asString)
        assertEquals(1380.0 - 125.0, paid.get("paymentAmount").asDouble, 0.001)
    }
}
