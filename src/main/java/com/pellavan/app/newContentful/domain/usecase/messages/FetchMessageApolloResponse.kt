/*
 * Success value of the messages fetch, holding a non-null list of messages.
 */
package com.pellavan.app.newContentful.domain.usecase.messages

import com.pellavan.app.newContentful.domain.models.Message

data class FetchMessageApolloResponse(val messages: List<Message>)
