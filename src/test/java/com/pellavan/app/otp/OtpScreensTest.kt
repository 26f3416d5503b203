/*
 * Tests the sheet for paying part of a basket with points. setUp logs an account in, fetches its
 * data, creates a basket and gives it one journey and passenger counts on the server, stores the
 * basket id as the payment basket, then shows OtpMainContainerFragment over an
 * AuthenticationInitActivity. validationScreen chooses SMS and waits for the server to record a
 * code. typeAndConfirm types a six-digit code and confirms. One test times the resend link, and
 * the other checks that a wrong code is refused and the right one pays with points.
 */
package com.pellavan.app.otp

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.otp.presentation.OtpMainContainerFragment
import com.pellavan.app.otp.presentation.otpValidation.OtpValidationFragment
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import com.pellavan.app.R as AppR

/** Paying part of a basket with Doters points: choose SMS, the 90-second resend timer, a wrong code refused, the right one accepted. */
@RunWith(RobolectricTestRunner::class)
class OtpScreensTest {

    private lateinit var server: StubServer
    /**
     * Shown in setUp, and every helper below reads its child fragment manager and views.
     */
    private lateinit var sheet: OtpMainContainerFragment

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(AuthRoutes(), BasketRoutes(), PaymentRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val koin = GlobalContext.get()
        // Signs in first, so the account fetch, the basket and the payment calls run for a
        // signed-in user.
        koin.get<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        koin.get<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        // The cast expects a Right. The basket id is reused on the server and in the preferences.
        val basketId = (koin.get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // The journey JSON is shared with BasketTest and priced at 1000.0 on the server.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // The points flow reads the basket from this preference.
        koin.get<SharedPreferencesManager>().paymentBasketId = basketId

        // The activity serves as host for the sheet's fragment manager.
        val activity = Robolectric.buildActivity(AuthenticationInitActivity::class.java).setup().get()
        sheet = OtpMainContainerFragment.newInstance(amount = 500.0, dotersToRedeem = "5000")
        sheet.show(activity.supportFragmentManager, "otp")
        // Idling runs the sheet's show transaction and its first screen's start.
        idle()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * At most 100 passes of a 50 ms sleep plus 200 ms of looper time, up to 20 seconds of
     * simulated time. A last check then fails with the message.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue(what, done())
    }

    /**
     * A getter, because the nav host lives in the sheet's child fragment manager and is looked up
     * each time.
     */
    private val navHost get() = sheet.childFragmentManager.findFragmentById(R.id.fragment_otp_main_container_f) as NavHostFragment

    /**
     * Fails with a NullPointerException if the sheet's view has no such id.
     */
    private fun <T : View> view(id: Int): T = sheet.requireView().findViewById<T>(id)!!

    private fun validationScreen(): OtpValidationFragment {
        val phone = view<RadioButton>(AppR.id.fragment_otp_confirmation_method_rb_phone)
        // The phone label fills in only after the member's data loads.
        waitUntil("member's e-mail and phone shown") { phone.text.isNotEmpty() }
        assertEquals("***5678", phone.text.toString())
        // Choosing the phone option and confirming sends the code by SMS.
        phone.performClick()
        view<View>(com.pellavan.app.resources.R.id.footer_single_button_b_confirm).performClick()
        idle()
        // Confirming must move the sheet's nav graph to the validation step.
        assertEquals(R.id.otpValidationFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as OtpValidationFragment
        // The code exists on the server only once the SMS request has been handled.
        waitUntil("code sent by SMS") { AuthRoutes.otp(server, "500001") != null }
        return screen
    }

    private fun OtpValidationFragment.typeAndConfirm(code: String) {
        val fields = checkNotNull(binding).fragmentOtpValidationIOtpFields
        // Six fields, each getting one character of code. A code shorter than six characters
        // throws StringIndexOutOfBoundsException.
        listOf(fields.enterOtpFieldsIFirst, fields.enterOtpFieldsISecond, fields.enterOtpFieldsIThird, fields.enterOtpFieldsIFourth,
            fields.enterOtpFieldsIFifth, fields.enterOtpFieldsISixth).forEachIndexed { i, field -> field.otpFieldEtNumber.setText(code.substring(i, i + 1)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the confirm button's double-tap guard
        // The binding is read again, because it must still be present when the click is made.
        checkNotNull(binding).fragmentOtpValidationIFooter.footerSingleButtonBConfirm.performClick()
        idle()
    }

    @Test
    fun `the code can be sent again only after 90 seconds`() {
        val screen = validationScreen()
        val binding = checkNotNull(screen.binding)
        var seconds = 0
        // Each pass advances the looper by one simulated second, up to 200 passes, until the
        // resend link appears.
        while (binding.fragmentOtpValidationTvResendCode.visibility != View.VISIBLE && seconds < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            seconds++
        }
        // The code went out just after the countdown started, so the resend shows 90 seconds later (89 when the answer was slow).
        assertTrue("resend after $seconds s", seconds in 89..90)
    }

    @Test
    fun `a wrong code is refused, the right one pays with points and the basket is read again`() {
        val screen = validationScreen()
        val code = AuthRoutes.otp(server, "500001")!!
        // Each digit is raised by one and 9 becomes 1, so every position differs. For example,
        // 123459 becomes 234561.
        val wrong = code.map { if (it == '9') '1' else it + 1 }.joinToString("")
        screen.typeAndConfirm(wrong)
        val error = checkNotNull(screen.binding).fragmentOtpValidationIOtpFields.enterOtpFieldsTvError
        waitUntil("wrong code refused") { error.visibility == View.VISIBLE }
        // A refused code keeps the sheet on the validation step.
        assertEquals(R.id.otpValidationFragment, navHost.navController.currentDestination?.id)

        // Cleared so the checks below see only the requests made by the right code.
        server.clearRequests()
        screen.typeAndConfirm(code)
        // Success is shown as navigation to the success step.
        waitUntil("points applied") { navHost.navController.currentDestination?.id == R.id.successOtpConfirmationFragment }
        val paths = server.requests().map { it.method() + " " + it.path() }
        // Exactly one split-payment request, so the points were applied once.
        assertEquals(1, paths.count { it.endsWith("v1/payment/addsplitpayment") })
        // The first GET whose path mentions the basket must come after the first split payment. A
        // missing GET gives -1, which fails this check.
        assertTrue(paths.toString(), paths.indexOfFirst { it.startsWith("GET") && it.contains("basket") } > paths.indexOfFirst { it.endsWith("addsplitpayment") })
    }
}
