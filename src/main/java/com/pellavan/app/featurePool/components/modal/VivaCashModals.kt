/*
 * Shows the VivaCash modal about removing the TUA, with texts looked up in the copy list by tag.
 * The keep-payment label sits on confirm with no action. The remove label sits on cancel and runs
 * the caller's action.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams

//region Viva Cash
fun Fragment.showVivaCashRemovalByTuaModal(copies: List<Copy>, action: () -> Unit) {
    val title = setCopyByTag(copies, "APP_LABEL_REMUVE-TUA-TITLE")
    val info = setCopyByTag(copies, "APP_LABEL_REMUVE-TUA-VIVACASH-PAYMENT")
    val actionOk = setCopyByTag(copies, "APP_ACTION_KEEP-TUA-PAYMENT")
    val actionCancel = setCopyByTag(copies, "APP_ACTION_REMOVE-TUA")

    val params = CustomModalParams(
        title = title,
        subtitle = info,
        confirmButtonText = actionOk,
        cancelButtonText = actionCancel,
        cancelButtonAction = action
    )

    // Shown directly on childFragmentManager with a null tag rather than through safeShow, so the
    // dialog is a child of this fragment.
    CustomModalFragment(params).show(childFragmentManager, null)
}
//endregion
