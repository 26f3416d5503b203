/*
 * Three streams feed this screen once its view exists. Text copies for TAGS fill copies and then
 * call setUpCopies. A Done wallet balance seeds the view model's amounts, then the pill and the
 * amount field. The plus and minus enabled flags arrive through observeIcons. Typed amounts are
 * parsed and passed to onAmountChanged only when they differ from the view model's currentAmount.
 */
package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentVivaCashAmountSelectionBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.FormatAmountUtil
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils.handleFailures
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils.onAmountChanged
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils.setAmountToVivaCashPill
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils.setUpActions
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils.setUpCopies
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils.updateAmounts
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * How much of the VivaCash balance pays the basket: the balance (checkout balance of the basket),
 * an amount between the minimum and the balance (typed, plus/minus or the whole balance), then the
 * amount is added to the basket as a split payment and the card pays the rest.
 */
class VivaCashAmountSelectionFragment : BaseFragment() {

    val viewModel by viewModel<VivaCashAmountSelectionViewModel>()
    val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Nullable so it can be dropped in onDestroyView; callbacks that run without a view reach it
     * through ?. and do nothing.
     */
    var binding: FragmentVivaCashAmountSelectionBinding? = null
    /**
     * Empty until the text resources load; filled just before setUpCopies runs.
     */
    var copies: List<Copy> = emptyList()

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PAYMENT_OTHER_METHODS
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVivaCashAmountSelectionBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActions()
        observeIcons()
        viewModel.loadTextResources(TAGS, emptyArray()).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                copies = status.value.copies
                setUpCopies()
            }
        }
        // The progress dialog is hidden on every status and shown again only for Loading, so Done
        // and Failed both end with it hidden.
        viewModel.getBalance().observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> handleFailures(status.failure)
                is Status.Done -> {
                    // A missing basket balance counts as 0.0, as does a wallet with no transaction
                    // total. initAmounts runs first, so the currentAmount handed to updateAmounts
                    // reflects these values.
                    val total = sharedViewModel.totalBalanceAmount.value ?: 0.0
                    viewModel.initAmounts(total, status.value.wallet?.transaction?.total ?: 0.0)
                    setAmountToVivaCashPill()
                    updateAmounts(viewModel.currentAmount)
                }
            }
        }
        // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. Text that does not
        // parse, such as an empty field or a lone ".", is ignored.
        binding?.fragmentVivaCashAmountSelectionIAmountSelector?.pointsOrCashInsertionEtAmount?.doAfterTextChanged { text ->
            val typed = text?.toString()?.replace(",", "")?.toDoubleOrNull() ?: return@doAfterTextChanged
            // Equal values are skipped, so text that already matches currentAmount, as when the
            // field is set to it, does not start another change.
            if (typed != viewModel.currentAmount) onAmountChanged(typed)
        }
    }

    /**
     * A null flag counts as enabled, since only an explicit false disables an icon.
     */
    private fun observeIcons() {
        viewModel.updatePlusIconLiveData.observe(viewLifecycleOwner) { enabled ->
            binding?.fragmentVivaCashAmountSelectionIAmountSelector?.pointsOrCashInsertionIvPlus?.isEnabled = enabled != false
        }
        viewModel.updateMinusIconLiveData.observe(viewLifecycleOwner) { enabled ->
            binding?.fragmentVivaCashAmountSelectionIAmountSelector?.pointsOrCashInsertionIvMinus?.isEnabled = enabled != false
        }
    }

    fun toFormatWithComma(amount: Double): String = FormatAmountUtil.toFormatWithComma(amount, viewModel.currency)

    /**
     * Clearing the binding releases the view hierarchy while the fragment itself may live on, for
     * example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        /**
         * Copy tags passed to loadTextResources in onViewCreated, together with an empty second
         * array.
         */
        val TAGS = arrayOf(
            "BOOKER_LABEL_VIVA-CASH-PAYMENT", "APP_LABEL_PAYMENT-FORM", "APP_LABEL_VIVA-CASH-PAYMENT",
            "APP_LABEL_VIVA-CASH-MEXICAN-PESOS", "APP_LABEL_USE-BALANCE", "BOOKER_LABEL_USE",
            "APP_LABEL_VIVACASH-BALANCE-AVAILABLE", "BOOKER_BALANCE_INVALID-AMOUNT-CASH",
            "BOOKER_BALANCE_INVALID-AMOUNT-LESS-CASH",
        )
    }
}
