/*
 * Builds one passenger's baggage row: a name label and a nested list of baggage selector entries.
 * bind stores the passenger, journey key, currency, fare type and content lists in fields. It then
 * turns the passenger's added baggage into selector entries and adds one empty slot while the
 * count is under the limit. Finally it attaches a fresh BaggageSelectorOptionsAdapter to the inner
 * RecyclerView. The call order inside bind matters, because the later steps read the fields that
 * the earlier steps set.
 */
package com.pellavan.app.baggage.presentation.add_baggage.adapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.baggage.databinding.ItemPassengerBaggageBinding
import com.pellavan.app.baggage.presentation.add_baggage.adapter.baggage_selector_options.BaggageSelectorOptionsAdapter
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

import org.koin.core.component.KoinComponent

class PassengerBaggageViewHolder private constructor(private val binding: ItemPassengerBaggageBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var contentfulServices: List<ContentfulService> = emptyList()
    private var copies: List<Copy> = emptyList()
    private val baggageList = mutableListOf<SelectorBaggageOption>()
    private lateinit var currency: Currency
    private lateinit var baggageSelectorOptionsAdapter: BaggageSelectorOptionsAdapter
    private lateinit var passenger: BookingPassenger
    private lateinit var journeyKey: String
    /**
     * Reset on every bind from that passenger's available options. It is passed to the inner
     * adapter.
     */
    private var isThereUpgradeBaggage: Boolean = false
    private lateinit var fareType: FareType

    companion object {
        fun from(parent: ViewGroup): PassengerBaggageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPassengerBaggageBinding.inflate(inflater, parent, false)
            return PassengerBaggageViewHolder(binding = binding)
        }
    }

    /**
     * The fields must be assigned before setOptionsToSelect and initOptionsRecyclerView run. Both
     * read passenger, journeyKey, currency and fareType, and reading a lateinit field that has not
     * been set throws.
     */
    fun bind(
        bookingPassenger: BookingPassenger,
        addedBaggage: List<BookingOption>?,
        availableOptions: List<Option>,
        limit: Int,
        currency: Currency,
        contentfulServices: List<ContentfulService>,
        copies: List<Copy>,
        baggageGroupCodeType: BaggageGroupCodeType,
        onRowClick: (SelectorBaggageOption) -> Unit,
        journeyKey: String,
        fareType: FareType
    ) {
        this.contentfulServices = contentfulServices
        this.copies = copies
        this.passenger = bookingPassenger
        this.currency = currency
        this.journeyKey = journeyKey
        this.fareType = fareType
        // This is true when at least one of the passenger's available options belongs to the
        // UPGRADE_BAGGAGE group.
        isThereUpgradeBaggage = availableOptions.any { it.baggageGroupCodeType == BaggageGroupCodeType.UPGRADE_BAGGAGE }
        setOptionsToSelect(addedBaggage, limit)
        initOptionsRecyclerView(baggageGroupCodeType, onRowClick)
    }

    /**
     * Each added option becomes an entry indexed by its position. One entry with a null option and
     * the next index is appended only if the count is still below limit. For example, with limit 3
     * and two added bags the list holds indexes 0 and 1 plus an empty slot at index 2. With three
     * added bags it holds no slot. With null baggage and limit 0 it stays empty.
     */
    private fun setOptionsToSelect(
        addedBaggage: List<BookingOption>?,
        limit: Int
    ) {
        val baggage =
            addedBaggage?.mapIndexed { index, baggageOption ->
                SelectorBaggageOption(baggageOption = baggageOption, index = index, bookingPassenger = passenger, journeyKey = journeyKey)
            }.orEmpty()

        // A recycled holder must not keep the options of the previously bound passenger
        baggageList.clear()
        baggageList.addAll(baggage)
        // A count equal to or greater than limit adds no empty slot, so no further bag can be
        // picked for this passenger.
        if (baggageList.size < limit) {
            baggageList.add(
                SelectorBaggageOption(
                    baggageOption = null,
                    index = baggageList.size,
                    bookingPassenger = passenger,
                    journeyKey = journeyKey
                )
            )
        }
    }

    /**
     * Builds a new inner adapter on each bind from baggageList and the fields just set. The inner
     * list therefore reflects only the current passenger.
     */
    private fun initOptionsRecyclerView(baggageGroupCodeType: BaggageGroupCodeType, onRowClick: (SelectorBaggageOption) -> Unit) {
        binding.apply {
            // Null first or last names become empty strings, so the single space between them is
            // always shown.
            itemPassengerBaggageTvName.text = "${passenger.firstName.orEmpty()} ${passenger.lastName.orEmpty()}"
            baggageSelectorOptionsAdapter = BaggageSelectorOptionsAdapter(
                baggageList,
                baggageGroupCodeType = baggageGroupCodeType,
                copies = copies,
                contentfulServices = contentfulServices,
                onRowClicked = onRowClick,
                currency = currency,
                fareType = fareType,
                isThereUpgradeBaggage = isThereUpgradeBaggage
            )
            itemPassengerBaggageRvOptions.adapter = baggageSelectorOptionsAdapter
        }
    }
}
