/*
 * Draws one insurance option card in one of two layouts. The option whose ssrCode is NONE shows
 * only the without-insurance text. Any other option shows the image, tag, currency, rounded-up
 * price and HTML description. Selection is applied after the content. A selected card gets the
 * chateau_green stroke, a check in its active layout and no click listener. An unselected card
 * shows the unchecked markers of both layouts, the gallery stroke, and passes taps to
 * insuranceClickListener.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.InsuranceItemBinding
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import kotlin.math.ceil

@EpoxyModelClass
internal abstract class InsuranceItemModel : EpoxyModelWithHolder<InsuranceItemModel.InsuranceItemHolder>() {
    @EpoxyAttribute open var isSelected: Boolean = false
    @EpoxyAttribute var insuranceClickListener: View.OnClickListener? = null
    @EpoxyAttribute var option: Option? = null
    @EpoxyAttribute var titleWithoutCopy: String = String.empty
    @EpoxyAttribute var contentfulService: ContentfulService? = null
    @EpoxyAttribute var currency: Currency? = null
    /**
     * This is the currency code used for the price locale only when currency or its code is null.
     */
    @EpoxyAttribute var sharedPreferencesCurrency: String = String.empty

    override fun getDefaultLayout(): Int = R.layout.insurance_item

    override fun bind(holder: InsuranceItemHolder) {
        with(holder.binding) {
            // A null option or a null ssrCode does not equal NONE, so either one takes the priced
            // layout.
            if (option?.ssrCode == NONE) {
                insuranceItemTvWithoutTitle.text = titleWithoutCopy
                insuranceItemClWithout.visible()
                insuranceItemClWith.gone()
            } else {
                insuranceItemClWith.visible()
                insuranceItemClWithout.gone()
                // This value is set on the binding as a layout variable rather than directly on a
                // view.
                imageUrl = contentfulService?.imageUrl
                insuranceItemTvTitle.text = contentfulService?.tag
                // For the price below, an amount of 12.01 is rounded up to 13.0 before formatting,
                // and a missing option or price shows 0.
                insuranceItemTvCurrencySymbol.text = currency?.symbol
                // Price is rounded up and formatted with the locale of the currency in use
                insuranceItemTvPrice.text = ceil(option?.price?.amount ?: 0.0)
                    .toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(currency?.code ?: sharedPreferencesCurrency)
                    )
                insuranceItemTvCurrencyCode.text = currency?.code
                insuranceItemTvDescription
                    .setHtmlText(
                        contentfulService
                            ?.description
                    )
            }
        }

        if (isSelected) {
            holder.binding.insuranceItemCv.setUpStroke(com.pellavan.app.resources.R.color.chateau_green)
            // This repeats the NONE test from above, so the check is turned on in the same layout
            // that was made visible.
            if (option?.ssrCode == NONE) {
                holder.binding.insuranceItemIvWithoutCheck.visible()
                holder.binding.insuranceItemCvWithoutNotChecked.gone()
            } else {
                holder.binding.insuranceItemIvCheck.visible()
                holder.binding.insuranceItemCvNotChecked.gone()
            }
            // A selected card ignores taps, so tapping the chosen option again fires no callback.
            holder.binding.root.setOnClickListener(null)
        } else {
            // This resets the markers of both layouts, whichever one is visible.
            holder.binding.insuranceItemCvNotChecked.visible()
            holder.binding.insuranceItemIvCheck.gone()
            holder.binding.insuranceItemCvWithoutNotChecked.visible()
            holder.binding.insuranceItemIvWithoutCheck.gone()
            holder.binding.insuranceItemCv.setUpStroke(com.pellavan.app.resources.R.color.gallery)
            holder.binding.root.setOnClickListener(insuranceClickListener)
        }
    }

    /**
     * Clearing the listener stops a recycled view from keeping this model's callback.
     */
    override fun unbind(holder: InsuranceItemHolder) {
        holder.binding.root.setOnClickListener(null)
    }

    class InsuranceItemHolder : EpoxyHolder() {
        lateinit var binding: InsuranceItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = InsuranceItemBinding.bind(itemView)
        }
    }

    private companion object {
        // SSR code of the "no insurance" option
        private const val NONE = "none"
    }
}
