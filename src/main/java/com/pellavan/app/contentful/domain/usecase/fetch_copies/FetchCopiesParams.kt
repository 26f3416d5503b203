package com.pellavan.app.contentful.domain.usecase.fetch_copies

/**
 * A singleton with no fields; nothing from it reaches the repository.
 */
object FetchCopiesParams
