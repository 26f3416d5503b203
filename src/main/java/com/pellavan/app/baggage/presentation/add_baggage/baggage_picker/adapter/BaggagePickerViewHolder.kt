/*
 * Binds one baggage Option into a picker row. It shows the option's label, its price rounded up,
 * whether it is selected, and a badge when the option is included for the reasons below. bind
 * first copies the picker context into fields, because getOptionText, the included-badge helpers
 * and the click handlers read those fields later. The click handlers build a PickerBaggageModel
 * from the state left by the latest bind. A recycled holder therefore always reports the option it
 * currently shows.
 */
package com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.baggage.databinding.ItemBaggagePickerBinding
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.setDoterImageByLevel
import com.pellavan.app.resources.presentation.extensions.getCorrectSsrCode
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import kotlin.math.ceil

class BaggagePickerViewHolder(private val binding: ItemBaggagePickerBinding) : RecyclerView.ViewHolder(binding.root) {

    private var pickerPosition = 0

    private var previousOption: BookingOption? = null

    private var isOptionSelected = false

    private var isNoneOption = false

    private var contentfulServices: List<ContentfulService> = emptyList()

    private var dotersLevel: String? = null

    private var showIncludedInDoters = false

    private var copies: List<Copy> = emptyList()

    /**
     * Must be assigned by bind before getOptionText reads it, otherwise accessing it throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var fareType: FareType

    private var currentBaggage: List<PickerBaggageModel> = emptyList()

    fun bind(
        option: Option,
        contentfulServices: List<ContentfulService>,
        copies: List<Copy>,
        dotersLevel: String?,
        pickerPosition: Int,
        currency: Currency,
        onSelectedItem: (PickerBaggageModel) -> Unit,
        previousOption: BookingOption?,
        currentBaggage: List<PickerBaggageModel>,
        fareType: FareType
    ) {
        with(binding) {
            this@BaggagePickerViewHolder.contentfulServices = contentfulServices
            this@BaggagePickerViewHolder.copies = copies
            this@BaggagePickerViewHolder.dotersLevel = dotersLevel
            this@BaggagePickerViewHolder.pickerPosition = pickerPosition
            this@BaggagePickerViewHolder.previousOption = previousOption
            // Selection is decided only by matching ssrCode with the previous option's ssrCode.
            // When previousOption is null, the right side is null.
            isOptionSelected = option.ssrCode == previousOption?.ssrCode
            this@BaggagePickerViewHolder.currentBaggage = currentBaggage
            this@BaggagePickerViewHolder.fareType = fareType
            // The amount is rounded up before formatting, so 349.10 is shown as 350.
            val servicePriceAmountRounded = ceil(option.price.amount)
            includedText = copies.setCopyByTag(LABEL_INCLUDED)
            selected = isOptionSelected
            optionText = getOptionText(contentfulServices, option)
            currencySymbol = currency.symbol
            price = servicePriceAmountRounded.toMoneyFormatWithCommaDecimalValidator(
                locale = CountryLocale.toLanguageLocale(currency.code.orEmpty())
            )
            // The ssrCode "none" marks the opt-out row. That row never shows a price or an
            // included section.
            isNoneOption = option.ssrCode == "none"
            if (isNoneOption) {
                itemBaggagePickerLlIncluded.gone()
                itemBaggagePickerLlPriceContainer.gone()
            } else {
                itemBaggagePickerLlIncluded.gone()
                itemBaggagePickerLlPriceContainer.visible()
            }

            if (isOptionSelected) {
                itemBaggagePickerCvMainContainer.setUpStroke(strokeWidth = R.dimen.dimen_size_01)
            } else {
                itemBaggagePickerCvMainContainer.strokeWidth = 0
            }

            // A loyalty-included option shows the Doters badge unless currentBaggage already holds
            // a matching entry that is showing it. For example, if the same ssrCode, journey and
            // passenger is already showing the badge, this row hides it, unless the previous
            // option for this picker is the one showing it.
            showIncludedInDoters = option.includedInLoyalty && (!isIncludedInDotersOptionAlreadyAdded(option) || previousOption?.isShowingIncludedInDoters.orFalse())

            // The badge precedence is VIVA_FAN, then DOTERS, then the fare. When none apply, the
            // included-by card is hidden.
            if (option.includedInVivaFan) {
                showIncluded(VIVA_FAN)
            } else if (showIncludedInDoters) {
                showIncluded(DOTERS)
            } else if (option.includedInFare) {
                showIncluded(PASSENGER)
            } else {
                itemBaggagePickerCvIncludedBy.gone()
            }

            // Both the whole row and the checkbox report the same model. It is built at tap time,
            // so it uses the current field values.
            root.setOnSafeClickListener {
                onSelectedItem(option.toPickerBaggageModel())
            }
            itemBaggagePickerCbSelected.setOnSafeClickListener {
                onSelectedItem(option.toPickerBaggageModel())
            }
        }
    }

    /**
     * An entry counts only if all three keys match and the stored selection is both
     * loyalty-included and currently showing the badge.
     */
    private fun isIncludedInDotersOptionAlreadyAdded(item: Option): Boolean {
        return currentBaggage.any {
            it.currentSelection.ssrCode == item.ssrCode &&
                    it.currentSelection.journeyKey == item.journeyKey &&
                    it.currentSelection.passengerKey == item.passengerKey &&
                    it.currentSelection.includedInLoyalty.orFalse() &&
                    it.currentSelection.isShowingIncludedInDoters
        }
    }

    /**
     * The model carries the flags computed in the last bind, so the receiver can tell re-selection
     * and the none row apart from a new choice.
     */
    private fun Option.toPickerBaggageModel(): PickerBaggageModel {
        return PickerBaggageModel(
            previousSelection = previousOption,
            currentSelection = getBookingOption(),
            isOptionSelected = isOptionSelected,
            isNoneOption = isNoneOption
        )
    }

    /**
     * For loyalty options, isOptionIncluded is set to the resulting BookingOption's
     * isShowingIncludedInDoters value. Other options keep whatever toBookingOption produced.
     */
    private fun Option.getBookingOption(): BookingOption {
        return this.toBookingOption(showIncludedInDoters = showIncludedInDoters).apply {
            if (includedInLoyalty.orFalse()) {
                isOptionIncluded = isShowingIncludedInDoters
            }
        }
    }

    /**
     * The service text is found by the fareType-adjusted ssrCode. If there is no match or its text
     * is null, item.name is used, or an empty string when that is null. The none row uses the
     * LABEL_NONE copy instead.
     */
    private fun getOptionText(contentfulServices: List<ContentfulService>, item: Option): String? {
        return if (item.ssrCode != "none") {
            val serviceText =
                contentfulServices.find { service -> service.code == fareType.getCorrectSsrCode(item.ssrCode) }
            if (serviceText != null && serviceText.text != null)
                serviceText.text
            else
                item.name.orEmpty()
        } else {
            copies.setCopyByTag(LABEL_NONE)
        }
    }

    /**
     * The price is hidden and the included section shown. The included-by card is hidden first,
     * and only the DOTERS and VIVA_FAN helpers show it again. PASSENGER therefore gets empty
     * included-by text and no card.
     */
    private fun showIncluded(optionIncludedType: Int) {
        binding.itemBaggagePickerLlPriceContainer.gone()
        binding.itemBaggagePickerLlIncluded.visible()
        binding.itemBaggagePickerCvIncludedBy.gone()
        binding.includedByText = when (optionIncludedType) {
            DOTERS -> {
                setUpIncludedInDoters()
            }
            VIVA_FAN -> {
                setUpIncludedInVivaFan()
            }
            else -> {
                String.empty
            }
        }
    }

    /**
     * Sets the blue VIVA_FAN icon and colours the card background, then returns the VIVA_FAN label
     * copy for includedByText.
     */
    private fun setUpIncludedInVivaFan(): String? {
        val vivafanIcon = R.drawable.ic_vivafan_blue
        val backgroundColor = R.color.white
        val tintColor = R.color.azure_radiance

        binding.itemBaggagePickerLlIncluded.visible()
        binding.itemBaggagePickerIvIncludedByIcon.apply {
            setImageResource(vivafanIcon)
            setTintColor(backgroundColor)
        }
        binding.itemBaggagePickerCvIncludedBy.visible()
        binding.itemBaggagePickerCvIncludedBy.setCardBackgroundColor(binding.itemBaggagePickerCvIncludedBy.resources.getColor(tintColor, null))
        return copies.setCopyByTag(LABEL_VIVA_REWARDS)
    }

    /**
     * The icon follows dotersLevel, the card uses the onix colour, and the returned text is the
     * Doters label copy.
     */
    private fun setUpIncludedInDoters(): String? {
        binding.itemBaggagePickerLlIncluded.visible()
        binding.itemBaggagePickerIvIncludedByIcon.apply {
            setDoterImageByLevel(dotersLevel)
        }
        binding.itemBaggagePickerCvIncludedBy.visible()
        binding.itemBaggagePickerCvIncludedBy.setCardBackgroundColor(binding.itemBaggagePickerCvIncludedBy.resources.getColor(R.color.onix, null))
        return copies.setCopyByTag(LABEL_DOTERS)
    }

    companion object {
        /**
         * These three ints only select a branch in showIncluded. Their values carry no other
         * meaning.
         */
        private const val VIVA_FAN = 0
        private const val DOTERS = 1
        private const val PASSENGER = 2
        private const val LABEL_INCLUDED = "GLOBAL_LABEL_INCLUDED"
        private const val LABEL_VIVA_REWARDS = "GLOBAL_LABEL_VIVA-FAN"
        private const val LABEL_DOTERS = "BOOKER_LABEL_DOTERS"
        private const val LABEL_NONE = "GLOBAL_LABEL_NONE"
        /**
         * Inflates with attachToRoot set to false, because the RecyclerView attaches the view
         * itself.
         */
        fun from(parent: ViewGroup): BaggagePickerViewHolder {
            return BaggagePickerViewHolder(
                ItemBaggagePickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
