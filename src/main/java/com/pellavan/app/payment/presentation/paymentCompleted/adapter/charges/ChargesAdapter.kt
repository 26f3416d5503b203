/*
 * Binds each TravelCharges row of the completed payment. The label is looked up in the CMS
 * services by the charge code as getCorrectSsrCode adjusts it for the fare type. The total is
 * formatted with the locale of the basket currency, or of the profile currency when the basket has
 * none.
 */
package com.pellavan.app.payment.presentation.paymentCompleted.adapter.charges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.setServicesByCode
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.payment.databinding.ItemChargeBinding
import com.pellavan.app.resources.presentation.extensions.getCorrectSsrCode

/**
 * The charges of the completed payment, one row per distinct charge (code and amount): the service's
 * name from the CMS (else the charge's own name) and the amount times the number of equal charges
 * in [charges].
 */
class ChargesAdapter(
    private val charges: List<TravelCharges>?,
    private val contentfulServices: List<ContentfulService>,
    private val currencyBasket: Currency?,
    private val currencyProfile: String,
    private val fareType: FareType
) : ListAdapter<TravelCharges, ChargesAdapter.ChargeViewHolder>(ChargeDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChargeViewHolder(ItemChargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChargeViewHolder, position: Int) {
        val charge = getItem(position)
        // Equal charges share both code and amount across the whole [charges] list, e.g. three
        // charges with amount 12.5 give a total of 37.5; a null list counts as 1.
        val count = charges?.count { it.code == charge.code && it.price.amount == charge.price.amount } ?: 1
        val locale = CountryLocale.toLanguageLocale(currencyBasket?.currencyCode ?: currencyProfile)
        // When the CMS has no match, the charge's own name is used, and an empty label when that
        // is null too.
        holder.binding.itemChargeTvLabel.text = contentfulServices.setServicesByCode(fareType.getCorrectSsrCode(charge.code).orEmpty()).ifEmpty { charge.name.orEmpty() }
        holder.binding.itemChargeTvTotal.text = "${currencyBasket?.currencySymbol.orEmpty()}${(charge.price.amount * count).toMoneyFormatWithCommaDecimalValidator(locale)}"
    }

    class ChargeViewHolder(val binding: ItemChargeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Whole-object equality is used for both checks, so a changed field is handled as a removed
     * and inserted item rather than a content change.
     */
    private class ChargeDiff : DiffUtil.ItemCallback<TravelCharges>() {
        override fun areItemsTheSame(oldItem: TravelCharges, newItem: TravelCharges) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TravelCharges, newItem: TravelCharges) = oldItem == newItem
    }
}
