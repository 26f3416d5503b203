/*
 * Fills the sections of the trip details screen from booking data that has already been loaded, as
 * extension functions on the fragment binding. Each function takes the domain objects and a list
 * of copies, resolves display strings through setCopyByTag, and attaches a fresh adapter where the
 * section is a list. Click behaviour comes in as callbacks, so the calling fragment decides what
 * each tap does. The functions share no state and can be called in any order. Sections are only
 * ever made visible here, never hidden, so a section stays shown once any call has revealed it.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavan.app.androidExtensions.setDrawableColorStart
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.DisplayColorType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.TripDetailsButtonType
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.resources.presentation.extensions.getSafeFareType
import com.pellavan.app.resources.presentation.ui_extensions.ImageScaleType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingContact
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule
import com.pellavan.app.tripDetails.databinding.FragmentTripDetailsBinding
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.additionalOption.AdditionalOptionAdapter
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.alerts.AlertsAdapter
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.alerts.AlertsData
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.customButtonTravel.CustomButtonTravelAdapter
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysAdapter
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.tripOptions.TripOptionsAdapter

object TripDetailsUtils {
    fun FragmentTripDetailsBinding.setupAlerts(
        alerts: List<Message>,
        onAlertClicked: (AlertsData) -> Unit
    ) {
        fragmentTripDetailsIBody.apply {
            // Works on a mutable copy so the government alert can be removed without touching the
            // caller's list.
            val alertsFiltered = arrayListOf<Message>().apply { addAll(alerts) }
            // Only the first message tagged GovernmentApproval gets its own list, always in the
            // neutral color. It is then removed so it is not shown twice. A second message with
            // the same tag would stay in the general list.
            alertsFiltered.find { it.tag == "GovernmentApproval" }?.let { goverment ->
                val adapterGoverment = AlertsAdapter(onAlertClicked)
                adapterGoverment.submitList(listOf(goverment.toAlertData(R.color.silver_chalice)))
                tripDetailsBodyRvGovernmentApprovalAlert.adapter = adapterGoverment
                tripDetailsBodyRvGovernmentApprovalAlert.visible()
                alertsFiltered.remove(goverment)
            }

            // Example: for [GovernmentApproval, A (RED_SOLID), B], the government list gets one
            // silver item and the general list gets A in red and B in silver. If nothing is left
            // after the removal, the general alerts list is neither filled nor shown.
            if (alertsFiltered.isNotEmpty()) {
                val adapterAlerts = AlertsAdapter(onAlertClicked)
                adapterAlerts.submitList(alertsFiltered.map {
                    it.toAlertData(
                        if (it.displayColor == DisplayColorType.RED_SOLID) R.color.red
                        else R.color.silver_chalice
                    )
                })
                tripDetailsBodyRvAlerts.adapter = adapterAlerts
                tripDetailsBodyRvAlerts.visible()
            }
        }
    }

    fun FragmentTripDetailsBinding.setupPendingReservationPayment(
        copies: List<Copy>,
        visualDate: String,
    ) {
        // setCopyByTag is called on the copies list and returns the text used here for the given
        // tag.
        val pendingPayment = copies.setCopyByTag("APP_LABEL_PENDING-PAYMENT-ALERT")
        // Keeps the support copy only up to its first '%' and appends the date. For example,
        // "Contact us by %s" with visualDate V becomes "Contact us by V". A copy with no '%' is
        // kept whole, and the date is appended straight after it.
        val contactInformation =
            copies.setCopyByTag("APP_LABEL_PENDING-PAYMENT-SUPPORT").substringBefore("%") + visualDate

        fragmentTripDetailsIBody.tripDetailsBodyIPendingReservationAlert.apply {
            tripDetailsPendingReservationTvTitle.text = pendingPayment
            tripDetailsPendingReservationTvDescription.text = contactInformation
            root.visible()
        }
    }

    /**
     * Null title, text or call-to-action URL become empty strings. The color passed in is a color
     * resource id, not a resolved color value.
     */
    private fun Message.toAlertData(alertColor: Int) =
        AlertsData(
            tag = tag,
            title = title.orEmpty(),
            text = text.orEmpty(),
            link = callToAction?.url.orEmpty(),
            color = alertColor
        )

    fun FragmentTripDetailsBinding.setUpPendingExternalPayment(
        onButtonClicked: () -> Unit,
        copies: List<Copy>,
    ) {
        // The card is made visible unconditionally, before its texts are set. Whether the booking
        // needs it is decided by the caller.
        fragmentTripDetailsIBody.tripDetailsBodyICardCashPendingPayment.apply {

            root.visible()
            cardCashPaymentAlertTvTitle.text = copies.setCopyByTag("BOOKER_LABEL_PAYMENT-CASH-CARD")
            cardCashPaymentAlertTvMessage.text = copies.setCopyByTag("BOOKER_LABEL_CASH-CARD-SUPPORT")
            cardCashPaymentAlertMbSeeReferencePayment.text =
                copies.setCopyByTag("APP_ACTION_PAYMENT-REFERENCE")
            // A tap on the payment-reference button only forwards to the callback.
            cardCashPaymentAlertMbSeeReferencePayment.setOnSafeClickListener {
                onButtonClicked()
            }
        }
    }

    fun FragmentTripDetailsBinding.setupJourneys(
        journeys: List<BookingJourney>,
        adapter: JourneysAdapter
    ) {
        // The caller owns the adapter. It is attached before the list is submitted, so the same
        // adapter instance keeps its diffing state across calls.
        fragmentTripDetailsIBody.tripDetailsBodyRvJourneys.adapter = adapter
        adapter.submitList(journeys)
    }

    fun FragmentTripDetailsBinding.setupFare(copies: List<Copy>, fare: BookingFare) {
        fragmentTripDetailsIBody.tripDetailsBodyIFare.apply {
            // A copy of the included services, so that default bags can be added without changing
            // the fare object.
            val includedServicesModified = arrayListOf<String>()
            // The normalised fare tag sets the icon tint and the section title. The default-bag
            // rules below check the raw fareType instead.
            val bookingFareTag = fare.fareType.getSafeFareType(fare.bundleType)
            val fareColor = getColorByFareType(root.context, bookingFareTag)
            includedServicesModified.addAll(fare.includedServices.orEmpty())
            // VB and VS fares get their default bag when the matching service isn't listed
            if (fare.fareType == FareType.VB) {
                if (fare.includedServices.orEmpty()
                        .none { it == BaggageType.VAAA.toString() }
                ) {
                    includedServicesModified.add(BaggageType.VBEX.toString())
                }
            }
            if (fare.fareType == FareType.VS) {
                if (fare.includedServices.orEmpty()
                        .none { it == BaggageType.VAAC.toString() }
                ) {
                    includedServicesModified.add(BaggageType.VBSM.toString())
                }
            }
            // The hand-luggage icon is always shown, tinted with the fare color.
            tripDetailsFareIvHandLuggage.apply {
                setColorFilter(fareColor)
                visible()
            }
            // Each recognised service reveals one row. VAAK/VAAK_15 and VAAA/VBEX all write to the
            // same 15 kg view, so when several are present the last one in the list sets its text
            // and icon. Unknown services fall through and are ignored.
            includedServicesModified.forEach { service ->
                when (val type = BaggageType.toBaggageType(service)) {
                    BaggageType.VBDB -> {
                        tripDetailsFareTvBaggage10Kg.setUpBaggageForFare(
                            fareColor, copies.setCopyByTag(type.tagCopySimple)
                        )
                    }
                    BaggageType.VAAK_15, BaggageType.VAAK -> {
                        tripDetailsFareTvBaggage15Kg.setUpBaggageForFare(
                            fareColor, copies.setCopyByTag(type.tagCopySimple)
                        )
                    }
                    BaggageType.VAAF, BaggageType.VAAC, BaggageType.VBSM -> {
                        tripDetailsFareTvBaggage25Kg.setUpBaggageForFare(
                            fareColor, copies.setCopyByTag(type.tagCopySimple),
                            R.drawable.ic_big_suitcase
                        )
                    }
                    BaggageType.VAAA, BaggageType.VBEX -> {
                        tripDetailsFareTvBaggage15Kg.setUpBaggageForFare(
                            fareColor, copies.setCopyByTag(type.tagCopySimple),
                            R.drawable.ic_big_suitcase
                        )
                    }
                    else -> {

                    }
                }
            }
            tripDetailsFareTvSectionName.text = copies.setCopyByTag(bookingFareTag.tagCopy)
            tripDetailsFareActvCaptionTitle.text =
                copies.setCopyByTag("APP_LABEL_BAGGAGE-SELECTED-FARE-TITLE")
            tripDetailsFareActvCaptionMessage.text =
                copies.setCopyByTag("APP_LABEL_BAGGAGE-SELECTED-FARE")
        }
    }

    /**
     * Tints the start drawable with the fare color, sets the copy and shows the view. The default
     * icon is the small suitcase. The 25 kg and VAAA/VBEX rows pass the big one instead.
     */
    private fun TextView.setUpBaggageForFare(
        colorFare: Int,
        copyByFare: String,
        drawableRes: Int = R.drawable.ic_suitcase_dark_green
    ) {
        val baggageDrawable = ContextCompat.getDrawable(context, drawableRes)
        setDrawableColorStart(baggageDrawable, colorFare)
        text = copyByFare
        visible()
    }

    /**
     * Resolves a color int per fare type. Any fare type without its own branch falls back to
     * black.
     */
    private fun getColorByFareType(context: Context, fareType: FareType) =
        when (fareType) {
            FareType.VZ -> {
                ContextCompat.getColor(context, R.color.dark_gray)
            }
            FareType.VL -> {
                ContextCompat.getColor(context, R.color.light_green)
            }
            FareType.VB -> {
                ContextCompat.getColor(context, R.color.british_racing_green)
            }
            FareType.VS -> {
                ContextCompat.getColor(context, R.color.english_holly)
            }
            else -> {
                ContextCompat.getColor(context, R.color.black)
            }
        }

    fun FragmentTripDetailsBinding.setupFlexPass(
        flexPassEnabled: Boolean,
        cardFlexPass: Carousel?,
        journeyWithFlexPassDestinationName: String,
        onFlexPassClicked: () -> Unit
    ) {
        // The card is filled only when the feature is enabled and a carousel entry exists.
        // Otherwise it keeps its layout state.
        if (flexPassEnabled && cardFlexPass != null) {
            fragmentTripDetailsIBody.tripDetailsBodyIFlexPassCard.apply {
                flexPassTvHeaderTag.text = cardFlexPass.headerText
                // The %%station%% placeholder is replaced with the destination name. A title
                // without it is used unchanged.
                flexPassTvTitle.text = cardFlexPass.title.replace(
                    "%%station%%",
                    journeyWithFlexPassDestinationName
                )
                flexPassTvDescription.text = cardFlexPass.description.orEmpty()
                // Uses the first media URL. With no media, null is passed to the loader.
                flexPassIvMedia.loadImageFromUrl(
                    cardFlexPass.media.firstOrNull()?.url,
                    ImageScaleType.FILL
                )
                root.setOnSafeClickListener { onFlexPassClicked() }
                root.visible()
            }
        }
    }

    fun FragmentTripDetailsBinding.setupCustomButtonTravelCarousel(
        journeyRules: List<BookingRule>,
        copies: List<Copy>,
        onButtonClicked: (BookingRule) -> Unit
    ) {
        // With no rules, the section and its title are left untouched.
        if (journeyRules.isNotEmpty()) {
            fragmentTripDetailsIBody.apply {
                tripDetailsBodyLlCustomTravelButtons.visible()
                setCustomButtonTravelTitle(copies.setCopyByTag("BOOKER_TITLE_BAGGAGE"))
                // The adapter receives the copies so it can resolve button labels itself.
                val adapter = CustomButtonTravelAdapter(copies, onButtonClicked)
                adapter.submitList(journeyRules)
                tripDetailsBodyRvCustomTravelButtons.adapter = adapter
            }
        }
    }

    fun FragmentTripDetailsBinding.setupTripOptions(
        tripOptions: List<TripDetailsButtonType>,
        onButtonClicked: (TripDetailsButtonType) -> Unit,
        passengersCount: Triple<Int, Int, Int>,
        seatsCount: Int,
        baggageCount: Int,
        extrasCount: Int,
        isTuaPaymentPending: Boolean,
        copies: List<Copy>
    ) {
        fragmentTripDetailsIBody.apply {
            // The counts and pending-payment flag are fixed in the adapter when it is built.
            // Updating them means calling this again, which builds a new adapter.
            val adapter = TripOptionsAdapter(
                onButtonClicked, passengersCount, seatsCount,
                baggageCount, extrasCount, isTuaPaymentPending, copies
            )
            adapter.submitList(tripOptions)
            tripDetailsBodyRvTripOptions.adapter = adapter
        }
    }

    fun FragmentTripDetailsBinding.setupContactData(
        copies: List<Copy>,
        firstContact: BookingContact
    ) {
        // Shows the given contact's email and home phone only. A null email or home number shows
        // as an empty string.
        fragmentTripDetailsIBody.apply {
            tripDetailsBodyIContactDetails.apply {
                tripDetailsContactDataTvLabelContactInfo.text =
                    copies.setCopyByTag("APP_PROFILE_LABEL_CONTACT-DATA")
                tripDetailsContactDataTvContactEmail.text = firstContact.email.orEmpty()
                tripDetailsContactDataTvContactPhone.text =
                    firstContact.phoneNumbers.home.orEmpty()
            }
        }
    }

    fun FragmentTripDetailsBinding.setupAdditionalTripOptions(
        copies: List<Copy>,
        additionalOptions: List<Card>,
        onCardClicked: (Card) -> Unit
    ) {
        fragmentTripDetailsIBody.apply {
            // An empty list leaves the section hidden and without an adapter.
            if (additionalOptions.isNotEmpty()) {
                tripDetailsBodyLlAdditionalOptions.visible()
                setAdditionalOptionsTitle(copies.setCopyByTag("APP_PROFILE_LABEL_ADDITIONAL-OPTIONS"))
                val adapter = AdditionalOptionAdapter(onCardClicked)
                adapter.submitList(additionalOptions)
                tripDetailsBodyRvAdditionalOptions.adapter = adapter
            }
        }
    }

    fun FragmentTripDetailsBinding.setupDeleteTrip(
        copies: List<Copy>,
        onDeleteClicked: () -> Unit
    ) {
        // Sets the label and the click action only. The section's visibility is not changed here.
        fragmentTripDetailsIBody.tripDetailsBodyIDeleteTrip.apply {
            tripDetailsDeleteTvLabel.text = copies.setCopyByTag("APP_ACTION_DELETE-RESERVATION")
            root.setOnSafeClickListener { onDeleteClicked() }
        }
    }
}
