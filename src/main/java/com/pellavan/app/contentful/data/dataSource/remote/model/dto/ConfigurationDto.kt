/*
 * Turns one Contentful delivery entry into a ConfigurationDto of alerts, booking and flight-status
 * settings. The companion's toConfigurationDto is the only public entry point. It reads the alerts
 * and the linked origin station directly, then passes the entry to private helpers. Each helper
 * digs into either the "globalSettings" or the "bookingSettings" field, read as a string-keyed
 * map. The helpers share no state, and they answer a missing section with null, an empty
 * collection or a fixed fallback number.
 */
package com.pellavan.app.contentful.data.dataSource.remote.model.dto

import com.contentful.java.cda.CDAEntry
import com.pellavan.app.extension.getObjectAsList
import com.pellavan.app.extension.getSafeMap
import com.pellavan.app.extension.getSafeString
import com.pellavan.app.extension.getSimpleObject
import com.pellavan.app.extension.getValueAsList
import com.pellavan.app.extension.getValues

/**
 * Only availabilityZIPPDtoList has a default, so every other property must be supplied. The
 * non-null lists, map and numbers get empty or fallback values when their source is absent.
 */
data class ConfigurationDto(
    val alerts: List<AlertDto>?,
    val lastBookingDate: String?,
    val defaultOriginStation: String?,
    val faresInformationDto: List<FaresInformationDto>?,
    val faresSummaryDetails: List<FareSummaryDetailsDto>,
    val usResidentsCubaTravelReasons: List<CubaModalDto>,
    val faresInformationDisclaimer: String?,
    val minTimeToShowEstimatedTime: Int,
    val defaultPromoCodes: Map<String, String>,
    val defaultMonthlyPayments: Int,
    val availabilityZIPPDtoList: List<AvailabilityZIPPDto>? = null
) {

    companion object {

        /**
         * Each alert is a linked entry turned into an AlertDto under its own entry id.
         * defaultOriginStation follows the linked station entry and keeps only its "stationCode".
         * A missing alerts field or station link leaves that property null.
         */
        fun toConfigurationDto(entry: CDAEntry): ConfigurationDto {
            return ConfigurationDto(
                alerts = (entry.getField("alerts") as List<CDAEntry>?)?.map { item: CDAEntry ->
                    item.run {

                        AlertDto.toAlertDto(
                            id = id(),
                            cdaEntry = item
                        )
                    }
                },
                lastBookingDate = (entry.getField("lastBookingDate") as String?),
                defaultOriginStation = (entry
                    .getField<CDAEntry>("defaultOriginStation")
                    ?.getField<String>("stationCode")),
                faresInformationDto = getFaresInformation(entry),
                faresSummaryDetails = getFareSummaryDetails(entry),
                usResidentsCubaTravelReasons = getCubaModalInfo(entry),
                faresInformationDisclaimer = getFaresInformationFooterDisclaimer(entry),
                minTimeToShowEstimatedTime = getMinTimeToShowEstimatedTime(entry),
                defaultPromoCodes = getPromoCodes(entry),
                defaultMonthlyPayments = getDefaultMonthlyPayment(entry),
                availabilityZIPPDtoList = getClassOfServiceMapping(entry)

            )
        }

        /**
         * Drops null keys and stores an empty string for any non-String value, so {"A": "X1", "B":
         * 5} becomes {"A": "X1", "B": ""}. Missing settings give an empty map.
         */
        private fun getPromoCodes(data: CDAEntry): Map<String, String> {
            val promoCodes: MutableMap<String, String> = mutableMapOf()
            data.getField<Map<String, Any?>>(GLOBAL_SETTINGS)
                ?.getSafeMap(DEFAULT_PROMO_CODES)?.let { map ->
                    map.filter { it.key != null }
                        .forEach {
                            promoCodes[it.key!!] = if (it.value is String) it.value as String else ""
                        }
                }
            return promoCodes
        }

        private fun getMinTimeToShowEstimatedTime(data: CDAEntry): Int {
            return try {
                data
                    .getField<Map<String, Any?>>(GLOBAL_SETTINGS)
                    ?.getValue(FLIGHT_STATUS).getSimpleObject()
                    .getSafeString(DELAYED_FLIGHT_RANGE).toDouble().toInt()
            } catch (e: Exception) {
                1500000
            }
        }

        /**
         * Any stored value is converted with toString, so a non-string still comes back as text. A
         * missing section or key gives null.
         */
        private fun getFaresInformationFooterDisclaimer(data: CDAEntry): String? {
            return data
                .getField<Map<String, Any?>>(BOOKING_SETTINGS)
                ?.get(FARES_INFORMATION_DISCLAIMER)
                ?.toString()
        }

        /**
         * Each element's "items" becomes code/text pairs. Missing items, or a missing section,
         * become empty lists rather than null.
         */
        private fun getCubaModalInfo(data: CDAEntry): List<CubaModalDto> {
            return data
                .getField<Map<String, Any?>>(BOOKING_SETTINGS)
                ?.get("USResidentsCubaTravelReasons")
                .getObjectAsList()
                ?.map {
                    CubaModalDto(
                        items = it?.get(ITEMS).getObjectAsList()?.map { item ->
                            CubaModalItem(
                                code = item.getValues("code"),
                                text = item.getValues(TEXT)
                            )
                        } ?: listOf(),
                        title = it.getValues("title"),
                        subtitle = it.getValues("subtitle"),
                        disclaimer = it.getValues("disclaimer")
                    )
                } ?: listOf()
        }

        /**
         * Unlike the other booking helpers, this one keeps nulls. A missing section returns null,
         * and an element without "items" gets null items.
         */
        private fun getFaresInformation(data: CDAEntry): List<FaresInformationDto>? {
            return data.getField<Map<String, Any?>>(BOOKING_SETTINGS)
                ?.get("faresInformation")
                .getObjectAsList()
                ?.map { arrayMap ->
                    FaresInformationDto(
                        fareType = arrayMap.getValues(FARE_TYPE),
                        items = arrayMap?.get(ITEMS).getObjectAsList()?.map { item ->
                            FareDto(
                                text = item.getValues(TEXT),
                                type = item.getValues(TYPE)
                            )
                        },
                        fareTopText = arrayMap.getValues("fareTopText")
                    )
                }
        }

        /**
         * Same shape as getFaresInformation, but each item also carries an icon, and missing data
         * becomes empty lists.
         */
        private fun getFareSummaryDetails(data: CDAEntry): List<FareSummaryDetailsDto> {
            return data.getField<Map<String, Any?>>(BOOKING_SETTINGS)
                ?.get(FARE_SUMMARY_DETAILS)
                .getObjectAsList()
                ?.map {
                    FareSummaryDetailsDto(
                        fareType = it.getValues(FARE_TYPE),
                        items = it?.get(ITEMS).getObjectAsList()?.map { item ->
                            FareSummaryItemsDto(
                                text = item.getValues(TEXT),
                                type = item.getValues(TYPE),
                                icon = item.getValues(ICON)
                            )
                        } ?: listOf()
                    )
                } ?: listOf()
        }

        /**
         * The cast succeeds only for a Double, so 12.0 gives 12 and 3.9 truncates to 3. A missing
         * key makes getValue throw, and a null or non-Double value fails the cast. All of these
         * cases return 0.
         */
        private fun getDefaultMonthlyPayment(data: CDAEntry): Int {
            return try {
                (data.getField<Map<String, Any?>>(BOOKING_SETTINGS)?.getValue(DEFAULT_MONTHLY_PAYMENTS) as Double).toInt()
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Expands each mapping element into the cross product of its fareTypes and
         * classesOfService, with fare type outermost. For example, ["basic", "plus"] with ["Y",
         * "B"] gives basic/Y, basic/B, plus/Y, plus/B. Null elements are skipped.
         */
        private fun getClassOfServiceMapping(data: CDAEntry): MutableList<AvailabilityZIPPDto> {
            val classOfServiceList = mutableListOf<AvailabilityZIPPDto>()
            data.getField<Map<String, Any?>>(BOOKING_SETTINGS)?.get(
                CLASS_OF_SERVICE_MAPPING
            )?.getObjectAsList()?.forEach {
                if (it != null) {
                    val fareTypes = it.getValueAsList<String?>(KEY_FARES_TYPE)
                    val classOflist = it.getValueAsList<String?>(KEY_CLASSES_OF_SERVICE)
                    fareTypes.forEach { fareType ->
                        classOflist.forEach { classOfService ->
                            classOfServiceList.add(
                                AvailabilityZIPPDto(
                                    fareType = fareType,
                                    classOfService = classOfService
                                )
                            )
                        }
                    }
                }
            }
            return classOfServiceList
        }


        /**
         * Field and nested-map keys read from the entry; changing one changes which content value
         * is parsed.
         */
        private const val DELAYED_FLIGHT_RANGE = "delayedFlightRangeMin"
        private const val FLIGHT_STATUS = "flightStatus"
        private const val GLOBAL_SETTINGS = "globalSettings"
        private const val DEFAULT_PROMO_CODES = "defaultPromoCodes"
        private const val FARES_INFORMATION_DISCLAIMER = "faresInformationFooterDisclaimer"
        private const val DEFAULT_MONTHLY_PAYMENTS = "defaultMonthlyPayments"
        private const val BOOKING_SETTINGS = "bookingSettings"
        private const val FARE_TYPE = "fareType"
        private const val TEXT = "text"
        private const val ITEMS = "items"
        private const val TYPE = "type"
        private const val FARE_SUMMARY_DETAILS = "faresSummaryDetails"
        private const val ICON = "icon"
        private const val CLASS_OF_SERVICE_MAPPING = "classOfServiceMapping"
        private const val KEY_FARES_TYPE = "fareTypes"
        private const val KEY_CLASSES_OF_SERVICE = "classesOfService"
    }
}
