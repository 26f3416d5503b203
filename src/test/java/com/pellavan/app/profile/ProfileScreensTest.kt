/*
 * Exercises the profile's detail screens end to end under Robolectric, each reached by tapping
 * from the home against a StubServer. setUp only starts the server and WorkManager. Each test
 * first seeds the server through static route helpers where it needs to, then calls openProfile,
 * which signs in, reads the account and builds the activity. Steps run in sequence: tap with
 * click, wait on the nav controller's destination or on view state, then inspect the requests the
 * server recorded. The topmost nav fragment, from current, is where each sheet's fields are looked
 * up. tearDown winds the activity down before stopping Koin and the server.
 */
package com.pellavan.app.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupUseCase
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.ProfileRoutes
import com.pellavan.stubs.server.ResourcesRoutes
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

/** The profile's detail screens, reached from the home as the app reaches them: stored cards, companions, passports, Doters. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    private lateinit var server: StubServer
    private lateinit var activity: ProfileActivity
    /**
     * The controller is kept, not just the activity, so tearDown can pause, stop and destroy the
     * screen in order.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<ProfileActivity>

    @Before
    fun setUp() {
        // Nothing signs in here. Each test can change the server's data before openProfile reads
        // the account.
        server = StubServer.start(AuthRoutes(), BasketRoutes(), PaymentRoutes(), CmsRoutes(), ProfileRoutes(), TripsRoutes(), ResourcesRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
    }

    /** Signs in as Ana and opens the profile (my trips' way in); [catalogues]: the start-up workers' copies and countries first. */
    private fun openProfile(catalogues: Boolean = false) = runBlocking {
        val koin = GlobalContext.get()
        // Copies, item groups and countries are loaded only for the tests that pass true, which
        // are the loyalty profile, passport and avatar tests.
        if (catalogues) {
            koin.get<FetchCopiesUseCase>().run(FetchCopiesParams)
            koin.get<FetchItemsGroupUseCase>().run(dev.bralevik.libs.core.domain.UseCase.None)
            koin.get<SyncCountriesUseCase>().run(SyncCountriesParams)
        }
        // Runs before sign-in, in the same order the app's own start-up reads the flags.
        koin.get<FetchMaintenance>().fetchMaintenanceAsEither() // the splash's start-up read of the remote flags
        koin.get<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        koin.get<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        // The activity is built only after the account read above has finished, so its first
        // render has the account.
        screen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        activity = screen.get()
        idle()
        // Every test returns from here with the home already showing the account, so the tests
        // themselves never wait for it.
        waitUntil("home loaded") { text(R.id.profile_fragment_tv_username) == "Ana Lopez" }
    }

    @After
    fun tearDown() {
        // Lets the last screen's snackbars run out, then closes the screen before the server stops: a request still
        // on its way fails then, and a live screen would show a snackbar whose animation lands in the next test's
        // set-up (the main looper is reset between tests, the background thread's post comes after).
        if (::screen.isInitialized) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            screen.pause().stop().destroy()
            // A second ten-second run lets work posted by the destroy steps finish before Koin
            // goes away.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        // Both properties are cleared whether or not this test set them, so neither carries into
        // the next test.
        System.clearProperty("pellavan.remoteConfigFile")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        // On failure the message lists every request the server recorded, which shows which calls
        // did or did not happen.
        assertTrue("$what; requests: ${server.requests()}", done())
    }

    /**
     * findViewById and the safe calls yield null while a view is absent, so a wait can begin
     * before its screen exists without throwing.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment).navController

    /**
     * The nav host's last child fragment is the destination on top, bottom sheets included.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host)!!.childFragmentManager.fragments.last()

    /** A tap, a while after the last one (the app's buttons ignore taps closer than their safe-click interval). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        idle()
    }

    private fun type(view: EditText, value: String) { view.setText(value); idle() }

    private fun rows(id: Int) = activity.requireViewById<RecyclerView>(id)

    @Test
    fun `a stored card opens from the home, shows its holder and expiry, and is deleted from the account`() {
        // The card is stored before sign-in, so the account read in openProfile already lists it.
        PaymentRoutes.storeCard(server, "4111111111111234", 5, 2028, "Ana", "Lopez", "VISA")
        openProfile()
        val cards = rows(R.id.profile_fragment_rv_payment_methods)
        waitUntil("card listed") { cards.adapter?.itemCount == 1 }
        // measure(0, 0) passes unspecified specs; the 1000 by 1000 layout then makes the adapter
        // create row 0 so it can be tapped.
        cards.measure(0, 0); cards.layout(0, 0, 1000, 1000)
        click(cards.getChildAt(0))
        assertEquals(R.id.paymentMethodFragment, nav().currentDestination?.id)
        waitUntil("card shown") { text(R.id.payment_method_fragment_tv_name) == "Ana Lopez" }
        // Month 5 and year 2028 stored above show as 5/28.
        assertEquals("5/28", text(R.id.payment_method_fragment_tv_expiration_date))
        // Only the last four digits are checked, since the rest of the number is shown in another
        // form.
        assertTrue(text(R.id.payment_method_fragment_tv_card_number)!!.endsWith("1234"))

        click(activity.requireViewById(R.id.payment_method_fragment_tv_delete))
        waitUntil("back home") { nav().currentDestination?.id == R.id.profileFragment }
        // The delete path carries the card's identifier after this prefix, so contains() is used
        // rather than endsWith().
        assertEquals(1, server.requests().count { it.method() == "DELETE" && it.path().contains("v1/account/storedpayments/") })
        waitUntil("no card left") { rows(R.id.profile_fragment_rv_payment_methods).adapter?.itemCount == 0 }
    }

    /** Lays a list out so its rows exist as views (the test's window is never drawn). */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // An exact width of 1000 and a height of up to 2000 give the list room to create its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun `a companion is added from the home, edited from its row, and deleted through the row's quick menu`() {
        openProfile()
        click(activity.requireViewById(R.id.profile_fragment_iv_add_partner_trip))
        assertEquals(R.id.companionsFragment, nav().currentDestination?.id)
        val form = current().requireView()
        val save = form.requireViewById<View>(R.id.companions_fragment_mb_save)
        waitUntil("form ready") { save.hasOnClickListeners() }
        // Save stays disabled until the form's required fields are filled.
        assertTrue(!save.isEnabled)
        type(form.requireViewById(R.id.companions_fragment_et_name), "Luis")
        type(form.requireViewById(R.id.companions_fragment_et_lastname), "Lopez Garcia")
        type(form.requireViewById(R.id.companions_fragment_et_birthday), "17/05/2015")
        assertTrue(save.isEnabled)
        click(save)

        waitUntil("saved and back home") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "POST" && it.path().endsWith("v1/account/companions") }.jsonObject()
        assertEquals("Luis", sent.get("firstName").asString)
        // 17/05/2015 typed day first is sent as 2015-05-17.
        assertEquals("2015-05-17", sent.get("dateOfBirth").asString)
        waitUntil("companion listed") { rows(R.id.profile_fragment_rv_partners_trip).adapter?.itemCount == 1 }
        // Both helpers lay the list out again on every call, because a reload rebinds the adapter
        // and older child views may no longer be attached.
        fun row(): View = laidOut(rows(R.id.profile_fragment_rv_partners_trip)).getChildAt(0)
        fun rowName() = laidOut(rows(R.id.profile_fragment_rv_partners_trip)).getChildAt(0)
            ?.findViewById<TextView>(com.pellavan.app.R.id.item_partner_trip_tv_name)?.text?.toString()
        assertEquals("Luis Lopez Garcia", rowName())

        // Edited: the row opens the companion read-only, its button switches to editing, the change is saved.
        click(row())
        assertEquals(R.id.companionsFragment, nav().currentDestination?.id)
        val edit = current().requireView()
        val lastName = edit.requireViewById<EditText>(R.id.companions_fragment_et_lastname)
        val editSave = edit.requireViewById<View>(R.id.companions_fragment_mb_save)
        // The wait covers both the listener and the loaded last name, since either can arrive
        // first.
        waitUntil("companion shown") { editSave.hasOnClickListeners() && lastName.text.toString() == "Lopez Garcia" }
        // The first tap turns the read-only form editable; the tap after the change saves it.
        click(editSave)
        type(lastName, "Lopez Ruiz")
        assertTrue(editSave.isEnabled)
        click(editSave)
        waitUntil("updated and back home") { nav().currentDestination?.id == R.id.profileFragment }
        // An edit goes as a PUT to the same collection path that the add used with POST.
        val updated = server.requests().single { it.method() == "PUT" && it.path().endsWith("v1/account/companions") }.jsonObject()
        assertEquals("Lopez Ruiz", updated.get("lastName").asString)
        waitUntil("row renamed") { rowName() == "Luis Lopez Ruiz" }

        // The menu icon inside the row opens the quick menu, not the edit form that tapping the
        // row opened.
        click(row().requireViewById(com.pellavan.app.R.id.item_partner_trip_iv_menu))
        assertEquals(R.id.companionsQuickMenuFragment, nav().currentDestination?.id)
        // The options list has to be laid out before its remove row exists as a view.
        val options = laidOut(current().requireView().requireViewById(R.id.fragment_companions_quick_menu_rv_options))
        click(options.requireViewById(R.id.companions_quick_menu_remove))
        waitUntil("companion deleted") { rows(R.id.profile_fragment_rv_partners_trip).adapter?.itemCount == 0 }
        assertEquals(1, server.requests().count { it.method() == "DELETE" && it.path().endsWith("v1/account/companions") })
        // After the delete, navigation is back on the home.
        assertEquals(R.id.profileFragment, nav().currentDestination?.id)
    }

    @Test
    fun `the Doters pill opens the Doters profile with the level, number and points, and leaving Doters hides the pill`() {
        // Remote Config (the data file) has the native Doters profile on, with the booking settings it reads.
        openProfile(catalogues = true)
        // The pill's points view belongs to the loyalty module, hence its own R.
        waitUntil("Doters points shown") { text(com.pellavan.app.doters.R.id.item_doters_pill_tv_points)?.startsWith("1,250") == true }
        click(activity.requireViewById(com.pellavan.app.R.id.doters_pill))
        assertEquals(R.id.dotersProfileFragment, nav().currentDestination?.id)
        waitUntil("level shown") { text(R.id.doters_profile_header_tv_doters_level) == "Doters Plata" }
        assertEquals("500001", text(com.pellavan.app.R.id.doters_profile_header_tv_doters_number_value))
        assertTrue(text(com.pellavan.app.R.id.doters_profile_header_tv_doters_amount)!!.startsWith("1,250"))

        // Leaving the programme sends one opt-out request and returns to the home.
        click(activity.requireViewById(R.id.fragment_doters_profile_tv_deactivate_account))
        waitUntil("back home") { nav().currentDestination?.id == R.id.profileFragment }
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/loyalty/optout") })
        // The pill stays in the layout with GONE visibility, and a missing view reads as null and
        // fails the check.
        waitUntil("pill hidden") { activity.findViewById<View>(com.pellavan.app.R.id.doters_pill)?.visibility == View.GONE }
    }

    @Test
    fun `a passport is added through the document options and listed among the travel documents`() {
        openProfile(catalogues = true)
        click(activity.requireViewById(R.id.profile_fragment_iv_add_document))
        assertEquals(R.id.documentOptionsFragment, nav().currentDestination?.id)
        click(current().requireView().requireViewById(R.id.document_options_fragment_i_passport))
        assertEquals(R.id.addManuallyPassportFragment, nav().currentDestination?.id)

        val sheet = current().requireView()
        val country = sheet.requireViewById<android.widget.AutoCompleteTextView>(R.id.add_manually_passport_fragment_actv_issue_country)
        // The country list fills from the catalogue loaded by openProfile(catalogues = true);
        // typing before it has entries would match nothing.
        waitUntil("countries listed") { (country.adapter?.count ?: 0) > 0 }
        val confirm = sheet.requireViewById<View>(R.id.add_manually_passport_fragment_btn_confirm)
        type(country, "México")
        type(sheet.requireViewById(R.id.add_manually_passport_fragment_tiet_passport_number), "G1234567")
        // With a past expiry date the confirm button stays disabled.
        type(sheet.requireViewById(R.id.add_manually_passport_fragment_tiet_expiration_date), "05/03/2020")
        assertTrue("an expired passport is refused", !confirm.isEnabled)
        // 05/03/2030 read day first becomes 2030-03-05, the date checked in the request.
        type(sheet.requireViewById(R.id.add_manually_passport_fragment_tiet_expiration_date), "05/03/2030")
        assertTrue(confirm.isEnabled)
        click(confirm)

        waitUntil("sheet closed") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "POST" && it.path().endsWith("v1/account/traveldocuments") }.jsonObject()
        assertEquals("PASSPORT", sent.get("type").asString)
        // The typed country name is sent as its two-letter code.
        assertEquals("MX", sent.get("issueCountry").asString)
        assertEquals("2030-03-05", sent.get("expireDate").asString)
        waitUntil("passport listed") { rows(R.id.profile_fragment_rv_travel_documents).adapter?.itemCount == 1 }
        // The row: the document type with the issuing country's abbreviation, the country's code, the number.
        val row = texts(laidOut(rows(R.id.profile_fragment_rv_travel_documents)).getChildAt(0))
        // Only membership is checked, so the order in which texts collects the row's strings does
        // not matter.
        assertTrue("row: $row", row.any { it.endsWith("MEX") })
        assertTrue("row: $row", "MX" in row && "G1234567" in row)
    }

    /**
     * Collects the text of every TextView under a view, depth first, and skips other leaves. This
     * lets a row's visible strings be checked without naming each view.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a known-traveller number is added through the document options and deleted from its row`() {
        openProfile()
        click(activity.requireViewById(R.id.profile_fragment_iv_add_document))
        click(current().requireView().requireViewById(R.id.document_options_fragment_i_ktn))
        assertEquals(R.id.documentNumberFragment, nav().currentDestination?.id)
        val sheet = current().requireView()
        val save = sheet.requireViewById<View>(R.id.document_number_fragment_btn_confirm)
        waitUntil("form ready") { save.hasOnClickListeners() }
        // Four characters are too few, so save stays disabled.
        type(sheet.requireViewById(R.id.document_number_fragment_et_number), "12AB")
        assertTrue("a KTN has 8 to 10 letters or digits", !save.isEnabled)
        type(sheet.requireViewById(R.id.document_number_fragment_et_number), "12345678")
        assertTrue(save.isEnabled)
        click(save)

        waitUntil("sheet closed") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "POST" && it.path().endsWith("v1/account/traveldocuments") }.jsonObject()
        assertEquals("KNOWN_TRAVELER_NUMBER", sent.get("type").asString)
        assertEquals("12345678", sent.get("documentNumber").asString)
        waitUntil("number listed") { rows(R.id.profile_fragment_rv_travel_documents).adapter?.itemCount == 1 }

        // Tapping the saved row reopens the same number sheet, now for an existing document.
        click(laidOut(rows(R.id.profile_fragment_rv_travel_documents)).getChildAt(0))
        assertEquals(R.id.documentNumberFragment, nav().currentDestination?.id)
        val delete = current().requireView().requireViewById<View>(R.id.document_number_fragment_i_delete)
        // The delete option is shown and wired only once the sheet has loaded an existing
        // document.
        waitUntil("delete offered") { delete.visibility == View.VISIBLE && delete.hasOnClickListeners() }
        click(delete)
        waitUntil("number deleted") { rows(R.id.profile_fragment_rv_travel_documents).adapter?.itemCount == 0 }
        assertEquals(1, server.requests().count { it.method() == "DELETE" && it.path().endsWith("v1/account/traveldocuments") })
    }

    @Test
    fun `a visa is added through the document options and listed among the travel documents`() {
        openProfile()
        click(activity.requireViewById(R.id.profile_fragment_iv_add_document))
        click(current().requireView().requireViewById(R.id.document_options_fragment_i_visa))
        assertEquals(R.id.visaFragment, nav().currentDestination?.id)
        val sheet = current().requireView()
        val confirm = sheet.requireViewById<View>(R.id.fragment_visa_btn_confirm)
        waitUntil("form ready") { confirm.hasOnClickListeners() }
        type(sheet.requireViewById(R.id.fragment_visa_tiet_visa_number), "V9876543")
        // 31/12/2031 typed day first is sent as 2031-12-31.
        type(sheet.requireViewById(R.id.fragment_visa_tiet_expiration_date), "31/12/2031")
        assertTrue(confirm.isEnabled)
        click(confirm)

        waitUntil("sheet closed") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "POST" && it.path().endsWith("v1/account/traveldocuments") }.jsonObject()
        assertEquals("VISA", sent.get("type").asString)
        assertEquals("2031-12-31", sent.get("expireDate").asString)
        waitUntil("visa listed") { rows(R.id.profile_fragment_rv_travel_documents).adapter?.itemCount == 1 }
    }

    @Test
    fun `an avatar of the CMS is chosen for the account`() {
        openProfile(catalogues = true)
        click(activity.requireViewById(R.id.profile_fragment_fab_edit_avatar))
        assertEquals(R.id.changeAvatarFragment, nav().currentDestination?.id)
        val avatars = current().requireView().requireViewById<RecyclerView>(R.id.change_avatar_fragment_rv)
        // Four rows: the initials option first, then the CMS's three avatars.
        waitUntil("the initials and the CMS's three avatars") { avatars.adapter?.itemCount == 4 }
        // The third row, index 2, is tapped, and the request below carries avatarId 2 under
        // otherDetails.
        click(laidOut(avatars).getChildAt(2))

        waitUntil("back home") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "PUT" && it.path().endsWith("v1/account/avatar") }.jsonObject()
        assertEquals("2", sent.getAsJsonObject("otherDetails").get("avatarId").asString)
    }

    @Test
    fun `a member who has not accepted the Doters terms gets them from the pill and accepts them`() {
        // Before sign-in, the server is set to report the terms as not accepted for this account.
        // That is why the pill opens the terms sheet, not the profile.
        ProfileRoutes.askDotersTermsAgain(server, "ana.lopez@mail.example")
        openProfile()
        click(activity.requireViewById(com.pellavan.app.R.id.doters_pill))
        assertEquals(R.id.subscriptionBottomSheet, nav().currentDestination?.id)
        val accept = current().requireView().requireViewById<View>(com.pellavan.app.doters.R.id.dotersButton)
        waitUntil("terms shown") { accept.hasOnClickListeners() }
        // The adapter is captured before accepting, so a reload can be recognised by a new adapter
        // instance.
        val listed = rows(R.id.profile_fragment_rv_travel_documents).adapter
        click(accept)

        waitUntil("sheet closed") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "POST" && it.path().endsWith("v1/account/terms") }.jsonObject()
        assertEquals("LOYALTY", sent.get("type").asString)
        // Read again, the home draws its lists anew (after its Doters state).
        waitUntil("home read again") { rows(R.id.profile_fragment_rv_travel_documents).adapter !== listed }
        // The view model's accepted flag is read directly, since no view shows it.
        waitUntil("terms read as accepted") {
            (current() as com.pellavan.app.profile.presentation.profile.ProfileFragment).profileViewModel.acceptedTerms.value == true
        }
        // Accepted now: the pill leads on to the Doters profile (Remote Config's native profile on).
        click(activity.requireViewById(com.pellavan.app.R.id.doters_pill))
        // With the terms accepted, the same pill now reaches the loyalty profile.
        assertEquals(R.id.dotersProfileFragment, nav().currentDestination?.id)
    }
}
