/*
 * Builds the shopping cart's display data from the basket, booking, services and stations
 * responses that this view model reads through its delegated interfaces. getFlightsCharges walks
 * each basket journey, collects the charges tied to it by journey key or segment key, groups them
 * by group code and turns each group into a titled, priced row with optional per-code detail
 * lines. Separate entry points produce the additional-service rows, leftover charges, footer
 * totals and the MexicoDepartureTax amount. Every amount is formatted with the currency symbol and
 * language fixed at construction, and copies must be filled before any label is built.
 */
package com.pellavan.app.cart.presentation

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.Journey
import com.pellavan.app.basket.domain.entity.Price
import com.pellavan.app.basket.domain.entity.Segment
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.cart.presentation.adapter.model.CartFlightsData
import com.pellavan.app.cart.presentation.adapter.model.ChargeDetailsData
import com.pellavan.app.cart.presentation.adapter.model.ChargesByFlightData
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.FlightType
import com.pellavan.app.enumerations.presentation.GuestFeeCodeType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.flightStatus.presentation.common.fullName
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toCustomDecimalsWithComma
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.presentation.adapter.model.ItemSummaryData
import com.pellavan.app.resources.presentation.adapter.model.TextViewProperties
import com.pellavan.app.resources.presentation.extensions.getCorrectSsrCode
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getSafeFareType
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import kotlin.math.absoluteValue
import kotlin.math.ceil

/**
 * Each Get* dependency is delegated, so the response properties used below come from those objects
 * and reflect whatever they hold at the moment a method runs.
 */
class ShoppingCartViewModel(
    getMessages: GetMessages,
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
    getServices: GetServices,
    getAvailableServices: GetAvailableServices,
    getStations: GetStations,
) : BaseViewModel(),
    GetMessages by getMessages,
    GetBasket by getBasket,
    GetBookingByBasketId by getBookingByBasketId,
    GetServices by getServices,
    GetAvailableServices by getAvailableServices,
    GetStations by getStations {

    /**
     * Taken from the booking response, or an empty string when it has none.
     */
    val currencySymbol: String
    /**
     * Booking currency code, falling back to the stored preference when the booking response has
     * none; it also selects the formatting language.
     */
    val currency: String
    val language: String
    var isViewDetails: Boolean = true
    /**
     * Label source for setCopyByTag; it must be filled before cart rows are built, because
     * "included" labels and flight-type labels are looked up here.
     */
    var copies: List<Copy> = emptyList()

    /**
     * Fare of the first booking journey, read once at construction; fareType drives service-code
     * lookups, carry-on counting and the detail SSR codes for every journey.
     */
    private val fare: BookingFare? = getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare
    private val fareType: FareType = fare.getSafeFareType()

    /**
     * Property initializers run in declaration order, so fare and fareType are already set here,
     * while tuaPrice below is lazy and first reads currencySymbol and currency after this block.
     */
    init {
        val response = getBookingByBasketIdResponse
        currencySymbol = response?.data?.currency?.symbol.orEmpty()
        currency = response?.data?.currency?.code ?: sharedPreferencesManager.getCurrency()
        language = CountryLocale.toLanguageLocale(currency)
    }

    /**
     * Computed once on first access, for example "$" + "166" + " MXN"; later changes to the
     * available-services response are not reflected.
     */
    val tuaPrice: String by lazy { currencySymbol + calculateTuaPrice() + " $currency" }

    /**
     * One CartFlightsData per basket journey, in basket order; an absent basket yields an empty
     * list.
     */
    fun getFlightsCharges(showDetails: Boolean): List<CartFlightsData> {
        val journeys: List<Journey> = getBasketResponse?.data?.travel?.journeys.orEmpty()
        return journeys.map { journey ->
            journey.toCartFlightsData(showDetails)
        }.toList()
    }

    /**
     * Dates are parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss" and rendered twice, as a
     * weekday-day-month label and as a 12-hour time with AM/PM marker.
     */
    private fun Journey.toCartFlightsData(showDetails: Boolean): CartFlightsData {
        return CartFlightsData(
            flightOriginName = getStationName(origin.code.orEmpty()),
            flightOriginInitials = origin.code.orEmpty(),
            flightDestinationName = getStationName(destination.code.orEmpty()),
            flightDestinationInitials = destination.code.orEmpty(),
            flightDate = departureDate.toFormattedDate(
                patternFrom = "yyyy-MM-dd'T'HH:mm:ss",
                patternTo = "EEE, dd MMM",
            ),
            flightHour = departureDate.toFormattedDate(
                patternFrom = "yyyy-MM-dd'T'HH:mm:ss",
                patternTo = "h:mm aa",
            ),
            flightType = copies.setCopyByTag(getFlightTypeCopy(this)),
            chargesByFlightData = getGroupsByJourney(
                journey = this,
                segments = this.segments.orEmpty(),
                showDetails = showDetails
            )
        )
    }

    /**
     * Returns an empty string when the station code is unknown or has no full name.
     */
    private fun getStationName(code: String): String {
        return getStationByCode(code)?.contentfulStation?.fullName.orEmpty()
    }

    /**
     * Journeys touching TJX are labelled as non-stop whatever the journey's own flight type is.
     */
    private fun getFlightTypeCopy(journey: Journey): String {
        val flightTypeToUse =
            if (journey.isTJXFlight()) {
                FlightType.NON_STOP
            } else {
                journey.flightType
            }

        return journey.flightType.getFlightTypeCopy(flightTypeToUse)
    }

    /**
     * Kotlin's or evaluates both comparisons; either endpoint being TJX is enough.
     */
    private fun Journey.isTJXFlight(): Boolean {
        return (this.origin.code == TJX) or (this.destination.code == TJX)
    }

    private fun getGroupsByJourney(
        journey: Journey,
        segments: List<Segment>,
        showDetails: Boolean
    ): List<ChargesByFlightData> {
        val charges =
            getChargesByJourneyKeyOrSegmentKey(journey.journeyKey.orEmpty(), segments)

        return charges.toChargeByFlightData(showDetails, journey)
    }

    /**
     * A charge with a blank journeyKey is matched through its segmentKey against this journey's
     * segments; otherwise its journeyKey must equal this one. Guest-fee charges are then appended,
     * and only the first journey receives any.
     */
    private fun getChargesByJourneyKeyOrSegmentKey(
        journeyKey: String,
        segments: List<Segment>
    ): List<TravelCharges> {
        val charges =
            getBasketResponse?.data?.travel?.charges.orEmpty().filter { charge ->
                if (charge.journeyKey.isNullOrBlank()) {
                    segments.any { it.segmentKey == charge.segmentKey }
                } else {
                    charge.journeyKey == journeyKey
                }
            }

        return charges + findGuestFeeCharge(journeyKey)
    }

    // Guest fee charges only belong to the first journey of the basket.
    private fun findGuestFeeCharge(journeyKey: String): List<TravelCharges> {
        // When the basket has no journeys this key is null, and it differs from the passed key,
        // which is never null, so no guest fee is added.
        val firstJourneyKey = getBasketResponse?.data?.travel?.journeys?.firstOrNull()?.journeyKey

        if (firstJourneyKey != journeyKey) {
            return emptyList()
        }

        // Only the first GuestFee charge is considered, and it is dropped when already marked as
        // included.
        val realGuestFeeCharge =
            getBasketResponse?.data?.travel?.charges?.firstOrNull {
                it.code == GUEST_FEE_CODE
            }?.takeIf { !it.isIncluded }

        // A waived guest fee comes from a basket notification rather than a charge; its
        // description is parsed as the amount.
        val notificationGuestFeeCharge =
            getBasketResponse?.data?.notifications?.firstOrNull {
                it.code == GuestFeeCodeType.GUEST_FEE_WAIVED.toString()
            }

        // The synthetic charge gets FlightFare as its group code, so it lands in the flight fare
        // row and is counted there, and its code stays the waived notification code, which
        // getRealAmount excludes from the real total.
        val travelChargeToNotificationGuestFee = TravelCharges(
            null,
            null,
            null,
            FLIGHT_FARE,
            null,
            null,
            Price(notificationGuestFeeCharge?.description?.toDouble().orZero(), 0),
            notificationGuestFeeCharge?.code,
            null,
            false,
            BaggageGroupCodeType.NOT_SUPPORTED,
            BaggageType.NOT_SUPPORTED,
            null
        )

        // Yields zero, one or two charges, and the synthetic one appears only when the
        // notification exists.
        return listOfNotNull(
            realGuestFeeCharge,
            travelChargeToNotificationGuestFee.takeIf { notificationGuestFeeCharge != null }
        )
    }

    /**
     * Only these five groups appear in journey rows; other group codes go to
     * getOtherAdditionalCharges or getAdditionalCharges.
     */
    private fun String.isValidGroupCode(): Boolean {
        return when (this) {
            SPECIAL_BAGGAGE, FLIGHT_FARE, SEATS, CHECKED_BAGGAGE, CARRY_ON_BAGGAGE -> true
            else -> false
        }
    }

    /**
     * Groups charges by groupCode, keeps only cart groups unless validation is turned off, and
     * builds one row per group. ssrCode, when given, replaces the group code for both the title
     * lookup and the image lookup.
     */
    private fun List<TravelCharges>.toChargeByFlightData(
        showDetails: Boolean,
        journey: Journey? = null,
        shouldValidateGroupCode: Boolean = true,
        ssrCode: String? = null,
    ): List<ChargesByFlightData> {
        return this.groupBy { it.groupCode }
            .filterKeys {
                it.orEmpty().isValidGroupCode() or !shouldValidateGroupCode
            }
            .map { (groupCode, charges) ->
                val chargesToUse = charges.toMutableList()
                val stringSsrCode = ssrCode ?: groupCode.orEmpty()
                // For the flight fare group the journey's FlightVAT charges are inserted just
                // before its first FlightCharges charge, or appended when there is none, so the
                // row total and details include VAT.
                if (charges.firstOrNull()?.groupCode == FLIGHT_FARE) {
                    val position = chargesToUse.getFlightChargesPosition(journey)
                    // With no journey, as in the additional-charge callers, nothing is inserted.
                    journey?.getIvaCharges()?.let {
                        if (position >= 0) {
                            chargesToUse.addAll(position, it)
                        } else {
                            chargesToUse.addAll(it)
                        }
                    }
                }

                // The title uses chargesToUse, including the inserted VAT charges, while its
                // substitute name comes from the first charge of the original group.
                ChargesByFlightData(
                    groupName = getTitle(chargesToUse, stringSsrCode, journey, charges.firstOrNull()?.groupName.orEmpty()),
                    amount = chargesToUse.getRealAmountText(),
                    originalAmount = chargesToUse.getOriginalAmountText(),
                    chargeDetailsData = if (showDetails) chargesToUse.toChargeDetails() else null,
                    mapperImage = getService(stringSsrCode)
                )
            }
    }

    /**
     * Produces titles such as "2x " followed by the service name; the count depends on the group
     * code, see getGroupMultiplier.
     */
    private fun getTitle(
        charges: List<TravelCharges>,
        groupCode: String,
        journey: Journey? = null,
        substituteName: String
    ): String {
        return getGroupMultiplier(charges, groupCode) + getGroupName(
            code = groupCode,
            journey = journey,
            substituteName = substituteName
        )
    }

    /**
     * Resolution order: a FlightFare row uses the fare-type service text; TUA and the
     * entertainment code use the service tag; any other code uses service text, then service tag,
     * then the charge's own group name.
     */
    private fun getGroupName(
        code: String,
        journey: Journey? = null,
        substituteName: String? = null
    ): String? {
        return when (code) {
            FLIGHT_FARE -> {
                // The service code depends on both the fare type and whether the journey has a
                // segment operated by the VivaPartnerType.VIVA_AIR carrier.
                val serviceCode = fareType.toServiceCode(isFlightOperatedByVivaAir(journey))
                getService(serviceCode)?.text ?: substituteName.orEmpty()
            }

            TUA -> getService(code = code)?.tag ?: substituteName.orEmpty()
            INFLIGHT_ENTERTAINMENT -> getService(INFLIGHT_ENTERTAINMENT_CODE)?.tag ?: substituteName.orEmpty()
            else ->
                getService(code = code)?.text
                    ?: getService(code).let { service -> if (service != null) service.tag else substituteName.orEmpty() }
        }
    }

    /**
     * Null when services are not loaded or the code has no matching service.
     */
    private fun getService(code: String): ContentfulService? {
        return getServicesResponse?.services?.getServiceByCode(code)
    }

    /**
     * Matches the booking journey whose key equals the basket journey key; no match, no segments
     * or a null journey gives false.
     */
    private fun isFlightOperatedByVivaAir(journey: Journey?): Boolean {
        return getBookingByBasketIdResponse?.data?.journeys
            ?.firstOrNull { bookingJourney -> bookingJourney.key == journey?.journeyKey } ?.segments?.any { segment ->
                segment.operatingCarrier == VivaPartnerType.VIVA_AIR
            } ?: false
    }

    /**
     * CheckedBaggage counts charges whose code is not one of the four excluded codes,
     * CarryOnBaggage applies the fare-based rule, FlightFare counts only base fare and service
     * charge lines, and others count every charge. Example: checked baggage codes VAAE, VAAB, VAAC
     * gives "2x ".
     */
    private fun getGroupMultiplier(charges: List<TravelCharges>, groupCode: String): String {
        val count: Int = when (groupCode) {
            CHECKED_BAGGAGE -> {
                charges.count { charge -> charge.code.orEmpty().isValidSsrCode() }
            }

            CARRY_ON_BAGGAGE -> {
                charges.count { charge -> charge.code.orEmpty().isValidCarryOnBaggage() }
            }

            FLIGHT_FARE -> {
                charges.count { charge ->
                    (charge.code == FLIGHT_BASE_FARE) or (charge.code == FLIGHT_SERVICE_CHARGES)
                }
            }

            else -> charges.size
        }

        return "$count" + "x "
    }

    /**
     * With fare VS or VZ every carry-on code counts; otherwise VAAK does not, so two VAAK charges
     * on another fare give "0x ".
     */
    private fun String.isValidCarryOnBaggage(): Boolean {
        return when (fareType) {
            FareType.VS, FareType.VZ -> true

            else -> this != VAAK
        }
    }

    private fun String.isValidSsrCode(): Boolean {
        return when (this) {
            VAAE, VAAF, VAAG, VAAJ -> false
            else -> true
        }
    }

    /**
     * Charges with the waived guest fee code are left out, so a waived fee never raises the
     * payable total.
     */
    private fun List<TravelCharges>.getRealAmount(): Double {
        return filter {
            it.code != GuestFeeCodeType.GUEST_FEE_WAIVED.toString()
        }.sumOf { it.price.amount }
    }

    /**
     * A zero total is shown as the "included" label instead of a formatted zero.
     */
    private fun List<TravelCharges>.getRealAmountText(): String {
        val realAmount: Double = getRealAmount()

        return if (realAmount == 0.00) {
            copies.setCopyByTag("GLOBAL_LABEL_INCLUDED")
        } else {
            realAmount.toAmountWithCurrencyAndComma()
        }
    }

    /**
     * Sums only positive prices, ignoring discounts but keeping the waived fee line.
     */
    private fun List<TravelCharges>.getOriginalAmount(): Double {
        return filter { it.price.amount > 0.00 }.sumOf { it.price.amount }
    }

    /**
     * Example: charges 100 and -20 give original 100 and real 80, so 100 is returned; charges 50
     * plus a waived fee of 30 give 80 against 50. When the two match, null means no original
     * amount is shown.
     */
    private fun List<TravelCharges>.getOriginalAmountText(): String? {
        val originalAmount: Double = getOriginalAmount()
        val realAmount: Double = getRealAmount()
        return if (originalAmount > realAmount) {
            originalAmount.absoluteValue.toAmountWithCurrencyAndComma()
        } else {
            null
        }
    }

    /**
     * Unlike the blank check in getChargesByJourneyKeyOrSegmentKey, only a null journeyKey falls
     * back to segment matching here; null is returned when the basket has no charges.
     */
    private fun Journey.getIvaCharges(): List<TravelCharges>? {
        return getBasketResponse?.data?.travel?.charges?.filter { charge ->
            val areTheSameJourneyKey: Boolean
            if (charge.journeyKey != null) {
                areTheSameJourneyKey = charge.journeyKey == this.journeyKey
            } else {
                areTheSameJourneyKey = this.segments?.any { it.segmentKey == charge.segmentKey } ?: false
            }

            areTheSameJourneyKey and (charge.code == FLIGHT_VAT)
        }
    }

    /**
     * Index of the first FlightCharges charge belonging to the journey, or -1 when none exists,
     * which makes the caller append the VAT charges.
     */
    private fun List<TravelCharges>.getFlightChargesPosition(journey: Journey?): Int {
        return indexOfFirst { charge ->
            if (charge.journeyKey != null) {
                (charge.journeyKey == journey?.journeyKey) and (charge.code == FLIGHT_CHARGES)
            } else {
                (charge.code == FLIGHT_CHARGES) and
                        (journey?.segments?.any { it.segmentKey == charge.segmentKey } ?: false)
            }
        }
    }

    /**
     * Per charge code, up to three detail lines are added in this order: included charges, paid
     * positive charges, and negative discounts. An included charge with a negative price falls
     * into both the first and third lines.
     */
    private fun List<TravelCharges>.toChargeDetails(): List<ChargeDetailsData> {
        val details: MutableList<ChargeDetailsData> = mutableListOf()
        this.groupBy { it.code }
            .forEach { (_, groupedCharges) ->
                groupedCharges.filter { it.isIncluded }.let { charges ->
                    if (charges.isNotEmpty()) {
                        details.add(charges.getChargeDetail(isIncluded = true))
                    }
                }

                groupedCharges.filter { !it.isIncluded && it.price.amount > 0.00 }.let { charges ->
                    if (charges.isNotEmpty()) {
                        details.add(charges.getChargeDetail())
                    }
                }

                groupedCharges.filter { it.price.amount < 0.00 }.let { charges ->
                    if (charges.isNotEmpty()) {
                        details.add(charges.getChargeDetail(isDiscount = true))
                    }
                }
            }

        return details
    }

    /**
     * Only the first charge supplies the code and name, and the quantity is the number of charges
     * in the list, for example "3x"; flight fare and VAT lines carry no quantity.
     */
    private fun List<TravelCharges>.getChargeDetail(
        isDiscount: Boolean = false,
        isIncluded: Boolean = false
    ): ChargeDetailsData {
        val code = fareType.getCorrectSsrCode(this.firstOrNull()?.code)
        val guestFeeServiceCode = GuestFeeCodeType.GUEST_FEE_WAIVED.toString()
        val showQuantity: String? = if (this.firstOrNull().isFlightFareCharge()) null else "${this.size}x"
        // A waived guest fee notification is titled with the GuestFee service text, while a real
        // GuestFee charge is flagged as a tax detail.
        val guestFeeServiceText = getService(GUEST_FEE_CODE)?.text.orEmpty()
        val isGuestFeeNotification = code == guestFeeServiceCode
        val name = if (!isGuestFeeNotification) {
            getService(code.orEmpty())?.text ?: this.firstOrNull()?.name.orEmpty()
        } else {
            guestFeeServiceText
        }

        return ChargeDetailsData(
            name = name,
            amount = this.getChargeDetailAmount(
                isIncluded = isIncluded,
                isGuestFeeNotification = isGuestFeeNotification
            ),
            quantity = showQuantity,
            isDiscount = isDiscount,
            isGuestFeeNotification = isGuestFeeNotification,
            isATaxDetailApplied = code == GUEST_FEE_CODE
        )
    }

    /**
     * Starts from the first charge's absolute amount, so a -15 discount shows as 15 with the
     * isDiscount flag. Included lines show the included label, and flight fare or VAT lines show
     * the total of the whole list, except for the guest fee notification, which keeps its own
     * amount.
     */
    private fun List<TravelCharges>.getChargeDetailAmount(
        isIncluded: Boolean,
        isGuestFeeNotification: Boolean
    ): String {
        var stringAmount = this.firstOrNull()?.price?.amount?.absoluteValue?.toAmountWithCurrencyAndComma().orEmpty()

        if (!isGuestFeeNotification) {
            if (isIncluded) {
                stringAmount = copies.setCopyByTag("GLOBAL_LABEL_INCLUDED")
            } else {
                if (this.firstOrNull().isFlightFareCharge()) {
                    stringAmount = getRealAmountText()
                }
            }
        }

        return stringAmount
    }

    private fun TravelCharges?.isFlightFareCharge(): Boolean {
        return (this?.groupCode == FLIGHT_FARE) or (this?.code == FLIGHT_VAT)
    }

    /**
     * Each FlightServices code becomes its own row, titled and imaged by that code, because all of
     * its charges share one group code and are passed with validation off; VAT is excluded here
     * because it goes into flight fare rows.
     */
    fun getAdditionalCharges(): List<ChargesByFlightData> {
        val additionalData = mutableListOf<ChargesByFlightData>()
        val travel = getBasketResponse?.data?.travel
        val charges = travel?.charges ?: return additionalData

        charges
            .filter { charge -> (charge.groupCode == FLIGHT_SERVICES) and (charge.code != FLIGHT_VAT) }
            .groupBy { it.code }
            .forEach { (ssrCode, charges) ->
                additionalData.addAll(charges.toChargeByFlightData(
                    showDetails = false,
                    shouldValidateGroupCode = false,
                    ssrCode = ssrCode
                ))
            }

        return additionalData
    }

    /**
     * Charges outside the cart groups and outside FlightServices, plus misConfiguredCharges,
     * become rows grouped by their raw group code with no validation; either part falls back to
     * empty when absent.
     */
    fun getOtherAdditionalCharges(): List<ChargesByFlightData> {
        return (getBasketResponse
            ?.data
            ?.travel
            ?.charges
            ?.filter { charge ->
                !(charge.groupCode.orEmpty().isValidGroupCode()) and (charge.groupCode != FLIGHT_SERVICES)
            }
            ?.toChargeByFlightData(showDetails = false, shouldValidateGroupCode = false)
            ?: emptyList()) + (getBasketResponse
            ?.data
            ?.travel
            ?.misConfiguredCharges
            ?.toChargeByFlightData(showDetails = false, shouldValidateGroupCode = false)
            ?: emptyList())
    }

    /**
     * Breakdown codes are excluded from both sums; positive additional charges make the taxes row,
     * which is always present, and negative ones make a discount row shown only when below zero.
     */
    fun getFooterCharges(totalTaxesText: String, discountText: String): List<ItemSummaryData> {
        val totalTaxes = getBasketResponse
            ?.data
            ?.travel
            ?.additionalCharges
            ?.filter { (it.price.amount > 0.00) and it.code.orEmpty().isValidAdditionalCharge() }
            ?.sumOf { it.price.amount }
            .orZero()

        val discount = getBasketResponse
            ?.data
            ?.travel
            ?.additionalCharges
            ?.filter { (it.price.amount < 0.00) and it.code.orEmpty().isValidAdditionalCharge() }
            ?.sumOf { it.price.amount }
            .orZero()

        val chargesList = buildList {
            add(Pair(totalTaxesText, totalTaxes.toAmountWithCurrencyAndComma()))
            if (discount < 0.00) {
                add(Pair(discountText, discount.toAmountWithCurrencyAndComma()))
            }
        }

        return chargesList.generateFooterCharges()
    }

    /**
     * Two decimals using the currency's language, prefixed by the currency symbol, which is empty
     * when the booking had none.
     */
    private fun Double.toAmountWithCurrencyAndComma(): String {
        return currencySymbol + this.toCustomDecimalsWithComma(
            customDecimals = 2,
            language = CountryLocale.toLanguageLocale(currency)
        )
    }

    private fun List<Pair<String, String>>.generateFooterCharges(): List<ItemSummaryData> {
        return this.map { it.getItemSummaryData() }
    }

    private fun Pair<String, String>.getItemSummaryData(): ItemSummaryData {
        return ItemSummaryData(
            leftText = TextViewProperties(text = this.first),
            rightText = TextViewProperties(text = this.second)
        )
    }

    private fun String.isValidAdditionalCharge(): Boolean {
        return when (this) {
            BREAK_DOWN_VIVA,
            BREAK_DOWN_AIRPORT,
            BREAK_DOWN_GOVERNMENT,
            -> false

            else -> true
        }
    }

    /**
     * Adds every option price of each MexicoDepartureTax service and rounds up, so 120.30 and
     * 45.10 give 165.40, shown as 166.
     */
    private fun calculateTuaPrice(): String {
        val charges = getAvailableServicesResponse?.data?.services.orEmpty()
        var price = 0.00
        charges.filter { it.code == MEXICO_DEPARTURE_TAX }.forEach { maacService ->
            maacService.options.orEmpty().forEach { maacCharge ->
                price += maacCharge.price.amount
            }
        }
        return ceil(price).toMoneyFormat()
    }

    /**
     * True only when some MexicoDepartureTax service has an option priced above zero.
     */
    fun hasTuaToPay(): Boolean = getAvailableServicesResponse?.data?.services.orEmpty().any { it.code == MEXICO_DEPARTURE_TAX && it.options.orEmpty().any { o -> o.price.amount > 0 } }

    fun isTuaAddedInTheBasket(): Boolean {
        return getBasketResponse?.data?.travel?.charges?.any { it.groupCode == TUA } ?: false
    }

    /**
     * Rounded up to a whole unit before formatting, while getTotalAmount returns the unrounded
     * value, with 0 when the basket is absent.
     */
    fun getTotalAmountMoneyFormat(): String {
        return ceil(getBasketResponse?.data?.totalAmount?.amount.orZero()).toMoneyFormat()
    }

    fun getTotalAmount(): Double {
        return getBasketResponse?.data?.totalAmount?.amount.orZero()
    }

    private fun Double.toMoneyFormat(): String {
        return toMoneyFormatWithCommaDecimalValidator(language)
    }

    /**
     * Group codes, charge codes, service codes and a station code compared against the basket and
     * services responses; they must match those responses exactly.
     */
    companion object {
        private const val FLIGHT_FARE = "FlightFare"
        private const val CARRY_ON_BAGGAGE = "CarryOnBaggage"
        private const val CHECKED_BAGGAGE = "CheckedBaggage"
        private const val FLIGHT_BASE_FARE = "FlightBaseFare"
        private const val FLIGHT_SERVICE_CHARGES = "FlightServiceCharges"
        private const val FLIGHT_SERVICES = "FlightServices"
        private const val INFLIGHT_ENTERTAINMENT = "EntretenimientoAbordo"
        private const val INFLIGHT_ENTERTAINMENT_CODE = "VBGR"
        private const val FLIGHT_VAT = "FlightVAT"
        private const val FLIGHT_CHARGES = "FlightCharges"
        private const val SEATS = "Seats"
        private const val SPECIAL_BAGGAGE = "SpecialBaggage"
        private const val MEXICO_DEPARTURE_TAX = "MexicoDepartureTax"
        private const val TUA = "TUA"
        private const val VAAE = "VAAE"
        private const val VAAF = "VAAF"
        private const val VAAG = "VAAG"
        private const val VAAJ = "VAAJ"
        private const val VAAK = "VAAK"
        private const val GUEST_FEE_CODE = "GuestFee"
        private const val BREAK_DOWN_VIVA = "BreakdownViva"
        private const val BREAK_DOWN_AIRPORT = "BreakdownAirport"
        private const val BREAK_DOWN_GOVERNMENT = "BreakdownGovernment"
        private const val TJX = "TJX"
    }
}
