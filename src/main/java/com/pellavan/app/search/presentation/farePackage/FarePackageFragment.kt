/*
 * Once the CMS copies arrive, the screen fetches the package fares and then the basket's available
 * bundles, one after the other in the view's coroutine scope. It builds one row group per bundle
 * type from the response the view model keeps. A tap sends every bundle of that type to the
 * add-bundle call. Only when that call succeeds is the choice stored as navigation data on the
 * fare-package view model, before the screen leaves. basketId, read from the arguments, ties both
 * calls to the same basket.
 */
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
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresUseCase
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
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fare packages of the basket, one row each; a tap adds that package to the basket and goes back to the summary.
 * The rows show regular prices and the layout's Viva Fan switch stays hidden: the funnel's journeys are added without
 * Viva Fan (flight results), and the bundle chooser shows that switch only to a Viva Fan member with the booker's
 * `VivaFanBookingToogle` on.
 */
class FarePackageFragment : BaseFragment() {
    /**
     * This is the screen's base view model, and it also holds the available-bundles response and
     * the chosen-bundle navigation data that showBundles and addBundle read.
     */
    private val farePackageViewModel: SingleFarePackageViewModel by viewModel()
    /**
     * Used here only to add the tapped bundles to the basket.
     */
    private val bundlesViewModel: FlightSummaryBundlesViewModel by viewModel()
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentFarePackageBinding
    private val fetchPackageFares: FetchPackageFaresUseCase by inject()
    /**
     * Stays empty until onLoadedTextResources. showBundles runs only after that, so the rows get
     * the loaded copies.
     */
    private var copies: List<Copy> = emptyList()

    /** The packages' names, the recommended tag and the Viva Fan saving the rows read. */
    override val tagsForCopies: Array<String> =
        BundleType.entries.filter { it != BundleType.NONE }.map { it.tagCopy }.toTypedArray() + arrayOf("GLOBAL_TAG_RECOMMENDED", "BOOKER_LABEL_YOU-SAVE")
    /**
     * Read on first use from the arguments under the results screen's key, and empty when the
     * argument is missing.
     */
    private val basketId by lazy { arguments?.getString(FlightResultsFragment.BASKET_ID).orEmpty() }

    override fun getViewModel(): BaseViewModel = farePackageViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKER_SEARCH_RT
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFarePackageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing pops the back stack without adding anything.
        binding.fragmentFarePackageIvClose.setOnClickListener { findNavController().popBackStack() }
        binding.fragmentFarePackageTitleTv.setText(com.pellavan.app.R.string.choose_bundle_title_booking)
        binding.fragmentFarePackageSubTitleTv.setText(com.pellavan.app.R.string.choose_bundle_subtitle_booking)
    }

    /** The bundles once the packages' copies are in, with each package's benefits (the CMS fares information). */
    override fun onLoadedTextResources(textResources: TextResources) {
        // The copies are stored before the coroutine starts, so showBundles sees them.
        copies = textResources.copies
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed fares fetch becomes null, and the rows are then built without package
            // benefits.
            val packageFares = fetchPackageFares.run(UseCase.None).fold({ null }, { it.packageFares })
            val bundles = farePackageViewModel.getAvailableBundlesAsEither(GetAvailableBundlesParams(basketId))
            // On a Left nothing is shown. showBundles reads getAvailableBundlesResponse, so it
            // only runs after this call succeeded.
            if (bundles is Either.Right) showBundles(packageFares)
        }
    }

    private fun showBundles(packageFares: List<FaresInformation>?) {
        // groupBy keeps the order in which types first appear: bundles of types A, B, A give a
        // group A with two bundles, followed by a group B with one.
        val groups = farePackageViewModel.getAvailableBundlesResponse?.bundles.orEmpty()
            .groupBy { it.bundleType }.map { BundleGroup(it.key, it.value) }
        // The previously stored choice, if any, is passed as the selected bundle.
        val selected = farePackageViewModel.chooseBundleNavigationData?.bundleTypeSelected
        // The adapter is rebuilt with zero base prices, Viva Fan off and the unknown recommended
        // fare; taps go to addBundle.
        binding.fragmentFarePackageItemsRv.adapter = BundlesAdapter(
            isVivaFanSelected = false,
            bundleSelected = selected,
            basePriceTrip = 0.0,
            faresInformation = packageFares,
            copiesFares = copies,
            currency = farePackageViewModel.searchAvailabilityResponse?.currency,
            recommendedFareType = FareType.UNKNOWN,
            basePriceBundle = 0.0,
            userHasDoters = farePackageViewModel.isDotersEnabled(),
            didTapFare = ::addBundle
        ).apply { submitList(groups) }
    }

    private fun addBundle(bundleType: BundleType, isVivaFan: Boolean) {
        // Every bundle of the tapped type is sent, taken from the stored response.
        val bundles = farePackageViewModel.getAvailableBundlesResponse?.bundles.orEmpty().filter { it.bundleType == bundleType }
        viewLifecycleOwner.lifecycleScope.launch {
            val added = bundlesViewModel.addBundleAsEither(AddBundlesParams(basketId = basketId, bundles = bundles, isVivaFan = isVivaFan))
            if (added is Either.Right) {
                // The choice is stored with the booking flow and the type's total from
                // getPriceTotalBundle before the screen leaves.
                farePackageViewModel.chooseBundleNavigationData = ChooseBundleNavigationData(
                    ChooseBundleFlow.BOOKING, bundleType, farePackageViewModel.getPriceTotalBundle(bundleType))
                // If the add fails, the screen stays open and nothing is stored.
                findNavController().popBackStack()
            }
        }
    }
}
