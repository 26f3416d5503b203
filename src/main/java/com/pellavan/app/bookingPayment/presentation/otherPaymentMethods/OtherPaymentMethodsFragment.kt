/*
 * Lists the basket's other payment methods. The view model fetches the methods for the saved
 * basket id. The answer is filtered to OTHER_PAYMENT_TYPES and split by isAvailable into two
 * lists, each with its own adapter. Picking an available row saves the mapped method type in the
 * activity-scoped shared view model and pops back, so the payment screen finds the choice there.
 * The binding is nullable and cleared in onDestroyView, and every use of it is behind a null
 * check.
 */
package com.pellavan.app.bookingPayment.presentation.otherPaymentMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.R as AppR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentOtherPaymentMethodsBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.adapter.OtherPaymentMethodsAdapter
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.simpleName
import com.pellavan.app.resources.R
import com.pellavan.app.shared.payment.domain.entity.Payment
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The payment methods paid outside the card and wallet capsules (Rappi, cash at a store): those the
 * basket can use, to pick one (the payment screen then pays with it), and below those it cannot.
 */
class OtherPaymentMethodsFragment : BaseFragment() {

    private val model by viewModel<OtherPaymentMethodsViewModel>()
    private val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Null outside the view's life: it is set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentOtherPaymentMethodsBinding? = null

    override fun getViewModel(): BaseViewModel = model
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOtherPaymentMethodsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once so the lambdas below need no null checks. The observer is tied to
        // viewLifecycleOwner, so it stops before the field is cleared.
        val binding = binding ?: return
        binding.fragmentOtherPaymentMethodsMaterialToolbar.materialToolbarTvTitle.text = getString(AppR.string.booking_payment_other_methods_payb)
        binding.fragmentOtherPaymentMethodsMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener { findNavController().popBackStack() }
        binding.fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle.text = getString(AppR.string.booking_payment_other_methods_unavailable_payb)
        model.loadMethods().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> binding.fragmentOtherPaymentMethodsMaterialProgress.lpiLoader.visible()
                is Status.Failed -> {
                    binding.fragmentOtherPaymentMethodsMaterialProgress.lpiLoader.gone()
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    binding.fragmentOtherPaymentMethodsMaterialProgress.lpiLoader.gone()
                    // A null method list counts as empty. That shows no available rows and hides
                    // the unavailable section.
                    showMethods(status.value.methods.orEmpty().filter { it.type in OTHER_PAYMENT_TYPES })
                }
            }
        }
    }

    private fun showMethods(methods: List<Payment>) = binding?.run {
        // partition keeps the answer's order in both lists; for example, an available Rappi and an
        // unavailable cash method give one row in each.
        val (available, notAvailable) = methods.partition { it.isAvailable }
        fragmentOtherPaymentMethodsRvMethods.adapter = OtherPaymentMethodsAdapter(available.map { it.toModel() }) { position ->
            sharedViewModel.savePaymentMethodSelected(available[position].type.toMethodType())
            findNavController().popBackStack()
        }
        // A null callback makes these rows dimmed and not clickable.
        fragmentOtherPaymentMethodsRvNotAvailableMethods.adapter = OtherPaymentMethodsAdapter(notAvailable.map { it.toModel() }, null)
        // The title and the list share one visibility, so an empty section leaves no title
        // standing on its own.
        val unavailableShown = if (notAvailable.isEmpty()) View.GONE else View.VISIBLE
        fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle.visibility = unavailableShown
        fragmentOtherPaymentMethodsRvNotAvailableMethods.visibility = unavailableShown
    }

    /**
     * Only RAPPI gets its own icon and copy. Every other type, which after the filter can only be
     * EXTERNAL_PAYMENT, shows as cash.
     */
    private fun Payment.toModel() = when (type) {
        PaymentType.RAPPI -> OtherPaymentMethodModel(R.drawable.ic_rappi, getString(AppR.string.booking_payment_rappi))
        else -> OtherPaymentMethodModel(R.drawable.ic_banknote, getString(AppR.string.booking_payment_cash))
    }

    /**
     * Maps the payment's type onto the payment screen's method type. Anything that is not RAPPI
     * becomes EXTERNAL_PAYMENT.
     */
    private fun PaymentType.toMethodType() =
        if (this == PaymentType.RAPPI) PaymentMethodsType.RAPPI else PaymentMethodsType.EXTERNAL_PAYMENT

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The methods this screen offers. */
        val OTHER_PAYMENT_TYPES = listOf(PaymentType.RAPPI, PaymentType.EXTERNAL_PAYMENT)
    }
}
