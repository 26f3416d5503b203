/*
 * Builds and shows confirmation and information dialogs by filling a CustomModalParams and handing
 * it to CustomModalFragment. Each builder looks up its text in the supplied copies list by fixed
 * tags, wires caller callbacks or local lambdas to the buttons, then shows the fragment. Most
 * builders are Fragment extensions that show on that fragment's childFragmentManager.
 * showAccountCreatedModal instead takes the manager explicitly. showAppIconChangeModal defers the
 * whole build by a coroutine delay and shows through safeShow.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.androidExtensions.safeShow
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay in milliseconds that showAppIconChangeModal waits inside its coroutine before it builds
 * and shows the dialog.
 */
private const val DELAY_TO_AVOID_VISUAL_ISSUE = 500L

/**
 * The cancel button leaves the current screen by popping the host fragment's navigation back
 * stack. No confirm action is passed, so confirming only uses whatever CustomModalParams does by
 * default.
 */
fun Fragment.showPendingSeatsPurchaseModal(copies: List<Copy>) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_QUIT-ADD-SEAT-MMB")
    val message = copies.setCopyByTag(tag = "APP_LABEL_QUIT-ADD-SEAT-MMB-SUPPORT")
    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_CONTINUE-SHOPPING")
    val denyButtonText = copies.setCopyByTag(tag = "GLOBAL_ACTION_EXIT")
    val denyButtonAction: () -> Unit = { findNavController().popBackStack() }

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        cancelButtonAction = denyButtonAction
    )
    // Shown on childFragmentManager with a null tag, so the dialog is a child of this fragment and
    // cannot be found later by tag.
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * Same flow as showPendingSeatsPurchaseModal. Only the title and message tags differ, and the
 * button tags and pop-back-stack cancel action are the same.
 */
fun Fragment.showPendingBaggagePurchaseModal(copies: List<Copy>) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_QUIT-ADD-BAGS-MMB")
    val message = copies.setCopyByTag(tag = "APP_LABEL_QUIT-ADD-BAGS-MMB-SUPPORT")
    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_CONTINUE-SHOPPING")
    val denyButtonText = copies.setCopyByTag(tag = "GLOBAL_ACTION_EXIT")
    val denyButtonAction: () -> Unit = { findNavController().popBackStack() }

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        cancelButtonAction = denyButtonAction
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * Confirm keeps the benefits and only reports "keep_benefits". Cancel reports
 * "confirm_change_payment_method" and then calls discardBenefits. The close button only reports
 * "close".
 */
fun Fragment.showCoBrandConfirmationModal(
    copies: List<Copy>,
    isChangingPaymentMethod: Boolean,
    discardBenefits: () -> Unit,
    sendAnalytic: (event: String) -> Unit
) {
    val title: String
    val message: String

    // Only the title and message depend on the flag. The buttons and their actions are the same
    // whether the user is changing payment method or discarding benefits.
    if (isChangingPaymentMethod) {
        title = copies.setCopyByTag(tag = "APP_LABEL_CHANGE-COBRAND-PAYMENT-TITLE")
        message = copies.setCopyByTag(tag = "APP_LABEL_CHANGE-COBRAND-PAYMENT")
    } else {
        title = copies.setCopyByTag(tag = "APP_LABEL_DISCARD-COBRAND-BENEFITS")
        message = copies.setCopyByTag(tag = "APP_LABEL_DISCARD-COBRAND-PAYMENT")
    }

    val acceptButtonText = copies.setCopyByTag(tag = "APP_ACTION_KEEP-COBRAND")
    val denyButtonText = copies.setCopyByTag(tag = "APP_ACTION_DISCARD-COBRAND")
    val acceptButtonAction = { sendAnalytic("keep_benefits") }
    // The analytic is sent before discardBenefits runs, so the event is recorded even if
    // discarding throws.
    val denyButtonAction = {
        sendAnalytic("confirm_change_payment_method")
        discardBenefits()
    }
    val onCloseAction = { sendAnalytic("close") }

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        confirmButtonAction = acceptButtonAction,
        cancelButtonText = denyButtonText,
        cancelButtonAction = denyButtonAction,
        closeButtonAction = onCloseAction
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * Single-button dialog. It has no cancel text or action, and the confirm button runs the caller's
 * callback.
 */
fun Fragment.showFlightStatusErrorModal(copies: List<Copy>, confirmButtonAction: () -> Unit) {
    val title = copies.setCopyByTag(tag = "APP_LABEL_FLIGHT-STATUS-TITLE")
    val message = copies.setCopyByTag(tag = "APP_LABEL_FLIGHT-STATUS-SUPPORT")
    val buttonText = copies.setCopyByTag(tag = "MANAGE_ACTION_RESUME-RESERVATION")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = buttonText,
        confirmButtonAction = confirmButtonAction
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * Both buttons delegate to the caller. Cancelable is passed as false, which only this builder and
 * showAccountCreatedModal do.
 */
fun Fragment.showExpiredSessionModal(
    copies: List<Copy>,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit
) {
    val title = copies.setCopyByTag(tag = "BOOKER_LABEL_SESSION-EXPIRED")
    val message = copies.setCopyByTag(tag = "BOOKER_LABEL_EXPIRED-SUPPORT")
    val acceptButtonText = copies.setCopyByTag(tag = "BOOKER_ACTION_UPDATE-SEARCH")
    val denyButtonText = copies.setCopyByTag(tag = "BOOKER_ACTION_RETURN-HOMEPAGE")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = acceptButtonText,
        cancelButtonText = denyButtonText,
        confirmButtonAction = confirmAction,
        cancelButtonAction = cancelAction,
        cancelable = false
    )
    CustomModalFragment(params).show(childFragmentManager, null)
}

/**
 * Not an extension, so the caller must supply the FragmentManager to show on.
 */
fun showAccountCreatedModal(copies: List<Copy>, userEmail: String, fragmentManager: FragmentManager) {
    val title = copies.setCopyByTag(tag = "APP_PROFILE_REGISTER-POPUP")
    // Every "%%mail%%" in the fetched message is replaced with userEmail. If the copy has no such
    // placeholder, the message is used unchanged.
    val message = copies.setCopyByTag(tag = "APP_PROFILE_REGISTER-POPUP-INFO").replace("%%mail%%", userEmail)
    val closeButtonText = copies.setCopyByTag(tag = "GLOBAL_ACTION_CLOSE")

    val params = CustomModalParams(
        title = title,
        subtitle = message,
        confirmButtonText = closeButtonText,
        cancelable = false
    )
    CustomModalFragment(params).show(fragmentManager, null)
}

/**
 * Runs in viewLifecycleOwner.lifecycleScope, so the fragment must have a view when this is called.
 * If the view is destroyed during the delay, the coroutine is cancelled and no dialog appears.
 */
fun Fragment.showAppIconChangeModal(copies: List<Copy>, action: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        delay(DELAY_TO_AVOID_VISUAL_ISSUE)

        val title = copies.setCopyByTag(tag = "BOOKER_LABEL_ICON-CHANGE-TITLE")
        val message = copies.setCopyByTag(tag = "BOOKER_LABEL_ICON-CHANGE")
        val buttonText = copies.setCopyByTag(tag = "GLOBAL_ACTION_OK")

        val params = CustomModalParams(
            title = title,
            subtitle = message,
            confirmButtonText = buttonText,
            confirmButtonAction = action
        )
        // The qualified this refers to the Fragment receiver, not the coroutine scope, and the
        // dialog goes through safeShow rather than show(childFragmentManager, null).
        CustomModalFragment(params).safeShow(this@showAppIconChangeModal)
    }
}
