/*
 * Gives a bottom sheet the same screen setup as the app's fragments. Once its view exists, it
 * takes the subclass's view model, sends the screen-name event when a name is given, and loads the
 * sheet's copies and messages through that view model. The LiveData from that load controls a
 * blocking progress overlay. It then either hands the texts to onLoadedTextResources or passes the
 * failure to handleFailure. handleFailure shows a toast and still calls onLoadedTextResources with
 * a default TextResources. LoadCopies, a process-wide set keyed by getClassName, decides whether
 * the overlay appears.
 */
package com.pellavan.app.base.presentation

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushScreenNameEvent
import com.pellavan.app.base.tools.flavors.flavorDevelop
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.resources.presentation.message.toast.showToast
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/** A bottom sheet of the app, with the same analytics, copies and failure handling as [BaseDialog]. */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated. Until then, or when getViewModel returns null, every step that goes
     * through it does nothing, and onLoadedTextResources is never called.
     */
    private var baseViewModel: BaseViewModel? = null
    abstract fun getViewModel(): BaseViewModel?
    abstract fun getAnalyticsScreenName(): ScreenTrackingName?
    abstract fun getClassName(): String
    /**
     * Passed to loadTextResources. When both arrays are empty, the load still emits Loading and
     * then Done with empty lists.
     */
    abstract val copiesTags: Array<String>
    abstract val messagesTags: Array<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel = getViewModel()
        // ---------- Analytics ----------
        getAnalyticsScreenName()?.let { screenName ->
            baseViewModel?.analyticsManager?.pushScreenNameEvent(screenName, getClassName())
        }
        // ---------- Copies & Messages ----------
        baseViewModel?.loadTextResources(copiesTags, messagesTags)?.let {
            // Observed on the view's lifecycle, so updates stop once the sheet's view is
            // destroyed.
            it.observe(viewLifecycleOwner) { status ->
                ProgressWithBlocker.hideProgressDialog(this@BaseBottomSheetDialog)
                // The overlay was hidden just above for every status, so only a Loading status can
                // leave it showing.
                when (status) {
                    is Status.Loading -> {
                        // Only block the screen when this sheet's copies have not been loaded before
                        val flag = baseViewModel?.loadCopies?.isDataFragmentLoaded(getClassName()) ?: false
                        if (!flag) {
                            ProgressWithBlocker.showProgressDialog(this@BaseBottomSheetDialog)
                        }
                    }
                    is Status.Failed -> {
                        handleFailure(status.failure)
                    }
                    is Status.Done -> {
                        // Only a successful load records the name. After a failure, the next
                        // opening of the sheet blocks it again.
                        baseViewModel?.loadCopies?.addDataFragmentLoaded(getClassName())
                        onLoadedTextResources(status.value)
                    }
                }
            }
        }
    }

    fun handleFailure(failure: Failure) {
        when (failure) {
            is NetworkFailure -> {
                getMessageError(failure.tagMessage, getString(com.pellavan.app.resources.R.string.MESSAGE_CONNECTION_ERROR))
            }
            else -> {
                showSystemError(messageError = failure.toString())
            }
        }
        // Runs after both failure branches, so the subclass still does its setup, with default
        // texts.
        onLoadedTextResources(TextResources())
    }

    open fun onLoadedTextResources(textResources: TextResources) {

    }

    /**
     * The toast shows once the message arrives. If the message is missing, blank or cannot be
     * loaded, defaultMessage is shown instead.
     */
    private fun getMessageError(tagMessage: String, defaultMessage: String = "") {
        baseViewModel?.getMessage(tagMessage, defaultMessage)?.let {
            it.observe(viewLifecycleOwner, { message ->
                this@BaseBottomSheetDialog.showToast(message)
            })
        }
    }

    private fun showSystemError(messageError: String) {
        if (flavorDevelop()) {
            this@BaseBottomSheetDialog.showToast(messageError)
        } else {
            getMessageError(tagMessage = "UNKNOWN")
        }
    }
}
