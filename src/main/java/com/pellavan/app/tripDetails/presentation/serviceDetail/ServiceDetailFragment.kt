/*
 * Shows a service detail screen built entirely from string arguments in the fragment's bundle: a
 * header image, HTML content, a title and an optional call-to-action link. onCreateView wires the
 * clicks first and then fills the views. Both steps use the same lazily inflated binding, so the
 * layout is inflated the first time either one touches it. Every value is read through
 * getArgument, which turns the bundle entry into a non-null string before it is used.
 */
package com.pellavan.app.tripDetails.presentation.serviceDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.openUrlInDefaultBrowser
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.tripDetails.databinding.FragmentServiceDetailBinding

class ServiceDetailFragment : BaseFragment() {
    override fun getViewModel(): BaseViewModel? = null
    /**
     * Inflated once on first access and kept for the fragment's lifetime, so repeated onCreateView
     * calls return the same root view.
     */
    private val binding by lazy { FragmentServiceDetailBinding.inflate(layoutInflater) }
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpObservers()
        setUpData()
        return binding.root
    }

    private fun setUpObservers() = binding.apply {
        itemBackToHome.setOnSafeClickListener {
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
        if (getArgument(CALL_TO_ACTION) != NULL) {
            itemShortcutExtraTvMoreAbout.setOnSafeClickListener {
                openUrlInDefaultBrowser(getArgument(CALL_TO_ACTION))
            }
        }
    }

    private fun setUpData() = binding.apply {
        val backgroundColor = R.color.viva_fan
        itemShortcutExtraIvHeader.loadImageFromUrl(getArgument(HEADER_IMAGE))
        itemShortcutExtraTvContent.setHtmlText(getArgument(CONTENT), backgroundColor)
        itemShortcutExtraTvServiceName.text = getArgument(TITLE)
        itemShortcutExtraTvReturnToHome.text = HOME
        validateMoreAboutContent()
    }

    private fun validateMoreAboutContent() = with(binding) {
        itemShortcutExtraTvMoreAbout.apply {
            // The more-about view is made visible only here; when the check fails, its visibility
            // is left as the layout defines it.
            if (getArgument(CALL_TO_ACTION_TEXT) != NULL) {
                text = getArgument(CALL_TO_ACTION_TEXT)
                visible()
            }
        }
    }

    /**
     * A missing bundle or missing key reaches toString on a null String, so the result is the text
     * Kotlin produces for null, never a null reference.
     */
    private fun getArgument(key: String): String = arguments?.getString(key).toString()

    companion object {
        const val HOME = "Home"
        const val NULL = "NULL"
        const val TITLE = "title"
        const val HEADER_IMAGE = "headerImage"
        const val CONTENT = "content"
        const val CALL_TO_ACTION = "callToAction"
        const val CALL_TO_ACTION_TEXT = "callToActionText"
    }
}
