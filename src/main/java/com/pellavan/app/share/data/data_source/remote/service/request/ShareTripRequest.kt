/*
 * Serializable payload carrying a basket id, include flags, a language, recipient and sender
 * objects, and an image-document flag.
 */
package com.pellavan.app.share.data.data_source.remote.service.request

import com.pellavan.app.share.data.data_source.remote.model.dto.RecipientDto
import com.pellavan.app.share.data.data_source.remote.model.dto.SenderDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key; recipientDto and senderDto are keyed
 * recipient and sender.
 */
@Serializable
data class ShareTripRequest(
    val basketId: String,
    val includePnr: Boolean,
    val includeTotalAmount: Boolean,
    val includePassengerDetails: Boolean,
    val language: String,
    @SerialName("recipient")
    val recipientDto: RecipientDto,
    @SerialName("sender")
    val senderDto: SenderDto,
    val generateImageDoc: Boolean,
)
