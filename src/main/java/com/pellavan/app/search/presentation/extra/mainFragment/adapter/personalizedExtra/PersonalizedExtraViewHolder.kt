/*
 * Renders one personalized extra row and wires up its click. bind first copies the item's data and
 * the adapter's shared resources into holder fields. It then picks one of three looks: an included
 * badge when any included flag is set, the unit price when totalPrice is zero, or an added badge
 * with the total. The private helpers read those fields instead of taking arguments, so bind must
 * assign them before calling any helper. A final check can override the badge and drop the click
 * listener.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.showStrikeThrough
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ExtraPersonalizeBinding
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraData
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraResources
import com.pellavan.app.shared.booking.domain.entity.availableServices.Price
import kotlin.math.ceil

class PersonalizedExtraViewHolder(
    private val binding: ExtraPersonalizeBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): PersonalizedExtraViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ExtraPersonalizeBinding.inflate(layoutInflater, parent, false)
            return PersonalizedExtraViewHolder(binding)
        }
    }

    /**
     * Per-bind state taken from the current item and resources. Every field is reassigned on each
     * bind because holders are recycled, so no value carries over from a previous row.
     */
    private var copies: List<Copy> = listOf()
    private var areAllOptionsIncludedInDoters: Boolean = false
    private var highestDotersLevel: AccountAffiliationLevelType? = null
    private var currency: Currency? = null
    private var originalPrice: Price? = null
    private var currentPrice: Price? = null
    private var includedInFare: Boolean = false
    private var includedInVivaFan: Boolean = false
    private var includedInLoyalty: Boolean = false
    private var includedForPassenger: Boolean = false
    /**
     * Invoked with the row's serviceCode when the row is tapped; it can stay null if the resources
     * supply none.
     */
    private var onServiceClicked: ((String) -> Unit)? = null
    private var totalPrice: Double = 0.0


    fun bind(
        extraData: PersonalizedExtraData,
        adapterResources: PersonalizedExtraResources,
        showCbxAdded: Boolean
    ) {
        // When no service matches the code, the image and title fall back to null-safe values
        // instead of failing.
        val service = adapterResources.contentfulServices.getServiceByCode(extraData.serviceCode)
        copies = adapterResources.copies
        areAllOptionsIncludedInDoters = extraData.areAllOptionsIncludedInDoters
        highestDotersLevel = adapterResources.highestDotersLevel
        currency = adapterResources.currency
        originalPrice = extraData.originalPrice
        currentPrice = extraData.currentPrice
        includedInFare = extraData.includedInFare
        includedInVivaFan = extraData.includedInVivaFan
        includedInLoyalty = extraData.includedInLoyalty
        includedForPassenger = extraData.includedForPassenger
        onServiceClicked = adapterResources.onServiceClicked
        totalPrice = extraData.totalPrice

        binding.apply {
            setImageUrl(service?.imageUrl.orEmpty())

            extraPersonalizeTvTitle.text = service?.tag

            extraPersonalizeTvTotalLabel.text = copies.setCopyByTag("GLOBAL_LABEL_TOTAL")

            // Any included flag takes precedence over both price states. For example, an item with
            // includedInFare true and a nonzero totalPrice still shows the included look, not the
            // added one.
            if (
                includedInFare.orFalse()
                || includedInVivaFan.orFalse()
                || includedInLoyalty.orFalse()
                || includedForPassenger.orFalse()
            ) {
                setUpIncludedView(binding)
            } else {
                // A totalPrice of exactly 0.0 counts as not yet added: white stroke, add icon,
                // unit price, no badge and the airplane divider.
                if(totalPrice == 0.0) {
                    extraPersonalizeCv.setUpStroke(R.color.white)
                    extraPersonalizeIvStatus.setImageResource(R.drawable.ic_add)
                    showIndividualPrice(binding)
                    extraPersonalizeLlInclude.gone()
                    extraPersonalizeLlDividerWithAirplane.visible()
                } else {
                    // Any nonzero total counts as added: green stroke, edit icon, cart badge with
                    // the added label, and the total price.
                    extraPersonalizeCv.setUpStroke(R.color.chateau_green)
                    extraPersonalizeIvStatus.setImageResource(R.drawable.ic_circle_edit)
                    extraPersonalizeIvIncludeType.setImageResource(R.drawable.ic_circle_cart)
                    extraPersonalizeTvInclude.text = copies.setCopyByTag("GLOBAL_LABEL_ADDED")
                    extraPersonalizeLlInclude.visible()
                    showTotalPrice(binding)
                }
            }

            // This runs after the branches above, so for a matching row it replaces whatever badge
            // they set with a green check and the included label. It also clears the click
            // listener so the row does nothing when tapped.
            if (showCbxAdded) {
                extraPersonalizeIvIncludeType.setImageResource(R.drawable.ic_check_green_22)
                extraPersonalizeTvInclude.text = copies.setCopyByTag("GLOBAL_LABEL_INCLUDED")
                extraPersonalizeLlInclude.visible()
                root.setOnClickListener(null)
            } else {
                // The listener is set again on every bind so a recycled view reports this item's
                // serviceCode, not the one it showed before.
                root.setOnSafeClickListener {
                    onServiceClicked?.invoke(extraData.serviceCode)
                }
            }

        }
    }

    /**
     * Hides the price area and picks one badge by priority: VivaFan, then loyalty, then fare, then
     * passenger. For example, an item with both includedInLoyalty and includedInFare gets the
     * loyalty badge and label.
     */
    private fun setUpIncludedView(binding: ExtraPersonalizeBinding) {
        binding.extraPersonalizeCv.setUpStroke(R.color.chateau_green)
        binding.extraPersonalizeIvStatus.setImageResource(R.drawable.ic_green_rounded_check)
        binding.extraPersonalizeLlPrice.gone()

        val resourceId: Int?
        val copyTag: String?
        when {
            includedInVivaFan -> {
                resourceId = R.drawable.ic_viva_fan
                copyTag = "BOOKER_LABEL_VIVAFAN-EXTRA"
            }
            includedInLoyalty -> {
                val result = getResourcesForIncludedInDoters()
                resourceId = result.first
                copyTag = result.second
            }
            includedInFare -> {
                resourceId = R.drawable.ic_check_green_22
                copyTag = "BOOKER_LABEL_SMART-INCLUDED"
            }
            includedForPassenger -> {
                resourceId = R.drawable.ic_check_green_22
                copyTag = "GLOBAL_LABEL_INCLUDED"
            }
            else -> {
                // With both values null, the badge views keep whatever state they already had.
                resourceId = null
                copyTag = null
            }
        }

        if (resourceId != null && copyTag != null) {
            binding.extraPersonalizeIvIncludeType.setImageResource(resourceId)
            binding.extraPersonalizeTvInclude.text = copies.setCopyByTag(copyTag)
            binding.extraPersonalizeLlInclude.visible()
        }
    }

    /**
     * This can show the unit price again right after setUpIncludedView hid it, when not all
     * options are included. VLB maps to the silver assets and VLC to the gold ones; any other
     * level, including null, falls back to green.
     */
    private fun getResourcesForIncludedInDoters(): Pair<Int, String> {
        if (!areAllOptionsIncludedInDoters) showIndividualPrice(binding)

        return when (highestDotersLevel) {
            AccountAffiliationLevelType.VLB -> Pair(
                R.drawable.ic_doter_silver,
                "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
            )

            AccountAffiliationLevelType.VLC -> Pair(
                R.drawable.ic_doter_gold,
                "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
            )

            else -> Pair(R.drawable.ic_doter_green, "BOOKER_LABEL_DOTERS-INCLUDED-GREEN")
        }
    }

    private fun showIndividualPrice(binding: ExtraPersonalizeBinding) {
        // Missing prices count as zero. The struck-through label shows the discount, not the old
        // price. For example, original 150.4 and current 120 give ceil(30.4) = 31 struck through,
        // and ceil(120) = 120 as the main amount.
        val originalAmount = originalPrice?.amount.orZero()
        val currentAmount = currentPrice?.amount.orZero()
        val showStrikeThroughPrice = originalAmount > currentAmount

        binding.extraPersonalizeLlPrice.visible()
        if (showStrikeThroughPrice) {
            val totalDiscount = ceil(originalAmount - currentAmount).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(currency?.currencyCode.orEmpty())
            )
            val strikeThroughPriceLabel = "${currency?.currencySymbol}$totalDiscount"

            binding.extraPersonalizeTvAmountStrikeThrough.run {
                text = strikeThroughPriceLabel
                showStrikeThrough()
                visible()
            }
        } else {
            // Only the no-discount branch resets these text appearances and hides the
            // struck-through label; the discount branch leaves the appearances unchanged.
            binding.extraPersonalizeTvCurrencySymbol.setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Caption)
            binding.extraPersonalizeTvAmount.setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldH3)
            binding.extraPersonalizeTvAmountStrikeThrough.gone()
        }
        binding.extraPersonalizeTvCurrencySymbol.text = currency?.currencySymbol
        // The amount is rounded up before formatting, using a locale derived from the currency
        // code.
        binding.extraPersonalizeTvAmount.text =
            ceil(currentAmount).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(currency?.currencyCode.orEmpty())
            )
        binding.extraPersonalizeTvCurrencyCode.text = currency?.currencyCode
    }

    /**
     * Shows totalPrice rounded up, always with the plain text appearances, and swaps the airplane
     * divider for the labeled one. The struck-through view is left untouched, so it keeps whatever
     * state the view already had.
     */
    private fun showTotalPrice(binding: ExtraPersonalizeBinding) {
        with(binding){
            extraPersonalizeLlPrice.visible()
            extraPersonalizeTvCurrencySymbol.setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Caption)
            extraPersonalizeTvAmount.setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldH3)
            extraPersonalizeTvCurrencySymbol.text = currency?.currencySymbol
            extraPersonalizeTvAmount.text =
                ceil(totalPrice).toMoneyFormatWithCommaDecimalValidator(
                    CountryLocale.toLanguageLocale(currency?.currencyCode.orEmpty())
                )
            extraPersonalizeTvCurrencyCode.text = currency?.currencyCode.orEmpty()

            extraPersonalizeLlDividerWithAirplane.gone()
            extraPersonalizeLlDividerWithLabel.visible()
        }
    }
}
