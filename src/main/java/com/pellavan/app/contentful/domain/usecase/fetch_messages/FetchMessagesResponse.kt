package com.pellavan.app.contentful.domain.usecase.fetch_messages

/**
 * Holds no state; the use case succeeds with UseCase.None instead.
 */
object FetchMessagesResponse
