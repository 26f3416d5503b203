package com.pellavan.app.contentful.domain.usecase.fetchCallToAction

/** The entryName of the cta entry asked for. */
data class FetchCallToActionParams(val tag: String)
