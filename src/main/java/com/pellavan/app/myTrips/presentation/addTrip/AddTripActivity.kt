/*
 * Inflates the add-trip layout binding lazily, sets it as the content view, and owns the
 * AddTripViewModel instance that the form fragment reaches through activityViewModel.
 */
package com.pellavan.app.myTrips.presentation.addTrip

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.myTrips.databinding.ActivityAddTripBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Hosts the add-trip graph (navigation_graph_add_trip: the add-trip form). */
class AddTripActivity : BaseActivity() {

    /**
     * Activity-scoped, so the fragment's activityViewModel returns this same instance and both see
     * the typed fields.
     */
    private val addTripViewModel: AddTripViewModel by viewModel()
    private val binding by lazy { ActivityAddTripBinding.inflate(layoutInflater) }

    override fun getViewModel(): BaseViewModel = addTripViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
