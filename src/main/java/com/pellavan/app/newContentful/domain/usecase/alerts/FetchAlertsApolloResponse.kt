/*
 * Success value of the alerts fetch, holding a non-null list of alerts.
 */
package com.pellavan.app.newContentful.domain.usecase.alerts

import com.pellavan.app.newContentful.domain.models.Alert

data class FetchAlertsApolloResponse(val alerts: List<Alert>)
