/*
 * Result of a services fetch, wrapping the list of service entries.
 */
package com.pellavan.app.contentful.domain.usecase.getServices

import com.pellavan.app.contentful.domain.entity.ContentfulService

data class GetServicesResponse(
    val services: List<ContentfulService>
)
