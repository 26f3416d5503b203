/*
 * Lists the account's stored cards and lets the user pick one or go add a new card. The earlier
 * pick is read from the activity-shared view model; it enables continue and is passed to the
 * adapter, so its row starts checked. The cards come from getPaymentMethodsAsLiveData and fill the
 * list once loaded, and the progress view is hidden on success and on failure. Continue saves the
 * pick in the shared view model and records it as the secondary method when VivaCash is current,
 * or as the main method otherwise, then goes back.
 */
package com.pellavan.app.bookingPayment.presentation.card.cardsAvailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.bookingPayment.databinding.FragmentCardsAvailableBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.adapter.CardsStoredAdapter
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.R as AppR
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The stored cards of the account, opened from the payment screen's card capsule when the account
 * has cards: pick one and continue (the payment screen then asks its CVV), or add a new card.
 */
class CardsAvailableFragment : BaseFragment() {

    val viewModel by viewModel<CardsAvailableViewModel>()
    val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()

    lateinit var binding: FragmentCardsAvailableBinding
    /**
     * Starts from the shared view model's stored choice, so reopening the screen keeps the earlier
     * pick.
     */
    private var selected: PaymentMethod? = null

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardsAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selected = sharedViewModel.storeCardSelect.value
        binding.fragmentCardsAvailableTvCardsSaved.text = getString(AppR.string.booking_payment_stored_cards)
        binding.fragmentCardsAvailableTvAddNew.text = getString(AppR.string.booking_payment_new_card)
        binding.fragmentCardsAvailableBtnContinue.text = getString(AppR.string.booking_payment_continue)
        // A tap anywhere on the toolbar's root goes back.
        binding.fragmentCardsAvailableMaterialToolbar.root.setOnClickListener { findNavController().popBackStack() }
        binding.fragmentCardsAvailableClAddNewCard.setOnSafeClickListener {
            findNavController().navigate(R.id.action_cardsAvailableFragment_to_newCardFragment)
        }
        // Continue stays disabled until a card is picked, either here or earlier.
        binding.fragmentCardsAvailableBtnContinue.isEnabled = selected != null
        binding.fragmentCardsAvailableBtnContinue.setOnSafeClickListener { onContinue() }
        // Loading leaves the progress view shown; both Failed and Done hide it.
        viewModel.getPaymentMethodsAsLiveData(true).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> {
                    binding.fragmentCardsAvailableMaterialProgressInclude.root.gone()
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    binding.fragmentCardsAvailableMaterialProgressInclude.root.gone()
                    showCards(status.value.paymentMethods)
                }
            }
        }
    }

    private fun showCards(cards: List<PaymentMethod>) {
        // Runs on each Done, so a reload replaces the adapter and restores the check through
        // selected?.key.
        binding.fragmentCardsAvailableRv.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentCardsAvailableRv.adapter = CardsStoredAdapter(cards, selected?.key) {
            selected = it
            binding.fragmentCardsAvailableBtnContinue.isEnabled = true
        }
    }

    /** The card picked pays (the rest, with VivaCash covering part): the payment screen shows it and asks its CVV. */
    private fun onContinue() {
        // Returns when nothing is picked.
        val card = selected ?: return
        sharedViewModel.saveCardSelect(card)
        // Two different types are saved: ADDED_CREDIT_OR_DEBIT_CARD when the card covers the rest
        // after VivaCash, and SELECTED_CREDIT_OR_DEBIT_CARD otherwise.
        if (sharedViewModel.currentPaymentMethodSelected.value == PaymentMethodsType.VIVA_CASH) {
            sharedViewModel.saveSecondaryPaymentMethodSelected(PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD)
        } else {
            sharedViewModel.savePaymentMethodSelected(PaymentMethodsType.SELECTED_CREDIT_OR_DEBIT_CARD)
        }
        findNavController().popBackStack()
    }
}
