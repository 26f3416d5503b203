package com.pellavan.app.newContentful.domain.models.operatingCarrier

import com.pellavan.app.newContentful.domain.models.Copy
import com.pellavan.app.newContentful.domain.models.Message
import com.pellavan.app.newContentful.domain.models.operatingCarrier.seats.NotFoundCard

/** The CMS resources of a partner carrier, by section; a section not asked for stays null. */
data class OperatingCarrier(
    val code: String,
    val general: OperatingCarrierGeneral? = null,
    val manage: OperatingCarrierManage? = null,
    val seats: OperatingCarrierSeats? = null,
    val extras: OperatingCarrierExtras? = null
)

data class OperatingCarrierGeneral(val name: Copy?, val logoId: String?)

data class OperatingCarrierManage(val alert: Message?)

data class OperatingCarrierSeats(val notFoundCard: NotFoundCard?)

data class OperatingCarrierExtras(val alert: Message?)
