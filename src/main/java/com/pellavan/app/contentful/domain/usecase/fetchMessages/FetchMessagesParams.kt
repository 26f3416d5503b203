/*
 * Carries no data; one shared instance serves as the parameter.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMessages

object FetchMessagesParams
