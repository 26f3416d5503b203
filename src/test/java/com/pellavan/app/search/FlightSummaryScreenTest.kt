package com.pellavan.app.search

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.pellavan.app.StartApp
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.oneWay.OneWayFragment
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationParams
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationUseCase
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.search.presentation.flightSummary.models.JourneyDetailsModel
import com.pellavan.app.search.presentation.flightSummary.models.PackageModel
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A fare chosen in the results reaches the flight summary, whose Epoxy rows show the journey and the package. */
@RunWith(RobolectricTestRunner::class)
class FlightSummaryScreenTest {

    private val server = StubServer.start(*StartApp.allRoutes())

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        GlobalContext.get().get<SharedPreferencesManager>().language = "es-MX"
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        runBlocking {
            GlobalContext.get().get<FetchCopiesUseCase>().run(FetchCopiesParams)
            GlobalContext.get().get<FetchConfigurationUseCase>().run(FetchConfigurationParams)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /** Waits in real time; the clock moves on too, for the controller's delayed model build. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    private fun firstServerJourney(date: LocalDate): JsonObject {
        val body = """{"currencyCode":"MXN","passengers":[{"code":"ADT","count":1}],"routes":[{"date":"$date","origin":{"code":"MEX"},"destination":{"code":"CUN"}}],"language":"es","flowType":"BOOKING","promoCode":null}"""
        val request = Request.Builder().url(server.baseUrl() + "v1/availability/search").post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        return answer.getAsJsonObject("data").getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("journeys")[0].asJsonObject
    }

    @Test
    fun `a fare chosen in the results reaches the summary, whose rows show the journey, the package and the basket total`() {
        // The booker's one-way form, MEX-CUN in two days, searched: the results screen it starts.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val booker = BookingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, booker).commitNow()
        val pager = booker.requireView().requireViewById<ViewPager2>(com.pellavan.app.booking.R.id.fragment_booking_vp_container)
        idleUntil("the booker's tabs") { pager.adapter != null }
        pager.setCurrentItem(1, false)
        idleUntil("the form") { booker.childFragmentManager.fragments.any { it is OneWayFragment && it.isResumed } }
        val form = booker.childFragmentManager.fragments.first { it is OneWayFragment }
        val date = LocalDate.now().plusDays(2)
        with(ViewModelProvider(activity)[BookingSharedViewModel::class.java].oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(date) }
        val search = form.requireView().requireViewById<View>(com.pellavan.app.booking.R.id.one_way_fragment_btn_search)
        idleUntil("the search to be possible") { search.isEnabled }
        search.performClick()
        idleUntil("the results to open") { shadowOf(activity).peekNextStartedActivity() != null }
        val results = Robolectric.buildActivity(com.pellavan.app.search.presentation.SearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val cards = { results.findViewById<RecyclerView>(R.id.fragment_flight_results_rv_journeys) }
        idleUntil("the results") { (cards()?.adapter?.itemCount ?: 0) > 0 }

        // The first journey at its lowest fare (Zero): the summary.
        cards()!!.all(View::class.java).first { it.id == R.id.flight_results_journey_cl_area_select_flight }.performClick()
        val rows = { results.findViewById<RecyclerView>(R.id.flight_summary_booking_rv) }
        val holders = {
            rows()?.let { rv -> rv.measure(0, 0); rv.layout(0, 0, 1080, 6000); (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }.orEmpty()
        }
        idleUntil("the summary's rows") {
            holders().any { (it as? com.airbnb.epoxy.EpoxyViewHolder)?.model is PackageModel } &&
                results.findViewById<TextView>(R.id.flight_summary_booking_tv_total)?.text?.isNotEmpty() == true
        }
        val models = holders().map { (it as com.airbnb.epoxy.EpoxyViewHolder).model }

        // The journey row: origin and destination with the times of the journey the search answered.
        val journey = firstServerJourney(date)
        val hour = { at: String -> LocalDateTime.parse(at).format(DateTimeFormatter.ofPattern("h:mm", Locale.US)) }
        val journeyRow = holders().first { (it as com.airbnb.epoxy.EpoxyViewHolder).model is JourneyDetailsModel }
            .let { ((it as com.airbnb.epoxy.EpoxyViewHolder).holder as JourneyDetailsModel.JourneyDetailsCardHolder).binding }
        assertEquals("MEX", journeyRow.flightSummaryJourneyDetailsTvOriginCityShort.text.toString())
        assertEquals("CUN", journeyRow.flightSummaryJourneyDetailsTvArrivalCityShort.text.toString())
        assertEquals(hour(journey.get("departureDate").asString), journeyRow.flightSummaryJourneyDetailsTvOriginHour.text.toString().substringBefore(' '))
        assertEquals(hour(journey.get("arrivalDate").asString), journeyRow.flightSummaryJourneyDetailsTvArrivalHour.text.toString().substringBefore(' '))
        assertEquals(1, models.count { it is JourneyDetailsModel })

        // The package row: the fare chosen (the CMS copy of Zero), with its change button.
        val packageRow = holders().first { (it as com.airbnb.epoxy.EpoxyViewHolder).model is PackageModel }
            .let { ((it as com.airbnb.epoxy.EpoxyViewHolder).holder as PackageModel.HeaderCardHolder).binding }
        assertEquals("Zero", packageRow.flightSummaryPackageDescriptionTvTitle.text.toString())
        assertEquals(View.VISIBLE, packageRow.flightSummaryPackageDescriptionBtnChange.visibility)

        // The basket's total under the rows.
        val basketId = server.requests().last { it.path().endsWith("v1/basket/journeys") }.jsonObject().get("basketId").asString
        val basketTotal = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/basket?basketId=$basketId").build()).execute()
            .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
            .getAsJsonObject("data").getAsJsonObject("totalAmount").get("amount").asDouble
        assertEquals(basketTotal, results.requireViewById<TextView>(R.id.flight_summary_booking_tv_total).text.toString().substringAfterLast(' ').toDouble(), 0.001)
    }
}
