package com.pellavan.app.contentful.domain.usecase.fetch_call_to_action

import com.pellavan.app.contentful.domain.entity.CallToAction

/**
 * Wraps exactly one CallToAction; failures arrive as FetchCallToActionFailure instead.
 */
data class FetchCallToActionResponse(
    val callToAction: CallToAction,
)
