package com.pellavan.app.share.data.data_source.remote.model

import kotlinx.serialization.Serializable

/** The share answer: the trip's document and whether the e-mail went out. */
@Serializable
data class ShareTripResponse(val data: ShareTripDataDto? = null) {
    @Serializable
    data class ShareTripDataDto(
        val documentUrl: String? = null,
        val emailSent: Boolean? = null,
    )
}
