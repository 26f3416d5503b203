package com.pellavan.app.contentful.domain.usecase.fetch_messages

/**
 * Holds no data; the use case needs only this single instance.
 */
object FetchMessagesParams
