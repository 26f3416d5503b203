/*
 * Drives sign-in flows on real activities under Robolectric against a StubServer with every Routes
 * class from StartApp.allRoutes. One test starts from the launcher through FromLauncher and goes
 * from My trips' sign-in sheet through account creation to login; the others start on
 * AuthenticationInitActivity, built lazily with a test WorkManager on first use, and either sign
 * in with Google or show the sign-in sheet through openLoginSheet. Posted work is run with idle,
 * replies from the server are awaited with waitUntil. setUp also empties the Room database;
 * tearDown stops Koin and the server and clears the URL property.
 */
package com.pellavan.app.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.pellavan.app.FromLauncher
import com.pellavan.app.StartApp
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.app.database.AppDatabase
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Shadows.shadowOf
import com.pellavan.app.R as AppR
import com.pellavan.app.onboarding.R as OnboardingR

/** Sign-in: My trips' sign-in sheet and registration from the launcher; the first start's "log in or register" (Google) and the sheet's password reset. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var server: StubServer
    /** The first start's "log in or register" screen, for the tests that start there. */
    private val activity: AuthenticationInitActivity by lazy {
        // What WorkManager's start-up provider does on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        // WorkManager is initialized before the activity is built, so work it enqueues finds an
        // instance; idle then runs what setup posted.
        Robolectric.buildActivity(AuthenticationInitActivity::class.java).setup().get().also { idle() }
    }

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Messages other tests synced stay out: the sheet's refusal falls back to its code.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Runs only work already due on the paused main looper; delayed posts need waitUntil's
     * idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 100 polls, each sleeping 50 ms and advancing the looper by 1 s: about 5 s of wall time
     * and 100 s of looper time, then one last check fails with what as its message.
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
     * Clicks on the lazily built init activity, so the first click also builds it.
     */
    private fun click(id: Int) { activity.requireViewById<View>(id).performClick(); idle() }

    @Test
    fun `from the launcher, My trips' sign-in sheet and Create account say what each field takes, and a new account is created and signed in`() {
        val app = FromLauncher(server)
        val dashboard = app.dashboard(spanish = true)
        app.openTab(dashboard, AppR.id.navigation_graph_my_trips)
        app.tap(dashboard, AppR.id.fragment_trip_profile_details_include)
        val sheet = app.waitFor("the sign-in sheet", dashboard) { dashboard.supportFragmentManager.signInSheet() }
        // A lambda, so each lookup reads the sheet's view as it is at that moment, null while
        // there is none.
        val root = { sheet.view }
        // The lambda yields null while the field is absent or its hint empty, so each hint is
        // waited for in the order of ids.
        fun hints(vararg ids: Int) = ids.map { id -> app.waitFor("a hint", dashboard) { root()?.findViewById<TextInputLayout>(id)?.hint?.toString()?.takeIf { it.isNotEmpty() } } }
        fun type(id: Int, text: String) = root()!!.requireViewById<EditText>(id).setText(text)
        // Spanish hints, because the dashboard was opened with spanish = true.
        assertEquals(listOf("Correo", "Contraseña"), hints(R.id.fragment_login_til_email, R.id.fragment_login_til_password))

        // Create account names itself; its back icon returns to the sign-in.
        app.tap(dashboard, R.id.fragment_login_btn_create_account, root)
        val bar = root()!!.requireViewById<View>(R.id.create_account_fragment_mtb_include) as Toolbar
        assertEquals("Crear cuenta", bar.requireViewById<TextView>(AppR.id.material_toolbar_tv_title).text.toString())
        // The navigation button has no id of its own, so it is found as the ImageButton child
        // whose drawable is the navigation icon; first throws when none matches.
        app.tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton && it.drawable == bar.navigationIcon })
        // The back icon left the sheet's navigation on the login destination.
        assertEquals(R.id.loginFragment, sheetDestination(sheet))
        app.tap(dashboard, R.id.fragment_login_btn_create_account, root)
        assertEquals(listOf("Correo", "Contraseña", "Confirma tu contraseña"), hints(R.id.create_account_fragment_til_email,
            R.id.create_account_fragment_til_password, R.id.create_account_fragment_til_confirm_password))
        type(R.id.create_account_fragment_et_email, "marta.ruiz@mail.example")
        type(R.id.create_account_fragment_et_password, "Vuelo#2025")
        type(R.id.create_account_fragment_et_confirm_password, "Vuelo#2025")
        app.tap(dashboard, R.id.create_account_fragment_btn_continue, root)

        assertEquals(listOf("Nombre", "Apellido", "Género", "Teléfono"), hints(R.id.user_information_fragment_til_fist_name,
            R.id.user_information_fragment_til_last_name, R.id.user_information_fragment_til_gender, AppR.id.phone_number_field_til_phone_number))
        type(R.id.user_information_fragment_et_first_name, "Marta")
        type(R.id.user_information_fragment_et_last_name, "Ruiz")
        type(R.id.user_information_fragment_et_birthday, "03/02/1988")
        val gender = root()!!.requireViewById<AutoCompleteTextView>(R.id.user_information_fragment_actv_gender)
        // Picks the first gender by calling the listener directly with position 0, as a tap on the
        // first item would; the parent passed is null.
        gender.onItemClickListener.onItemClick(null, gender, 0, 0)
        type(AppR.id.phone_number_field_tiet_phone_number, "5598765432")
        app.tap(dashboard, R.id.user_information_fragment_btn_continue, root)
        // Creation counts as finished only once the confirmation e-mail text is shown, not merely
        // inflated.
        app.waitFor("the account created", dashboard) { root()?.findViewById<TextView>(AppR.id.account_confirmation_auth_tv_email)?.takeIf { it.isShown } }
        // The phone code started on the app's country (Mexico, +52), not the picker's own default.
        assertEquals("+525598765432", server.requests().last { it.path().endsWith("v1/account/register") }.jsonObject().get("phoneNumber").asString)
        assertEquals("marta.ruiz@mail.example", root()!!.requireViewById<TextView>(AppR.id.account_confirmation_auth_tv_email).text.toString())

        app.tap(dashboard, AppR.id.account_confirmation_auth_btn_login, root)
        type(R.id.fragment_login_et_email, "marta.ruiz@mail.example")
        type(R.id.fragment_login_et_password, "Vuelo#2025")
        app.tap(dashboard, R.id.fragment_login_btn_login, root)
        // Signing in from the sheet starts a new DashboardActivity.
        assertEquals(DashboardActivity::class.java.name, app.startedBy(dashboard).component?.className)
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
        // One entry for the unique PAST_TRIPS_WORKER work: signing in enqueued it once.
        assertEquals(1, WorkManager.getInstance(dashboard).getWorkInfosForUniqueWork("PAST_TRIPS_WORKER").get().size)
    }

    /**
     * Searches attached fragments and, for each that is not the sheet, its child managers,
     * returning the first sheet found at any depth, or null when none is attached.
     */
    private fun FragmentManager.signInSheet(): AuthenticationMainContainerFragment? =
        fragments.firstNotNullOfOrNull { it as? AuthenticationMainContainerFragment ?: it.childFragmentManager.signInSheet() }

    /**
     * Reads the current destination of the NavHostFragment inside the sheet; null before its graph
     * has one.
     */
    private fun sheetDestination(sheet: AuthenticationMainContainerFragment) =
        (sheet.childFragmentManager.findFragmentById(R.id.fragment_authentication_main_container_f) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun `Google sign-in picks an account, then the social login opens the dashboard`() {
        click(OnboardingR.id.mb_auth_with_google)
        // Robolectric records the Google sign-in launch both as a start for result and as a plain
        // start, so the picker is taken from one and its action checked on both.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, shadowOf(activity).nextStartedActivity.action)
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, picker.intent.action)

        // The picker's result is built by hand with an e-mail, an ID token and the given and
        // family names.
        val account = Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "ana.lopez@mail.example").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-token")
            .putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, "Ana").putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, "Lopez")
        // Delivers RESULT_OK with that data to the activity as if the picker had returned, which
        // leads to the social login request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, account)
        // peek leaves the start in place, so the assertion below can still consume it.
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Exactly one social login request reached the server.
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/login/social") })
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
    }

    private fun openLoginSheet(): View {
        // Shown under the tag login, which sheetDestination looks the sheet up by.
        val sheet = AuthenticationMainContainerFragment.newInstance()
        sheet.show(activity.supportFragmentManager, "login")
        idle()
        return sheet.requireView()
    }

    private fun sheetDestination(root: View) =
        sheetDestination(activity.supportFragmentManager.findFragmentByTag("login") as AuthenticationMainContainerFragment)

    /**
     * Each typed field idles the looper, so work posted in response runs before the next step.
     */
    private fun View.type(id: Int, text: String) { requireViewById<EditText>(id).setText(text); idle() }

    private fun View.click(id: Int) { requireViewById<View>(id).performClick(); idle() }

    @Test
    fun `a wrong password shows its message and opens no session`() {
        val root = openLoginSheet()
        root.type(R.id.fragment_login_et_email, "ana.lopez@mail.example")
        root.type(R.id.fragment_login_et_password, "Wrong#2024")
        root.click(R.id.fragment_login_btn_login)
        val password = root.requireViewById<TextInputLayout>(R.id.fragment_login_til_password)
        // The refusal arrives from the server later, so the error is waited for, not read right
        // after the click.
        waitUntil("login refused") { password.error != null }

        assertEquals("INVALID_CREDENTIALS", password.error.toString())
        assertEquals(R.id.loginFragment, sheetDestination(root))
        assertFalse(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
        // peek gives null: nothing was started, so no dashboard opened.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun `a password reset with the e-mailed code lets the account log in with the new password`() {
        val root = openLoginSheet()
        root.click(R.id.fragment_login_btn_forgot_password)
        root.type(R.id.forgot_password_fragment_et_email, "ana.lopez@mail.example")
        root.click(R.id.forgot_password_fragment_btn_continue)
        // Sending the code needs a server reply, so the move to code verification is waited for.
        waitUntil("code sent") { sheetDestination(root) == R.id.codeVerificationFragment }

        // AuthRoutes.resetCode reads the code this server issued for the address, as the user
        // would read it from the e-mail.
        root.type(AppR.id.code_verification_auth_et_code, AuthRoutes.resetCode(server, "ana.lopez@mail.example"))
        root.click(AppR.id.code_verification_auth_btn_continue)
        assertEquals(R.id.changePasswordFragment, sheetDestination(root))
        root.type(R.id.change_password_fragment_et_password, "Nuevo#2026")
        root.click(R.id.change_password_fragment_btn_save)
        // After saving, the sheet returns to login by itself; only the new password is tried after
        // that.
        waitUntil("password changed") { sheetDestination(root) == R.id.loginFragment }

        root.type(R.id.fragment_login_et_email, "ana.lopez@mail.example")
        root.type(R.id.fragment_login_et_password, "Nuevo#2026")
        root.click(R.id.fragment_login_btn_login)
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
    }
}
