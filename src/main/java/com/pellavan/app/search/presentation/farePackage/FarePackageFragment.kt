package com.pellavan.app.search.presentation.farePackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundleNavigationData
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.search.databinding.FragmentFarePackageBinding
import com.pellavan.app.search.presentation.farePackage.adapter.bundles.BundlesAdapter
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.search.presentation.flightResults.FlightResultsFragment
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryBundlesViewModel
import com.pellavan.app.search.presentation.singleFarePackage.SingleFarePackageViewModel
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The fare packages of the basket, one row each; a tap adds that package to the basket and goes back to the summary. */
class FarePackageFragment : BaseFragment() {
    private val farePackageViewModel: SingleFarePackageViewModel by viewModel()
    private val bundlesViewModel: FlightSummaryBundlesViewModel by viewModel()
    private lateinit var binding: FragmentFarePackageBinding
    private val basketId by lazy { arguments?.getString(FlightResultsFragment.BASKET_ID).orEmpty() }

    override fun getViewModel(): BaseViewModel = farePackageViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKER_SEARCH_RT
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFarePackageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentFarePackageIvClose.setOnClickListener { findNavController().popBackStack() }
        viewLifecycleOwner.lifecycleScope.launch {
            val bundles = farePackageViewModel.getAvailableBundlesAsEither(GetAvailableBundlesParams(basketId))
            if (bundles is Either.Right) showBundles()
        }
    }

    private fun showBundles() {
        val groups = farePackageViewModel.getAvailableBundlesResponse?.bundles.orEmpty()
            .groupBy { it.bundleType }.map { BundleGroup(it.key, it.value) }
        val selected = farePackageViewModel.chooseBundleNavigationData?.bundleTypeSelected
        binding.fragmentFarePackageItemsRv.adapter = BundlesAdapter(
            isVivaFanSelected = false,
            bundleSelected = selected,
            basePriceTrip = 0.0,
            faresInformation = null,
            copiesFares = emptyList(),
            currency = farePackageViewModel.searchAvailabilityResponse?.currency,
            recommendedFareType = FareType.UNKNOWN,
            basePriceBundle = 0.0,
            userHasDoters = farePackageViewModel.isDotersEnabled(),
            didTapFare = ::addBundle
        ).apply { submitList(groups) }
    }

    private fun addBundle(bundleType: BundleType, isVivaFan: Boolean) {
        val bundles = farePackageViewModel.getAvailableBundlesResponse?.bundles.orEmpty().filter { it.bundleType == bundleType }
        viewLifecycleOwner.lifecycleScope.launch {
            val added = bundlesViewModel.addBundleAsEither(AddBundlesParams(basketId = basketId, bundles = bundles, isVivaFan = isVivaFan))
            if (added is Either.Right) {
                farePackageViewModel.chooseBundleNavigationData = ChooseBundleNavigationData(
                    ChooseBundleFlow.BOOKING, bundleType, farePackageViewModel.getPriceTotalBundle(bundleType))
                findNavController().popBackStack()
            }
        }
    }
}
