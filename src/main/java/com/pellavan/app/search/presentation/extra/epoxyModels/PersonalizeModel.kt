/*
 * Renders one extra-service card in an Epoxy list. bind looks up display content for the service's
 * code and resets the price and divider views. It then picks one of three states: included (by
 * fare, fan program, loyalty or passenger), already in the basket (travelCharges non-empty), or
 * available to add with its first option's price. The price helpers round amounts up with ceil and
 * format them with a locale derived from the currency code, falling back to
 * sharedPreferencesCurrency when currency is null. autoAddCbx overwrites the include icon and text
 * after the state is chosen and skips the click listener; unbind clears that listener.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.showStrikeThrough
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.CountryLocale.Companion.toLanguageLocale
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.ExtraPersonalizeBinding
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.resources.R as ResR

@EpoxyModelClass
abstract class PersonalizeModel : EpoxyModelWithHolder<PersonalizeModel.PersonalizeHolder>() {

    @EpoxyAttribute
    var service: Service? = null

    @EpoxyAttribute
    var bookingPassenger: BookingPassenger? = null

    /**
     * Null or empty means the service is not in the basket. Otherwise every charge's price amount
     * is summed and shown as the basket total.
     */
    @EpoxyAttribute
    var travelCharges: List<TravelCharges>? = null

    @EpoxyAttribute
    var contentfulServices: List<ContentfulService> = emptyList()

    @EpoxyAttribute
    var totalCopy: String = String.empty

    @EpoxyAttribute
    var addedCopy: String = String.empty

    @EpoxyAttribute
    var includedCopy: String = String.empty

    @EpoxyAttribute
    var smartIncludedCopy: String = String.empty

    @EpoxyAttribute
    var vivaFanExtraCopy: String = String.empty

    @EpoxyAttribute
    var dotersIncludeGreenCopy: String = String.empty

    @EpoxyAttribute
    var dotersIncludeSilverCopy: String = String.empty

    @EpoxyAttribute
    var dotersIncludeGoldCopy: String = String.empty

    /**
     * Used as the currency code, both for the formatting locale and for the code label, whenever
     * currency is null.
     */
    @EpoxyAttribute
    var sharedPreferencesCurrency: String = String.empty

    @EpoxyAttribute
    var currency: Currency? = null

    /**
     * Read only when the service is included through loyalty. VLB maps to silver, VLC to gold, and
     * any other value, UNKNOWN included, to green.
     */
    @EpoxyAttribute
    var highestDotersLevel: AccountAffiliationLevelType = AccountAffiliationLevelType.UNKNOWN

    /**
     * Only consulted in the loyalty-included case; the other included cases never show a price.
     */
    @EpoxyAttribute
    var shouldShowPrice: Boolean = true

    /**
     * When true, the card shows the included icon and copy and gets no click listener.
     */
    @EpoxyAttribute
    var autoAddCbx: Boolean = false

    @EpoxyAttribute
    var personalizeClickListener: View.OnClickListener? = null

    class PersonalizeHolder : EpoxyHolder() {

        /**
         * Assigned only in bindView, so reading it before Epoxy binds the holder throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: ExtraPersonalizeBinding
            private set

        override fun bindView(itemView: View) {
            binding = ExtraPersonalizeBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.extra_personalize

    override fun bind(holder: PersonalizeHolder) {
        // With a null service the lookup uses an empty code. A missing match gives an empty image
        // URL and a null title.
        val contentfulService = contentfulServices.getServiceByCode(service?.code.orEmpty())
        holder.binding.apply {
            imageUrl = contentfulService?.imageUrl.orEmpty()
            extraPersonalizeTvTitle.text = contentfulService?.tag
            extraPersonalizeTvTotalLabel.text = totalCopy
            // Recycled views keep the previous item's visibility, so price, strike-through and
            // dividers are reset here, and the branches below show only what they need.
            extraPersonalizeLlPrice.gone()
            extraPersonalizeTvAmountStrikeThrough.gone()
            extraPersonalizeLlDividerWithAirplane.visible()
            extraPersonalizeLlDividerWithLabel.gone()
            // Each flag is null when service or its options are null. The `== true` checks below
            // therefore treat null like false.
            val isIncludedInFare = service?.options?.any { option ->
                option.includedInFare
            }
            val isIncludedForVivaFan = service?.options?.any { option ->
                option.includedInVivaFan
            }
            val isIncludedForDoters = service?.options?.any { option ->
                option.includedInLoyalty
            }
            val isIncludedForPassenger = service?.options?.any { option ->
                option.includedForPassenger
            }
            // Any included flag wins over the basket state, so an included service never shows its
            // travel charges.
            if (isIncludedInFare == true || isIncludedForVivaFan == true || isIncludedForDoters == true || isIncludedForPassenger == true) {
                setUpIncludedView(
                    binding = holder.binding,
                    isIncludedInFare = isIncludedInFare,
                    isIncludedForVivaFan = isIncludedForVivaFan,
                    isIncludedForDoters = isIncludedForDoters,
                    isIncludedForPassenger = isIncludedForPassenger,
                    shouldShowPrice = shouldShowPrice
                )
            } else {
                // Not in the basket: the add icon is shown, along with the first option's price if
                // there is one.
                if (travelCharges.isNullOrEmpty()) {
                    extraPersonalizeIvStatus.setImageResource(ResR.drawable.ic_add)
                    showPrice(holder.binding)
                    extraPersonalizeLlInclude.gone()
                } else {
                    // In the basket: green stroke, edit icon, cart icon with the added copy, and
                    // the summed charges in place of the option price.
                    extraPersonalizeCv.setUpStroke(ResR.color.chateau_green)
                    extraPersonalizeIvStatus.setImageResource(ResR.drawable.ic_circle_edit)
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_circle_cart)
                    extraPersonalizeTvInclude.text = addedCopy
                    extraPersonalizeLlInclude.visible()
                    travelCharges?.let { travelCharges: List<TravelCharges> ->
                        showServiceInTheBasketAmount(binding = holder.binding, travelCharges = travelCharges)
                    }
                }
            }
            // Runs after the state branches, so it replaces whichever include icon and text they
            // set.
            if (autoAddCbx) {
                extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_check_green_22)
                extraPersonalizeTvInclude.text = includedCopy
            } else {
                root.setOnClickListener(personalizeClickListener)
            }
        }
    }

    private fun showPrice(binding: ExtraPersonalizeBinding) {
        // Only the first option is priced. With no options the price row stays hidden from the
        // reset in bind.
        val option = service?.options?.firstOrNull()
        option?.let {
            showServiceAvailableAmount(binding = binding, option = option)
        }
    }

    private fun setUpIncludedView(
        binding: ExtraPersonalizeBinding,
        isIncludedInFare: Boolean?,
        isIncludedForVivaFan: Boolean?,
        isIncludedForDoters: Boolean?,
        isIncludedForPassenger: Boolean?,
        shouldShowPrice: Boolean
    ) {
        binding.apply {
            extraPersonalizeCv.setUpStroke(ResR.color.chateau_green)
            extraPersonalizeIvStatus.setImageResource(ResR.drawable.ic_green_rounded_check)
            // Branch order sets priority: fare, then fan, then loyalty, then passenger. If one
            // option is includedInFare and another includedInLoyalty, the smart-included copy is
            // shown.
            when {
                isIncludedInFare == true -> {
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_check_green_22)
                    extraPersonalizeTvInclude.text = smartIncludedCopy
                }

                isIncludedForVivaFan == true -> {
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_viva_fan)
                    extraPersonalizeTvInclude.text = vivaFanExtraCopy
                }

                isIncludedForDoters == true -> {
                    setUpIncludedWithDotersView(binding = binding, shouldShowPrice = shouldShowPrice)
                }

                isIncludedForPassenger == true -> {
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_check_green_22)
                    extraPersonalizeTvInclude.text = includedCopy
                }
            }
            // Shown for every included case, even when no branch matched, since the caller only
            // enters when at least one flag is true.
            extraPersonalizeLlInclude.visible()
        }
    }

    private fun setUpIncludedWithDotersView(binding: ExtraPersonalizeBinding, shouldShowPrice: Boolean) {
        binding.apply {
            // Loyalty inclusion is the only included case that can still show the price, and only
            // when shouldShowPrice is true.
            if (shouldShowPrice) {
                showPrice(binding = binding)
            }
            when (highestDotersLevel) {
                AccountAffiliationLevelType.VLB -> {
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_doter_silver)
                    extraPersonalizeTvInclude.text = dotersIncludeSilverCopy
                }

                AccountAffiliationLevelType.VLC -> {
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_doter_gold)
                    extraPersonalizeTvInclude.text = dotersIncludeGoldCopy
                }

                else -> {
                    extraPersonalizeIvIncludeType.setImageResource(ResR.drawable.ic_doter_green)
                    extraPersonalizeTvInclude.text = dotersIncludeGreenCopy
                }
            }
        }
    }

    private fun showServiceAvailableAmount(binding: ExtraPersonalizeBinding, option: Option) {
        // The original price must exceed the current one. With original 250.0 and price 199.5 this
        // is true, the strike-through view shows ceil(50.5) = 51, the savings rather than the
        // original price, and the amount view shows ceil(199.5) = 200.
        val hasStrikeThrough = option.originalPrice != null && (option.originalPrice?.amount ?: 0.0) > option.price.amount
        binding.extraPersonalizeLlPrice.visible()
        if (hasStrikeThrough) {
            val savingsAmount = kotlin.math.ceil((option.originalPrice?.amount ?: 0.0) - option.price.amount)
            val savings = savingsAmount.toMoneyFormatWithCommaDecimalValidator((currency?.code ?: sharedPreferencesCurrency).toLanguageLocale())
            val savingsWithCurrency = "${currency?.symbol.orEmpty()}$savings"
            binding.extraPersonalizeTvAmountStrikeThrough.text = savingsWithCurrency
            binding.extraPersonalizeTvAmountStrikeThrough.showStrikeThrough()
            binding.extraPersonalizeTvAmountStrikeThrough.visible()
        } else {
            // Text appearances are set only when there is no saving. With a saving, the views keep
            // whatever style they already have.
            binding.extraPersonalizeTvCurrencySymbol.setTextAppearance(ResR.style.TextAppearance_PellaVan_TextView_Caption)
            binding.extraPersonalizeTvAmount.setTextAppearance(ResR.style.TextAppearance_PellaVan_TextView_BoldH3)
        }
        // A null currency leaves the symbol empty, while the code label still falls back to
        // sharedPreferencesCurrency.
        binding.extraPersonalizeTvCurrencySymbol.text = currency?.symbol
        binding.extraPersonalizeTvAmount.text = kotlin.math.ceil(option.price.amount).toMoneyFormatWithCommaDecimalValidator((currency?.code ?: sharedPreferencesCurrency).toLanguageLocale())
        binding.extraPersonalizeTvCurrencyCode.text = currency?.code ?: sharedPreferencesCurrency
    }

    private fun showServiceInTheBasketAmount(binding: ExtraPersonalizeBinding, travelCharges: List<TravelCharges>) {
        // Charges are summed before rounding. For example, 120.25 and 80.10 give 200.35, displayed
        // as ceil(200.35) = 201.
        val amount = travelCharges.sumOf { travelCharges: TravelCharges ->
            travelCharges.price.amount
        }
        binding.extraPersonalizeLlPrice.visible()
        binding.extraPersonalizeTvCurrencySymbol.setTextAppearance(ResR.style.TextAppearance_PellaVan_TextView_Caption)
        binding.extraPersonalizeTvAmount.setTextAppearance(ResR.style.TextAppearance_PellaVan_TextView_BoldH3)
        binding.extraPersonalizeTvCurrencySymbol.text = currency?.symbol
        binding.extraPersonalizeTvAmount.text = kotlin.math.ceil(amount).toMoneyFormatWithCommaDecimalValidator((currency?.code ?: sharedPreferencesCurrency).toLanguageLocale())
        binding.extraPersonalizeTvCurrencyCode.text = currency?.code ?: sharedPreferencesCurrency
        // Swaps the airplane divider for the labelled one, which marks the basket state. bind
        // restores the airplane divider on the next bind.
        binding.extraPersonalizeLlDividerWithAirplane.gone()
        binding.extraPersonalizeLlDividerWithLabel.visible()
    }

    override fun unbind(holder: PersonalizeHolder) {
        // Clears the listener so a recycled view does not keep this item's click handler, for
        // example when the next item has autoAddCbx set and skips setting one.
        holder.binding.root.setOnClickListener(null)
    }
}
