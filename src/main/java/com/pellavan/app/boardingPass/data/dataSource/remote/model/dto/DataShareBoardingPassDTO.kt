/*
 * Decodes a boarding-pass sharing response in which every field may be absent, then maps it to the
 * domain resource.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.BoardingPassResource
import kotlinx.serialization.Serializable

@Serializable
internal data class DataShareBoardingPassDTO(
    val pdfUrl: String? = null,
    val imageUrl: List<String>? = null,
    val emailSent: Boolean? = null
) {
    /**
     * Only pdfUrl is carried over, null included; imageUrl and emailSent are not passed on.
     */
    fun toSourceBoardingPass(): BoardingPassResource {
        return BoardingPassResource(
            pdfUrl = pdfUrl
        )
    }
}
