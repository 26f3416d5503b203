package com.pellavan.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.selectBundles.presentation.chooseBundle.ChooseBundleModal
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user reaches it: the launcher, onboarding by taps (language, currency, the pages,
 * continue as guest), the dashboard's tabs, and a trip added on My trips by its record locator.
 * Bookings are put in the stand-in through its own calls.
 */
class FromLauncher(private val server: StubServer) {

    init {
        // Each test starts the app anew: material's snackbar queue, a static Robolectric keeps between tests, starts empty
        // rather than waiting on a snackbar of the last test whose timeout went with that test's looper.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run and background work finish a little; the device is online for queued work. */
    fun idle() {
        val app = RuntimeEnvironment.getApplication()
        WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
            .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(100)
    }

    fun <T> waitFor(what: String, find: () -> T?): T = waitFor(what, null, find)

    /** [find]'s answer once it has one; a timeout names the texts [on] shows. */
    fun <T> waitFor(what: String, on: Activity?, find: () -> T?): T {
        repeat(300) {
            find()?.let { return it }
            idle()
        }
        if (on != null) throw AssertionError("timed out waiting for $what; on screen: " + texts(on.window.decorView))
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()
        throw AssertionError("timed out waiting for $what (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; work: ${work.map { it.tags.firstOrNull() + "=" + it.state }})")
    }

    /** The next activity [activity] starts. */
    fun startedBy(activity: Activity): Intent = waitFor("the screen ${activity.javaClass.simpleName} opens", activity) {
        shadowOf(activity).nextStartedActivity
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The snackbars' words that [activity] shows. */
    fun snackbars(activity: Activity, view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { snackbars(activity, view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Once [activity] shows a snackbar that reads [words]: another may show first (this host has no Google Play services, as the dashboard says). */
    fun snackbar(activity: Activity, words: String): String = waitFor("the snackbar \"$words\"", activity) { snackbars(activity).firstOrNull { it == words } }

    /**
     * Taps the view [id] (within [root], the screen by default) as a user would: once it is shown and its action set (some screens
     * set it once their CMS copies are in), past the safe-click interval; it fails on a view that measures 0 or shows nothing.
     */
    fun tap(activity: Activity, id: Int, root: () -> View? = { activity.window.decorView }) {
        val find = { root()?.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled && it.hasOnClickListeners() } }
        waitFor("view ${activity.resources.getResourceEntryName(id)}", find)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Looked up again, and once more after it is scrolled to: a list may have bound the row to another view meanwhile.
        scrollTo(waitFor("view ${activity.resources.getResourceEntryName(id)}", find))
        tap(waitFor("view ${activity.resources.getResourceEntryName(id)}", find))
    }

    /**
     * Taps [view] as a user would: it fails unless the view is shown, measures more than 0 each way and shows a word, an image or a
     * background of its own or of a shown child, and unless its centre lies in the window once scrolled to as a user's swipe would.
     */
    fun tap(view: View) {
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        repeat(20) { if (!view.isShown || !shows(view)) idle() }
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width == 0 || view.height == 0) throw AssertionError("$name measures ${view.width}x${view.height}")
        if (!shows(view)) throw AssertionError("$name shows no word, image or background")
        scrollTo(view)
        val seen = android.graphics.Rect()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2 to at[1] + view.height / 2
        if (!view.getGlobalVisibleRect(seen) || !seen.contains(x, y))
            throw AssertionError("$name's centre ($x, $y) lies outside the window ${view.rootView.width}x${view.rootView.height} (seen: $seen)")
        view.performClick()
        idle()
    }

    /** Brings [view] into the window as a user's swipe would: a collapsed bottom sheet holding it is dragged open, and the scroll views and lists holding it scroll to it. */
    private fun scrollTo(view: View) {
        generateSequence(view.parent as? View) { it.parent as? View }
            .mapNotNull { ((it.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior as? com.google.android.material.bottomsheet.BottomSheetBehavior<*>) }
            .filter { it.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED }
            .forEach { it.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    /** Whether [view], measured, shows a word (a button its word or icon), an image or a background, or holds a shown child that does. */
    private fun shows(view: View): Boolean {
        if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return false
        if (view is android.widget.Button) return view.text.isNotBlank() || (view as? com.google.android.material.button.MaterialButton)?.icon != null
        if (view is TextView && view.text.isNotBlank()) return true
        if (view is android.widget.ImageView && view.drawable != null) return true
        val background = view.background
        if (background != null && !(background is android.graphics.drawable.ColorDrawable && background.alpha == 0) &&
            !(background is android.graphics.drawable.RippleDrawable && (0 until background.numberOfLayers).all { background.getId(it) == android.R.id.mask })) return true
        return view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) }
    }

    /** From the launcher through onboarding, in Spanish or English (and the [currency] row tapped, if given), to the dashboard: as a guest, or signed in by the e-mail form with [account] (e-mail, password). */
    fun dashboard(spanish: Boolean = false, account: Pair<String, String>? = null, currency: String? = null): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java)).setup().get()
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, startedBy(splash)).setup()
        tap(controller.get(), if (spanish) R.id.fragment_choose_language_i_spanish else R.id.fragment_choose_language_i_english)
        tap(controller.get(), R.id.fragment_choose_language_mb_continue)
        val onboarding = controller.get() // recreated in the chosen language
        currency?.let { code ->
            val rows = waitFor("the currencies") { onboarding.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_choose_currency_rv_currencies)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.item_currencies_tv_title).text == code }.performClick()
        }
        tap(onboarding, R.id.fragment_choose_currency_mb_continue)
        repeat(3) { tap(onboarding, R.id.onboarding_fragment_mb_continue) }
        tap(onboarding, R.id.configuration_on_boarding_fragment_mb_skip)
        val dashboard = if (account == null) {
            tap(onboarding, R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously)
            Robolectric.buildActivity(DashboardActivity::class.java, startedBy(onboarding)).setup().get()
        } else {
            tap(onboarding, R.id.choose_authentication_mode_fragment_btn_login_or_register)
            val auth = Robolectric.buildActivity(AuthenticationInitActivity::class.java, startedBy(onboarding)).setup().get()
            tap(auth, R.id.mb_auth_with_email)
            waitFor("the e-mail form") { auth.findViewById<View>(R.id.fragment_auth_btn_login)?.takeIf { it.hasOnClickListeners() } }
            auth.findViewById<TextView>(R.id.fragment_auth_et_email)!!.text = account.first
            auth.findViewById<TextView>(R.id.fragment_auth_et_password)!!.text = account.second
            tap(auth, R.id.fragment_auth_btn_login)
            Robolectric.buildActivity(DashboardActivity::class.java, startedBy(auth)).setup().get()
        }
        repeat(5) { idle() }
        return dashboard
    }

    /** The app opened again from the launcher, past onboarding, to the dashboard. */
    fun reopen(): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java)).setup().get()
        return Robolectric.buildActivity(DashboardActivity::class.java, startedBy(splash)).setup().get()
    }

    /** The bottom bar's item [id] tapped. */
    fun openTab(dashboard: DashboardActivity, id: Int) {
        // The bar leads to the tabs once the dashboard's copies are in: tapped until its tab is the one shown.
        val host = { dashboard.supportFragmentManager.findFragmentById(R.id.dashboard_navigationHost) as? androidx.navigation.fragment.NavHostFragment }
        waitFor("the bottom bar's tab", dashboard) {
            dashboard.binding.bottomNavigationView.findViewById<View>(id)?.takeIf { it.isShown }?.performClick()
            generateSequence(host()?.navController?.currentDestination) { it.parent }.firstOrNull { it.id == id }
        }
        repeat(5) { idle() }
    }

    /** My trips' inline form adds the trip, which opens its details. */
    fun addTrip(dashboard: DashboardActivity, pnr: String, lastName: String): TripDetailsActivity {
        openTab(dashboard, R.id.navigation_graph_my_trips)
        waitFor("my trips' form") { dashboard.findViewById<TextView>(R.id.next_trips_fragment_et_reservation_code)?.takeIf { it.isShown } }.text = pnr
        dashboard.findViewById<TextView>(R.id.next_trips_fragment_et_last_name)!!.text = lastName
        tap(dashboard, R.id.next_trips_fragment_btn_add_trip)
        return Robolectric.buildActivity(TripDetailsActivity::class.java, startedBy(dashboard)).setup().get()
    }

    /** The list's row [position], the list scrolled to it as a user's swipe would. */
    fun row(list: RecyclerView, position: Int): View {
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position)
        return waitFor("the list's row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** Trip details' fare card tapped: its bundle chooser's view, once the booking's bundles are listed. */
    fun openChooser(details: TripDetailsActivity): () -> View? {
        tap(details, R.id.trip_details_body_i_fare)
        val modal = { details.supportFragmentManager.chooser()?.view }
        waitFor("the chooser with the booking's bundles", details) { modal()?.findViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles)?.takeIf { it.childCount > 0 } }
        return modal
    }

    /** A journey [from] - [to] leaving at [departure], two hours long, one segment, on the Light fare (no upgrade asked at check-in). */
    fun journey(from: String, fromCountry: String, to: String, toCountry: String, departure: LocalDateTime, flight: String = "VB1120"): String {
        val dep = departure.withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        val arr = departure.withNano(0).plusHours(2).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        val origin = """{"type":"AIRPORT","code":"$from","name":"$from","countryCode":"$fromCountry"}"""
        val destination = """{"type":"AIRPORT","code":"$to","name":"$to","countryCode":"$toCountry"}"""
        return """{"journeyKey":"J1","origin":$origin,"destination":$destination,"departureDate":"$dep","arrivalDate":"$arr",
            "flightType":"NON_STOP","stops":0,"segments":[{"segmentKey":"S1","origin":$origin,"destination":$destination,
            "departureDate":"$dep","arrivalDate":"$arr","flightReference":"x $flight $from$to"}],"fareType":"VL","bundleType":"BL"}"""
    }

    /** A paid booking of [journey] (or journeys, comma-separated) for the [travellers] (first and last names, adults), each passenger then [edit]ed; its record locator. */
    fun book(journey: String, travellers: List<Pair<String, String>>, edit: (Int, JsonObject) -> Unit = { _, _ -> }, services: List<String> = emptyList()): String {
        val connection = URL(server.baseUrl() + "v1/basket/create").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"currencyCode":"MXN","language":"es-MX"}""".toByteArray()) }
        val basketId = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
            .getAsJsonObject("data").get("basketId").asString
        JsonParser.parseString("[$journey]").asJsonArray.forEach { BasketRoutes.addJourney(server, basketId, it.asJsonObject, 1000.0) }
        BasketRoutes.setPassengerCounts(server, basketId, travellers.size, 0, 0)
        val basket = BasketRoutes.baskets(server)[basketId]!!
        basket.getAsJsonArray("passengers").forEachIndexed { i, p ->
            p.asJsonObject.addProperty("firstName", travellers[i].first)
            p.asJsonObject.addProperty("lastName", travellers[i].second)
            p.asJsonObject.addProperty("gender", "FEMALE")
            edit(i, p.asJsonObject)
        }
        services.forEach { ssr ->
            basket.getAsJsonArray("services").add(JsonObject().apply {
                addProperty("ssrCode", ssr); addProperty("journeyKey", "J1"); addProperty("passengerKey", "ADT1")
            })
        }
        return BasketRoutes.confirm(server, basketId)
    }
}

/** The bundle chooser shown in these fragments or theirs. */
fun FragmentManager.chooser(): ChooseBundleModal? =
    fragments.firstNotNullOfOrNull { it as? ChooseBundleModal ?: it.childFragmentManager.chooser() }

/** Mexico as the countries catalogue names it in the app's language (the app asks for the catalogue in it). */
fun mexicoInAppLanguage(): String =
    if (GlobalContext.get().get<SharedPreferencesManager>().language.startsWith("en")) "Mexico" else "México"
