package com.pellavan.app.checkIn.presentation.upsellPopUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.pellavan.app.baggage.presentation.BaggageActivity
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.presentation.localExtensions.isUpsellToShown
import com.pellavan.app.checkIn.databinding.UpsellPopUpFragmentBinding
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.empty
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.selectSeats.presentation.SeatsActivity
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Offered before check-in when the fare has no bag (VZ) or a passenger has no seat: add seats or
 * bags (purchase summary), or go on to the hazardous-materials step.
 */
class UpsellPopUpFragment : DialogFragment() {

    private val upsellViewModel: UpsellPopUpViewModel by viewModel()
    private var _binding: UpsellPopUpFragmentBinding? = null
    private val binding get() = _binding!!
    private val journeyId get() = arguments?.getString("journeyId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UpsellPopUpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upsellViewModel.getCopiesAsLiveData(TITLE, SUBTITLE, ADD, CONTINUE).observe(viewLifecycleOwner) { status ->
            val copies = (status as? Status.Done)?.value?.copies ?: return@observe
            binding.upsellPopUpFragmentTvTitle.text = copies.setCopyByTag(TITLE)
            binding.upsellPopUpFragmentTvSubtitle.text = copies.setCopyByTag(SUBTITLE)
            binding.upsellPopUpFragmentBtnAddSeats.text = copies.setCopyByTag(ADD)
            binding.upsellPopUpFragmentBtnContinue.text = copies.setCopyByTag(CONTINUE)
        }
        val args = bundleOf("journeyId" to (journeyId ?: String.empty))
        binding.upsellPopUpFragmentBtnAddSeats.setOnClickListener {
            // With every seat taken the offer is bags, else seats: the baggage screen or the seat map
            // opens over check-in (it closes when done) and the purchase summary waits under it.
            navigateTo(if (offersBaggageOnly()) BaggageActivity::class.java else SeatsActivity::class.java, extras = mapOf("journeyKey" to (journeyId ?: String.empty)))
            findNavController().navigate(R.id.action_upsellPopUpFragment_to_purchaseSummaryFragment, args)
        }
        binding.upsellPopUpFragmentBtnContinue.setOnClickListener {
            findNavController().navigate(R.id.action_upsellPopUpFragment_to_hazardousMaterialsFragment, args)
        }
    }

    /** The baggage flow (a fare without bags) without the seat flow (seats still to pick). */
    private fun offersBaggageOnly(): Boolean {
        val (baggageFlow, seatFlow) = isUpsellToShown(
            upsellViewModel.getBookingFullResponse?.data,
            upsellViewModel.getCheckInStatusResponse?.data?.journeys.orEmpty(),
            journeyId,
        )
        return baggageFlow && !seatFlow
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private companion object {
        const val TITLE = "CHECK_IN_LABEL_UPSELL-TITLE"
        const val SUBTITLE = "CHECK_IN_LABEL_UPSELL-SUBTITLE"
        const val ADD = "CHECK_IN_ACTION_UPSELL-ADD"
        const val CONTINUE = "CHECK_IN_ACTION_UPSELL-CONTINUE"
    }
}
