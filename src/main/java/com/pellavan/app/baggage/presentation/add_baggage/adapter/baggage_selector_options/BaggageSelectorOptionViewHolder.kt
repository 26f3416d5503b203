/*
 * A RecyclerView row that shows one baggage option either as a clickable selector card or as a
 * read-only card. bind stores its arguments in fields, then setCopies fills the text bindings and
 * showReadOnly picks which card is visible and which icon view gets the group's drawable. Every
 * helper reads those fields, so bind must run first; reading the lateinit fields before then
 * throws. With no previous option the row shows only a placeholder label; otherwise it shows a
 * header and a body made of the matching service text plus a price or status label.
 */
package com.pellavan.app.baggage.presentation.add_baggage.adapter.baggage_selector_options

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.baggage.databinding.ItemBaggageSelectorBinding
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.extensions.getCorrectSsrCode
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

import kotlin.math.ceil

import org.koin.core.component.KoinComponent

class BaggageSelectorOptionViewHolder(val binding: ItemBaggageSelectorBinding) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var contentfulServices: List<ContentfulService> = emptyList()
    private var copies:List<Copy> = emptyList()
    private lateinit var groupCode: BaggageGroupCodeType
    /**
     * Null means nothing has been chosen for this row yet, which switches setCopies to the
     * placeholder text.
     */
    private var previousOption: BookingOption? = null
    private lateinit var currency: Currency
    private lateinit var fareType: FareType
    private var isThereUpgradeBaggage = false

    fun bind(
        option: SelectorBaggageOption,
        baggageGroupCodeType: BaggageGroupCodeType,
        contentfulServices: List<ContentfulService>,
        copies: List<Copy>,
        onRowClicked:(option: SelectorBaggageOption)->Unit,
        currency: Currency,
        fareType: FareType,
        isThereUpgradeBaggage: Boolean
    ) {
        this.contentfulServices = contentfulServices
        this.copies = copies
        groupCode = baggageGroupCodeType
        this.currency = currency
        // The option's existing baggageOption drives both the texts and the read-only decision.
        this.previousOption = option.baggageOption

        this.fareType = fareType
        this.isThereUpgradeBaggage = isThereUpgradeBaggage

        // Runs before the visibility branch and relies on every field assigned above, so these
        // assignments must stay ahead of it.
        setCopies()

        if(showReadOnly()){
            binding.itemBaggageSelectorMcvReadOnly.visible()
            setUpBaggageIconByType(binding.itemBaggageSelectorIvIconReadOnly)

            binding.itemBaggageSelectorMcvSelector.gone()
        }else{
            binding.itemBaggageSelectorMcvSelector.visible()
            binding.itemBaggageSelectorMcvReadOnly.gone()
            // The click hands the whole bound option back to the caller, not just its
            // baggageOption.
            binding.itemBaggageSelectorMcvSelector.setOnSafeClickListener {
                onRowClicked.invoke(option)
            }

            setUpBaggageIconByType(binding.itemBaggageSelectorIvIcon)
        }
    }

    // Already committed (or fare-included) baggage is shown as a non-selectable row
    private fun showReadOnly():Boolean{
        val hasBaggageCommited = previousOption?.status?.isCommitted.orFalse()
        val isIncludedInFare = previousOption?.isIncludedInFare == true
        val isPreviousUpgradeBaggage = previousOption?.groupCode == BaggageGroupCodeType.UPGRADE_BAGGAGE
        return when (groupCode) {
            // Example: an option included in the fare while upgrade baggage exists, and whose own
            // group is not UPGRADE_BAGGAGE, stays selectable; the same option with no upgrade
            // baggage is read-only.
            BaggageGroupCodeType.CHECKED_BAGGAGE -> (hasBaggageCommited && !isIncludedInFare) || (isIncludedInFare && (!isThereUpgradeBaggage || isPreviousUpgradeBaggage))
            BaggageGroupCodeType.CARRY_ON_BAGGAGE -> hasBaggageCommited && !isIncludedInFare
            // Special baggage becomes read-only as soon as it is committed, whether or not it is
            // included.
            BaggageGroupCodeType.SPECIAL_BAGGAGE -> hasBaggageCommited
            else -> false
        }
    }

    private fun setCopies() {
        if(previousOption == null){
            // Only the placeholder is set here; header and body are set only when a previous
            // option exists.
            binding.placeHolder = getPlaceHolderText()
        }else {
            binding.header = getHeaderText()
            binding.body = getBodyText()
        }
    }

    private fun getPlaceHolderText():String{
        val placeHolder = getPlaceHolderCopyByGroupCode()
        return copies.setCopyByTag(placeHolder)
    }
    
    private fun getPlaceHolderCopyByGroupCode():String{
        return when(groupCode){
            // Group codes outside the three handled ones fall back to the carry-on placeholder
            // tag.
            BaggageGroupCodeType.CHECKED_BAGGAGE -> "BOOKER_LABEL_ADD-BAG"
            BaggageGroupCodeType.CARRY_ON_BAGGAGE -> "GLOBAL_LABEL_ADD-BAG"
            BaggageGroupCodeType.SPECIAL_BAGGAGE -> "BOOKER_LABEL_SPECIAL-EQP"
            else -> "GLOBAL_LABEL_ADD-BAG"
        }
    }

    private fun getBodyText():String{
        // The service is matched by the code that fareType.getCorrectSsrCode derives from the
        // previous ssrCode; if none matches, the option text is empty and the result starts with "
        // - ".
        val selectedOption = contentfulServices.firstOrNull { it.code == fareType.getCorrectSsrCode(previousOption?.ssrCode) }
        val optionText = selectedOption?.text.orEmpty()
        val symbol = currency.symbol.orEmpty()
        val languageCode = CountryLocale.toLanguageLocale(currency.code.orEmpty())
        val amount = previousOption?.price?.amount
        // The amount is rounded up before formatting, so 349.2 is shown as 350, and a missing
        // amount becomes 0. The locale comes from the currency code.
        val price = ceil(amount.orZero()).toMoneyFormatWithCommaDecimalValidator(languageCode)

        val isIncludedInLoyalty = previousOption?.includedInLoyalty.orFalse()
        // This label needs both the loyalty inclusion and the showing flag; either one alone falls
        // through.
        val isShowingIncludedDoters = isIncludedInLoyalty && previousOption?.isShowingIncludedInDoters.orFalse()
        val isCommitted = previousOption?.status?.isCommitted.orFalse()
        // Paid means committed but not flagged as included, which is a different flag from
        // isIncludedInFare.
        val isPaid = isCommitted && !previousOption?.isOptionIncluded.orFalse()
        val isIncludedInVivaFan = previousOption?.includedInVivaFan.orFalse()
        val isIncludedInFare = previousOption?.isIncludedInFare.orFalse()

        // The first true case wins. Example: a committed option not flagged as included but also
        // included in the fare is labelled paid, not included. Only when no flag applies is the
        // symbol joined to the rounded price.
        val priceByLoyalty = when {
            isPaid -> copies.setCopyByTag("GLOBAL_TAG_PAID")
            isIncludedInVivaFan -> copies.setCopyByTag("BOOKER_LABEL_VIVAFAN-EXTRA")
            isShowingIncludedDoters -> copies.setCopyByTag("BOOKER_LABEL_INCLUDED-WITH-DOTERS")
            isIncludedInFare -> copies.setCopyByTag("GLOBAL_LABEL_INCLUDED")
            else -> "$symbol${price}"
        }

        // Produces "service text - label", with a literal " - " separator even when either side is
        // empty.
        val result = "$optionText - $priceByLoyalty"

        return result
    }
    
    private fun getHeaderText():String{
        val header = getHeaderCopyByGroupCode()
        return copies.setCopyByTag(header)
    }

    private fun getHeaderCopyByGroupCode():String{
        return when(groupCode){
            // As with the placeholder, an unknown group code falls back to the carry-on header
            // tag.
            BaggageGroupCodeType.CHECKED_BAGGAGE -> "GLOBAL_LABEL_CHECKED-BAG"
            BaggageGroupCodeType.CARRY_ON_BAGGAGE -> "GLOBAL_LABEL_CARRY-ON"
            BaggageGroupCodeType.SPECIAL_BAGGAGE -> "GLOBAL_LABEL_SPECIAL-EQUIPMENT"
            else -> "GLOBAL_LABEL_CARRY-ON"
        }
    }

    private fun setUpBaggageIconByType(imageView:ImageView) {
        // Unknown group codes get the carry-on icon. The caller decides which ImageView, read-only
        // or selector, receives it.
        val resId = when (groupCode) {
            BaggageGroupCodeType.CHECKED_BAGGAGE -> R.drawable.ic_suitcase_rolling
            BaggageGroupCodeType.CARRY_ON_BAGGAGE -> R.drawable.ic_suitcase_dark_green
            BaggageGroupCodeType.SPECIAL_BAGGAGE -> R.drawable.ic_blocks
            else -> R.drawable.ic_suitcase_dark_green
        }
        imageView.setImageResource(resId)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the row view
         * itself.
         */
        fun from(parent: ViewGroup): BaggageSelectorOptionViewHolder {
            return BaggageSelectorOptionViewHolder(
                ItemBaggageSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
