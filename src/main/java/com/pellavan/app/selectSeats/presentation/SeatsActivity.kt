package com.pellavan.app.selectSeats.presentation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.selectSeats.R
import com.pellavan.app.selectSeats.databinding.ActivitySeatsBinding

/**
 * Hosts nav_graph_seats, set here with the intent extras as the loader's arguments (check-in's journeyKey; a host
 * inflated with its graph would not pass them): the loader, then the seat map with its pop-ups.
 */
class SeatsActivity : BaseActivity() {

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySeatsBinding.inflate(layoutInflater).root)
        (supportFragmentManager.findFragmentById(R.id.seats_nav_host) as NavHostFragment).navController.setGraph(R.navigation.nav_graph_seats, intent.extras)
    }
}
