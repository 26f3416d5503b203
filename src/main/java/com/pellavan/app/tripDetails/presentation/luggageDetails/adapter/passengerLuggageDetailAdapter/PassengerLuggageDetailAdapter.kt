/*
 * Shows, for one journey, a card per passenger with three bag lists: carry-on, checked and
 * special. On each bind it keeps the services that have at least one option for that passenger
 * whose journey key is this journey or null, then splits them by comparing the service code with
 * each BaggageGroupCodeType's code. Carry-on and checked lists go to BaggageAdapter, while special
 * bags go to SpecialBaggageAdapter, which is also given the journey and passenger. When the
 * passenger has no carry-on service, a placeholder row with CMS text is shown instead.
 */
package com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.tripDetails.databinding.ItemPassengerLuggageDetailBinding
import com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter.noCarryBaggageAdapters.specialBaggageAdapter.SpecialBaggageAdapter

/**
 * The passengers of one journey on the luggage page: each one's carry-on, checked and special bags
 * (the booking's baggage services with an option for that passenger on that journey).
 */
class PassengerLuggageDetailAdapter(
    private val journey: BookingJourney,
    private val services: List<Service>,
    private val copies: List<Copy>,
    private val contentfulServices: List<ContentfulService>,
) : ListAdapter<BookingPassenger, PassengerLuggageDetailAdapter.PassengerLuggageDetailViewHolder>(PassengerLuggageDetailDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PassengerLuggageDetailViewHolder(
        ItemPassengerLuggageDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PassengerLuggageDetailViewHolder, position: Int) {
        val passenger = getItem(position)
        // An option with a null journeyKey counts for every journey. Example: options (P1, null)
        // and (P2, J2) put the service under P1 on both J1 and J2, but under P2 only on J2.
        val bags = services.filter { service ->
            service.options.orEmpty().any { it.passengerKey == passenger.passengerKey && (it.journeyKey == null || it.journeyKey == journey.key) }
        }
        // A local helper so each group is filtered from the same bags list; a service whose code
        // matches none of the four group types used here appears in no list.
        fun group(type: BaggageGroupCodeType) = bags.filter { it.code == type.code }
        val carryOn = group(BaggageGroupCodeType.CARRY_ON_BAGGAGE)
        holder.binding.apply {
            itemLuggagePersonDetailTvName.text = "${passenger.firstName} ${passenger.lastName}"
            itemLuggagePersonDetailsTvCarryDummy.text = copies.setCopyByTag("APP_LABEL_NO-CARRY-ON-BAGGAGE")
            // The placeholder row is shown only when the carry-on list is empty, and its text is
            // looked up by tag in the CMS copies.
            itemLuggagePersonDetailsLlCarryDummy.isVisible(carryOn.isEmpty())
            // New inner adapters are created on each bind, so a recycled card never keeps the
            // previous passenger's lists.
            itemLuggagePersonDetailsRvCarryOnBaggage.adapter = BaggageAdapter(contentfulServices).apply { submitList(carryOn) }
            itemLuggagePersonDetailsRvCheckedBaggage.adapter =
                BaggageAdapter(contentfulServices).apply { submitList(group(BaggageGroupCodeType.CHECKED_BAGGAGE) + group(BaggageGroupCodeType.UPGRADE_BAGGAGE)) }
            itemLuggagePersonDetailsRvSpecialBaggage.adapter =
                SpecialBaggageAdapter(journey, passenger, copies, contentfulServices).apply { submitList(group(BaggageGroupCodeType.SPECIAL_BAGGAGE)) }
        }
    }

    class PassengerLuggageDetailViewHolder(val binding: ItemPassengerLuggageDetailBinding) : RecyclerView.ViewHolder(binding.root)

    class PassengerLuggageDetailDiffUtil : DiffUtil.ItemCallback<BookingPassenger>() {
        /**
         * Passenger cards are matched by passengerKey; content changes are found through equals.
         */
        override fun areItemsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger) = oldItem.passengerKey == newItem.passengerKey
        override fun areContentsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger) = oldItem == newItem
    }
}
