/*
 * Builds the payment-related Doters and TUA dialogs, each a two-button CustomModalFragment shown
 * on the calling fragment's childFragmentManager. Every builder reads its title, message and
 * button labels from the copies list by fixed tags. Only the cancel button is wired to the
 * caller's action, and the confirm button gets text but no action. The builders differ only in
 * which tags they read.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams

/**
 * The caller's action runs on the cancel (discard) button. The confirm (keep) button has no action
 * here.
 */
fun Fragment.showDotersRemovalModal(copies: List<Copy>, action: () -> Unit) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_REMUVE-DOTERS-TITLE")
    val message = copies.setCopyByTag(tag = "APP_LABEL_REMUVE-DOTERS-PAYMENT")
    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_KEEP-DOTERS-PAYMENT")
    val denyButtonText = copies.setCopyByTag(tag = "APP_ACTION_DISCARD-DOTERS")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        cancelButtonAction = action
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * Uses the same button tags as showDotersRemovalModal. Only the title and message tags differ.
 */
fun Fragment.showChangeDotersMethodModal(copies: List<Copy>, action: () -> Unit) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_CHANGE-PAYMENT-TITLE")
    val message = copies.setCopyByTag(tag = "APP_LABEL_CHANGE-DOTERS-PAYMENT")
    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_KEEP-DOTERS-PAYMENT")
    val denyButtonText = copies.setCopyByTag(tag = "APP_ACTION_DISCARD-DOTERS")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        cancelButtonAction = action
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * The confirm button keeps the TUA payment. The caller's action runs on the remove-TUA cancel
 * button.
 */
fun Fragment.showDotersRemovalByTuaModal(copies: List<Copy>, action: () -> Unit) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_REMUVE-TUA-TITLE")
    val message = copies.setCopyByTag(tag = "APP_LABEL_REMUVE-TUA-DOTERS-PAYMENT")
    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_KEEP-TUA-PAYMENT")
    val denyButtonText = copies.setCopyByTag(tag = "APP_ACTION_REMOVE-TUA")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        cancelButtonAction = action
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * The confirm button continues paying and has no action. The cancel button runs the caller's
 * action, labelled with the update-booking copy.
 */
fun Fragment.showDotersRemovalByGoingBackModal(copies: List<Copy>, action: () -> Unit) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_LEAVE-PAYMENTS-TITLE")
    val message = copies.setCopyByTag(tag = "APP_LABEL_LEAVE-PAYMENTS-SUPPORT")
    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_CONTINUE-PAYING")
    val denyButtonText = copies.setCopyByTag(tag = "APP_ACTION_UPDATE-BOOKING")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        cancelButtonAction = action
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}
