/*
 * Asks for location and notification permissions. Each launcher's result, and the first view
 * creation, all go through showChecks. showChecks reads the real permission state again instead of
 * trusting the callback's value. The continue button never waits on the permissions.
 */
package com.pellavan.app.onboarding.presentation.configuration

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pellavan.app.onboarding.R

/**
 * Location and notifications on the first start: each row asks for its permission and shows a
 * check once granted; continue goes on to how the user wants to go on (guest or account).
 */
class ConfigurationOnBoardingFragment : Fragment(R.layout.configuration_on_boarding_fragment) {

    /**
     * The launchers are created as field initializers, before the fragment starts, which
     * registerForActivityResult requires. The granted flag passed to each callback is not used.
     */
    private val askLocation = registerForActivityResult(ActivityResultContracts.RequestPermission()) { showChecks() }
    private val askNotifications = registerForActivityResult(ActivityResultContracts.RequestPermission()) { showChecks() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.configuration_on_boarding_fragment_iv_location).setOnClickListener {
            askLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        view.requireViewById<View>(R.id.configuration_on_boarding_fragment_iv_notifications).setOnClickListener {
            // Below API 33 a tap does nothing, because notifications need no runtime permission
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) askNotifications.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        view.requireViewById<View>(R.id.configuration_on_boarding_fragment_mb_skip).setOnClickListener {
            findNavController().navigate(R.id.action_configurationOnBoardingFragment_to_chooseAuthenticationModeFragment)
        }
        // This shows checks for permissions that were granted before the screen opened.
        showChecks()
    }

    private fun showChecks() {
        // A permission result can arrive when the fragment has no view; in that case nothing is
        // updated.
        val view = view ?: return
        view.requireViewById<View>(R.id.configuration_on_boarding_fragment_iv_location_check).visibility =
            visibleIf(granted(Manifest.permission.ACCESS_FINE_LOCATION))
        view.requireViewById<View>(R.id.configuration_on_boarding_fragment_iv_notifications_check).visibility =
            visibleIf(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted(Manifest.permission.POST_NOTIFICATIONS))
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * INVISIBLE keeps the check's space, so the rows don't shift when a check appears.
     */
    private fun visibleIf(condition: Boolean) = if (condition) View.VISIBLE else View.INVISIBLE
}
