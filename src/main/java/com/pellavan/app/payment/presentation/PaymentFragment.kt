package com.pellavan.app.payment.presentation

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.extension.getEmpty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.payment.databinding.PaymentFragmentBinding
import com.pellavan.app.payment.presentation.analytics.sendCancelUpsellAnalytic
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.ui_extensions.setCustomHtml
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFragment : BaseFragment() {

    /**
     * The deprecated constants are still listed in tags, so they must stay here until the copies
     * they fetch are dropped from the screen.
     */
    private companion object {
        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_ACTION_COMPLETE_PAYMENT = "APP_ACTION_COMPLETE-PAYMENT"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_PAYMENT_FORM = "APP_LABEL_PAYMENT-FORM"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_ADD_PAYMENT_FORM = "APP_LABEL_ADD-PAYMENT-FORM"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_CASH = "APP_LABEL_CASH"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_VIVA_CASH = "GLOBAL_LABEL_VIVACASH"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_TOGGLE_VIVA_CASH = "GLOBAL_TOGGLE_VIVACASH"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val PROFILE_LABEL_CARDS_ENDING = "PROFILE_LABEL_CARDS-ENDING"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_CVV = "GLOBAL_LABEL_CVV"
        private const val GLOBAL_TOOLTIP_CARD_CVV = "GLOBAL_TOOLTIP_CARD-CVV"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_LABEL_TOTAL_TAXES = "BOOKER_LABEL_TOTAL-TAXES"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_PAYMENT_DECLINED = "GLOBAL_LABEL_PAYMENT-DECLINED"
        private const val GLOBAL_LABEL_TOTAL2PAY = "GLOBAL_LABEL_TOTAL2PAY"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_BILLING = "APP_LABEL_BILLING"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_CHECKBOX_VIVA_AIR_PAYMENT_AGREE =
            "BOOKER_CHECKBOX_VIVAAIR_PAYMENT-AGREE"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_CHECKBOX_CODE_SHARE_PAYMENT_AGREE =
            "BOOKER_CHECKBOX_CODESHARE_PAYMENT-AGREE"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_CHECKBOX_PAYMENT_AGREE = "BOOKER_CHECKBOX_PAYMENT-AGREE"
        private const val GLOBAL_ACTION_PAY = "GLOBAL_ACTION_PAY"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_OTHER_PAYMENT_FORMS = "APP_LABEL_OTHER-PAYMENT-FORMS"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_DEFERRED_PAYMENTS_OPTIONS = "APP_LABEL_DEFERRED-PAYMENTS-OPTIONS"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_SUBTOTAL = "GLOBAL_LABEL_SUBTOTAL"
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val BOOKER_ERROR_CVV_INVALID = "BOOKER_ERROR_CVV-INVALID"
        private const val BOOKER_LABEL_PAYMENT_3MONTHS = "BOOKER_LABEL_PAYMENT-3MONTHS"
        private const val APP_LABEL_PAYMENTS_INTEREST_FREE = "APP_LABEL_PAYMENTS_INTEREST-FREE"
        private const val PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH =
            "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH"
        private const val MXN = "MXN"
    }

    private var bankName: String? = null

    private var cvvListener: TextWatcher? = null

    private var installment: Installment? = null

    private var newCard: NewCard? = null

    private var paymentMethodSavedSelect: PaymentMethod? = null

    private var vivaCashBalance: Double? = null

    internal val paymentViewModel: PaymentViewModel by viewModel()

    /**
     * Scoped to the activity, so every fragment hosted there shares this one instance.
     * paymentViewModel, by contrast, lives only as long as this fragment.
     */
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels()

    /**
     * Inflated on first access, which happens in onCreateView, so viewLifecycleOwner is already
     * available here. Touching the binding before the view exists would throw, because
     * viewLifecycleOwner has no owner yet.
     */
    private val binding: PaymentFragmentBinding by lazy {
        PaymentFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = paymentViewModel
        }
    }

    /**
     * Only these tags are requested, so every tag read through setCopyByTag in setUpCopies has to
     * be listed here, or its text won't be in the loaded copies.
     */
    private val tags by lazy {
        arrayOf(
            APP_ACTION_COMPLETE_PAYMENT,
            APP_LABEL_PAYMENT_FORM,
            APP_LABEL_ADD_PAYMENT_FORM,
            APP_LABEL_CASH,
            GLOBAL_LABEL_VIVA_CASH,
            GLOBAL_TOGGLE_VIVA_CASH,
            PROFILE_LABEL_CARDS_ENDING,
            GLOBAL_LABEL_CVV,
            BOOKER_LABEL_TOTAL_TAXES,
            GLOBAL_LABEL_PAYMENT_DECLINED,
            APP_LABEL_BILLING,
            BOOKER_CHECKBOX_VIVA_AIR_PAYMENT_AGREE,
            BOOKER_CHECKBOX_CODE_SHARE_PAYMENT_AGREE,
            BOOKER_CHECKBOX_PAYMENT_AGREE,
            GLOBAL_ACTION_PAY,
            APP_LABEL_OTHER_PAYMENT_FORMS,
            APP_LABEL_DEFERRED_PAYMENTS_OPTIONS,
            GLOBAL_LABEL_SUBTOTAL
        )
    }

    private var copies = listOf<Copy>()

    private var declinedCopy = String.getEmpty()

    /**
     * The base class works with the same PaymentViewModel instance that this fragment and the
     * layout binding use.
     */
    override val viewModel: BaseViewModel
        get() = paymentViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName {
        return ScreenTrackingName.PAYMENT_REVIEW_INFORMATION
    }

    override val className: String
        get() = Companion.getSimpleName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exit slides forward along the X axis and reenter slides backward, so returning to this
        // screen moves in the opposite direction to leaving it.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        executeCopies()
    }

    private fun setUpToolbar() {
        // The safe-click listener keeps a quick double tap from sending the analytic twice.
        binding.paymentFragmentMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener {
            // The analytic is sent before finish() so it is recorded while this screen is still
            // active.
            sendCancelUpsellAnalytic()
            // Finishing the activity ends the whole flow, not just this fragment, and with it the
            // activity-scoped shared view model.
            requireActivity().finish()
        }
    }

    private fun executeCopies() {
        // The array is spread into the vararg, so every tag goes out in a single request.
        paymentViewModel.getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        // Loading needs no UI here, so it is ignored on purpose.
        return Observer {
            when (it) {
                is Status.Loading -> {
                }
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> {
                    copies = it.value.copies
                    setUpCopies()
                    // The basket is loaded only after the copies have arrived and been applied, so
                    // the payment data never renders over a screen whose labels are still empty. A
                    // failed copies request shows a snackbar and never loads the basket.
                    executeGetBasket { basketDone() }
                }
            }
        }
    }


    private fun setUpCopies() {
        binding.apply {
            paymentFragmentMaterialToolbar.materialToolbarTvTitle.text =
                copies.setCopyByTag(APP_ACTION_COMPLETE_PAYMENT)
            paymentFragmentTvPaymentMethod.text =
                copies.setCopyByTag(APP_LABEL_PAYMENT_FORM)
            paymentFragmentTvNewPaymentMethod.text =
                copies.setCopyByTag(APP_LABEL_ADD_PAYMENT_FORM)
            paymentFragmentTvCash.text = copies.setCopyByTag(APP_LABEL_CASH)
            paymentFragmentTvNewCardDeferredPayments.text =
                copies.setCopyByTag(GLOBAL_LABEL_PAYMENT_DECLINED)
            // Kept in a field so the declined-payment text is still available after this observer
            // has finished.
            declinedCopy = copies.setCopyByTag(GLOBAL_LABEL_PAYMENT_DECLINED)
            paymentFragmentTilCvv.hint = copies.setCopyByTag(GLOBAL_LABEL_CVV)
            paymentFragmentTvBilling.text = copies.setCopyByTag(APP_LABEL_BILLING)
            paymentFragmentTvLabelDeferredPayments.text =
                copies.setCopyByTag(APP_LABEL_DEFERRED_PAYMENTS_OPTIONS)
            paymentFragmentTvLabelVivaCash.text =
                copies.setCopyByTag(GLOBAL_TOGGLE_VIVA_CASH)
            paymentFragmentTvLabelScotia.text =
                copies.setCopyByTag(APP_LABEL_OTHER_PAYMENT_FORMS)
            paymentFragmentTvLabelSubtotal.text =
                copies.setCopyByTag(GLOBAL_LABEL_SUBTOTAL)
            paymentFragmentTvLabelVivaCashTotal.text =
                copies.setCopyByTag(GLOBAL_LABEL_VIVA_CASH)
            paymentFragmentTvLabelTaxes.text =
                copies.setCopyByTag(BOOKER_LABEL_TOTAL_TAXES)
            paymentFragmentTvLabelBookingFees.text = "Cargo por reserva incluido"
            paymentFragmentWvPrivacy.setBackgroundColor(requireContext().getColor(R.color.alabaster_500))
            paymentFragmentWvPrivacy.setCustomHtml(
                copies.setHtmlByTag(BOOKER_CHECKBOX_PAYMENT_AGREE),
            )
            paymentFragmentBtnPay.text = copies.setCopyByTag(GLOBAL_ACTION_PAY)
        }
    }

    /**
     * The coroutine is tied to the fragment's lifecycle, but the returned LiveData is observed
     * with viewLifecycleOwner, so updates stop when the view is destroyed even if the fragment
     * survives.
     */
    private fun executeGetBasket(actionDone: () -> Unit) = lifecycleScope.launch {
        val data = paymentViewModel.loadPaymentMethods()
        data.observe(viewLifecycleOwner, Observer(basketObserver(actionDone)))
    }
}
