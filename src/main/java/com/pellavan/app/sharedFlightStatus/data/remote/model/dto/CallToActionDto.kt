/*
 * Decodes a call-to-action payload and converts it to the domain CallToAction, where a null text
 * or link becomes an empty string.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class CallToActionDto(
    val text: String?,
    val link: String?
) {
    fun toCallToAction(): CallToAction {
        return CallToAction(
            text = text ?: "",
            link = link ?: ""
        )
    }
}
