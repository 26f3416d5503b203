/*
 * Shows the OPEN_PAY cash reference of the booking being paid, with its instruction text, the
 * payable amount with currency and the expiry, filled in once cashReference answers.
 */
package com.pellavan.app.payment.presentation.cash_payment.other_stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.payment.databinding.OtherStoresFragmentBinding
import com.pellavan.app.payment.presentation.cash_payment.cashReference
import com.pellavan.app.shared.payment.domain.entity.enumerations.CashPaymentGroup
import java.util.Locale

/** The other-stores (OpenPay) page of the cash payment: its reference, the amount and until when it is valid. */
class OtherStoresFragment : Fragment() {

    private lateinit var binding: OtherStoresFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtherStoresFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done finishes the whole hosting activity, not only this page.
        binding.otherStoresFragmentBtnDone.setOnSafeClickListener { requireActivity().finish() }
        // Observed with the view's lifecycle owner, so updates stop when this page's view is
        // destroyed.
        cashReference(CashPaymentGroup.OPEN_PAY).observe(viewLifecycleOwner) { found ->
            val (refs, reference) = found ?: return@observe
            binding.otherStoresFragmentTvLabelValid.text = reference.paymentInstructions.firstOrNull()?.value
            binding.otherStoresFragmentTvDollarSign.text = "$"
            // Locale.US fixes comma grouping and a dot decimal whatever the device locale: 1234.5
            // becomes 1,234.50.
            binding.otherStoresFragmentTvTotal.text = String.format(Locale.US, "%,.2f", refs.payableAmount)
            binding.otherStoresFragmentTvCurrency.text = refs.currencyCode
            // The reference's own expiry wins over the answer-level one, and either is shown as
            // raw text.
            binding.otherStoresFragmentTvDate.text = reference.expirationDateTimeUtc ?: refs.expirationDateTimeUtc
        }
    }
}
