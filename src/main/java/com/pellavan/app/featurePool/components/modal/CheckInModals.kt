/*
 * Shows a modal for a failed check-in seat assignment, built from a message entity, the copy
 * tagged GLOBAL_ACTION_OK and the supplied action.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import com.pellavan.app.androidExtensions.safeShow
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams

fun Fragment.showCheckInSeatsAssignmentFailedModal(
    copies: List<Copy>,
    message: Message,
    action: () -> Unit
) {
    CustomModalFragment(
        customModalParams = CustomModalParams(
            message.title.orEmpty(),
            message.text,
            null,
            copies.setCopyByTag("GLOBAL_ACTION_OK"),
            action,
            null,
            null,
            true,
            null,
            false
        )
    ).safeShow(this)
}
