/*
 * Serves the expired-session dialog, exposing the copy and message lookups by delegating both
 * interfaces to the injected instances.
 */
package com.pellavan.app.search.presentation.expiredSession

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages

class ExpiredSessionViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages
) : BaseViewModel(), GetCopies by getCopies, GetMessages by getMessages
