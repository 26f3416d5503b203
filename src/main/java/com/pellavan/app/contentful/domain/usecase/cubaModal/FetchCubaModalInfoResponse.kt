/*
 * Wraps the list of Cuba modal entries that a successful fetch yields.
 */
package com.pellavan.app.contentful.domain.usecase.cubaModal

import com.pellavan.app.contentful.domain.entity.CubaModalInfo

data class FetchCubaModalInfoResponse(
    val cubaModalResponse: List<CubaModalInfo>
)
