package com.pellavan.app.modals.presentation.purchase_cancellation

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages

/** The leave-the-purchase dialog: its texts come from the CMS copies. */
class PurchaseCancellationViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages
) : BaseViewModel(),
    GetCopies by getCopies,
    GetMessages by getMessages
