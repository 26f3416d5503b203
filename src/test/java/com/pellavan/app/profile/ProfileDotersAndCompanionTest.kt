/*
 * Drives the profile screens under Robolectric against a stub server, starting from a
 * Spanish-language sign-in on the launcher and going through My trips' profile button. openProfile
 * starts the activity every test inspects. waitUntil and click advance the main looper so
 * navigation and loading finish, and laidOut forces list rows into existence so they can be read
 * and tapped. Companions and documents are posted to the server before sign-in. The tests then
 * check the PUT and POST requests the sheets send, which show documents being written on the
 * companion and not on the account.
 */
package com.pellavan.app.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionUseCase
import com.pellavan.stubs.server.StubServer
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

/** The Doters profile's benefit and co-brand cards, and a companion's known-traveller number, passport and visa, reached from the launcher through My trips' profile button. */
@RunWith(RobolectricTestRunner::class)
class ProfileDotersAndCompanionTest {

    /**
     * Created per test in setUp. inStandIn posts to it, and the assertions read its recorded
     * requests.
     */
    private lateinit var server: StubServer
    /**
     * Set by openProfile. tearDown checks isInitialized to skip its idling in a test that never
     * opened the profile.
     */
    private lateinit var activity: ProfileActivity
    /**
     * Kept after openProfile so later taps and intents go through the same helper.
     */
    private lateinit var launcher: com.pellavan.app.FromLauncher

    @Before
    fun setUp() {
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The process-wide Room starts empty, as on a new install.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { GlobalContext.get().get<com.pellavan.app.database.AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Advances the looper 10 s so work the profile posted runs before stopKoin clears the
        // graph.
        if (::activity.isInitialized) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        System.clearProperty("pellavan.remoteConfigFile")
    }

    /**
     * Ana (Doters silver) signs in from the launcher by the e-mail form, in Spanish; [before] runs signed in; My trips'
     * profile button opens the profile.
     */
    private fun openProfile(before: suspend () -> Unit = {}) {
        // A new launcher per call, bound to this test's server.
        launcher = com.pellavan.app.FromLauncher(server)
        // Signs in by e-mail in Spanish, which is why the texts asserted below, such as Editar and
        // Guardar, are Spanish.
        val dashboard = launcher.dashboard(spanish = true, account = "ana.lopez@mail.example" to "Viaje2024")
        // before runs here, after sign-in and before My trips opens, so whatever it adds is there
        // when the profile loads.
        runBlocking { before() }
        launcher.openTab(dashboard, com.pellavan.app.R.id.navigation_graph_my_trips)
        launcher.tap(dashboard, com.pellavan.app.R.id.fragment_trip_profile_details_include)
        // startedBy returns the intent the tap started, which is launched into a real
        // ProfileActivity.
        activity = Robolectric.buildActivity(ProfileActivity::class.java, launcher.startedBy(dashboard)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The profile counts as loaded once the name line shows the account's full name.
        waitUntil("home loaded") { text(activity.findViewById(R.id.profile_fragment_tv_username)) == "Ana Lopez" }
    }

    /**
     * Checks first, then sleeps 50 ms and advances the main looper 1 s. The 100 rounds allow 100 s
     * of looper time and 5 s of sleeps. The final check is an assertion whose message lists every
     * request the server received.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        assertTrue("$what; requests: ${server.requests()}", done())
    }

    /**
     * Returns null for anything that is not a TextView, including null, so a comparison with it
     * simply fails.
     */
    private fun text(view: View?) = (view as? TextView)?.text?.toString()

    /**
     * The cast fails if the nav host is not a NavHostFragment.
     */
    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment).navController

    /**
     * Returns the nav host's most recently added child, which is a dialog destination whenever one
     * is open over a screen.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host)!!.childFragmentManager.fragments.last()

    /**
     * Advances the looper 2 s before clicking, which also runs pending posts. It then idles so the
     * click's posted work runs too.
     */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays a list out so its rows exist as views (the test's window is never drawn). */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Measures the width at exactly 3000 px and the height at most 3000, then lays the list
        // out in that box. Only rows that fit in 3000 px become child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 3000, 3000)
        return list
    }

    /** The benefit rows of a list: each row's text, and whether it shows the check (the member has it). */
    private fun benefits(list: RecyclerView) = (0 until laidOut(list).childCount).map { list.getChildAt(it) }.map {
        text(it.findViewById(R.id.benefits_item_tv_benefit)) to (it.requireViewById<View>(R.id.benefits_item_iv_check).visibility == View.VISIBLE)
    }

    @Test
    fun `the Doters profile shows the levels' benefit cards, the member's level checked, and the co-brand card's offer`() {
        openProfile()
        // The pill reads the points, then the member's number apart.
        val pill = listOf(com.pellavan.app.doters.R.id.item_doters_pill_tv_points, com.pellavan.app.doters.R.id.item_doters_pill_tv_member_number).map { activity.requireViewById<TextView>(it) }
        // Waits for both views, since the points and the member number arrive separately.
        waitUntil("the pill's points and number") { pill[0].text.startsWith("1,250") && pill[1].isShown }
        // The two views together must read as the asserted single line.
        assertEquals("1,250 Puntos Doters 500001", com.pellavan.app.readsOnOneLine(*pill.toTypedArray()))
        click(activity.requireViewById(com.pellavan.app.R.id.doters_pill))
        // Tapping the pill leads to the points program's profile destination.
        assertEquals(R.id.dotersProfileFragment, nav().currentDestination?.id)

        val cards = activity.requireViewById<RecyclerView>(R.id.fragment_doters_profile_rv_benefits)
        // The adapter must hold three level cards. Their views only exist once card() lays the
        // list out.
        waitUntil("three level cards") { cards.adapter?.itemCount == 3 }
        // Lays the list out again on every call, so the requested row exists as a view.
        fun card(i: Int) = laidOut(cards).getChildAt(i)
        assertEquals("Doters Verde", text(card(0).findViewById(R.id.doters_benefits_card_tv_doters_level)))
        // The first level's benefits are both unchecked, while the second level, the member's own,
        // has both checked.
        assertEquals(
            listOf("1 Doter por cada \$10" to false, "Ofertas exclusivas" to false),
            benefits(card(0).requireViewById(R.id.doters_benefits_card_rv_doters_benefits))
        )
        assertEquals("Doters Plata", text(card(1).findViewById(R.id.doters_benefits_card_tv_doters_level)))
        assertEquals(
            listOf("Abordaje prioritario" to true, "Asiento sin costo" to true),
            benefits(card(1).requireViewById(R.id.doters_benefits_card_rv_doters_benefits))
        )
        // Not a card holder: the co-brand card offers the card with its benefits.
        assertEquals(
            listOf("Doble Doters en cada compra" to true),
            benefits(activity.requireViewById(R.id.co_brand_card_doters_rv_benefits))
        )
    }

    @Test
    fun `a known-traveller number is added to a companion from the companion's screen`() {
        openProfile {
            // Added through the app's use case while signed in, so the companion exists on the
            // server before the profile lists it.
            GlobalContext.get().get<AddCompanionUseCase>().run(AddCompanionParams("Luis", "Lopez", dateOfBirth = "2015-05-17"))
        }
        addDocumentToCompanion(R.id.document_options_fragment_i_ktn)
        // The known-traveller option opens the document-number sheet.
        assertEquals(R.id.documentNumberFragment, nav().currentDestination?.id)

        val sheet = current().requireView()
        val save = sheet.requireViewById<View>(R.id.document_number_fragment_btn_confirm)
        // The confirm button's listener is taken as the sign the sheet is ready.
        waitUntil("form ready") { save.hasOnClickListeners() }
        sheet.requireViewById<EditText>(R.id.document_number_fragment_et_number).setText("12345678")
        // Idles so the typed number is processed before the click.
        shadowOf(Looper.getMainLooper()).idle()
        click(save)

        waitUntil("back on the companion") { nav().currentDestination?.id == R.id.companionsFragment }
        // single fails unless exactly one PUT went to the companions route.
        val sent = server.requests().single { it.method() == "PUT" && it.path().endsWith("v1/account/companions") }.jsonObject()
        assertEquals("Luis", sent.get("firstName").asString)
        assertEquals("12345678", sent.get("knownTravelerNumber").asString)
        // No POST to the account's documents: the number is stored on the companion only.
        assertEquals(0, server.requests().count { it.method() == "POST" && it.path().endsWith("v1/account/traveldocuments") })
        val documents = current().requireView().requireViewById<RecyclerView>(R.id.companion_fragment_rv_travel_documents)
        waitUntil("the number listed on the companion") { documents.adapter?.itemCount == 1 }
        // The avatar's edit button shows its icon and opens the avatars.
        val edit = current().requireView().requireViewById<android.widget.ImageView>(R.id.companion_fragment_fab_edit_avatar)
        // The edit button must carry an icon drawable.
        assertTrue(edit.drawable != null)
        launcher.tap(edit)
        waitUntil("the avatars") { nav().currentDestination?.id == R.id.changeAvatarFragment }
    }

    /** The first of the profile's [count] companions tapped, its "Add documents", then the document option [option]. */
    private fun addDocumentToCompanion(option: Int, count: Int = 1) {
        val companions = activity.requireViewById<RecyclerView>(R.id.profile_fragment_rv_partners_trip)
        waitUntil("companion listed") { companions.adapter?.itemCount == count }
        // Row views exist only after laidOut runs.
        click(laidOut(companions).getChildAt(0))
        assertEquals(R.id.companionsFragment, nav().currentDestination?.id)
        val add = current().requireView().requireViewById<View>(R.id.companion_fragment_ll_add_document)
        // Waits for the add-documents row to be visible and clickable before tapping it.
        waitUntil("companion shown") { add.visibility == View.VISIBLE && add.hasOnClickListeners() }
        click(add)
        // The option is looked up in the sheet now on top.
        click(current().requireView().requireViewById(option))
    }

    /** [json] (by default the companion Luis Lopez Garcia) as the stand-in keeps it under [path], put there by its own call. */
    private fun inStandIn(
        json: String = """{"firstName":"Luis","lastName":"Lopez Garcia","dateOfBirth":"2015-05-17"}""", path: String = "v1/account/companions",
    ) = (java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
            // Posts the JSON to the server directly over HttpURLConnection, bypassing the app, and
            // requires HTTP 200. Tests call it before openProfile so the profile loads the data.
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(json.toByteArray()) }
            assertEquals(200, responseCode)
        }

    @Test
    fun `a passport added from a companion's screen is saved to the companion`() {
        // Puts one companion on the server before sign-in.
        inStandIn()
        openProfile()
        addDocumentToCompanion(R.id.document_options_fragment_i_passport)
        assertEquals(R.id.addManuallyPassportFragment, nav().currentDestination?.id)

        val sheet = current().requireView()
        val country = sheet.requireViewById<EditText>(R.id.add_manually_passport_fragment_actv_issue_country)
        // The issue country box is an AutoCompleteTextView, and its countries must be loaded
        // before a name is set.
        waitUntil("countries listed") { ((country as android.widget.AutoCompleteTextView).adapter?.count ?: 0) > 0 }
        // The country's name in the app's language is set as text, as if typed.
        country.setText(com.pellavan.app.mexicoInAppLanguage())
        com.pellavan.app.assertWholeDropDowns(sheet.requireViewById(R.id.add_manually_passport_fragment_til_passport_number), sheet.requireViewById(R.id.add_manually_passport_fragment_til_issue_country))
        sheet.requireViewById<EditText>(R.id.add_manually_passport_fragment_tiet_passport_number).setText("G7654321")
        sheet.requireViewById<EditText>(R.id.add_manually_passport_fragment_tiet_expiration_date).setText("05/03/2030")
        click(sheet.requireViewById(R.id.add_manually_passport_fragment_btn_confirm))

        waitUntil("back on the companion") { nav().currentDestination?.id == R.id.companionsFragment }
        val sent = server.requests().single { it.method() == "PUT" && it.path().endsWith("v1/account/companions") }.jsonObject()
        assertEquals("G7654321", sent.getAsJsonObject("passport").get("documentNumber").asString)
        // Typed as 05/03/2030, day first, and sent as 2030-03-05.
        assertEquals("2030-03-05", sent.getAsJsonObject("passport").get("expireDate").asString)
        assertEquals(0, server.requests().count { it.method() == "POST" && it.path().endsWith("v1/account/traveldocuments") })
        val documents = current().requireView().requireViewById<RecyclerView>(R.id.companion_fragment_rv_travel_documents)
        waitUntil("the passport listed on the companion") { documents.adapter?.itemCount == 1 }
    }

    @Test
    fun `a visa added from a companion's screen is saved to it, and its passport deleted there, the account and the other companion untouched`() {
        // The account's own passport, posted to the documents route. It must remain the account's
        // only document.
        inStandIn("""{"type":"PASSPORT","documentNumber":"G1234567","issueCountry":"MX","birthCountry":null,"expireDate":"2031-01-01"}""", "v1/account/traveldocuments")
        // Both companions carry the same passport, so deleting it from one can be told apart from
        // the other.
        val passport = """"passport":{"documentNumber":"G7654321","issueCountry":"MX","birthCountry":null,"expireDate":"2030-03-05"}"""
        inStandIn("""{"firstName":"Luis","lastName":"Lopez Garcia","dateOfBirth":"2015-05-17",$passport}""")
        inStandIn("""{"firstName":"Marta","lastName":"Lopez Garcia","dateOfBirth":"2012-02-11",$passport}""")
        openProfile()
        // Two companions are listed, and the first is the one edited.
        addDocumentToCompanion(R.id.document_options_fragment_i_visa, count = 2)
        assertEquals(R.id.visaFragment, nav().currentDestination?.id)
        val sheet = current().requireView()
        val save = sheet.requireViewById<View>(R.id.fragment_visa_btn_confirm)
        waitUntil("form ready") { save.hasOnClickListeners() }
        sheet.requireViewById<EditText>(R.id.fragment_visa_tiet_visa_number).setText("B2V445566")
        // Typed as 31/12/2031 and sent as 2031-12-31.
        sheet.requireViewById<EditText>(R.id.fragment_visa_tiet_expiration_date).setText("31/12/2031")
        click(save)

        waitUntil("back on the companion") { nav().currentDestination?.id == R.id.companionsFragment }
        val documents = current().requireView().requireViewById<RecyclerView>(R.id.companion_fragment_rv_travel_documents)
        waitUntil("the passport and the visa listed on the companion") { documents.adapter?.itemCount == 2 }
        // Row 0 is the passport. Tapping it opens the passport sheet, where delete is offered.
        click(laidOut(documents).getChildAt(0))
        assertEquals(R.id.addManuallyPassportFragment, nav().currentDestination?.id)
        val delete = current().requireView().requireViewById<View>(R.id.add_manually_passport_fragment_po_delete)
        waitUntil("delete offered") { delete.visibility == View.VISIBLE && delete.hasOnClickListeners() }
        click(delete)

        waitUntil("only the visa listed on the companion") {
            nav().currentDestination?.id == R.id.companionsFragment && documents.adapter?.itemCount == 1
        }
        // Both PUTs are for the first companion: first the visa save, then the passport deletion.
        val sent = server.requests().filter { it.method() == "PUT" && it.path().endsWith("v1/account/companions") }.map { it.jsonObject() }
        assertEquals(listOf("Luis", "Luis"), sent.map { it.get("firstName").asString })
        assertEquals("B2V445566", sent[0].getAsJsonObject("visa").get("documentNumber").asString)
        assertEquals("2031-12-31", sent[0].getAsJsonObject("visa").get("expireDate").asString)
        assertEquals("G7654321", sent[0].getAsJsonObject("passport").get("documentNumber").asString)
        // The second PUT sends passport as JSON null while keeping the visa.
        assertTrue("passport removed: ${sent[1]}", sent[1].get("passport").isJsonNull)
        assertEquals("B2V445566", sent[1].getAsJsonObject("visa").get("documentNumber").asString)
        // The account's documents: only the stand-in's own POST, never written by the sheets.
        assertEquals(1, server.requests().count { it.method() != "GET" && it.path().contains("v1/account/traveldocuments") })

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("back home") { nav().currentDestination?.id == R.id.profileFragment }
        // Back on the profile, the account still lists only its one document.
        waitUntil("the account's passport alone among its documents") {
            activity.findViewById<RecyclerView>(R.id.profile_fragment_rv_travel_documents)?.adapter?.itemCount == 1
        }
        val companions = activity.requireViewById<RecyclerView>(R.id.profile_fragment_rv_partners_trip)
        waitUntil("both companions listed") { companions.adapter?.itemCount == 2 }
        // Row 1, the other companion, must still have its passport.
        click(laidOut(companions).getChildAt(1))
        val other = current().requireView().requireViewById<RecyclerView>(R.id.companion_fragment_rv_travel_documents)
        waitUntil("the other companion's passport alone") { other.adapter?.itemCount == 1 }
    }

    @Test
    fun `a saved companion opens read-only, Edit switches it to editing, and Save sends the change and the avatar picked, shown when reopened`() {
        inStandIn()
        openProfile()
        val companions = activity.requireViewById<RecyclerView>(R.id.profile_fragment_rv_partners_trip)
        waitUntil("companion listed") { companions.adapter?.itemCount == 1 }
        click(laidOut(companions).getChildAt(0))
        assertEquals(R.id.companionsFragment, nav().currentDestination?.id)
        val form = current().requireView()
        val button = form.requireViewById<TextView>(R.id.companions_fragment_mb_save)
        val lastName = form.requireViewById<EditText>(R.id.companions_fragment_et_lastname)
        // Opened read-only: the button reads Editar and is enabled, and the last name is loaded.
        waitUntil("read-only, its button the edit action") {
            button.text.toString() == "Editar" && button.isEnabled && lastName.text.toString() == "Lopez Garcia"
        }
        assertTrue(!form.requireViewById<View>(R.id.companions_fragment_til_lastname).isEnabled)

        click(button)
        // One click switches to editing: the label becomes Guardar and the fields are enabled.
        assertEquals("Guardar", button.text.toString())
        assertTrue(form.requireViewById<View>(R.id.companions_fragment_til_lastname).isEnabled)
        com.pellavan.app.assertWholeDropDowns(form.requireViewById(R.id.companions_fragment_til_lastname), form.requireViewById(R.id.companions_fragment_til_gender), form.requireViewById(R.id.companions_fragment_til_nationality))
        // Save stays disabled until something differs from what was loaded.
        assertTrue("nothing changed yet", !button.isEnabled)
        // No avatar yet: the plain green; the pencil's third avatar ("3") is then drawn.
        val avatar = { current().view?.findViewById<android.widget.ImageView>(R.id.companion_fragment_iv_avatar) }
        // With no avatar chosen there is no image drawable, only the background.
        assertTrue(avatar()!!.drawable == null && avatar()!!.background != null)
        launcher.tap(form.requireViewById(R.id.companion_fragment_fab_edit_avatar))
        val avatars = { (current() as androidx.fragment.app.DialogFragment).dialog?.findViewById<RecyclerView>(R.id.change_avatar_fragment_rv) }
        // The dialog's list holds four avatars. Index 3 is tapped, and the request below carries
        // avatarId 3.
        waitUntil("the avatars") { avatars()?.childCount == 4 }
        launcher.tap(avatars()!!.getChildAt(3))
        waitUntil("the avatar drawn") { nav().currentDestination?.id == R.id.companionsFragment && avatar()?.drawable != null }
        // Choosing an avatar is enough on its own to enable Save.
        assertTrue("the avatar alone is a change", button.isEnabled)
        lastName.setText("Lopez Ruiz")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isEnabled)
        click(button)

        waitUntil("saved and back home") { nav().currentDestination?.id == R.id.profileFragment }
        val sent = server.requests().single { it.method() == "PUT" && it.path().endsWith("v1/account/companions") }.jsonObject()
        assertEquals("Lopez Ruiz", sent.get("lastName").asString)
        assertEquals("3", sent.get("avatarId").asString)
        waitUntil("row renamed") {
            // Waits until the first row's name reads the first name followed by the new last name.
            laidOut(activity.requireViewById(R.id.profile_fragment_rv_partners_trip)).getChildAt(0)?.findViewById<TextView>(com.pellavan.app.R.id.item_partner_trip_tv_name)?.text?.toString() == "Luis Lopez Ruiz"
        }
        click(laidOut(activity.requireViewById(R.id.profile_fragment_rv_partners_trip)).getChildAt(0))
        // Reopening the companion draws the saved avatar.
        waitUntil("reopened with its avatar") { nav().currentDestination?.id == R.id.companionsFragment && avatar()?.drawable != null }
    }
}
