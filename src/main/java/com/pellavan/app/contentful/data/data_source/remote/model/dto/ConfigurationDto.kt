/*
 * Turns a Contentful CDAEntry holding app configuration into a ConfigurationDto.
 * toConfigurationDto reads a few top-level fields directly and hands the entry to private helpers,
 * six of which dig into the "bookingSettings" map and turn nested lists of maps into DTO lists
 * through the shared getObjectAsList/getValues helpers. The helpers fail in different ways: the
 * two numeric readers catch any exception and return a fixed fallback, while the list readers
 * return empty lists (or null for fares information) when the source is absent. Nothing is kept
 * between calls.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAEntry
import com.pellavan.app.contentful.data.data_source.common.getObjectAsList
import com.pellavan.app.contentful.data.data_source.common.getSimpleObject
import com.pellavan.app.contentful.data.data_source.common.getValue
import com.pellavan.app.contentful.data.data_source.common.getValueAsList
import com.pellavan.app.contentful.data.data_source.common.getValues

/**
 * faresSummaryDetails and usResidentsCubaTravelReasons are non-null because their builders end
 * with orEmpty. availabilityZIPPDtoList defaults to null, but toConfigurationDto always passes a
 * list, which may be empty.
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
    val defaultMonthlyPayments: Int,
    val availabilityZIPPDtoList: List<AvailabilityZIPPDto>? = null
) {
    companion object {
        /**
         * with(entry) makes the bare getField calls read from this entry. Each alert is a linked
         * entry mapped together with its own id. defaultOriginStation takes stationCode from a
         * linked station entry and is null when there is no link.
         */
        fun toConfigurationDto(entry: CDAEntry) = with(entry) {
            ConfigurationDto(
                alerts = getField<List<CDAEntry>>("alerts")?.map { alertEntry ->
                    AlertDto.toAlertDto(
                        id = alertEntry.id(),
                        from = alertEntry
                    )
                },
                lastBookingDate = getField("lastBookingDate"),
                defaultOriginStation = getField<CDAEntry?>("defaultOriginStation")?.getField("stationCode"),
                faresInformationDto = getFaresInformation(this),
                faresSummaryDetails = getFareSummaryDetails(this),
                usResidentsCubaTravelReasons = getCubaModalInfo(this),
                faresInformationDisclaimer = getFaresInformationFooterDisclaimer(this),
                minTimeToShowEstimatedTime = getMinTimeToShowEstimatedTime(this),
                defaultMonthlyPayments = getDefaultMonthlyPayment(this),
                availabilityZIPPDtoList = getClassOfServiceMapping(this)
            )
        }

        private fun getMinTimeToShowEstimatedTime(entry: CDAEntry): Int {
            return try {
                // The path is globalSettings, then flightStatus, then delayedFlightRangeMin, and a
                // missing link anywhere ends in the catch below.
                val flightStatus = entry.getField<Map<String, Any>>("globalSettings")
                    ?.getValue(FLIGHT_STATUS)

                flightStatus.getSimpleObject()
                    .getValue(DELAYED_FLIGHT_RANGE).toString().toDouble().toInt()
            } catch (e: Exception) {
                // Any failure, such as a missing map, a missing key or text that is not a number,
                // returns this fixed value instead of throwing.
                1_500_000
            }

        }

        /**
         * Returns null when bookingSettings or the key is absent. A non-string value is returned
         * as its toString form.
         */
        private fun getFaresInformationFooterDisclaimer(entry: CDAEntry): String? {
            return entry.getField<Map<String, Any>>(BOOKING_SETTINGS)
                ?.get(FARES_INFORMATION_DISCLAIMER)
                ?.toString()
        }

        private fun getCubaModalInfo(entry: CDAEntry): List<CubaModalDto> {
            val usResidentsCubaTravelReasons = entry
                .getField<Map<String, Any>>(BOOKING_SETTINGS)
                ?.get("USResidentsCubaTravelReasons")
                .getObjectAsList()

            // orEmpty is applied both per item list and to the outer list, so missing nodes give
            // empty lists and never null.
            return usResidentsCubaTravelReasons?.map { n1 ->

                val items =
                    n1?.get(ITEMS).getObjectAsList()?.map { n2 ->
                        CubaModalItem(n2.getValues("code"), n2.getValues("text"))
                    }.orEmpty()

                CubaModalDto(
                    items = items,
                    title = n1.getValues("title"),
                    subtitle = n1.getValues("subtitle"),
                    disclaimer = n1.getValues("disclaimer")
                )
            }.orEmpty()
        }


        private fun getFaresInformation(entry: CDAEntry): List<FaresInformationDto>? {
            val faresInformation = entry
                .getField<Map<String, Any>>(BOOKING_SETTINGS)
                ?.get("faresInformation")
                .getObjectAsList()

            // Unlike the other list builders, this one returns null when faresInformation is
            // missing, and each element's items is also null when its items node is missing.
            return faresInformation?.map { faresInformationN1 ->
                val fareType = faresInformationN1.getValues(FARE_TYPE)

                val items =
                    faresInformationN1?.get(ITEMS).getObjectAsList()?.map { n2 ->
                        val type = n2.getValues(TYPE)
                        val text = n2.getValues(TEXT)
                        FareDto(text, type)
                    }

                val fareTopText =
                    faresInformationN1.getValues("fareTopText")

                FaresInformationDto(
                    fareType = fareType,
                    items = items,
                    fareTopText = fareTopText
                )
            }
        }

        private fun getFareSummaryDetails(entry: CDAEntry): List<FareSummaryDetailsDto> {
            val faresSummaryDetailsN1 =
                entry
                    .getField<Map<String, Any>>(BOOKING_SETTINGS)
                    ?.get(FARE_SUMMARY_DETAILS)
                    .getObjectAsList()

            // This has the same shape as getFaresInformation, but orEmpty turns a missing section
            // or a missing items node into an empty list.
            return faresSummaryDetailsN1?.map { faresSummary ->
                val fareType = faresSummary.getValues(FARE_TYPE)

                val items =
                    faresSummary?.get(ITEMS).getObjectAsList()?.map { n2 ->
                        FareSummaryItemsDto(
                            icon = n2.getValues(ICON),
                            text = n2.getValues(TEXT),
                            type = n2.getValues(TYPE)
                        )
                    }.orEmpty()

                FareSummaryDetailsDto(
                    fareType = fareType,
                    items = items
                )
            }.orEmpty()
        }

        private fun getDefaultMonthlyPayment(entry: CDAEntry): Int {
            return try {
                val defaultMonthlyPayments = entry
                    .getField<Map<String, Any>>(BOOKING_SETTINGS)
                    ?.getValue(DEFAULT_MONTHLY_PAYMENTS) as Double

                defaultMonthlyPayments.toInt()
            } catch (e: Exception) {
                0
            }
        }


        /**
         * Builds the cross product within each mapping object: every fare type is paired with
         * every class of service. For example, fareTypes [A, B] and classesOfService [X] give (A,
         * X) and (B, X). Results from all objects are appended in order, and a missing mapping
         * gives an empty list.
         */
        private fun getClassOfServiceMapping(entry: CDAEntry): List<AvailabilityZIPPDto> {

            val listAux = mutableListOf<AvailabilityZIPPDto>()

            entry
                .getField<Map<String, Any>>(BOOKING_SETTINGS)
                ?.get(CLASS_OF_SERVICE_MAPPING)
                ?.getObjectAsList()
                ?.forEach {
                    // Null elements in the mapping list are skipped rather than aborting the loop.
                    if (it == null) return@forEach
                    val from = it.getValueAsList(KEY_FARES_TYPE)
                    val classesOfService = it.getValueAsList(KEY_CLASSES_OF_SERVICE)

                    from.forEach { f ->
                        classesOfService.forEach { o ->
                            listAux.add(AvailabilityZIPPDto(from = f, to = o))
                        }
                    }
                }

            return listAux
        }

        /**
         * These are field keys looked up in the Contentful maps, and they must match the content
         * model's field names exactly.
         */
        private const val FLIGHT_STATUS = "flightStatus"
        private const val DELAYED_FLIGHT_RANGE = "delayedFlightRangeMin"
        private const val GLOBAL_SETTINGS = "globalSettings"
        private const val BOOKING_SETTINGS = "bookingSettings"
        private const val FARES_INFORMATION_DISCLAIMER = "faresInformationFooterDisclaimer"
        private const val FARE_SUMMARY_DETAILS = "faresSummaryDetails"
        private const val DEFAULT_MONTHLY_PAYMENTS = "defaultMonthlyPayments"
        private const val CLASS_OF_SERVICE_MAPPING = "classOfServiceMapping"
        private const val KEY_FARES_TYPE = "fareTypes"
        private const val KEY_CLASSES_OF_SERVICE = "classesOfService"
        private const val FARE_TYPE = "fareType"
        private const val ITEMS = "items"
        private const val TYPE = "type"
        private const val TEXT = "text"
        private const val ICON = "icon"
    }
}
