/*
 * Reads the check-in basket, keeps only the charges the loaded booking does not have yet, and
 * lists them as a seat section and a baggage section with the balance owed. onLoadedTextResources
 * stores the copies and calls showBasket. onResume calls showBasket again once copies exist, so
 * returning from another screen or activity refreshes the list. showSummary builds the sections,
 * sets the total and binds Continue to the owed amount, which chooses between payment and the
 * hazardous-materials step. Both sections get backToOffer as their change action.
 */
package com.pellavan.app.checkIn.presentation.purchaseSummary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.PurchaseSummaryFragmentBinding
import com.pellavan.app.checkIn.presentation.purchaseSummary.adapter.PurchaseSummaryAdapter
import com.pellavan.app.checkIn.presentation.purchaseSummary.adapter.sections.PurchaseTypeSection
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.extension.toCustomDecimalsWithComma
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.presentation.Status
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * What the check-in basket adds to the booking: the seats and bags bought since the upsell, by
 * section, with what is owed. Continue pays it (PaymentActivity), or, with nothing owed, goes on
 * to the hazardous-materials step; change goes back to the offer.
 */
class PurchaseSummaryFragment : BaseFragment() {

    private val purchaseViewModel: PurchaseSummaryViewModel by viewModel()
    /**
     * Supplies the language used to format every amount on this screen.
     */
    private val preferences: SharedPreferencesManager by inject()
    private val args by lazy { PurchaseSummaryFragmentArgs.fromBundle(requireArguments()) }
    private var _binding: PurchaseSummaryFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Empty until the text resources load; onResume uses that to avoid reading the basket before
     * the copies exist.
     */
    private var copies: List<Copy> = listOf()

    /**
     * Includes the adapter's four tags, because the section cards read them from this same copies
     * list.
     */
    override val tagsForCopies = arrayOf(
        TITLE, TOTAL, TAXES, CONTINUE,
        PurchaseSummaryAdapter.SEATS, PurchaseSummaryAdapter.BAGGAGE, PurchaseSummaryAdapter.CHANGE, PurchaseSummaryAdapter.SUBTOTAL,
    )

    override fun getViewModel(): BaseViewModel = purchaseViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_REVIEW_INFORMATION
    override fun getClassName(): String = "PurchaseSummaryFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PurchaseSummaryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        binding.purchaseSummaryFragmentToolbar.materialToolbarTvTitle.text = copies.setCopyByTag(TITLE)
        binding.purchaseSummaryFragmentTvTotal.text = copies.setCopyByTag(TOTAL)
        binding.purchaseSummaryFragmentTvTaxesIncluded.text = copies.setCopyByTag(TAXES)
        binding.purchaseSummaryFragmentBtnContinue.text = copies.setCopyByTag(CONTINUE)
        showBasket()
    }

    /** Back from the seat map, the bags or the payment opened over check-in: the basket is read again. */
    override fun onResume() {
        super.onResume()
        // While copies is empty this is skipped, leaving the first load to onLoadedTextResources.
        if (copies.isNotEmpty()) showBasket()
    }

    private fun showBasket() {
        // Uses the id from the view model's createBasketResponse, with null turned into an empty
        // id.
        val basketId = purchaseViewModel.createBasketResponse?.basketId.orEmpty()
        purchaseViewModel.getBasketAsLiveData(basketId).observe(viewLifecycleOwner) { status ->
            binding.purchaseSummaryFragmentProgressBar.isVisible(status is Status.Loading)
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> showSummary(status.value.data)
            }
        }
    }

    private fun showSummary(basket: BasketData) {
        val language = preferences.getLanguage()
        val currency = basket.currency.currencyCode.orEmpty()
        // Only charges added since the booking was loaded reach the sections.
        val added = newCharges(basket.travel.charges.orEmpty())
        // The two filters are independent: seats match groupCode "Seats" exactly, and bags are
        // every charge whose groupCodeType is not NOT_SUPPORTED.
        val seats = added.filter { it.groupCode == SEATS_GROUP }
        val bags = added.filter { it.groupCodeType != BaggageGroupCodeType.NOT_SUPPORTED }
        // A section is added only when it has charges, so with nothing new the list is empty;
        // seats come before bags.
        val sections = buildList {
            if (seats.isNotEmpty()) add(PurchaseTypeSection.Seat(seats, copies, basket.travel.journeys.orEmpty(), emptyList(), currency, emptyList(), ::backToOffer))
            if (bags.isNotEmpty()) add(PurchaseTypeSection.Baggage(bags, emptyList(), copies, currency, emptyList(), ::backToOffer))
        }
        binding.purchaseSummaryFragmentRv.adapter = PurchaseSummaryAdapter(sections, language)
        // The basket's totalBalance, not the sum of the section subtotals, is shown and passed to
        // Continue.
        val owed = basket.totalBalance.amount
        binding.purchaseSummaryFragmentTvSymbol.text = "$"
        binding.purchaseSummaryFragmentTvMoneyTotal.text = owed.toCustomDecimalsWithComma(2, language)
        binding.purchaseSummaryFragmentTvMoneyType.text = currency
        // Rebound on every showSummary, so Continue always uses the latest owed amount.
        binding.purchaseSummaryFragmentBtnContinue.setOnClickListener { onContinue(owed) }
    }

    /** The basket's charges that the loaded booking does not have yet. */
    private fun newCharges(charges: List<TravelCharges>): List<TravelCharges> {
        // A charge is identified by five fields: group, code, journey, segment and passenger. A
        // basket charge equal on all five to any booked charge is left out. For example, one that
        // differs from a booked seat charge only in segmentKey counts as new.
        val booked = purchaseViewModel.getBookingFullResponse?.data?.charges.orEmpty()
            .map { listOf(it.groupCode, it.code, it.journeyKey, it.segmentKey, it.passengerKey) }.toSet()
        return charges.filter { listOf(it.groupCode, it.code, it.journeyKey, it.segmentKey, it.passengerKey) !in booked }
    }

    private fun backToOffer() {
        // Returns to the previous destination on the back stack.
        findNavController().popBackStack()
    }

    private fun onContinue(owed: Double) {
        // Any positive balance opens PaymentActivity over this screen. Zero or less skips payment
        // and goes to hazardous materials with the same journey id.
        if (owed > 0.0) startActivity(Intent(requireContext(), PaymentActivity::class.java))
        else findNavController().navigate(
            R.id.action_purchaseSummaryFragment_to_hazardousMaterialsFragment,
            bundleOf("journeyId" to args.journeyId)
        )
    }

    private companion object {
        /**
         * Compared case-sensitively with each charge's groupCode.
         */
        const val SEATS_GROUP = "Seats"
        const val TITLE = "CHECK_IN_LABEL_PURCHASE-SUMMARY"
        const val TOTAL = "BOOKER_LABEL_TOTAL"
        const val TAXES = "BOOKER_LABEL_TAXES-INCLUDED"
        const val CONTINUE = "GLOBAL_ACTION_CONTINUE"
    }
}
