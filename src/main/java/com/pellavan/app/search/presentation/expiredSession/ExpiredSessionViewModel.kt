package com.pellavan.app.search.presentation.expiredSession

import androidx.lifecycle.ViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages

/**
 * Exposes the GetCopies and GetMessages members by delegating to the injected instances.
 */
class ExpiredSessionViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages
) : ViewModel(), GetCopies by getCopies, GetMessages by getMessages
