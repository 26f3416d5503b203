/*
 * Shows the booking payment navigation graph after a successful payment: onCreate inflates the
 * layout, then setUpViews finds its nav host, inflates the graph and starts it with the argument
 * paymentSuccess set to true.
 */
package com.pellavan.app.bookingPayment.presentation.rappiCallbackScreens

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.R

class BookingPaymentSuccessActivity : BaseActivity() {

    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph

    override fun getViewModel(): BaseViewModel? { return null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setUpViews, because findNavController searches this layout for
        // payment_nav_host and throws if that view is missing.
        setContentView(R.layout.activity_booking_payment_success)
        setUpViews()
    }

    private fun setUpViews() {
        navController = Navigation.findNavController(this, R.id.payment_nav_host)
        navGraph = navController.navInflater.inflate(R.navigation.navigation_graph_booking_payment)
        // The bundle becomes the arguments of the graph's start destination.
        navController.setGraph(navGraph, bundleOf("paymentSuccess" to true))
    }
}
