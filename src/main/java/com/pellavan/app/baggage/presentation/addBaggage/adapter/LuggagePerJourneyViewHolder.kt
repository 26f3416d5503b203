/*
 * Renders one journey section of the add-baggage list. bind narrows the shared added-baggage and
 * available-option lists to this journey's key and packs them, with the other shared settings,
 * into PassengerBaggageAdapterResources. It then gives that bundle to a fresh nested
 * PassengerBaggageAdapter and submits the passengers to it. The same call sets up the
 * partner-operated alert, drawn from one of two message sources, and the journey header text and
 * icon. The four private fields are overwritten on every bind, so they only reflect the journey
 * last bound to this recycled holder.
 */
package com.pellavan.app.baggage.presentation.addBaggage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.setLeftDrawable
import com.pellavan.app.baggage.databinding.ItemLuggageJourneyBinding
import com.pellavan.app.baggage.presentation.addBaggage.adapter.adapter.PassengerBaggageAdapter
import com.pellavan.app.baggage.presentation.addBaggage.adapter.adapter.PassengerBaggageAdapterResources
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.contentful.presentation.extension.setMessageTitleByTag
import com.pellavan.app.featurePool.components.genericAlertWithTitle.setUpOperatedByPartnerAlert
import com.pellavan.app.newContentful.domain.models.Message
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption

/**
 * The private constructor means holders are only built through from in the companion object, which
 * inflates the row layout.
 */
class LuggagePerJourneyViewHolder private constructor(
    private val binding: ItemLuggageJourneyBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    private var addedBaggage: List<BookingOption> = listOf()
    private var availableOptions: List<Option> = listOf()
    private var isJourneyOperatedByPartner: Boolean = false
    private var journeyKey: String = ""

    fun bind(
        bookingJourney: BookingJourney,
        isOutboundFlight: Boolean,
        adapterResources: LuggagePerJourneyAdapterResources
    ) {
        // Items whose journeyKey differs from this journey's key are dropped. A null addedBaggage
        // list becomes empty instead of failing, so a journey with nothing added yet still binds.
        addedBaggage = adapterResources.addedBaggage?.filter { it.journeyKey ==  bookingJourney.key } ?: listOf()
        availableOptions = adapterResources.availableOptions.filter { it.journeyKey ==  bookingJourney.key }
        isJourneyOperatedByPartner = bookingJourney.isAnySegmentOperatedByPartner()
        // A null key is stored as an empty string for the nested rows, while the filters above
        // compare against the raw key.
        journeyKey = bookingJourney.key.orEmpty()

        val passengerBaggageAdapterResources = PassengerBaggageAdapterResources(
            addedBaggage = addedBaggage,
            availableOptions = availableOptions,
            limit = adapterResources.limit,
            copies = adapterResources.copies,
            currency = adapterResources.currency,
            contentfulServices = adapterResources.contentfulServices,
            baggageGroupCodeType = adapterResources.baggageGroupCodeType,
            onRowClick = adapterResources.onRowClick,
            isJourneyOperatedByPartner = isJourneyOperatedByPartner,
            journeyKey = journeyKey,
            fareType = adapterResources.fareType
        )
        // A new adapter is created on every bind, so passenger rows never diff against the rows of
        // a previously bound journey.
        val rvAdapter = PassengerBaggageAdapter(adapterResources = passengerBaggageAdapterResources)

        binding.apply {
            setUpOperatedByPartnerAlert(isJourneyOperatedByPartner, adapterResources.messages, adapterResources.isFromMmb, adapterResources.alertExtras)
            setUpHeaderTrip(adapterResources.copies, adapterResources.copyRoundFly, isOutboundFlight)
            itemLuggageJourneyRvPassengersWithBaggage.adapter = rvAdapter
            // The passenger list is not filtered by journey: every journey section shows the same
            // passengers, and each row is narrowed only by the journey-specific resources.
            rvAdapter.submitList(adapterResources.passengers)
        }
    }

    private fun setUpOperatedByPartnerAlert(iOperatedByPartner: Boolean, messages: List<com.pellavan.app.contentful.domain.entity.Message>, isFromMmb: Boolean, alertExtras: com.pellavan.app.newContentful.domain.models.Message?) {
        // The manage-booking flow takes the title and text from alertExtras; otherwise both come
        // from the contentful messages under the partnership tag.
        if (isFromMmb) setUpCarrierAlertMMB(iOperatedByPartner, alertExtras)
        else with(binding) {
            itemLuggageJourneyIOperatedByPartnerAlert.setUpOperatedByPartnerAlert(
                iOperatedByPartner = iOperatedByPartner,
                title = messages.setMessageTitleByTag("BOOKER_ALERT_BAGGAGE-PARTNERSHIP"),
                message = messages.setMessageByTag("BOOKER_ALERT_BAGGAGE-PARTNERSHIP")
            )
        }
    }

    private fun setUpCarrierAlertMMB(journeyOperatedByPartner: Boolean, alertExtras: com.pellavan.app.newContentful.domain.models.Message?) {
        // The alert shows only when the journey is partner-operated and alertExtras exists. A
        // partner journey with null alertExtras gives false, so the alert stays hidden.
        val showAlert = journeyOperatedByPartner && alertExtras?.let {
            true
        } ?: false
        with(binding) {
            itemLuggageJourneyIOperatedByPartnerAlert.setUpOperatedByPartnerAlert(
                iOperatedByPartner = showAlert,
                title = alertExtras?.title.orEmpty(),
                message = alertExtras?.text.orEmpty()
            )
        }
    }

    // Without a round-trip copy, the header falls back to the outbound/return label and icon.
    private fun setUpHeaderTrip(
        copies: List<Copy>,
        copyRoundFly: String?,
        isOutboundFlight: Boolean
    ) {
        with(binding) {
            with(itemLuggageJourneyTvJourney) {
                // takeIf keeps only a true isNullOrEmpty result, so the direction branch runs for
                // a null or empty copyRoundFly. For example, copyRoundFly "" with isOutboundFlight
                // false sets the landing icon and the return label. A non-empty copyRoundFly makes
                // takeIf yield null, so the elvis uses it verbatim and leaves the icon unchanged.
                text = copyRoundFly.isNullOrEmpty().takeIf { it }?.let {
                    if (isOutboundFlight) {
                        setLeftDrawable(R.drawable.ic_airplane_take_off)
                        copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_OUTBOUND)
                    } else {
                        setLeftDrawable(R.drawable.ic_airplane_land)
                        copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN)
                    }
                } ?: copyRoundFly
            }
        }
    }

    companion object {
        /**
         * These copy tags are looked up in the copies list to label the header by direction.
         */
        const val GLOBAL_LABEL_FLIGHT_OUTBOUND: String = "GLOBAL_LABEL_FLIGHT-OUTBOUND"
        const val GLOBAL_LABEL_FLIGHT_RETURN: String = "GLOBAL_LABEL_FLIGHT-RETURN"
        fun from(parent: ViewGroup): LuggagePerJourneyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemLuggageJourneyBinding.inflate(layoutInflater, parent, false)
            return LuggagePerJourneyViewHolder(binding)
        }
    }
}
