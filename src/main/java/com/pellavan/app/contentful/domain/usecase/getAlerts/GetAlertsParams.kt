/*
 * Parameter object with no fields, so the alerts request takes no inputs.
 */
package com.pellavan.app.contentful.domain.usecase.getAlerts

object GetAlertsParams
