/*
 * Drives the My trips tab end to end under Robolectric against a StubServer, resolving the app's
 * Koin graph through GlobalContext. Each test starts a fresh server, publishes its URL in a system
 * property and empties the Room database. accountTrip then signs in, builds and confirms a
 * one-adult basket on the server and adds its record locator to the account, so later steps work
 * on a real booking. Screens are reached either through FromLauncher or by hosting MyTripsFragment
 * in a bare themed activity. Before asserting, waitFor or app.waitFor idles the main looper until
 * the asynchronous work has landed.
 */
package com.pellavan.app.myTrips

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.FromLauncher
import com.pellavan.app.reads
import com.pellavan.app.R as AppR
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.profile.presentation.ProfileActivity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.myTrips.presentation.mainFragment.MyTripsFragment
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.NextTripsByDateAdapter
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.trips.TripsTest
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.R as DetailsR
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowLooper

/** The my trips tab: after the account's trips are synced, the next trips page lists them from Room. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTabTest {

    /**
     * Started anew in each setUp and stopped in tearDown, so recorded requests and baskets never
     * carry over between tests.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Spreads StartApp's route list into the server, so launcher-driven screens and the use
        // cases called directly share one server.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        // Set only after the server is up, since its base URL is known only then; tearDown clears
        // it so a later test cannot reach a stopped server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Room's clearAllTables refuses the main thread, hence the IO dispatcher. It also needs
        // Koin to have been started before @Before runs. Emptying the tables keeps bookings stored
        // by an earlier test out of this test's lists.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Drops the global Koin context that koin() reads before the server stops, so no graph
        // built against this server outlives the test.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Looks T up in the global Koin context by its reified type and throws if nothing is defined
     * for it.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** A signed-in account with a paid booking (one adult, Lopez, MTY-CUN on [date]) in its trips. */
    private fun accountTrip(date: String): String = runBlocking {
        // The login's Either is ignored; a failed sign-in shows up only through the steps after
        // it.
        koin<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        // The cast to Either.Right fails the test with a ClassCastException if the basket cannot
        // be created.
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // The JOURNEY template's DATE placeholder takes the given date, so each test can book its
        // own travel day.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", date)).asJsonObject, 1000.0)
        // Counts of 1, 0 and 0 give the one-adult booking that the doc comment names.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // Writes the last name straight into the server's basket JSON, because AddTrip and the
        // tab's form find a booking by record locator plus last name.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
        // Confirming turns the basket into a booking and returns its record locator.
        val pnr = BasketRoutes.confirm(server, basketId)
        // The result is not checked here; the tests assert on what the screens and Room show
        // afterwards.
        koin<AddTrip>().addTripAsEither(AddTripParams(pnr = pnr, lastName = "Lopez"))
        pnr
    }

    /**
     * Polls up to 300 times. Each round idles the main looper before checking, so posted UI work
     * runs, then sleeps 25 ms so background threads can progress. That is about 7.5 s of sleep
     * before it throws an AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun `from the launcher, a guest's avatar shows the anonymous icon and opens sign-in`() {
        // No account is passed to dashboard(), so the tab opens for a guest.
        val app = FromLauncher(server)
        val dashboard = app.dashboard()
        app.openTab(dashboard, AppR.id.navigation_graph_my_trips)
        assertTrue(dashboard.requireViewById<ImageView>(AppR.id.avatar_profile_iv_default).run { isShown && drawable != null })
        // For a guest, tapping the profile block is what should bring up sign-in.
        app.tap(dashboard, AppR.id.fragment_trip_profile_details_include)
        app.waitFor("the sign-in sheet", dashboard) {
            // Searches two child-manager levels below the activity's fragments; the wait ends once
            // a fragment of that type turns up anywhere there.
            dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is AuthenticationMainContainerFragment }
        }
    }

    /** Ana signed in from the launcher; My trips' avatar shows her chosen avatar (loaded from the stand-in) and opens her profile. */
    private fun profileFromLauncher(app: FromLauncher): ProfileActivity {
        // Signs in while the dashboard is built, so the tab opens already signed in.
        val dashboard = app.dashboard(account = "ana.lopez@mail.example" to "Viaje2024")
        app.openTab(dashboard, AppR.id.navigation_graph_my_trips)
        val chosen = dashboard.requireViewById<ImageView>(AppR.id.avatar_profile_iv_url_icon)
        // Waits on the URL-icon image rather than the default one: it must be shown and hold a
        // drawable.
        app.waitFor("Ana's avatar, loaded from the stand-in", dashboard) { chosen.takeIf { it.isShown && it.drawable != null } }
        // Checks that the avatar image was actually requested from the server's asset path.
        assertTrue(server.requests().any { it.path().endsWith("cms-assets/assetAvatar3/avatar3.png") })
        app.tap(dashboard, AppR.id.fragment_trip_profile_details_include)
        // The tap only records a started intent; ProfileActivity is built from that intent so the
        // tests can drive it.
        return Robolectric.buildActivity(ProfileActivity::class.java, app.startedBy(dashboard)).setup().get()
    }

    @Test
    fun `from the launcher, the profile's VivaCash reference page downloads its slip and is left by Done`() {
        val app = FromLauncher(server)
        val profile = profileFromLauncher(app)
        // The first tap opens the wallet page; its recharge button then leads to the top-up form.
        app.tap(profile, AppR.id.profile_fragment_po_viva_cash)
        app.tap(profile, AppR.id.fragment_viva_cash_btn_recharge)
        // The top-up reads its toolbar, its title, the amount field between - and +, the chips, then Generate reference; the field named by its label once an amount is in it.
        assertEquals(listOf("", "Top up VivaCash", "", "", "", "$ 100", "$ 5,000", "Generate reference"), reads(app.waitFor("the top-up", profile) { profile.findViewById<View>(AppR.id.textInputLayout)?.takeIf { it.isShown && it.height > 0 }?.rootView },
            AppR.id.fragment_viva_cash_recharge_toolbar, AppR.id.fragment_viva_cash_recharge_title, AppR.id.fragment_viva_cash_recharge_minusIv, AppR.id.textInputLayout,
            AppR.id.fragment_viva_cash_recharge_plusIv, AppR.id.fragment_viva_cash_recharge_chip1, AppR.id.fragment_viva_cash_recharge_chip7, AppR.id.fragment_viva_cash_recharge_rechargeBtn))
        // Chip 3 presets the amount; the next lines expect 300 in the field and the field's label
        // as its hint.
        app.tap(profile, AppR.id.fragment_viva_cash_recharge_chip3)
        val field = profile.requireViewById<com.google.android.material.textfield.TextInputLayout>(AppR.id.textInputLayout)
        assertEquals("Amount to deposit" to "300", field.hint.toString() to field.editText!!.text.toString())
        app.tap(profile, AppR.id.fragment_viva_cash_recharge_rechargeBtn)
        // The page reads top to bottom as it is filled: its toolbar, title, subtitle, amount, reference, deadline, Download, Done.
        val top = { id: Int ->
            val view = app.waitFor("the reference page's words", profile) { profile.findViewById<View>(id)?.takeIf { it.isShown && (it !is TextView || it.text.isNotBlank()) } }
            IntArray(2).also { view.getLocationInWindow(it) }[1]
        }
        // Each view's top is read only after the view is shown and, for text views, non-blank, so
        // the page has finished filling before positions are compared.
        val tops = listOf(AppR.id.fragment_viva_cash_summary_toolbar, AppR.id.fragment_viva_cash_summary_titleTv, AppR.id.fragment_viva_cash_summary_subTitle,
            AppR.id.fragment_viva_cash_summary_amountTv, AppR.id.fragment_viva_cash_summary_barCodeTv, AppR.id.fragment_viva_cash_summary_expirationDateTv,
            AppR.id.fragment_viva_cash_summary_shareBtn, AppR.id.fragment_viva_cash_summary_doneBtn).map(top)
        // Sorting and dropping duplicates gives back the same list only when the tops strictly
        // increase. For tops 0, 56, 56 the left side is 0, 56 and the test fails, so no two views
        // may share a row.
        assertEquals(tops.sorted().distinct(), tops)
        app.tap(profile, AppR.id.fragment_viva_cash_summary_shareBtn)
        // The download button is expected to start a viewer on a PDF URI; nextStartedActivity also
        // consumes that intent.
        assertTrue(shadowOf(profile).nextStartedActivity.data.toString().endsWith(".pdf"))
        app.tap(profile, AppR.id.fragment_viva_cash_summary_doneBtn)
        // The profile's nav host; its current destination shows where Done and the back icon lead.
        val nav = (profile.supportFragmentManager.findFragmentById(AppR.id.profile_nav_host) as NavHostFragment).navController
        // Done returns to the wallet page itself, not to the top-up form.
        assertEquals(AppR.id.vivaCashFragment, nav.currentDestination?.id)
        // Again to the reference page, whose toolbar's back icon returns too.
        app.tap(profile, AppR.id.fragment_viva_cash_btn_recharge)
        app.tap(profile, AppR.id.fragment_viva_cash_recharge_chip3)
        app.tap(profile, AppR.id.fragment_viva_cash_recharge_rechargeBtn)
        val bar = app.waitFor("the reference page", profile) { profile.findViewById<androidx.appcompat.widget.Toolbar>(AppR.id.fragment_viva_cash_summary_toolbar) }
        // The first ImageButton child is taken as the toolbar's back icon; first throws if there
        // is none.
        app.tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton })
        // Unlike Done, the toolbar's back goes one step back, to the top-up form.
        assertEquals(AppR.id.vivaCashRechargeFragment, nav.currentDestination?.id)
    }

    @Test
    fun `from the launcher, signed in, the avatar shows the chosen avatar and opens the profile, where another is picked from rows showing their images`() {
        val app = FromLauncher(server)
        val profile = profileFromLauncher(app)
        app.tap(profile, AppR.id.profile_fragment_fab_edit_avatar)
        // Evaluated on each call: the last fragment in the nav host's child manager is the screen
        // just navigated to, and its view may not exist yet.
        val picker = { (profile.supportFragmentManager.findFragmentById(AppR.id.profile_nav_host) as NavHostFragment).childFragmentManager.fragments.last().view }
        val rows = app.waitFor("the initials and the three avatars", profile) {
            // Waits until exactly four rows are laid out, so the index used below points at a
            // stable row.
            picker()?.findViewById<RecyclerView>(AppR.id.change_avatar_fragment_rv)?.takeIf { it.childCount == 4 }
        }
        // Index 2 is the third row. After the initials at 0 and the first avatar at 1, this is the
        // second avatar, which matches the avatarId of 2 asserted below.
        val second = rows.getChildAt(2)
        // The row is tapped only after its image has loaded, which the test title also requires.
        app.waitFor("the avatars' images") { second.findViewById<ImageView>(AppR.id.item_avatar_iv)?.drawable }
        app.tap(second)
        // Waits for the first PUT to the avatar endpoint and returns that request for its body to
        // be read.
        val sent = app.waitFor("the avatar saved") { server.requests().firstOrNull { it.method() == "PUT" && it.path().endsWith("v1/account/avatar") } }
        assertEquals("2", sent.jsonObject().getAsJsonObject("otherDetails").get("avatarId").asString)
    }

    @Test
    fun `the next trips page lists the account's trips stored by the sync, a card opens the trip's details`() {
        val pnr = accountTrip("2027-03-10")
        // The sync stores the account's trips in Room, which is where the tab reads its list from.
        val synced = runBlocking { koin<SyncTripsWithBookingFull>().syncTripsWithBookingFullAsEither(GetAccountTripsParams(true), 0L) }
        assertTrue(synced is Either.Right)

        // The app theme is set on the instance before setup() runs onCreate, so every view
        // inflated later uses it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        // A container with a generated id gives the fragment transaction a place to add the tab.
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // commitNow attaches the fragment synchronously, so it exists before the waits start.
        activity.supportFragmentManager.beginTransaction().add(container.id, MyTripsFragment()).commitNow()

        // Looked up again on each call, since the list is null until the fragment has inflated it.
        val list = { activity.findViewById<RecyclerView>(R.id.next_trips_fragment_rv_trips) }
        waitFor("the next trip's card") { (list()?.childCount ?: 0) > 0 }
        // Exactly one item: the single booking made by accountTrip, with no duplicate left by the
        // sync.
        assertEquals(1, list()!!.adapter!!.itemCount)
        val card = list()!!.getChildAt(0)
        assertEquals(pnr, card.findViewById<TextView>(R.id.item_next_trip_tv_pnr)!!.text.toString())
        // The destination code comes from the journey template's route.
        assertEquals("CUN", card.findViewById<TextView>(R.id.item_next_trip_tv_destination)!!.text.toString())

        // The card opens the trip's details, with the booking read again in full.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // past the safe-click interval
        // performClick calls the card's click listener directly, with no touch dispatch.
        card.findViewById<View>(R.id.item_next_trip_cv)!!.performClick()
        // peek leaves the intent in place for the next line to take.
        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, intent.component?.className)
        // Built from the card's own intent, so the details screen receives whatever the card put
        // in it.
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        waitFor("the trip's header") {
            // The header showing the record locator means the booking finished loading.
            details.findViewById<TextView>(DetailsR.id.header_trip_details_tv_flight_id)?.text?.toString() == pnr
        }
    }

    @Test
    fun `with no next trips, the page's inline form adds a trip by record locator and last name`() {
        val pnr = accountTrip("2027-04-20")
        // Removing the trip from the account leaves no next trips, so the tab shows its add-trip
        // form instead of the list.
        runBlocking { koin<com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount>()
            .deleteTripToAccountAsEither(com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams(pnr)) }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, MyTripsFragment()).commitNow()

        val form = { activity.findViewById<View>(R.id.next_trips_fragment_nsv) }
        // The form's scroll container becoming visible marks the empty state.
        waitFor("the empty page's form") { form()?.visibility == View.VISIBLE }
        activity.findViewById<TextView>(R.id.next_trips_fragment_et_reservation_code)!!.text = pnr
        activity.findViewById<TextView>(R.id.next_trips_fragment_et_last_name)!!.text = "Lopez"
        // Moves the clock on by a second so the add button's click is not dropped by the
        // safe-click interval.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.next_trips_fragment_btn_add_trip)!!.performClick()

        // Adding the trip opens its details straight away.
        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TripDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val list = { activity.findViewById<RecyclerView>(R.id.next_trips_fragment_rv_trips) }
        // The list fills once the added trip has been stored.
        waitFor("the added trip in the list") { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(pnr, (list()!!.adapter as NextTripsByDateAdapter).currentList.single().booking.pnr)
        // After the add, the page switches back: the refresh layout holding the list is shown and
        // the form is hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.next_trips_fragment_swipe_refresh)!!.visibility)
        assertEquals(View.GONE, form()!!.visibility)
    }

    @Test
    fun `the open-trip link's record locator and last name add the trip and open its details`() {
        val pnr = accountTrip("2027-05-02")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // As the dashboard hands the link's query parameters to the tab.
        val tab = MyTripsFragment().apply { arguments = android.os.Bundle().apply { putString("pnr", pnr); putString("lastName", "Lopez") } }
        // Committing the tab with these arguments is enough; no tap is needed for the trip to be
        // added and its details opened.
        activity.supportFragmentManager.beginTransaction().add(container.id, tab).commitNow()

        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TripDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Exactly one stored booking, for that record locator, even though accountTrip had already
        // added the trip to the account.
        assertEquals(listOf(pnr), runBlocking { koin<AppDatabase>().bookingEntityDao.getAll().map { it.pnr } })
    }
}
