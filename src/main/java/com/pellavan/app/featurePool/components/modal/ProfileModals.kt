/*
 * Profile-related confirmation modals that any fragment can open. Each function builds a
 * CustomModalParams from texts and the caller's callbacks, then shows a new CustomModalFragment
 * through safeShow on the calling fragment. Most texts are looked up in the copy list by tag; the
 * document modal takes its title and body from a Message instead. Everything runs synchronously on
 * the calling thread.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import com.pellavan.app.androidExtensions.safeShow
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import com.pellavan.app.resources.R

//region Companion
fun Fragment.showDeleteCompanionModal(
    copies: List<Copy>,
    action: () -> Unit
) {
    val title = setCopyByTag(copies, "PROFILE_LABEL_DELETE-PASSENGER")
    val info = setCopyByTag(copies, "PROFILE_LABEL_DELETE-PASSENGER-SUPPORT")
    val actionPositive = setCopyByTag(copies, "GLOBAL_ACTION_CONFIRM")
    val actionNegative = setCopyByTag(copies, "GLOBAL_ACTION_CANCEL")

    // The caller's action runs on confirm; the cancel button only gets its text.
    val customModalParams = CustomModalParams(
        title = title,
        subtitle = info,
        confirmButtonText = actionPositive,
        confirmButtonAction = action,
        cancelButtonText = actionNegative,
    )

    CustomModalFragment(customModalParams).safeShow(this)
}
//endregion

//region Document
fun Fragment.showDocumentAlreadyAddedModal(copies: List<Copy>, message: Message) {
    // A null message title becomes an empty string. The single OK button has no action, so this
    // modal only informs.
    val customModalParams = CustomModalParams(
        title = message.title ?: "",
        subtitle = message.text,
        confirmButtonText = setCopyByTag(copies, "GLOBAL_ACTION_OK"),
    )

    CustomModalFragment(customModalParams).safeShow(this)
}
//endregion

//region My profile
fun Fragment.showDeleteAccountModal(
    copies: List<Copy>,
    action: () -> Unit
) {
    val title = setCopyByTag(copies, "PROFILE_LABEL_TITLE-DELETEACCOUNT")
    val info = setCopyByTag(copies, "APP_ERROR_DELETE-ACCOUNT-PROCESS")
    val actionOk = setCopyByTag(copies, "PROFILE_ACTION_DELETE-ACCOUNT")
    val actionCancel = setCopyByTag(copies, "GLOBAL_ACTION_CANCEL")
    // Same layout as the companion modal, but the confirm button is tinted red_orange and runs the
    // deletion action.
    val customModalParams = CustomModalParams(
        title = title,
        subtitle = info,
        confirmButtonColor = R.color.red_orange,
        confirmButtonText = actionOk,
        cancelButtonText = actionCancel,
        confirmButtonAction = action,
    )

    CustomModalFragment(customModalParams).safeShow(this)
}

fun Fragment.showDotersOptOutModal(
    copies: List<Copy>,
    dotersAmount: String,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit
) {
    val title = setCopyByTag(copies, "APP_LABEL_DOTERS-OPTOUT-TITLE")
    // Every %%amount%% in the copy is replaced by dotersAmount. For example, "You will lose
    // %%amount%%" with "500" gives "You will lose 500". Copy without the placeholder passes
    // through unchanged.
    val info = setCopyByTag(copies, "APP_LABEL_DOTERS-OPTOUT-INFO").replace("%%amount%%", dotersAmount)
    val actionConfirm = setCopyByTag(copies, "GLOBAL_ACTION_CONFIRM")
    val actionCancel = setCopyByTag(copies, "GLOBAL_ACTION_CANCEL")
    // Unlike the other modals in this file, both buttons run caller callbacks.
    val customModalParams = CustomModalParams(
        title = title,
        subtitle = info,
        confirmButtonText = actionConfirm,
        cancelButtonText = actionCancel,
        confirmButtonAction = confirmAction,
        cancelButtonAction = cancelAction
    )

    CustomModalFragment(customModalParams).safeShow(this)
}

fun Fragment.showDotersOptOutSuccessfulModal(
    copies: List<Copy>,
    action: () -> Unit
) {
    val title = setCopyByTag(copies, "APP_LABEL_DOTERS-OPTOUT-CONFIRM-TITLE")
    val info = setCopyByTag(copies, "APP_LABEL_DOTERS-OPTOUT-CONFIRM-SUPPORT")
    val actionOk = setCopyByTag(copies, "GLOBAL_ACTION_CLOSE")
    // The only modal in this file that sets cancelable to false. Its single close button runs
    // action.
    val customModalParams = CustomModalParams(
        title = title,
        subtitle = info,
        confirmButtonColor = R.color.red_orange,
        confirmButtonText = actionOk,
        confirmButtonAction = action,
        cancelable = false
    )

    CustomModalFragment(customModalParams).safeShow(this)
}
//endregion
