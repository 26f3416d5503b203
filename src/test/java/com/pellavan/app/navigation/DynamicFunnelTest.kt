/*
 * Checks DynamicFunnel's step order and the deep links it builds, against a navigation graph made
 * in code. funnel() hosts a NavHostFragment in a fresh activity and adds one empty-screen
 * destination per funnel screen, each carrying the deep-link pattern given in links. follow() then
 * resolves the URI that DynamicFunnel produces, and the test reads which destination and arguments
 * were reached. getNextStep is driven with a fixed five-step flow.
 */
package com.pellavan.app.navigation

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.basket.domain.entity.Step
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DynamicFunnelTest {

    /**
     * Empty fragment that the destinations instantiate by class name; that only needs a public
     * no-argument constructor.
     */
    class Screen : Fragment()

    /** The funnel's screens with the deep links their nav graphs declare. */
    private val links = mapOf(
        "flightResults" to "android-app://com.pellavan.app.search/flightResultsFragment",
        "extras" to "android-app://com.pellavan.app/extraFragment",
        "insurance" to "android-app://com.pellavan.app.search/insuranceFragment",
        "baggage" to "android-app://com.pellavan.app.baggage/baggagePerFeeFragment?fromBooking={fromBooking}&isVivaFanFare={isVivaFanFare}&fromBookingPayment={fromBookingPayment}&fromMyTrips={fromMyTrips}",
        "seats" to "android-app://com.pellavan.app.seats/seatsSummaryFragment?fromBooking={fromBooking}&isVivaFanFare={isVivaFanFare}&fromBookingPayment={fromBookingPayment}&fromMyTrips={fromMyTrips}&journeyKey={journeyKeyFromCheckIn}&segmentKey={segmentKey}",
        "payment" to "android-app://com.pellavan.app.bookingPayment/bookingPaymentFragment?isVivaFanFare={isVivaFanFare}",
    )
    /**
     * One generated id per screen in links, fixed for the test instance. Each {name} part of a
     * pattern takes its argument from the matching query parameter, which is how the seats check
     * reads its flags.
     */
    private val ids = links.keys.associateWith { View.generateViewId() }

    /**
     * All five steps are marked as not optional.
     */
    private val steps = listOf("Flights", "Passengers", "Extras", "Seats", "Payment").map { Step(it, isOptional = false) }

    @After
    fun tearDown() = stopKoin()

    private fun funnel(): NavController {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow makes the host's NavController available before the graph is set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        links.forEach { (name, link) ->
            graph.addDestination(fragments.createDestination().apply {
                id = ids.getValue(name)
                className = Screen::class.java.name
                addDeepLink(link)
            })
        }
        graph.startDestination = ids.getValue("flightResults")
        // Setting the graph navigates to the start destination, flight results, before any step is
        // followed.
        nav.graph = graph
        return nav
    }

    private fun NavController.follow(step: DynamicFlowStep, fromBooking: Boolean = true, vivaFan: Boolean = false) {
        // The URI must match some destination's deep link, or navigate throws
        // IllegalArgumentException.
        navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(step, fromBooking, vivaFan)))
        // Runs the fragment work that the navigation posted to the main looper.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `after passengers the basket's funnel goes to extras, then seats with the booking flags`() {
        val nav = funnel()
        val afterPassengers = DynamicFunnel.getNextStep(steps, DynamicFlowStep.PASSENGERS)
        assertEquals(DynamicFlowStep.EXTRAS, afterPassengers)
        nav.follow(afterPassengers)
        assertEquals(ids["extras"], nav.currentDestination?.id)

        val afterExtras = DynamicFunnel.getNextStep(steps, afterPassengers)
        assertEquals(DynamicFlowStep.SEATS, afterExtras)
        nav.follow(afterExtras, fromBooking = true, vivaFan = true)
        assertEquals(ids["seats"], nav.currentDestination?.id)
        val args = nav.currentBackStackEntry?.arguments
        // Compared through toString so the check holds whether the argument arrives as a String or
        // a Boolean.
        assertEquals("true", args?.get("fromBooking").toString())
        assertEquals("true", args?.get("isVivaFanFare").toString())
    }

    @Test
    fun `the last step, and a flow without the current step, fall back as the funnel rules say`() {
        val nav = funnel()
        // Payment is the last step in the flow, so nothing follows it.
        assertEquals(DynamicFlowStep.UNKNOWN, DynamicFunnel.getNextStep(steps, DynamicFlowStep.PAYMENT))
        // A step missing from the flow restarts it at its first step.
        assertEquals(DynamicFlowStep.FLIGHTS, DynamicFunnel.getNextStep(steps, DynamicFlowStep.BAGGAGE))
        // With no flow at all, the step after the first is taken.
        assertEquals(DynamicFlowStep.UNKNOWN, DynamicFunnel.getNextStep(null, DynamicFlowStep.FLIGHTS))

        nav.follow(DynamicFlowStep.PAYMENT)
        assertEquals(ids["payment"], nav.currentDestination?.id)
        // The UNKNOWN step's link is expected to resolve to the flight results destination.
        nav.follow(DynamicFlowStep.UNKNOWN)
        assertEquals(ids["flightResults"], nav.currentDestination?.id)
    }
}
