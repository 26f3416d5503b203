package com.pellavan.app.baggage.presentation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.baggage.R
import com.pellavan.app.baggage.databinding.ActivityBaggageBinding
import com.pellavan.app.baggage.presentation.baggage_per_fee.BaggagePerFeeFragmentArgs
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import org.koin.core.component.get

/**
 * Hosts navigation_graph_baggage outside the booking funnel (check-in's upsell; trip details holds
 * the graph itself): the per-fee screen starts with the entry's flags, given as extras (text or
 * boolean).
 */
class BaggageActivity : BaseActivity() {

    private val binding by lazy { ActivityBaggageBinding.inflate(layoutInflater) }

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The basket the entry made (check-in's, or the booking's loaded for my trips) is the one the screens read.
        get<CreateBasket>().createBasketResponse?.basketId?.let { sharedPreferencesManager.basketId = it }
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.navigation_graph_baggage, startArguments())
            supportFragmentManager.beginTransaction()
                .replace(R.id.baggage_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    private fun startArguments(): Bundle =
        BaggagePerFeeFragmentArgs(flag(FROM_BOOKING), flag(IS_VIVA_FAN_FARE), flag(FROM_BOOKING_PAYMENT), flag(FROM_MY_TRIPS)).toBundle()

    @Suppress("DEPRECATION")
    private fun flag(key: String): Boolean = intent.extras?.get(key)?.toString() == "true"

    companion object {
        const val FROM_BOOKING = "fromBooking"
        const val IS_VIVA_FAN_FARE = "isVivaFanFare"
        const val FROM_BOOKING_PAYMENT = "fromBookingPayment"
        const val FROM_MY_TRIPS = "fromMyTrips"
    }
}
