package com.pellavan.app.contentful.domain.usecase.fetch_copies

/**
 * An empty singleton: it holds no per-call data to return.
 */
object FetchCopiesResponse
