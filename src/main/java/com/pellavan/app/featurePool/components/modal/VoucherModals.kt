/*
 * Shows a confirmation modal for removing a voucher. Its title, support text and both button
 * labels are looked up in the copy list by tag.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams

//region Vouchers
fun Fragment.showVoucherRemovalModal(copies: List<Copy>, action: () -> Unit) {
    val title = setCopyByTag(copies, "APP_LABEL_VOUCHER-MODAL-TITLE")
    val info = setCopyByTag(copies, "APP_LABEL_VOUCHER-MODAL-SUPPORT")
    val actionPositive = setCopyByTag(copies, "GLOBAL_ACTION_DELETE")
    val actionNegative = setCopyByTag(copies, "GLOBAL_ACTION_CANCEL")

    // The delete label sits on confirm and runs the caller's action; cancel only carries its text.
    val customModalParams = CustomModalParams(
        title = title,
        subtitle = info,
        confirmButtonText = actionPositive,
        cancelButtonText = actionNegative,
        confirmButtonAction = action
    )

    // Attached through childFragmentManager with no tag, so the dialog lives among this fragment's
    // children.
    CustomModalFragment(customModalParams).show(childFragmentManager, null)
}
//endregion
