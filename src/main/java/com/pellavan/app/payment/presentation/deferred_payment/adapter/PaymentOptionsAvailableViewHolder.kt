/*
 * Renders one installment option as a card. The label copy is looked up by tag and its
 * placeholders are filled, using one of three cases chosen by month count and fee. Selection only
 * changes the card's stroke and check icon. Holders are built only through from(), which inflates
 * the row layout.
 */
package com.pellavan.app.payment.presentation.deferred_payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.roundTo
import com.pellavan.app.extension.space
import com.pellavan.app.extension.empty
import com.pellavan.app.payment.databinding.ItemPaymentOptionAvailableBinding
import com.pellavan.app.resources.R
import com.pellavan.app.shared.payment.domain.entity.Installment

internal class PaymentOptionsAvailableViewHolder private constructor(
    val binding: ItemPaymentOptionAvailableBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var installment: Installment

    fun bind(installment: Installment, totalBalanceAmount: Double, currency: Currency?, copies: List<Copy>, isSelected: Boolean) {
        // Example with total 1200: 1 month shows 1200; 3 months with fee 0 shows 1200/3 = 400; 3
        // months with fee 60 shows (1200+60)/3 = 420. A negative fee falls to the empty text.
        binding.itemPaymentOptionAvailableTvOption.text = when {
            installment.months == 1 -> copies.setCopyByTag(APP_LABEL_PAYMENT_1MONTH)
                .replace("%%price%%",
                    "${currency?.currencySymbol}${totalBalanceAmount.roundTo(2)}",
                    ignoreCase = false)
            // Only %%msi-months%% is substituted here; the symbol and per-month amount are
            // appended after the copy, separated by a space.
            installment.months != 1 && installment.fee.amount == 0.0 -> {
                val msiTexto = copies.setCopyByTag(APP_LABEL_PAYMENTS_INTEREST_FREE)
                    .replace("%%msi-months%%", installment.months.toString(), ignoreCase = false)
                "$msiTexto${String.space}${currency?.currencySymbol}${(totalBalanceAmount / installment.months).roundTo(2)}"
            }
            installment.months != 1 && installment.fee.amount > 0.0 -> {
                // Every literal "3" in this copy becomes the month count, so for 6 months a "3"
                // elsewhere in the text changes too. %%price%% then gets the per-month amount
                // including the fee.
                copies.setCopyByTag(BOOKER_LABEL_PAYMENT_3MONTHS)
                    .replace("3", installment.months.toString(), ignoreCase = false)
                    .replace("%%price%%",
                        "${currency?.currencySymbol}${((totalBalanceAmount + installment.fee.amount) / installment.months).roundTo(2)}",
                        ignoreCase = false)
            }
            else -> String.empty
        }

        // Both branches set all four properties, so a recycled holder never keeps the previous
        // row's selection styling.
        if (isSelected) {
            binding.itemPaymentOptionAvailableCv.setStrokeColor(binding.root.context.getColorStateList(R.color.chateau_green))
            binding.itemPaymentOptionAvailableCv.strokeWidth = 2
            binding.itemPaymentOptionAvailableCvNotChecked.gone()
            binding.itemPaymentOptionAvailableIvCheck.visible()
        } else {
            binding.itemPaymentOptionAvailableCv.setStrokeColor(binding.root.context.getColorStateList(R.color.alto))
            binding.itemPaymentOptionAvailableCv.strokeWidth = 1
            binding.itemPaymentOptionAvailableCvNotChecked.visible()
            binding.itemPaymentOptionAvailableIvCheck.gone()
        }
        this.installment = installment
    }

    fun didSelectRow() {}

    fun didDeselectRow(installment: Installment) {}


    companion object {

        /**
         * Tags must match the copy keys exactly, hyphens included.
         */
        private const val APP_LABEL_PAYMENTS_INTEREST_FREE = "APP_LABEL_PAYMENTS_INTEREST-FREE"
        private const val APP_LABEL_PAYMENT_1MONTH = "APP_LABEL_PAYMENT-1MONTH"
        private const val BOOKER_LABEL_PAYMENT_3MONTHS = "BOOKER_LABEL_PAYMENT-3MONTHS"

        fun from(parent: ViewGroup): PaymentOptionsAvailableViewHolder {
            // Not attached to the parent here, because RecyclerView attaches item views itself.
            val binding = ItemPaymentOptionAvailableBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
            return PaymentOptionsAvailableViewHolder(binding)
        }
    }
}
