/*
 * Declares a singleton with no fields; every reference is the same instance.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMessages

object FetchMessagesResponse
