/*
 * Publishes loaded alert messages to the LiveData being built as a completed Status.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import dev.bralevik.libs.core.presentation.Status

/**
 * Used from a liveData builder block, pairing with emitAlertMessagesFailure for the error path.
 */
suspend fun LiveDataScope<Status<GetMessagesFailure, GetMessagesResponse>>.emitAlertMessagesResponse(
    response: GetMessagesResponse
) =
    emit(
        Status.Done(
            result = response
        )
    )
