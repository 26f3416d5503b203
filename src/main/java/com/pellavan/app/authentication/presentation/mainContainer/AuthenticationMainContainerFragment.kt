/*
 * A dialog fragment that hosts the login screens. Its arguments carry the display mode and the
 * context of the sign-in. The argument keys are private, so newInstance is the way to fill them,
 * and the hosted screens read fromBooking and basketId back through the getters. Full-screen mode
 * changes the dialog style in onCreate.
 */
package com.pellavan.app.authentication.presentation.mainContainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pellavan.app.authentication.databinding.FragmentAuthenticationMainContainerBinding

/**
 * The login module shown over another screen (my trips, booking payment): hosts
 * navigation_graph_login. From a booking, a sign-in closes it and sends the basket along.
 */
class AuthenticationMainContainerFragment : DialogFragment() {

    /**
     * Each getter reads the arguments on every call and throws through requireArguments if none
     * were set. A missing key gives false for the flag and null for the strings.
     */
    val fromBooking: Boolean get() = requireArguments().getBoolean(ARG_FROM_BOOKING)
    val basketId: String? get() = requireArguments().getString(ARG_BASKET_ID)
    val analyticsScreenName: String? get() = requireArguments().getString(ARG_SCREEN_NAME)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which onCreate guarantees. Without the
        // flag, the default dialog style stays.
        if (requireArguments().getBoolean(ARG_FULL_SCREEN)) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthenticationMainContainerBinding.inflate(inflater, container, false).root

    companion object {
        private const val ARG_FULL_SCREEN = "fullScreen"
        private const val ARG_FROM_BOOKING = "fromBooking"
        private const val ARG_SCREEN_NAME = "analyticsScreenName"
        private const val ARG_BASKET_ID = "basketId"

        /**
         * With all defaults, the result is a non-full-screen dialog not tied to a booking, with no
         * screen name and no basket.
         */
        fun newInstance(
            fullScreen: Boolean = false,
            fromBooking: Boolean = false,
            analyticsScreenName: String? = null,
            basketId: String? = null,
        ) = AuthenticationMainContainerFragment().apply {
            arguments = bundleOf(
                ARG_FULL_SCREEN to fullScreen, ARG_FROM_BOOKING to fromBooking,
                ARG_SCREEN_NAME to analyticsScreenName, ARG_BASKET_ID to basketId,
            )
        }
    }
}
