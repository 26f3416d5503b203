package com.pellavan.app.search.presentation.extra.vivaBus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setServicesNameByCode
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.presentation.view.PojoArrayAdapter
import com.pellavan.app.search.databinding.ItemVivaBusBinding
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.PickupLocationVivaBus
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.VivaBusItemData
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import kotlin.math.ceil

/**
 * Binds one option row: a dropdown of pickup locations, a return-trip switch and a per-person
 * price. It keeps the option and the change callback in step with what the user picks.
 */
class VivaBusViewHolder(
    private val binding: ItemVivaBusBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the holder's
         * view itself.
         */
        fun from(parent: ViewGroup): VivaBusViewHolder {
            val binding = ItemVivaBusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VivaBusViewHolder(binding)
        }
        private const val BOOKER_LABEL_ADD_RETURN = "BOOKER_LABEL_ADD-RETURN"
        private const val APP_LABEL_PRICE = "APP_LABEL_PRICE"
        private const val BOOKER_LABEL_ORIGIN_DESTINATION = "BOOKER_LABEL_ORIGIN-DESTINATION"
    }
    private var copies = emptyList<Copy>()
    /**
     * Kept so that onOptionSelected, which runs outside bind's closures, can notify the owner. It
     * is null until the first bind, and then invoking it does nothing.
     */
    private var onItemChangeListener: (() -> Unit)? = null

    /**
     * Refills every view on each call, since a recycled holder still shows the previous row. When
     * the option already has a selected location, bind calls onItemChangeListener at once, so the
     * owner is notified on every bind of a selected row.
     */
    fun bind(
        option: VivaBusItemData,
        copies: List<Copy>,
        onItemChangeListener: () -> Unit,
        contentfulServices: List<ContentfulService>,
        stations: List<ResourcesStation>
    ) {
        this.copies = copies
        this.onItemChangeListener = onItemChangeListener

        binding.itemVivaBusScIncludedReturn.text = copies.setCopyByTag(BOOKER_LABEL_ADD_RETURN)
        binding.itemVivaBusTvRoutePrice.text = copies.setCopyByTag(APP_LABEL_PRICE)
        binding.itemVivaBusTilSourceAndDestination.hint = copies.setCopyByTag(BOOKER_LABEL_ORIGIN_DESTINATION)

        val actvSourceAndDestination = binding.itemVivaBusActvSourceAndDestination
        // Index order here must match the flattening in onOptionSelected, because the picked
        // location's place here is used as an index into that same list.
        val allPickupLocations = option.optionsList.flatMap { it.pickupLocations.orEmpty() }

        // Adapter items follow the same order as allPickupLocations. Each shows the service name
        // resolved from its ssrCode, and the ssrCode is kept for the click lookup.
        val pickupLocationAdapter = PojoArrayAdapter(
            context = actvSourceAndDestination.context,
            items = allPickupLocations.map { pickupLocation ->
                PickupLocationVivaBus(
                    name = contentfulServices.setServicesNameByCode(pickupLocation.ssrCode.orEmpty()),
                    ssrCode = pickupLocation.ssrCode.orEmpty()
                )
            },
            foreignTextViewGetter = { it.name }
        )

        option.selectedPickUpLocation.let { pickUpLocation ->
            if (pickUpLocation != null) {
                // The return switch shows only when there is more than one journey, more than one
                // option, and the selected location belongs to the first journey. For example, two
                // journeys, two options and a first-journey pick make it visible, while a single
                // journey hides it.
                val isFirstOptionToBeShowed = option.journeys?.size.orZero() > 1 &&
                        isFirstJourneyOption(option) &&
                        option.optionsList.size > 1
                binding.itemVivaBusScIncludedReturn.isVisible(isFirstOptionToBeShowed)

                // Passing false as the filter argument sets the text without running the adapter's
                // filter, so restoring a selection does not reopen the list.
                actvSourceAndDestination.setText(
                    contentfulServices.setServicesNameByCode(pickUpLocation.ssrCode.orEmpty()),
                    false
                )
                onItemChangeListener()
            } else {
                binding.itemVivaBusScIncludedReturn.isVisible(false)
                actvSourceAndDestination.setText("", false)
            }
        }
        actvSourceAndDestination.setAdapter(pickupLocationAdapter)
        // The position is the row's among those typing left: the picked item is looked up in the whole list.
        actvSourceAndDestination.setOnItemClickListener { _, _, position, _ ->
            onOptionSelected(allPickupLocations.indexOfFirst { it.ssrCode.orEmpty() == pickupLocationAdapter.getItem(position)?.ssrCode }, option)
        }

        // The title comes from the first option's station, not from the service of the selected
        // location.
        val selectedStationCode = option.optionsList.firstOrNull()?.station?.code
        binding.itemVivaBusTvTitle.text = getCountryName(selectedStationCode, stations)

        val priceBinding = binding.itemVivaBusPricePerPerson
        priceBinding.pricePerPersonTvAmount.text = getOptionPrice(option)
        priceBinding.pricePerPersonTvCurrency.text = option.currency
        priceBinding.pricePerPersonTvCurrencySymbol.text = option.currencySymbol

        binding.itemVivaBusScIncludedReturn.apply {
            // The old listener is removed before isChecked is restored. Otherwise setting the
            // state would fire the listener captured for a previous row and change that row's
            // option.
            setOnCheckedChangeListener(null)
            isChecked = option.returnTripIncluded
            setOnCheckedChangeListener { _, isChecked ->
                option.returnTripIncluded = isChecked
                onItemChangeListener()
            }
        }
    }

    /**
     * Stores the first location whose ssrCode equals the picked one, so equal codes in several
     * services resolve to the earliest. It then refreshes the switch visibility and the price
     * before notifying the owner.
     */
    private fun onOptionSelected(position: Int, option: VivaBusItemData) {
        val actvSourceAndDestination = binding.itemVivaBusActvSourceAndDestination
        val pickupLocations = option.optionsList
            .flatMap { it.pickupLocations.orEmpty() }
        val selectedPickUpLocationCode = pickupLocations.getOrNull(position)?.ssrCode
        option.selectedPickUpLocation = pickupLocations
            .firstOrNull { it.ssrCode == selectedPickUpLocationCode }

        val isFirstOptionToBeShowed = option.journeys?.size.orZero() > 1 &&
                isFirstJourneyOption(option) &&
                option.optionsList.size > 1
        binding.itemVivaBusScIncludedReturn.isVisible(isFirstOptionToBeShowed)
        // Unchecking a checked switch fires the listener set in bind. That sets returnTripIncluded
        // to false and calls onItemChangeListener, which is then called again below.
        if (isFirstOptionToBeShowed.not()) { binding.itemVivaBusScIncludedReturn.isChecked = false }
        val priceBinding = binding.itemVivaBusPricePerPerson
        priceBinding.pricePerPersonTvAmount.text = getOptionPrice(option)
        onItemChangeListener?.invoke()
    }

    // True when the service offering the selected pickup location belongs to the first journey.
    private fun isFirstJourneyOption(option: VivaBusItemData): Boolean {
        val selectedPickUpLocation = option.selectedPickUpLocation
        val firstJourney = option.journeys?.firstOrNull()
        val firstJourneyOption = option.optionsList.firstOrNull { transportService ->
            transportService.pickupLocations?.any { it.ssrCode == selectedPickUpLocation?.ssrCode } == true
        }
        // When there are no journeys and no service offers the selected code, both sides are null
        // and the result is true.
        return firstJourneyOption?.journeyKey == firstJourney?.key
    }

    private fun getCountryName(code: String?, stations: List<ResourcesStation>): String {
        // Yields an empty string when no station's code matches.
        return stations.firstOrNull { it.contentfulStation?.code == code }?.contentfulStation?.name.orEmpty()
    }

    /**
     * The chosen service must belong to one of the journeys and offer the selected code. The price
     * is the first price entry's amount for that location, rounded up: 12.30 becomes 13. With no
     * selection or no match the amount is 0. The result is formatted with the locale for the
     * option's currency.
     */
    private fun getOptionPrice(option: VivaBusItemData): String {
        val journeys = option.journeys
        val selectedPickUpLocation = option.selectedPickUpLocation

        val selectedTransportService = option.optionsList.firstOrNull { transportService ->
            val isJourneyOption = journeys?.any { it.key == transportService.journeyKey } == true
            val isSelectedPickUpLocation = transportService.pickupLocations?.any { it.ssrCode == selectedPickUpLocation?.ssrCode } == true
            isJourneyOption && isSelectedPickUpLocation
        }

        val price = selectedTransportService?.pickupLocations
            ?.firstOrNull { it.ssrCode == selectedPickUpLocation?.ssrCode }
            ?.price
            ?.firstOrNull()
            ?.price
            ?.amount

        return ceil(price.orZero()).toInt()
            .toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(option.currency))
    }
}
