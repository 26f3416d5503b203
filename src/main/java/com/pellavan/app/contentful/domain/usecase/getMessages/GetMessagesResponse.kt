/*
 * Success value of GetMessagesUseCase: the messages found for the tags.
 */
package com.pellavan.app.contentful.domain.usecase.getMessages

import com.pellavan.app.contentful.domain.entity.Message

data class GetMessagesResponse(
    val messages: List<Message>
)
