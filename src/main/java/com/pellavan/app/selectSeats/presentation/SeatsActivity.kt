package com.pellavan.app.selectSeats.presentation

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.selectSeats.databinding.ActivitySeatsBinding

/** Hosts nav_graph_seats: the loader, then the seat map with its pop-ups. */
class SeatsActivity : BaseActivity() {

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySeatsBinding.inflate(layoutInflater).root)
    }
}
