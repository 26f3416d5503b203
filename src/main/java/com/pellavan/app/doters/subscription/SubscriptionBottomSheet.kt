/*
 * Shows the loyalty terms in a bottom sheet and lets the member accept them. onCreateView inflates
 * the binding. onLoadedTextResources fills in the title, the HTML terms and the button text from
 * CMS copies, and attaches the click handlers. accept observes the view model's request and shows
 * a blocking progress while it loads. On success it signals the activity-wide profile view model
 * and closes; closing the sheet sends no request.
 */
package com.pellavan.app.doters.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.doters.databinding.SubscriptionFragmentBinding
import com.pellavan.app.extension.simpleName
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Doters terms for a member who has not accepted them (the profile home's Doters pill): the
 * terms in a web view and the button that accepts them; then the home reads the account again.
 */
class SubscriptionBottomSheet : BaseBottomSheetDialog() {

    /**
     * Held only between onCreateView and onDestroyView and null otherwise, which turns
     * onLoadedTextResources into a no-op once the view is gone.
     */
    private var binding: SubscriptionFragmentBinding? = null
    private val subscriptionViewModel: SubscriptionViewModel by viewModel()
    /**
     * Scoped to the activity, so the event posted here reaches other screens of that activity that
     * observe the same model.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    /**
     * These are the same three tags that onLoadedTextResources reads back from the copies.
     */
    override val copiesTags: Array<String> = arrayOf("APP_LABEL_DOTERS-TERMS-TITLE", "APP_LABEL_DOTERS-TERMS", "GLOBAL_ACTION_ACCEPT")
    override val messagesTags: Array<String> = arrayOf()

    override fun getViewModel(): BaseViewModel = subscriptionViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = SubscriptionFragmentBinding.inflate(inflater, container, false).apply {
            // Lets LiveData used by the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = subscriptionViewModel
            tags = this@SubscriptionBottomSheet
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding?.apply {
            appCompatTextView.text = copies.setCopyByTag("APP_LABEL_DOTERS-TERMS-TITLE")
            // With a null base URL, the HTML is loaded from the string itself, together with its
            // MIME type and encoding.
            dotersTermsText.loadDataWithBaseURL(null, copies.setHtmlByTag("APP_LABEL_DOTERS-TERMS"), "text/html", "UTF-8", null)
            dotersButton.text = copies.setCopyByTag("GLOBAL_ACTION_ACCEPT")
            // Listeners are attached only here, so the close and accept buttons do nothing until
            // the copies have loaded.
            dotersCloseDialog.setOnSafeClickListener { dismiss() }
            dotersButton.setOnSafeClickListener { accept() }
        }
    }

    private fun accept() {
        // Each tap builds a new LiveData and so starts a new request. Observing with the view's
        // lifecycle drops the observer when the view is destroyed.
        subscriptionViewModel.acceptDotersTerms().observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            // The hide above runs for every status, so the progress stays on screen only while the
            // latest status is Loading.
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> {
                    // The home reads the account again (and its accepted terms with it).
                    sharedViewModel.addedOrRemovedDocument.postValue(SingleEvent(true))
                    dismiss()
                }
            }
        }
    }
}
