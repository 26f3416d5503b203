/*
 * Keeps its view binding in a nullable field, set in onCreateView and cleared in onDestroyView.
 * load drives the screen: it hides the retry button and asks the view model to fetch with the
 * journeyKey argument. It then watches the returned status on the view's lifecycle. Done moves on
 * to the seat map with the same arguments, and Failed brings the retry button back.
 */
package com.pellavan.app.selectSeats.presentation.loaderScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.selectSeats.R
import com.pellavan.app.selectSeats.databinding.FragmentSeatsLoaderBinding
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Loads seat maps, basket, available services and proposed seats at once, then opens the seat map. */
class SeatsLoaderFragment : BaseFragment() {

    private val loaderViewModel: SeatsLoaderViewModel by viewModel()
    /**
     * Nullable so that callbacks running after onDestroyView touch nothing through the safe calls.
     */
    private var binding: FragmentSeatsLoaderBinding? = null

    override fun getViewModel() = loaderViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_SEATMAP
    override fun getClassName(): String = "SeatsLoaderFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSeatsLoaderBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.fragmentSeatsLoaderLottie?.setAnimation(R.raw.load_seats)
        binding?.fragmentSeatsLoaderBtn?.setOnClickListener { load() }
        load()
    }

    private fun load() {
        // Hidden while a fetch runs; it reappears only on Failed, so each retry is started by a
        // visible button.
        binding?.fragmentSeatsLoaderBtn?.visibility = View.GONE
        // A missing journeyKey argument passes null to fetchSeats. Every call observes a new
        // LiveData on viewLifecycleOwner, so no status reaches this fragment after its view is
        // destroyed.
        loaderViewModel.fetchSeats(arguments?.getString("journeyKey")).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> findNavController().navigate(R.id.action_seatsLoaderFragment_to_seatsFragment, arguments)
                is Status.Failed -> {
                    // The button calls load again, which starts a fresh fetch; the failure itself
                    // goes to the base fragment's handler.
                    binding?.fragmentSeatsLoaderBtn?.visibility = View.VISIBLE
                    handleFailure(status.failure)
                }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views it no longer shows.
        binding = null
    }
}
