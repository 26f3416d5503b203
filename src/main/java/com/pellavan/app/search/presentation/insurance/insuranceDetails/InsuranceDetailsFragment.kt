/*
 * Shows one insurance's details from state left in the activity-scoped InsuranceSharedViewModel,
 * so it relies on the insurance step setting the service and option before navigating here. When
 * text resources arrive, the header is filled from the CMS service, with the option's own values
 * as fallbacks, and the close button pops the back stack. The option's ssrCode then starts
 * showBenefits. That coroutine reads the stored benefits from the app database and their titles
 * through GetCopies off the main thread, then installs a new benefits adapter.
 */
package com.pellavan.app.search.presentation.insurance.insuranceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.search.databinding.FragmentInsuranceDetailsBinding
import com.pellavan.app.search.presentation.insurance.InsuranceSharedViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.search.presentation.insurance.insuranceDetails.adapter.InsuranceDetailsAdapter
import com.pellavan.app.shared.search.domain.model.Currency
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Details of the insurance tapped on the insurance step: what the step left in the shared view
 * model (its CMS service and the option), its picture, name, description and price, and the
 * table of benefits the CMS keeps for that insurance (stored with the services).
 */
class InsuranceDetailsFragment : BaseFragment() {

    private val binding by lazy { FragmentInsuranceDetailsBinding.inflate(layoutInflater) }
    private val insuranceDetailsViewModel: InsuranceDetailsViewModel by viewModel()
    private val insuranceSharedViewModel: InsuranceSharedViewModel by activityViewModels()
    /**
     * The database and getCopies are injected straight into the fragment; only showBenefits uses
     * them.
     */
    private val database: AppDatabase by inject()
    private val getCopies: GetCopies by inject()

    override fun getViewModel(): BaseViewModel = insuranceDetailsViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_INSURANCE_INFO
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onLoadedTextResources(textResources: TextResources) {
        val service = insuranceSharedViewModel.insuranceContentfulService
        val insurance = insuranceSharedViewModel.insurance
        with(binding) {
            imageUrl = service?.imageUrl
            // The title prefers the service tag, then the option name. When both are null the text
            // is cleared.
            fragmentInsuranceDetailsTvTitle.text = service?.tag ?: insurance?.name
            // The full detail is preferred over the short description.
            fragmentInsuranceDetailsTvDescription.setHtmlText(service?.fullDetail ?: service?.description)
            fragmentInsuranceDetailsTvPrice.text =
                insurance?.let { insuranceDetailsViewModel.amountToMoneyFormat(it.price.amount) }
            fragmentInsuranceDetailsIvClose.setOnSafeClickListener { findNavController().popBackStack() }
        }
        // No benefits are loaded when the option or its ssrCode is null.
        insurance?.ssrCode?.let(::showBenefits)
    }

    /** The insurance's benefits, each titled by its CMS copy. */
    private fun showBenefits(code: String) = viewLifecycleOwner.lifecycleScope.launch {
        val (benefits, titles) = withContext(Dispatchers.IO) {
            val benefits = database.insuranceBenefitsDao.getByCode(code).map { it.toInsuranceBenefit() }
            // Copies are requested once per distinct title id and skipped entirely when there are
            // no benefits. A failed fetch yields an empty title list, but the benefits still reach
            // the adapter.
            val titles = if (benefits.isEmpty()) emptyList()
            else getCopies.getCopiesAsEither(*benefits.map { it.titleId }.distinct().toTypedArray()).fold({ emptyList() }, { it.copies })
            benefits to titles
        }
        // The currency comes from the details view model, not from the option's price.
        val currency = Currency(insuranceDetailsViewModel.currencyCode, insuranceDetailsViewModel.currencySymbol)
        binding.fragmentInsuranceDetailsRvBenefits.adapter = InsuranceDetailsAdapter(titles, currency).apply { submitList(benefits) }
    }
}
