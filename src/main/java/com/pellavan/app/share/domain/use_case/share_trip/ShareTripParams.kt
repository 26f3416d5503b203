package com.pellavan.app.share.domain.use_case.share_trip

/** A basket's trip to send to [emailAddress] and/or make into an image document. */
data class ShareTripParams(
    val basketId: String,
    val emailAddress: String?,
    val includePnr: Boolean = false,
    val includeTotalAmount: Boolean = true,
    val includePassengerDetails: Boolean = false,
    val generateImageDoc: Boolean = false,
    val recipientFirstName: String? = null,
    val recipientLastName: String? = null,
    val senderFirstName: String? = null,
    val senderLastName: String? = null,
)
