/*
 * Drives card, voucher and wallet payments through the app's payment use cases against stub basket
 * and payment routes. Each test builds its basket with basket(), which also checks that card
 * payment is offered, and gets back the expected total of 1380.0. The payment routes decline card
 * payments until approvePayments(server, true) is called. Split payments are applied to the basket
 * before the card is charged, so the card amount has to match what is left to pay.
 */
package com.pellavan.app.shared.payment

import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.payment_methods.domain.entity.CardExpireDate
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.CardPayload
import com.pellavan.app.shared.payment.domain.entity.ExpiryDate
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleUseCase
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Payment calls through the app's Koin graph against the stand-in payment and basket routes. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // A fresh server per test, serving both route sets, keeps payments and stored cards from
        // one test out of the next.
        server = StubServer.start(BasketRoutes(), PaymentRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** A basket with one journey for one adult: fare 1000 plus the airport fee. */
    private suspend fun basket(): Pair<String, Double> {
        // The basket is created through the app, then given its journey and passenger counts
        // directly on the server.
        val id = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, id, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, id, 1, 0, 0)
        val methods = koin<FetchMethodsAvailable>().fetchMethodsAvailableAsEither(id)
        // A Left fails the test with the failure's text as the message instead of a bare cast
        // error.
        val card = (methods as? Either.Right ?: error(methods.toString())).b
        assertTrue(card.methods!!.first { it.type == PaymentType.CARD_PAYMENT }.isAvailable)
        // The total is fixed here rather than read from the basket, so it must match the fare and
        // fees the routes produce.
        return id to 1380.0
    }

    /**
     * Builds card parameters with an empty JSON object as card data; tests that need real card
     * details replace data through copy.
     */
    private fun card(basketId: String, amount: Double) =
        ProcessPaymentParams(basketId = basketId, paymentType = PaymentType.CARD_PAYMENT, data = "{}", amount = amount, currency = "MXN")

    @Test
    fun `a card payment is declined by default`() = runBlocking {
        val (id, total) = basket()
        // A declined payment still comes back as Right: the decline shows up as the UNSUCCESSFUL
        // status, with no record locator.
        val result = (koin<ProcessPaymentUseCase>().run(card(id, total)) as Either.Right).b
        assertEquals(ProcessPaymentStatusType.UNSUCCESSFUL, result.status)
        assertNull(result.travel.pnr)
    }

    @Test
    fun `an approved card payment polls its status until it settles into a booking`() = runBlocking {
        val (id, total) = basket()
        PaymentRoutes.approvePayments(server, true)
        val result = (koin<ProcessPaymentUseCase>().run(card(id, total)) as Either.Right).b
        assertEquals(ProcessPaymentStatusType.SUCCESSFUL, result.status)
        assertNotNull(result.travel.pnr)
        // The status endpoint must be hit exactly twice, so the use case kept polling after its
        // first check until the status settled.
        assertEquals(2, server.requests().count { it.path().endsWith("v1/payment/checkstatus") })
    }

    @Test
    fun `a card stored by an approved payment is listed among the account's payment methods`() = runBlocking {
        val (id, total) = basket()
        PaymentRoutes.approvePayments(server, true)
        // The card details are serialised to JSON and sent as the payment data; storeCard asks the
        // server to keep the card under the holder's name.
        val payload = Json.encodeToString(CardPayload("VISA", "4111111111111111", ExpiryDate("7", "2030"), "123"))
        val params = card(id, total).copy(data = payload, storeCard = true, cardHolderName = CardHolderName("Ana", "Ruiz"))
        assertEquals(ProcessPaymentStatusType.SUCCESSFUL, (koin<ProcessPaymentUseCase>().run(params) as Either.Right).b.status)

        // Worked case: the stored method shows only the last four digits of the number sent, the
        // expiry strings "7" and "2030" become the numbers 7 and 2030, and the first and last
        // names are joined with one space.
        val stored = (koin<GetPaymentMethods>().getPaymentMethodsAsEither(false) as Either.Right).b.paymentMethods.single()
        assertEquals("1111", stored.cardNumber)
        assertEquals(CardExpireDate(7, 2030), stored.cardExpiryDate)
        assertEquals("Ana Ruiz", stored.cardHolderName)
    }

    @Test
    fun `a voucher covering the basket leaves nothing to pay, and no payment books it`() = runBlocking {
        val (id, total) = basket()
        val split = (koin<AddSplitPayment>().addSplitPaymentAsEither(
            AddSplitPaymentParams(id, PaymentType.VOUCHER, promoCode = "VB5000")
        ) as Either.Right).b
        // Worked case: the assertions expect a voucher of 5000.0 against a total of 1380.0,
        // leaving 0.0 to pay and 3620.0 on the voucher.
        assertEquals(0.0, split.leftToPay.amount, 0.001)
        assertEquals(5000.0 - total, split.voucher!!.remainingAmount, 0.001)

        // With nothing left to pay, the no-payment use case with an amount of 0.0 completes the
        // booking and issues a record locator.
        val booked = (koin<ProcessNoPaymentSimpleUseCase>().run(ProcessNoPaymentSimpleParams(id, paymentAmount = 0.0)) as Either.Right).b
        assertEquals(ProcessPaymentStatusType.SUCCESSFUL, booked.status)
        assertNotNull(booked.travel.pnr)
    }

    @Test
    fun `VivaCash pays part of the basket and the card the rest, only for the amount left`() = runBlocking {
        val (id, total) = basket()
        PaymentRoutes.approvePayments(server, true)
        val wallet = (koin<GetBalance>().getBalanceAsEither(id) as Either.Right).b.wallet!!
        // The wallet holds 500.0 on the server, more than the 200.0 applied next.
        assertEquals(500.0, wallet.transaction!!.total!!, 0.001)

        val split = koin<AddSplitPaymentUseCase>().run(
            AddSplitPaymentParams(id, PaymentType.VIVA_CASH, 200.0, wallet.transaction!!.token)
        )
        val left = (split as Either.Right).b.leftToPay.amount
        // Worked case: 1380.0 less 200.0 from the wallet leaves 1180.0 for the card.
        assertEquals(total - 200.0, left, 0.001)

        val wrong = koin<ProcessPaymentUseCase>().run(card(id, total))
        // Charging the card the full 1380.0 after the split must fail as an incorrect amount,
        // since only 1180.0 is left.
        assertTrue((wrong as Either.Left).a is ProcessPaymentFailure.PaymentProcessIncorrectToPayAmount)

        // The same card call for exactly the amount left succeeds and books the basket.
        val paid = (koin<ProcessPaymentUseCase>().run(card(id, left)) as Either.Right).b
        assertEquals(ProcessPaymentStatusType.SUCCESSFUL, paid.status)
        assertNotNull(paid.travel.pnr)
    }
}
