/*
 * Builds the extras screen as a list of Epoxy models from three inputs: sorting groups, booked
 * services and transport services. Each build adds sections in a fixed order: a recommended title
 * with one personalize row per recommended service, an other-services title with a grid carousel,
 * a Doters points summary, and a co-brand disclaimer. Text comes from the copies list by tag, and
 * constructor flags decide whether the points and banner sections appear. Taps on rows are passed
 * to serviceClickListener with the tapped SortingGroupService.
 */
package com.pellavan.app.search.presentation.extra

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.Typed3EpoxyController
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.enumerations.presentation.SortingGroupType
import com.pellavan.app.resources.R
import com.pellavan.app.search.presentation.epoxyModelsCommon.DotersPointsModel_
import com.pellavan.app.search.presentation.extra.epoxyModels.HsbcCoBrandModel_
import com.pellavan.app.search.presentation.extra.epoxyModels.PersonalizeModel_
import com.pellavan.app.search.presentation.extra.epoxyModels.ServiceModel
import com.pellavan.app.search.presentation.extra.epoxyModels.TitleModel_
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.availableServices.SortingGroup
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger

/**
 * Everything except the three typed inputs is fixed at construction, so changes to currency, flags
 * or copies need a new controller. Both Epoxy handlers are the async background handler, so model
 * building and diffing run off the main thread.
 */
class ExtraController(private val currency: Currency?,
                      private val sharedPreferencesCurrency: String,
                      private val copies: List<Copy>,
                      private val bookingPassenger: BookingPassenger?,
                      private val extraCharges: List<TravelCharges>?,
                      private val contentfulServices: List<ContentfulService>,
                      private val serviceClickListener: (SortingGroupService) -> Unit,
                      private val enableDoters: Boolean,
                      private val isDotersValid: Boolean,
                      private val dotersLevel: String?,
                      private val hasTjx: Boolean,
                      private val highestDotersLevel: AccountAffiliationLevelType,
                      private val showCoBrandBanner: Boolean) :
    Typed3EpoxyController<List<SortingGroup>?, List<Service>, List<TransportService>>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
    ) {
    companion object {
        /**
         * Service code that, together with hasTjx, turns on autoAddCbx for a personalize row.
         */
        const val CBX = "CBX"

        /**
         * Tags passed to setCopyByTag to pick display text out of copies.
         */
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_TAG_RECOMMENDED = "GLOBAL_TAG_RECOMMENDED"
        private const val GLOBAL_LABEL_ADDED = "GLOBAL_LABEL_ADDED"
        private const val GLOBAL_LABEL_INCLUDED = "GLOBAL_LABEL_INCLUDED"
        private const val APP_LABEL_CUSTOMIZE_TRIP = "APP_LABEL_CUSTOMIZE-TRIP"
        private const val BOOKER_LABEL_OTHER_SERVICES = "BOOKER_LABEL_OTHER-SERVICES"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val BOOKER_LABEL_VIVA_FAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GREEN = "BOOKER_LABEL_DOTERS-INCLUDED-GREEN"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER = "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        private const val BOOKER_LABEL_DOTERS = "BOOKER_LABEL_DOTERS"
        private const val BOOKER_LABEL_DOTERS_WILL_EARN = "BOOKER_LABEL_DOTERS-WILL-EARN"
        private const val BOOKER_LABEL_EXTRAS_CO_BRAND_DISCLAIMER = "BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER"
    }

    /**
     * Runs after setData with the three inputs. When sortingGroups is null or empty nothing is
     * added, so the list renders empty.
     */
    override fun buildModels(sortingGroups: List<SortingGroup>?,
                             services: List<Service>,
                             transportServices: List<TransportService>) {
        sortingGroups?.let { sortingGroup ->
            if (sortingGroup.isNotEmpty()) {
                // The copies are resolved once per build and shared by the recommended rows and
                // the grid. This keeps both sections showing the same labels.
                val totalTag = setCopyByTag(copies, GLOBAL_LABEL_TOTAL)
                val addedTag = setCopyByTag(copies, GLOBAL_LABEL_ADDED)
                val includedTag = setCopyByTag(copies, GLOBAL_LABEL_INCLUDED)
                val smartIncludedTag = setCopyByTag(copies, BOOKER_LABEL_SMART_INCLUDED)
                val vivaFanExtraTag = setCopyByTag(copies, BOOKER_LABEL_VIVA_FAN_EXTRA)
                val dotersIncludeGreenTag = setCopyByTag(copies, BOOKER_LABEL_DOTERS_INCLUDED_GREEN)
                val dotersIncludeSilverTag = setCopyByTag(copies, BOOKER_LABEL_DOTERS_INCLUDED_SILVER)
                val dotersIncludeGoldTag = setCopyByTag(copies, BOOKER_LABEL_DOTERS_INCLUDED_GOLD)
                val coBrandNoCostTag = setCopyByTag(copies, BOOKER_LABEL_CO_BRAND_NO_COST)

                // Only the first group of each type is used. If there is no RECOMMENDED group, the
                // title and its rows are skipped entirely.
                val serviceOptionsRecommended = sortingGroup.find {
                    it.type == SortingGroupType.RECOMMENDED
                }?.services
                serviceOptionsRecommended?.let { recommendedServices ->
                    TitleModel_().apply {
                        // String ids stay the same across builds, which lets Epoxy diff these
                        // models instead of recreating them.
                        id("Personalize Title")
                        titleCopy(setCopyByTag(copies, APP_LABEL_CUSTOMIZE_TRIP))
                        recommendedCopy(setCopyByTag(copies, GLOBAL_TAG_RECOMMENDED))
                        isOtherServiceTitle(false)
                        isRecommended(true)
                        add(this)
                    }
                    recommendedServices.forEachIndexed { index, sortingGroupService ->
                        val bookedService = services.find {
                            SortingGroupService.toSortingGroupService(value = it.code.orEmpty()) ==
                                    sortingGroupService
                        }

                        // Charges are matched only by SSR code against the booked service's
                        // options. Two charges with the same code are both kept, and each adds one
                        // to the size compared below.
                        val ssrCodes = bookedService?.options?.map { option -> option.ssrCode.orEmpty() }.orEmpty()
                        val chargesOfService = extraCharges?.filter { charge ->
                            charge.code in ssrCodes
                        }

                        // The price shows only if the service has at least one option not included
                        // in loyalty and the number of matched charges differs from the number of
                        // options. Example: 2 options, one of them not loyalty-included, and 1
                        // matching charge gives 1 != 2, so the price shows. With 2 matching
                        // charges the price is hidden. A missing booked service always hides the
                        // price.
                        val shouldShowPrice = bookedService?.options?.any { !it.includedInLoyalty } == true
                                && chargesOfService?.size != bookedService?.options?.size

                        // Rows use their position in the recommended list as the Epoxy id.
                        PersonalizeModel_()
                            .id(index)
                            .contentfulServices(contentfulServices)
                            .service(bookedService)
                            .bookingPassenger(bookingPassenger)
                            .travelCharges(chargesOfService)
                            .currency(currency)
                            .totalCopy(totalTag)
                            .addedCopy(addedTag)
                            .includedCopy(includedTag)
                            .smartIncludedCopy(smartIncludedTag)
                            .vivaFanExtraCopy(vivaFanExtraTag)
                            .dotersIncludeGreenCopy(dotersIncludeGreenTag)
                            .dotersIncludeSilverCopy(dotersIncludeSilverTag)
                            .dotersIncludeGoldCopy(dotersIncludeGoldTag)
                            .sharedPreferencesCurrency(sharedPreferencesCurrency)
                            .personalizeClickListener { serviceClickListener(sortingGroupService) }
                            .autoAddCbx(bookedService?.code == CBX && hasTjx)
                            .highestDotersLevel(highestDotersLevel)
                            .shouldShowPrice(shouldShowPrice)
                            .addTo(this)
                    }
                }

                // Like the recommended section, this is skipped when there is no OTHER group.
                val serviceOptionsOthers = sortingGroup.find { it.type == SortingGroupType.OTHER }?.services
                serviceOptionsOthers?.let { serviceOptions ->
                    TitleModel_().apply {
                        id("Other Services Title")
                        titleCopy(setCopyByTag(copies, BOOKER_LABEL_OTHER_SERVICES))
                        recommendedCopy(setCopyByTag(copies, GLOBAL_TAG_RECOMMENDED))
                        isOtherServiceTitle(true)
                        isRecommended(false)
                        add(this)
                    }

                    // ServiceModel.mapGridItems does the per-item matching for the grid. It gets
                    // the full booking and charge data, plus the transport services that the
                    // recommended rows do not receive.
                    GridCarousalModel_()
                        .id("Items Other Services").paddingRes(R.dimen.dimen_size_20)
                        .models(
                            ServiceModel.mapGridItems(
                                serviceOptions = serviceOptions,
                                contentfulServices = contentfulServices,
                                bookingServices = services,
                                bookingPassenger = bookingPassenger,
                                extraCharges = extraCharges,
                                transportService = transportServices,
                                includedTag = includedTag,
                                smartIncludedTag = smartIncludedTag,
                                vivaFanExtraTag = vivaFanExtraTag,
                                dotersIncludeGreenTag = dotersIncludeGreenTag,
                                dotersIncludeSilverTag = dotersIncludeSilverTag,
                                dotersIncludeGoldTag = dotersIncludeGoldTag,
                                hsbcNoCostTag = coBrandNoCostTag,
                                serviceClick = serviceClickListener,
                                hasTjxClub = hasTjx,
                                showCoBrandBanner = showCoBrandBanner
                            )
                        ).addTo(this)
                }

                // Both flags must be true. Otherwise no points model is added and neither sum is
                // computed.
                if (isDotersValid && enableDoters) {
                    // Takes the options of all booked services, not just the recommended or other
                    // ones. Options that are already included are then dropped, so they add no
                    // points.
                    val servicesOptions = services.flatMap { it.options.orEmpty() }
                    val filteredOptions = servicesOptions.filter { !it.isOptionIncluded() }

                    // A charge matches an option by SSR code; passenger, journey and segment keys only narrow it when present
                    val earnedPoints = extraCharges?.sumOf {
                        // Each charge adds the earned points of the first option it matches, or
                        // 0.0. Example: charges with codes X and Y, and one option X worth 50,
                        // give 50 + 0 = 50. An option matched by two charges is counted twice.
                        filteredOptions.find { option ->
                            it.code == option.ssrCode
                                    && (it.passengerKey == null || it.passengerKey == option.passengerKey)
                                    && (it.journeyKey == null
                                    || it.journeyKey == option.journeyKey
                                    || it.journeyKey == option.segmentKey)
                                    && (it.segmentKey == null
                                    || it.segmentKey == option.segmentKey
                                    || it.segmentKey == option.journeyKey)
                        }?.price?.earnedPoints ?: 0.0
                    } ?: 0.0

                    // Computes transport pickup points separately, because pickup locations are
                    // not service options. A null extraCharges yields 0.0.
                    val pickupLocationPoints = extraCharges?.sumOf { charge ->
                        val pickupLocation = transportServices.find {
                            it.pickupLocations.orEmpty().any { pickupLocation ->
                                pickupLocation.ssrCode == charge.code
                            } && charge.journeyKey == it.journeyKey
                        }?.pickupLocations?.find {
                            it.ssrCode == charge.code
                        }

                        // Among the location's prices that are not included, the first one with
                        // the charge's passengerKey provides the points. If there is no such
                        // price, the charge adds 0.0.
                        pickupLocation?.price?.filter {
                            !it.isIncluded
                        }?.find {
                            it.passengerKey == charge.passengerKey
                        }?.price?.earnedPoints ?: 0.0
                    } ?: 0.0

                    // Shows one combined total: option points plus pickup points.
                    DotersPointsModel_()
                        .id("Extra Doters points")
                        .dotersPoints(earnedPoints + pickupLocationPoints)
                        .dotersLevel(dotersLevel)
                        .labelCopy(setCopyByTag(copies, BOOKER_LABEL_DOTERS_WILL_EARN))
                        .dotersCopy(setCopyByTag(copies, BOOKER_LABEL_DOTERS))
                        .currencyCode(currency?.code)
                        .sharedPreferencesCurrency(sharedPreferencesCurrency)
                        .addTo(this)

                }

                // The banner needs both the constructor flag and at least one booked service
                // marked as included with the co-brand. It is added last, after all other
                // sections.
                val isAvailableHsbcCoBrand =
                    services.any { service -> service.includedWithHsbcCoBrand }
                if (showCoBrandBanner && isAvailableHsbcCoBrand) {
                    HsbcCoBrandModel_()
                        .id("Extra Hsbc co-brand")
                        .hsbcCoBrandCopy(setCopyByTag(copies, BOOKER_LABEL_EXTRAS_CO_BRAND_DISCLAIMER))
                        .addTo(this)
                }

            }
        }
    }

    // An option counts as included when it comes with loyalty, the fare or VivaFan
    private fun Option.isOptionIncluded(): Boolean =
        includedInLoyalty || includedInFare || includedInVivaFan
}
