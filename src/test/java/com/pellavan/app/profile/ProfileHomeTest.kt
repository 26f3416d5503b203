/*
 * Drives the profile activity end to end under Robolectric, against a StubServer started fresh for
 * each test. Before the activity is built, Koin's use cases sign the user in and force a fresh
 * read of the account, so the home renders from state the app already holds. Each test moves
 * between nav-graph destinations by tapping views, advancing the main looper between taps. It then
 * checks both what the screen shows and the requests the server recorded. setUp must finish before
 * any helper runs, and tearDown stops Koin and the server so the next test starts with neither.
 */
package com.pellavan.app.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.profile.presentation.common.profileOption.ProfileOption
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.ProfileRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.stubs.server.TripsRoutes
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile as my trips opens it: the home (account, VivaCash balance, Doters points, log out) and the personal information form. */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeTest {

    private lateinit var server: StubServer
    private lateinit var activity: ProfileActivity

    @Before
    fun setUp() = runBlocking {
        // The server starts and its URL is published as a system property before the sign-in below
        // runs, so the sign-in and account read go to these routes.
        server = StubServer.start(AuthRoutes(), BasketRoutes(), PaymentRoutes(), CmsRoutes(), ProfileRoutes(), TripsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The test WorkManager has to exist before the activity starts, because the logout test
        // later queries it for unique work by name.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        // Signing in and forcing an account read before the activity exists lets the home show the
        // account straight away, with no login screen in between.
        koin.get<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        koin.get<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        // setup() takes the activity through create, start and resume; idle() then runs the
        // main-thread work those steps posted.
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        // Koin is stopped so the next test's application start can register its modules again, and
        // the server stops only after that.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 100 times. Each miss sleeps 50 ms of real time so background threads can
     * progress, then advances the main looper by one second. The wait therefore gives up after
     * about 5 s of real time and 100 s of looper time, and fails with the given message if one
     * last check is still false.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        assertTrue(what, done())
    }

    /**
     * requireViewById throws when the view is not in the current hierarchy, so a wait on a screen
     * that is not shown fails instead of comparing null.
     */
    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun `the home shows the account, its VivaCash balance and Doters points, and logging out returns to the dashboard`() {
        val nav = activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment
        // The activity opens on the profile home destination, not on a nested screen.
        assertEquals(R.id.profileFragment, nav.navController.currentDestination?.id)
        waitUntil("account shown") { text(R.id.profile_fragment_tv_username) == "Ana Lopez" }
        val vivaCash = activity.requireViewById<ProfileOption>(R.id.profile_fragment_po_viva_cash)
        waitUntil("balance shown") { vivaCash.endTextView.text.toString() == "$ 500" }
        waitUntil("Doters points shown") { text(com.pellavan.app.doters.R.id.item_doters_pill_tv_points).startsWith("1,250") }
        // Exactly one balance request is allowed; a count of two would mean the home fetched the
        // wallet twice.
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/vivacash") })

        activity.requireViewById<ProfileOption>(R.id.profile_fragment_po_log_out).performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/logout") })
        // all() on an empty list is true, so this also holds when no work under that name was ever
        // enqueued.
        assertTrue(WorkManager.getInstance(activity).getWorkInfosForUniqueWork("PAST_TRIPS_WORKER").get().all { it.state.isFinished })
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment).navController

    /** A tap, a while after the last one (the app's buttons ignore taps closer than their safe-click interval). */
    private fun click(id: Int) {
        // Two seconds of looper time pass before every tap, whatever was tapped last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * setText fires the field's text watchers, and idle() lets the form re-evaluate which buttons
     * are enabled.
     */
    private fun type(id: Int, value: String) { activity.requireViewById<EditText>(id).setText(value); idle() }

    /** From the home to the personal information form, its fields unlocked for editing. */
    private fun openPersonalInformationForEditing() {
        waitUntil("home loaded") { text(R.id.profile_fragment_tv_username) == "Ana Lopez" }
        click(R.id.profile_fragment_po_personal_details)
        assertEquals(R.id.personalInformationFragment, nav().currentDestination?.id)
        waitUntil("form filled") { text(R.id.personal_information_fragment_et_last_name) == "Lopez" }
        // The save button gets its listener only once the form is bound; tapping it earlier would
        // do nothing.
        waitUntil("form ready") { activity.requireViewById<View>(R.id.personal_information_fragment_btn_save).hasOnClickListeners() }
        // This first tap on save is what unlocks the fields; the tests' later taps on the same
        // button are the ones that submit.
        click(R.id.personal_information_fragment_btn_save)
    }

    @Test
    fun `a changed last name is confirmed, saved, and shown again after the profile reloads`() {
        openPersonalInformationForEditing()
        type(R.id.personal_information_fragment_et_last_name, "Lopez Ruiz")
        click(R.id.personal_information_fragment_btn_save)
        // Saving leads to a confirmation destination first, and no request is sent yet.
        assertEquals(R.id.dataConfirmationFragment, nav().currentDestination?.id)
        // The nav host's last child fragment is the confirmation on top of the stack. Its button
        // is declared in the app module's resources, hence the other R.
        activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host)!!.childFragmentManager.fragments
            .last().requireView().requireViewById<View>(com.pellavan.app.R.id.data_confirmation_btn_confirm).performClick()
        idle()

        waitUntil("saved and back home") { nav().currentDestination?.id == R.id.profileFragment }
        // A single PUT to the account endpoint, so the confirmed save was sent exactly once.
        assertEquals(1, server.requests().count { it.method() == "PUT" && it.path().endsWith("v1/account") })
        waitUntil("home reloaded") { text(R.id.profile_fragment_tv_username) == "Ana Lopez Ruiz" }
        // Reopening the form shows it reads the saved value back, not the text that was typed.
        click(R.id.profile_fragment_po_personal_details)
        waitUntil("form shows the saved name") { text(R.id.personal_information_fragment_et_last_name) == "Lopez Ruiz" }
    }

    @Test
    fun `an invalid e-mail is refused by the form and nothing is sent`() {
        openPersonalInformationForEditing()
        val save = activity.requireViewById<View>(R.id.personal_information_fragment_btn_save)
        type(R.id.personal_information_fragment_et_last_name, "Lopez Ruiz")
        // Save is enabled with only the name changed, so its later disabled state comes from the
        // e-mail alone.
        assertTrue(save.isEnabled)
        // The address has nothing after the domain label, and the form disables save for it.
        type(R.id.personal_information_fragment_et_email, "ana.lopez@mail")
        assertTrue(!save.isEnabled)
        // With save disabled, no PUT of any kind reaches the server.
        assertEquals(0, server.requests().count { it.method() == "PUT" })
    }

    @Test
    fun `the VivaCash wallet shows its deposits and cashback, and a deposit reference is generated for the chosen amount and listed`() {
        waitUntil("home loaded") { text(R.id.profile_fragment_tv_username) == "Ana Lopez" }
        click(R.id.profile_fragment_po_viva_cash)
        assertEquals(R.id.vivaCashFragment, nav().currentDestination?.id)
        // A balance of 500 matches deposits of 420 plus cashback of 80, both checked just below.
        waitUntil("balance shown") { text(R.id.fragment_viva_cash_balanceTv) == "$ 500" }
        assertEquals("$ 420", text(R.id.fragment_viva_cash_depositsTv))
        assertEquals("$ 80", text(R.id.fragment_viva_cash_cashbackTv))

        click(R.id.fragment_viva_cash_btn_recharge)
        // The third chip followed by the plus step yields the amount of 400 checked in the
        // request; the test never types a number.
        click(R.id.fragment_viva_cash_recharge_chip3)
        click(R.id.fragment_viva_cash_recharge_plusIv)
        click(R.id.fragment_viva_cash_recharge_rechargeBtn)
        assertEquals(R.id.vivaCashSummaryFragment, nav().currentDestination?.id)
        // The reference text stays empty until the server replies, so its 14-character length
        // marks that the reply arrived.
        waitUntil("reference shown") { text(R.id.fragment_viva_cash_summary_barCodeTv).length == 14 }
        // single() fails if the reference was requested zero times or more than once.
        val sent = server.requests().single { it.path().endsWith("v1/account/vivacash/generatereference") }
        assertEquals(400, sent.jsonObject().get("amount").asInt)

        click(R.id.fragment_viva_cash_summary_doneBtn)
        assertEquals(R.id.vivaCashFragment, nav().currentDestination?.id)
        val rows = activity.requireViewById<RecyclerView>(R.id.fragment_viva_cash_transactionsRv)
        // Three rows: the reference just generated plus the two entries the server already had.
        waitUntil("reference listed before the opening bonus and cashback") { rows.adapter?.itemCount == 3 }
        assertTrue(activity.requireViewById<View>(R.id.fragment_viva_cash_btn_payment_reference).isEnabled)
    }

    @Test
    fun `the password is changed from the profile and the new one logs in`() = runBlocking {
        waitUntil("home loaded") { text(R.id.profile_fragment_tv_username) == "Ana Lopez" }
        click(R.id.profile_fragment_po_change_password)
        assertEquals(R.id.changePasswordFragment, nav().currentDestination?.id)
        waitUntil("form ready") { activity.requireViewById<View>(R.id.fragment_change_password_btn_continue).hasOnClickListeners() }
        type(R.id.fragment_change_password_tiet_current_password, "Viaje2024")
        type(R.id.fragment_change_password_tiet_new_password, "Nuevo#2026")
        click(R.id.fragment_change_password_btn_continue)
        // The recorded request shows the change was sent; the cleared field below shows the screen
        // handled the reply.
        waitUntil("password changed") { server.requests().any { it.path().endsWith("v1/account/password/change") } }
        waitUntil("form cleared") { text(R.id.fragment_change_password_tiet_new_password).isEmpty() }

        val login = GlobalContext.get().get<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Nuevo#2026", "MX"))
        // A Right result means the server accepted the new password for the same account.
        assertTrue(login is dev.bralevik.libs.core.domain.Either.Right)
    }
}
