/*
 * Holds a boarding pass status detail as serialized, a required code and optional description, and
 * maps it to the domain BoardingPassStatusDetail.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.BoardingPassStatusDetailType
import com.pellavan.app.shared.check_in.domain.entity.BoardingPassStatusDetail
import kotlinx.serialization.Serializable

@Serializable
data class BoardingPassStatusDetailDto(
    val code: String,
    val description: String?,
) {

    /**
     * The raw code string goes through
     * BoardingPassStatusDetailType.toBoardingPassStatusDetailType, while description passes
     * through unchanged, null included.
     */
    fun toBoardingPassStatusDetail() = BoardingPassStatusDetail(
        BoardingPassStatusDetailType.toBoardingPassStatusDetailType(code),
        description
    )
}
