/*
 * Exposes two values computed from the loaded full-booking response: whether services can still be
 * added, and the web address for managing extras. Both are recomputed on every read from
 * getBookingFullResponse, a member the class does not declare and so takes from a supertype. Until
 * that response is present, isEnableAddExtras is false and the address is built from String.empty
 * values. The copies, services and booking members reach callers directly through interface
 * delegation.
 */
package com.pellavan.app.tripDetails.presentation.extras

import androidx.lifecycle.LiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.isFutureDate
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullWithBundlesResponse
import com.pellavan.app.shared.booking.presentation.ancillariesBuilderUrl.AncillariesUrlBuilder
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.Flow

/**
 * Each use-case interface is implemented by forwarding to the object passed in, so this class
 * holds no loading code. Callers must let the booking load before reading the properties. In
 * isEnableAddExtras, the journey checked is the first whose scheduled UTC departure is in the
 * future. Its first CHANGE_SERVICES rule decides the result. A missing response, null journeys, no
 * future journey, no such rule or a null isEnabled all give false.
 */
internal class ExtrasViewModel(
    getCopies: GetCopies,
    getServices: GetServices,
    getBookingFull: GetBookingFull
) : BaseViewModel(),
    GetCopies by getCopies,
    GetServices by getServices,
    GetBookingFull by getBookingFull {

    /**
     * Whether the first upcoming journey has the rule that allows changing services enabled.
     * */
    val isEnableAddExtras: Boolean
        get() = getBookingFullResponse?.data?.journeys?.let { designatedJourneys ->
            designatedJourneys.firstOrNull { journey ->
                journey.departureDate.scheduledUtc
                    .toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .isFutureDate()
            }?.rules?.firstOrNull { rule ->
                rule.type == BookingRuleType.CHANGE_SERVICES
            }?.isEnabled ?: false
        } ?: kotlin.run { false }

    /**
     * Create the url to try to add services.
     * */
    val manageExtrasUrl: String
        get() = AncillariesUrlBuilder.Builder()
            .setPnr(getBookingFullResponse?.data?.pnr ?: String.empty)
            .setLastName(getBookingFullResponse?.lastName ?: String.empty)
            .build()
}
