/*
 * Fetches the device's last known location once, as soon as the client is constructed, and hands
 * back either a LatLng or a LocationClientFailure through the two constructor callbacks.
 * Construction registers a permission-result launcher and then checks permissions at once. With
 * both permissions it goes straight to obtainsLatLng; otherwise it launches the system prompt.
 * obtainsLatLng checks that location services are on before asking the fused provider for its
 * cached location. Each path ends in exactly one callback, and that callback may run later, on the
 * prompt result or the task result.
 */
package dev.garvitro.location.presentation.location_client

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import dev.garvitro.location.domain.entity.LatLng

class LocationClient(
    private val fragment: Fragment,
    private val onAvailableLatLng: (latLng: LatLng) -> Unit,
    private val onNotAvailableLatLng: (failure: LocationClientFailure) -> Unit
) {

    /**
     * Assigned in init before requestLocationPermissions runs, because the denied branch reads it.
     */
    private lateinit var permissionRequestCallback: ActivityResultLauncher<Array<String>>

    private object Constants {
        val LOCAL_PERMISSIONS = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    init {
        // The fragment library only allows registration before the fragment is created, so this
        // client must be constructed early in the fragment's lifecycle.
        permissionRequestCallback = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isPermissionGranted ->
            val isFineLocationAccessGranted = isPermissionGranted[Constants.LOCAL_PERMISSIONS.first()]
            // The result map may lack a key, giving null, so the checks below compare with true.
            val isCoarseLocationAccessGranted = isPermissionGranted[Constants.LOCAL_PERMISSIONS.last()]

            // One grant is enough here, though hasLocationPermissions needs both, so a coarse-only
            // grant prompts again on the next construction.
            if (isFineLocationAccessGranted == true || isCoarseLocationAccessGranted == true) {
                obtainsLatLng()
            } else {
                onNotAvailableLatLng(LocationClientFailure.PermissionDenied)
            }
        }

        requestLocationPermissions()
    }

    private val tag = "LocationClient"

    /**
     * A new provider client is fetched on each access; requireActivity throws if the fragment is
     * detached.
     */
    private val fusedLocationClient: FusedLocationProviderClient
        get() =
            LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

    private fun obtainsLatLng() {
        if (isLocationServiceEnable()) {
            // Only the cached location is read; no fresh location request is made.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                // A missing last location is reported as a failure
                if (location == null) {
                    onNotAvailableLatLng.invoke(LocationClientFailure.UnknownFailure)
                    return@addOnSuccessListener
                }
                val latLng = LatLng(lat = location.latitude, lng = location.longitude)
                onAvailableLatLng.invoke(latLng)
            }.addOnCanceledListener {
                onNotAvailableLatLng.invoke(LocationClientFailure.ClientCanceled)
            }.addOnFailureListener {
                onNotAvailableLatLng.invoke(LocationClientFailure.UnknownFailure)
            }
        } else {
            // Permission alone is not enough; disabled location services fail early without
            // querying the provider.
            onNotAvailableLatLng.invoke(LocationClientFailure.LocationServiceNotActive)
        }
    }

    private fun requestLocationPermissions() {
        when (hasLocationPermissions()) {
            false -> permissionRequestCallback.launch(Constants.LOCAL_PERMISSIONS)
            true -> obtainsLatLng()
        }
    }

    private fun hasLocationPermissions(): Boolean {
        // all() makes this true only when fine and coarse are both granted.
        return Constants.LOCAL_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun isLocationServiceEnable(): Boolean {
        val service = fragment.requireContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return LocationManagerCompat.isLocationEnabled(service)
    }
}
