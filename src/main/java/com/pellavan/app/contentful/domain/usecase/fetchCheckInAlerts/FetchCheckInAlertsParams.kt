/*
 * Carries origin and destination codes and their country codes, each nullable.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts

data class FetchCheckInAlertsParams(
    val originCode: String?,
    val destinationCode: String?,
    val originCountryCode: String?,
    val destinationCountryCode: String?,
)
