package com.pellavan.app.contentful.domain.usecase.fetch_package_fares

import com.pellavan.app.contentful.domain.entity.FaresInformation

/**
 * Holds the fare list exactly as the repository returned it.
 */
data class FetchPackageFaresResponse(val packageFares: List<FaresInformation>)
