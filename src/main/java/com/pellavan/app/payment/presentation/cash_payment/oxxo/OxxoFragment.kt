/*
 * Shows the OXXO cash reference of the booking being paid, with the code in a chip, the payable
 * amount with currency and the expiry, filled in once cashReference answers.
 */
package com.pellavan.app.payment.presentation.cash_payment.oxxo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.payment.databinding.OxxoFragmentBinding
import com.pellavan.app.payment.presentation.cash_payment.cashReference
import com.pellavan.app.shared.payment.domain.entity.enumerations.CashPaymentGroup
import java.util.Locale

/** The OXXO page of the cash payment: the reference to give at the store, the amount and until when it is valid. */
class OxxoFragment : Fragment() {

    private lateinit var binding: OxxoFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OxxoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done closes the entire hosting activity, not just this tab.
        binding.oxxoFragmentBtnDone.setOnSafeClickListener { requireActivity().finish() }
        // Tied to the view's lifecycle owner, so nothing is written after this page's view is
        // gone.
        cashReference(CashPaymentGroup.OXXO).observe(viewLifecycleOwner) { found ->
            val (refs, reference) = found ?: return@observe
            // The first instruction value is the code shown in the chip, which gets null text when
            // there are no instructions.
            binding.oxxoFragmentChipCode.text = reference.paymentInstructions.firstOrNull()?.value
            binding.oxxoFragmentTvDollarSign.text = "$"
            // Formatted with Locale.US for comma grouping and two decimals: 1234.5 becomes
            // 1,234.50.
            binding.oxxoFragmentTvTotal.text = String.format(Locale.US, "%,.2f", refs.payableAmount)
            binding.oxxoFragmentTvCurrency.text = refs.currencyCode
            // The reference's expiry is preferred, and the answer-level expiry is the fallback,
            // shown as raw text.
            binding.oxxoFragmentTvDate.text = reference.expirationDateTimeUtc ?: refs.expirationDateTimeUtc
        }
    }
}
