/*
 * Runs in a fixed order: CMS copies first, then the basket's available payment methods, then
 * setUpView, which reads the methods response that the fetch leaves on deferredPaymentViewModel.
 * State is split between two view models: the fragment-scoped one holds the basket, the methods
 * response and the chosen bank name, while the activity-scoped paymentSharedViewModel brings the
 * new or stored card in and takes the chosen plan out. A bank pick leads to showPlans, and a plan
 * pick ends in the pop back.
 */
package com.pellavan.app.payment.presentation.deferred_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.payment.databinding.DeferredPaymentFragmentBinding
import com.pellavan.app.payment.presentation.PaymentSharedViewModel
import com.pellavan.app.payment.presentation.deferred_payment.adapter.PaymentOptionsAvailableAdapter
import com.pellavan.app.shared.payment.domain.entity.BankOption
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Deferred payment (months without interest) for the card being paid with: the banks of its payment
 * method (new card: CARD_PAYMENT, stored card: STORED_PAYMENT), and for the bank picked its plans;
 * picking a plan keeps it with the bank for the payment screen and returns there.
 */
class DeferredPaymentFragment : BaseFragment() {

    /**
     * Copy tags requested together; the last three are not read here but go, inside the copies
     * list, to the plan adapter.
     */
    private companion object {
        const val APP_LABEL_DEFERRED_PAYMENTS_OPTIONS = "APP_LABEL_DEFERRED-PAYMENTS-OPTIONS"
        const val PROFILE_LABEL_CARDS_ENDING = "PROFILE_LABEL_CARDS-ENDING"
        const val APP_LABEL_PAYMENT_OPTIONS = "APP_LABEL_PAYMENT-OPTIONS"
        const val GLOBAL_LABEL_BANK = "GLOBAL_LABEL_BANK"
        const val APP_LABEL_PAYMENTS_INTEREST_FREE = "APP_LABEL_PAYMENTS_INTEREST-FREE"
        const val APP_LABEL_PAYMENT_1MONTH = "APP_LABEL_PAYMENT-1MONTH"
        const val BOOKER_LABEL_PAYMENT_3MONTHS = "BOOKER_LABEL_PAYMENT-3MONTHS"
    }

    private val deferredPaymentViewModel: DeferredPaymentViewModel by viewModel()
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels()

    /**
     * Inflated on first access, which is onCreateView; the view lifecycle owner is set so LiveData
     * bound in the layout follows the view rather than the fragment.
     */
    private val binding: DeferredPaymentFragmentBinding by lazy {
        DeferredPaymentFragmentBinding.inflate(layoutInflater).also { it.lifecycleOwner = viewLifecycleOwner }
    }

    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel leaves without writing to paymentSharedViewModel, so no plan is set from this
        // screen.
        binding.deferredPaymentFragmentMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener { findNavController().popBackStack() }
        // A failed copy request still loads the banks, with an empty copy list; Loading is
        // ignored, so nothing is built until Done or Failed arrives.
        deferredPaymentViewModel.getCopiesAsLiveData(
            APP_LABEL_DEFERRED_PAYMENTS_OPTIONS, PROFILE_LABEL_CARDS_ENDING, APP_LABEL_PAYMENT_OPTIONS, GLOBAL_LABEL_BANK,
            APP_LABEL_PAYMENTS_INTEREST_FREE, APP_LABEL_PAYMENT_1MONTH, BOOKER_LABEL_PAYMENT_3MONTHS
        ).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> loadBanks(status.value.copies)
                is Status.Failed -> loadBanks(emptyList())
                is Status.Loading -> {}
            }
        }
    }

    /** The basket's payment methods (with their banks), then the screen. */
    private fun loadBanks(copies: List<Copy>) {
        // The basket id comes from the basket response the view model already holds; an empty id
        // is passed when none is held.
        val basketId = deferredPaymentViewModel.getBasketResponse?.data?.basketId.orEmpty()
        // Done and Failed both build the screen; after a failure the banks come from whatever
        // methods response the view model still holds, or there are none.
        deferredPaymentViewModel.fetchMethodsAvailableAsLiveData(basketId).observe(viewLifecycleOwner) { status ->
            if (status !is Status.Loading) setUpView(copies)
        }
    }

    private fun setUpView(copies: List<Copy>) {
        val newCard = paymentSharedViewModel.card.value
        val storedCard = paymentSharedViewModel.storeCardSelect.value
        binding.deferredPaymentFragmentMaterialToolbar.materialToolbarTvTitle.text = copies.setCopyByTag(APP_LABEL_DEFERRED_PAYMENTS_OPTIONS)
        binding.deferredPaymentFragmentTilBank.hint = copies.setCopyByTag(GLOBAL_LABEL_BANK)
        binding.deferredPaymentFragmentTvAvailableOptions.text = copies.setCopyByTag(APP_LABEL_PAYMENT_OPTIONS)
        binding.cardType = newCard?.cardType ?: storedCard?.cardType
        // A new card gives its lastDigits as they are; a stored card gives the last four
        // characters of cardNumber, e.g. "123456789012" gives "9012"; with neither card the digits
        // are empty.
        val lastDigits = newCard?.lastDigits ?: storedCard?.cardNumber.orEmpty().takeLast(4)
        binding.deferredPaymentFragmentTvCardNumber.text = "${copies.setCopyByTag(PROFILE_LABEL_CARDS_ENDING)} $lastDigits".trim()

        val type = if (newCard != null) PaymentType.CARD_PAYMENT else PaymentType.STORED_PAYMENT
        // Only the first method of the chosen type that is flagged available is used; if none
        // matches, the bank list and the dropdown are empty.
        val banks = deferredPaymentViewModel.fetchMethodsAvailableResponse?.methods
            ?.firstOrNull { it.type == type && it.isAvailable }?.bankOptions.orEmpty()
        // Names are mapped in the same order as banks, so a dropdown position indexes banks
        // directly in the click listener; a missing name shows as an empty row.
        binding.deferredPaymentFragmentActvBank.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, banks.map { it.bankName.orEmpty() })
        )
        binding.deferredPaymentFragmentActvBank.setOnItemClickListener { _, _, position, _ -> showPlans(banks[position], copies) }
    }

    /** The bank's plans; picking one keeps it (with the bank) for the payment and goes back. */
    private fun showPlans(bank: BankOption, copies: List<Copy>) {
        deferredPaymentViewModel.bankNameLiveData.value = bank.bankName
        val basket = deferredPaymentViewModel.getBasketResponse?.data
        // With no basket the plans get a total of 0.0 and a null currency. The bank name set just
        // above is read back through getBankName when a plan is clicked.
        val adapter = PaymentOptionsAvailableAdapter(basket?.totalBalance?.amount ?: 0.0, basket?.currency, copies) { installment ->
            paymentSharedViewModel.setInstallmentAndBankName(installment, deferredPaymentViewModel.getBankName())
            findNavController().popBackStack()
        }
        // Each bank pick replaces the adapter, so plans from an earlier bank never stay on screen;
        // the options section stays hidden until the first pick.
        binding.deferredPaymentFragmentRv.adapter = adapter
        adapter.submitList(bank.installments.orEmpty())
        binding.deferredPaymentFragmentLlAvailableOptions.visible()
    }
}
