/*
 * Success value of GetAlertsUseCase, wrapping the list of alerts.
 */
package com.pellavan.app.contentful.domain.usecase.getAlerts

import com.pellavan.app.contentful.domain.entity.Alert

data class GetAlertsResponse(val alerts: List<Alert>)
