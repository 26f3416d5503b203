/*
 * Binds one summary row. It counts how many charges in the full list share this row's code and
 * amount, shows the rounded-up total for them, and feeds a nested ChargeDetailsAdapter with the
 * charges that share the code and group code. The label comes from the Contentful services matched
 * by code. A when block then decides whether the price or an included badge with copy-driven text
 * is shown. Holders are created only through from, which inflates the item binding without
 * attaching it.
 */
package com.pellavan.app.modals.presentation.basket_summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setServicesByCode
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.modals.databinding.ItemSummaryChargeBinding
import com.pellavan.app.modals.presentation.basket_summary.adapter.charge_details_adapter.ChargeDetailsAdapter
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import kotlin.math.ceil

/**
 * binding is public so the adapter can set the visibility of the nested details list after bind.
 */
class SummaryChargeViewHolder private constructor(val binding: ItemSummaryChargeBinding): RecyclerView.ViewHolder(binding.root){

    companion object {

        /**
         * A charge with code VBGR is looked up in the Contentful services under the
         * InflightEntertainment code instead.
         */
        private const val VIVA_PLAY_BASKET_CODE = "InflightEntertainment"
        private const val VIVA_PLAY_SSR_CODE = "VBGR"
        private const val BOOKER_LABEL_VIVA_FAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER = "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GREEN = "BOOKER_LABEL_DOTERS-INCLUDED-GREEN"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val GLOBAL_LABEL_INCLUDED = "GLOBAL_LABEL_INCLUDED"

        /**
         * Inflated with attachToParent false because RecyclerView attaches the row view itself.
         */
        fun from(parent: ViewGroup): SummaryChargeViewHolder {
            val binding = ItemSummaryChargeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return SummaryChargeViewHolder(binding)
        }

    }

    fun bind(
        charge: TravelCharges,
        option: Option?,
        charges: List<TravelCharges>?,
        contentfulServices: List<ContentfulService>,
        bookingPassenger: BookingPassenger?,
        currency: Currency?,
        sharedPreferencesCurrency: String,
        copies: List<Copy>
    ) {

        // Number of identical charges (same code and amount)
        val chargeSize = charges?.count {
            // When charges is null the count defaults to 1; since rows come from this same list, a
            // non-null list gives at least 1.
            it.code == charge.code && it.price.amount == charge.price.amount
        } ?: 1

        val chargeDetailsAdapter = ChargeDetailsAdapter(
            chargeSize,
            currency,
            sharedPreferencesCurrency
        )

        // Example: amount 149.5 with chargeSize 3 gives 448.5, which is rounded up to 449.0.
        val amount = ceil(charge.price.amount * chargeSize)

        // The locale comes from the currency code, falling back to the stored preference string
        // when currency or its code is null.
        val currencyFinal = "${currency?.currencySymbol}${amount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currency?.currencyCode ?: sharedPreferencesCurrency))}"

        // Unlike chargeSize, this matches on code and groupCode and not on amount, so the nested
        // list can hold charges other than the ones counted in the total.
        val filterCharges = charges?.filter {
            it.code == charge.code && it.groupCode == charge.groupCode
        }

        val code = if(charge.code == VIVA_PLAY_SSR_CODE) VIVA_PLAY_BASKET_CODE else charge.code.orEmpty()

        binding.itemSummaryChargeTvLabel.text = contentfulServices.setServicesByCode(code)

        binding.itemSummaryChargeRvChargesDetails.adapter = chargeDetailsAdapter
        chargeDetailsAdapter.submitList(filterCharges)

        // The row is reset to price visible and badge hidden before the when, because holders are
        // recycled and an earlier bind may have switched them.
        binding.itemSummaryChargeTvPrice.text = currencyFinal
        binding.itemSummaryChargeTvPrice.visible()
        binding.itemSummaryChargeCvInclude.gone()
        // Branches are tested in order, so an option with several flags shows only the first
        // match: VivaFan, then loyalty, then fare, then passenger.
        when {

            option?.includedInVivaFan == true -> {
                binding.itemSummaryChargeTvIncludeLabel.text = copies.setCopyByTag(BOOKER_LABEL_VIVA_FAN_EXTRA)
                binding.itemSummaryChargeTvPrice.gone()
                binding.itemSummaryChargeCvInclude.visible()
            }

            option?.includedInLoyalty == true -> {
                // If the passenger has no loyalty data this branch changes nothing, and the row
                // keeps the visible price from the reset above.
                bookingPassenger?.hasALoyalty?.let {
                    binding.itemSummaryChargeTvIncludeLabel.text = copies.setCopyByTag(
                        when (AccountAffiliationLevelType.toAccountAffiliationLevelType(it.level)) {
                            AccountAffiliationLevelType.VLB -> BOOKER_LABEL_DOTERS_INCLUDED_SILVER
                            AccountAffiliationLevelType.VLC -> BOOKER_LABEL_DOTERS_INCLUDED_GOLD
                            else -> BOOKER_LABEL_DOTERS_INCLUDED_GREEN
                        }
                    )
                    binding.itemSummaryChargeTvPrice.gone()
                    binding.itemSummaryChargeCvInclude.visible()
                }
            }

            option?.includedInFare == true -> {
                binding.itemSummaryChargeTvIncludeLabel.text = copies.setCopyByTag(BOOKER_LABEL_SMART_INCLUDED)
                binding.itemSummaryChargeTvPrice.gone()
                binding.itemSummaryChargeCvInclude.visible()
            }

            option?.includedForPassenger == true  -> {
                binding.itemSummaryChargeTvIncludeLabel.text = copies.setCopyByTag(GLOBAL_LABEL_INCLUDED)
                binding.itemSummaryChargeTvPrice.gone()
                binding.itemSummaryChargeCvInclude.visible()
            }

            else -> {
                binding.itemSummaryChargeTvPrice.text = currencyFinal
            }

        }
    }

}
