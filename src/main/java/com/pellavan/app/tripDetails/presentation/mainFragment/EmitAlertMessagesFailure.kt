/*
 * Turns a failure from loading alert messages into a failed Status on the LiveData being built.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import dev.bralevik.libs.core.presentation.Status

/**
 * Called from a liveData builder block; each emit replaces the value emitted before it.
 */
suspend fun LiveDataScope<Status<GetMessagesFailure, GetMessagesResponse>>.emitAlertMessagesFailure(
    failure: GetMessagesFailure
) =
    emit(
        Status.Failed(
            failure = failure
        )
    )
