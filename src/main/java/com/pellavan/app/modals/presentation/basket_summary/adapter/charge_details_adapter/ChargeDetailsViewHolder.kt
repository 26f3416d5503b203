/*
 * Fills one charge row. It rounds the price up to a whole amount and formats it with the locale
 * taken from the currency code, or from the stored code when currency is null. It then writes a
 * quantity line, the symbol and the amount into the bound views. Holders are built only through
 * from, which inflates the row layout against the parent.
 */
package com.pellavan.app.modals.presentation.basket_summary.adapter.charge_details_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.modals.databinding.ItemChargeDetailsBinding

import kotlin.math.ceil

class ChargeDetailsViewHolder private constructor(
    private val binding: ItemChargeDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        charge: TravelCharges,
        numOfCharges: Int,
        currency: Currency?,
        sharedPreferencesCurrency: String
    ) {
        with(binding) {
            // Rounds up, so 12.01 becomes 13.0 before formatting.
            val amount = ceil(charge.price.amount)
            val chargeAmount = amount.toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(
                    currency?.currencyCode ?: sharedPreferencesCurrency
                )
            )
            // With numOfCharges 2 and symbol €, this reads "2x €" followed by the formatted
            // amount.
            val quantityText = "${numOfCharges}x ${currency?.currencySymbol}$chargeAmount"
            itemChargeDetailsTvQuantityWithLabel.text = quantityText
            itemChargeDetailsTvCurrencySymbol.text = currency?.currencySymbol
            itemChargeDetailsTvAmount.text = chargeAmount
        }
    }

    companion object {
        fun from(parent: ViewGroup): ChargeDetailsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passes false because RecyclerView attaches the row view itself.
            val binding = ItemChargeDetailsBinding.inflate(inflater, parent, false)
            return ChargeDetailsViewHolder(binding)
        }
    }
}
