/*
 * Checks the three answers LocationClient gives when a fragment creates it: a position, location
 * switched off, or no known position. Each test grants both location permissions on Robolectric's
 * shadow application and sets the shadow LocationManager's state. It then opens MapScreen, whose
 * onCreate builds the client and records every callback result in order.
 */
package dev.garvitro.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dev.garvitro.location.domain.entity.LatLng
import dev.garvitro.location.presentation.location_client.LocationClient
import dev.garvitro.location.presentation.location_client.LocationClientFailure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LocationClientTest {

    /** A screen that looks up the location as it is created, as the client requires. */
    class MapScreen : Fragment() {
        /**
         * Holds both successes (LatLng) and failures from the two callbacks, so a test can assert
         * that exactly one answer arrived and what kind it was.
         */
        val answers = mutableListOf<Any>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            LocationClient(this, { answers += it }, { answers += it })
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Stops Koin after each test so that a context started by the app under test does not carry
     * over into the next test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * commitNow runs the fragment's onCreate synchronously. Idling the main looper then delivers
     * any callbacks queued on the main thread, so answers is complete when this returns.
     */
    private fun openScreen(): MapScreen {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = MapScreen()
        activity.supportFragmentManager.beginTransaction().add(screen, "map").commitNow()
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun grantedPermissionGivesTheLastKnownGpsPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps)

        // A single LatLng with the shadow GPS fix's coordinates, and no failure alongside it.
        assertEquals(listOf(LatLng(lat = 19.43, lng = -99.13)), openScreen().answers)
    }

    @Test
    fun locationTurnedOffIsReportedWithoutALookup() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(false)

        assertEquals(listOf(LocationClientFailure.LocationServiceNotActive), openScreen().answers)
    }

    @Test
    fun locationOnWithoutAKnownPositionIsAFailureNotZeroZero() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)

        // Location is on but no provider has a last known position, so the client must report
        // UnknownFailure rather than a LatLng at 0,0.
        assertEquals(listOf(LocationClientFailure.UnknownFailure), openScreen().answers)
    }
}
