/*
 * Success value of the carrier fetch; the carrier itself may be null.
 */
package com.pellavan.app.newContentful.domain.usecase.operatingCarrier

import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrier

data class FetchOperatingCarrierResponse(val operatingCarrier: OperatingCarrier?)
