/*
 * Hosts the trip details navigation graph and ties it to the shared view model's session timer.
 * onCreate sets shared-axis window transitions before any content exists. Each onStart rebuilds
 * the graph: the NAVIGATE extra picks the start destination, the intent extras become start
 * arguments, and the timer restarts. The first start also subscribes to two events: an expired
 * session opens its page, and a search reset rebuilds the graph.
 */
package com.pellavan.app.tripDetails.presentation

import android.os.Bundle
import android.view.Window
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.tripDetails.R
import com.pellavan.app.tripDetails.databinding.ActivityTripDetailsBinding
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class TripDetailsActivity : BaseActivity() {

    companion object {
        const val NAVIGATE = "NAVIGATE"
        const val EXTRA_DETAIL = "EXTRA_DETAIL"
        const val EXTRA_ALL = "EXTRA_ALL"
    }

    /**
     * Inflated on first read, which is the setContentView call in onCreate.
     */
    private val binding: ActivityTripDetailsBinding by lazy {
        ActivityTripDetailsBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Returns the shared view model, whose delegate below resolves on first read, not at
     * construction.
     */
    override fun getViewModel(): BaseViewModel = tripDetailsSharedViewModel

    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    private val tripDetailsSharedViewModel by viewModel<TripDetailsSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        enterTransition.addTarget(R.id.activity_trip_details_root_view)
        window.enterTransition = enterTransition

        window.allowEnterTransitionOverlap = true
        val exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition.addTarget(R.id.activity_trip_details_root_view)
        window.exitTransition = exitTransition

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // navController is assigned in setupView. The expired-session observer depends on it being
        // set before a true value is handled. The observers are set on the first start only.
        if (!::navController.isInitialized) setUpObservers()
        // Runs on every start, so returning to the activity resets the graph to its start
        // destination and restarts the session countdown.
        setupView()
    }

    private fun setupView() {
        navController =
            Navigation.findNavController(
                this@TripDetailsActivity,
                R.id.trip_details_nav_host,
            )
        navGraph = navController.navInflater.inflate(R.navigation.trip_details_nav)
        // Must come before setGraph, which reads the start destination when the graph is
        // installed.
        needChangeDestination()
        navController.setGraph(navGraph, intent.extras)
        // The details start a new session, whose end opens the expired-session page.
        tripDetailsSharedViewModel.startSessionTimer()
    }

    private fun setUpObservers() {
        tripDetailsSharedViewModel.showExpiredSessionDialog.observe(this) {
            if (it) {
                navController.navigate(
                    R.id.action_global_tripDetailsExpiredSessionFragment,
                )
            }
        }

        tripDetailsSharedViewModel.resetSearchUIEvent.observe(this) {
            // Every emitted value rebuilds the graph, whether it is true or false.
            setupView()
        }
    }

    override fun onDestroy() {
        ProgressWithBlocker.hideProgressDialog(this)
        super.onDestroy()
    }

    // Picks the start destination of the graph from the NAVIGATE extra
    private fun needChangeDestination() {
        val destination =
            when (intent.getStringExtra(NAVIGATE)) {
                EXTRA_DETAIL -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    R.id.serviceDetailFragment
                }

                EXTRA_ALL -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    R.id.extrasFragment
                }

                else -> {
                    R.id.tripDetailsFragment
                }
            }


        navGraph.setStartDestination(destination)
    }
}
