/*
 * Builds the partner-carrier parts of the trip details screen: fetching carrier content, a
 * pending-code alert and a carrier card. All three depend on whether any booking journey is
 * operated by a partner. setUpCardPartner hands the fetched carrier, or null, to its callback. The
 * other two functions fill in views from carrier data and set their visibility.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.utils

import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrier
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrierManage
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.SectionsOperatingCarrier
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.extensions.setUpGenericImageView
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsFragment
import dev.bralevik.libs.core.presentation.Status

fun TripDetailsFragment.setUpCardPartner(doneAction: (OperatingCarrier?) -> Unit) {
    // Without a partner journey, nothing is fetched and the callback runs at once with null.
    if (tripDetailsViewModel.isAnyBookingJourneyOperatedByPartner()) {
        val sections = listOf(
            SectionsOperatingCarrier.MANAGE,
            SectionsOperatingCarrier.GENERAL,
            SectionsOperatingCarrier.SEATS,
            SectionsOperatingCarrier.EXTRAS
        )
        tripDetailsViewModel.fetchOperatingCarrierAsLiveData(
            FetchOperatingCarrierParams(
                externalOperatingCarrierId = tripDetailsViewModel.getBookingFullResponse?.data?.externalOperatingCarrier,
                sections = sections,
                ignoreCache = true
            )
        ).observe(
            viewLifecycleOwner
        ) {
            // Done passes the carrier and Failed passes null. Any other status is ignored, so
            // doneAction runs on each Done or Failed emission.
            when (it) {
                is Status.Done -> doneAction(it.value.operatingCarrier)
                is Status.Failed -> doneAction(null)
                else -> Unit
            }
        }
    } else {
        doneAction(null)
    }
}

fun TripDetailsFragment.setUpPartnerAlert(partnerPnrFromApi: String?) {
    binding.fragmentTripDetailsIBody.tripDetailsBodyIAviancaAlert.apply {
        // The alert is shown only for partner bookings whose partner locator has not come back
        // from the API.
        val shouldBeVisible =
            tripDetailsViewModel.isAnyBookingJourneyOperatedByPartner() && partnerPnrFromApi == null

        // If no message has this tag, the title and body are empty, but visibility is still
        // decided by shouldBeVisible.
        val alertPairCode = messages
            .find { it.tag == "BOOKER_ALERT_RESERVATION-CODE-CARRIER-PENDING" }
        val carrierName = tripDetailsViewModel.operatingCarrier?.general?.name?.text.orEmpty()
        genericAlertWithTitleMcvMainContainer.setBackgroundColorRes(R.color.banana_mania)
        setTitle(alertPairCode?.title.orEmpty())
        // Fills the placeholder with the carrier name. The name is empty when no carrier has been
        // loaded.
        setBody(alertPairCode?.text?.replace("%%carrier%%", carrierName).orEmpty())

        root.isVisible(shouldBeVisible)
    }
}

fun TripDetailsFragment.setUpPartnerCard(manage: OperatingCarrierManage?, logoUrl: String) {
    binding.fragmentTripDetailsIBody.tripDetailsBodyICarrierCard.apply {
        // When manage or its alert is null, the texts are empty and a click opens an empty URL.
        val message = manage?.alert
        carrierCardIvLogo.setUpGenericImageView(
            GenericImageViewModel(logoUrl)
        )
        carrierCardTvCta.text = message?.title.orEmpty()
        carrierCardTvBody.text = message?.text.orEmpty()
        root.setOnSafeClickListener {
            openUrlInBrowser(message?.callToAction?.url.orEmpty())
        }
        // Visibility depends only on the partner check, not on whether carrier content was found.
        root.isVisible(tripDetailsViewModel.isAnyBookingJourneyOperatedByPartner())
    }
}
