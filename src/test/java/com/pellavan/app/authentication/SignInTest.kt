package com.pellavan.app.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import android.view.View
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
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.stubs.server.TripsRoutes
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

/** Sign-in from the first start's "log in or register": the e-mail form, registration and password reset screens. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var server: StubServer
    private lateinit var activity: AuthenticationInitActivity

    @Before
    fun setUp() {
        server = StubServer.start(AuthRoutes(), TripsRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // What WorkManager's start-up provider does on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        // Messages other tests synced stay out: the sheet's refusal falls back to its code.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        activity = Robolectric.buildActivity(AuthenticationInitActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        assertTrue(what, done())
    }

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(OnboardingR.id.auth_nav_host) as NavHostFragment).navController.currentDestination?.id

    private fun type(id: Int, text: String) { activity.requireViewById<EditText>(id).setText(text); idle() }

    private fun click(id: Int) { activity.requireViewById<View>(id).performClick(); idle() }

    private fun logIn(email: String, password: String) {
        type(OnboardingR.id.fragment_auth_et_email, email)
        type(OnboardingR.id.fragment_auth_et_password, password)
        click(OnboardingR.id.fragment_auth_btn_login)
    }

    private fun openEmailForm() {
        click(OnboardingR.id.mb_auth_with_email)
        assertEquals(OnboardingR.id.authenticationWithEmailFragment, destination())
        // The form's buttons answer once its CMS texts are loaded.
        waitUntil("e-mail form ready") { activity.requireViewById<View>(OnboardingR.id.fragment_auth_btn_login).hasOnClickListeners() }
    }

    @Test
    fun `a new account is registered, then logs in and lands on the dashboard signed in`() {
        openEmailForm()
        click(OnboardingR.id.fragment_auth_btn_create_account)
        assertEquals(R.id.createAccountFragment, destination())
        type(R.id.create_account_fragment_et_email, "marta.ruiz@mail.example")
        type(R.id.create_account_fragment_et_password, "Vuelo#2025")
        type(R.id.create_account_fragment_et_confirm_password, "Vuelo#2025")
        click(R.id.create_account_fragment_btn_continue)
        assertEquals(R.id.userInformationFragment, destination())

        type(R.id.user_information_fragment_et_first_name, "Marta")
        type(R.id.user_information_fragment_et_last_name, "Ruiz")
        type(R.id.user_information_fragment_et_birthday, "03/02/1988")
        val gender = activity.requireViewById<AutoCompleteTextView>(R.id.user_information_fragment_actv_gender)
        gender.onItemClickListener.onItemClick(null, gender, 0, 0)
        type(com.pellavan.app.resources.R.id.phone_number_field_tiet_phone_number, "5598765432")
        click(R.id.user_information_fragment_btn_continue)
        waitUntil("account created") { destination() == R.id.accountConfirmationFragment }
        // The phone code started on the app's country (Mexico, +52), not the picker's own default.
        assertEquals("+525598765432", server.requests().last { it.path().endsWith("v1/account/register") }.jsonObject().get("phoneNumber").asString)
        assertEquals("marta.ruiz@mail.example", activity.requireViewById<TextView>(AppR.id.account_confirmation_auth_tv_email).text.toString())

        click(AppR.id.account_confirmation_auth_btn_login)
        assertEquals(OnboardingR.id.authenticationWithEmailFragment, destination())
        logIn("marta.ruiz@mail.example", "Vuelo#2025")
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val preferences = GlobalContext.get().get<SharedPreferencesManager>()
        assertTrue(preferences.loggedIn)
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/trips") })
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("PAST_TRIPS_WORKER").get().size)
    }

    @Test
    fun `Google sign-in picks an account, then the social login opens the dashboard`() {
        click(OnboardingR.id.mb_auth_with_google)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, shadowOf(activity).nextStartedActivity.action)
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, picker.intent.action)

        val account = Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "ana.lopez@mail.example").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-token")
            .putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, "Ana").putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, "Lopez")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, account)
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/login/social") })
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
    }

    private fun openLoginSheet(): View {
        val sheet = AuthenticationMainContainerFragment.newInstance()
        sheet.show(activity.supportFragmentManager, "login")
        idle()
        return sheet.requireView()
    }

    private fun sheetDestination(root: View) =
        ((activity.supportFragmentManager.findFragmentByTag("login") as AuthenticationMainContainerFragment)
            .childFragmentManager.findFragmentById(R.id.fragment_authentication_main_container_f) as NavHostFragment)
            .navController.currentDestination?.id

    private fun View.type(id: Int, text: String) { requireViewById<EditText>(id).setText(text); idle() }

    private fun View.click(id: Int) { requireViewById<View>(id).performClick(); idle() }

    @Test
    fun `a wrong password shows its message and opens no session`() {
        val root = openLoginSheet()
        root.type(R.id.fragment_login_et_email, "ana.lopez@mail.example")
        root.type(R.id.fragment_login_et_password, "Wrong#2024")
        root.click(R.id.fragment_login_btn_login)
        val password = root.requireViewById<TextInputLayout>(R.id.fragment_login_til_password)
        waitUntil("login refused") { password.error != null }

        assertEquals("INVALID_CREDENTIALS", password.error.toString())
        assertEquals(R.id.loginFragment, sheetDestination(root))
        assertFalse(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun `a password reset with the e-mailed code lets the account log in with the new password`() {
        val root = openLoginSheet()
        root.click(R.id.fragment_login_btn_forgot_password)
        root.type(R.id.forgot_password_fragment_et_email, "ana.lopez@mail.example")
        root.click(R.id.forgot_password_fragment_btn_continue)
        waitUntil("code sent") { sheetDestination(root) == R.id.codeVerificationFragment }

        root.type(AppR.id.code_verification_auth_et_code, AuthRoutes.resetCode(server, "ana.lopez@mail.example"))
        root.click(AppR.id.code_verification_auth_btn_continue)
        assertEquals(R.id.changePasswordFragment, sheetDestination(root))
        root.type(R.id.change_password_fragment_et_password, "Nuevo#2026")
        root.click(R.id.change_password_fragment_btn_save)
        waitUntil("password changed") { sheetDestination(root) == R.id.loginFragment }

        root.type(R.id.fragment_login_et_email, "ana.lopez@mail.example")
        root.type(R.id.fragment_login_et_password, "Nuevo#2026")
        root.click(R.id.fragment_login_btn_login)
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().loggedIn)
    }
}
