/*
 * Robolectric tests that start the app from its launcher activity and move through real screens
 * against a stub server serving every app route, then read the message shown for a form or server
 * mistake. A message is read from a text field's error, a snackbar, a toast, a dialog or a
 * passenger's status row. Each test gets a fresh server and an empty database in setUp, and
 * tearDown restores the time zone, empties the database again and stops Koin and the server. The
 * FromLauncher and Funnel helpers do the tapping, booking and waiting. Because Robolectric does
 * not start the next activity, each activity is built by hand from the one before it.
 */
package com.pellavan.app.messages

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.textfield.TextInputLayout
import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.R
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail.ShareBoardingPassEmailFragment
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.stubs.server.StubServer
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pellavan.app.authentication.R as AuthR
import com.pellavan.app.checkIn.R as CheckInR
import com.pellavan.app.search.R as SearchR

/** From the launcher, the form and server mistakes the code checks for show their CMS texts: no blank, no code. */
@RunWith(RobolectricTestRunner::class)
class FormAndServerMessagesTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The routes of every app feature are spread into one server, so each screen reached from
        // the launcher gets its answers.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Koin is already running when this line runs, so the database comes from it. Room does
        // not allow clearAllTables on the main thread, hence Dispatchers.IO.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        // Runs while Koin is still up, since the next line removes the only way to reach the
        // database.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /** The launcher, onboarding by taps in Spanish or English, "log in or register", then the e-mail form. */
    private fun emailForm(app: FromLauncher, spanish: Boolean): AuthenticationInitActivity {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager is set up with a synchronous executor, so any work the app enqueues runs
        // inline during the test.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The first activity is taken from the package's launch intent rather than named, so the
        // test starts where a real launch would.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
        val splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java)).setup().get()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, app.startedBy(splash)).setup()
        app.tap(onboarding.get(), if (spanish) R.id.fragment_choose_language_i_spanish else R.id.fragment_choose_language_i_english)
        app.tap(onboarding.get(), R.id.fragment_choose_language_mb_continue)
        app.tap(onboarding.get(), R.id.fragment_choose_currency_mb_continue)
        repeat(3) { app.tap(onboarding.get(), R.id.onboarding_fragment_mb_continue) }
        app.tap(onboarding.get(), R.id.configuration_on_boarding_fragment_mb_skip)
        app.tap(onboarding.get(), R.id.choose_authentication_mode_fragment_btn_login_or_register)
        val auth = Robolectric.buildActivity(AuthenticationInitActivity::class.java, app.startedBy(onboarding.get())).setup().get()
        app.tap(auth, R.id.mb_auth_with_email)
        // Waits until the login button has a listener, not just until it exists, so the form is
        // ready for input.
        app.waitFor("the e-mail form") { auth.findViewById<View>(R.id.fragment_auth_btn_login)?.takeIf { it.hasOnClickListeners() } }
        return auth
    }

    /**
     * A missing layout, a missing error or a blank error all give null, so waitFor keeps waiting
     * instead of accepting a blank text.
     */
    private fun errorOf(field: TextInputLayout?): String? = field?.error?.toString()?.takeIf { it.isNotBlank() }

    private fun emailError(spanish: Boolean): String {
        val app = FromLauncher(server)
        val auth = emailForm(app, spanish)
        // The address lacks the part after the domain's dot; typing it is enough to show the
        // error, with no button tapped.
        auth.findViewById<EditText>(R.id.fragment_auth_et_email)!!.setText("ana.lopez@mail")
        val error = app.waitFor("the e-mail's error", auth) { errorOf(auth.findViewById(R.id.fragment_auth_til_email)) }
        // The title and the error read light on the form's dark background.
        assertEquals(listOf(Color.WHITE, Color.WHITE), listOf(auth.requireViewById<TextView>(R.id.tv_auth_email_title).currentTextColor,
            auth.requireViewById<TextInputLayout>(R.id.fragment_auth_til_email).errorCurrentTextColors))
        return error
    }

    @Test
    fun `from the launcher in English, an e-mail without its domain's end shows its error`() {
        assertEquals("Enter a valid e-mail.", emailError(spanish = false))
    }

    @Test
    fun `from the launcher in Spanish, an e-mail without its domain's end shows its error`() {
        // The language tapped during onboarding alone decides which text is expected.
        assertEquals("Ingresa un correo válido.", emailError(spanish = true))
    }

    @Test
    fun `from the launcher, forgot password with an unknown e-mail shows the account-not-found message`() {
        val app = FromLauncher(server)
        val auth = emailForm(app, spanish = false)
        app.tap(auth, R.id.fragment_auth_btn_forgot_password)
        app.waitFor("the forgot-password form", auth) { auth.findViewById<EditText>(AuthR.id.forgot_password_fragment_et_email) }
            .setText("nadie@mail.example")
        app.tap(auth, AuthR.id.forgot_password_fragment_btn_continue)
        val error = app.waitFor("the refusal", auth) { errorOf(auth.findViewById(AuthR.id.forgot_password_fragment_til_email)) }
        assertEquals("We found no account with this e-mail.", error)
    }

    @Test
    fun `from the launcher, a wrong password after a corrected e-mail shows the refusal`() {
        val app = FromLauncher(server)
        val auth = emailForm(app, spanish = false)
        val email = auth.findViewById<EditText>(R.id.fragment_auth_et_email)!!
        email.setText("ana.lopez@mail")
        // Lets the form validate the incomplete address before it is corrected, so the login after
        // the correction must not be blocked by the earlier error.
        app.idle()
        email.append(".example")
        auth.findViewById<EditText>(R.id.fragment_auth_et_password)!!.setText("Wrong#2024")
        app.tap(auth, R.id.fragment_auth_btn_login)
        val snackbar = app.waitFor("the refusal's snackbar", auth) {
            auth.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        }
        assertEquals("The e-mail or the password is wrong.", snackbar.text.toString())
    }

    @Test
    fun `from the launcher, my trips' form without a last name and a blocked passenger at check-in show their messages`() {
        val app = FromLauncher(server)
        // Books an international route five hours after now. Unlike the MEX–CUN trip below, its
        // passenger is stopped at check-in for a missing passport.
        val pnr = app.book(app.journey("MEX", "MX", "GUA", "GT", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Garza"))
        val dashboard = app.dashboard()
        app.openTab(dashboard, R.id.navigation_graph_my_trips)
        // Only the booking code is filled and the last name is left empty, so adding the trip
        // gives the form's snackbar.
        app.waitFor("my trips' form") { dashboard.findViewById<TextView>(R.id.next_trips_fragment_et_reservation_code)?.takeIf { it.isShown } }.text = pnr
        app.tap(dashboard, R.id.next_trips_fragment_btn_add_trip)
        app.snackbar(dashboard, "Enter the 6-character booking code and the last name.")

        val details = app.addTrip(dashboard, pnr, "Garza")
        app.tap(details, R.id.trip_details_journey_btn)
        // The check-in activity is built from the intent that the trip details would start.
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup().get()
        val reason = app.waitFor("the blocked passenger's reason", checkIn) {
            checkIn.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_status_detail)?.takeIf { it.text.isNotEmpty() }
        }
        assertEquals("Add the passport to check in.", reason.text.toString())
    }

    /**
     * Searches one level of child fragments under each top-level fragment and accepts a dialog
     * only when it is showing and its view exists. It returns null otherwise, so waitFor keeps
     * polling.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialogShown(): T? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>()
            .firstOrNull { it.dialog?.isShowing == true && it.view != null }

    @Test
    fun `from the launcher, a boarding pass shared to an address the server refuses shows the refusal's message`() {
        val app = FromLauncher(server)
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Garza"))
        val details = app.addTrip(app.dashboard(), pnr, "Garza")
        app.tap(details, R.id.trip_details_journey_btn)
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup().get()
        app.tap(checkIn, CheckInR.id.check_in_fragment_btn_continue)
        // Either the upsell dialog or the hazardous materials screen can come first; the type of
        // the result decides which path follows.
        val next = app.waitFor("the upsell or the hazardous materials", checkIn) {
            checkIn.dialogShown<com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment>()
                ?: checkIn.findViewById<View>(CheckInR.id.hazardous_materials_fragment_btn_continue)?.takeIf { it.hasOnClickListeners() }
        }
        // The upsell, when shown, must be dismissed through its own continue button before the
        // hazardous materials step can be tapped.
        if (next is DialogFragment) next.dialog!!.findViewById<View>(CheckInR.id.upsell_pop_up_fragment_btn_continue)!!.performClick()
        app.tap(checkIn, CheckInR.id.hazardous_materials_fragment_btn_continue)
        app.tap(checkIn, CheckInR.id.check_in_confirmation_fragment_btn_continue)
        app.tap(checkIn, CheckInR.id.boarding_pass_fragment_btn_email)
        val dialog = app.waitFor("the share form", checkIn) { checkIn.dialogShown<ShareBoardingPassEmailFragment>() }.dialog!!
        // An address the server refuses; the shown text is the server's refusal, not a form check.
        dialog.findViewById<EditText>(CheckInR.id.fragment_share_boarding_pass_email_tiet_email)!!.setText("irene.salcedo@mail")
        app.waitFor("the send button") { dialog.findViewById<View>(CheckInR.id.fragment_share_boarding_pass_email_btn_send)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val error = app.waitFor("the refusal", checkIn) { errorOf(dialog.findViewById(CheckInR.id.fragment_share_boarding_pass_email_til_email)) }
        assertEquals("Some details are not valid. Check them and try again.", error)
    }

    @Test
    fun `from the launcher, a trip shared to an address the server refuses shows the refusal and the summary keeps its texts`() {
        val funnel = Funnel(server)
        val results = funnel.searchToPassengers(funnel.dashboard(spanish = false))
        // Goes back from the passengers step to the results, where the booking summary list lives.
        results.onBackPressedDispatcher.onBackPressed()
        // The list is measured and laid out on each call, 1080 wide and 6000 tall, so its rows are
        // bound and can be found by id.
        val rows = { results.findViewById<RecyclerView>(SearchR.id.flight_summary_booking_rv)?.also { it.measure(0, 0); it.layout(0, 0, 1080, 6000) } }
        val text = { id: Int -> rows()?.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        val texts = { listOf(SearchR.id.flight_summary_header_tv, SearchR.id.flight_summary_package_description_tv_title, SearchR.id.flight_summary_package_description_btn_change).map(text) }
        // Waits until all three summary texts are filled before taking the snapshot that is
        // compared at the end.
        funnel.idleUntil("the summary's texts") { texts().none { it.isEmpty() } }
        val before = texts()
        funnel.app.waitFor("the share button") { rows()?.findViewById<View>(SearchR.id.flight_summary_header_btn_share) }.let {
            // Advances the main looper by one second so tasks posted with a delay run before the
            // click.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            it.performClick()
        }
        val share = ShadowDialog.getLatestDialog() as AlertDialog
        // The share dialog has exactly one text field; single fails the test if there are more or
        // none.
        with(funnel) { share.window!!.decorView.all(EditText::class.java).single().setText("luis.at.example") }
        share.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        funnel.idleUntil("the refusal's toast") { !ShadowToast.getTextOfLatestToast().isNullOrEmpty() }
        assertEquals("Some details are not valid. Check them and try again.", ShadowToast.getTextOfLatestToast())
        // Further idle rounds let any late update reach the summary before its texts are compared
        // with the snapshot.
        repeat(5) { funnel.app.idle() }
        assertEquals(before, texts())
    }
}
