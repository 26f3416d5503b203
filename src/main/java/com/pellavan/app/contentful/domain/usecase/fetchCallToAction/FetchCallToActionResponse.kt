/*
 * Wraps the single CallToAction that a successful fetch yields.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCallToAction

import com.pellavan.app.contentful.domain.entity.CallToAction

data class FetchCallToActionResponse(
    val callToAction: CallToAction,
)
