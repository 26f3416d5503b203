/*
 * Robolectric tests that drive the app from its launcher against a stub HTTP server, and check how
 * typed dates become ISO request fields and how they are shown again. Each test starts a
 * StubServer with all of StartApp's routes, points the app's server URL property at it and empties
 * the database. Screens are then reached through FromLauncher taps and waits. The helpers find the
 * profile's current destination and top fragment, type into fields, tap after a pause and read the
 * JSON body of the last matching request. tearDown lets the main looper run if an activity was
 * built, then stops Koin and the server.
 */
package com.pellavan.app.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.textfield.TextInputLayout
import com.pellavan.app.FromLauncher
import com.pellavan.app.readsOnOneLine
import com.pellavan.app.R
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.stubs.server.StubServer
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
import org.robolectric.Shadows.shadowOf

/**
 * Dates typed in the profile's travel documents, the registration and the companion form, in the app language's order
 * (MM/dd/yyyy in English, dd/MM/yyyy in Spanish), from the launcher; the forms' pattern is the app's own.
 */
@RunWith(RobolectricTestRunner::class)
class TypedDatesTest {

    /**
     * Started fresh in setUp for each test; sent() reads the requests it recorded.
     */
    private lateinit var server: StubServer
    private lateinit var launcher: FromLauncher
    /**
     * Set by openProfile or by the register test; view(), at() and rows() wait on it, and tearDown
     * idles the looper only when it was set.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        // Points the app's server URL property at this test's stub server; tearDown clears it so a
        // later test does not reach a stopped server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Koin must already be running here, since the database comes from its global context; the
        // clearing blocks on Dispatchers.IO until every table is empty, so no rows from an earlier
        // test remain.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        launcher = FromLauncher(server)
    }

    @After
    fun tearDown() {
        // Up to ten simulated seconds let work the last screen posted finish before Koin, which
        // that work may use, is stopped.
        if (::activity.isInitialized) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /** Ana signs in by the e-mail form; My trips' profile button opens her profile. */
    private fun openProfile(spanish: Boolean) {
        val dashboard = launcher.dashboard(spanish, "ana.lopez@mail.example" to "Viaje2024")
        launcher.openTab(dashboard, R.id.navigation_graph_my_trips)
        launcher.tap(dashboard, R.id.fragment_trip_profile_details_include)
        // The profile activity is built from the intent the dashboard started after the profile
        // tap, and counts as open only once the username reads the stub account's name.
        activity = Robolectric.buildActivity(ProfileActivity::class.java, launcher.startedBy(dashboard)).setup().get()
        launcher.waitFor("the profile home", activity) { activity.findViewById<TextView>(R.id.profile_fragment_tv_username)?.text?.takeIf { it == "Ana Lopez" } }
    }

    /**
     * Yields null while the nav controller has no destination, so at() keeps waiting.
     */
    private fun destination() =
        ((activity as ProfileActivity).supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment).navController.currentDestination?.id

    /**
     * waitFor retries while its lambda yields null; takeIf turns false into null, so this returns
     * only once the destination matches.
     */
    private fun at(destination: Int) = launcher.waitFor("destination ${activity.resources.getResourceEntryName(destination)}", activity) {
        (destination() == destination).takeIf { it }
    }

    /**
     * The nav host's last child fragment is taken as the screen on top; the !! fails the test if
     * the nav host is missing.
     */
    private fun current(): Fragment =
        (activity as ProfileActivity).supportFragmentManager.findFragmentById(R.id.profile_nav_host)!!.childFragmentManager.fragments.last()

    /** The view [id] of the screen on top (a sheet's views are in its own window) once it answers taps. */
    private fun <T : View> view(id: Int): T = launcher.waitFor("view ${activity.resources.getResourceEntryName(id)}", activity) {
        // Requiring a click listener, or an EditText, skips views found before their fragment has
        // wired them up.
        current().view?.findViewById<T>(id)?.takeIf { it.hasOnClickListeners() || it is EditText }
    }

    /** A tap, a while after the last one (the app's buttons ignore taps closer than their safe-click interval). */
    private fun click(view: View) {
        // Two simulated seconds on the main looper pass before each tap, so two taps in a row are
        // not dropped as too close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        // Runs what the tap posted before the next step looks at the screen.
        launcher.idle()
    }

    /**
     * Idling after setText lets whatever the change posted run before the next step reads the
     * form, for example whether a button is enabled.
     */
    private fun type(id: Int, text: String) { view<EditText>(id).setText(text); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Takes the latest request with that method whose path ends with the suffix, waiting until one
     * exists; both document saves post to the same path, so after the visa the body read is the
     * visa's.
     */
    private fun sent(method: String, path: String) =
        launcher.waitFor("$method $path") { server.requests().lastOrNull { it.method() == method && it.path().endsWith(path) } }.jsonObject()

    /** The rows of the list [id], laid out so they exist as views (the test's window is never drawn). */
    private fun rows(id: Int, count: Int): List<View> {
        // Waits until the adapter holds exactly count items.
        val list = launcher.waitFor("$count rows", activity) { activity.findViewById<RecyclerView>(id)?.takeIf { it.adapter?.itemCount == count } }
        // Measuring at 1000 px wide and at most 3000 px high, then laying out, makes the list
        // create child views; childCount counts only the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects TextViews depth-first in child order; EditText and Button count too, since they
     * extend TextView.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /** The field [id] shows [typed] once the sheet has filled in the saved document. */
    private fun readsBack(id: Int, typed: String) {
        val field = view<EditText>(id)
        // The failure label shows the text the field held when the wait began.
        launcher.waitFor("the field reads $typed (it reads ${field.text})", activity) { field.takeIf { it.text.toString() == typed } }
    }

    /** A passport and a visa expiring on [typed] (the language's order) are sent as [iso] and read back as typed. */
    private fun passportAndVisaReadBack(spanish: Boolean, typed: String, iso: String) {
        openProfile(spanish)
        click(view(R.id.profile_fragment_iv_add_document))
        click(view(R.id.document_options_fragment_i_passport))
        at(R.id.addManuallyPassportFragment)
        val confirm = view<View>(R.id.add_manually_passport_fragment_btn_confirm) // its listeners: the sheet is ready
        val country = view<AutoCompleteTextView>(R.id.add_manually_passport_fragment_actv_issue_country)
        // The country list fills in later; this waits for an adapter with entries and takes the
        // first whose text contains "xico", typing it as shown.
        val mexico = launcher.waitFor("countries listed", activity) {
            country.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() }.firstOrNull { it.contains("xico") } }
        }
        type(R.id.add_manually_passport_fragment_actv_issue_country, mexico)
        type(R.id.add_manually_passport_fragment_tiet_passport_number, "G1234567")
        type(R.id.add_manually_passport_fragment_tiet_expiration_date, typed)
        // An enabled confirm shows the typed expiry passed the form's check in this language's
        // order.
        assertTrue("passport form valid", confirm.isEnabled)
        click(confirm)
        at(R.id.profileFragment)
        // Whatever order was typed, the server gets yyyy-MM-dd, e.g. "20/11/2033" in Spanish
        // becomes "2033-11-20".
        assertEquals(iso, sent("POST", "v1/account/traveldocuments").get("expireDate").asString)

        // The same route adds a visa; its form has no issuing country.
        click(view(R.id.profile_fragment_iv_add_document))
        click(view(R.id.document_options_fragment_i_visa))
        at(R.id.visaFragment)
        val save = view<View>(R.id.fragment_visa_btn_confirm)
        type(R.id.fragment_visa_tiet_visa_number, "V9876543")
        type(R.id.fragment_visa_tiet_expiration_date, typed)
        assertTrue("visa form valid", save.isEnabled)
        click(save)
        at(R.id.profileFragment)
        assertEquals(iso, sent("POST", "v1/account/traveldocuments").get("expireDate").asString)

        // Each row reads its parts apart: type, issuing country, number.
        val lines = rows(R.id.profile_fragment_rv_travel_documents, 2).map { row -> readsOnOneLine(*textViews(row).filter { it.text.isNotEmpty() }.toTypedArray()) }
        // The passport row must end with the country codes and number, the visa row with its
        // number; on failure the message lists every line.
        assertTrue(lines.toString(), lines.any { it.endsWith(" MEX MX G1234567") } && lines.any { it.endsWith(" V9876543") })
        // Read back: each row opens its document with the expiry as it was typed.
        click(rows(R.id.profile_fragment_rv_travel_documents, 2).first { "G1234567" in texts(it) })
        at(R.id.addManuallyPassportFragment)
        readsBack(R.id.add_manually_passport_fragment_tiet_expiration_date, typed)
        // Closing the sheet returns to the profile without saving, so the list still has two rows.
        click(view(R.id.add_manually_passport_fragment_iv_close))
        at(R.id.profileFragment)
        click(rows(R.id.profile_fragment_rv_travel_documents, 2).first { "V9876543" in texts(it) })
        at(R.id.visaFragment)
        readsBack(R.id.fragment_visa_tiet_expiration_date, typed)
    }

    @Test
    fun `in English a passport and a visa expiring 11-20-2033 are stored as that day and read back as typed`() =
        passportAndVisaReadBack(spanish = false, typed = "11/20/2033", iso = "2033-11-20")

    @Test
    fun `in Spanish a passport and a visa expiring 20-11-2033 are stored as that day and read back as typed`() =
        passportAndVisaReadBack(spanish = true, typed = "20/11/2033", iso = "2033-11-20")

    @Test
    fun `in English the register form asks for month first and creates the account with the birthday typed`() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs on a synchronous executor, so work enqueued during onboarding runs
        // inline instead of needing WorkManager's real setup.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The class comes from the package manager, so the test starts at whatever activity the
        // manifest marks as the launcher.
        val launcherName = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val splash = Robolectric.buildActivity(Class.forName(launcherName).asSubclass(Activity::class.java)).setup().get()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, launcher.startedBy(splash)).setup()
        launcher.tap(onboarding.get(), R.id.fragment_choose_language_i_english)
        launcher.tap(onboarding.get(), R.id.fragment_choose_language_mb_continue)
        launcher.tap(onboarding.get(), R.id.fragment_choose_currency_mb_continue)
        // Three continue taps pass the intro pages.
        repeat(3) { launcher.tap(onboarding.get(), R.id.onboarding_fragment_mb_continue) }
        launcher.tap(onboarding.get(), R.id.configuration_on_boarding_fragment_mb_skip)
        launcher.tap(onboarding.get(), R.id.choose_authentication_mode_fragment_btn_login_or_register)
        activity = Robolectric.buildActivity(AuthenticationInitActivity::class.java, launcher.startedBy(onboarding.get())).setup().get()
        launcher.tap(activity, R.id.mb_auth_with_email)
        launcher.waitFor("the e-mail form") { activity.findViewById<View>(R.id.fragment_auth_btn_create_account)?.takeIf { it.hasOnClickListeners() } }
        launcher.tap(activity, R.id.fragment_auth_btn_create_account)
        // Unlike type(), this waits only for the field to exist and does not idle the looper
        // afterwards.
        fun fill(id: Int, text: String) = launcher.waitFor("field") { activity.findViewById<EditText>(id) }.setText(text)
        fill(R.id.create_account_fragment_et_email, "marta.ruiz@mail.example")
        fill(R.id.create_account_fragment_et_password, "Vuelo#2025")
        fill(R.id.create_account_fragment_et_confirm_password, "Vuelo#2025")
        launcher.tap(activity, R.id.create_account_fragment_btn_continue)

        val birthday = launcher.waitFor("the user information form", activity) { activity.findViewById<TextInputLayout>(R.id.user_information_fragment_til_birthday) }
        // The hint shows the English month-first order.
        assertEquals("mm/dd/yyyy", birthday.hint.toString())
        fill(R.id.user_information_fragment_et_first_name, "Marta")
        fill(R.id.user_information_fragment_et_last_name, "Ruiz")
        val gender = activity.requireViewById<AutoCompleteTextView>(R.id.user_information_fragment_actv_gender)
        // Calls the listener directly to pick the first gender entry, without opening the
        // dropdown.
        gender.onItemClickListener.onItemClick(null, gender, 0, 0)
        fill(R.id.phone_number_field_tiet_phone_number, "5598765432")
        val create = activity.requireViewById<View>(R.id.user_information_fragment_btn_continue)
        // Read month first, "23/07/1986" has month 23, so the form must stay disabled.
        fill(R.id.user_information_fragment_et_birthday, "23/07/1986")
        assertFalse("day first is not the English order", create.isEnabled)
        // Month first, this is July 23, sent below as "1986-07-23".
        fill(R.id.user_information_fragment_et_birthday, "07/23/1986")
        assertTrue(create.isEnabled)
        launcher.tap(activity, R.id.user_information_fragment_btn_continue)

        // The confirmation screen's e-mail view being shown marks the end of registration.
        launcher.waitFor("account created", activity) { activity.findViewById<View>(R.id.account_confirmation_auth_tv_email)?.takeIf { it.isShown } }
        // The birthday is nested under personalDetails in the register body, in ISO order.
        assertEquals("1986-07-23", sent("POST", "v1/account/register").getAsJsonObject("personalDetails").get("dateOfBirth").asString)
    }

    @Test
    fun `a companion born on no real day is refused, one with a real birthday is saved and its row reads that day`() {
        openProfile(spanish = false)
        click(view(R.id.profile_fragment_iv_add_partner_trip))
        at(R.id.companionsFragment)
        val save = view<View>(R.id.companions_fragment_mb_save)
        type(R.id.companions_fragment_et_name, "Luis")
        type(R.id.companions_fragment_et_lastname, "Lopez")
        // No real day in either order: month 31 read month first, month 13 read day first.
        type(R.id.companions_fragment_et_birthday, "31/13/2012")
        assertFalse("no 13th month", save.isEnabled)
        // May 17, 2012, month first as in English.
        type(R.id.companions_fragment_et_birthday, "05/17/2012")
        assertTrue(save.isEnabled)
        click(save)

        at(R.id.profileFragment)
        // The companion's birthday goes out in ISO order, as the documents' expiries do.
        assertEquals("2012-05-17", sent("POST", "v1/account/companions").get("dateOfBirth").asString)
        val row = rows(R.id.profile_fragment_rv_partners_trip, 1).single()
        // The row writes the day before the month's name: 05/17/2012 reads "17 May 2012".
        assertEquals("17 May 2012", row.requireViewById<TextView>(R.id.item_partner_trip_tv_detail).text.toString())
    }
}
